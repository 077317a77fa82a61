package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in for the runtime's structure. A member is found by its lower-case name; assigning another structure or a
 * service element copies member by member by name.
 */
public abstract class WDStructure extends WDObjet
{
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return null;
	}

	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre resMembre)
	{
		return false;
	}

	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return null;
	}

	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return null;
	}

	/**
	 * The member at an index (from 0), false past the last one.
	 */
	public boolean getMembre(int nIndice, WDClasse.Membre resMembre)
	{
		return getMembreByIndex(nIndice, resMembre);
	}

	@Override
	public WDObjet get(String nom)
	{
		return getMembreByName(nom.toLowerCase());
	}

	@Override
	public Object getValeur()
	{
		return this;
	}

	@Override
	public void setValeur(Object valeur)
	{
		WDObjet source = (WDObjet) valeur;
		WDClasse.Membre membre = new WDClasse.Membre();
		for (int i = 0; getMembre(i, membre); i++)
		{
			WDObjet valeurMembre = source.get(membre.m_strNomMembreWL);
			if (valeurMembre != null)
			{
				membre.m_refMembre.setValeur(valeurMembre);
			}
		}
	}
}
