package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Stand-in for the runtime's HTTP request: a GET of its URL (PROP_URL).
 */
public class WDHTTPRequete extends WDObjet
{
	public WDHTTPRequete()
	{
		m_valeur = "";
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return propriete == EWDPropriete.PROP_URL ? new WDChaineU(getString()) : super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		if (propriete != EWDPropriete.PROP_URL)
		{
			super.setProp(propriete, valeur);
		}
		setValeur(valeur);
	}
}
