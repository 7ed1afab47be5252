package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in (stubs/): a duration in milliseconds. Its text is read from the right: 3 digits of
 * milliseconds, 2 of seconds, 2 of minutes, the rest hours ("0000001000" is one second).
 */
public class WDDuree extends WDObjet
{
	public WDDuree(String v)
	{
		setValeur(v);
	}

	@Override
	public Object convertir(Object v)
	{
		String s="0000000"+texte(v);
		int n=s.length();
		return Long.parseLong(s.substring(0,n-7))*3600000+Long.parseLong(s.substring(n-7,n-5))*60000+Long.parseLong(s.substring(n-5,n-3))*1000+Long.parseLong(s.substring(n-3));
	}
}
