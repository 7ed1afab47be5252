/*
 * Checks the global procedures that copy a user's local zone and scan records into the matching
 * _cs files once connecte() has logged in. Each test fills the local files through ajoute and the
 * entete, ligne and enteteScan helpers, then calls one procedure of GWDCPCOL_ProceduresGlobales.
 * It then reads the files back with valeurs and checks the flags, the copied rows, the window
 * titles, the toasts and the dialogs. The later steps of a test work on the records the earlier
 * steps left behind, and stopping serveur sends the same procedures down their offline path, so
 * the order of steps inside each test matters.
 */
package com.evnoria.goldscanZebra.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * Zone and scan synchronisation with the client database, after a successful login.
 */
public class SynchronisationTest extends ServeurDemarre
{
	/**
	 * The given item of each record whose key equals the value, in key order.
	 */
	private static String valeurs(String nom,String cle,WDObjet valeur,String rubrique)
	{
		// hLitRecherche sets the file on its first match, and hLitSuivant moves on until the
		// file's enDehors flag is set, so a key with no match gives an empty string. fichier(nom)
		// is called on each pass and must return the same file object, or the flag and item read
		// here would not follow the reads.
		StringBuilder texte=new StringBuilder();
		for(WDAPIHF.hLitRecherche(fichier(nom),new WDChaineU(cle),valeur,0);!fichier(nom).enDehors;WDAPIHF.hLitSuivant(fichier(nom),new WDChaineU(cle)))
		{
			texte.append(fichier(nom).getRubriqueSansCasseNiAccent(rubrique).getString()).append(" ");
		}
		// trim drops the space left after the last value, so two matches give "L1 L2".
		return texte.toString().trim();
	}

	/**
	 * A single value is passed as is, while several make a WDSerie for a composite key, as in
	 * cle("OP1","I1","H1") for the operateuridinventaireidheader key.
	 */
	private static WDObjet cle(String... valeurs)
	{
		WDObjet[] elements=new WDObjet[valeurs.length];
		for(int i=0;i<valeurs.length;i++)
		{
			elements[i]=new WDChaineU(valeurs[i]);
		}
		return valeurs.length==1?elements[0]:new WDSerie(elements);
	}

	/**
	 * The same helper fills both the local and the _cs line files, always for inventory I1 with
	 * qtescan 1.
	 */
	private static void ligne(String nom,String operateur,String idHeader,String idLigne)
	{
		ajoute(nom,"operateur",operateur,"idinventaire","I1","idheader",idHeader,"idligneinventaire",idLigne,"qtescan",1);
	}

	/**
	 * The header is added with comptage 5 and asynchroniser true, and asupprimer is passed through
	 * so that a test can mark a header for deletion, as H2 is.
	 */
	private static void entete(String nom,String operateur,String idHeader,boolean asupprimer)
	{
		ajoute(nom,"operateur",operateur,"idinventaire","I1","idheader",idHeader,"comptage",5,"asupprimer",asupprimer,"asynchroniser",true);
	}

	/**
	 * A getter that throws WDException counts as a closed window. The AssertionError is not a
	 * WDException, so the catch does not swallow it when the window is still open.
	 */
	private void assertFermee(Runnable getter)
	{
		try
		{
			getter.run();
			throw new AssertionError("the window is open");
		}
		catch(WDException fermee)
		{
			// closed
		}
	}

	@Test
	public void synchroZoneAuto()
	{
		connecte();
		ajoute("inventaires","idinventaire","I1","asynchroniser",true);
		entete("zone_header","OP1","H1",false);
		ligne("zone_lines","OP1","H1","L1");
		ligne("zone_lines","OP1","H1","L2");
		// The _cs header already exists with comptage 1, so the expected 5 proves it was updated
		// from the local header rather than duplicated.
		ajoute("zone_header_cs","idheader","H1","comptage",1);
		ligne("zone_lines_cs","OP1","H1","L9");
		// L8 belongs to OP2, so it must survive, while OP1's stale L9 must be replaced by L1 and
		// L2, which gives "L8 L1 L2".
		ligne("zone_lines_cs","OP2","H1","L8");
		GWDCPCOL_ProceduresGlobales.fWD_synchro_Zone_Auto(new WDChaineU("H1"),new WDEntier4(1));
		assertEquals("5",valeurs("zone_header_cs","idheader",cle("H1"),"comptage"));
		assertEquals("L8 L1 L2",valeurs("zone_lines_cs","idheader",cle("H1"),"idligneinventaire"));
		// synchronise is read from the record the file holds after valeurs has run, which is the
		// single H1 header. The expected values are asynchroniser back to 0 and synchronise set to
		// 1.
		assertEquals("0 1",valeurs("zone_header","idheader",cle("H1"),"asynchroniser")+" "+fichier("zone_header").getRubriqueSansCasseNiAccent("synchronise").getString());
		assertEquals("0 1",valeurs("inventaires","idinventaire",cle("I1"),"asynchroniser")+" "+fichier("inventaires").getRubriqueSansCasseNiAccent("synchronise").getString());
		assertEquals("I1",valeurs("inventaires_cs","idinventaire",cle("I1"),"idinventaire"));
		// The title is read through the field, not through the getter, because the popup is closed
		// by now and the getter would throw.
		assertEquals("Sauvegarde de la zone en cours",projet.mWD_FEN_PopupInProgress.mWD_SC_SansNom1.mWD_LIB_Titre_de_fenetre.getString());
		assertFermee(projet::getFEN_PopupInProgress);
		assertEquals("Synchronisation effectuée",ShadowToast.getTextOfLatestToast());

		entete("zone_header","OP1","H2",true);
		ajoute("zone_header_cs","idheader","H2");
		ligne("zone_lines_cs","OP1","H2","L5");
		// Here the second argument is 0 and the header is marked asupprimer, and the popup gets
		// the delete title instead of the save one.
		GWDCPCOL_ProceduresGlobales.fWD_synchro_Zone_Auto(new WDChaineU("H2"),new WDEntier4(0));
		// The three lookups are joined, so the empty result means the _cs lines, the _cs header
		// and the local header for H2 are all gone.
		assertEquals("",valeurs("zone_lines_cs","idheader",cle("H2"),"idligneinventaire")+valeurs("zone_header_cs","idheader",cle("H2"),"idheader")+valeurs("zone_header","idheader",cle("H2"),"idheader"));
		assertEquals("Suppression de la zone en cours",projet.mWD_FEN_PopupInProgress.mWD_SC_SansNom1.mWD_LIB_Titre_de_fenetre.getString());

		entete("zone_header","OP1","H3",false);
		// ListeZones is opened first so that its offline label can be checked once the server is
		// down.
		ouvre(projet.mWD_FEN_ListeZones);
		serveur.stop();
		GWDCPCOL_ProceduresGlobales.fWD_synchro_Zone_Auto(new WDChaineU("H3"),new WDEntier4(1));
		assertEquals("Vous êtes en mode déconnecté, la sauvegarde sera effectuée dès connexion au réseau",ShadowToast.getTextOfLatestToast());
		assertTrue(projet.mWD_FEN_ListeZones.mWD_SC_Titre.mWD_LIB_ModeHorsConnexion.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertFermee(projet::getFEN_PopupInProgress);
	}

	@Test
	public void synchroZoneAutoOld()
	{
		connecte();
		// With the global operator set to OP1, OP2's header H3 must be left in zone_header.
		GWDPGoldScan_Zebra.vWD__idOPerateur.setValeur("OP1");
		entete("zone_header","OP1","H1",false);
		entete("zone_header","OP1","H2",true);
		entete("zone_header","OP2","H3",false);
		ligne("zone_lines","OP1","H1","L1");
		ligne("zone_lines","OP1","H1","L2");
		ligne("zone_lines_cs","OP1","H1","L9");
		ligne("zone_lines_cs","OP1","H1","L1");
		ajoute("zone_header_cs","idheader","H2");
		ligne("zone_lines_cs","OP1","H2","L5");
		GWDCPCOL_ProceduresGlobales.fWD_synchro_Zone_Auto_old();
		// L9 is dropped and L1 is not doubled, so the _cs lines match the local L1 and L2.
		assertEquals("L1 L2",valeurs("zone_lines_cs","idheader",cle("H1"),"idligneinventaire"));
		assertEquals("H1",valeurs("zone_header_cs","idheader",cle("H1"),"idheader"));
		assertEquals("",valeurs("zone_lines_cs","idheader",cle("H2"),"idligneinventaire")+valeurs("zone_header","idheader",cle("H2"),"idheader"));
		assertEquals("H3",valeurs("zone_header","idheader",cle("H3"),"idheader"));
		// Only H1's _cs header remains, because H2's was removed along with its lines.
		assertEquals(1,WDAPIHF.hNbEnr(fichier("zone_header_cs")).getInt());
		assertEquals("synchronisation effectuée",ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void synchroZoneOld()
	{
		connecte();
		entete("zone_header","OP1","H1",false);
		ligne("zone_lines","OP1","H1","L1");
		ligne("zone_lines","OP1","H1","L2");
		ligne("zone_lines_cs","OP1","H1","L9");
		ligne("zone_lines_cs","OP1","H1","L1");
		GWDCPCOL_ProceduresGlobales.fWD_synchro_Zone_old(new WDChaineU("OP1"),new WDChaineU("I1"),new WDChaineU("H1"));
		assertEquals("H1",valeurs("zone_header_cs","idheader",cle("H1"),"idheader"));
		assertEquals("L1 L2",valeurs("zone_lines_cs","operateuridinventaireidheader",cle("OP1","I1","H1"),"idligneinventaire"));
		// With no active network, WDAPINet.internetConnecte reports false, so H4 must not be
		// copied.
		shadowOf((ConnectivityManager)lanceur.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		entete("zone_header","OP1","H4",false);
		GWDCPCOL_ProceduresGlobales.fWD_synchro_Zone_old(new WDChaineU("OP1"),new WDChaineU("I1"),new WDChaineU("H4"));
		assertEquals("",valeurs("zone_header_cs","idheader",cle("H4"),"idheader"));
	}

	private static void enteteScan(boolean scanEnCours)
	{
		// The header A1 points to lines L1, starts unsynchronised and awaits synchronisation. Only
		// scanencours varies between calls.
		ajoute("autresoperations_scan_header","idheader","A1","idheaderlines","L1","scanencours",scanEnCours,"asynchroniser",true,"synchronise",false);
	}

	@Test
	public void synchroScans()
	{
		connecte();
		GWDPGoldScan_Zebra.vWD__typeOperation.setValeur("RECEPTION");
		enteteScan(true);
		for(String codeBarre:new String[]{"B1","B2"})
		{
			ajoute("autresoperations_scan_lines","idheader","A1","idheaderlines","L1","codebarre",codeBarre,"qtescan",1);
		}
		// The pre-existing _cs header has both flags set and X1 is a stale line, so the asserts
		// below show what the call resets and replaces.
		ajoute("autresoperations_scan_header_cs","idheader","A1","atransmettre",true,"transmis",true);
		ajoute("autresoperations_scan_lines_cs","idheader","A1","codebarre","X1");
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_synchro_Scans(new WDChaineU("RECEPTION"),new WDChaineU("A1")).getBoolean());
		assertEquals("B1 B2",valeurs("autresoperations_scan_lines_cs","idheader",cle("A1"),"codebarre"));
		// While the scan is in progress, both _cs flags end at 0.
		assertEquals("0 0",valeurs("autresoperations_scan_header_cs","idheader",cle("A1"),"atransmettre")+" "+fichier("autresoperations_scan_header_cs").getRubriqueSansCasseNiAccent("transmis").getString());
		assertEquals("0 0 0",valeurs("autresoperations_scan_header","idheader",cle("A1"),"scanencours")+" "+fichier("autresoperations_scan_header").getRubriqueSansCasseNiAccent("asynchroniser").getString()+" "+fichier("autresoperations_scan_header").getRubriqueSansCasseNiAccent("synchronise").getString());
		// This count is the baseline that the INVENTAIRE call below must not raise.
		assertEquals(5,WDAPIHF.hNbEnr(fichier("log_activite")).getInt());

		// Deletes the header that valeurs left as the current record, so enteteScan(false) can add
		// A1 again with the scan finished.
		WDAPIHF.hSupprime(fichier("autresoperations_scan_header"));
		enteteScan(false);
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_synchro_Scans(new WDChaineU("RECEPTION"),new WDChaineU("A1")).getBoolean());
		// Once the scan is finished, atransmettre is set to 1 and transmis is cleared.
		assertEquals("1 0",valeurs("autresoperations_scan_header_cs","idheader",cle("A1"),"atransmettre")+" "+fichier("autresoperations_scan_header_cs").getRubriqueSansCasseNiAccent("transmis").getString());
		assertEquals("0 1",valeurs("autresoperations_scan_header","idheader",cle("A1"),"asynchroniser")+" "+fichier("autresoperations_scan_header").getRubriqueSansCasseNiAccent("synchronise").getString());

		// ZZ has no header, so the call returns false and the latest AlertDialog shows the message
		// with ZZ on its own line.
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_synchro_Scans(new WDChaineU("RECEPTION"),new WDChaineU("ZZ")).getBoolean());
		assertEquals("Erreur interne recherche scan_heaser : \r\nZZ",shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		int journal=WDAPIHF.hNbEnr(fichier("log_activite")).getInt();
		// For the INVENTAIRE type, log_activite must keep its count.
		GWDCPCOL_ProceduresGlobales.fWD_synchro_Scans(new WDChaineU("INVENTAIRE"),new WDChaineU("A1"));
		assertEquals(journal,WDAPIHF.hNbEnr(fichier("log_activite")).getInt());

		ouvre(projet.mWD_FEN_ListeZones);
		serveur.stop();
		// With the server stopped, the call returns false and shows the offline toast and label
		// instead.
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_synchro_Scans(new WDChaineU("RECEPTION"),new WDChaineU("A1")).getBoolean());
		assertEquals("Vous êtes en mode déconnecté, la sauvegarde sera effectuée dès reconnexion au réseau",ShadowToast.getTextOfLatestToast());
		assertTrue(projet.mWD_FEN_ListeZones.mWD_SC_Titre.mWD_LIB_ModeHorsConnexion.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
	}
}
