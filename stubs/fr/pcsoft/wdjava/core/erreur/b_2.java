package fr.pcsoft.wdjava.core.erreur;

import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;

/**
 * Stand-in (stubs/): the common unchecked base of the fatal and the non-fatal error.
 */
public abstract class b_2 extends RuntimeException
{
	protected b_2(String message)
	{
		super(message);
	}

	/**
	 * Reports the error and tells the caller that it was handled.
	 */
	public boolean catch_GEN()
	{
		Log.w("WDJava",getMessage());
		return true;
	}

	/**
	 * The procedure's empty return value.
	 */
	public WDObjet getValeurRetour()
	{
		return new WDVoid(null);
	}
}
