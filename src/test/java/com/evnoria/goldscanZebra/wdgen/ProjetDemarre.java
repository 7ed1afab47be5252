/*
 * Base class for the Robolectric tests: before each test it launches the project's launcher
 * activity and keeps the launcher and the project singleton that startup creates. Its helpers find
 * an HF file by name, fill that file's buffer from name/value pairs and add the record, and open a
 * window as a child, so subclasses work through the same file buffers and windows as the app's
 * procedures.
 */
package com.evnoria.goldscanZebra.wdgen;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.WDFenetre;

/**
 * Starts the app by its launcher before each test, and writes records the way the project does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ProjetDemarre
{
	/**
	 * The launcher gives tests the app's files folder, where the local database and settings files
	 * are created.
	 */
	protected GWDPGoldScan_Zebra.WDLanceur lanceur;
	protected GWDPGoldScan_Zebra projet;

	@Before
	public void demarrer()
	{
		// setup() takes the activity through its create and resume steps, which starts the
		// project; the project singleton must be read only after this.
		lanceur=Robolectric.buildActivity(GWDPGoldScan_Zebra.WDLanceur.class).setup().get();
		projet=GWDPGoldScan_Zebra.getInstance();
	}

	protected static WDFichierHF fichier(String nom)
	{
		// Lookup ignores case and accents, so "zone_header" and "ZONE_HEADER" return the same file
		// object and share its buffer.
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	/**
	 * Fills the buffer (item, value, item, value...) and adds the record.
	 */
	protected static void ajoute(String nom,Object... rubriquesValeurs)
	{
		// The pairs are written straight into the file's buffer; an odd count of arguments throws
		// ArrayIndexOutOfBoundsException after the earlier pairs are already set and before any
		// record is added.
		for(int i=0;i<rubriquesValeurs.length;i+=2)
		{
			fichier(nom).getRubriqueSansCasseNiAccent((String)rubriquesValeurs[i]).setValeur(rubriquesValeurs[i+1]);
		}
		WDAPIHF.hAjoute(fichier(nom));
	}

	protected static void ouvre(WDFenetre fenetre)
	{
		// Opens the window as a child, so several can be open at once, as the blinking test needs.
		WDAPIFenetre.ouvreFille(fenetre);
	}
}
