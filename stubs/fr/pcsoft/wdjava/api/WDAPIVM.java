package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Stand-in for the runtime's platform functions. The platform is Android; the setting wd.ios (or WD_IOS) set to 1
 * makes it iOS.
 */
public final class WDAPIVM
{
	/**
	 * A setting of the stand-in: the system property, else the environment variable of the same name in capitals
	 * with "_" for ".".
	 */
	public static String parametre(String sNom)
	{
		String valeur = System.getProperty(sNom);
		return valeur != null ? valeur : System.getenv(sNom.toUpperCase().replace('.', '_'));
	}

	public static WDObjet enModeiOS()
	{
		return new WDBooleen(WDObjet.vrai(parametre("wd.ios")));
	}

	public static WDObjet enModeAndroid()
	{
		return new WDBooleen(!enModeiOS().getBoolean());
	}

	/**
	 * Ends the program: every window closes.
	 */
	public static void finProgramme()
	{
		WDFenetre.fermerTout();
	}
}
