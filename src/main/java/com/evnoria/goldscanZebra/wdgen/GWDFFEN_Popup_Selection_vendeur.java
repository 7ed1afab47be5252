/*
 * Popup window whose super-control holds one WDCombo of sellers; the seller-loading procedure
 * fills this combo, and the group and combo are created with each instance.
 */
package com.evnoria.goldscanZebra.wdgen;

import fr.pcsoft.wdjava.ui.WDCombo;
import fr.pcsoft.wdjava.ui.WDFenetre;
import fr.pcsoft.wdjava.ui.WDSuperChamp;

public class GWDFFEN_Popup_Selection_vendeur extends WDFenetre
{
	public class GWDSC_FondBlanc_SelectionVendeur extends WDSuperChamp
	{
		public WDCombo mWD_COMBO_Vendeurs=new WDCombo();
	}

	public GWDSC_FondBlanc_SelectionVendeur mWD_SC_FondBlanc_SelectionVendeur=new GWDSC_FondBlanc_SelectionVendeur();
}
