package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.WDConsole;

/**
 * Stand-in for the runtime's sound: prints what it plays.
 */
public final class WDAPIMedia
{
	public static void son(String sFichier)
	{
		WDConsole.ecrire("[sound] " + sFichier);
	}
}
