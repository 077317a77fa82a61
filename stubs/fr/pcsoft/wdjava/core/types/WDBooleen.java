package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in for the runtime's boolean: a number other than 0, or "true", is true.
 */
public class WDBooleen extends WDObjet
{
	public WDBooleen()
	{
		this(false);
	}

	public WDBooleen(boolean valeur)
	{
		m_valeur = valeur;
	}

	@Override
	protected Object convertir(Object valeur)
	{
		return vrai(valeur);
	}
}
