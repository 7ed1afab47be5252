/*
 * Declares a query that passes only its name to WDRequeteHF; no SQL text is given here.
 */
package com.evnoria.goldscanZebra.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

public class GWDRREQ_ZoneLines_TotalScan_Article_Inventaire extends WDRequeteHF
{
	public GWDRREQ_ZoneLines_TotalScan_Article_Inventaire()
	{
		super("REQ_ZoneLines_TotalScan_Article_Inventaire");
	}
}
