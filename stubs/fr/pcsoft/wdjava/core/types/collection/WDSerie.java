package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in (stubs/): the value of a composite key, one element an item.
 */
public class WDSerie extends WDObjet
{
	public final WDObjet[] elements;

	public WDSerie(WDObjet[] elements)
	{
		this.elements=elements;
	}
}
