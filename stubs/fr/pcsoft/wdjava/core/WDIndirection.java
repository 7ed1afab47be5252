package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.WDFenetre;

/**
 * Stand-in (stubs/): finds an element by its name: "FEN_X.CTRL" is a control of an open window,
 * found inside its supercontrols too; a name without a dot is a global variable.
 */
public class WDIndirection
{
	/**
	 * type is ignored in this stub, while the real indirection uses it to tell what kind of
	 * element the name denotes.
	 */
	public static WDObjet get(WDObjet nom,int type)
	{
		String[] parties=nom.getString().split("\\.",2);
		if(parties.length==1)
		{
			return WDProjet.getProjet().getVariableGlobale(parties[0]);
		}
		WDFenetre fenetre=WDProjet.getProjet().getFenetre(parties[0]);
		fenetre.checkOuverture();
		WDObjet champ=fenetre.getChamp(parties[1]);
		if(champ==null)
		{
			WDException.lever("Champ inconnu : "+nom.getString());
		}
		return champ;
	}
}
