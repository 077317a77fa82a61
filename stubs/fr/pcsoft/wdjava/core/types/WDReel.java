package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the runtime's real: text gives its leading number ("1.1.0.0" gives 1.1), or 0.
 */
public class WDReel extends WDObjet
{
	private static final Pattern NOMBRE = Pattern.compile("^\\s*[-+]?\\d*\\.?\\d+");

	public WDReel()
	{
		m_valeur = 0.0;
	}

	@Override
	protected Object convertir(Object valeur)
	{
		Double n = nombre(valeur);
		if (n != null)
		{
			return n;
		}
		Matcher m = NOMBRE.matcher(texte(valeur));
		return m.find() ? Double.valueOf(m.group()) : 0.0;
	}
}
