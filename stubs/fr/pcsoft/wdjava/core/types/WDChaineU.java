package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in (stubs/): a text.
 */
public class WDChaineU extends WDObjet
{
	public WDChaineU()
	{
		this("");
	}

	public WDChaineU(String v)
	{
		setValeur(v);
	}

	@Override
	public Object convertir(Object v)
	{
		return texte(v);
	}
}
