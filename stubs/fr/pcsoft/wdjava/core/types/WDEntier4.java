package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in (stubs/): an integer.
 */
public class WDEntier4 extends WDObjet
{
	public WDEntier4()
	{
		this(0);
	}

	public WDEntier4(long v)
	{
		setValeur(v);
	}

	@Override
	public Object convertir(Object v)
	{
		return nombre(v);
	}
}
