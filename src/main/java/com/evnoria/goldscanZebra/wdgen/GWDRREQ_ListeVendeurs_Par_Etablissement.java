/*
 * Selects the code and name of every vendeurs_cs seller whose codeetablissement_ve equals the
 * ParamCodeEtablissement parameter, so one establishment's sellers come back.
 */
package com.evnoria.goldscanZebra.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

public class GWDRREQ_ListeVendeurs_Par_Etablissement extends WDRequeteHF
{
	public GWDRREQ_ListeVendeurs_Par_Etablissement()
	{
		super("REQ_ListeVendeurs_Par_Etablissement","vendeurs_cs","SELECT codevendeur_ve, nomvendeur_ve FROM vendeurs_cs WHERE codeetablissement_ve = {ParamCodeEtablissement}");
	}
}
