package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in for the runtime's thread functions.
 */
public final class WDAPIThread
{
	/**
	 * Waits a number of hundredths of a second.
	 */
	public static void threadPause(WDObjet duree)
	{
		try
		{
			Thread.sleep(duree.getLong() * 10);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}
}
