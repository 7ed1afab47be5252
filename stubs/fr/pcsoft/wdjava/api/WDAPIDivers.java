package fr.pcsoft.wdjava.api;

/**
 * Stand-in (stubs/): the hourglass has no screen to change here, and nothing reads it.
 */
public class WDAPIDivers
{
	public static void sablier(int actif)
	{
	}
}
