/*
 * Window whose fields are all built with each instance: a title super-control holding an offline
 * label and a reconnect image, plus scan-total and count-total inputs and a count image that the
 * totals procedure shows or hides.
 */
package com.evnoria.goldscanZebra.wdgen;

import fr.pcsoft.wdjava.ui.WDChamp;
import fr.pcsoft.wdjava.ui.WDFenetre;
import fr.pcsoft.wdjava.ui.WDSuperChamp;

public class GWDFFEN_ListeZones extends WDFenetre
{
	public class GWDSC_Titre extends WDSuperChamp
	{
		public WDChamp mWD_LIB_ModeHorsConnexion=new WDChamp();
		public WDChamp mWD_IMG_WifiReconnect=new WDChamp();
	}

	public GWDSC_Titre mWD_SC_Titre=new GWDSC_Titre();
	public WDChamp mWD_SAI_TotalScan=new WDChamp();
	public WDChamp mWD_SAI_TotalComptage=new WDChamp();
	public WDChamp mWD_IMG_comptage=new WDChamp();
}
