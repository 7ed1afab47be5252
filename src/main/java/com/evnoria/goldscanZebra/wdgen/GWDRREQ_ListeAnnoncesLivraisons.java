/*
 * Declares a query passing only its name to WDRequeteHF, without SQL text.
 */
package com.evnoria.goldscanZebra.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

public class GWDRREQ_ListeAnnoncesLivraisons extends WDRequeteHF
{
	public GWDRREQ_ListeAnnoncesLivraisons()
	{
		super("REQ_ListeAnnoncesLivraisons");
	}
}
