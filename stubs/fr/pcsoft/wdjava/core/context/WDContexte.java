package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in for the runtime's execution context: knows the control whose event runs.
 */
public final class WDContexte
{
	private static WDObjet ms_moiMeme;

	public static WDObjet getMoiMeme()
	{
		return ms_moiMeme;
	}

	/**
	 * Runs an event of a control, which getMoiMeme gives while it runs.
	 */
	public static void executer(WDObjet champ, Runnable evenement)
	{
		WDObjet precedent = ms_moiMeme;
		ms_moiMeme = champ;
		try
		{
			evenement.run();
		}
		finally
		{
			ms_moiMeme = precedent;
		}
	}
}
