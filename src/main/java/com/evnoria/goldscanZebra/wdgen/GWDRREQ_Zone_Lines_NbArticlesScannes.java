/*
 * Declares a query that hands only its name to WDRequeteHF, with no SQL text here.
 */
package com.evnoria.goldscanZebra.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

public class GWDRREQ_Zone_Lines_NbArticlesScannes extends WDRequeteHF
{
	public GWDRREQ_Zone_Lines_NbArticlesScannes()
	{
		super("REQ_Zone_Lines_NbArticlesScannes");
	}
}
