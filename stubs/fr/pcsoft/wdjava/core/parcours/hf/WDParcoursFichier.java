package fr.pcsoft.wdjava.core.parcours.hf;

import java.sql.SQLException;
import java.util.Collections;
import java.util.Iterator;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/**
 * Stand-in (stubs/): the browse of a data file (in key order, or record order without a key) or
 * of a query's rows. The records are listed when it starts and each is loaded into the buffer in
 * turn, so deleting the current record in the body does not stop it.
 */
public class WDParcoursFichier implements IWDParcours
{
	private final WDFichierHF fichier;
	private Iterator<Object> positions=Collections.emptyIterator();

	private WDParcoursFichier(WDFichierHF fichier,WDObjet cle)
	{
		this.fichier=fichier;
		try
		{
			positions=fichier.positions(cle==null?null:cle.getString()).iterator();
		}
		catch(SQLException e)
		{
			WDErreurNonFatale.signaler(e.getMessage());
		}
	}

	public static IWDParcours pourTout(WDFichierHF fichier,WDObjet cle,boolean avecErreur)
	{
		return new WDParcoursFichier(fichier,cle);
	}

	@Override
	public boolean testParcours()
	{
		try
		{
			while(positions.hasNext())
			{
				if(fichier.charger(positions.next()))
				{
					return true;
				}
			}
		}
		catch(SQLException e)
		{
			WDErreurNonFatale.signaler(e.getMessage());
		}
		return false;
	}

	@Override
	public void finParcours()
	{
		positions=Collections.emptyIterator();
	}
}
