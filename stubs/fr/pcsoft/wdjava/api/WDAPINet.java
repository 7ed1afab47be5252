package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * Stand-in (stubs/): asks Android's ConnectivityManager.
 */
public class WDAPINet
{
	public static WDObjet internetConnecte()
	{
		NetworkInfo reseau=((ConnectivityManager)WDProjet.getProjet().getActivite().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return new WDBooleen(reseau!=null&&reseau.isConnected());
	}
}
