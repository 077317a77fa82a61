package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.WDConsole;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the runtime's window. Opening one creates and initialises its controls, declares its globals with the
 * parameters, runs the controls' init then the window's init, and shows it on the console. Windows stack up: closing
 * one returns to the one beneath; the program ends when none is left.
 */
public abstract class WDFenetre extends WDChamp
{
	private static final List<WDFenetre> ms_ouvertes = new ArrayList<>();
	private final List<WDChamp> m_champs = new ArrayList<>();

	protected abstract void creerChamps();

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public void setTitre(String titre)
	{
		setLibelle(titre);
	}

	protected void ajouter(String nom, WDChamp champ)
	{
		m_champs.add(champ);
	}

	protected void ajouterActionBar(WDActionBar actionBar)
	{
	}

	protected void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
	}

	public void verifierOuverte()
	{
	}

	public void declarerGlobale(WDObjet[] tabParametres)
	{
	}

	protected void erreurPassageParametreFenetre(int nRecus, int nAttendu)
	{
		WDAPIDialogue.erreur(m_nom + ": parameter " + nAttendu + " is missing");
	}

	protected void initExecProcLocale(String sNom)
	{
	}

	protected void finExecProcLocale()
	{
	}

	public WDObjet raffraichissementPTR()
	{
		return null;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public boolean isMaximisee()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "";
	}

	public void ouvrir(WDObjet... tabParametres)
	{
		m_champs.clear();
		creerChamps();
		initialiserObjet();
		ms_ouvertes.add(this);
		declarerGlobale(tabParametres);
		for (WDChamp champ : m_champs)
		{
			WDContexte.executer(champ, champ::init);
		}
		WDContexte.executer(this, this::init);
		if (ms_ouvertes.contains(this))
		{
			afficher();
		}
	}

	public void fermer()
	{
		if (ms_ouvertes.remove(this))
		{
			WDConsole.ecrire("(" + m_nom + " closed)");
		}
	}

	public static void fermerTout()
	{
		ms_ouvertes.clear();
	}

	/**
	 * The window on top, or null when none is open.
	 */
	public static WDFenetre getFenetreEnCours()
	{
		return ms_ouvertes.isEmpty() ? null : ms_ouvertes.get(ms_ouvertes.size() - 1);
	}

	public void afficher()
	{
		WDConsole.ecrire("=== " + m_nom + (m_libelle.isEmpty() ? "" : ": " + m_libelle) + " ===");
		for (WDChamp champ : m_champs)
		{
			if (champ.isVisible())
			{
				WDConsole.ecrire(champ.decrire());
			}
		}
	}

	/**
	 * The visible control of that name, selecting the row first for a control of a looper; null (and a message)
	 * when there is none.
	 */
	public WDChamp toucher(String nom, int nLigne)
	{
		for (WDChamp champ : m_champs)
		{
			WDChamp touche = champ.getNom().equals(nom) ? champ : champ instanceof WDZoneRepetee ? ((WDZoneRepetee) champ).toucher(nom, nLigne) : null;
			if (touche != null && champ.isVisible())
			{
				return touche;
			}
		}
		WDConsole.ecrire("No visible " + nom + (nLigne > 0 ? " in row " + nLigne : ""));
		return null;
	}

	/**
	 * The camera of this window that decodes, or null.
	 */
	public WDChampCamera getCameraEnDecodage()
	{
		for (WDChamp champ : m_champs)
		{
			if (champ instanceof WDChampCamera && ((WDChampCamera) champ).isEnDecodage())
			{
				return (WDChampCamera) champ;
			}
		}
		return null;
	}
}
