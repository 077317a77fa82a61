package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Stand-in for the runtime's miscellaneous functions.
 */
public final class WDAPIDivers
{
	/**
	 * The console has no focus.
	 */
	public static void donneFocus(WDChamp champ)
	{
	}
}
