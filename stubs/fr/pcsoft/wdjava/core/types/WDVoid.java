package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in (stubs/): the empty return value of a procedure (false, "", 0).
 */
public class WDVoid extends WDObjet
{
	public WDVoid(String procedure)
	{
	}
}
