package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Stand-in for the runtime's parameter passing: converts a parameter to its declared type or class.
 */
public final class WDParametre
{
	/**
	 * Type 0x10 is a string, 8 an integer, 1 a boolean; the value is copied into a new variable of that type.
	 */
	public static WDObjet traiterParametre(WDObjet valeur, int nRang, boolean bLocal, int nType)
	{
		WDObjet parametre = nType == 0x10 ? new WDChaineU() : nType == 8 ? new WDEntier8() : nType == 1 ? new WDBooleen() : null;
		if (parametre == null)
		{
			return valeur;
		}
		parametre.setValeur(valeur);
		return parametre;
	}

	/**
	 * An object of the class is passed on as it is; anything else is assigned to a new one.
	 */
	public static WDObjet traiterParametreClasse(WDObjet valeur, int nRang, boolean bLocal, Class<?> classe, int nType)
	{
		if (classe.isInstance(valeur))
		{
			return valeur;
		}
		try
		{
			java.lang.reflect.Constructor<?> constructeur = classe.getDeclaredConstructor();
			constructeur.setAccessible(true);
			WDObjet parametre = (WDObjet) constructeur.newInstance();
			if (valeur != null)
			{
				parametre.setValeur(valeur);
			}
			return parametre;
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
