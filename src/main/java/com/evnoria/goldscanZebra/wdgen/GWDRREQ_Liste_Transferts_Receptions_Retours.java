/*
 * Declares a query that passes only its name to WDRequeteHF; no SQL text is given here.
 */
package com.evnoria.goldscanZebra.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

public class GWDRREQ_Liste_Transferts_Receptions_Retours extends WDRequeteHF
{
	public GWDRREQ_Liste_Transferts_Receptions_Retours()
	{
		super("REQ_Liste_Transferts_Receptions_Retours");
	}
}
