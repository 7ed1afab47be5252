package fr.pcsoft.wdjava.core.erreur;

import android.util.Log;

import fr.pcsoft.wdjava.api.WDAPIDialogue;

/**
 * Stand-in (stubs/): the fatal error. Between local() and reset() fatal errors are dropped.
 */
public class WDException extends b_2
{
	private static boolean local;

	public WDException(String message)
	{
		super(message);
	}

	public static void local()
	{
		local=true;
	}

	public static void reset()
	{
		local=false;
	}

	public static void lever(String message)
	{
		if(!local)
		{
			throw new WDException(message);
		}
		Log.w("WDJava",message);
	}

	@Override
	public boolean catch_GEN()
	{
		WDAPIDialogue.erreur(getMessage());
		return true;
	}
}
