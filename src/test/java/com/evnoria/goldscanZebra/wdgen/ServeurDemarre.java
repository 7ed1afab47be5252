/*
 * Starts an H2 TCP server before each test, in a fresh temporary folder, and stops it afterwards,
 * so every test begins with empty server databases. ajouteSurServeur writes records into a chosen
 * server database through its own connection; societe uses it to register a company in the master
 * database; connecte registers SOC1 and logs in through the login window. Subclasses may stop the
 * server earlier to test the offline path.
 */
package com.evnoria.goldscanZebra.wdgen;

import static org.junit.Assert.assertTrue;

import org.h2.tools.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;

/**
 * Runs the HF server stand-in (H2's TCP server at hf.serveur) in-process around each test, in a
 * new data folder.
 */
public abstract class ServeurDemarre extends ProjetDemarre
{
	/**
	 * JUnit creates a new folder for each test and deletes it afterwards, so databases never carry
	 * over between tests.
	 */
	@Rule
	public TemporaryFolder donnees=new TemporaryFolder();
	protected Server serveur;

	@Before
	public void demarrerServeur() throws Exception
	{
		// The port is the part after the colon of the hf.serveur system property, for example
		// "localhost:9092" gives "9092"; a value without a colon throws. -ifNotExists lets the
		// first connection to a database name create it.
		serveur=Server.createTcpServer("-tcp","-tcpPort",System.getProperty("hf.serveur").split(":")[1],"-ifNotExists","-baseDir",donnees.getRoot().getPath()).start();
	}

	@After
	public void arreterServeur()
	{
		serveur.stop();
	}

	/**
	 * Adds a record to a file of a server database, through a connection of its own.
	 */
	protected static void ajouteSurServeur(String base,String utilisateur,String motDePasse,String nom,Object... rubriquesValeurs)
	{
		// Each call builds a new connection named after the database and then moves the file onto
		// it; the file stays on that connection afterwards, so later reads of it in the same test
		// go to that database.
		WDHF_Connexion connexion=new WDHF_Connexion(base);
		connexion.setProp(EWDPropriete.PROP_BASEDEDONNEES,base);
		connexion.setProp(EWDPropriete.PROP_UTILISATEUR,utilisateur);
		connexion.setProp(EWDPropriete.PROP_MOTDEPASSE,motDePasse);
		WDAPIHF.hOuvreConnexion(connexion);
		WDAPIHF.hChangeConnexion(fichier(nom),connexion);
		ajoute(nom,rubriquesValeurs);
	}

	protected static void societe(String code,String base,String motDePasse)
	{
		// Registers a company code in the master database, pointing it at a client database, user
		// client and the given password.
		ajouteSurServeur("GoldInventaires_MasterConnect","<DB_USER>","<DB_PASSWORD>","parametrage_connexion_base_client","codesociete",code,"client_serveur_adresse_serveur","198.51.100.7","client_serveur_base_donnees",base,"client_serveur_utilisateur","client","client_serveur_mot_de_passe",motDePasse);
	}

	/**
	 * Logs in with company SOC1, whose client database is Client_SOC1.
	 */
	protected void connecte()
	{
		societe("SOC1","Client_SOC1","secret");
		ouvre(projet.mWD_FEN_Login);
		projet.mWD_FEN_Login.mWD_SC_Identification.mWD_SAI_CodeSociete.setValeur("SOC1");
		// Login must succeed here; every test that relies on a session fails at this point if the
		// server or the company record is not set up.
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_cxServeur(new WDBooleen(false)).getBoolean());
	}
}
