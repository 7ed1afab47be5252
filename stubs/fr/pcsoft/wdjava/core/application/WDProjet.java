package fr.pcsoft.wdjava.core.application;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.WDAnalyse;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;
import fr.pcsoft.wdjava.ui.WDFenetre;

/**
 * Stand-in (stubs/): the running project. It keeps by name what the project class registers and
 * starts it on the launcher activity. Names are matched without case or accents.
 */
public abstract class WDProjet implements IWDEnsembleElement
{
	private static WDProjet projet;
	private Activity activite;
	private File bdd;
	private WDAnalyse analyse;
	private final List<WDCollProcAndroid> collections=new ArrayList<>();
	private final List<WDComposantInterne> composants=new ArrayList<>();
	private final Map<String,WDFenetre> fenetres=new HashMap<>();
	private final Set<String> fenetresInternes=new HashSet<>();
	private final Map<String,WDRequeteHF> requetes=new HashMap<>();
	private final Map<String,WDObjet> globales=new HashMap<>();
	private final Map<String,Integer> ressources=new HashMap<>();

	protected WDProjet()
	{
		projet=this;
	}

	public static WDProjet getProjet()
	{
		return projet;
	}

	public static String cle(String nom)
	{
		return Normalizer.normalize(nom,Normalizer.Form.NFD).replaceAll("\\p{M}","").toLowerCase(Locale.ROOT);
	}

	protected abstract void declarerRessources();

	public abstract void initCollections();

	public abstract void trtInitProjet();

	public abstract void terminaisonCollections();

	public abstract String getNomProjet();

	public abstract String getNomAnalyse();

	public abstract boolean isCreationAutoFichierDonnees();

	/**
	 * The project's languages are not kept: the nation changes only through WDAPIVM.nation.
	 */
	public void setLangueProjet(int[] langues,int[] alphabets,int langueDefaut,boolean unicode)
	{
	}

	public void ajouterCollectionProcedures(WDCollProcAndroid collection)
	{
		collections.add(collection);
	}

	public void ajouterFenetre(String nom,WDFenetre fenetre)
	{
		fenetres.put(cle(nom),fenetre);
	}

	public void ajouterFenetreInterne(String nom)
	{
		fenetresInternes.add(cle(nom));
	}

	public void ajouterRequeteWDR(WDRequeteHF requete)
	{
		requetes.put(cle(requete.nom),requete);
	}

	public void ajouterComposantInterne(WDComposantInterne composant)
	{
		composants.add(composant);
	}

	public void ajouterVariableGlobale(String nom,WDObjet valeur)
	{
		globales.put(cle(nom),valeur);
	}

	/**
	 * Records the resource; one with a destination under ##BDD## is copied there once.
	 */
	protected void ajouterFichierAssocie(String nom,int idRessource,String destination)
	{
		ressources.put(nom,idRessource);
		File fichier=new File(destination.replace("##BDD##",bdd.getPath()));
		if(destination.isEmpty()||fichier.exists())
		{
			return;
		}
		try(InputStream in=activite.getResources().openRawResource(idRessource);OutputStream out=new FileOutputStream(fichier))
		{
			byte[] tampon=new byte[8192];
			for(int n;(n=in.read(tampon))>0;)
			{
				out.write(tampon,0,n);
			}
		}
		catch(IOException e)
		{
			throw new IllegalStateException(e);
		}
	}

	void lancer(Activity activite)
	{
		this.activite=activite;
		bdd=activite.getFilesDir();
		declarerRessources();
		initCollections();
		trtInitProjet();
	}

	public Activity getActivite()
	{
		return activite;
	}

	public WDAnalyse getAnalyse()
	{
		if(analyse==null)
		{
			analyse=new WDAnalyse(getNomAnalyse(),bdd,isCreationAutoFichierDonnees());
		}
		return analyse;
	}

	public WDFenetre getFenetre(String nom)
	{
		return trouver(fenetres,nom,"Fenêtre inconnue : ");
	}

	public WDRequeteHF getRequete(String nom)
	{
		return trouver(requetes,nom,"Fichier ou requête inconnu : ");
	}

	public WDObjet getVariableGlobale(String nom)
	{
		return trouver(globales,nom,"Variable inconnue : ");
	}

	private static <T> T trouver(Map<String,T> elements,String nom,String erreur)
	{
		T element=elements.get(cle(nom));
		if(element==null)
		{
			WDException.lever(erreur+nom);
		}
		return element;
	}

	@Override
	public String toString()
	{
		return getNomProjet()+" : "+fenetres.size()+" fenêtres, "+fenetresInternes.size()+" fenêtres internes, "+requetes.size()+" requêtes, "+composants.size()+" composant(s), "+collections.size()+" collection(s) de procédures, "+globales.size()+" variables globales, "+ressources.size()+" ressources, analyse "+getNomAnalyse();
	}
}
