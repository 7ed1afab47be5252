package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Stand-in (stubs/): the one placeholder of a variable that is not allocated yet. Any use of it
 * raises the fatal error.
 */
public class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref=new WDVarNonAllouee();

	@Override
	public Object getValeur()
	{
		WDException.lever("Variable non allouée");
		return null;
	}

	@Override
	public void setValeur(Object v)
	{
		getValeur();
	}

	@Override
	public void setProp(EWDPropriete p,Object v)
	{
		getValeur();
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		getValeur();
		return null;
	}
}
