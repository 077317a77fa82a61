package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Stand-in for the runtime's looper attribute: a value in each row, the same cell as its associated control's when it
 * has one.
 */
public class WDAttributZR extends WDChamp
{
	WDChamp m_champAssocie;
	WDZoneRepetee m_zoneRepetee;

	public void setChampAssocie(WDChamp champ)
	{
		m_champAssocie = champ;
	}

	public WDZoneRepetee getZoneRepetee()
	{
		return m_zoneRepetee;
	}
}
