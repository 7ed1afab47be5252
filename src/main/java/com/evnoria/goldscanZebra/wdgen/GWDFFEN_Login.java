/*
 * Login window with two super-controls built at construction: an identification group holding the
 * company-code and establishment-code inputs, and a title group with an offline label and a
 * reconnect image. The login and seller procedures read those inputs, and the offline label's
 * visibility reports the connection state.
 */
package com.evnoria.goldscanZebra.wdgen;

import fr.pcsoft.wdjava.ui.WDChamp;
import fr.pcsoft.wdjava.ui.WDFenetre;
import fr.pcsoft.wdjava.ui.WDSuperChamp;

public class GWDFFEN_Login extends WDFenetre
{
	public class GWDSC_Identification extends WDSuperChamp
	{
		public WDChamp mWD_SAI_CodeSociete=new WDChamp();
		public WDChamp mWD_SAI_CodeEtablissement=new WDChamp();
	}

	public class GWDSC_Titre extends WDSuperChamp
	{
		public WDChamp mWD_LIB_ModeHorsConnexion=new WDChamp();
		public WDChamp mWD_IMG_WifiReconnect=new WDChamp();
	}

	public GWDSC_Identification mWD_SC_Identification=new GWDSC_Identification();
	public GWDSC_Titre mWD_SC_Titre=new GWDSC_Titre();
}
