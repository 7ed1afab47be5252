/*
 * Deletes every autresoperations_scan_lines_cs row whose idheader equals the ParamIdHeader
 * parameter, passing query name, file and SQL text to WDRequeteHF.
 */
package com.evnoria.goldscanZebra.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

public class GWDRREQ_Autres_Operations_Lignes_Supprime extends WDRequeteHF
{
	public GWDRREQ_Autres_Operations_Lignes_Supprime()
	{
		super("REQ_Autres_Operations_Lignes_Supprime","autresoperations_scan_lines_cs","DELETE FROM autresoperations_scan_lines_cs WHERE idheader = {ParamIdHeader}");
	}
}
