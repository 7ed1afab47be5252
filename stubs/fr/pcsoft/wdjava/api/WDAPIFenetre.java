package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.WDFenetre;

/**
 * Stand-in (stubs/): opening and closing windows.
 */
public class WDAPIFenetre
{
	private static String titreSuivant="";

	public static void titreSuivant(String titre)
	{
		titreSuivant=titre;
	}

	public static void ouvreFille(WDFenetre fenetre)
	{
		// Only flags the window open, whereas the runtime displays it.
		fenetre.ouvrir(titreSuivant);
		titreSuivant="";
	}

	public static void ferme(WDFenetre fenetre)
	{
		fenetre.fermer();
	}
}
