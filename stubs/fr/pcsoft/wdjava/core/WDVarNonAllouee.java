package fr.pcsoft.wdjava.core;

/**
 * Stand-in for the runtime's marker of a variable that is declared but not yet allocated.
 */
public final class WDVarNonAllouee extends WDObjet
{
	public static final WDObjet ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}
}
