package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Stand-in for the runtime's window functions.
 */
public final class WDAPIFenetre
{
	public static void ouvre(WDFenetre fenetre, WDObjet... tabParametres)
	{
		fenetre.ouvrir(tabParametres);
	}

	/**
	 * In this stub ouvreFille does just what ouvre does, while the runtime's version opens the
	 * window as a child of the current window.
	 */
	public static void ouvreFille(WDFenetre fenetre, WDObjet... tabParametres)
	{
		fenetre.ouvrir(tabParametres);
	}

	public static void ferme(WDFenetre fenetre)
	{
		fenetre.fermer();
	}
}
