package fr.pcsoft.wdjava.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

/**
 * Stand-in for the device's screen and touch: lines written to standard output and read from standard input. A line
 * read from a pipe or a file is echoed after "> ", so a transcript shows what was typed.
 */
public final class WDConsole
{
	/**
	 * Input ended while the program waited for an answer: the program ends.
	 */
	public static class FinEntree extends RuntimeException
	{
	}

	private static BufferedReader ms_entree;

	public static void demarrer()
	{
		ms_entree = new BufferedReader(new InputStreamReader(System.in));
	}

	public static void ecrire(String texte)
	{
		System.out.println(texte);
	}

	/**
	 * The next line, or null at the end of input.
	 */
	public static String lire()
	{
		try
		{
			String ligne = ms_entree.readLine();
			if (ligne != null && System.console() == null)
			{
				ecrire("> " + ligne);
			}
			return ligne;
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public static String lireReponse()
	{
		String ligne = lire();
		if (ligne == null)
		{
			throw new FinEntree();
		}
		return ligne;
	}

	/**
	 * A number from 1 to nMax, asked again until one is typed.
	 */
	public static int lireNombre(int nMax)
	{
		for (;;)
		{
			try
			{
				int n = Integer.parseInt(lireReponse().trim());
				if (n >= 1 && n <= nMax)
				{
					return n;
				}
			}
			catch (NumberFormatException e)
			{
				// asked again below
			}
			ecrire("Type a number from 1 to " + nMax);
		}
	}
}
