package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;

/**
 * Stand-in (stubs/): system timers, run on the main looper.
 */
public class WDAPITimer
{
	private static final Handler principal=new Handler(Looper.getMainLooper());
	private static final Map<Long,Runnable> timers=new HashMap<>();

	/**
	 * Calls the procedure every period (hundredths of a second) until the timer is replaced.
	 */
	public static void timerSys(WDProcedureInterne procedure,WDObjet periode,long numero)
	{
		long millisecondes=periode.getInt()*10L;
		Runnable tic=new Runnable()
		{
			@Override
			public void run()
			{
				principal.postDelayed(this,millisecondes);
				procedure.executer_void();
			}
		};
		principal.removeCallbacks(timers.get(numero));
		timers.put(numero,tic);
		principal.postDelayed(tic,millisecondes);
	}
}
