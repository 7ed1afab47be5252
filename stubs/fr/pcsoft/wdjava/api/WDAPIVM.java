package fr.pcsoft.wdjava.api;

import android.os.SystemClock;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDuree;

/**
 * Stand-in (stubs/): the runtime's own functions.
 */
public class WDAPIVM
{
	private static int nation;

	/**
	 * Sets the current nation and returns the one before.
	 */
	public static int nation(int nouvelle)
	{
		int avant=nation;
		nation=nouvelle;
		return avant;
	}

	/**
	 * Waits the duration (a WDDuree, or hundredths of a second); a negative value only lets the
	 * other threads run.
	 */
	public static void multitache(WDObjet duree)
	{
		long millisecondes=duree instanceof WDDuree?duree.getInt():duree.getInt()*10L;
		if(millisecondes>0)
		{
			SystemClock.sleep(millisecondes);
		}
		Thread.yield();
	}
}
