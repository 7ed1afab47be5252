/*
 * Popup window holding one super-control whose only field is a title label; the group and its
 * label are created with each window instance.
 */
package com.evnoria.goldscanZebra.wdgen;

import fr.pcsoft.wdjava.ui.WDChamp;
import fr.pcsoft.wdjava.ui.WDFenetre;
import fr.pcsoft.wdjava.ui.WDSuperChamp;

public class GWDFFEN_PopupInProgress extends WDFenetre
{
	public class GWDSC_SansNom1 extends WDSuperChamp
	{
		public WDChamp mWD_LIB_Titre_de_fenetre=new WDChamp();
	}

	public GWDSC_SansNom1 mWD_SC_SansNom1=new GWDSC_SansNom1();
}
