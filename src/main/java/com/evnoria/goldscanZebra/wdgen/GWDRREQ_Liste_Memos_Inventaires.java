/*
 * Declares a query passing only its name to WDRequeteHF, without SQL text.
 */
package com.evnoria.goldscanZebra.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

public class GWDRREQ_Liste_Memos_Inventaires extends WDRequeteHF
{
	public GWDRREQ_Liste_Memos_Inventaires()
	{
		super("REQ_Liste_Memos_Inventaires");
	}
}
