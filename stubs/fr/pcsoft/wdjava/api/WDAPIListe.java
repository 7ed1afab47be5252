package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.WDCombo;

/**
 * Stand-in (stubs/): filling a combo box.
 */
public class WDAPIListe
{
	public static void listeSupprimeTout(WDCombo combo)
	{
		combo.elements.clear();
		combo.setValeur(-1);
	}

	/**
	 * A gLien part at the end of the text is the element's hidden value.
	 */
	public static void listeAjoute(WDCombo combo,String texte)
	{
		String[] parties=texte.split(WDAPIDessin.LIEN,2);
		combo.elements.add(new String[]{parties[0],parties.length>1?parties[1]:""});
	}

	public static void listeSelectPlus(WDCombo combo,int[] indices)
	{
		for(int indice:indices)
		{
			combo.setValeur(indice);
		}
	}
}
