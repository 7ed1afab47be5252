package fr.pcsoft.wdjava.core;

import java.util.EnumMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Stand-in for the runtime's value base class (stubs/, written from its callers). A value holds one
 * Java value (String, Long, Boolean or, untyped, whatever it was given) and, for controls and
 * connections, properties. Typed subclasses convert what they are given in convertir.
 */
public class WDObjet
{
	private Object valeur;
	private Map<EWDPropriete,Object> proprietes;

	public Object convertir(Object v)
	{
		return v;
	}

	public Object getValeur()
	{
		return valeur;
	}

	public void setValeur(Object v)
	{
		valeur=convertir(brut(v));
	}

	public String getString()
	{
		return texte(getValeur());
	}

	public int getInt()
	{
		return (int)nombre(getValeur());
	}

	public boolean getBoolean()
	{
		return booleen(getValeur());
	}

	/**
	 * Joins text when the left side is text, adds numbers otherwise.
	 */
	public WDObjet opPlus(Object o)
	{
		Object v=getValeur();
		return v instanceof String?new WDChaineU(v+texte(brut(o))):new WDEntier4(nombre(v)+nombre(brut(o)));
	}

	public WDObjet opMoins(Object o)
	{
		return new WDEntier4(nombre(getValeur())-nombre(brut(o)));
	}

	public boolean opSup(Object o)
	{
		return nombre(getValeur())>nombre(brut(o));
	}

	/**
	 * Compares by value, in the type of the left side.
	 */
	public boolean opEgal(Object o,int option)
	{
		Object v=getValeur();
		Object b=brut(o);
		if(v instanceof Boolean)
		{
			return v.equals(booleen(b));
		}
		if(v instanceof Number)
		{
			return nombre(v)==nombre(b);
		}
		return texte(v).equals(texte(b));
	}

	public boolean opDiff(Object o)
	{
		return !opEgal(o,0);
	}

	public void setProp(EWDPropriete p,Object v)
	{
		if(proprietes==null)
		{
			proprietes=new EnumMap<>(EWDPropriete.class);
		}
		proprietes.put(p,brut(v));
	}

	public WDObjet getProp(EWDPropriete p)
	{
		return valeur(proprietes==null?null:proprietes.get(p));
	}

	public static Object brut(Object v)
	{
		return v instanceof WDObjet?((WDObjet)v).getValeur():v;
	}

	/**
	 * The typed value that holds a Java value.
	 */
	public static WDObjet valeur(Object v)
	{
		if(v instanceof Boolean)
		{
			return new WDBooleen((Boolean)v);
		}
		return v instanceof Number?new WDEntier4(((Number)v).longValue()):new WDChaineU(texte(v));
	}

	public static String texte(Object v)
	{
		if(v instanceof Boolean)
		{
			return (Boolean)v?"1":"0";
		}
		return v==null?"":v.toString();
	}

	public static long nombre(Object v)
	{
		if(v instanceof Number)
		{
			return ((Number)v).longValue();
		}
		if(v instanceof Boolean)
		{
			return (Boolean)v?1:0;
		}
		try
		{
			return (long)Double.parseDouble(texte(v).trim());
		}
		catch(NumberFormatException e)
		{
			return 0;
		}
	}

	public static boolean booleen(Object v)
	{
		if(v instanceof Boolean)
		{
			return (Boolean)v;
		}
		return v instanceof Number?nombre(v)!=0:!texte(v).isEmpty()&&!texte(v).equals("0");
	}
}
