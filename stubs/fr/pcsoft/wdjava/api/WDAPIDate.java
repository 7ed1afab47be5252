package fr.pcsoft.wdjava.api;

import java.text.SimpleDateFormat;
import java.util.Date;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;

/**
 * Stand-in (stubs/): the system date (YYYYMMDD), time (HHMMSSCC) and date-time
 * (YYYYMMDDHHMMSSmmm).
 */
public class WDAPIDate
{
	public static WDObjet dateSys()
	{
		return new WDDate(new SimpleDateFormat("yyyyMMdd").format(new Date()));
	}

	public static WDObjet heureSys()
	{
		return new WDChaineU(new SimpleDateFormat("HHmmssSSS").format(new Date()).substring(0,8));
	}

	public static WDObjet dateHeureSys()
	{
		return new WDChaineU(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
	}
}
