/*
 * Defines the Android project object for the WDJava runtime. Its constructor registers every
 * window, internal window, query, the global procedure collection and one internal component with
 * the base class. trtInitProjet then builds the project-wide globals held in the static vWD_
 * fields, reindexes two data files, changes the structure of three others, and sets the runtime
 * nation from the first record of the local settings file. The static instance field is set when
 * the object is built. The globals hold only the shared unallocated marker until trtInitProjet has
 * run. The remaining methods answer the base class with fixed platform metrics, resource mappings
 * and project settings, and the nested launcher names this class as the one to start.
 */
package com.evnoria.goldscanZebra.wdgen;

import com.evnoria.goldscanZebra.R;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;

/**
 * Most members below take no arguments and return constants, so changing a value here changes what
 * the base class sees for the whole application rather than for one window.
 */
public class GWDPGoldScan_Zebra extends WDProjet
{
	/**
	 * Set by the constructor and read through getInstance(); it stays null until the first
	 * construction, and a second construction would replace it with the newer object.
	 */
	private static GWDPGoldScan_Zebra instance;
	/**
	 * Every static global starts as the single shared WDVarNonAllouee.ref marker. trtInitProjet
	 * replaces each one with a freshly typed object, so code that reads one of these fields before
	 * initialisation gets the marker and not a value.
	 */
	public static WDObjet vWD__version=WDVarNonAllouee.ref;
	public static WDObjet vWD__nomZone=WDVarNonAllouee.ref;
	public static WDObjet vWD__comptage=WDVarNonAllouee.ref;
	public static WDObjet vWD__codeBarre=WDVarNonAllouee.ref;
	public static WDObjet vWD__occurrenceZR=WDVarNonAllouee.ref;
	public static WDObjet vWD__stockScanne=WDVarNonAllouee.ref;
	public static WDObjet vWD__etablissementEnCours=WDVarNonAllouee.ref;
	public static WDObjet vWD__CodeEtablissementEnCours=WDVarNonAllouee.ref;
	public static WDObjet vWD__idZoneHeader=WDVarNonAllouee.ref;
	public static WDObjet vWD__FenetreConfirmationQuantiteOuverte=WDVarNonAllouee.ref;
	public static WDObjet vWD__ValeurLibelleZRScan=WDVarNonAllouee.ref;
	public static WDObjet vWD__LangueAppli=WDVarNonAllouee.ref;
	public static WDObjet vWD__RangScan=WDVarNonAllouee.ref;
	public static WDObjet vWD__ScanAuto=WDVarNonAllouee.ref;
	public static WDObjet vWD__ScanAvecQtes=WDVarNonAllouee.ref;
	public static WDObjet vWD__modifZone=WDVarNonAllouee.ref;
	public static WDObjet vWD_Connexion_CS=WDVarNonAllouee.ref;
	public static WDObjet vWD_Connexion_CS_BaseClient=WDVarNonAllouee.ref;
	public static WDObjet vWD__EnModeScan=WDVarNonAllouee.ref;
	public static WDObjet vWD__EnModemodificationScan=WDVarNonAllouee.ref;
	public static WDObjet vWD__modeModification=WDVarNonAllouee.ref;
	public static WDObjet vWD__ProfilOperateur=WDVarNonAllouee.ref;
	public static WDObjet vWD__couleurFondBouton=WDVarNonAllouee.ref;
	public static WDObjet vWD__GestionListesMemos=WDVarNonAllouee.ref;
	public static WDObjet vWD__MemorisationQtePrecedente=WDVarNonAllouee.ref;
	public static WDObjet vWD__NomVendeur=WDVarNonAllouee.ref;
	public static WDObjet vWD__CodeMotifOperation=WDVarNonAllouee.ref;
	public static WDObjet vWD__MotifOperation=WDVarNonAllouee.ref;
	public static WDObjet vWD__IdHeader_AutreOperation=WDVarNonAllouee.ref;
	public static WDObjet vWD__iDHeaderLines_AutreOperation=WDVarNonAllouee.ref;
	public static WDObjet vWD__CallBackFromListeZones=WDVarNonAllouee.ref;
	public static WDObjet vWD__vendeurEnCours=WDVarNonAllouee.ref;
	public static WDObjet vWD__typeOperation=WDVarNonAllouee.ref;
	public static WDObjet vWD__idOperation=WDVarNonAllouee.ref;
	public static WDObjet vWD__idOPerateur=WDVarNonAllouee.ref;
	public static WDObjet vWD__TimerSynchroAuto=WDVarNonAllouee.ref;
	public static WDObjet vWD__CodeMagasinEmetteurReception=WDVarNonAllouee.ref;
	public static WDObjet vWD__LibelleMagasinEmetteurReception=WDVarNonAllouee.ref;
	public static WDObjet vWD__CodeMagasinDestinataireReception=WDVarNonAllouee.ref;
	public static WDObjet vWD__LibelleMagasinDestinataireReception=WDVarNonAllouee.ref;
	public static WDObjet vWD__DateReception=WDVarNonAllouee.ref;
	public static WDObjet vWD__IdHeaderReceptions=WDVarNonAllouee.ref;
	public static WDObjet vWD__CodeFournisseurReception=WDVarNonAllouee.ref;
	public static WDObjet vWD__FournisseurReception=WDVarNonAllouee.ref;
	public static WDObjet vWD__TotalQteAReceptionner=WDVarNonAllouee.ref;
	public static WDObjet vWD__fenetreEnCours=WDVarNonAllouee.ref;
	public static WDObjet vWD__LibelleOperation=WDVarNonAllouee.ref;
	/**
	 * Each window object is created eagerly when the project is built. The same object is
	 * registered under a name in the constructor and returned by its getter, so there is one
	 * instance per window for the life of the project.
	 */
	public GWDFFEN_Test mWD_FEN_Test=new GWDFFEN_Test();
	public GWDFFEN_FEN_ImportDatasTests mWD_FEN_FEN_ImportDatasTests=new GWDFFEN_FEN_ImportDatasTests();
	public GWDFFEN_Popup_Parametrage mWD_FEN_Popup_Parametrage=new GWDFFEN_Popup_Parametrage();
	public GWDFFEN_TestIcones mWD_FEN_TestIcones=new GWDFFEN_TestIcones();
	public GWDFFEN_Login mWD_FEN_Login=new GWDFFEN_Login();
	public GWDFFEN_Test2 mWD_FEN_Test2=new GWDFFEN_Test2();
	public GWDFFEN_ControleLines mWD_FEN_ControleLines=new GWDFFEN_ControleLines();
	public GWDFFEN_Popup_SaisieQuantite mWD_FEN_Popup_SaisieQuantite=new GWDFFEN_Popup_SaisieQuantite();
	public GWDFFEN_ListeInventaires mWD_FEN_ListeInventaires=new GWDFFEN_ListeInventaires();
	public GWDFFEN_ListeZones mWD_FEN_ListeZones=new GWDFFEN_ListeZones();
	public GWDFFEN_Popup_CreationZone mWD_FEN_Popup_CreationZone=new GWDFFEN_Popup_CreationZone();
	public GWDFFEN_ScanBarCode_New mWD_FEN_ScanBarCode_New=new GWDFFEN_ScanBarCode_New();
	public GWDFFEN_Popup_CreationInventaire mWD_FEN_Popup_CreationInventaire=new GWDFFEN_Popup_CreationInventaire();
	public GWDFFEN_Tests3 mWD_FEN_Tests3=new GWDFFEN_Tests3();
	public GWDFFEN_ListeReceptions mWD_FEN_ListeReceptions=new GWDFFEN_ListeReceptions();
	public GWDFFEN_Divers mWD_FEN_Divers=new GWDFFEN_Divers();
	public GWDFFEN_Tests mWD_FEN_Tests=new GWDFFEN_Tests();
	public GWDFFEN_PopupInProgress mWD_FEN_PopupInProgress=new GWDFFEN_PopupInProgress();
	public GWDFFEN_Popup_Selection_vendeur mWD_FEN_Popup_Selection_vendeur=new GWDFFEN_Popup_Selection_vendeur();
	public GWDFFEN_TestActionBar mWD_FEN_TestActionBar=new GWDFFEN_TestActionBar();
	public GWDFFEN_TestDesigns mWD_FEN_TestDesigns=new GWDFFEN_TestDesigns();
	public GWDFFEN_Historiques mWD_FEN_Historiques=new GWDFFEN_Historiques();
	public GWDFWINDEVMOBILEMESSAGEBOX mWD_WINDEVMOBILEMESSAGEBOX=new GWDFWINDEVMOBILEMESSAGEBOX();
	public GWDFWINDEVMOBILEDIALOGBOX mWD_WINDEVMOBILEDIALOGBOX=new GWDFWINDEVMOBILEDIALOGBOX();
	/**
	 * These internal window objects are not passed to ajouterFenetreInterne, which receives only
	 * names. They serve purely as the fallback returned by the FI getters when the current context
	 * holds no window under that name.
	 */
	public GWDFIFI_ZR_Supprimer mWD_FI_ZR_Supprimer=new GWDFIFI_ZR_Supprimer();
	public GWDFIFI_ZR_Modifier mWD_FI_ZR_Modifier=new GWDFIFI_ZR_Modifier();
	public GWDFIFI_Reglages mWD_FI_Reglages=new GWDFIFI_Reglages();
	public GWDFIFI_Test1 mWD_FI_Test1=new GWDFIFI_Test1();
	public GWDFIFI_Test2 mWD_FI_Test2=new GWDFIFI_Test2();
	public GWDFIFI_Histo_RetourWeb mWD_FI_Histo_RetourWeb=new GWDFIFI_Histo_RetourWeb();
	public GWDFIFI_Histo_ReceptionFournisseur mWD_FI_Histo_ReceptionFournisseur=new GWDFIFI_Histo_ReceptionFournisseur();
	public GWDFIFI_Histo_RetourFournisseur mWD_FI_Histo_RetourFournisseur=new GWDFIFI_Histo_RetourFournisseur();
	/**
	 * Created with the project and later handed to ajouterComposantInterne, so the base class and
	 * this field share one component object.
	 */
	public GWDCIWMFAA mWD_WMFAA=new GWDCIWMFAA();
	/**
	 * Returns null if called before any GWDPGoldScan_Zebra has been constructed, since nothing
	 * else assigns the field.
	 */
	public static GWDPGoldScan_Zebra getInstance()
	{
		return instance;
	}

	public GWDPGoldScan_Zebra()
	{
		// Runs before any registration below, so getInstance() already returns this object while
		// the base class processes the windows, queries and component.
		instance=this;
		setLangueProjet(new int[] { 1,4,11 },new int[] { 0,0,0 },1,false);
		// The procedure collection is added as its shared instance, the same one that
		// initCollections and terminaisonCollections later initialise and terminate.
		ajouterCollectionProcedures(GWDCPCOL_ProceduresGlobales.getInstance());
		// Windows are registered under string names that do not always match the Java field names.
		// Lookups by name must therefore use the registered string exactly.
		ajouterFenetre("FEN_Test",mWD_FEN_Test);
		ajouterFenetre("FEN_FEN_ImportDatasTests",mWD_FEN_FEN_ImportDatasTests);
		ajouterFenetre("FEN_Popup_Parametrage",mWD_FEN_Popup_Parametrage);
		ajouterFenetre("FEN_TestIcones",mWD_FEN_TestIcones);
		ajouterFenetre("FEN_Login",mWD_FEN_Login);
		ajouterFenetre("FEN_Test2",mWD_FEN_Test2);
		ajouterFenetre("FEN_ControleLines",mWD_FEN_ControleLines);
		// The registered name keeps an accented character that the field and class names drop. A
		// name-based lookup using the unaccented spelling would not match this entry.
		ajouterFenetre("FEN_Popup_SaisieQuantité",mWD_FEN_Popup_SaisieQuantite);
		ajouterFenetre("FEN_ListeInventaires",mWD_FEN_ListeInventaires);
		ajouterFenetre("FEN_ListeZones",mWD_FEN_ListeZones);
		ajouterFenetre("FEN_Popup_CreationZone",mWD_FEN_Popup_CreationZone);
		ajouterFenetre("FEN_ScanBarCode_New",mWD_FEN_ScanBarCode_New);
		ajouterFenetre("FEN_Popup_CreationInventaire",mWD_FEN_Popup_CreationInventaire);
		ajouterFenetre("FEN_Tests3",mWD_FEN_Tests3);
		ajouterFenetre("FEN_ListeReceptions",mWD_FEN_ListeReceptions);
		ajouterFenetre("FEN_Divers",mWD_FEN_Divers);
		ajouterFenetre("FEN_Tests",mWD_FEN_Tests);
		ajouterFenetre("FEN_PopupInProgress",mWD_FEN_PopupInProgress);
		// Same case as above: the registered name is accented, while
		// mWD_FEN_Popup_Selection_vendeur is not.
		ajouterFenetre("FEN_Popup_Sélection_vendeur",mWD_FEN_Popup_Selection_vendeur);
		ajouterFenetre("FEN_TestActionBar",mWD_FEN_TestActionBar);
		ajouterFenetre("FEN_TestDesigns",mWD_FEN_TestDesigns);
		ajouterFenetre("FEN_Historiques",mWD_FEN_Historiques);
		ajouterFenetre("WINDEVMOBILEMESSAGEBOX",mWD_WINDEVMOBILEMESSAGEBOX);
		ajouterFenetre("WINDEVMOBILEDIALOGBOX",mWD_WINDEVMOBILEDIALOGBOX);
		// Internal windows are declared by name only. The matching objects are found later through
		// WDContexte.getFenetreInterne in the FI getters.
		ajouterFenetreInterne("FI_ZR_Supprimer");
		ajouterFenetreInterne("FI_ZR_Modifier");
		ajouterFenetreInterne("FI_Reglages");
		ajouterFenetreInterne("FI_Test1");
		ajouterFenetreInterne("FI_Test2");
		ajouterFenetreInterne("FI_Histo_RetourWeb");
		ajouterFenetreInterne("FI_Histo_ReceptionFournisseur");
		ajouterFenetreInterne("FI_Histo_RetourFournisseur");
		// Each query object is built here and handed straight to the base class. The project keeps
		// no field for it, so the registration is the only reference this class creates.
		ajouterRequeteWDR(new GWDRREQ_ListeInventaires());
		ajouterRequeteWDR(new GWDRREQ_ListeArticles());
		ajouterRequeteWDR(new GWDRREQ_TotalScans());
		ajouterRequeteWDR(new GWDRREQ_ListeZones());
		ajouterRequeteWDR(new GWDRREQ_ControleLines());
		ajouterRequeteWDR(new GWDRREQ_Liste_Transferts_Receptions_Retours());
		ajouterRequeteWDR(new GWDRREQ_Zone_Lines_NbArticlesScannes());
		ajouterRequeteWDR(new GWDRREQ_ListeInventaires_NonClotures());
		ajouterRequeteWDR(new GWDRREQ_Liste_Memos_Inventaires());
		ajouterRequeteWDR(new GWDRREQ_ZoneLines_TotalScan_Article_Inventaire());
		ajouterRequeteWDR(new GWDRREQ_TotalScan_Comptage_Zones());
		ajouterRequeteWDR(new GWDRREQ_ListeVendeurs_Par_Etablissement());
		ajouterRequeteWDR(new GWDRREQ_ListeAnnoncesLivraisons());
		ajouterRequeteWDR(new GWDRREQ_CheckReceptionsAnnoncesLivraison());
		ajouterRequeteWDR(new GWDRREQ_ListeOperations());
		ajouterRequeteWDR(new GWDRREQ_Autres_Operations_Lignes_Supprime());
		// Registered last, after all windows, internal windows and queries.
		ajouterComposantInterne(mWD_WMFAA);
	}

	/**
	 * Every full-window getter calls checkOuverture() on the field before returning it. Callers
	 * therefore never receive the window object without that check having run first.
	 */
	public GWDFFEN_Test getFEN_Test()
	{
		mWD_FEN_Test.checkOuverture();
		return mWD_FEN_Test;
	}

	public GWDFFEN_FEN_ImportDatasTests getFEN_FEN_ImportDatasTests()
	{
		mWD_FEN_FEN_ImportDatasTests.checkOuverture();
		return mWD_FEN_FEN_ImportDatasTests;
	}

	public GWDFFEN_Popup_Parametrage getFEN_Popup_Parametrage()
	{
		mWD_FEN_Popup_Parametrage.checkOuverture();
		return mWD_FEN_Popup_Parametrage;
	}

	public GWDFFEN_TestIcones getFEN_TestIcones()
	{
		mWD_FEN_TestIcones.checkOuverture();
		return mWD_FEN_TestIcones;
	}

	public GWDFFEN_Login getFEN_Login()
	{
		mWD_FEN_Login.checkOuverture();
		return mWD_FEN_Login;
	}

	public GWDFFEN_Test2 getFEN_Test2()
	{
		mWD_FEN_Test2.checkOuverture();
		return mWD_FEN_Test2;
	}

	public GWDFFEN_ControleLines getFEN_ControleLines()
	{
		mWD_FEN_ControleLines.checkOuverture();
		return mWD_FEN_ControleLines;
	}

	public GWDFFEN_Popup_SaisieQuantite getFEN_Popup_SaisieQuantite()
	{
		mWD_FEN_Popup_SaisieQuantite.checkOuverture();
		return mWD_FEN_Popup_SaisieQuantite;
	}

	public GWDFFEN_ListeInventaires getFEN_ListeInventaires()
	{
		mWD_FEN_ListeInventaires.checkOuverture();
		return mWD_FEN_ListeInventaires;
	}

	public GWDFFEN_ListeZones getFEN_ListeZones()
	{
		mWD_FEN_ListeZones.checkOuverture();
		return mWD_FEN_ListeZones;
	}

	public GWDFFEN_Popup_CreationZone getFEN_Popup_CreationZone()
	{
		mWD_FEN_Popup_CreationZone.checkOuverture();
		return mWD_FEN_Popup_CreationZone;
	}

	public GWDFFEN_ScanBarCode_New getFEN_ScanBarCode_New()
	{
		mWD_FEN_ScanBarCode_New.checkOuverture();
		return mWD_FEN_ScanBarCode_New;
	}

	public GWDFFEN_Popup_CreationInventaire getFEN_Popup_CreationInventaire()
	{
		mWD_FEN_Popup_CreationInventaire.checkOuverture();
		return mWD_FEN_Popup_CreationInventaire;
	}

	public GWDFFEN_Tests3 getFEN_Tests3()
	{
		mWD_FEN_Tests3.checkOuverture();
		return mWD_FEN_Tests3;
	}

	public GWDFFEN_ListeReceptions getFEN_ListeReceptions()
	{
		mWD_FEN_ListeReceptions.checkOuverture();
		return mWD_FEN_ListeReceptions;
	}

	public GWDFFEN_Divers getFEN_Divers()
	{
		mWD_FEN_Divers.checkOuverture();
		return mWD_FEN_Divers;
	}

	public GWDFFEN_Tests getFEN_Tests()
	{
		mWD_FEN_Tests.checkOuverture();
		return mWD_FEN_Tests;
	}

	public GWDFFEN_PopupInProgress getFEN_PopupInProgress()
	{
		mWD_FEN_PopupInProgress.checkOuverture();
		return mWD_FEN_PopupInProgress;
	}

	public GWDFFEN_Popup_Selection_vendeur getFEN_Popup_Selection_vendeur()
	{
		mWD_FEN_Popup_Selection_vendeur.checkOuverture();
		return mWD_FEN_Popup_Selection_vendeur;
	}

	public GWDFFEN_TestActionBar getFEN_TestActionBar()
	{
		mWD_FEN_TestActionBar.checkOuverture();
		return mWD_FEN_TestActionBar;
	}

	public GWDFFEN_TestDesigns getFEN_TestDesigns()
	{
		mWD_FEN_TestDesigns.checkOuverture();
		return mWD_FEN_TestDesigns;
	}

	public GWDFFEN_Historiques getFEN_Historiques()
	{
		mWD_FEN_Historiques.checkOuverture();
		return mWD_FEN_Historiques;
	}

	public GWDFWINDEVMOBILEMESSAGEBOX getWINDEVMOBILEMESSAGEBOX()
	{
		mWD_WINDEVMOBILEMESSAGEBOX.checkOuverture();
		return mWD_WINDEVMOBILEMESSAGEBOX;
	}

	public GWDFWINDEVMOBILEDIALOGBOX getWINDEVMOBILEDIALOGBOX()
	{
		mWD_WINDEVMOBILEDIALOGBOX.checkOuverture();
		return mWD_WINDEVMOBILEDIALOGBOX;
	}

	/**
	 * Looks up the internal window registered as "FI_ZR_Supprimer" in the current context and
	 * returns that live object when one exists. Otherwise it returns the field built with the
	 * project. The cast assumes the context holds this class under that name; any other type there
	 * would throw ClassCastException. The FI getters that follow use the same pattern with their
	 * own names.
	 */
	public GWDFIFI_ZR_Supprimer getFI_ZR_Supprimer()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_ZR_Supprimer fi=(GWDFIFI_ZR_Supprimer)WDContexte.getFenetreInterne("FI_ZR_Supprimer");
		return fi==null?mWD_FI_ZR_Supprimer:fi;
	}

	public GWDFIFI_ZR_Modifier getFI_ZR_Modifier()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_ZR_Modifier fi=(GWDFIFI_ZR_Modifier)WDContexte.getFenetreInterne("FI_ZR_Modifier");
		return fi==null?mWD_FI_ZR_Modifier:fi;
	}

	public GWDFIFI_Reglages getFI_Reglages()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_Reglages fi=(GWDFIFI_Reglages)WDContexte.getFenetreInterne("FI_Reglages");
		return fi==null?mWD_FI_Reglages:fi;
	}

	public GWDFIFI_Test1 getFI_Test1()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_Test1 fi=(GWDFIFI_Test1)WDContexte.getFenetreInterne("FI_Test1");
		return fi==null?mWD_FI_Test1:fi;
	}

	public GWDFIFI_Test2 getFI_Test2()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_Test2 fi=(GWDFIFI_Test2)WDContexte.getFenetreInterne("FI_Test2");
		return fi==null?mWD_FI_Test2:fi;
	}

	public GWDFIFI_Histo_RetourWeb getFI_Histo_RetourWeb()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_Histo_RetourWeb fi=(GWDFIFI_Histo_RetourWeb)WDContexte.getFenetreInterne("FI_Histo_RetourWeb");
		return fi==null?mWD_FI_Histo_RetourWeb:fi;
	}

	public GWDFIFI_Histo_ReceptionFournisseur getFI_Histo_ReceptionFournisseur()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_Histo_ReceptionFournisseur fi=(GWDFIFI_Histo_ReceptionFournisseur)WDContexte.getFenetreInterne("FI_Histo_ReceptionFournisseur");
		return fi==null?mWD_FI_Histo_ReceptionFournisseur:fi;
	}

	public GWDFIFI_Histo_RetourFournisseur getFI_Histo_RetourFournisseur()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_Histo_RetourFournisseur fi=(GWDFIFI_Histo_RetourFournisseur)WDContexte.getFenetreInterne("FI_Histo_RetourFournisseur");
		return fi==null?mWD_FI_Histo_RetourFournisseur:fi;
	}

	/**
	 * Steps run in a fixed order: globals are created, two files are reindexed, three structures
	 * are changed, then the settings record is read and the nation is set. Any WDErreurNonFatale
	 * or WDException outside the inner reindex block goes to catch_GEN and skips every later step.
	 * For example, if the structure change on "inventaires" throws, the language is never read and
	 * no nation call is made.
	 */
	public void trtInitProjet()
	{
		try
		{
			// Unlike most globals, this one is created, given a value and only then registered, so
			// it is registered already holding its text.
			vWD__version=new WDChaineU();
			vWD__version.setValeur("V 2.6c - wm28 - Sample Studio 2023");
			super.ajouterVariableGlobale("_version",vWD__version);
			// The assignment inside the call stores the new object in the static field and
			// registers that same object under "_nomZone". Reads through the field and through the
			// global name therefore see one object. Every global on the following lines is set up
			// the same way, with the default value of its type.
			super.ajouterVariableGlobale("_nomZone",vWD__nomZone=new WDChaineU());
			super.ajouterVariableGlobale("_comptage",vWD__comptage=new WDEntier4());
			super.ajouterVariableGlobale("_codeBarre",vWD__codeBarre=new WDChaineU());
			super.ajouterVariableGlobale("_occurrenceZR",vWD__occurrenceZR=new WDEntier4());
			super.ajouterVariableGlobale("_stockScanne",vWD__stockScanne=new WDEntier4());
			super.ajouterVariableGlobale("_etablissementEnCours",vWD__etablissementEnCours=new WDChaineU());
			super.ajouterVariableGlobale("_CodeEtablissementEnCours",vWD__CodeEtablissementEnCours=new WDChaineU());
			super.ajouterVariableGlobale("_idZoneHeader",vWD__idZoneHeader=new WDChaineU());
			// The registered name is accented while the Java field is not. The same applies to
			// "_ValeurLibelléZRScan", "_ScanAvecQtés", "_MemorisationQtéPrécédente" and
			// "_TotalQtéAReceptionner".
			super.ajouterVariableGlobale("_FenetreConfirmationQuantitéOuverte",vWD__FenetreConfirmationQuantiteOuverte=new WDBooleen());
			super.ajouterVariableGlobale("_ValeurLibelléZRScan",vWD__ValeurLibelleZRScan=new WDChaineU());
			// This global is given the value "FR" here, independently of the langue field read
			// later. The language branch further down calls only nation and never updates this
			// variable.
			vWD__LangueAppli=new WDChaineU();
			vWD__LangueAppli.setValeur("FR");
			super.ajouterVariableGlobale("_LangueAppli",vWD__LangueAppli);
			super.ajouterVariableGlobale("_RangScan",vWD__RangScan=new WDEntier4());
			super.ajouterVariableGlobale("_ScanAuto",vWD__ScanAuto=new WDBooleen());
			super.ajouterVariableGlobale("_ScanAvecQtés",vWD__ScanAvecQtes=new WDBooleen());
			super.ajouterVariableGlobale("_modifZone",vWD__modifZone=new WDBooleen());
			// Each connection object is built with the same name it is registered under, so the
			// two names must be changed together.
			super.ajouterVariableGlobale("Connexion_CS",vWD_Connexion_CS=new WDHF_Connexion("Connexion_CS"));
			super.ajouterVariableGlobale("Connexion_CS_BaseClient",vWD_Connexion_CS_BaseClient=new WDHF_Connexion("Connexion_CS_BaseClient"));
			super.ajouterVariableGlobale("_EnModeScan",vWD__EnModeScan=new WDBooleen());
			super.ajouterVariableGlobale("_EnModemodificationScan",vWD__EnModemodificationScan=new WDBooleen());
			super.ajouterVariableGlobale("_modeModification",vWD__modeModification=new WDBooleen());
			super.ajouterVariableGlobale("_ProfilOperateur",vWD__ProfilOperateur=new WDChaineU());
			super.ajouterVariableGlobale("_couleurFondBouton",vWD__couleurFondBouton=new WDChaineU());
			super.ajouterVariableGlobale("_GestionListesMemos",vWD__GestionListesMemos=new WDBooleen());
			super.ajouterVariableGlobale("_MemorisationQtéPrécédente",vWD__MemorisationQtePrecedente=new WDEntier4());
			super.ajouterVariableGlobale("_NomVendeur",vWD__NomVendeur=new WDChaineU());
			super.ajouterVariableGlobale("_CodeMotifOperation",vWD__CodeMotifOperation=new WDChaineU());
			super.ajouterVariableGlobale("_MotifOperation",vWD__MotifOperation=new WDChaineU());
			super.ajouterVariableGlobale("_IdHeader_AutreOperation",vWD__IdHeader_AutreOperation=new WDChaineU());
			super.ajouterVariableGlobale("_iDHeaderLines_AutreOperation",vWD__iDHeaderLines_AutreOperation=new WDChaineU());
			super.ajouterVariableGlobale("_CallBackFromListeZones",vWD__CallBackFromListeZones=new WDBooleen());
			super.ajouterVariableGlobale("_vendeurEnCours",vWD__vendeurEnCours=new WDChaineU());
			super.ajouterVariableGlobale("_typeOperation",vWD__typeOperation=new WDChaineU());
			super.ajouterVariableGlobale("_idOperation",vWD__idOperation=new WDChaineU());
			super.ajouterVariableGlobale("_idOPerateur",vWD__idOPerateur=new WDChaineU());
			super.ajouterVariableGlobale("_TimerSynchroAuto",vWD__TimerSynchroAuto=new WDEntier4());
			super.ajouterVariableGlobale("_CodeMagasinEmetteurReception",vWD__CodeMagasinEmetteurReception=new WDChaineU());
			super.ajouterVariableGlobale("_LibelleMagasinEmetteurReception",vWD__LibelleMagasinEmetteurReception=new WDChaineU());
			super.ajouterVariableGlobale("_CodeMagasinDestinataireReception",vWD__CodeMagasinDestinataireReception=new WDChaineU());
			super.ajouterVariableGlobale("_LibelleMagasinDestinataireReception",vWD__LibelleMagasinDestinataireReception=new WDChaineU());
			// The only date-typed global. The others are Unicode strings, 4-byte integers,
			// booleans or the two connections.
			super.ajouterVariableGlobale("_DateReception",vWD__DateReception=new WDDate());
			super.ajouterVariableGlobale("_IdHeaderReceptions",vWD__IdHeaderReceptions=new WDChaineU());
			super.ajouterVariableGlobale("_CodeFournisseurReception",vWD__CodeFournisseurReception=new WDChaineU());
			super.ajouterVariableGlobale("_FournisseurReception",vWD__FournisseurReception=new WDChaineU());
			super.ajouterVariableGlobale("_TotalQtéAReceptionner",vWD__TotalQteAReceptionner=new WDEntier4());
			super.ajouterVariableGlobale("_fenetreEnCours",vWD__fenetreEnCours=new WDChaineU());
			super.ajouterVariableGlobale("_LibelleOperation",vWD__LibelleOperation=new WDChaineU());
			// Reindexing errors are ignored
			WDException.local();
			try
			{
				// Both reindex calls share one try, so if "articles" throws, "etablissements" is
				// not reindexed at all and execution resumes at the structure changes.
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("articles"));
				WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("etablissements"));
			}
			catch(WDException ignored)
			{
			}
			finally
			{
				WDException.reset();
			}
			// These calls sit outside the ignored block. A failure here goes to the outer catch
			// and skips the remaining structure changes and the language setup.
			WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("inventaires"),2);
			WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("etablissements"),2);
			WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("articles"),2);
			// Positions on the first record of the local settings file. The langue field read on
			// the next line comes from that record.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametrage_local"));
			WDObjet langue=WDAPIHF.getFichierSansCasseNiAccent("parametrage_local").getRubriqueSansCasseNiAccent("langue");
			// The three comparisons are exclusive and checked in order. A value other than "FR",
			// "US" or "IT", for example "DE", matches none of them, so nation is left as it was.
			if(langue.opEgal("FR",0))
			{
				WDAPIVM.nation(5);
			}
			else if(langue.opEgal("US",0))
			{
				WDAPIVM.nation(2);
			}
			else if(langue.opEgal("IT",0))
			{
				WDAPIVM.nation(11);
			}
		}
		catch(WDErreurNonFatale|WDException e)
		{
			// Both caught exception types are handed to their own catch_GEN. Nothing after the
			// failing step in the outer try runs.
			e.catch_GEN();
		}
	}

	/**
	 * Returns fixed metrics whatever the device: width 320 and height 533, with 240 for the screen
	 * DPI case. The system-bar and title-bar cases share the value 25, and the action bar gets 48.
	 * Any other enum constant falls to default and gets 0.
	 */
	public int getInfoPlateforme(EWDInfoPlateforme type)
	{
		switch(type)
		{
			case DPI_ECRAN:
				return 240;
			case HAUTEUR_BARRE_SYSTEME:
			case HAUTEUR_BARRE_TITRE:
				return 25;
			case HAUTEUR_ACTION_BAR:
				return 48;
			case HAUTEUR_ECRAN:
				return 533;
			case LARGEUR_ECRAN:
				return 320;
			default:
				return 0;
		}
	}

	/**
	 * Each call links a source file name to a resource id generated for the package R class. The
	 * third argument is a destination that is set only for the two local settings files.
	 */
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\WMFAA\\WDMSGBOX-QUESTION.PNG",R.drawable.wdmsgbox_question_82,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\WMFAA\\WDMSGBOX-INFO.PNG",R.drawable.wdmsgbox_info_81,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\WMFAA\\WDMSGBOX-ERROR.PNG",R.drawable.wdmsgbox_error_80,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\SUPPRIMER1.PNG?E5_3NP_10_10_10_10",R.drawable.supprimer1_79_np3_10_10_10_10_selector,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\POUBELLE.PNG?E5_3NP_10_10_10_10",R.drawable.poubelle_78_np3_10_10_10_10_selector,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\MODIFIER1.PNG?E5_3NP_10_10_10_10",R.drawable.modifier1_77_np3_10_10_10_10_selector,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\FLS01611.PNG?E5_3NP_10_10_10_10",R.drawable.fls01611_76_np3_10_10_10_10_selector,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\FLS01315.PNG?E5_3NP_10_10_10_10",R.drawable.fls01315_75_np3_10_10_10_10_selector,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\CONSULTER.PNG?E5_3NP_10_10_10_10",R.drawable.consulter_74_np3_10_10_10_10_selector,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\CONNECTER.PNG?E5",R.drawable.connecter_73_selector,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\SEARCH_FILL1_WGHT400_GRAD0_OPSZ24.PNG",R.drawable.search_fill1_wght400_grad0_opsz24_72,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\FONDOPAQUECODEBARRE.PNG",R.drawable.fondopaquecodebarre_71,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\BOUTON.PNG?E5",R.drawable.bouton_70_selector,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\BARCODE_SCANNER_FILL1_WGHT400_GRAD0_OPSZ24.PNG",R.drawable.barcode_scanner_fill1_wght400_grad0_opsz24_69,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\AMPOULE@DPI1X4.PNG",R.drawable.ampoule_dpi1x4_68,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\AMPOULE@DPI1X3.PNG",R.drawable.ampoule_dpi1x3_67,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\WON_BASIC-REMOVE.PNG?E5",R.drawable.won_basic_remove_66_selector,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\WON_BASIC-ADD.PNG?E5",R.drawable.won_basic_add_65_selector,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\CORBEILLE@DPI1X1.PNG?E5",R.drawable.corbeille_dpi1x1_64_selector,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\GABARITS\\WM\\210 AWATCH\\AWATCH_EDT.GIF?E5_3NP_8_8_8_8",R.drawable.awatch_edt_63_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\VIEW_IN_AR_FILL0_WGHT200_GRAD0_OPSZ40.PNG",R.drawable.view_in_ar_fill0_wght200_grad0_opsz40_62,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\VALIDER@DPI1X1.PNG?E5",R.drawable.valider_dpi1x1_61_selector,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\USA-ICON 40.PNG",R.drawable.usa_icon_40_60,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\TASK_ALT_FILL1_WGHT400_GRAD0_OPSZ24.PNG",R.drawable.task_alt_fill1_wght400_grad0_opsz24_59,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\SWITCH_ACCOUNT_FILL1_WGHT400_GRAD0_OPSZ24 (1).PNG",R.drawable.switch_account_fill1_wght400_grad0_opsz24__1__58,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\SETTINGS_FILL0_WGHT400_GRAD0_OPSZ24.PNG",R.drawable.settings_fill0_wght400_grad0_opsz24_57,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\PUBLISHED_WITH_CHANGES_FILL1_WGHT400_GRAD0_OPSZ24.PNG",R.drawable.published_with_changes_fill1_wght400_grad0_opsz24_56,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\ITALY-ICON 40.PNG",R.drawable.italy_icon_40_55,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\INVENTORY_FILL0_WGHT200_GRAD0_OPSZ40.PNG",R.drawable.inventory_fill0_wght200_grad0_opsz40_54,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\INPUT_FILL1_WGHT400_GRAD0_OPSZ24.PNG",R.drawable.input_fill1_wght400_grad0_opsz24_53,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\HISTORY_FILL0_WGHT200_GRAD0_OPSZ40.PNG",R.drawable.history_fill0_wght200_grad0_opsz40_52,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\FRANCE-ICON 40.PNG",R.drawable.france_icon_40_51,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\FLS01020.PNG",R.drawable.fls01020_50,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\CLOUD_UPLOAD_FILL0_WGHT200_GRAD0_OPSZ40.PNG",R.drawable.cloud_upload_fill0_wght200_grad0_opsz40_49,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\ASSIGNMENT_RETURN_FILL0_WGHT200_GRAD0_OPSZ40.PNG",R.drawable.assignment_return_fill0_wght200_grad0_opsz40_48,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\ROND1.PNG",R.drawable.rond1_47,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\ROND.PNG",R.drawable.rond_46,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\DELETE_FILL1_WGHT400_GRAD0_OPSZ24.PNG",R.drawable.delete_fill1_wght400_grad0_opsz24_45,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\ADD_FILL1_WGHT400_GRAD0_OPSZ24.PNG",R.drawable.add_fill1_wght400_grad0_opsz24_44,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\WON_BASIC-CHECK 1.PNG?E5",R.drawable.won_basic_check_1_43_selector,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\VPN_KEY_FILL1_WGHT400_GRAD0_OPSZ24.PNG",R.drawable.vpn_key_fill1_wght400_grad0_opsz24_42,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\RETOUR.PNG?E5",R.drawable.retour_41_selector,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\OEIL.PNG",R.drawable.oeil_40,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\MODIFIER@DPI1X3.PNG",R.drawable.modifier_dpi1x3_39,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\LOGIN_FILL1_WGHT400_GRAD0_OPSZ24.PNG",R.drawable.login_fill1_wght400_grad0_opsz24_38,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\CORBEILLE@DPI1X3.PNG?E5",R.drawable.corbeille_dpi1x3_37_selector,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\COMPARE_ARROWS_FILL1_WGHT400_GRAD0_OPSZ24.PNG",R.drawable.compare_arrows_fill1_wght400_grad0_opsz24_36,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\CODE BARRE1.PNG",R.drawable.code_barre1_35,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\CADENAS@DPI1X4.PNG?E5",R.drawable.cadenas_dpi1x4_34_selector,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\BARCODE_READER_FILL1_WGHT400_GRAD0_OPSZ24.PNG",R.drawable.barcode_reader_fill1_wght400_grad0_opsz24_33,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\AJOUTER@DPI1X2.PNG?E5",R.drawable.ajouter_dpi1x2_32_selector,"");
		super.ajouterFichierAssocie("D:\\DEV-WINDEV\\GOLDSCAN ZEBRA - WM28\\123_FILL1_WGHT400_GRAD0_OPSZ24.PNG",R.drawable.a23_fill1_wght400_grad0_opsz24_31,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\WIFI_FILL1_WGHT400_GRAD0_OPSZ24.PNG",R.drawable.wifi_fill1_wght400_grad0_opsz24_30,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\TESTLOGO.PNG",R.drawable.testlogo_29,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\ARROW_BACK_FILL1_WGHT400_GRAD0_OPSZ24.PNG",R.drawable.arrow_back_fill1_wght400_grad0_opsz24_28,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\GABARITS\\WM\\210 AWATCH\\AWATCH_PROGBAR_BG.GIF?_3NP_4_4_4_4",R.drawable.awatch_progbar_bg_27_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\GABARITS\\WM\\210 AWATCH\\AWATCH_PROGBAR_ACTIV.JPG?_3NP_4_4_4_4",R.drawable.awatch_progbar_activ_26_np3_4_4_4_4,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\GABARITS\\WM\\210 AWATCH\\AWATCH_TABLE_COLTITLE.GIF?E5_3NP_4_4_4_4",R.drawable.awatch_table_coltitle_25_np3_4_4_4_4_selector,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\GABARITS\\WM\\210 AWATCH\\AWATCH_TABLE_COLPICT.GIF",R.drawable.awatch_table_colpict_24,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\GABARITS\\WM\\210 AWATCH\\AWATCH_ROLLOVER.GIF",R.drawable.awatch_rollover_23,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\GABARITS\\WM\\210 AWATCH\\AWATCH_CBOX_TABLE.PNG",R.drawable.awatch_cbox_table_22,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\GABARITS\\WM\\210 AWATCH\\AWATCH_BREAK_PICT.GIF?E2_4O",R.drawable.awatch_break_pict_21_selector,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\GABARITS\\WM\\210 AWATCH\\AWATCH_BREAK.GIF",R.drawable.awatch_break_20,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\NUMERO.PNG",R.drawable.numero_19,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\CHIFFRE.PNG",R.drawable.chiffre_18,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\GABARITS\\WM\\210 AWATCH\\AWATCH_SELECT.GIF?E5_3NP_4_4_4_4",R.drawable.awatch_select_17_np3_4_4_4_4_selector,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\GABARITS\\WM\\210 AWATCH\\AWATCH_CBOX.GIF?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O",R.drawable.awatch_cbox_16_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\GABARITS\\WM\\210 AWATCH\\AWATCH_BTN_STD.PNG?E5_3NP_10_10_10_10",R.drawable.awatch_btn_std_15_np3_10_10_10_10_selector,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\ASSIGNMENT_RETURN_FILL0_WGHT400_GRAD0_OPSZ48.PNG",R.drawable.assignment_return_fill0_wght400_grad0_opsz48_14,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\VIEW_IN_AR_FILL0_WGHT400_GRAD0_OPSZ48.PNG",R.drawable.view_in_ar_fill0_wght400_grad0_opsz48_13,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\SYNC_FILL0_WGHT400_GRAD0_OPSZ48.PNG",R.drawable.sync_fill0_wght400_grad0_opsz48_12,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\PERSON_PIN_CIRCLE_FILL0_WGHT400_GRAD0_OPSZ48.PNG",R.drawable.person_pin_circle_fill0_wght400_grad0_opsz48_11,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\DEPLOYED_CODE_UPDATE_FILL0_WGHT400_GRAD0_OPSZ48.PNG",R.drawable.deployed_code_update_fill0_wght400_grad0_opsz48_10,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\CROSS.PNG",R.drawable.cross_9,"");
		super.ajouterFichierAssocie("D:\\Dev-Windev\\GoldScan Zebra - WM28\\CHECK.PNG",R.drawable.check_8,"");
		// The data and memo parts of the local settings file are given destinations under the
		// "##BDD##" marker. They share the base name of the parametrage_local file that
		// trtInitProjet reads.
		super.ajouterFichierAssocie("Parametrage_Local.fic",R.raw.parametrage_local_6,"##BDD##/parametrage_local.fic");
		// Audio resources are declared with no destination, like the image resources above.
		super.ajouterFichierAssocie("buzzer.mp3",R.raw.buzzer_5,"");
		super.ajouterFichierAssocie("Parametrage_Local.mmo",R.raw.parametrage_local_4,"##BDD##/parametrage_local.mmo");
		super.ajouterFichierAssocie("BipCaisse.mp3",R.raw.bipcaisse_3,"");
	}

	/**
	 * Returns a drawable id from the generated R class, so renaming that resource requires
	 * changing this line.
	 */
	public int getIdIconeApplication()
	{
		return R.drawable.logogoldinventory512x512_2;
	}

	/**
	 * Taken from the string resources rather than hard-coded, unlike getNomProjet and getNomAPK,
	 * which return literals that differ in letter case.
	 */
	public int getIdNomApplication()
	{
		return R.string.app_name;
	}

	public String getNomProjet()
	{
		return "GoldScan Zebra";
	}

	public String getNomConfiguration()
	{
		return "Application Android";
	}

	/**
	 * This application version is separate from the _version global set in trtInitProjet; changing
	 * one does not change the other.
	 */
	public String getVersionApplication()
	{
		return "0.0.308.0";
	}

	/**
	 * Names the data analysis that the data files used by trtInitProjet are expected to belong to.
	 */
	public String getNomAnalyse()
	{
		return "gold_inventaires";
	}

	public String getMotDePasseAnalyse()
	{
		return "";
	}

	public String getAdresseEmail()
	{
		return "";
	}

	/**
	 * This getter and the boolean getters below return fixed answers to the base class rather than
	 * reading any setting at run time.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	/**
	 * Returns null rather than a file name.
	 */
	public String getFichierWDM()
	{
		return null;
	}

	/**
	 * Initialises the same shared procedure collection that the constructor registered.
	 * terminaisonCollections calls its term() counterpart.
	 */
	public void initCollections()
	{
		GWDCPCOL_ProceduresGlobales.init();
	}

	public void terminaisonCollections()
	{
		GWDCPCOL_ProceduresGlobales.term();
	}

	public String getNomSociete()
	{
		return "Sample Studio";
	}

	public String getPackageRacine()
	{
		return "com.evnoria.goldscanZebra";
	}

	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	public boolean isModeAnsi()
	{
		return false;
	}

	public String getNomAPK()
	{
		return "GoldScan ZEBRA";
	}

	/**
	 * Only index 1 is mapped to a properties file name. Any other index, for example 2, falls out
	 * of the switch and returns the empty string.
	 */
	public String getNomFichierProperties(int indice)
	{
		switch(indice)
		{
			case 1:
				return "options_compilation_13e6cccac4304103a95eb097231e326f.properties";
		}
		return "";
	}

	/**
	 * Multi-user file handling is reported as on.
	 */
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}

	/**
	 * Automatic creation of data files is reported as on.
	 */
	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}
	/**
	 * The launcher only names the project class; its base class constructs the project and starts
	 * it.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		/**
		 * Returns the class literal and not an instance, so this launcher never builds the project
		 * object itself.
		 */
		public Class<? extends WDProjet> getClasseProjet()
		{
			return GWDPGoldScan_Zebra.class;
		}
	}
}
