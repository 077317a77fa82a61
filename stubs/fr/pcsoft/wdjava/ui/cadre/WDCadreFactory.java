package fr.pcsoft.wdjava.ui.cadre;

/**
 * Stand-in for the runtime's frame styles: the console draws none.
 */
public final class WDCadreFactory
{
	public static Object creerCadre_GEN(Object... parametres)
	{
		return null;
	}
}
