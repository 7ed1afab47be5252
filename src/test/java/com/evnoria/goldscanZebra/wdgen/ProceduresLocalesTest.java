/*
 * Tests the global procedures that work on local files and open windows: the gap between pre-count
 * and scanned total, recomputing totals from scan lines for inventories and receptions, writing
 * the activity log, the totals and colours on the zones list, and the blinking offline label. Each
 * test seeds records with ajoute, positions file buffers with litRecherche and sets the globals
 * the procedures read before calling them.
 */
package com.evnoria.goldscanZebra.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * The procedures that work on the local files and the windows.
 */
public class ProceduresLocalesTest extends ProjetDemarre
{
	/**
	 * Positions the named file on the first record whose key field equals the value, using mode 0,
	 * so the procedures read that record from the buffer.
	 */
	private static void litRecherche(String fichier,String cle,String valeur)
	{
		WDAPIHF.hLitRecherche(fichier(fichier),new WDChaineU(cle),new WDChaineU(valeur),0);
	}

	@Test
	public void checkComptageVSScan()
	{
		ouvre(projet.mWD_FEN_ScanBarCode_New);
		projet.mWD_FEN_ScanBarCode_New.mWD_SAI_Precomptage.setValeur(120);
		projet.mWD_FEN_ScanBarCode_New.mWD_SAI_TotalScan.setValeur(115);
		// The gap is pre-count minus total scanned: 120 − 115 = 5, and 120 − 130 = −10 once the
		// total passes the pre-count.
		GWDCPCOL_ProceduresGlobales.fWD_checkComptageVSScan();
		assertEquals(5,projet.mWD_FEN_ScanBarCode_New.mWD_SAI_Ecart.getInt());
		projet.mWD_FEN_ScanBarCode_New.mWD_SAI_TotalScan.setValeur(130);
		GWDCPCOL_ProceduresGlobales.fWD_checkComptageVSScan();
		assertEquals(-10,projet.mWD_FEN_ScanBarCode_New.mWD_SAI_Ecart.getInt());
	}

	@Test
	public void recalculTotalScanne()
	{
		ouvre(projet.mWD_FEN_ScanBarCode_New);
		ajoute("inventaires","idinventaire","I1");
		ajoute("zone_header","idheader","H1","idinventaire","I1","comptage",50);
		// Only lines of inventory I1 and header H1 count: 2 + 3 + 5 = 10; the 100 of H2 and the 7
		// of I2 are left out.
		for(Object[] ligne:new Object[][]{{"I1","H1",2},{"I1","H2",100},{"I1","H1",3},{"I2","H1",7},{"I1","H1",5}})
		{
			ajoute("zone_lines","idinventaire",ligne[0],"idheader",ligne[1],"qtescan",ligne[2]);
		}
		litRecherche("inventaires","idinventaire","I1");
		litRecherche("zone_header","idheader","H1");
		GWDPGoldScan_Zebra.vWD__typeOperation.setValeur("INVENTAIRE");
		GWDPGoldScan_Zebra.vWD__EnModeScan.setValeur(true);
		// The count global is compared with the scanned total: at 10 the total of 10 does not
		// exceed it, so no toast is shown.
		GWDPGoldScan_Zebra.vWD__comptage.setValeur(10);
		GWDCPCOL_ProceduresGlobales.fWD_recalculTotalScanne();
		assertNull(ShadowToast.getLatestToast());
		assertEquals(10,projet.mWD_FEN_ScanBarCode_New.mWD_SAI_TotalScan.getInt());
		// The pre-count field shows the header's comptage of 50, so the gap is 50 − 10 = 40.
		assertEquals(50,projet.mWD_FEN_ScanBarCode_New.mWD_SAI_Precomptage.getInt());
		assertEquals(40,projet.mWD_FEN_ScanBarCode_New.mWD_SAI_Ecart.getInt());
		litRecherche("zone_header","idheader","H1");
		// The recomputed total is also written back to the H1 header, with its update timestamp
		// filled in.
		assertEquals(10,fichier("zone_header").getRubriqueSansCasseNiAccent("totalscan").getInt());
		assertFalse(fichier("zone_header").getRubriqueSansCasseNiAccent("dateheuremaj").getString().isEmpty());
		// Lowering the count global to 9 makes the total of 10 exceed it, which raises the warning
		// toast quoting 9.
		GWDPGoldScan_Zebra.vWD__comptage.setValeur(9);
		GWDCPCOL_ProceduresGlobales.fWD_recalculTotalScanne();
		assertEquals("ATTENTION !!!\r\nPrécomptage (9) dépassé !",ShadowToast.getTextOfLatestToast());

		// In RECEPTION mode, lines are matched on the current header's idheader and idheaderlines:
		// 4 + 6 = 10, skipping the L2 line of 50.
		GWDPGoldScan_Zebra.vWD__typeOperation.setValeur("RECEPTION");
		ajoute("autresoperations_scan_header","idheader","A1","idheaderlines","L1");
		for(Object[] ligne:new Object[][]{{"A1","L1",4},{"A1","L2",50},{"A1","L1",6}})
		{
			ajoute("autresoperations_scan_lines","idheader",ligne[0],"idheaderlines",ligne[1],"qtescan",ligne[2]);
		}
		litRecherche("autresoperations_scan_header","idheader","A1");
		GWDCPCOL_ProceduresGlobales.fWD_recalculTotalScanne();
		assertEquals(10,projet.mWD_FEN_ScanBarCode_New.mWD_SAI_TotalScan.getInt());
		litRecherche("autresoperations_scan_header","idheader","A1");
		assertEquals(10,fichier("autresoperations_scan_header").getRubriqueSansCasseNiAccent("totalscan").getInt());
	}

	@Test
	public void ecritLogActivite()
	{
		GWDCPCOL_ProceduresGlobales.fWD_ecritLogActivite(new WDChaineU("Connexion"),new WDChaineU("OP7"));
		assertEquals(1,WDAPIHF.hNbEnr(fichier("log_activite")).getInt());
		WDAPIHF.hLitPremier(fichier("log_activite"));
		// The action date is stored as today's yyyyMMdd string and the time as an 8-character
		// string.
		assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()),fichier("log_activite").getRubriqueSansCasseNiAccent("dateaction").getString());
		assertEquals(8,fichier("log_activite").getRubriqueSansCasseNiAccent("heureaction").getString().length());
		assertEquals("OP7",fichier("log_activite").getRubriqueSansCasseNiAccent("codeoperateur").getString());
		assertEquals("Connexion",fichier("log_activite").getRubriqueSansCasseNiAccent("action").getString());
	}

	@Test
	public void afficheTotalScanComptage()
	{
		ouvre(projet.mWD_FEN_ListeZones);
		ajoute("zone_header","idheader","H1","idinventaire","I1","totalscan",30,"comptage",40);
		ajoute("zone_header","idheader","H2","idinventaire","I1","totalscan",10,"comptage",0);
		ajoute("zone_header","idheader","H3","idinventaire","I2","totalscan",5,"comptage",7);
		// The inventory added last stays in the buffer, so totals cover I1 only: scan 30 + 10 = 40
		// and count 40 + 0 = 40, while H3 of I2 is ignored.
		ajoute("inventaires","idinventaire","I1");
		GWDCPCOL_ProceduresGlobales.fWD_affiche_TotalScan_Comptage(new WDChaineU("FEN_ListeZones"));
		assertEquals(40,projet.mWD_FEN_ListeZones.mWD_SAI_TotalScan.getInt());
		assertEquals(40,projet.mWD_FEN_ListeZones.mWD_SAI_TotalComptage.getInt());
		assertTrue(projet.mWD_FEN_ListeZones.mWD_SAI_TotalComptage.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertTrue(projet.mWD_FEN_ListeZones.mWD_IMG_comptage.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		// Equal totals give scan background 65280; once H2 drops to 8, the total 38 no longer
		// matches 40 and the background becomes 255.
		assertEquals(65280,projet.mWD_FEN_ListeZones.mWD_SAI_TotalScan.getProp(EWDPropriete.PROP_COULEURFOND).getInt());
		litRecherche("zone_header","idheader","H2");
		fichier("zone_header").getRubriqueSansCasseNiAccent("totalscan").setValeur(8);
		WDAPIHF.hModifie(fichier("zone_header"));
		GWDCPCOL_ProceduresGlobales.fWD_affiche_TotalScan_Comptage(new WDChaineU("FEN_ListeZones"));
		assertEquals(38,projet.mWD_FEN_ListeZones.mWD_SAI_TotalScan.getInt());
		assertEquals(255,projet.mWD_FEN_ListeZones.mWD_SAI_TotalScan.getProp(EWDPropriete.PROP_COULEURFOND).getInt());
		// I3 becomes the current inventory; its count total is 0, so the count field and image are
		// hidden and the scan total is 3.
		ajoute("inventaires","idinventaire","I3");
		ajoute("zone_header","idheader","H4","idinventaire","I3","totalscan",3,"comptage",0);
		GWDCPCOL_ProceduresGlobales.fWD_affiche_TotalScan_Comptage(new WDChaineU("FEN_ListeZones"));
		assertEquals(3,projet.mWD_FEN_ListeZones.mWD_SAI_TotalScan.getInt());
		assertFalse(projet.mWD_FEN_ListeZones.mWD_SAI_TotalComptage.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertFalse(projet.mWD_FEN_ListeZones.mWD_IMG_comptage.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
	}

	@Test
	public void clignotementHorsConnexion()
	{
		ouvre(projet.mWD_FEN_ListeZones);
		ouvre(projet.mWD_FEN_ScanBarCode_New);
		// The blinking timer acts on the window named by the current-window global, so switching
		// it mid-test changes which window's label is toggled.
		GWDPGoldScan_Zebra.vWD__fenetreEnCours.setValeur("FEN_ListeZones");
		GWDCPCOL_ProceduresGlobales.fWD_clignotement_HorsConnexion();
		// Advancing the main looper by 750 ms ticks the timer once; visibility flips on each tick.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
		assertTrue(projet.mWD_FEN_ListeZones.mWD_SC_Titre.mWD_LIB_ModeHorsConnexion.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
		assertFalse(projet.mWD_FEN_ListeZones.mWD_SC_Titre.mWD_LIB_ModeHorsConnexion.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		GWDPGoldScan_Zebra.vWD__fenetreEnCours.setValeur("FEN_ScanBarCode_New");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
		// FEN_ScanBarCode_New has no offline label, so the next tick shows an unknown-field error.
		assertEquals("Champ inconnu : FEN_ScanBarCode_New.LIB_ModeHorsConnexion",shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		GWDPGoldScan_Zebra.vWD__fenetreEnCours.setValeur("FEN_ListeZones");
		// After that error the timer keeps running, and pointing back to the zones list makes the
		// label visible again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
		assertTrue(projet.mWD_FEN_ListeZones.mWD_SC_Titre.mWD_LIB_ModeHorsConnexion.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
	}
}
