package fr.pcsoft.wdjava.api;

import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Stand-in (stubs/): string functions.
 */
public class WDAPIChaine
{
	public static WDObjet majuscule(WDObjet texte)
	{
		return new WDChaineU(texte.getString().toUpperCase(Locale.FRENCH));
	}
}
