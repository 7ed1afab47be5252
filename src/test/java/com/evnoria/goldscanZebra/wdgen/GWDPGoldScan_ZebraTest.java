/*
 * Starts the project through ProjetDemarre and checks its startup state: the counts reported by
 * the project's toString, the local settings files created in the app folder, global variables
 * read by name through WDIndirection, and the tables of the local H2 database. A second test
 * rewrites the langue field of the local settings, reruns project init and checks the nation it
 * selects.
 */
package com.evnoria.goldscanZebra.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;

public class GWDPGoldScan_ZebraTest extends ProjetDemarre
{
	@Test
	public void demarrage() throws Exception
	{
		System.out.println("Projet démarré : "+projet);
		// The project summary lists its windows, internal windows, queries, components, procedure
		// collections, globals, resources and analysis, so adding any of these changes this
		// string.
		assertEquals("GoldScan Zebra : 24 fenêtres, 8 fenêtres internes, 16 requêtes, 1 composant(s), 1 collection(s) de procédures, 47 variables globales, 79 ressources, analyse gold_inventaires",projet.toString());
		assertTrue(new File(lanceur.getFilesDir(),"parametrage_local.fic").exists());
		assertTrue(new File(lanceur.getFilesDir(),"parametrage_local.mmo").exists());
		// WDIndirection looks up a global by its name string; the connections are fetched the same
		// way and then cast.
		assertEquals("V 2.6c - wm28 - Sample Studio 2023",WDIndirection.get(new WDChaineU("_version"),0).getString());
		assertEquals("FR",WDIndirection.get(new WDChaineU("_LangueAppli"),0).getString());
		assertEquals("Connexion_CS",((WDHF_Connexion)WDIndirection.get(new WDChaineU("Connexion_CS"),0)).getNom());
		assertEquals("Connexion_CS_BaseClient",((WDHF_Connexion)WDIndirection.get(new WDChaineU("Connexion_CS_BaseClient"),0)).getNom());
		// The local analysis is stored as an H2 file database named gold_inventaires in the app's
		// files folder, opened here over plain JDBC to check that its tables exist.
		try(Connection bdd=DriverManager.getConnection("jdbc:h2:file:"+new File(lanceur.getFilesDir(),"gold_inventaires").getAbsolutePath()))
		{
			for(String table:new String[]{"ARTICLES","ETABLISSEMENTS","INVENTAIRES"})
			{
				ResultSet tables=bdd.getMetaData().getTables(null,null,table,null);
				assertTrue(table,tables.next());
			}
		}
		// nation(0) reads the current nation without changing it; after startup with langue FR it
		// is 5.
		assertEquals(5,WDAPIVM.nation(0));
	}

	@Test
	public void laNationSuitLaLangueDuParametrageLocal()
	{
		// Pairs of langue value and expected nation: FR 5, US 2, IT 11, DE 7, and an empty langue
		// also gives 7.
		String[][] cas={{"FR","5"},{"US","2"},{"IT","11"},{"DE","7"},{"","7"}};
		for(String[] langueNation:cas)
		{
			WDAPIHF.hLitPremier(fichier("parametrage_local"));
			fichier("parametrage_local").getRubriqueSansCasseNiAccent("langue").setValeur(langueNation[0]);
			WDAPIHF.hModifie(fichier("parametrage_local"));
			// The nation is reset to 7 before each init; the DE and empty cases therefore only
			// show that init keeps 7 rather than picking another value.
			WDAPIVM.nation(7);
			projet.trtInitProjet();
			assertEquals(langueNation[0],Integer.parseInt(langueNation[1]),WDAPIVM.nation(0));
		}
	}
}
