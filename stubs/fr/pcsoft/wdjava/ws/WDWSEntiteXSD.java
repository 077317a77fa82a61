package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the runtime's web-service element: an XML element with its child elements in order, or its value.
 * A request element has the children that the WSDL gives it; an answer is read back the same way, a list being the
 * repeated children of its element.
 */
public class WDWSEntiteXSD extends WDObjet
{
	private final String m_nom;
	private List<WDWSEntiteXSD> m_fils = new ArrayList<>();

	public WDWSEntiteXSD(String sService, String sElement)
	{
		this(sElement);
		for (String fils : WDWSManager.getClientWS(sService, sService).getParametres(sElement))
		{
			m_fils.add(new WDWSEntiteXSD(fils));
		}
	}

	private WDWSEntiteXSD(String sNom)
	{
		m_nom = sNom;
		m_valeur = "";
	}

	static WDWSEntiteXSD lire(Element element)
	{
		WDWSEntiteXSD entite = new WDWSEntiteXSD(element.getLocalName());
		for (Node fils = element.getFirstChild(); fils != null; fils = fils.getNextSibling())
		{
			if (fils instanceof Element)
			{
				entite.m_fils.add(lire((Element) fils));
			}
		}
		if (entite.m_fils.isEmpty())
		{
			entite.m_valeur = element.getTextContent();
		}
		return entite;
	}

	/**
	 * Another element is copied; a value is kept as it is (a structure is written member by member when sent).
	 */
	@Override
	public void setValeur(Object valeur)
	{
		if (valeur instanceof WDWSEntiteXSD)
		{
			m_fils = ((WDWSEntiteXSD) valeur).m_fils;
			m_valeur = ((WDWSEntiteXSD) valeur).m_valeur;
		}
		else
		{
			m_valeur = brut(valeur);
		}
	}

	@Override
	public WDObjet get(String sNom)
	{
		for (WDWSEntiteXSD fils : m_fils)
		{
			if (fils.m_nom.equalsIgnoreCase(sNom))
			{
				return fils;
			}
		}
		return null;
	}

	@Override
	public WDObjet get(int nIndice)
	{
		return m_fils.get(nIndice - 1);
	}

	@Override
	public int getOccurrence()
	{
		return m_fils.size();
	}

	/**
	 * This element as XML; sAttributs goes into its start tag.
	 */
	void ecrire(StringBuilder xml, String sAttributs)
	{
		xml.append('<').append(m_nom).append(sAttributs).append('>');
		if (m_fils.isEmpty())
		{
			ecrireValeur(xml, m_valeur);
		}
		m_fils.forEach(fils -> fils.ecrire(xml, ""));
		xml.append("</").append(m_nom).append('>');
	}

	/**
	 * A structure by its members, a boolean as true or false.
	 */
	private static void ecrireValeur(StringBuilder xml, Object valeur)
	{
		if (valeur instanceof WDStructure)
		{
			WDClasse.Membre membre = new WDClasse.Membre();
			for (int i = 0; ((WDStructure) valeur).getMembre(i, membre); i++)
			{
				xml.append('<').append(membre.m_strNomMembreWL).append('>');
				ecrireValeur(xml, brut(membre.m_refMembre));
				xml.append("</").append(membre.m_strNomMembreWL).append('>');
			}
		}
		else
		{
			xml.append(valeur instanceof Boolean ? valeur.toString() : texte(valeur).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
		}
	}
}
