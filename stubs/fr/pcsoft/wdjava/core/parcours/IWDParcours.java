package fr.pcsoft.wdjava.core.parcours;

/**
 * Stand-in (stubs/): a browse (FOR EACH).
 */
public interface IWDParcours
{
	boolean testParcours();

	void finParcours();
}
