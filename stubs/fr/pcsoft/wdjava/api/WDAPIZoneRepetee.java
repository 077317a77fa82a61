package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Stand-in for the runtime's looper functions.
 */
public final class WDAPIZoneRepetee
{
	public static WDObjet zoneRepeteeAjouteLigne(WDZoneRepetee zr)
	{
		return new WDEntier4(zr.ajouterLigne());
	}

	public static WDObjet zoneRepeteeSelect(WDZoneRepetee zr)
	{
		return new WDEntier4(zr.getSelection());
	}

	public static WDObjet zoneRepeteeOccurrence(WDZoneRepetee zr)
	{
		return new WDEntier4(zr.getOccurrence());
	}

	public static WDObjet zoneRepeteeCherche(WDAttributZR attribut, String sTexte, int nMode)
	{
		return new WDEntier4(attribut.getZoneRepetee().cherche(attribut.getNom(), sTexte, nMode));
	}

	public static WDObjet zoneRepeteeCherchePartout(WDZoneRepetee zr, String sTexte, int nMode)
	{
		return new WDEntier4(zr.cherche(null, sTexte, nMode));
	}

	public static void zoneRepeteePosition(WDZoneRepetee zr, int nLigne)
	{
		zr.setPosition(nLigne);
	}

	public static void zoneRepeteeSupprime(WDZoneRepetee zr, int nLigne, int nOptions)
	{
		zr.supprime(nLigne);
	}

	public static void zoneRepeteeSupprimeTout(WDZoneRepetee zr)
	{
		zr.supprimeTout();
	}

	/**
	 * The console draws a looper whenever it shows the window.
	 */
	public static void zoneRepeteeRafraichissementVisible(WDZoneRepetee zr)
	{
	}
}
