/*
 * Global procedures shared by the application's windows. They open the central server connection
 * and look up the client database by company code, then copy the client settings into a local
 * file. They also keep scan totals and the gap to the pre-count, write an activity log and forward
 * it to the server, and push locally scanned headers and lines to their remote "_cs" counterparts.
 * Every procedure runs through one static instance and wraps its body between initExecProcGlobale
 * and a finExecProcGlobale placed in finally. State is shared through the project singleton's
 * variables and through the current record of each data file. As a result, several procedures rely
 * on records loaded earlier, and the "_cs" files reach the client database only after
 * fWD_cxServeur has succeeded.
 */
package com.evnoria.goldscanZebra.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * Collection of global procedures bound to the project. The runtime uses init and term, which are
 * called from outside, to bracket the collection's lifetime. All procedures are static and
 * delegate bookkeeping to the shared instance.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Created once when the class loads. The static procedures call initExecProcGlobale on this
	 * instance, so they all share one execution context rather than each making its own object.
	 */
	private final static GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

	/**
	 * The project singleton acts as the owning project here and also as the element set below, so
	 * both overrides return the same object.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPGoldScan_Zebra.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPGoldScan_Zebra.getInstance();
	}
	
	/**
	 * Gives other code access to the same shared instance that the static procedures use
	 * internally.
	 */
	public final static GWDCPCOL_ProceduresGlobales getInstance()
	{
		return ms_instance;
	}
	
	/**
	 * Declaration has to be opened on the instance before finDeclarationCollection closes it.
	 * Reversing the two calls would close a declaration that was never started.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	/**
	 * Mirrors init for shutdown: it starts termination on the instance and then closes it with the
	 * static finisher, in the same order.
	 */
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * Refreshes the gap field on the scan window as pre-count minus total scanned. For example, a
	 * pre-count of 50 and 47 scanned gives 3, and 52 scanned gives -2. It reads the two fields as
	 * they stand, so fWD_recalculTotalScanne should already have refreshed the total.
	 */
	public static void fWD_checkComptageVSScan()
	{
		ms_instance.initExecProcGlobale("CheckComptageVSScan");
		try
		{
			GWDPGoldScan_Zebra.getInstance().getFEN_ScanBarCode_New().mWD_SAI_Ecart.setValeur(GWDPGoldScan_Zebra.getInstance().getFEN_ScanBarCode_New().mWD_SAI_Precomptage.opMoins(GWDPGoldScan_Zebra.getInstance().getFEN_ScanBarCode_New().mWD_SAI_TotalScan));
		}
		catch (WDErreurNonFatale|WDException erreur)
		{
			// Any runtime error is passed to the generic handler rather than propagated. The
			// finally block still closes the execution context, whatever the outcome.
			erreur.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Opens the central connection and finds the client database settings for the company code
	 * typed on the login window. It then reroutes every "_cs" file to that client connection,
	 * opens it, and copies the client settings into the local settings file. It returns true only
	 * when both connections open. It returns false when the central connection fails, when the
	 * company code is not found, or when the client connection fails.
	 */
	public static WDObjet fWD_cxServeur(WDObjet modeSilencieux)
	{
		ms_instance.initExecProcGlobale("CxServeur");
		try
		{
			// The central connection's properties must all be set before hOuvreConnexion below.
			// Properties changed after opening would not be used for this open.
			GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS.setProp(EWDPropriete.PROP_UTILISATEUR,"<DB_USER>");
			GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS.setProp(EWDPropriete.PROP_MOTDEPASSE,"<DB_PASSWORD>");
			GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS.setProp(EWDPropriete.PROP_SERVEUR,"203.0.113.10");
			GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS.setProp(EWDPropriete.PROP_BASEDEDONNEES,"GoldInventaires_MasterConnect");
			GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS.setProp(EWDPropriete.PROP_PROVIDER,"WinDevClientServeurHF");
			GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS.setProp(EWDPropriete.PROP_ACCES,3);
			if (WDAPIHF.hOuvreConnexion(GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS).getBoolean())
			{
				// Points the connection-parameters file at the central connection with no
				// directory, then creates it there if it does not exist.
				WDAPIHF.hChangeRep(WDAPIHF.getFichierSansCasseNiAccent("parametrage_connexion_base_client"),"");
				WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("parametrage_connexion_base_client"),GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS);
				WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("parametrage_connexion_base_client"));
				// An empty parameters file gets one blank record, so the search below works
				// against a non-empty file. That blank record will not match a real company code.
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parametrage_connexion_base_client")).opEgal(0,0))
				{
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parametrage_connexion_base_client"));
				}
				// The key value is the login window's company code control. If the code does not
				// match, hTrouve is false and the else branch at the end closes the central
				// connection.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametrage_connexion_base_client"),WDAPIHF.getRubriqueSansCasseNiAccent("codesociete"),GWDPGoldScan_Zebra.getInstance().getFEN_Login().mWD_SC_Identification.mWD_SAI_CodeSociete,524288L);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametrage_connexion_base_client")).getBoolean())
				{
					// The client connection is built only from fields of the parameters record
					// just found: user, password, server and database. Provider and access mode
					// are set as constants.
					GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient.setProp(EWDPropriete.PROP_UTILISATEUR,WDAPIHF.getFichierSansCasseNiAccent("parametrage_connexion_base_client").getRubriqueSansCasseNiAccent("client_serveur_utilisateur"));
					GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient.setProp(EWDPropriete.PROP_MOTDEPASSE,WDAPIHF.getFichierSansCasseNiAccent("parametrage_connexion_base_client").getRubriqueSansCasseNiAccent("client_serveur_mot_de_passe"));
					GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient.setProp(EWDPropriete.PROP_SERVEUR,WDAPIHF.getFichierSansCasseNiAccent("parametrage_connexion_base_client").getRubriqueSansCasseNiAccent("client_serveur_adresse_serveur"));
					GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient.setProp(EWDPropriete.PROP_BASEDEDONNEES,WDAPIHF.getFichierSansCasseNiAccent("parametrage_connexion_base_client").getRubriqueSansCasseNiAccent("client_serveur_base_donnees"));
					GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient.setProp(EWDPropriete.PROP_PROVIDER,"WinDevClientServeurHF");
					GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient.setProp(EWDPropriete.PROP_ACCES,3);
					// Every remote file used elsewhere in this collection is switched to the
					// client connection here. A remote file added to the project has to be
					// rerouted in this list as well, or it keeps its previous connection.
					WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("articles_cs"),GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient);
					WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("etablissements_cs"),GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient);
					WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("inventaires_cs"),GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient);
					WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs"),GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient);
					WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"),GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient);
					WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs"),GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient);
					WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("listes_memos_inventaires_cs"),GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient);
					WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("log_activite_cs"),GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient);
					WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("operateurs_cs"),GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient);
					WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("vendeurs_cs"),GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient);
					WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("motifsmouvement_cs"),GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient);
					WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header_cs"),GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient);
					WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines_cs"),GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient);
					WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("receptions_annonces_cs"),GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient);
					
					// The rerouted files can reach the client database only once this connection
					// opens. On failure the procedure reports offline mode and returns false
					// without touching the local settings.
					if (WDAPIHF.hOuvreConnexion(GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient).getBoolean())
					{
						// Guarantees at least one record, so hLitPremier below has a record to
						// read.
						if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs")).opEgal(0,0))
						{
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs"));
						}
						// The local settings file is created if needed, given one record when
						// empty, and its first record is loaded. The field copies below overwrite
						// that record, and hModifie below saves it.
						WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("parametrage_local"));
						if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parametrage_local")).opEgal(0,0))
						{
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parametrage_local"));
						}
						WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametrage_local"));
						WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs"));
						// The project-wide list-memo setting comes from the client settings. The
						// same field is also stored locally below.
						GWDPGoldScan_Zebra.getInstance().vWD__GestionListesMemos.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("gestion_listes_memos"));
						if (WDAPIHF.hInfoMemo(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("logoclient")).opDiff(""))
						{
							WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("logoclient").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("logoclient"));
						}
						WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("logoclient").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("logoclient"));
						// Each menu switch and button label is copied one field at a time from the
						// client record into the local record. A new client setting therefore
						// needs its own line here to reach the local file.
						WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("inventaires").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("inventaires"));
						WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("libelle_btn_inventaire").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("libelle_btn_inventaire"));
						WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("receptions").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("receptions"));
						WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("libelle_btn_receptions").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("libelle_btn_receptions"));
						WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("transferts").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("transferts"));
						WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("libelle_btn_transferts").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("libelle_btn_transferts"));
						WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("retours").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("retours"));
						WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("libelle_btn_retours").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("libelle_btn_retours"));
						WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("entrees").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("entrees"));
						WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("libelle_btn_entrees").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("libelle_btn_entrees"));
						WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("sorties").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("sorties"));
						WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("libelle_btn_sorties").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("libelle_btn_sorties"));
						WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("gestion_listes_memos").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("gestion_listes_memos"));
						WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("agregation_qte_scan").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("agregation_qte_scan"));
						WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("codemotifentrees_defaut").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("codemotifentrees_defaut"));
						WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("libelle_textesaisie_entree").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("libelle_textesaisie_entree"));
						WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("affiche_textesaisie_entree").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("affiche_textesaisie_entree"));
						WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("changement_vendeur_sur_operations").setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametrage_client_cs").getRubriqueSansCasseNiAccent("changement_vendeur_sur_operations"));
						
						// Writes the overwritten local settings record back, and only after every
						// field has been copied. Returning earlier would leave the local file with
						// the previous values.
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametrage_local"));
						return new WDBooleen(true);
					}
					else
					{
						// Marks the login window as offline whenever the client database cannot be
						// opened, even in silent mode. Only the dialogs below depend on
						// modeSilencieux.
						GWDPGoldScan_Zebra.getInstance().getFEN_Login().mWD_SC_Titre.mWD_LIB_ModeHorsConnexion.setProp(EWDPropriete.PROP_VISIBLE,true);
						
						// Silent callers, such as the reconnection procedures further down, pass
						// true to suppress these dialogs and rely only on the returned boolean.
						if (modeSilencieux.opEgal(false,0))
						{
							WDAPIDialogue.erreur("Erreur de connexion au serveur");
							WDAPIDialogue.info("Erreur de connexion au serveur");
						}
						return new WDBooleen(false);
					}
				}
				else
				{
					// For an unknown company code, the central connection is closed and the error
					// is shown whatever the value of modeSilencieux.
					WDAPIHF.hFermeConnexion(GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS);
					WDAPIDialogue.erreur("Code Société incorrect");
					return new WDBooleen(false);
				}
			}
			else
			{
				// The central server could not be opened. The offline message is shown only when
				// the call is not silent.
				if (modeSilencieux.opEgal(false,0))
				{
					WDAPIDialogue.info("Aucune connexion n'est disponible"+"\r\n"+"Vous êtes en mode Hors Connexion");
				}
				return new WDBooleen(false);
			}
		}
		catch (WDErreurNonFatale|WDException erreur)
		{
			// If a runtime error occurs, the value carried by the error is returned instead of a
			// boolean result.
			erreur.catch_GEN();
			return erreur.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Sums the scanned quantities of the lines belonging to the current header and stores that
	 * total on the header and on the scan window. Inventories read zone_lines under the current
	 * inventaires and zone_header records, so both must already be positioned. Other operations
	 * read the lines of the current autresoperations_scan_header record.
	 */
	public static void fWD_recalculTotalScanne()
	{
		ms_instance.initExecProcGlobale("RecalculTotalScann\u00e9");
		try
		{
			// The accumulator starts at zero, so a header with no lines ends with a total of 0 on
			// both paths.
			WDObjet totalScan = new WDEntier4();
			totalScan.setValeur(0);
			if (GWDPGoldScan_Zebra.getInstance().vWD__typeOperation.opEgal("INVENTAIRE",0))
			{
				// Searches the composite key with the current inventory id and header id. The loop
				// below must re-check both parts, because reading the next record by key can move
				// past this header.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("zone_lines"),WDAPIHF.getRubriqueSansCasseNiAccent("idinventaireidheader1"),new WDSerie(new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("inventaires").getRubriqueSansCasseNiAccent("idinventaire"),WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("idheader")}),524288L);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_lines")).getBoolean())
				{
					// Stops at the end of the file or at the first line whose inventory or header
					// differs. For example, lines of 2, 3 and 5 for the same header give 10. The
					// non-short-circuit & evaluates all three conditions on every pass.
					while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("zone_lines")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("zone_lines").getRubriqueSansCasseNiAccent("idinventaire").opEgal(WDAPIHF.getFichierSansCasseNiAccent("inventaires").getRubriqueSansCasseNiAccent("idinventaire"),0) & WDAPIHF.getFichierSansCasseNiAccent("zone_lines").getRubriqueSansCasseNiAccent("idheader").opEgal(WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("idheader"),0))
					{
						totalScan.setValeur(totalScan.opPlus(WDAPIHF.getFichierSansCasseNiAccent("zone_lines").getRubriqueSansCasseNiAccent("qtescan")));
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("zone_lines"),WDAPIHF.getRubriqueSansCasseNiAccent("idinventaireidheader1"));
					}
				}
				else
				{
					totalScan.setValeur(0);
				}
				
				WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("totalscan").setValeur(totalScan);
				// Stamps the header with the system date and time before saving, so every
				// recalculation counts as an update.
				WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("dateheuremaj").setValeur(WDAPIDate.dateHeureSys());
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("zone_header"));
				
				// Only while scanning, the window's pre-count and gap are refreshed from the
				// header's comptage field. For example, comptage 12 with a total of 10 gives a gap
				// of 2.
				if (GWDPGoldScan_Zebra.getInstance().vWD__EnModeScan.opEgal(true,0))
				{
					GWDPGoldScan_Zebra.getInstance().getFEN_ScanBarCode_New().mWD_SAI_Precomptage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("comptage"));
					GWDPGoldScan_Zebra.getInstance().getFEN_ScanBarCode_New().mWD_SAI_Ecart.setValeur(WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("comptage").opMoins(totalScan));
				}
				// A project-level pre-count of zero or less disables the warning. Otherwise the
				// toast appears only once the total is strictly above it, so exactly reaching the
				// pre-count shows nothing.
				if (GWDPGoldScan_Zebra.getInstance().vWD__comptage.opSup(0))
				{
					if (totalScan.opSup(GWDPGoldScan_Zebra.getInstance().vWD__comptage))
					{
						WDAPIToast.toastAffiche(new WDChaineU("ATTENTION !!!"+"\r\n"+"Précomptage (").opPlus(GWDPGoldScan_Zebra.getInstance().vWD__comptage).opPlus(") dépassé !").getString(),0,1,1);
					}
				}
			}
			else
			{
				// Non-inventory operations are keyed by the header's idheader and idheaderlines,
				// both read from the current other-operations header record.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines"),WDAPIHF.getRubriqueSansCasseNiAccent("idheaderidheaderlines"),new WDSerie(new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("idheader"),WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("idheaderlines")}),524288L);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines")).getBoolean())
				{
					while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines").getRubriqueSansCasseNiAccent("idheader").opEgal(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("idheader"),0) & WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines").getRubriqueSansCasseNiAccent("idheaderlines").opEgal(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("idheaderlines"),0))
					{
						totalScan.setValeur(totalScan.opPlus(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines").getRubriqueSansCasseNiAccent("qtescan")));
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines"),WDAPIHF.getRubriqueSansCasseNiAccent("idheaderidheaderlines"));
					}
				}
				// If no line is found, this path has no else branch, and the header is saved with
				// the zero the accumulator started with.
				WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("totalscan").setValeur(totalScan);
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header"));
			}
			// Both operation types end by showing the computed total on the scan window.
			GWDPGoldScan_Zebra.getInstance().getFEN_ScanBarCode_New().mWD_SAI_TotalScan.setValeur(totalScan);
		}
		catch (WDErreurNonFatale|WDException erreur)
		{
			erreur.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Adds one activity record stamped with the system date and time, plus the given action text
	 * and operator code. Records stay in the local log until fWD_synchro_LogActivite_Local moves
	 * them to the server.
	 */
	public static void fWD_ecritLogActivite(WDObjet action, WDObjet codeOperateur)
	{
		ms_instance.initExecProcGlobale("EcritLogActivit\u00e9");
		try
		{
			WDAPIHF.getFichierSansCasseNiAccent("log_activite").getRubriqueSansCasseNiAccent("dateaction").setValeur(WDAPIDate.dateSys());
			WDAPIHF.getFichierSansCasseNiAccent("log_activite").getRubriqueSansCasseNiAccent("heureaction").setValeur(WDAPIDate.heureSys());
			WDAPIHF.getFichierSansCasseNiAccent("log_activite").getRubriqueSansCasseNiAccent("codeoperateur").setValeur(codeOperateur);
			WDAPIHF.getFichierSansCasseNiAccent("log_activite").getRubriqueSansCasseNiAccent("action").setValeur(action);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("log_activite"));
		}
		catch (WDErreurNonFatale|WDException erreur)
		{
			erreur.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Moves every local activity record to the remote log: each record is copied, added remotely,
	 * then deleted locally. An empty local log skips the browse entirely. fWD_cxServeur must have
	 * rerouted log_activite_cs beforehand.
	 */
	public static void fWD_synchro_LogActivite_Local()
	{
		ms_instance.initExecProcGlobale("Synchro_LogActivit\u00e9_Local");
		try
		{
			if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("log_activite")).opSup(0))
			{
				// The browse handle stays null until the browse starts, so the finally block ends
				// only a browse that was actually opened, including when an error escapes the
				// loop.
				IWDParcours FLUX_WDParcoursLog = null;
				try
				{
					FLUX_WDParcoursLog = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("log_activite"),null,true);
					while (FLUX_WDParcoursLog.testParcours())
					{
						// Traiter les informations du parcours
						WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("log_activite_cs"),WDAPIHF.getFichierSansCasseNiAccent("log_activite"));
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("log_activite_cs"));
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("log_activite"));
					}
				}
				finally
				{
					if (FLUX_WDParcoursLog != null)
					{
						FLUX_WDParcoursLog.finParcours();
					}
				}
			}
		}
		catch (WDErreurNonFatale|WDException erreur)
		{
			erreur.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_afficheListe_Inventaires_OU_Transferts()
	{
		ms_instance.initExecProcGlobale("AfficheListe_Inventaires_OU_Transferts");
		finExecProcGlobale();
	}

	public static void fWD_synchro_Zone_old(WDObjet operateur, WDObjet idInventaire, WDObjet idHeader)
	{
		ms_instance.initExecProcGlobale("Synchro_Zone_old");
		try
		{
			// Both the internet check and the reconnection must pass. If either fails, nothing is
			// sent and no message is shown.
			if (WDAPINet.internetConnecte().getBoolean())
			{
				if (fWD_cxServeur(new WDBooleen(false)).getBoolean())
				{
					WDAPIFenetre.titreSuivant("Envoi des lignes d\'inventaire en cours...");
					WDAPIDivers.sablier(new WDBooleen(true).getInt());
					// The lookup only decides between adding and modifying. Either way, the remote
					// header receives a copy of the current local header record.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("idheader"),idHeader,524288L);
					if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs")).getBoolean())
					{
						WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs"),WDAPIHF.getFichierSansCasseNiAccent("zone_header"));
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs"));
					}
					else
					{
						WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs"),WDAPIHF.getFichierSansCasseNiAccent("zone_header"));
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs"));
					}
					// First pass, over remote lines for this operator, inventory and header: any
					// line whose local counterpart is missing is deleted remotely.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("operateuridinventaireidheader"),new WDSerie(new WDObjet[]{operateur,idInventaire,idHeader}),524288L);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs")).getBoolean())
					{
						while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs").getRubriqueSansCasseNiAccent("operateur").opEgal(operateur,0) & WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs").getRubriqueSansCasseNiAccent("idinventaire").opEgal(idInventaire,0) & WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs").getRubriqueSansCasseNiAccent("idheader").opEgal(idHeader,0))
						{
							// The local lookup uses the four-part key including the remote line's
							// idligneinventaire. A miss means the line was removed on the device.
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("zone_lines"),WDAPIHF.getRubriqueSansCasseNiAccent("idinventaireidheaderoperateuridligneinventaire"),new WDSerie(new WDObjet[]{idInventaire,idHeader,operateur,WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs").getRubriqueSansCasseNiAccent("idligneinventaire")}),524288L);
							if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_lines")).getBoolean())
							{
								WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"));
							}
							WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("operateuridinventaireidheader"));
						}
					}
					
					// Second pass, over local lines under the same three-part key: only lines
					// missing remotely are added. Lines present on both sides are not rewritten,
					// so a changed quantity on a line that already exists remotely is not sent by
					// this pass.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("zone_lines"),WDAPIHF.getRubriqueSansCasseNiAccent("operateuridinventaireidheader"),new WDSerie(new WDObjet[]{operateur,idInventaire,idHeader}),524288L);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_lines")).getBoolean())
					{
						while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("zone_lines")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("zone_lines").getRubriqueSansCasseNiAccent("operateur").opEgal(operateur,0) & WDAPIHF.getFichierSansCasseNiAccent("zone_lines").getRubriqueSansCasseNiAccent("idinventaire").opEgal(idInventaire,0) & WDAPIHF.getFichierSansCasseNiAccent("zone_lines").getRubriqueSansCasseNiAccent("idheader").opEgal(idHeader,0))
						{
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("idinventaireidheaderoperateuridligneinventaire1"),new WDSerie(new WDObjet[]{idInventaire,idHeader,operateur,WDAPIHF.getFichierSansCasseNiAccent("zone_lines").getRubriqueSansCasseNiAccent("idligneinventaire")}),524288L);
							if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs")).getBoolean())
							{
								WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"),WDAPIHF.getFichierSansCasseNiAccent("zone_lines"));
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"));
							}
							WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("zone_lines"),WDAPIHF.getRubriqueSansCasseNiAccent("operateuridinventaireidheader"));
						}
					}
					// Clears the title and the hourglass set before the transfer.
					WDAPIFenetre.titreSuivant("");
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
				}
			}
		}
		catch (WDErreurNonFatale|WDException erreur)
		{
			erreur.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_checkNetWork_SynchroAutomatique()
	{
		ms_instance.initExecProcGlobale("CheckNetWork_SynchroAutomatique");
		finExecProcGlobale();
	}

	/**
	 * Browses every local header in idheader order and handles only those whose operator equals
	 * the project's current operator. Headers flagged for deletion that also exist remotely lose
	 * their remote lines, their remote header and their local header. All other headers of that
	 * operator are sent with the same header upsert and two-pass line reconciliation as
	 * fWD_synchro_Zone_old.
	 */
	public static void fWD_synchro_Zone_Auto_old()
	{
		ms_instance.initExecProcGlobale("Synchro_Zone_Auto_old");
		try
		{
			WDObjet operateur = new WDChaineU();
			WDObjet idInventaire = new WDChaineU();
			WDObjet idHeader = new WDChaineU();
			// Opens the progress popup and sets its title before the browse starts.
			WDAPIFenetre.ouvreFille(GWDPGoldScan_Zebra.getInstance().mWD_FEN_PopupInProgress);
			GWDPGoldScan_Zebra.getInstance().getFEN_PopupInProgress().mWD_SC_SansNom1.mWD_LIB_Titre_de_fenetre.setValeur("Sauvegarde de la zone en cours");
			WDAPIVM.multitache(new WDEntier4(-1));
			IWDParcours FLUX_WDParcoursHead = null;
			try
			{
				FLUX_WDParcoursHead = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("zone_header"),WDAPIHF.getRubriqueSansCasseNiAccent("idheader"),true);
				while (FLUX_WDParcoursHead.testParcours())
				{
					// Traiter les informations du parcours
					if (WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("operateur").opEgal(GWDPGoldScan_Zebra.getInstance().vWD__idOPerateur,0))
					{
						// memoriser les variables d'identification
						operateur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("operateur"));
						idInventaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("idinventaire"));
						idHeader.setValeur(WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("idheader"));
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("idheader"),idHeader,524288L);
						// Deletion requires both the remote header to exist and the local
						// asupprimer flag. A header flagged for deletion but absent remotely takes
						// the else branch and is copied up instead.
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("asupprimer").opEgal(true,0))
						{
							// suppression de toutes les lignes du header, puis du header distant et local
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("idheader"),idHeader,524288L);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs")).getBoolean())
							{
								// Deletes remote lines one by one while the idheader key still
								// matches, moving on with hLitSuivant after each deletion.
								while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs").getRubriqueSansCasseNiAccent("idheader").opEgal(idHeader,0))
								{
									WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"));
									WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("idheader"));
								}
							}
							
							// The remote header is removed after its lines, then the local header.
							// Removing the local header first would leave its fields unavailable
							// to the later steps of this iteration.
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs"));
							
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("zone_header"));
						}
						else
						{
							// Reuses the hTrouve result of the remote header search above to
							// choose between add and modify.
							if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs")).getBoolean())
							{
								WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs"),WDAPIHF.getFichierSansCasseNiAccent("zone_header"));
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs"));
							}
							else
							{
								WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs"),WDAPIHF.getFichierSansCasseNiAccent("zone_header"));
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs"));
							}
							
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("operateuridinventaireidheader"),new WDSerie(new WDObjet[]{operateur,idInventaire,idHeader}),524288L);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs")).getBoolean())
							{
								while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs").getRubriqueSansCasseNiAccent("operateur").opEgal(operateur,0) & WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs").getRubriqueSansCasseNiAccent("idinventaire").opEgal(idInventaire,0) & WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs").getRubriqueSansCasseNiAccent("idheader").opEgal(idHeader,0))
								{
									WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("zone_lines"),WDAPIHF.getRubriqueSansCasseNiAccent("idinventaireidheaderoperateuridligneinventaire"),new WDSerie(new WDObjet[]{idInventaire,idHeader,operateur,WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs").getRubriqueSansCasseNiAccent("idligneinventaire")}),524288L);
									if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_lines")).getBoolean())
									{
										WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"));
									}
									WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("operateuridinventaireidheader"));
								}
							}
							
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("zone_lines"),WDAPIHF.getRubriqueSansCasseNiAccent("operateuridinventaireidheader"),new WDSerie(new WDObjet[]{operateur,idInventaire,idHeader}),524288L);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_lines")).getBoolean())
							{
								while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("zone_lines")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("zone_lines").getRubriqueSansCasseNiAccent("operateur").opEgal(operateur,0) & WDAPIHF.getFichierSansCasseNiAccent("zone_lines").getRubriqueSansCasseNiAccent("idinventaire").opEgal(idInventaire,0) & WDAPIHF.getFichierSansCasseNiAccent("zone_lines").getRubriqueSansCasseNiAccent("idheader").opEgal(idHeader,0))
								{
									WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("idinventaireidheaderoperateuridligneinventaire1"),new WDSerie(new WDObjet[]{idInventaire,idHeader,operateur,WDAPIHF.getFichierSansCasseNiAccent("zone_lines").getRubriqueSansCasseNiAccent("idligneinventaire")}),524288L);
									if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs")).getBoolean())
									{
										WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"),WDAPIHF.getFichierSansCasseNiAccent("zone_lines"));
										WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"));
									}
									WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("zone_lines"),WDAPIHF.getRubriqueSansCasseNiAccent("operateuridinventaireidheader"));
								}
							}
						}
					}
				}
			}
			finally
			{
				if (FLUX_WDParcoursHead != null)
				{
					FLUX_WDParcoursHead.finParcours();
				}
			}
			// The toast is shown after the browse whether or not any header matched the operator.
			WDAPIToast.toastAffiche("synchronisation effectuée",0,2,1);
		}
		catch (WDErreurNonFatale|WDException erreur)
		{
			erreur.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Synchronizes the local header(s) with the given idheader. Only headers flagged asynchroniser
	 * are processed. mode only picks the popup title: 0 for deletion, 1 for saving, and any other
	 * value leaves the title unchanged. Non-fatal errors are routed to the catch below, which
	 * reports offline mode on the zone list window.
	 */
	public static void fWD_synchro_Zone_Auto(WDObjet idHeader, WDObjet mode)
	{
		ms_instance.initExecProcGlobale("Synchro_Zone_Auto");
		// Enables automatic handling of non-fatal errors for this call. A failing file operation
		// then lands in the WDErreurNonFatale catch instead of letting the loop continue.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDObjet operateur = new WDChaineU();
			WDObjet idInventaire = new WDChaineU();
			WDObjet idHeaderCourant = new WDChaineU();
			WDAPIFenetre.ouvreFille(GWDPGoldScan_Zebra.getInstance().mWD_FEN_PopupInProgress);
			if (mode.opEgal(0,0))
			{
				GWDPGoldScan_Zebra.getInstance().getFEN_PopupInProgress().mWD_SC_SansNom1.mWD_LIB_Titre_de_fenetre.setValeur("Suppression de la zone en cours");
			}
			else if (mode.opEgal(1,0))
			{
				GWDPGoldScan_Zebra.getInstance().getFEN_PopupInProgress().mWD_SC_SansNom1.mWD_LIB_Titre_de_fenetre.setValeur("Sauvegarde de la zone en cours");
			}
			WDAPIVM.multitache(new WDEntier4(-1));
			
			// Every local header with this idheader is visited. The cursor moves on at the end of
			// each pass, whether or not the header was flagged.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("zone_header"),WDAPIHF.getRubriqueSansCasseNiAccent("idheader"),idHeader,524288L);
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_header")).getBoolean())
			{
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("zone_header")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("idheader").opEgal(idHeader,0))
				{
					//Si le header est à synchroniser
					if (WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("asynchroniser").opEgal(true,0))
					{
						// memoriser les variables d'identification
						operateur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("operateur"));
						idInventaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("idinventaire"));
						idHeaderCourant.setValeur(WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("idheader"));
						
						// The remote search happens before the branch, so hTrouve on
						// zone_header_cs in both branches refers to this lookup.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("idheader"),idHeaderCourant,524288L);
						
						// Deletion branch: if the header exists remotely, its remote lines go
						// first and then the remote header. The local header is deleted either
						// way.
						if (WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("asupprimer").opEgal(true,0))
						{
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs")).getBoolean())
							{
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("idheader"),idHeaderCourant,524288L);
								if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs")).getBoolean())
								{
									while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs").getRubriqueSansCasseNiAccent("idheader").opEgal(idHeaderCourant,0))
									{
										WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"));
										WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("idheader"));
									}
								}
								WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs"));
							}
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("zone_header"));
						}
						else
						{
							// Save branch: the remote header is updated if present and added
							// otherwise, both from the current local header record.
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs")).getBoolean())
							{
								WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs"),WDAPIHF.getFichierSansCasseNiAccent("zone_header"));
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs"));
							}
							else
							{
								WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs"),WDAPIHF.getFichierSansCasseNiAccent("zone_header"));
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_header_cs"));
							}
							
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("operateuridinventaireidheader"),new WDSerie(new WDObjet[]{operateur,idInventaire,idHeaderCourant}),524288L);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs")).getBoolean())
							{
								while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs").getRubriqueSansCasseNiAccent("operateur").opEgal(operateur,0) & WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs").getRubriqueSansCasseNiAccent("idinventaire").opEgal(idInventaire,0) & WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs").getRubriqueSansCasseNiAccent("idheader").opEgal(idHeaderCourant,0))
								{
									WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"));
									WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("operateuridinventaireidheader"));
								}
							}
							
							// Re-adds each local line under the same three-part key, with no
							// existence check, since the remote lines were just cleared.
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("zone_lines"),WDAPIHF.getRubriqueSansCasseNiAccent("operateuridinventaireidheader"),new WDSerie(new WDObjet[]{operateur,idInventaire,idHeaderCourant}),524288L);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zone_lines")).getBoolean())
							{
								while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("zone_lines")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("zone_lines").getRubriqueSansCasseNiAccent("operateur").opEgal(operateur,0) & WDAPIHF.getFichierSansCasseNiAccent("zone_lines").getRubriqueSansCasseNiAccent("idinventaire").opEgal(idInventaire,0) & WDAPIHF.getFichierSansCasseNiAccent("zone_lines").getRubriqueSansCasseNiAccent("idheader").opEgal(idHeaderCourant,0))
								{
									WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"),WDAPIHF.getFichierSansCasseNiAccent("zone_lines"));
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zone_lines_cs"));
									WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("zone_lines"),WDAPIHF.getRubriqueSansCasseNiAccent("operateuridinventaireidheader"));
								}
							}
							
							// Only the save branch marks the header as synchronized and clears its
							// pending flag. Without this, the header would be sent again on the
							// next call.
							WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("asynchroniser").setValeur(false);
							WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("synchronise").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("zone_header"));
						}
						
						// Synchronisation de l'inventaire du header
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("inventaires"),WDAPIHF.getRubriqueSansCasseNiAccent("idinventaire"),WDAPIHF.getFichierSansCasseNiAccent("zone_header").getRubriqueSansCasseNiAccent("idinventaire"),524288L);
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("inventaires")).getBoolean())
						{
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("inventaires_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("idinventaire"),WDAPIHF.getFichierSansCasseNiAccent("inventaires").getRubriqueSansCasseNiAccent("idinventaire"),524288L);
							// The local inventory is copied into the remote buffer, and the
							// earlier search result then decides whether that buffer modifies the
							// remote record or is added.
							WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("inventaires_cs"),WDAPIHF.getFichierSansCasseNiAccent("inventaires"));
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("inventaires_cs")).getBoolean())
							{
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("inventaires_cs"));
							}
							else
							{
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("inventaires_cs"));
							}
							WDAPIHF.getFichierSansCasseNiAccent("inventaires").getRubriqueSansCasseNiAccent("asynchroniser").setValeur(false);
							WDAPIHF.getFichierSansCasseNiAccent("inventaires").getRubriqueSansCasseNiAccent("synchronise").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("inventaires"));
						}
					}
					// Reads the next local header under the idheader key. The loop condition stops
					// at the first header with a different id.
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("zone_header"),WDAPIHF.getRubriqueSansCasseNiAccent("idheader"));
				}
			}
			
			// Closes the progress popup only once every matching header has been handled.
			WDAPIFenetre.ferme(GWDPGoldScan_Zebra.getInstance().mWD_FEN_PopupInProgress);
			
			WDAPIToast.toastAffiche("Synchronisation effectuée",0,2,1);
		}
		catch (WDErreurNonFatale erreur)
		{
			// The popup is closed first, so it does not stay open over the offline messages. The
			// message and label appear only when catch_GEN returns true.
			WDAPIFenetre.ferme(GWDPGoldScan_Zebra.getInstance().mWD_FEN_PopupInProgress);
			if (erreur.catch_GEN())
			{
				WDAPIToast.toastAffiche("Vous êtes en mode déconnecté, la sauvegarde sera effectuée dès connexion au réseau",0,2,1);
				GWDPGoldScan_Zebra.getInstance().getFEN_ListeZones().mWD_SC_Titre.mWD_LIB_ModeHorsConnexion.setProp(EWDPropriete.PROP_VISIBLE,true);
			}
			return;
		}
		catch (WDException erreur)
		{
			erreur.catch_GEN();
			return;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Fills total and pre-count fields on any window whose name is passed in fenetre. Controls are
	 * reached by building names such as the window name followed by ".SAI_TotalScan". The query is
	 * run for the current inventaires record, so that record must be positioned first.
	 */
	public static void fWD_affiche_TotalScan_Comptage(WDObjet fenetre)
	{
		ms_instance.initExecProcGlobale("Affiche_TotalScan_Comptage");
		try
		{
			WDAPIHF.getFichierSansCasseNiAccent("req_totalscan_comptage_zones").getRubriqueSansCasseNiAccent("paramidinventaire").setValeur(WDAPIHF.getFichierSansCasseNiAccent("inventaires").getRubriqueSansCasseNiAccent("idinventaire"));
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_totalscan_comptage_zones"));
			// The scanned total is shown whatever the pre-count is. The pre-count controls below
			// are shown or hidden depending on it.
			WDIndirection.get(fenetre.opPlus(".SAI_TotalScan"),4).setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_totalscan_comptage_zones").getRubriqueSansCasseNiAccent("la_somme_totalscan"));
			// A pre-count sum of zero or less hides the pre-count field and its image. A positive
			// sum shows both and colors the total field.
			if (WDAPIHF.getFichierSansCasseNiAccent("req_totalscan_comptage_zones").getRubriqueSansCasseNiAccent("la_somme_comptage").opSup(0))
			{
				WDIndirection.get(fenetre.opPlus(".SAI_TotalComptage"),4).setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_totalscan_comptage_zones").getRubriqueSansCasseNiAccent("la_somme_comptage"));
				WDIndirection.get(fenetre.opPlus(".SAI_TotalComptage"),4).setProp(EWDPropriete.PROP_VISIBLE,true);
				WDIndirection.get(fenetre.opPlus(".IMG_comptage"),4).setProp(EWDPropriete.PROP_VISIBLE,true);
				// Equal sums use background 65280 and any difference uses 255. For example, 40
				// scanned against 40 counted takes the first value, and 38 against 40 takes the
				// second.
				if (WDAPIHF.getFichierSansCasseNiAccent("req_totalscan_comptage_zones").getRubriqueSansCasseNiAccent("la_somme_totalscan").opEgal(WDAPIHF.getFichierSansCasseNiAccent("req_totalscan_comptage_zones").getRubriqueSansCasseNiAccent("la_somme_comptage"),0))
				{
					WDIndirection.get(fenetre.opPlus(".SAI_TotalScan"),4).setProp(EWDPropriete.PROP_COULEURFOND,65280);
				}
				else
				{
					WDIndirection.get(fenetre.opPlus(".SAI_TotalScan"),4).setProp(EWDPropriete.PROP_COULEURFOND,255);
				}
			}
			else
			{
				WDIndirection.get(fenetre.opPlus(".IMG_comptage"),4).setProp(EWDPropriete.PROP_VISIBLE,false);
				WDIndirection.get(fenetre.opPlus(".SAI_TotalComptage"),4).setProp(EWDPropriete.PROP_VISIBLE,false);
			}
		}
		catch (WDErreurNonFatale|WDException erreur)
		{
			erreur.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Lists the sellers of the establishment typed on the login window in the seller-selection
	 * popup. With no seller, only an information dialog is shown and the popup is not opened.
	 */
	public static void fWD_chargeListeVendeurs()
	{
		ms_instance.initExecProcGlobale("ChargeListeVendeurs");
		try
		{
			// boucler sur les vendeurs de l'établissement
			WDAPIHF.getFichierSansCasseNiAccent("req_listevendeurs_par_etablissement").getRubriqueSansCasseNiAccent("paramcodeetablissement").setValeur(GWDPGoldScan_Zebra.getInstance().getFEN_Login().mWD_SC_Identification.mWD_SAI_CodeEtablissement);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_listevendeurs_par_etablissement"));
			if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_listevendeurs_par_etablissement")).opSup(0))
			{
				WDAPIFenetre.ouvreFille(GWDPGoldScan_Zebra.getInstance().mWD_FEN_Popup_Selection_vendeur);
				WDAPIListe.listeSupprimeTout(GWDPGoldScan_Zebra.getInstance().getFEN_Popup_Selection_vendeur().mWD_SC_FondBlanc_SelectionVendeur.mWD_COMBO_Vendeurs);
				// A blank first entry is added. The selection of index 1 below therefore starts
				// on the blank entry.
				WDAPIListe.listeAjoute(GWDPGoldScan_Zebra.getInstance().getFEN_Popup_Selection_vendeur().mWD_SC_FondBlanc_SelectionVendeur.mWD_COMBO_Vendeurs,"");
				IWDParcours FLUX_WDParcours = null;
				try
				{
					FLUX_WDParcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_listevendeurs_par_etablissement"),null,true);
					while (FLUX_WDParcours.testParcours())
					{
						// Each entry shows the seller name in upper case, and gLien attaches the
						// seller code to the entry, so selecting an entry gives both the name and
						// the code.
						WDAPIListe.listeAjoute(GWDPGoldScan_Zebra.getInstance().getFEN_Popup_Selection_vendeur().mWD_SC_FondBlanc_SelectionVendeur.mWD_COMBO_Vendeurs,WDAPIChaine.majuscule(WDAPIHF.getFichierSansCasseNiAccent("req_listevendeurs_par_etablissement").getRubriqueSansCasseNiAccent("nomvendeur_ve")).opPlus(WDAPIDessin.gLien(WDAPIHF.getFichierSansCasseNiAccent("req_listevendeurs_par_etablissement").getRubriqueSansCasseNiAccent("codevendeur_ve").getString())).getString());
					}
				}
				finally
				{
					if (FLUX_WDParcours != null)
					{
						FLUX_WDParcours.finParcours();
					}
				}
				
				// Selects the first list element, which is the blank entry added earlier, so no
				// seller is chosen until the user picks one.
				WDAPIListe.listeSelectPlus(GWDPGoldScan_Zebra.getInstance().getFEN_Popup_Selection_vendeur().mWD_SC_FondBlanc_SelectionVendeur.mWD_COMBO_Vendeurs,new int[]{1});
			}
			else
			{
				WDAPIDialogue.info("Pas de vendeur pour l\'établissement sélectionné");
			}
		}
		catch (WDErreurNonFatale|WDException erreur)
		{
			erreur.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Starts a system timer whose callback flips the visibility of the offline label on the window
	 * named in vWD__fenetreEnCours. Each tick inverts the current state, so the label alternates
	 * between visible and hidden.
	 */
	public static void fWD_clignotement_HorsConnexion()
	{
		ms_instance.initExecProcGlobale("Clignotement_HorsConnexion");
		try
		{
			//déclaration procédure interne
			class WD_TimerSys_Callback extends WDProcedureInterne
			{
				public WD_TimerSys_Callback()
				{
					super();
				}

				@Override
				public void executer_void(WDObjet ...param1List_)
				{
					// The timer passes no arguments. Any other count is rejected before the toggle
					// runs.
					verifNbParametres(param1List_.length,0);
					fWD_timerSys_Callback();
				}

				// inverse la visibilité du libellé "hors connexion" de la fenêtre en cours
				public void fWD_timerSys_Callback()
				{
					initExecProcInterne();
					try
					{
						// Reads the label's current visibility and writes its negation. If the
						// current window has no LIB_ModeHorsConnexion control, the resulting error
						// goes to the generic handler.
						WDIndirection.get(GWDPGoldScan_Zebra.getInstance().vWD__fenetreEnCours.opPlus(".LIB_ModeHorsConnexion"),4).setProp(EWDPropriete.PROP_VISIBLE,!WDIndirection.get(GWDPGoldScan_Zebra.getInstance().vWD__fenetreEnCours.opPlus(".LIB_ModeHorsConnexion"),4).getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
					}
					catch (WDErreurNonFatale|WDException erreur)
					{
						erreur.catch_GEN();
					}
					finally
					{
						finExecProcInterne();
					}
				}

				//nom de la procedure interne
				@Override
				public String getNom()
				{
					return "TimerSys_Callback";
				}
			}

			WDProcedureInterne procedureTimerSys_Callback = new WD_TimerSys_Callback();

			// The internal procedure is declared to the call context before the timer refers to
			// it.
			WDAppelContexte.getContexte().declarerProcedureInterne(procedureTimerSys_Callback);
			try
			{
				// Only errors from starting the timer are caught here. The outer try has no catch,
				// so other errors propagate after finExecProcGlobale runs.
				WDAPITimer.timerSys(procedureTimerSys_Callback,new WDEntier4(75),1L);
			}
			catch (WDErreurNonFatale|WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Sends a non-inventory operation's header and lines to the server. Any existing remote copy
	 * is deleted first, each local line is re-added and stops at the first failure, and the header
	 * is re-added last. It returns true only when nothing failed. For an INVENTAIRE type the body
	 * is skipped and the method ends with a void value.
	 */
	public static WDObjet fWD_synchro_Scans(WDObjet typeOperation, WDObjet idHeader)
	{
		ms_instance.initExecProcGlobale("Synchro_Scans");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			if (!typeOperation.opEgal("INVENTAIRE",0))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header"),WDAPIHF.getRubriqueSansCasseNiAccent("idheader"),idHeader,524288L);
				// If the local header is missing, the procedure shows the id and returns false
				// before any remote change.
				if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header")).getBoolean())
				{
					WDAPIDialogue.info("Erreur interne recherche scan_heaser : ",new String[]{idHeader.getString()});
					return new WDBooleen(false);
				}
				// Set to true by any failed deletion or write below. It decides the returned value
				// and whether the header is re-sent.
				WDObjet erreurSynchro = new WDBooleen();
				erreurSynchro.setValeur(false);
				
				// Header du scan
				fWD_ecritLogActivite(new WDChaineU("Synchro HFSQL Header opération : ").opPlus(GWDPGoldScan_Zebra.getInstance().vWD__typeOperation).opPlus(" idOperation : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("idheader")),GWDPGoldScan_Zebra.getInstance().vWD__vendeurEnCours);
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("idheader"),WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("idheader"),524288L);
				
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header_cs")).getBoolean())
				{
					// The remote lines are searched only to decide whether the delete query needs
					// to run. The query itself removes them by the idheader parameter.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines_cs"),WDAPIHF.getRubriqueSansCasseNiAccent("idheader"),WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("idheader"),524288L);
					
					// si des lignes distantes existent pour ce header, elles sont supprimées avant renvoi
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines_cs")).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("req_autres_operations_lignes_supprime").getRubriqueSansCasseNiAccent("paramidheader").setValeur(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("idheader"));
						if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_autres_operations_lignes_supprime")).opEgal(true,0))
						{
							fWD_ecritLogActivite(new WDChaineU("Synchro HFSQL Suppression Header Lines opération : ").opPlus(GWDPGoldScan_Zebra.getInstance().vWD__typeOperation).opPlus(" idOperation : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("idheader")),GWDPGoldScan_Zebra.getInstance().vWD__vendeurEnCours);
						}
						else
						{
							erreurSynchro.setValeur(true);
							fWD_ecritLogActivite(new WDChaineU("Synchro HFSQL ERREUR Suppression Header Lines opération : ").opPlus(GWDPGoldScan_Zebra.getInstance().vWD__typeOperation).opPlus(" idOperation : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("idheader")),GWDPGoldScan_Zebra.getInstance().vWD__vendeurEnCours);
						}
					}
					
					// The remote header is deleted whether or not its lines were removed. It is
					// written back from the local record below.
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header_cs"));
				}
				
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines"),WDAPIHF.getRubriqueSansCasseNiAccent("idheader"),idHeader,524288L);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines")).getBoolean())
				{
					// Each local line of this header is copied into the remote buffer and added.
					// The read moves forward only after a successful add.
					while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines").getRubriqueSansCasseNiAccent("idheader").opEgal(idHeader,0))
					{
						WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines_cs"),WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines"));
						
						if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines_cs")).getBoolean())
						{
							fWD_ecritLogActivite(new WDChaineU("Synchro HFSQL Lines opération : ").opPlus(GWDPGoldScan_Zebra.getInstance().vWD__typeOperation).opPlus(" idOperation : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("idheader")).opPlus(" code barre : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines").getRubriqueSansCasseNiAccent("codebarre")),GWDPGoldScan_Zebra.getInstance().vWD__vendeurEnCours);
							WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines"),WDAPIHF.getRubriqueSansCasseNiAccent("idheader"));
						}
						else
						{
							erreurSynchro.setValeur(true);
							fWD_ecritLogActivite(new WDChaineU("Synchro HFSQL ERREUR ECRITURE Lines opération : ").opPlus(GWDPGoldScan_Zebra.getInstance().vWD__typeOperation).opPlus(" idOperation : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("idheader")).opPlus(" code barre : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_lines").getRubriqueSansCasseNiAccent("codebarre")),GWDPGoldScan_Zebra.getInstance().vWD__vendeurEnCours);
							// After a failed add, the loop stops, so later lines are not sent and
							// the header is not re-added below.
							break;
						}
					}
				}
				
				// The header is re-added remotely only when no line deletion or line write failed.
				// A remote header deleted above therefore stays absent after any failure.
				if (erreurSynchro.opEgal(false,0))
				{
					WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header_cs"),WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header"));
					// An operation still being scanned is stored remotely as not to be
					// transmitted. A finished one is marked to be transmitted. Both are marked as
					// not yet transmitted.
					if (WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("scanencours").opEgal(true,0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header_cs").getRubriqueSansCasseNiAccent("atransmettre").setValeur(false);
						WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header_cs").getRubriqueSansCasseNiAccent("transmis").setValeur(false);
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header_cs").getRubriqueSansCasseNiAccent("atransmettre").setValeur(true);
						WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header_cs").getRubriqueSansCasseNiAccent("transmis").setValeur(false);
					}
					if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header_cs")).getBoolean())
					{
						fWD_ecritLogActivite(new WDChaineU("Synchro HFSQL Header Entete opération : ").opPlus(GWDPGoldScan_Zebra.getInstance().vWD__typeOperation).opPlus(" idOperation : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("idheader")),GWDPGoldScan_Zebra.getInstance().vWD__vendeurEnCours);
					}
					else
					{
						erreurSynchro.setValeur(true);
						fWD_ecritLogActivite(new WDChaineU("Synchro HFSQL ERREUR Suppression Header Entete opération : ").opPlus(GWDPGoldScan_Zebra.getInstance().vWD__typeOperation).opPlus(" idOperation : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("idheader")),GWDPGoldScan_Zebra.getInstance().vWD__vendeurEnCours);
					}
					
					// repasser le scan en cours en scan terminé
					if (WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("scanencours").opEgal(true,0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("scanencours").setValeur(false);
						WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("asynchroniser").setValeur(false);
						WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("synchronise").setValeur(false);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header"));
					}
					
					// Only headers that were not closed just above reach this block, which marks
					// them as synchronized.
					if (WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("asynchroniser").opEgal(true,0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("asynchroniser").setValeur(false);
						WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("synchronise").setValeur(true);
						WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header").getRubriqueSansCasseNiAccent("scanencours").setValeur(false);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("autresoperations_scan_header"));
					}
				}
				else
				{
					// Shown whenever any step failed. The procedure still returns false
					// afterwards.
					WDAPIDialogue.info("Erreurs de connexion internet détectées, merci de renouveler l'opération",new String[]{new WDEntier4(1).getString()});
				}
				
				// This path returns false when a line or the header failed (erreurSynchro set).
				return new WDBooleen(erreurSynchro.opEgal(false,0));
			}
		}
		catch (WDErreurNonFatale erreur)
		{
			// With automatic non-fatal handling on, a lost connection lands here. The offline
			// toast and the zone list label appear only when catch_GEN returns true.
			if (erreur.catch_GEN())
			{
				WDAPIToast.toastAffiche("Vous êtes en mode déconnecté, la sauvegarde sera effectuée dès reconnexion au réseau",0,2,1);
				GWDPGoldScan_Zebra.getInstance().getFEN_ListeZones().mWD_SC_Titre.mWD_LIB_ModeHorsConnexion.setProp(EWDPropriete.PROP_VISIBLE,true);
			}
			return erreur.getValeurRetour();
		}
		catch (WDException erreur)
		{
			erreur.catch_GEN();
			return erreur.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
		// Reached only when typeOperation is INVENTAIRE, because every non-inventory path returns
		// earlier.
		return new WDVoid("fWD_synchro_Scans");
	}

	/**
	 * Shows a reconnection image on the current window, waits for the given duration, tries a
	 * silent fWD_cxServeur, then hides the image. The image steps are skipped when no current
	 * window name is set. The result of the reconnection is ignored.
	 */
	public static void fWD_reconnecte_Serveur____PLUS_UTILISE()
	{
		ms_instance.initExecProcGlobale("Reconnecte_Serveur____PLUS_UTILISE");
		try
		{
			if (GWDPGoldScan_Zebra.getInstance().vWD__fenetreEnCours.opDiff(""))
			{
				WDIndirection.get(GWDPGoldScan_Zebra.getInstance().vWD__fenetreEnCours.opPlus(".IMG_WifiReconnect"),4).setProp(EWDPropriete.PROP_VISIBLE,true);
			}
			WDAPIVM.multitache(new WDDuree("0000001000"));
			fWD_cxServeur(new WDBooleen(true));
			if (GWDPGoldScan_Zebra.getInstance().vWD__fenetreEnCours.opDiff(""))
			{
				WDIndirection.get(GWDPGoldScan_Zebra.getInstance().vWD__fenetreEnCours.opPlus(".IMG_WifiReconnect"),4).setProp(EWDPropriete.PROP_VISIBLE,false);
			}
		}
		catch (WDErreurNonFatale|WDException erreur)
		{
			erreur.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Sets the current window's offline label from the client connection state. If server
	 * information is available for the client connection, the label is hidden. Otherwise a silent
	 * fWD_cxServeur is tried, and the label is hidden on success or shown on failure.
	 */
	public static void fWD_gestion_Connexion_Internet()
	{
		ms_instance.initExecProcGlobale("Gestion_Connexion_Internet");
		try
		{
			// A non-empty server-information string is taken as a live client connection, so the
			// reconnection attempt is skipped.
			if (WDAPIHF.hInfoServeur(GWDPGoldScan_Zebra.getInstance().vWD_Connexion_CS_BaseClient,64).opDiff(""))
			{
				WDIndirection.get(GWDPGoldScan_Zebra.getInstance().vWD__fenetreEnCours.opPlus(".LIB_ModeHorsConnexion"),4).setProp(EWDPropriete.PROP_VISIBLE,false);
			}
			else
			{
				if (fWD_cxServeur(new WDBooleen(true)).opEgal(true,0))
				{
					WDIndirection.get(GWDPGoldScan_Zebra.getInstance().vWD__fenetreEnCours.opPlus(".LIB_ModeHorsConnexion"),4).setProp(EWDPropriete.PROP_VISIBLE,false);
				}
				else
				{
					WDIndirection.get(GWDPGoldScan_Zebra.getInstance().vWD__fenetreEnCours.opPlus(".LIB_ModeHorsConnexion"),4).setProp(EWDPropriete.PROP_VISIBLE,true);
				}
			}
		}
		catch (WDErreurNonFatale|WDException erreur)
		{
			erreur.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Name under which the runtime registers this collection of procedures.
	 */
	@Override
	protected String getNomCollection()
	{
		return "COL_ProcéduresGlobales";
	}
}
