package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the runtime's one-dimension array: its allocator makes each element; indices start at 1.
 */
public class WDTableauSimple extends WDObjet
{
	private final List<WDObjet> m_elements = new ArrayList<>();
	private final IWDAllocateur m_allocateur;

	public WDTableauSimple(int nDimensions, int[] tailles, int nOptions, IWDAllocateur allocateur)
	{
		m_allocateur = allocateur;
		for (int i = 0; i < tailles[0]; i++)
		{
			m_elements.add(allocateur.creerInstance());
		}
	}

	@Override
	public WDObjet get(int indice)
	{
		return m_elements.get(indice - 1);
	}

	@Override
	public int getOccurrence()
	{
		return m_elements.size();
	}

	/**
	 * Allocates a new element at the end and assigns the value to it.
	 */
	public void ajoute(Object valeur)
	{
		WDObjet element = m_allocateur.creerInstance();
		element.setValeur(valeur);
		m_elements.add(element);
	}

	public void supprimeTout()
	{
		m_elements.clear();
	}
}
