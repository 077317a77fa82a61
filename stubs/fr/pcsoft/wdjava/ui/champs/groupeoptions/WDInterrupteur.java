package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Stand-in for the runtime's check box: its value is a boolean (`type NAME 1` checks it).
 */
public class WDInterrupteur extends WDChamp
{
	public WDInterrupteur()
	{
		m_valeur = false;
	}

	@Override
	protected Object convertir(Object valeur)
	{
		return vrai(valeur);
	}

	public void initialiserSousObjets()
	{
	}

	public void ajouterOption(WDCaseACocher option)
	{
		option.initialiserObjet();
	}

	public void positionnerOptions()
	{
	}
}
