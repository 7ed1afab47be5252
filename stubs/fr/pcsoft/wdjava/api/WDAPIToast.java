package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Stand-in (stubs/): an Android Toast on the current activity.
 */
public class WDAPIToast
{
	public static void toastAffiche(String message,int duree,int cadrageVertical,int cadrageHorizontal)
	{
		// Both alignment arguments are ignored in this stub, while the real toastAffiche places
		// the toast by them.
		Toast.makeText(WDProjet.getProjet().getActivite(),message,duree==0?Toast.LENGTH_SHORT:Toast.LENGTH_LONG).show();
	}
}
