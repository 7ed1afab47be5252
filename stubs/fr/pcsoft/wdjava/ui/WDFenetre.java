package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Stand-in (stubs/): a window, open or closed.
 */
public class WDFenetre extends WDSuperChamp
{
	private boolean ouverte;
	private String titre="";

	public void checkOuverture()
	{
		if(!ouverte)
		{
			WDException.lever("La fenêtre "+getClass().getSimpleName()+" n'est pas ouverte");
		}
	}

	public void ouvrir(String titre)
	{
		ouverte=true;
		this.titre=titre;
	}

	public void fermer()
	{
		ouverte=false;
	}

	public String getTitre()
	{
		return titre;
	}
}
