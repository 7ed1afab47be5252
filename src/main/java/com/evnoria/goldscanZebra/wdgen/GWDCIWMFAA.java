/*
 * Declares an empty subclass of WDComposantInterne that adds no members.
 */
package com.evnoria.goldscanZebra.wdgen;

import fr.pcsoft.wdjava.core.application.WDComposantInterne;

public class GWDCIWMFAA extends WDComposantInterne
{
}
