package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Stand-in for the runtime's WDObjet: a value of the language. A plain value holds a Java String, Long, Double or
 * Boolean that its type converts on assignment. Two values compare as numbers when both are numbers, else as text.
 */
public abstract class WDObjet
{
	/**
	 * True when the last HTTPEnvoie failed.
	 */
	public static final WDObjet ErreurDetectee = new WDBooleen(false);

	protected Object m_valeur;

	public Object getValeur()
	{
		return m_valeur;
	}

	public void setValeur(Object valeur)
	{
		m_valeur = convertir(brut(valeur));
	}

	/**
	 * Converts a Java value to this type's own; by default to text.
	 */
	protected Object convertir(Object valeur)
	{
		return texte(valeur);
	}

	public static Object brut(Object valeur)
	{
		return valeur instanceof WDObjet ? ((WDObjet) valeur).getValeur() : valeur;
	}

	public static String texte(Object valeur)
	{
		valeur = brut(valeur);
		if (valeur == null)
		{
			return "";
		}
		if (valeur instanceof Boolean)
		{
			return (Boolean) valeur ? "1" : "0";
		}
		if (valeur instanceof Double && (Double) valeur == Math.rint((Double) valeur))
		{
			return String.valueOf(((Double) valeur).longValue());
		}
		return valeur.toString();
	}

	/**
	 * The number that a value stands for, or null for text that is not a number.
	 */
	public static Double nombre(Object valeur)
	{
		valeur = brut(valeur);
		if (valeur instanceof Boolean)
		{
			return (Boolean) valeur ? 1.0 : 0.0;
		}
		if (valeur instanceof Number)
		{
			return ((Number) valeur).doubleValue();
		}
		try
		{
			return Double.valueOf(texte(valeur).trim());
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	public static boolean vrai(Object valeur)
	{
		Double n = nombre(valeur);
		return n != null ? n != 0 : texte(valeur).trim().equalsIgnoreCase("true");
	}

	public String getString()
	{
		return texte(getValeur());
	}

	public long getLong()
	{
		Double n = nombre(getValeur());
		return n == null ? 0 : n.longValue();
	}

	public int getInt()
	{
		return (int) getLong();
	}

	public boolean getBoolean()
	{
		return vrai(getValeur());
	}

	private int comparer(Object autre)
	{
		Double a = nombre(getValeur());
		Double b = nombre(autre);
		return a != null && b != null ? Double.compare(a, b) : getString().compareTo(texte(autre));
	}

	public boolean opEgal(Object autre)
	{
		return comparer(autre) == 0;
	}

	public boolean opDiff(Object autre)
	{
		return comparer(autre) != 0;
	}

	public boolean opSup(Object autre)
	{
		return comparer(autre) > 0;
	}

	public boolean opSupEgal(Object autre)
	{
		return comparer(autre) >= 0;
	}

	public boolean opInfEgal(Object autre)
	{
		return comparer(autre) <= 0;
	}

	/**
	 * Concatenation.
	 */
	public WDObjet opPlus(Object autre)
	{
		return new WDChaineU(getString() + texte(autre));
	}

	public void opInc()
	{
		setValeur(getLong() + 1);
	}

	/**
	 * A member or element by name; null when there is none.
	 */
	public WDObjet get(String nom)
	{
		throw new UnsupportedOperationException(getClass().getName() + " has no member " + nom);
	}

	/**
	 * An element by its 1-based index.
	 */
	public WDObjet get(int indice)
	{
		throw new UnsupportedOperationException(getClass().getName() + " has no elements");
	}

	public final WDObjet get(WDObjet indice)
	{
		return get(indice.getInt());
	}

	public int getOccurrence()
	{
		throw new UnsupportedOperationException(getClass().getName() + " has no elements");
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_VALEUR)
		{
			return this;
		}
		throw new UnsupportedOperationException(getClass().getName() + " has no " + propriete);
	}

	public void setProp(EWDPropriete propriete, Object valeur)
	{
		throw new UnsupportedOperationException(getClass().getName() + " has no " + propriete);
	}

	public <T> T checkType(Class<T> classe)
	{
		return classe.cast(this);
	}
}
