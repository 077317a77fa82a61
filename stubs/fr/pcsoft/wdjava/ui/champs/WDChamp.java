package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Stand-in for the runtime's control: a name, a caption, a value held as text, visibility and colours, and the events
 * that the console runs. The style setters that the generated code calls do nothing.
 */
public class WDChamp extends WDObjet implements Cloneable
{
	protected String m_nom = "";
	protected String m_libelle = "";
	protected boolean m_visible = true;
	private Integer m_couleur;
	private Integer m_couleurFond;

	public WDChamp()
	{
		m_valeur = "";
	}

	public String getNom()
	{
		return m_nom;
	}

	public boolean isVisible()
	{
		return m_visible;
	}

	public void setNom(String nom)
	{
		m_nom = nom;
	}

	public void setLibelle(String libelle)
	{
		m_libelle = libelle;
	}

	public void setValeurInitiale(String valeur)
	{
		setValeur(valeur);
	}

	public void setVisibleInitial(boolean bVisible)
	{
		m_visible = bVisible;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_VISIBLE:
				return new WDBooleen(m_visible);
			case PROP_LIBELLE:
				return new WDChaineU(m_libelle);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		switch (propriete)
		{
			case PROP_VISIBLE:
				m_visible = vrai(valeur);
				break;
			case PROP_LIBELLE:
				setLibelle(texte(valeur));
				break;
			case PROP_COULEUR:
				m_couleur = entier(valeur);
				break;
			case PROP_COULEURFOND:
				m_couleurFond = entier(valeur);
				break;
			case PROP_VALEUR:
				setValeur(valeur);
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}

	private static int entier(Object valeur)
	{
		return nombre(valeur).intValue();
	}

	/**
	 * A copy of this control, as a looper makes one for each row.
	 */
	public WDChamp copie()
	{
		try
		{
			return (WDChamp) clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The line that the console shows: name, [caption], = value, and the colours once set.
	 */
	public String decrire()
	{
		String ligne = m_nom + (m_libelle.isEmpty() ? "" : " [" + m_libelle + "]") + (getString().isEmpty() ? "" : " = " + getString());
		return m_couleurFond == null ? ligne : ligne + " (background " + m_couleurFond + ", text " + m_couleur + ")";
	}

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void activerEcoute()
	{
	}

	public void activerEcouteurClic()
	{
	}

	public void activerEcouteurModification()
	{
	}

	public void init()
	{
	}

	public void clicSurBoutonGauche()
	{
	}

	public void modification()
	{
	}

	public WDObjet clicBtnActionClavier()
	{
		return null;
	}

	public Object creerPolice_GEN(String sPolice, double dTaille, int nStyle)
	{
		return null;
	}

	// Declarative style and layout: nothing to do on the console.
	public void setAltitude(Object... p) {}
	public void setAncrageInitial(Object... p) {}
	public void setAnimationFenetre(Object... p) {}
	public void setBoutonOnOff(Object... p) {}
	public void setBoutonSuppression(Object... p) {}
	public void setBtnEnrouleDeroule(Object... p) {}
	public void setCadrageHorizontal(Object... p) {}
	public void setCadrageVertical(Object... p) {}
	public void setCadreEnfonce(Object... p) {}
	public void setCadreExterieur(Object... p) {}
	public void setCadreFondLigne(Object... p) {}
	public void setCadreInterne(Object... p) {}
	public void setCadreRepos(Object... p) {}
	public void setCadreSurvol(Object... p) {}
	public void setChecksum(Object... p) {}
	public void setClavierEnSaisie(Object... p) {}
	public void setCouleur(Object... p) {}
	public void setCouleurBarreSysteme(Object... p) {}
	public void setCouleurCellule(Object... p) {}
	public void setCouleurFond(Object... p) {}
	public void setCouleurTexteAutomatique(Object... p) {}
	public void setDeplacementParDnd(Object... p) {}
	public void setDessinerLigneVide(Object... p) {}
	public void setEffacementAutomatique(Object... p) {}
	public void setEllipse(Object... p) {}
	public void setEnregistrementSortieLigne(Object... p) {}
	public void setEtatInitial(Object... p) {}
	public void setFenetre(Object... p) {}
	public void setFinSaisieAutomatique(Object... p) {}
	public void setFormatMemorise(Object... p) {}
	public void setGFI(Object... p) {}
	public void setHauteurOption(Object... p) {}
	public void setImage(Object... p) {}
	public void setImageCoche(Object... p) {}
	public void setImageEtat(Object... p) {}
	public void setImageFond(Object... p) {}
	public void setImageFond9Images(Object... p) {}
	public void setImageFondEtat(Object... p) {}
	public void setImagePlusMoins(Object... p) {}
	public void setIndication(Object... p) {}
	public void setLettreAppel(Object... p) {}
	public void setLibelleHAlign(Object... p) {}
	public void setLibelleVAlign(Object... p) {}
	public void setMasqueAffichage(Object... p) {}
	public void setMasqueSaisie(Object... p) {}
	public void setMenuContextuelSysteme(Object... p) {}
	public void setMiseABlancSiZero(Object... p) {}
	public void setModeAscenseur(Object... p) {}
	public void setModeSelection(Object... p) {}
	public void setMotDePasse(Object... p) {}
	public void setNavigable(Object... p) {}
	public void setNote(Object... p) {}
	public void setNumTab(Object... p) {}
	public void setParamAffichage(Object... p) {}
	public void setParamBoutonDroit(Object... p) {}
	public void setParamBoutonGauche(Object... p) {}
	public void setParamBtnActionClavier(Object... p) {}
	public void setParamDecodageCodeBarres(Object... p) {}
	public void setParamOptions(Object... p) {}
	public void setPersistant(Object... p) {}
	public void setPlan(Object... p) {}
	public void setPositionFenetre(Object... p) {}
	public void setPositionInitiale(Object... p) {}
	public void setPresenceLibelle(Object... p) {}
	public void setProprieteAssocie(Object... p) {}
	public void setPullToRefresh(Object... p) {}
	public void setQuid(Object... p) {}
	public void setRecyclageChamp(Object... p) {}
	public void setRectCompPrincipal(Object... p) {}
	public void setRectLibelle(Object... p) {}
	public void setRetraitGauche(Object... p) {}
	public void setSaisieEnCascade(Object... p) {}
	public void setScrollRapide(Object... p) {}
	public void setSelectionEnAffichage(Object... p) {}
	public void setStyleActionBar(Object... p) {}
	public void setStyleLibelle(Object... p) {}
	public void setStyleLibelleEnfonce(Object... p) {}
	public void setStyleLibelleOption(Object... p) {}
	public void setStyleLibelleRepos(Object... p) {}
	public void setStyleLibelleSurvol(Object... p) {}
	public void setStyleSaisie(Object... p) {}
	public void setStyleSeparateurHorizontaux(Object... p) {}
	public void setStyleSeparateurVerticaux(Object... p) {}
	public void setStyleTexteIndication(Object... p) {}
	public void setSwipe(Object... p) {}
	public void setTaille(Object... p) {}
	public void setTailleInitiale(Object... p) {}
	public void setTailleMax(Object... p) {}
	public void setTailleMin(Object... p) {}
	public void setTauxParallaxe(Object... p) {}
	public void setType(Object... p) {}
	public void setTypeActionPredefinie(Object... p) {}
	public void setTypeBouton(Object... p) {}
	public void setTypeSaisie(Object... p) {}
	public void setVerifieOrthographe(Object... p) {}
}
