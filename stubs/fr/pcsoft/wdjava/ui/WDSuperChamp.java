package fr.pcsoft.wdjava.ui;

import java.lang.reflect.Field;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Stand-in (stubs/): a supercontrol, and the base of windows. Its controls are its public mWD_
 * fields; a control is found by its name, inside the supercontrols it holds too.
 */
public class WDSuperChamp
{
	public WDObjet getChamp(String nom)
	{
		try
		{
			for(Field champ:getClass().getFields())
			{
				Object valeur=champ.get(this);
				if(valeur instanceof WDObjet&&WDProjet.cle(champ.getName()).equals(WDProjet.cle("mWD_"+nom)))
				{
					return (WDObjet)valeur;
				}
				WDObjet trouve=valeur instanceof WDSuperChamp?((WDSuperChamp)valeur).getChamp(nom):null;
				if(trouve!=null)
				{
					return trouve;
				}
			}
			return null;
		}
		catch(IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
