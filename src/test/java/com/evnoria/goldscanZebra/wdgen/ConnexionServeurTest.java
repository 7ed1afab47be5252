/*
 * Drives the login procedure fWD_cxServeur against the H2 TCP server that ServeurDemarre starts,
 * and checks what it leaves behind: the client-database connection, the local settings copied from
 * the server, the offline label and the alert dialogs it raises. Other tests cover keeping or
 * restoring the connection, loading sellers into their popup, and pushing local activity-log
 * records to the server. Tests needing a session call connecte first, and several stop the server
 * midway to force the offline path.
 */
package com.evnoria.goldscanZebra.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Login to the central server and the jobs that use the client database.
 */
public class ConnexionServeurTest extends ServeurDemarre
{
	/**
	 * Returns the text of the most recent alert dialog as Robolectric recorded it, so a test can
	 * check the message a procedure just showed.
	 */
	private static String dernierMessage()
	{
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/**
	 * Offline state is read from the visibility of the offline label in the login window's title
	 * group.
	 */
	private boolean horsConnexion()
	{
		return projet.mWD_FEN_Login.mWD_SC_Titre.mWD_LIB_ModeHorsConnexion.getProp(EWDPropriete.PROP_VISIBLE).getBoolean();
	}

	@Test
	public void cxServeur()
	{
		connecte();
		// After login, zone_header_cs must be bound to the client-database connection object
		// itself, not to a copy.
		assertSame(projet.vWD_Connexion_CS_BaseClient,fichier("zone_header_cs").connexion);
		assertEquals(1,WDAPIHF.hNbEnr(fichier("parametrage_client_cs")).getInt());
		WDAPIHF.hLitPremier(fichier("parametrage_client_cs"));
		// Alternating field names and values; the loops below step by 2, so index i is a field
		// name and i+1 its value.
		Object[] reglages={"logoclient","LOGO","inventaires",true,"libelle_btn_inventaire","Inventaire","sorties",true,"libelle_btn_sorties","Sorties","gestion_listes_memos",true,"agregation_qte_scan",true,"codemotifentrees_defaut","M1","libelle_textesaisie_entree","Commentaire","affiche_textesaisie_entree",true,"changement_vendeur_sur_operations",true};
		for(int i=0;i<reglages.length;i+=2)
		{
			fichier("parametrage_client_cs").getRubriqueSansCasseNiAccent((String)reglages[i]).setValeur(reglages[i+1]);
		}
		// Saves the edited server settings record so that the next login has non-default values to
		// copy.
		WDAPIHF.hModifie(fichier("parametrage_client_cs"));
		// A second login must copy every server setting into the local settings record, which the
		// loop below checks pair by pair.
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_cxServeur(new WDBooleen(false)).getBoolean());
		// The global memo-list flag follows gestion_listes_memos, which was set to true above.
		assertTrue(GWDPGoldScan_Zebra.vWD__GestionListesMemos.getBoolean());
		WDAPIHF.hLitPremier(fichier("parametrage_local"));
		for(int i=0;i<reglages.length;i+=2)
		{
			assertTrue((String)reglages[i],fichier("parametrage_local").getRubriqueSansCasseNiAccent((String)reglages[i]).opEgal(reglages[i+1],0));
		}
		// langue is not among the server settings written above, so the local record keeps FR.
		assertEquals("FR",fichier("parametrage_local").getRubriqueSansCasseNiAccent("langue").getString());
		assertEquals(1,WDAPIHF.hNbEnr(fichier("parametrage_local")).getInt());
		// With the local record deleted, the next login must create exactly one record again and
		// fill it from the server, for example codemotifentrees_defaut M1.
		WDAPIHF.hSupprime(fichier("parametrage_local"));
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_cxServeur(new WDBooleen(false)).getBoolean());
		assertEquals(1,WDAPIHF.hNbEnr(fichier("parametrage_local")).getInt());
		WDAPIHF.hLitPremier(fichier("parametrage_local"));
		assertEquals("M1",fichier("parametrage_local").getRubriqueSansCasseNiAccent("codemotifentrees_defaut").getString());
	}

	@Test
	public void cxServeurEchoue()
	{
		ouvre(projet.mWD_FEN_Login);
		// An unknown company code must make login return false, show the company-code message and
		// leave the master connection closed (an empty server info string).
		projet.mWD_FEN_Login.mWD_SC_Identification.mWD_SAI_CodeSociete.setValeur("INCONNUE");
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_cxServeur(new WDBooleen(false)).getBoolean());
		assertEquals("Code Société incorrect",dernierMessage());
		assertEquals("",WDAPIHF.hInfoServeur(projet.vWD_Connexion_CS,64).getString());
		// The test reopens the master connection itself to count the company records, expecting
		// one.
		WDAPIHF.hOuvreConnexion(projet.vWD_Connexion_CS);
		assertEquals(1,WDAPIHF.hNbEnr(fichier("parametrage_connexion_base_client")).getInt());

		// This creates the Client_SOC2 database on the server and its user client with password
		// secret; the H2 server was started with -ifNotExists.
		ajouteSurServeur("Client_SOC2","client","secret","zone_header_cs","idheader","H1");
		// SOC2 is registered with the wrong password, so the company lookup succeeds but the
		// client connection fails.
		societe("SOC2","Client_SOC2","faux");
		projet.mWD_FEN_Login.mWD_SC_Identification.mWD_SAI_CodeSociete.setValeur("SOC2");
		// Dialogs already shown are counted first, so that exactly two new ones can be expected,
		// the last one being the connection error.
		int dialogues=ShadowAlertDialog.getShownDialogs().size();
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_cxServeur(new WDBooleen(false)).getBoolean());
		assertTrue(horsConnexion());
		assertEquals(dialogues+2,ShadowAlertDialog.getShownDialogs().size());
		assertEquals("Erreur de connexion au serveur",dernierMessage());

		// With the server stopped, a true argument makes login fail without showing any dialog,
		// while false shows the offline message.
		serveur.stop();
		dialogues=ShadowAlertDialog.getShownDialogs().size();
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_cxServeur(new WDBooleen(true)).getBoolean());
		assertEquals(dialogues,ShadowAlertDialog.getShownDialogs().size());
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_cxServeur(new WDBooleen(false)).getBoolean());
		assertEquals("Aucune connexion n'est disponible\r\nVous êtes en mode Hors Connexion",dernierMessage());
	}

	@Test
	public void gestionConnexionInternet()
	{
		connecte();
		// The current-window global tells the procedure which window's title label to update, here
		// the login window.
		GWDPGoldScan_Zebra.vWD__fenetreEnCours.setValeur("FEN_Login");
		projet.mWD_FEN_Login.mWD_SC_Titre.mWD_LIB_ModeHorsConnexion.setProp(EWDPropriete.PROP_VISIBLE,true);
		// While the connection is open, the procedure hides the offline label that was forced
		// visible just before.
		GWDCPCOL_ProceduresGlobales.fWD_gestion_Connexion_Internet();
		assertFalse(horsConnexion());
		// The client connection is closed by hand; the procedure must reopen it (server info not
		// empty) and keep the label hidden.
		WDAPIHF.hFermeConnexion(projet.vWD_Connexion_CS_BaseClient);
		projet.mWD_FEN_Login.mWD_SC_Titre.mWD_LIB_ModeHorsConnexion.setProp(EWDPropriete.PROP_VISIBLE,true);
		GWDCPCOL_ProceduresGlobales.fWD_gestion_Connexion_Internet();
		assertFalse(horsConnexion());
		assertFalse(WDAPIHF.hInfoServeur(projet.vWD_Connexion_CS_BaseClient,64).getString().isEmpty());
		// Once the server is down, the reopen fails and the offline label is shown.
		serveur.stop();
		GWDCPCOL_ProceduresGlobales.fWD_gestion_Connexion_Internet();
		assertTrue(horsConnexion());
	}

	@Test
	public void reconnecteServeur()
	{
		connecte();
		WDAPIHF.hFermeConnexion(projet.vWD_Connexion_CS_BaseClient);
		GWDPGoldScan_Zebra.vWD__fenetreEnCours.setValeur("FEN_Login");
		projet.mWD_FEN_Login.mWD_SC_Titre.mWD_IMG_WifiReconnect.setProp(EWDPropriete.PROP_VISIBLE,true);
		// Robolectric's clock only moves when code waits, so a gap of at least 1000 ms shows that
		// the procedure paused for at least a second.
		long avant=SystemClock.uptimeMillis();
		GWDCPCOL_ProceduresGlobales.fWD_reconnecte_Serveur____PLUS_UTILISE();
		assertTrue(SystemClock.uptimeMillis()-avant>=1000);
		// After reconnecting, the reconnect image is hidden and the client connection is open
		// again.
		assertFalse(projet.mWD_FEN_Login.mWD_SC_Titre.mWD_IMG_WifiReconnect.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertFalse(WDAPIHF.hInfoServeur(projet.vWD_Connexion_CS_BaseClient,64).getString().isEmpty());
		WDAPIHF.hFermeConnexion(projet.vWD_Connexion_CS_BaseClient);
		// With no current window, the procedure still reconnects and raises no alert dialog.
		GWDPGoldScan_Zebra.vWD__fenetreEnCours.setValeur("");
		GWDCPCOL_ProceduresGlobales.fWD_reconnecte_Serveur____PLUS_UTILISE();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(WDAPIHF.hInfoServeur(projet.vWD_Connexion_CS_BaseClient,64).getString().isEmpty());
	}

	@Test
	public void chargeListeVendeurs()
	{
		connecte();
		// Two sellers belong to E1 and one to E2; V3 is added between them so the order of the
		// combo does not come from insertion order alone.
		ajoute("vendeurs_cs","codevendeur_ve","V1","nomvendeur_ve","dupont","codeetablissement_ve","E1");
		ajoute("vendeurs_cs","codevendeur_ve","V3","nomvendeur_ve","autre","codeetablissement_ve","E2");
		ajoute("vendeurs_cs","codevendeur_ve","V2","nomvendeur_ve","Martin","codeetablissement_ve","E1");
		// E9 has no sellers, so the procedure shows a message and does not open the popup.
		projet.mWD_FEN_Login.mWD_SC_Identification.mWD_SAI_CodeEtablissement.setValeur("E9");
		GWDCPCOL_ProceduresGlobales.fWD_chargeListeVendeurs();
		assertEquals("Pas de vendeur pour l'établissement sélectionné",dernierMessage());
		try
		{
			// Fetching the popup throws WDException when it is not open, which is how the test
			// proves it stayed closed.
			projet.getFEN_Popup_Selection_vendeur();
			throw new AssertionError("the popup is open");
		}
		catch(WDException fermee)
		{
			// not opened
		}
		projet.mWD_FEN_Login.mWD_SC_Identification.mWD_SAI_CodeEtablissement.setValeur("E1");
		GWDCPCOL_ProceduresGlobales.fWD_chargeListeVendeurs();
		// The combo starts with a blank row, then shows E1's sellers with names in upper case;
		// E2's seller is left out.
		assertEquals("[, ] [DUPONT, V1] [MARTIN, V2]",elements(projet.getFEN_Popup_Selection_vendeur().mWD_SC_FondBlanc_SelectionVendeur.mWD_COMBO_Vendeurs.elements));
		// The combo's value reads 1 once loaded.
		assertEquals(1,projet.mWD_FEN_Popup_Selection_vendeur.mWD_SC_FondBlanc_SelectionVendeur.mWD_COMBO_Vendeurs.getInt());
	}

	/**
	 * Joins each row as Arrays.toString with a leading space, then trims; for example rows ["",""]
	 * and ["DUPONT","V1"] give "[, ] [DUPONT, V1]", and an empty list gives an empty string.
	 */
	private static String elements(java.util.List<String[]> elements)
	{
		StringBuilder texte=new StringBuilder();
		for(String[] element:elements)
		{
			texte.append(" ").append(java.util.Arrays.toString(element));
		}
		return texte.toString().trim();
	}

	@Test
	public void synchroLogActiviteLocal()
	{
		connecte();
		// Syncing with no local log entries must leave the server log file empty.
		GWDCPCOL_ProceduresGlobales.fWD_synchro_LogActivite_Local();
		assertEquals(0,WDAPIHF.hNbEnr(fichier("log_activite_cs")).getInt());
		GWDCPCOL_ProceduresGlobales.fWD_ecritLogActivite(new WDChaineU("Action 1"),new WDChaineU("OP1"));
		GWDCPCOL_ProceduresGlobales.fWD_ecritLogActivite(new WDChaineU("Action 2"),new WDChaineU("OP1"));
		// Sync moves both local entries to the server: the local log is emptied and the server
		// holds 2 records, the first being Action 1 by OP1.
		GWDCPCOL_ProceduresGlobales.fWD_synchro_LogActivite_Local();
		assertEquals(0,WDAPIHF.hNbEnr(fichier("log_activite")).getInt());
		assertEquals(2,WDAPIHF.hNbEnr(fichier("log_activite_cs")).getInt());
		WDAPIHF.hLitPremier(fichier("log_activite_cs"));
		assertEquals("Action 1",fichier("log_activite_cs").getRubriqueSansCasseNiAccent("action").getString());
		assertEquals("OP1",fichier("log_activite_cs").getRubriqueSansCasseNiAccent("codeoperateur").getString());
	}
}
