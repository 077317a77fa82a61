package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in for the runtime's "FOR EACH" loops: walks an array's elements in order.
 */
public final class WDParcoursFactory
{
	/**
	 * The loop hands out the elements themselves, so no variable is needed.
	 */
	public static WDObjet creerVariableParcours(WDObjet tableau)
	{
		return null;
	}

	public static IWDParcours pourTout(final WDObjet tableau, WDObjet variable, Object a, Object b, Object c, int d, int e)
	{
		return new IWDParcours()
		{
			private int m_indice;

			@Override
			public boolean testParcours()
			{
				return m_indice++ < tableau.getOccurrence();
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return tableau.get(m_indice);
			}

			@Override
			public void finParcours()
			{
			}
		};
	}
}
