package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

/**
 * Stand-in (stubs/): the HF functions, over the data files of the analysis (H2). Each returns
 * false after a non-fatal error (see WDFichierHF.resultat).
 */
public class WDAPIHF
{
	public static WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		return WDProjet.getProjet().getAnalyse().getFichier(nom);
	}

	/**
	 * An item or a key, by its name.
	 */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDChaineU(nom);
	}

	public static WDRequeteHF getRequeteSansCasseNiAccent(String nom)
	{
		return WDProjet.getProjet().getRequete(nom);
	}

	/**
	 * The file is brought in line with the analysis on its first use.
	 */
	public static WDObjet hReindexe(WDFichierHF fichier)
	{
		return WDFichierHF.resultat(()->fichier.ouvrir(false));
	}

	public static WDObjet hModifieStructure(WDFichierHF fichier,int options)
	{
		return hReindexe(fichier);
	}

	public static WDObjet hCreationSiInexistant(WDFichierHF fichier)
	{
		return WDFichierHF.resultat(()->fichier.ouvrir(true));
	}

	public static WDObjet hLitPremier(WDFichierHF fichier)
	{
		return WDFichierHF.resultat(fichier::premier);
	}

	public static WDObjet hLitRecherche(WDFichierHF fichier,WDObjet cle,WDObjet valeur,long options)
	{
		// options is ignored in this stub, while the real hLitRecherche reads from it, among other
		// things, whether the search is exact or generic.
		return WDFichierHF.resultat(()->fichier.rechercher(cle.getString(),valeur));
	}

	public static WDObjet hLitSuivant(WDFichierHF fichier,WDObjet cle)
	{
		// The key argument is ignored here, while the real hLitSuivant moves through the records
		// in that key's order.
		return WDFichierHF.resultat(fichier::suivant);
	}

	public static WDObjet hTrouve(WDFichierHF fichier)
	{
		return new WDBooleen(fichier.trouve);
	}

	public static WDObjet hEnDehors(WDFichierHF fichier)
	{
		return new WDBooleen(fichier.enDehors);
	}

	public static WDObjet hAjoute(WDFichierHF fichier)
	{
		return WDFichierHF.resultat(fichier::ajouter);
	}

	public static WDObjet hModifie(WDFichierHF fichier)
	{
		return WDFichierHF.resultat(fichier::modifier);
	}

	public static WDObjet hSupprime(WDFichierHF fichier)
	{
		return WDFichierHF.resultat(fichier::supprimer);
	}

	/**
	 * The destination's current record and found flag stay as they were.
	 */
	public static WDObjet hCopieEnreg(WDFichierHF destination,WDFichierHF source)
	{
		destination.copier(source);
		return new WDBooleen(true);
	}

	public static WDObjet hNbEnr(WDFichierHF fichier)
	{
		return WDFichierHF.resultat(fichier::nbEnr);
	}

	public static WDObjet hInfoMemo(WDFichierHF fichier,WDObjet rubrique)
	{
		String memo=fichier.getRubriqueSansCasseNiAccent(rubrique.getString()).getString();
		return new WDChaineU(memo.isEmpty()?"":"Mémo "+fichier.nom+"."+rubrique.getString()+" : "+memo.length()+" caractères");
	}

	public static WDObjet hChangeRep(WDFichierHF fichier,String repertoire)
	{
		fichier.rep=repertoire;
		return new WDBooleen(true);
	}

	public static WDObjet hChangeConnexion(WDFichierHF fichier,WDObjet connexion)
	{
		fichier.connexion=(WDHF_Connexion)connexion;
		return new WDBooleen(true);
	}

	public static WDObjet hOuvreConnexion(WDObjet connexion)
	{
		return WDFichierHF.resultat(((WDHF_Connexion)connexion)::ouvrir);
	}

	public static WDObjet hFermeConnexion(WDObjet connexion)
	{
		((WDHF_Connexion)connexion).fermer();
		return new WDBooleen(true);
	}

	public static WDObjet hInfoServeur(WDObjet connexion,int information)
	{
		// information is ignored in this stub, while the real function returns the detail that the
		// constant asks for.
		return new WDChaineU(((WDHF_Connexion)connexion).infoServeur());
	}

	public static WDObjet hExecuteRequete(WDRequeteHF requete)
	{
		return WDFichierHF.resultat(requete::executer);
	}
}
