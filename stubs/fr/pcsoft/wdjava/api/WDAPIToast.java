package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.WDConsole;

/**
 * Stand-in for the runtime's toast messages: printed on the console.
 */
public final class WDAPIToast
{
	public static void toastAffiche(String sMessage)
	{
		WDConsole.ecrire("[toast] " + sMessage);
	}
}
