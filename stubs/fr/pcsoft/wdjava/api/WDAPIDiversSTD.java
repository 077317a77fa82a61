package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.WDConsole;

/**
 * Stand-in for the runtime's opening of a file or URL in its associated application: prints what it opens.
 */
public final class WDAPIDiversSTD
{
	public static void lanceAppliAssociee(String sFichier)
	{
		WDConsole.ecrire("[open] " + sFichier);
	}
}
