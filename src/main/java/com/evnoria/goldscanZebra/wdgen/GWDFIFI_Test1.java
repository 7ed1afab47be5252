/*
 * Declares an internal-window class extending WDFenetreInterne with no members of its own.
 */
package com.evnoria.goldscanZebra.wdgen;

import fr.pcsoft.wdjava.ui.WDFenetreInterne;

public class GWDFIFI_Test1 extends WDFenetreInterne
{
}
