package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/**
 * Stand-in for the runtime's time: text HHmmss, the current time when declared.
 */
public class WDHeure extends WDObjet
{
	public WDHeure()
	{
		m_valeur = LocalTime.now().format(DateTimeFormatter.ofPattern("HHmmss"));
	}
}
