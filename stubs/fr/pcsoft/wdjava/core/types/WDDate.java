package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Stand-in for the runtime's date: text yyyyMMdd, today's date when declared.
 */
public class WDDate extends WDObjet
{
	public WDDate()
	{
		m_valeur = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
	}
}
