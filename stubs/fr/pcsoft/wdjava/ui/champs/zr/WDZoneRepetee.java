package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Stand-in for the runtime's looper: rows of cells, one per control and attribute, each a copy of its control that
 * holds the row's value, caption, visibility and colours. Rows and positions start at 1; no selection is -1.
 */
public class WDZoneRepetee extends WDChamp
{
	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
	private final List<WDAttributZR> m_attributs = new ArrayList<>();
	private final List<Map<String, WDChamp>> m_lignes = new ArrayList<>();
	private int m_nSelection = -1;
	private int m_nPosition = 1;

	public void initialiserSousObjets()
	{
	}

	protected void ajouterAttributZR(WDAttributZR attribut)
	{
		attribut.m_zoneRepetee = this;
		m_attributs.add(attribut);
	}

	protected void ajouterChamp(String nom, WDChamp champ)
	{
		m_champs.put(nom, champ);
	}

	protected void creerAttributAuto()
	{
	}

	public int ajouterLigne()
	{
		Map<String, WDChamp> ligne = new HashMap<>();
		Map<WDChamp, WDChamp> cellules = new IdentityHashMap<>();
		m_champs.forEach((nom, champ) ->
		{
			cellules.put(champ, champ.copie());
			ligne.put(nom, cellules.get(champ));
		});
		for (WDAttributZR attribut : m_attributs)
		{
			ligne.put(attribut.getNom(), attribut.m_champAssocie != null ? cellules.get(attribut.m_champAssocie) : attribut.copie());
		}
		m_lignes.add(ligne);
		return m_lignes.size();
	}

	/**
	 * A row, whose get(name) gives the cell of a control or attribute.
	 */
	@Override
	public WDObjet get(int nLigne)
	{
		Map<String, WDChamp> ligne = m_lignes.get(nLigne - 1);
		return new WDObjet()
		{
			@Override
			public WDObjet get(String nom)
			{
				return ligne.get(nom);
			}
		};
	}

	@Override
	public int getOccurrence()
	{
		return m_lignes.size();
	}

	public int getSelection()
	{
		return m_nSelection;
	}

	public void setPosition(int nLigne)
	{
		m_nPosition = nLigne;
	}

	public void supprime(int nLigne)
	{
		m_lignes.remove(nLigne - 1);
		m_nSelection = Math.min(m_nSelection, m_lignes.size());
		m_nSelection = m_nSelection == 0 ? -1 : m_nSelection;
	}

	public void supprimeTout()
	{
		m_lignes.clear();
		m_nSelection = -1;
		m_nPosition = 1;
	}

	/**
	 * The first row whose cell (the attribute's, or any) holds the text: exactly with mode 1, else contained in it;
	 * -1 when there is none.
	 */
	public int cherche(String attribut, String texte, int nMode)
	{
		for (int i = 0; i < m_lignes.size(); i++)
		{
			for (WDChamp cellule : attribut == null ? m_lignes.get(i).values() : List.of(m_lignes.get(i).get(attribut)))
			{
				if (nMode == 1 ? cellule.getString().equals(texte) : cellule.getString().contains(texte))
				{
					return i + 1;
				}
			}
		}
		return -1;
	}

	/**
	 * The control of that name in a row whose cell is visible, after selecting the row; null when there is none.
	 */
	public WDChamp toucher(String nom, int nLigne)
	{
		if (!m_champs.containsKey(nom) || nLigne < 1 || nLigne > m_lignes.size() || !m_lignes.get(nLigne - 1).get(nom).isVisible())
		{
			return null;
		}
		m_nSelection = nLigne;
		return m_champs.get(nom);
	}

	@Override
	public String decrire()
	{
		StringBuilder texte = new StringBuilder(m_nom + ": " + m_lignes.size() + " row(s), position " + m_nPosition);
		for (int i = 0; i < m_lignes.size(); i++)
		{
			texte.append("\n  ").append(i + 1 == m_nSelection ? '>' : ' ').append(i + 1).append(": ");
			StringJoiner cellules = new StringJoiner(" | ");
			for (String nom : m_champs.keySet())
			{
				if (m_lignes.get(i).get(nom).isVisible())
				{
					cellules.add(m_lignes.get(i).get(nom).decrire());
				}
			}
			texte.append(cellules);
		}
		return texte.toString();
	}
}
