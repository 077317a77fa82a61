package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in for the runtime's "no value" that an event returns.
 */
public class WDVoid extends WDObjet
{
	public WDVoid(String nom)
	{
	}
}
