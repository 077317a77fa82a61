package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDConsole;

/**
 * Stand-in for the runtime's dialog boxes, on the console: a message with its buttons numbered, answered by a number;
 * an input box reads the text first.
 */
public final class WDAPIDialogue
{
	/**
	 * The 1-based number of the button chosen.
	 */
	public static WDObjet dialogue(String sMessage, WDObjet boutons)
	{
		return new WDEntier4(choisir(sMessage, boutons));
	}

	/**
	 * A project dialog: the value of the button chosen.
	 */
	public static WDObjet dialogue(String sMessage, String[] tabBoutons, int[] tabValeurs, int nDefaut, int nAnnulation, int nIcone, String sTitre, int nType, int nIdImage, String... rib)
	{
		// nDefaut, nAnnulation, nIcone, sTitre, nType, nIdImage and rib are ignored here, while
		// the runtime's dialog shows a title and an icon.
		return new WDEntier4(tabValeurs[choisir(sMessage, tabBoutons)]);
	}

	public static WDObjet saisie(String sMessage, WDObjet variable, WDObjet boutons)
	{
		variable.setValeur(lireTexte(sMessage));
		return new WDEntier4(choisir(null, boutons));
	}

	public static WDObjet saisie(String sMessage, String[] tabBoutons, int[] tabValeurs, int nDefaut, int nAnnulation, int nIcone, String sTitre, int nType, int nIdImage, WDObjet variable, String... rib)
	{
		// The text is read before the buttons are listed, with the same display arguments ignored.
		variable.setValeur(lireTexte(sMessage));
		return new WDEntier4(tabValeurs[choisir(null, tabBoutons)]);
	}

	public static void erreur(String sMessage, String... details)
	{
		afficher("error", sMessage, details);
	}

	public static void info(String sMessage, String... details)
	{
		afficher("info", sMessage, details);
	}

	public static void avertissement(String sMessage, String... details)
	{
		afficher("warning", sMessage, details);
	}

	private static void afficher(String sType, String sMessage, String... details)
	{
		WDConsole.ecrire("[" + sType + "] " + sMessage.replace("\r\n", "\n"));
		for (String detail : details)
		{
			WDConsole.ecrire("  " + detail);
		}
	}

	private static String lireTexte(String sMessage)
	{
		WDConsole.ecrire("[input] " + sMessage + " (type the text)");
		return WDConsole.lireReponse();
	}

	private static int choisir(String sMessage, WDObjet boutons)
	{
		String[] textes = new String[boutons.getOccurrence()];
		for (int i = 0; i < textes.length; i++)
		{
			textes[i] = boutons.get(i + 1).getString();
		}
		return choisir(sMessage, textes) + 1;
	}

	/**
	 * The 0-based index of the button chosen.
	 */
	private static int choisir(String sMessage, String[] tabBoutons)
	{
		if (sMessage != null)
		{
			WDConsole.ecrire("[dialog] " + sMessage.replace("\r\n", "\n"));
		}
		for (int i = 0; i < tabBoutons.length; i++)
		{
			WDConsole.ecrire("  " + (i + 1) + ". " + tabBoutons[i]);
		}
		return WDConsole.lireNombre(tabBoutons.length) - 1;
	}
}
