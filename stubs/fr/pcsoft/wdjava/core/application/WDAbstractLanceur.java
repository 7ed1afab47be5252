package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in (stubs/): the launcher activity. It creates the project, whose constructor registers
 * everything, then starts it.
 */
public abstract class WDAbstractLanceur extends Activity
{
	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		try
		{
			getClasseProjet().getDeclaredConstructor().newInstance().lancer(this);
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected void onDestroy()
	{
		WDProjet.getProjet().terminaisonCollections();
		super.onDestroy();
	}
}
