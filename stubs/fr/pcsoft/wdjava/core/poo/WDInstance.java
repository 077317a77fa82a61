package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in for the runtime's reference to an object (entity, HTTP request, barcode): everything goes to the object.
 */
public class WDInstance extends WDObjet
{
	private final WDObjet m_objet;

	public WDInstance(WDObjet objet)
	{
		m_objet = objet;
	}

	@Override
	public Object getValeur()
	{
		return m_objet.getValeur();
	}

	@Override
	public void setValeur(Object valeur)
	{
		m_objet.setValeur(valeur);
	}

	@Override
	public WDObjet get(String nom)
	{
		return m_objet.get(nom);
	}

	@Override
	public WDObjet get(int indice)
	{
		return m_objet.get(indice);
	}

	@Override
	public int getOccurrence()
	{
		return m_objet.getOccurrence();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return m_objet.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		m_objet.setProp(propriete, valeur);
	}

	@Override
	public <T> T checkType(Class<T> classe)
	{
		return m_objet.checkType(classe);
	}
}
