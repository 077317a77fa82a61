package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.WDConsole;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;

/**
 * Stand-in for the runtime's camera functions: while a camera control decodes, `scan TEXT` feeds it.
 */
public final class WDAPICamera
{
	public static void videoDemarreDecodage(WDChampCamera camera, int nTypes)
	{
		camera.setEnDecodage(true);
		WDConsole.ecrire("[camera] " + camera.getNom() + " is decoding: type scan TEXT");
	}

	public static void videoArreteDecodage(WDChampCamera camera)
	{
		camera.setEnDecodage(false);
		WDConsole.ecrire("[camera] " + camera.getNom() + " stopped decoding");
	}
}
