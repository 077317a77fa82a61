package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Stand-in for the runtime's array functions.
 */
public final class WDAPITableau
{
	public static void tableauAjoute(WDObjet tableau, WDObjet valeur)
	{
		((WDTableauSimple) tableau).ajoute(valeur);
	}

	/**
	 * The number of elements of an array or of a service answer's list.
	 */
	public static WDObjet tableauOccurrence(WDObjet tableau)
	{
		return new WDEntier4(tableau.getOccurrence());
	}

	public static void tableauSupprimeTout(WDObjet tableau)
	{
		((WDTableauSimple) tableau).supprimeTout();
	}
}
