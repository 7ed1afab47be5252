package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in (stubs/): a boolean.
 */
public class WDBooleen extends WDObjet
{
	public WDBooleen()
	{
		this(false);
	}

	public WDBooleen(boolean v)
	{
		setValeur(v);
	}

	@Override
	public Object convertir(Object v)
	{
		return booleen(v);
	}
}
