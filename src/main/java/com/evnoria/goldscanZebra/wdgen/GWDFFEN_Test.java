/*
 * Declares a window class that extends WDFenetre and adds no fields or methods.
 */
package com.evnoria.goldscanZebra.wdgen;

import fr.pcsoft.wdjava.ui.WDFenetre;

public class GWDFFEN_Test extends WDFenetre
{
}
