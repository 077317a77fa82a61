package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Stand-in for the runtime's HTTP response: its value is the body (PROP_CONTENU).
 */
public class WDHTTPReponse extends WDObjet
{
	public WDHTTPReponse()
	{
		m_valeur = "";
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return propriete == EWDPropriete.PROP_CONTENU ? new WDChaineU(getString()) : super.getProp(propriete);
	}
}
