package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import android.util.Log;

import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Stand-in (stubs/): messages, shown in an Android AlertDialog on the current activity (not
 * blocking) and written to the log.
 */
public class WDAPIDialogue
{
	public static void info(String message)
	{
		afficher("Information",message);
	}

	public static void info(String message,String[] parametres)
	{
		info(message+"\r\n"+String.join("\r\n",parametres));
	}

	public static void erreur(String message)
	{
		afficher("Erreur",message);
	}

	private static void afficher(String titre,String message)
	{
		Log.i("WDJava",titre+" : "+message);
		new AlertDialog.Builder(WDProjet.getProjet().getActivite()).setTitle(titre).setMessage(message).setPositiveButton("OK",null).show();
	}
}
