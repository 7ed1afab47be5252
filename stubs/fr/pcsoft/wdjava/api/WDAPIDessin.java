package fr.pcsoft.wdjava.api;

/**
 * Stand-in (stubs/): gLien marks a hidden value at the end of a list element's text.
 */
public class WDAPIDessin
{
	static final String LIEN="\u001B";

	public static String gLien(String valeur)
	{
		return LIEN+valeur;
	}
}
