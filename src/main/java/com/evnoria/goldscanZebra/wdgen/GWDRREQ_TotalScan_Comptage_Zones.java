/*
 * Sums totalscan and comptage over all zone_header rows of the inventory given by
 * ParamIdInventaire, returning one row with la_somme_totalscan and la_somme_comptage.
 */
package com.evnoria.goldscanZebra.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

public class GWDRREQ_TotalScan_Comptage_Zones extends WDRequeteHF
{
	public GWDRREQ_TotalScan_Comptage_Zones()
	{
		super("REQ_TotalScan_Comptage_Zones","zone_header","SELECT SUM(totalscan) AS la_somme_totalscan, SUM(comptage) AS la_somme_comptage FROM zone_header WHERE idinventaire = {ParamIdInventaire}");
	}
}
