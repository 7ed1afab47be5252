package fr.pcsoft.wdjava.core.types;

/**
 * Stand-in (stubs/): a date, held as its text YYYYMMDD.
 */
public class WDDate extends WDChaineU
{
	public WDDate()
	{
		this("");
	}

	public WDDate(String v)
	{
		super(v);
	}
}
