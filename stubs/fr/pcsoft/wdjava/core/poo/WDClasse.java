package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in for the runtime's class description: only its member record is used.
 */
public class WDClasse
{
	/**
	 * One member of a class or structure, as getMembreByIndex fills it.
	 */
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
	}
}
