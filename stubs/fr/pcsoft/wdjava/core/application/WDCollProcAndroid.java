package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.context.WDContexte;

/**
 * Stand-in (stubs/): a collection of global procedures. Each phase and each procedure runs in
 * an execution context of its own.
 */
public abstract class WDCollProcAndroid
{
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	public void initExecProcGlobale(String nom)
	{
		WDContexte.empiler();
	}

	public static void finExecProcGlobale()
	{
		WDContexte.depiler();
	}

	public void initDeclarationCollection()
	{
		WDContexte.empiler();
	}

	public static void finDeclarationCollection()
	{
		WDContexte.depiler();
	}

	public void initTerminaisonCollection()
	{
		WDContexte.empiler();
	}

	public static void finTerminaisonCollection()
	{
		WDContexte.depiler();
	}
}
