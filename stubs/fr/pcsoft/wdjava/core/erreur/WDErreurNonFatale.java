package fr.pcsoft.wdjava.core.erreur;

import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * Stand-in (stubs/): the non-fatal error.
 */
public class WDErreurNonFatale extends b_2
{
	public WDErreurNonFatale(String message)
	{
		super(message);
	}

	/**
	 * A non-fatal failure: raised where the current context handles them automatically, else
	 * logged; the failing function returns false.
	 */
	public static WDObjet signaler(String message)
	{
		if(WDContexte.getContexte().gestionAuto)
		{
			throw new WDErreurNonFatale(message);
		}
		Log.w("WDJava",message);
		return new WDBooleen(false);
	}
}
