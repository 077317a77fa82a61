package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.WDConsole;

/**
 * Stand-in for the runtime's barcode capture with the device's camera: reads one barcode text from the console.
 */
public final class WDAPICodeBarres
{
	public static WDObjet cbCapture()
	{
		WDConsole.ecrire("[camera] scan a barcode (type its text)");
		return new WDCodeBarres(WDConsole.lireReponse());
	}
}
