/*
 * Declares a query that hands only its name to WDRequeteHF, with no SQL text given here.
 */
package com.evnoria.goldscanZebra.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

public class GWDRREQ_CheckReceptionsAnnoncesLivraison extends WDRequeteHF
{
	public GWDRREQ_CheckReceptionsAnnoncesLivraison()
	{
		super("REQ_CheckReceptionsAnnoncesLivraison");
	}
}
