package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the runtime's project: its windows by name, its associated files (resources by R id) and its start.
 */
public abstract class WDProjet
{
	private static WDProjet ms_projet;
	private final Map<String, WDFenetre> m_fenetres = new HashMap<>();
	private final Map<String, Integer> m_fichiers = new HashMap<>();
	private String m_premiereFenetre;

	protected WDProjet()
	{
		ms_projet = this;
	}

	public static WDProjet getInstance()
	{
		return ms_projet;
	}

	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean bUnicode)
	{
	}

	public void setNomCollectionProcedure(String[] noms)
	{
	}

	public void setPaletteCouleurGabarit(int[] couleurs)
	{
	}

	/**
	 * The window that lancerProjet opens.
	 */
	public void setNomPremiereFenetre(String nom)
	{
		m_premiereFenetre = nom;
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		m_fenetres.put(nom, fenetre);
	}

	protected void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
	}

	protected void ajouterFichierAssocie(String nom, int idRessource, String options)
	{
		m_fichiers.put(nom, idRessource);
	}

	/**
	 * The content of an associated file, read from the resource that it stands for.
	 */
	public InputStream ouvrirFichierAssocie(String nom)
	{
		return WDProjet.class.getResourceAsStream("/res/" + getNomRessource(getPackageRacine(), m_fichiers.get(nom)));
	}

	/**
	 * "type/name" of a resource id, from the project's R class.
	 */
	public static String getNomRessource(String paquet, int id)
	{
		try
		{
			for (Class<?> type : Class.forName(paquet + ".R").getClasses())
			{
				for (Field champ : type.getFields())
				{
					if (champ.getInt(null) == id)
					{
						return type.getSimpleName() + "/" + champ.getName();
					}
				}
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		throw new IllegalArgumentException("No resource " + id);
	}

	public WDObjet afficherDialogue(int nIdQuestion, String... rib)
	{
		throw new IllegalArgumentException("No project dialog " + nIdQuestion);
	}

	public WDObjet afficherSaisie(int nIdQuestion, WDObjet text, String... rib)
	{
		throw new IllegalArgumentException("No project dialog " + nIdQuestion);
	}

	public String getPackageRacine()
	{
		return "";
	}

	protected void declarerRessources()
	{
	}

	public void initProjet()
	{
	}

	public void initCollections()
	{
	}

	public void initialiserProjet(String sNom, String sTitre, String[] tabParametres)
	{
		declarerRessources();
		initProjet();
		initCollections();
	}

	public void lancerProjet()
	{
		m_fenetres.get(m_premiereFenetre).ouvrir();
	}
}
