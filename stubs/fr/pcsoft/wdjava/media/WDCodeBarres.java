package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Stand-in for the runtime's barcode: its value is the decoded text (PROP_CONTENU).
 */
public class WDCodeBarres extends WDObjet
{
	public WDCodeBarres()
	{
		this("");
	}

	public WDCodeBarres(String sContenu)
	{
		m_valeur = sContenu;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return propriete == EWDPropriete.PROP_CONTENU ? new WDChaineU(getString()) : super.getProp(propriete);
	}
}
