package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Deque;

import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.ui.WDFenetreInterne;

/**
 * Stand-in (stubs/): the execution context of a procedure. Each procedure pushes one on entry
 * and pops it on exit.
 */
public class WDContexte
{
	private static final Deque<WDContexte> pile=new ArrayDeque<>();
	public boolean gestionAuto;

	public static WDContexte getContexte()
	{
		WDContexte c=pile.peek();
		return c==null?new WDContexte():c;
	}

	public static void empiler()
	{
		pile.push(new WDContexte());
	}

	public static void depiler()
	{
		pile.poll();
	}

	/**
	 * Internal procedures are handed on by reference (timerSys gets the object), so none has to
	 * be found by name later.
	 */
	public void declarerProcedureInterne(WDProcedureInterne procedure)
	{
	}

	/**
	 * From here on, a non-fatal failure in this context raises WDErreurNonFatale.
	 */
	public void activerGestionAutoErreurNonFatale(int mode,Object traitement)
	{
		gestionAuto=true;
	}

	/**
	 * No internal window is ever loaded into a context by the project's code, so none is found.
	 */
	public static WDFenetreInterne getFenetreInterne(String nom)
	{
		return null;
	}
}
