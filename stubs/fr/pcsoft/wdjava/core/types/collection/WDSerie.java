package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in for the runtime's list of values written in brackets.
 */
public class WDSerie extends WDObjet
{
	private final WDObjet[] m_elements;

	public WDSerie(WDObjet[] elements)
	{
		m_elements = elements;
	}

	@Override
	public WDObjet get(int indice)
	{
		return m_elements[indice - 1];
	}

	@Override
	public int getOccurrence()
	{
		return m_elements.length;
	}
}
