package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Stand-in (stubs/): an internal procedure, run in an execution context of its own.
 */
public abstract class WDProcedureInterne
{
	public abstract void executer_void(WDObjet... parametres);

	public abstract String getNom();

	public void verifNbParametres(int recus,int attendus)
	{
		if(recus!=attendus)
		{
			WDException.lever(getNom()+" : "+attendus+" paramètre(s) attendu(s), "+recus+" reçu(s)");
		}
	}

	public void initExecProcInterne()
	{
		WDContexte.empiler();
	}

	public void finExecProcInterne()
	{
		WDContexte.depiler();
	}
}
