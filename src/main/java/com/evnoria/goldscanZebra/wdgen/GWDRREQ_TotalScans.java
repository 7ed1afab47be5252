/*
 * Declares a query that hands only its name to WDRequeteHF, without SQL text.
 */
package com.evnoria.goldscanZebra.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

public class GWDRREQ_TotalScans extends WDRequeteHF
{
	public GWDRREQ_TotalScans()
	{
		super("REQ_TotalScans");
	}
}
