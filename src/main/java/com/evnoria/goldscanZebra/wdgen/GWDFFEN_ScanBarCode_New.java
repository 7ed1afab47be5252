/*
 * Window exposing three input fields, created with each instance, that the scan-total procedures
 * fill.
 */
package com.evnoria.goldscanZebra.wdgen;

import fr.pcsoft.wdjava.ui.WDChamp;
import fr.pcsoft.wdjava.ui.WDFenetre;

public class GWDFFEN_ScanBarCode_New extends WDFenetre
{
	public WDChamp mWD_SAI_Precomptage=new WDChamp();
	public WDChamp mWD_SAI_TotalScan=new WDChamp();
	public WDChamp mWD_SAI_Ecart=new WDChamp();
}
