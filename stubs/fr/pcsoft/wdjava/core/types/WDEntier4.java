package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in for the runtime's integer; text that is not a number gives 0.
 */
public class WDEntier4 extends WDObjet
{
	public WDEntier4()
	{
		this(0);
	}

	public WDEntier4(long valeur)
	{
		m_valeur = valeur;
	}

	@Override
	protected Object convertir(Object valeur)
	{
		Double n = nombre(valeur);
		return n == null ? 0L : n.longValue();
	}
}
