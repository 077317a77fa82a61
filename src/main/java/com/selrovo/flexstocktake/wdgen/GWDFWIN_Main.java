/*
 * Drives the main stock-take screen. It shows the items of one stock take in a looper and lets the
 * user add items by camera, by the device's barcode capture or by typed entry. It can also change
 * or delete quantities, then save or finish the record, and each of these calls a remote service
 * through WDWSManager. declarerGlobale receives the stock-take structure and the read-only flag,
 * builds the item array and decides which controls show; init then fills the header labels, reads
 * the input-method setting and calls lpPopulateLoop. lpPopulateLoop rebuilds both
 * arrStockTakeItems and the looper rows from the service. Adding, changing and deleting items,
 * Finish and pull-to-refresh all call it to redisplay the list, and the details button relies on
 * rows and array elements staying in the same order.
 */
package com.selrovo.flexstocktake.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDFWIN_Main extends WDFenetre
{

	/**
	 * Activity wrapper whose getFenetre returns the WIN_Main instance held by
	 * GWDPFLEX_Stock_Take.ms_Project rather than a new window. The activity and the code that
	 * closes or retitles WIN_Main through ms_Project therefore act on the same object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPFLEX_Stock_Take.ms_Project.mWD_WIN_Main;
		}
	}

	/**
	 * Action bar of the window. Like the other controls here, its initialiserObjet starts with
	 * super.initialiserObjet, attaches itself to the enclosing window through getWDFenetreThis,
	 * applies its settings and ends with terminerInitialisation, so new settings belong between
	 * those two calls.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(false, 0, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 7545199, true);
			super.setImageFond("");
			super.terminerInitialisation();
		}

	}

	/**
	 * Button that opens WIN_Note, reached through the project-wide ms_Project instance, as a child
	 * window of this one; no parameters are passed to it.
	 */
	class GWDBTN_Notes extends WDBouton
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setQuid(3229844633939031720L);
			super.setChecksum("846591069");
			super.setNom("BTN_Notes");
			super.setType(4);
			super.setLibelle("Notes");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(96, 364);
			super.setTailleInitiale(75, 30);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(10436400, creerPolice_GEN("Roboto", -7.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(10436400, creerPolice_GEN("Roboto", -7.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(10436400, creerPolice_GEN("Roboto", -7.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -184549376, 9910272, 16777215, 5, 5, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -184549376, 9910272, 16777215, 5, 5, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -184549376, 9910272, 4243711, 5, 5, 1, 1));
			super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			// Called before terminerInitialisation; it registers the click listener that
			// clicSurBoutonGauche below is tied to. Controls whose activerEcoute is empty register
			// no listener from this code.
			activerEcoute();
			super.terminerInitialisation();
		}

		// Code appelé au clic sur le bouton "Bouton gauche".
		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs first, and only then is the child window opened.
			super.clicSurBoutonGauche();
			// Ouvre la fenêtre fille WIN_Note
			WDAPIFenetre.ouvreFille(GWDPFLEX_Stock_Take.ms_Project.mWD_WIN_Note);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Free-text search box. The search runs from the keyboard action button through
	 * clicBtnActionClavier, not on each keystroke, and it moves the looper to the row index the
	 * search returns.
	 */
	class GWDEDT_Search extends WDChampSaisieSimple
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 2, 24);
			super.setRectCompPrincipal(2, 2, 304, 24);
			super.setQuid(3229524946607212755L);
			super.setChecksum("815439927");
			super.setNom("EDT_Search");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(6, 151);
			super.setTailleInitiale(306, 28);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			// This is placeholder text, not the value, so the opDiff("") test in the search
			// handler still sees an empty field while it is displayed.
			super.setIndication("Search...");
			super.setNumTab(4);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(1, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(5263440, creerPolice_GEN("Trebuchet MS", -7.0, 0), 4, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -184549376, 9910272, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(27, -184549376, 9910272, 16777215, 5, 5, 1, 1));
			super.setStyleSaisie(5263440, creerPolice_GEN("Trebuchet MS", -7.0, 0));
			super.setStyleTexteIndication(8421504, creerPolice_GEN("Roboto", -8.0, 0), 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Code appelé au clic sur le bouton d'action du clavier.
		@Override
		public WDObjet clicBtnActionClavier()
		{
			super.clicBtnActionClavier();
			// Pressing the action key on an empty box does nothing: no search runs and the looper
			// position is left as it is.
			if (this.opDiff(""))
			{
				WDObjet vWD_iFound = new WDEntier4();

				// Recherche le texte saisi dans toutes les colonnes de la zone répétée
				vWD_iFound.setValeur(WDAPIZoneRepetee
				    .zoneRepeteeCherchePartout(GWDFWIN_Main.this.mWD_LOOP_Content, this.getString(), 2));
				// Only a result greater than 0 counts as a hit. Example: typing "4001" when row 3
				// holds that text gives 3 and the looper scrolls to row 3. A result of 0 or less
				// sends the looper back to row 1 and clears the box, so the next search starts
				// from an empty field.
				if (vWD_iFound.opSup(0))
				{
					WDAPIZoneRepetee.zoneRepeteePosition(GWDFWIN_Main.this.mWD_LOOP_Content, vWD_iFound
					    .getInt());
				}
				else
				{
					// Aucun résultat : retour en haut de la liste et effacement de la recherche
					WDAPIZoneRepetee.zoneRepeteePosition(GWDFWIN_Main.this.mWD_LOOP_Content, 1);
					this.setValeur("");
				}
			}
			// The event methods here that return WDObjet return a WDVoid named after the method
			// rather than a value.
			return new WDVoid("clicBtnActionClavier");
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Label typed as a time. It stores values in HHMMSS form and shows them through the HH:MM
	 * mask. init and lpRefreshStockTake set it from stStockTake.mWD_tTime.
	 */
	class GWDSTC_Time extends WDLibelle
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setQuid(3227970185585718183L);
			super.setChecksum("774866631");
			super.setNom("STC_Time");
			super.setType(3);
			super.setTypeSaisie(3);
			super.setFormatMemorise("HHMMSS");
			super.setMasqueSaisie(new WDChaineU("HH:MM"));
			super.setLibelle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(107, 338);
			super.setTailleInitiale(67, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(1, 0, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(8421504, -1, creerPolice_GEN("Trebuchet MS", -7.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Date label stored as AAAAMMJJ and shown with the system date mask; init and
	 * lpRefreshStockTake fill it from stStockTake.mWD_dDate.
	 */
	class GWDSTC_Date extends WDLibelle
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setQuid(3227970082505626486L);
			super.setChecksum("773990014");
			super.setNom("STC_Date");
			super.setType(3);
			super.setTypeSaisie(2);
			super.setFormatMemorise("AAAAMMJJ");
			super.setMasqueSaisie(new WDChaineU("UseSystemMask"));
			super.setLibelle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(13, 338);
			super.setTailleInitiale(86, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(1, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(8421504, -1, creerPolice_GEN("Trebuchet MS", -7.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * "Read Only Mode" banner. It starts hidden, and declarerGlobale makes it visible only when
	 * bReadOnly is true; nothing else in this class shows or hides it.
	 */
	class GWDSTC_info extends WDLibelle
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setQuid(3227218845535755708L);
			super.setChecksum("828654981");
			super.setNom("STC_info");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Read Only Mode");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(72, 84);
			super.setTailleInitiale(176, 36);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(11);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-201326592, 10092543, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14737632, 8421504, 10092543, 4, 4, 1, 1), 0, 0, 0,
			    0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Horizontal rule drawn as a label of underscores. It starts at x = -136 with a width of 608,
	 * so it runs from beyond the left edge to beyond the right edge of the 320-wide window (-136 +
	 * 608 = 472).
	 */
	class GWDSTC_Separator extends WDLibelle
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setQuid(3225013925263509562L);
			super.setChecksum("801544870");
			super.setNom("STC_Separator");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("____________________________________________________________________");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(-136, 134);
			super.setTailleInitiale(608, 21);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(12632256, -1, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Caption for CBOX_KeepScanning. declarerGlobale shows it together with the switch on iOS and
	 * hides both on Android and in read-only mode, so the two stay in step.
	 */
	class GWDSTC_checkboxTitle extends WDLibelle
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setQuid(3225012271699601693L);
			super.setChecksum("800045576");
			super.setNom("STC_checkboxTitle");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Continuous Scanning");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(143, 3);
			super.setTailleInitiale(112, 36);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-201326592, -1, creerPolice_GEN("Trebuchet MS", -7.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * On/off switch for continuous scanning. The camera decode callback reads its value after each
	 * barcode: false stops decoding and hides the camera, true keeps decoding. init forces it off
	 * each time it runs, and modification stops a running camera when the switch is turned off.
	 */
	class GWDCBOX_KeepScanning extends WDInterrupteur
	{
		// Sous-objet : Option "Option"
		class GWDCBOX_KeepScanning_Option_0 extends WDCaseACocher
		{
			// Initialisation déclarative du sous-objet.
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle("");
				super.setHauteurOption(0);
				super.setStyleLibelleOption(-201326592,
				    GWDCBOX_KeepScanning.this.creerPolice_GEN("Trebuchet MS", -7.0, 0));
				super.terminerInitialisation();
			}

		}

		/**
		 * The switch's single option. It is created together with the switch and registered in
		 * initialiserSousObjets.
		 */
		public GWDCBOX_KeepScanning_Option_0 mWD_CBOX_KeepScanning_Option_0 = new GWDCBOX_KeepScanning_Option_0();

		// Initialisation déclarative des sous-objets.
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterOption(mWD_CBOX_KeepScanning_Option_0);
			// Options are laid out only after ajouterOption has registered them, so any new option
			// must be added before this call.
			positionnerOptions();
		}

		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 108, 36);
			super.setQuid(3225005494222460017L);
			super.setChecksum("781296322");
			super.setNom("CBOX_KeepScanning");
			super.setType(5);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(209, 1);
			super.setTailleInitiale(108, 36);
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setPersistant(true);
			super.setParamOptions(false, 1, false, true, true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0,
			    0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1));
			super.setImageCoche("", 1);
			activerEcoute();
			// Sub-objects are initialised after activerEcoute and before terminerInitialisation,
			// so the option exists by the time the switch finishes initialising.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		// Code appelé à l'initialisation du composant.
		@Override
		public void init()
		{
			super.init();
			// WDContexte.getMoiMeme() is the control whose code is running, here the switch
			// itself. Forcing false means continuous scanning starts off whenever this init runs,
			// overriding the design-time value "0" either way.
			WDContexte.getMoiMeme().setValeur(false);
		}

		// Code appelé à la modification de la valeur du composant.
		@Override
		public void modification()
		{
			// Acts only when the switch is set to false while CAM_Capture is visible: decoding
			// stops and the camera hides. Turning the switch on starts nothing, because decoding
			// begins from BTN_StartScan. The single & does not short-circuit, so the camera's
			// visibility is read even when the switch is true.
			super.modification();
			// Arrêt du décodage quand le scan continu est désactivé pendant que la caméra est affichée
			if (WDContexte.getMoiMeme().opEgal(false)
			    & GWDFWIN_Main.this.mWD_CAM_Capture.getProp(EWDPropriete.PROP_VISIBLE).opEgal(true))
			{
				WDAPICamera.videoArreteDecodage(GWDFWIN_Main.this.mWD_CAM_Capture);
				GWDFWIN_Main.this.mWD_CAM_Capture.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
		}

		@Override
		public void activerEcoute()
		{
			// Registers the modification listener that the modification handler above is tied to.
			super.activerEcouteurModification();
		}

	}

	/**
	 * Line-count label. After each full rebuild, lpPopulateLoop writes "<count> line(s)" into it;
	 * its design-time text is "0".
	 */
	class GWDSTC_Lines extends WDLibelle
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setQuid(3224698245139158979L);
			super.setChecksum("773376787");
			super.setNom("STC_Lines");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("0");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(231, 338);
			super.setTailleInitiale(80, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16744448, -1, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Looper listing the stock-take items, one row per element of arrStockTakeItems. Rows are
	 * addressed by 1-based index through get(row).get("name"). The name is the one given to
	 * ajouterChamp or to the attribute's setNom, so those strings must match exactly.
	 */
	class GWDLOOP_Content extends WDZoneRepetee
	{
		class GWDATT_Barcode extends WDAttributZR
		{
			// Initialisation déclarative du composant.
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Barcode");
				// Binds the attribute to STC_Barcode's value, so writing ATT_Barcode on a row
				// changes that row's barcode label. lpAddItemToList searches this attribute to
				// find a barcode that is already listed.
				super.setChampAssocie(GWDLOOP_Content.this.mWD_STC_Barcode);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_Content.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		public GWDATT_Barcode mWD_ATT_Barcode = new GWDATT_Barcode();

		/**
		 * Attribute with no associated control, so each row's server item ID is kept out of sight.
		 * BTN_DeleteLine and lpModifyQuantity read it to name the item in their requests.
		 */
		class GWDATT_ItemID extends WDAttributZR
		{
			// Initialisation déclarative du composant.
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ItemID");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_Content.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		public GWDATT_ItemID mWD_ATT_ItemID = new GWDATT_ItemID();

		/**
		 * Hidden attribute with a combined text for each row. lpPopulateLoop fills it with
		 * barcode, brand, description and supplier joined by spaces, e.g. "4001 B D S" for barcode
		 * 4001, brand B, description D and supplier S. lpAddItemToList sets only the barcode
		 * before its reload.
		 */
		class GWDATT_Search extends WDAttributZR
		{
			// Initialisation déclarative du composant.
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Search");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDLOOP_Content.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		public GWDATT_Search mWD_ATT_Search = new GWDATT_Search();

		/**
		 * Shows the row's barcode. Its value is driven through ATT_Barcode rather than being set
		 * by name elsewhere in this class.
		 */
		class GWDSTC_Barcode extends WDLibelle
		{
			// Initialisation déclarative du composant.
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
				super.setQuid(3219819767882663930L);
				super.setChecksum("773613143");
				super.setNom("STC_Barcode");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Barcode");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(6, 30);
				super.setTailleInitiale(128, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("Trebuchet MS", -7.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13947600, 5526096, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		public GWDSTC_Barcode mWD_STC_Barcode = new GWDSTC_Barcode();

		/**
		 * Counted quantity of the row, with a four-digit numeric mask. BTN_QtyMinus reads it to
		 * stop at zero, and lpPopulateLoop colours it according to whether it matches STC_CalcQty.
		 */
		class GWDSTC_Quantity extends WDLibelle
		{
			// Initialisation déclarative du composant.
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
				super.setQuid(3219819767882795002L);
				super.setChecksum("773744215");
				super.setNom("STC_Quantity");
				super.setType(3);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("9999"));
				super.setLibelle("0");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(208, 55);
				super.setTailleInitiale(35, 35);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(9737364, -1, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 13947600, 5526096, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		public GWDSTC_Quantity mWD_STC_Quantity = new GWDSTC_Quantity();

		/**
		 * Adds one to the selected row's quantity on the server.
		 */
		class GWDBTN_QtyPlus extends WDBouton
		{
			// Initialisation déclarative du composant.
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
				super.setQuid(3221273047399378170L);
				super.setChecksum("796653279");
				super.setNom("BTN_QtyPlus");
				super.setType(4);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(249, 6);
				super.setTailleInitiale(38, 38);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage("C:\\My Mobile Projects\\Flex_StockTake\\plus.png?E5", 0, 2, 5, null, null, null);
				super.setStyleLibelleRepos(9013641, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(14851328, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(14851328, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 9013641, 592137, -1, 4, 4, 0, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 9013641, 592137, -1, 4, 4, 0, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 9013641, 592137, -1, 4, 4, 0, 1));
				super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
				super.setImageFond("", 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}

			// Code appelé au clic sur le bouton "Bouton gauche".
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet vWD_iSel = new WDEntier4();

				// The row comes from zoneRepeteeSelect, the looper's current selection, not from
				// an event argument, so the selection must be the row whose button was pressed.
				// lpModifyQuantity sends "+" with 1 and reloads the list if the service answers 1.
				vWD_iSel.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(GWDFWIN_Main.this.mWD_LOOP_Content));
				// Appel de la procédure lpModifyQuantity (iSel, "+", 1)
				GWDFWIN_Main.this.fWD_lpModifyQuantity(vWD_iSel,
				    new WDChaineU("+"), new WDEntier4(1));
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

		}

		public GWDBTN_QtyPlus mWD_BTN_QtyPlus = new GWDBTN_QtyPlus();

		/**
		 * Subtracts one from the selected row's quantity, but only while that quantity is above
		 * zero.
		 */
		class GWDBTN_QtyMinus extends WDBouton
		{
			// Initialisation déclarative du composant.
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
				super.setQuid(3221273592861138037L);
				super.setChecksum("797566681");
				super.setNom("BTN_QtyMinus");
				super.setType(4);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(249, 53);
				super.setTailleInitiale(38, 38);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(3);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage("C:\\My Mobile Projects\\Flex_StockTake\\minus.png?E5", 0, 2, 5, null, null, null);
				super.setStyleLibelleRepos(9013641, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(14851328, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(14851328, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 9013641, 592137, -1, 4, 4, 0, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 9013641, 592137, -1, 4, 4, 0, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 9013641, 592137, -1, 4, 4, 0, 1));
				super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
				super.setImageFond("", 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}

			// Code appelé au clic sur le bouton "Bouton gauche".
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet vWD_iSel = new WDEntier4();
				WDObjet vWD_iQty = new WDEntier4();

				vWD_iSel.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(GWDFWIN_Main.this.mWD_LOOP_Content));
				// The quantity is read from the row's STC_Quantity label as displayed. Example: a
				// row showing 1 sends "-" with 1. A row showing 0 fails opSup(0), so no request is
				// made and no negative count is asked for.
				vWD_iQty.setValeur(GWDFWIN_Main.this.mWD_LOOP_Content.get(vWD_iSel).get("STC_Quantity"));
				// La quantité ne descend pas en dessous de zéro
				if (vWD_iQty.opSup(0))
				{
					GWDFWIN_Main.this.fWD_lpModifyQuantity(vWD_iSel,
					    new WDChaineU("-"), new WDEntier4(1));
				}
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

		}

		public GWDBTN_QtyMinus mWD_BTN_QtyMinus = new GWDBTN_QtyMinus();

		/**
		 * Deletes the selected row's item on the server after confirmation, then reloads the list.
		 */
		class GWDBTN_DeleteLine extends WDBouton
		{
			// Initialisation déclarative du composant.
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
				super.setQuid(3221274924304717716L);
				super.setChecksum("801284910");
				super.setNom("BTN_DeleteLine");
				super.setType(4);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 53);
				super.setTailleInitiale(38, 38);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(2);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage("C:\\My Mobile Projects\\Flex_StockTake\\delete.png?E5", 0, 2, 5, null, null, null);
				super.setStyleLibelleRepos(9013641, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(14851328, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(14851328, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 9013641, 592137, -1, 4, 4, 0, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 9013641, 592137, -1, 4, 4, 0, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 9013641, 592137, -1, 4, 4, 0, 1));
				super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
				super.setImageFond("", 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}

			// Code appelé au clic sur le bouton "Bouton gauche".
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// dialogue returns the number of the chosen button, and 1 is "OK". Choosing
				// Cancel, or any other answer, skips the whole deletion.
				if (WDAPIDialogue.dialogue(
				    "Are you sure you want to delete the selected line?",
				    new WDSerie(new WDObjet[] { new WDChaineU("OK"),
				        new WDChaineU("Cancel") })).opEgal(1))
				{
					WDObjet vWD_iSel = new WDEntier4();
					vWD_iSel.setValeur(WDAPIZoneRepetee
					    .zoneRepeteeSelect(GWDFWIN_Main.this.mWD_LOOP_Content));
					// The request and response objects are typed from the service description by
					// entity name, so the member names set below must match those entities'
					// members.
					WDObjet vWD_wsDeleteItem = new WDInstance(new WDWSEntiteXSD("FLexStockTakeWS",
					    "FlexStockTake_DeleteItemFromStockTake"));
					WDObjet vWD_wsDeleteItemResponse = new WDInstance(new WDWSEntiteXSD(
					    "FLexStockTakeWS", "FlexStockTake_DeleteItemFromStockTakeResponse"));

					// The item is identified by the hidden ATT_ItemID of the selected row. The
					// caller is identified by the GUID, username and password of the logged-in
					// user in GWDPFLEX_Stock_Take.vWD_gstLoggedInUser, the same three credentials
					// the other service calls in this class send.
					vWD_wsDeleteItem.get("iStockTakeItemID").setValeur(
					    GWDFWIN_Main.this.mWD_LOOP_Content.get(vWD_iSel).get("ATT_ItemID"));
					vWD_wsDeleteItem.get("sGUID").setValeur(
					    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser
					        .checkType(GWDCSTUserWS.class).mWD_sGUID);
					vWD_wsDeleteItem.get("sUsername").setValeur(
					    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser
					        .checkType(GWDCSTUserWS.class).mWD_sUsername);
					vWD_wsDeleteItem.get("sPassword").setValeur(
					    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser
					        .checkType(GWDCSTUserWS.class).mWD_sPassword);
					// Appel du service FlexStockTake_DeleteItemFromStockTake
					vWD_wsDeleteItemResponse
					    .setValeur(WDWSManager
					        .getClientWS(
					            "FLexStockTakeWS",
					            "FLexStockTakeWS")
					        .invoquerMethode(
					            "FlexStockTake_DeleteItemFromStockTake",
					            vWD_wsDeleteItem));
					// Selon : wsDeleteItemResponse.FlexStockTake_DeleteItemFromStockTakeResult.Valeur
					{
						// Result code of the delete: 1 removes the row locally, 0 reports a
						// database connection error and -3 a login error. Any other value passes
						// without a message.
						WDObjet sel1 = vWD_wsDeleteItemResponse
						    .get("FlexStockTake_DeleteItemFromStockTakeResult")
						    .getProp(EWDPropriete.PROP_VALEUR);
						if (sel1.opEgal(1))
						{
							WDAPIZoneRepetee.zoneRepeteeSupprime(GWDFWIN_Main.this.mWD_LOOP_Content, vWD_iSel
							    .getInt(), 262144);
						}
						else if (sel1.opEgal(0))
						{
							WDAPIDialogue.erreur("WS Alert: 0",
							    new String[] { "DB Connection Error" });
						}
						else if (sel1.opEgal(-3))
						{
							WDAPIDialogue.erreur("WS Alert: -3",
							    new String[] { "Login Error" });
						}
					}
					// The list is rebuilt from the service whatever the result code was, so the
					// rows shown afterwards come from the server's answer rather than from the
					// local removal above.
					GWDFWIN_Main.this.fWD_lpPopulateLoop();
				}
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

		}

		public GWDBTN_DeleteLine mWD_BTN_DeleteLine = new GWDBTN_DeleteLine();

		/**
		 * Item description for the row, filled from mWD_sDesc by lpPopulateLoop.
		 */
		class GWDSTC_Desc extends WDLibelle
		{
			// Initialisation déclarative du composant.
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
				super.setQuid(3227971534211791705L);
				super.setChecksum("781209523");
				super.setNom("STC_Desc");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Description");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(6, 6);
				super.setTailleInitiale(239, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("Trebuchet MS", -7.0, 1), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13947600, 5526096, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		public GWDSTC_Desc mWD_STC_Desc = new GWDSTC_Desc();

		/**
		 * Calculated quantity, filled from the service's mWD_iQtyCalc and compared with
		 * STC_Quantity in lpPopulateLoop to choose the highlight.
		 */
		class GWDSTC_CalcQty extends WDLibelle
		{
			// Initialisation déclarative du composant.
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
				super.setQuid(3227972642316561443L);
				super.setChecksum("784417151");
				super.setNom("STC_CalcQty");
				super.setType(3);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("9999"));
				super.setLibelle("0");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(99, 55);
				super.setTailleInitiale(35, 35);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(9737364, 16777215, creerPolice_GEN("Trebuchet MS", -8.0, 1), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 13947600, 5526096, 16777215, 4, 4, 1, 1), 0, 0,
				    0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		public GWDSTC_CalcQty mWD_STC_CalcQty = new GWDSTC_CalcQty();

		/**
		 * Static "Counted:" caption placed next to the row's counted quantity.
		 */
		class GWDSTC_LabelCounted extends WDLibelle
		{
			// Initialisation déclarative du composant.
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
				super.setQuid(3227976872875602594L);
				super.setChecksum("800672727");
				super.setNom("STC_LabelCounted");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Counted:");
				super.setNote("", "");
				super.setEtatInitial(0);
				super.setPositionInitiale(137, 62);
				super.setTailleInitiale(65, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(8);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16744448, -1, creerPolice_GEN("MS Shell Dlg", -7.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		public GWDSTC_LabelCounted mWD_STC_LabelCounted = new GWDSTC_LabelCounted();

		/**
		 * Shows the full details of the selected item in an information dialog.
		 */
		class GWDBTN_Details extends WDBouton
		{
			// Initialisation déclarative du composant.
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
				super.setQuid(3229516305126414417L);
				super.setChecksum("808840041");
				super.setNom("BTN_Details");
				super.setType(4);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(49, 54);
				super.setTailleInitiale(38, 38);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(9);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(4);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage("C:\\My Mobile Projects\\Flex_StockTake\\info.png?E5", 0, 2, 5, null, null, null);
				super.setStyleLibelleRepos(9013641, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(14851328, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(14851328, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 9013641, 592137, -1, 4, 4, 0, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 9013641, 592137, -1, 4, 4, 0, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 9013641, 592137, -1, 4, 4, 0, 1));
				super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
				super.setImageFond("", 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}

			// Code appelé au clic sur le bouton "Bouton gauche".
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet vWD_iSel = new WDEntier4();

				// The selected row index is used directly as an index into arrStockTakeItems. This
				// relies on row n and element n describing the same item, which holds after
				// lpPopulateLoop because it builds the rows by walking the array in order.
				vWD_iSel.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(GWDFWIN_Main.this.mWD_LOOP_Content));
				// Affiche le détail de l'article sélectionné
				WDAPIDialogue.info(GWDFWIN_Main.this.vWD_arrStockTakeItems.get(vWD_iSel)
				    .checkType(GWDCSTStockTakeItemWS.class).mWD_sDesc.getString(),
				    new String[] {
				        new WDChaineU("Brand: ").opPlus(
				            GWDFWIN_Main.this.vWD_arrStockTakeItems.get(vWD_iSel)
				                .checkType(GWDCSTStockTakeItemWS.class).mWD_sBrand)
				            .getString(),
				        new WDChaineU("Supplier: ").opPlus(
				            GWDFWIN_Main.this.vWD_arrStockTakeItems.get(vWD_iSel)
				                .checkType(GWDCSTStockTakeItemWS.class).mWD_sSupplier)
				            .getString(),
				        new WDChaineU("Colour: ").opPlus(
				            GWDFWIN_Main.this.vWD_arrStockTakeItems.get(vWD_iSel)
				                .checkType(GWDCSTStockTakeItemWS.class).mWD_sColour)
				            .getString(),
				        new WDChaineU("Size: ").opPlus(
				            GWDFWIN_Main.this.vWD_arrStockTakeItems.get(vWD_iSel)
				                .checkType(GWDCSTStockTakeItemWS.class).mWD_sSize)
				            .getString(),
				        new WDChaineU("Model: ").opPlus(
				            GWDFWIN_Main.this.vWD_arrStockTakeItems.get(vWD_iSel)
				                .checkType(GWDCSTStockTakeItemWS.class).mWD_sModel)
				            .getString(),
				        new WDChaineU("Barcode: ").opPlus(
				            GWDFWIN_Main.this.vWD_arrStockTakeItems.get(vWD_iSel)
				                .checkType(GWDCSTStockTakeItemWS.class).mWD_sBarcode)
				            .getString() });
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

		}

		public GWDBTN_Details mWD_BTN_Details = new GWDBTN_Details();

		// Initialisation déclarative des sous-objets.
		@Override
		public void initialiserSousObjets()
		{
			// Each attribute and field is initialised before it is registered, and the attributes
			// come first. ATT_Barcode's initialisation refers to mWD_STC_Barcode, which is
			// declared further down. That works because this method runs after construction, when
			// every field initialiser of the looper has already run.
			super.initialiserSousObjets();
			mWD_ATT_Barcode.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Barcode);
			mWD_ATT_ItemID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ItemID);
			mWD_ATT_Search.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Search);
			mWD_STC_Barcode.initialiserObjet();
			super.ajouterChamp("STC_Barcode", mWD_STC_Barcode);
			mWD_STC_Quantity.initialiserObjet();
			super.ajouterChamp("STC_Quantity", mWD_STC_Quantity);
			mWD_BTN_QtyPlus.initialiserObjet();
			super.ajouterChamp("BTN_QtyPlus", mWD_BTN_QtyPlus);
			mWD_BTN_QtyMinus.initialiserObjet();
			super.ajouterChamp("BTN_QtyMinus", mWD_BTN_QtyMinus);
			mWD_BTN_DeleteLine.initialiserObjet();
			super.ajouterChamp("BTN_DeleteLine", mWD_BTN_DeleteLine);
			mWD_STC_Desc.initialiserObjet();
			super.ajouterChamp("STC_Desc", mWD_STC_Desc);
			mWD_STC_CalcQty.initialiserObjet();
			super.ajouterChamp("STC_CalcQty", mWD_STC_CalcQty);
			mWD_STC_LabelCounted.initialiserObjet();
			super.ajouterChamp("STC_LabelCounted", mWD_STC_LabelCounted);
			mWD_BTN_Details.initialiserObjet();
			super.ajouterChamp("BTN_Details", mWD_BTN_Details);
			creerAttributAuto();
		}

		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setRectCompPrincipal(1, 1, 303, 98);
			super.setQuid(3219819767882598394L);
			super.setChecksum("773559919");
			super.setNom("LOOP_Content");
			super.setType(30);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(9, 178);
			super.setTailleInitiale(304, 152);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(5);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(5);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 299, 98);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 16744448, 8323072, -1, 5, 5, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 13947600);
			super.setStyleSeparateurHorizontaux(1, 7545199);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16777215, 16777215, 0, 4243711);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },
			    new int[] { 4, 4, 4, 4 }, -1, 0, 5));
			super.setImagePlusMoins("C:\\My Mobile Projects\\Flex_StockTake\\Templates\\WM\\210 GenFlat\\GenFlat_Break_Pict@dpi160.png?E2_");
			activerEcoute();
			// Sub-objects are built after activerEcoute and just before terminerInitialisation,
			// the same order the switch uses.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Saves the stock take unless the window is read-only, then closes the window.
	 */
	class GWDBTN_Save extends WDBouton
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setQuid(3220177774899420687L);
			super.setChecksum("791495631");
			super.setNom("BTN_Save");
			super.setType(4);
			super.setLibelle("Save and Go Back");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(183, 364);
			super.setTailleInitiale(130, 30);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
			super.setNumTab(8);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(10436400, creerPolice_GEN("Roboto", -7.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(10436400, creerPolice_GEN("Roboto", -7.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(10436400, creerPolice_GEN("Roboto", -7.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -184549376, 9910272, 16777215, 5, 5, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -184549376, 9910272, 16777215, 5, 5, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -184549376, 9910272, 4243711, 5, 5, 1, 1));
			super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Code appelé au clic sur le bouton "Bouton gauche".
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// En lecture seule, la fenêtre est fermée sans enregistrement
			if (GWDFWIN_Main.this.vWD_bReadOnly.opEgal(false))
			{
				// Saves with bFinished false through the no-argument wrapper. The window is closed
				// on the next line whatever the save reported, since
				// lpSaveStockTakeItemsAndStockTake shows its errors in dialogs and returns
				// nothing.
				GWDFWIN_Main.this.fWD_lpSaveStockTakeItemsAndStockTake();
			}
			WDAPIFenetre.ferme(GWDPFLEX_Stock_Take.ms_Project.mWD_WIN_Main);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Finishes the stock take: after confirmation it refuses an empty list; otherwise it saves
	 * with bFinished true and closes the window.
	 */
	class GWDBTN_Finish extends WDBouton
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setQuid(3220177628869843059L);
			super.setChecksum("790806033");
			super.setNom("BTN_Finish");
			super.setType(4);
			super.setLibelle("Finish ");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(9, 364);
			super.setTailleInitiale(75, 30);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(10436400, creerPolice_GEN("Roboto", -7.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(10436400, creerPolice_GEN("Roboto", -7.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(10436400, creerPolice_GEN("Roboto", -7.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, -184549376, 9910272, 16777215, 5, 5, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, -184549376, 9910272, 16777215, 5, 5, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, -184549376, 9910272, 4243711, 5, 5, 1, 1));
			super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Code appelé au clic sur le bouton "Bouton gauche".
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// "OK" is button 1; any other answer leaves the window untouched.
			if (WDAPIDialogue.dialogue(
			    "Are you sure you want to finish this Stock Take record?",
			    new WDSerie(new WDObjet[] { new WDChaineU("OK"),
			        new WDChaineU("Cancel") })).opEgal(1))
			{
				// Recharge la liste pour vérifier qu'elle contient au moins un article
				GWDFWIN_Main.this.fWD_lpPopulateLoop();
				// The row count is taken after the reload. When lpPopulateLoop meets an error code
				// it does not clear the looper, so the count then reflects the rows already shown.
				// Example: 0 rows gives the warning and the window stays open; 5 rows saves and
				// closes.
				if (WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDFWIN_Main.this.mWD_LOOP_Content)
				    .opEgal(0))
				{
					WDAPIDialogue
					    .avertissement("A Stock Take record cannot be finished with no items");
				}
				else
				{
					// Passing true marks the structure finished and makes the save write the
					// "Finished" audit text instead of "Saved".
					GWDFWIN_Main.this
					    .fWD_lpSaveStockTakeItemsAndStockTake(new WDBooleen(true));
					WDAPIFenetre.ferme(GWDPFLEX_Stock_Take.ms_Project.mWD_WIN_Main);
				}
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Quantity applied to each scan. BTN_StartScan refuses to scan while it is 0 or empty, and
	 * lpAddItemToList sends it either as the increment for an existing barcode or as the quantity
	 * of a new item. It goes back to 1 only after a new item is added.
	 */
	class GWDEDT_Quantity extends WDChampSaisieSimple
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 41, 26);
			super.setRectCompPrincipal(41, 2, 50, 26);
			super.setQuid(3220176988917994341L);
			super.setChecksum("789129819");
			super.setNom("EDT_Quantity");
			super.setType(20004);
			super.setLibelle("Qty");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(27, 5);
			super.setTailleInitiale(91, 30);
			super.setValeurInitiale("1");
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("9999"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(2);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(true);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, creerPolice_GEN("Trebuchet MS", -7.0, 0), 4, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(27, -234881024, -218103808, 16777215, 5, 5, 1, 1));
			super.setStyleSaisie(0, creerPolice_GEN("Trebuchet MS", -7.0, 0));
			super.setStyleTexteIndication(8421504, creerPolice_GEN("Roboto", -8.0, 0), 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Camera view used for live barcode decoding on iOS. It starts hidden; BTN_StartScan shows it
	 * and starts decoding, and either the decode callback or the KeepScanning switch stops
	 * decoding and hides it.
	 */
	class GWDCAM_Capture extends WDChampCamera
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setQuid(3219869529406051122L);
			super.setChecksum("805930041");
			super.setNom("CAM_Capture");
			super.setType(24);
			super.setLibelle("");
			super.setNote("", "");
			super.setCouleurFond(-1);
			super.setEtatInitial(0);
			super.setPositionInitiale(37, 45);
			super.setTailleInitiale(250, 100);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setParamDecodageCodeBarres(3, 0, 60);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Roboto", -11.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, -234881024, -218103808, -1, 5, 5, 1, 1), 0, 0, 0,
			    0);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Code appelé à l'initialisation du composant.
		@Override
		public void init()
		{
			super.init();
			// Hides the camera each time this init runs; BTN_StartScan makes it visible again
			// before decoding.
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, false);
		}

		// Enregistre la procédure appelée à chaque code-barres décodé.
		@Override
		public void decodageCodeBarres()
		{
			// The callback is registered by name as a string, so the string must stay equal to the
			// name of the method below; renaming the method means changing this string too.
			this.setCallbackPCodeDecodage("fWD_decodageCodeBarres");
		}

		// Appelé sur décodage dans le flux image d'un code-barres.
		public WDObjet fWD_decodageCodeBarres(WDObjet vWD_bc)
		{
			WDObjet vWD_sBarcode = new WDChaineU();
			// Converts the incoming argument to a WDCodeBarres so that its PROP_CONTENU can be
			// read below.
			vWD_bc = WDParametre.traiterParametreClasse(vWD_bc, 1, false,
			    WDCodeBarres.class, 111);

			// Each decode beeps, reads the barcode text and hands it to lpAddItemToList. That
			// method either raises the matching row's quantity or creates a new item.
			WDAPIMedia.son("beep.wav");
			vWD_sBarcode.setValeur(vWD_bc.getProp(EWDPropriete.PROP_CONTENU));
			GWDFWIN_Main.this.fWD_lpAddItemToList(vWD_sBarcode);
			// Sans scan continu, le décodage s'arrête après le premier code-barres
			if (GWDFWIN_Main.this.mWD_CBOX_KeepScanning.opEgal(false))
			{
				// With continuous scanning off, one barcode ends the session: decoding stops and
				// the camera hides, the same two steps the switch's modification handler takes.
				WDAPICamera.videoArreteDecodage(this);
				this.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
			else
			{
				// With continuous scanning on, decoding is left running and the thread pauses with
				// a value of 100 before the callback returns.
				WDAPIThread.threadPause(new WDEntier4(100));
			}
			return new WDVoid("fWD_decodageCodeBarres");
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Starts an item capture in the way chosen by the INPUTMETHOD setting held in gsInputMethod.
	 */
	class GWDBTN_StartScan extends WDBouton
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Main.this.getWDFenetreThis());
			super.setQuid(3219819883850805228L);
			super.setChecksum("777637932");
			super.setNom("BTN_StartScan");
			super.setType(4);
			super.setLibelle("Scan Item");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(55, 43);
			super.setTailleInitiale(212, 30);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(10436400, creerPolice_GEN("Roboto", -7.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(10436400, creerPolice_GEN("Roboto", -7.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(10436400, creerPolice_GEN("Roboto", -7.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 10505984, 2097152, 16777215, 5, 5, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 10505984, 2097152, 16777215, 5, 5, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 10505984, 2097152, 16760705, 5, 5, 1, 1));
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Code appelé au clic sur le bouton "Bouton gauche".
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// Scanning is refused while the quantity is 0 or empty, since that quantity is what
			// each scanned barcode adds. The single | evaluates both comparisons.
			if (GWDFWIN_Main.this.mWD_EDT_Quantity.opEgal(0) | GWDFWIN_Main.this.mWD_EDT_Quantity
			    .opEgal(""))
			{
				WDAPIToast.toastAffiche("Enter a quantity before scanning");
			}
			else
			{
				// Selon : gsInputMethod
				WDObjet sel1 = GWDFWIN_Main.this.vWD_gsInputMethod;
				// Cas : "CAMERA" ou non renseigné
				if (sel1.opEgal("CAMERA") | sel1.opEgal(""))
				{
					// On iOS the embedded camera is shown before decoding starts. The barcodes
					// arrive later through fWD_decodageCodeBarres, not in this method.
					if (WDAPIVM.enModeiOS().getBoolean())
					{
						GWDFWIN_Main.this.mWD_CAM_Capture.setProp(EWDPropriete.PROP_VISIBLE,
						    true);
						WDAPICamera
						    .videoDemarreDecodage(GWDFWIN_Main.this.mWD_CAM_Capture, 0);
					}
					else if (WDAPIVM.enModeAndroid().getBoolean())
					{
						// On Android, cbCapture returns one barcode as the call's result. An empty
						// PROP_CONTENU means no code was read, and nothing is added. On a platform
						// that is neither iOS nor Android, the camera branch does nothing.
						WDObjet vWD_bc = new WDInstance(new WDCodeBarres());

						vWD_bc.setValeur(WDAPICodeBarres.cbCapture());
						if (vWD_bc.getProp(EWDPropriete.PROP_CONTENU)
						    .opDiff(""))
						{
							WDAPIMedia.son("beep.wav");
							WDObjet vWD_sBarcode = new WDChaineU();

							vWD_sBarcode.setValeur(vWD_bc.getProp(EWDPropriete.PROP_CONTENU));
							GWDFWIN_Main.this.fWD_lpAddItemToList(vWD_sBarcode);
						}
					}
				}
				// Cas : "TEXTFIELD"
				else if (sel1.opEgal("TEXTFIELD"))
				{
					// Typed entry: saisie fills sBarcode and returns the chosen button. The item
					// is added only when "OK" (1) is chosen and the text is not empty; the &&
					// skips the emptiness test after Cancel. Any setting other than CAMERA, empty
					// or TEXTFIELD does nothing.
					WDObjet vWD_sBarcode = new WDChaineU();

					if (WDAPIDialogue.saisie("Enter the barcode", vWD_sBarcode,
					    new WDSerie(new WDObjet[] { new WDChaineU("OK"),
					        new WDChaineU("Cancel") })).opEgal(1)
					    && vWD_sBarcode.opDiff(""))
					{
						GWDFWIN_Main.this.fWD_lpAddItemToList(vWD_sBarcode);
					}
				}
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	// Variables globales fenêtre
	public WDObjet vWD_stStockTake = WDVarNonAllouee.ref;
	/**
	 * Read-only flag from the window's second parameter; stStockTake above comes from the first.
	 * Both start as WDVarNonAllouee.ref and are replaced in declarerGlobale.
	 */
	public WDObjet vWD_bReadOnly = WDVarNonAllouee.ref;
	/**
	 * Item structures from the last lpPopulateLoop, kept in the same order as the looper rows. The
	 * array is built in declarerGlobale and emptied at the start of each reload.
	 */
	public WDObjet vWD_arrStockTakeItems = WDVarNonAllouee.ref;
	/**
	 * Input-method setting read in init. BTN_StartScan branches on "CAMERA", "TEXTFIELD" or the
	 * empty string.
	 */
	public WDObjet vWD_gsInputMethod = WDVarNonAllouee.ref;

	/**
	 * The control fields are null until creerChamps creates them; initialiserObjet then
	 * initialises and registers each one.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDBTN_Notes mWD_BTN_Notes;
	public GWDEDT_Search mWD_EDT_Search;
	public GWDSTC_Time mWD_STC_Time;
	public GWDSTC_Date mWD_STC_Date;
	public GWDSTC_info mWD_STC_info;
	public GWDSTC_Separator mWD_STC_Separator;
	public GWDSTC_checkboxTitle mWD_STC_checkboxTitle;
	public GWDCBOX_KeepScanning mWD_CBOX_KeepScanning;
	public GWDSTC_Lines mWD_STC_Lines;
	public GWDLOOP_Content mWD_LOOP_Content;
	public GWDBTN_Save mWD_BTN_Save;
	public GWDBTN_Finish mWD_BTN_Finish;
	public GWDEDT_Quantity mWD_EDT_Quantity;
	public GWDCAM_Capture mWD_CAM_Capture;
	public GWDBTN_StartScan mWD_BTN_StartScan;

	// Charge les articles de l'inventaire depuis le service et remplit la zone répétée
	public void fWD_lpPopulateLoop()
	{
		// Each local procedure here pairs initExecProcLocale with finExecProcLocale in a finally
		// block, so the closing call runs even when a service call throws.
		initExecProcLocale("lpPopulateLoop");
		try
		{
			WDObjet vWD_iCount = new WDEntier4();

			// The array is emptied before the request so that elements never carry over from an
			// earlier load.
			WDAPITableau.tableauSupprimeTout(vWD_arrStockTakeItems);
			WDObjet vWD_wsListItemsResponse = new WDInstance(new WDWSEntiteXSD("FLexStockTakeWS",
			    "FlexStockTake_GetItemsByStockTakeIDResponse"));
			// Unlike the other requests in this class, this call passes its arguments
			// positionally: stock-take ID, the three credentials, then mWD_bDownloaded.
			vWD_wsListItemsResponse
			    .setValeur(WDWSManager
			        .getClientWS(
			            "FLexStockTakeWS",
			            "FLexStockTakeWS")
			        .invoquerMethode(
			            "FlexStockTake_GetItemsByStockTakeID",
			            new WDObjet[] {
			                vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_iID,
			                GWDPFLEX_Stock_Take.vWD_gstLoggedInUser
			                    .checkType(GWDCSTUserWS.class).mWD_sGUID,
			                GWDPFLEX_Stock_Take.vWD_gstLoggedInUser
			                    .checkType(GWDCSTUserWS.class).mWD_sUsername,
			                GWDPFLEX_Stock_Take.vWD_gstLoggedInUser
			                    .checkType(GWDCSTUserWS.class).mWD_sPassword,
			                vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_bDownloaded }));
			// Elements are copied one by one from the result, at indexes 1 to iCount. Example:
			// iCount 3 copies elements 1, 2 and 3, and the loop ends when i reaches 4; iCount 0
			// copies nothing.
			vWD_iCount.setValeur(WDAPITableau.tableauOccurrence(vWD_wsListItemsResponse
			    .get("FlexStockTake_GetItemsByStockTakeIDResult")));
			// Pour i = 1 à iCount
			WDObjet vWD_i = new WDEntier4(1);
			while (vWD_i.opInfEgal(vWD_iCount))
			{
				WDAPITableau.tableauAjoute(vWD_arrStockTakeItems, vWD_wsListItemsResponse
				    .get("FlexStockTake_GetItemsByStockTakeIDResult").get(vWD_i));
				vWD_i.opInc();
			}
			// Selon : arrStockTakeItems[1].iID (les valeurs <= 0 sont des codes d'erreur du service)
			{
				// The first item's iID doubles as a status code. 0, -1 and -2 show an error and
				// leave the looper as it was; -3 leaves it as it was with no message; any other
				// value rebuilds the rows. In the delete, quantity, save and add calls, -3 is
				// reported as a login error instead.
				WDObjet sel1 = vWD_arrStockTakeItems.get(1)
				    .checkType(GWDCSTStockTakeItemWS.class).mWD_iID;
				if (sel1.opEgal(0))
				{
					WDAPIDialogue.erreur("WS Alert: 0", new String[] { "DB Connection Error" });
				}
				else if (sel1.opEgal(-1))
				{
					WDAPIDialogue.erreur("WS Alert: -1", new String[] { "Login Error" });
				}
				else if (sel1.opEgal(-2))
				{
					WDAPIDialogue
					    .erreur("WS Alert: -2", new String[] { "Query execution Error" });
				}
				else if (!sel1.opEgal(-3))
				{
					// All rows are removed first, then one row is added per array element in array
					// order, which keeps row n matched to element n.
					WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_LOOP_Content);
					// Pour tout élément de arrStockTakeItems
					IWDParcours parcours1 = null;
					try
					{
						WDObjet vWD_stItem = WDParcoursFactory
						    .creerVariableParcours(vWD_arrStockTakeItems);
						parcours1 = WDParcoursFactory.pourTout(vWD_arrStockTakeItems,
						    vWD_stItem, null, null, null, 0, 2);

						while (parcours1.testParcours())
						{
							WDObjet vWD_iLineAdded = new WDEntier4();

							// zoneRepeteeAjouteLigne returns the new row's index, and every field
							// and attribute of that row is set through it.
							vWD_iLineAdded.setValeur(WDAPIZoneRepetee
							    .zoneRepeteeAjouteLigne(mWD_LOOP_Content));

							mWD_LOOP_Content.get(vWD_iLineAdded).get("ATT_ItemID")
							    .setValeur(parcours1.getVariableParcours()
							        .checkType(GWDCSTStockTakeItemWS.class).mWD_iID);
							mWD_LOOP_Content.get(vWD_iLineAdded).get("ATT_Barcode")
							    .setValeur(parcours1.getVariableParcours()
							        .checkType(GWDCSTStockTakeItemWS.class).mWD_sBarcode);
							mWD_LOOP_Content.get(vWD_iLineAdded).get("STC_Quantity")
							    .setValeur(parcours1.getVariableParcours()
							        .checkType(GWDCSTStockTakeItemWS.class).mWD_iQuantity);
							mWD_LOOP_Content.get(vWD_iLineAdded).get("STC_Desc")
							    .setValeur(parcours1.getVariableParcours()
							        .checkType(GWDCSTStockTakeItemWS.class).mWD_sDesc);
							mWD_LOOP_Content.get(vWD_iLineAdded).get("STC_CalcQty")
							    .setValeur(parcours1.getVariableParcours()
							        .checkType(GWDCSTStockTakeItemWS.class).mWD_iQtyCalc);

							// Met en évidence les écarts entre quantité comptée et quantité calculée
							if (mWD_LOOP_Content.get(vWD_iLineAdded).get("STC_Quantity")
							    .opDiff(mWD_LOOP_Content.get(vWD_iLineAdded).get("STC_CalcQty")))
							{
								// A counted quantity that differs from the calculated one gets one
								// colour pair, and a match gets another. Example: STC_Quantity 5
								// with STC_CalcQty 3 takes this branch; 5 with 5 takes the else
								// branch.
								mWD_LOOP_Content.get(vWD_iLineAdded)
								    .get("STC_Quantity")
								    .setProp(EWDPropriete.PROP_COULEURFOND, 128);
								mWD_LOOP_Content.get(vWD_iLineAdded)
								    .get("STC_Quantity")
								    .setProp(EWDPropriete.PROP_COULEUR, 16777215);
							}
							else
							{
								mWD_LOOP_Content.get(vWD_iLineAdded)
								    .get("STC_Quantity")
								    .setProp(EWDPropriete.PROP_COULEURFOND, 10092441);
								mWD_LOOP_Content.get(vWD_iLineAdded)
								    .get("STC_Quantity")
								    .setProp(EWDPropriete.PROP_COULEUR, 0);
							}
							// In read-only mode, each row's delete, minus and plus buttons are
							// hidden, so no row's quantity or presence can be changed from the
							// list.
							if (vWD_bReadOnly.getBoolean())
							{
								mWD_LOOP_Content.get(vWD_iLineAdded)
								    .get("BTN_DeleteLine")
								    .setProp(EWDPropriete.PROP_VISIBLE, false);
								mWD_LOOP_Content.get(vWD_iLineAdded)
								    .get("BTN_QtyMinus")
								    .setProp(EWDPropriete.PROP_VISIBLE, false);
								mWD_LOOP_Content.get(vWD_iLineAdded)
								    .get("BTN_QtyPlus")
								    .setProp(EWDPropriete.PROP_VISIBLE, false);
							}

							// Texte utilisé par la recherche
							mWD_LOOP_Content
							    .get(vWD_iLineAdded)
							    .get("ATT_Search")
							    .setValeur(parcours1.getVariableParcours()
							        .checkType(GWDCSTStockTakeItemWS.class).mWD_sBarcode
							        .opPlus(" ")
							        .opPlus(parcours1.getVariableParcours()
							            .checkType(GWDCSTStockTakeItemWS.class).mWD_sBrand)
							        .opPlus(" ")
							        .opPlus(parcours1.getVariableParcours()
							            .checkType(GWDCSTStockTakeItemWS.class).mWD_sDesc)
							        .opPlus(" ")
							        .opPlus(parcours1.getVariableParcours()
							            .checkType(GWDCSTStockTakeItemWS.class).mWD_sSupplier));
						}
					}
					finally
					{
						// finParcours runs in finally, so the iteration is closed even if filling
						// a row throws. The null check covers a failure before the iteration was
						// created.
						if (parcours1 != null)
						{
							parcours1.finParcours();
						}
					}
					// After the rebuild, the visible rows are refreshed and STC_Lines gets the row
					// count; for example, 3 rows give "3 line(s)".
					WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_LOOP_Content);
					mWD_STC_Lines.setValeur(WDAPIZoneRepetee
					    .zoneRepeteeOccurrence(mWD_LOOP_Content).opPlus(" line(s)"));
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Asks the service to change one item's quantity. iSelectedRow is the looper row whose
	 * ATT_ItemID names the item, cAction is "+" or "-" as the callers send it, and iNum is the
	 * amount. On result 1 the list is reloaded and the looper returns to the same row index.
	 */
	public void fWD_lpModifyQuantity(WDObjet vWD_iSelectedRow, WDObjet vWD_cAction,
	    WDObjet vWD_iNum)
	{
		initExecProcLocale("lpModifyQuantity");
		try
		{
			// Paramètres
			vWD_iSelectedRow = WDParametre.traiterParametre(vWD_iSelectedRow, 1, false, 8);
			// Parameters are converted to their declared kinds before use. iNum may arrive as the
			// EDT_Quantity control itself when called from lpAddItemToList.
			vWD_cAction = WDParametre.traiterParametre(vWD_cAction, 2, false, 16);
			vWD_iNum = WDParametre.traiterParametre(vWD_iNum, 3, false, 8);
			WDObjet vWD_wsModifyQty = new WDInstance(new WDWSEntiteXSD("FLexStockTakeWS",
			    "FlexStockTake_ChangeItemQuantity"));
			WDObjet vWD_wsModifyQtyResponse = new WDInstance(new WDWSEntiteXSD(
			    "FLexStockTakeWS", "FlexStockTake_ChangeItemQuantityResponse"));

			// The item ID is read from the given row's hidden attribute, so the row index must
			// still point at the intended item when this runs.
			vWD_wsModifyQty.get("iStockTakeItemID").setValeur(
			    mWD_LOOP_Content.get(vWD_iSelectedRow).get("ATT_ItemID"));
			vWD_wsModifyQty.get("cAction").setValeur(vWD_cAction);
			vWD_wsModifyQty.get("iNum").setValeur(vWD_iNum);
			vWD_wsModifyQty.get("sGUID").setValeur(
			    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(
			        GWDCSTUserWS.class).mWD_sGUID);
			vWD_wsModifyQty.get("sUsername").setValeur(
			    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(
			        GWDCSTUserWS.class).mWD_sUsername);
			vWD_wsModifyQty.get("sPassword").setValeur(
			    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(
			        GWDCSTUserWS.class).mWD_sPassword);
			// The service's answer is stored in the typed response object; the PROP_VALEUR of its
			// Result member holds the status code read next.
			vWD_wsModifyQtyResponse
			    .setValeur(WDWSManager
			        .getClientWS(
			            "FLexStockTakeWS",
			            "FLexStockTakeWS")
			        .invoquerMethode(
			            "FlexStockTake_ChangeItemQuantity",
			            vWD_wsModifyQty));
			// Selon : wsModifyQtyResponse.FlexStockTake_ChangeItemQuantityResult.Valeur
			{
				// Codes 0, -3 and -4 show an error and 1 means success. Any other value is passed
				// over without a message and without a reload.
				WDObjet sel1 = vWD_wsModifyQtyResponse
				    .get("FlexStockTake_ChangeItemQuantityResult").getProp(
				        EWDPropriete.PROP_VALEUR);
				if (sel1.opEgal(0))
				{
					WDAPIDialogue.erreur("WS Alert: 0", new String[] { "DB Connection Error" });
				}
				else if (sel1.opEgal(-3))
				{
					WDAPIDialogue.erreur("WS Alert: -3", new String[] { "Login Error" });
				}
				else if (sel1.opEgal(-4))
				{
					WDAPIDialogue.erreur("WS Alert: -4", new String[] { "Action Not Valid" });
				}
				else if (sel1.opEgal(1))
				{
					WDObjet vWD_nIQty = new WDEntier4();

					vWD_nIQty.setValeur(mWD_LOOP_Content.get(vWD_iSelectedRow).get(
					    "STC_Quantity"));
					// The reload rebuilds every row, so the position is reapplied afterwards by
					// index. It lands on the same item only while the service returns the items in
					// the same order.
					fWD_lpPopulateLoop();
					WDAPIZoneRepetee.zoneRepeteePosition(mWD_LOOP_Content, vWD_iSelectedRow
					    .getInt());
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// Enregistre l'inventaire via le service et trace l'opération dans l'audit
	public void fWD_lpSaveStockTakeItemsAndStockTake(WDObjet vWD_bFinished)
	{
		// Saves the shared stStockTake structure and logs an audit entry on success; bFinished
		// selects between saving and finishing.
		initExecProcLocale("lpSaveStockTakeItemsAndStockTake");
		try
		{
			// Paramètres
			vWD_bFinished = WDParametre.traiterParametre(vWD_bFinished, 1, false, 1);

			// Before the request, the shared stStockTake is marked as not downloaded and given the
			// finished flag. These changes stay on the structure whatever the service answers.
			vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_bDownloaded.setValeur(0);
			vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_bFinished
			    .setValeur(vWD_bFinished);
			WDObjet vWD_wsSaveStockTake = new WDInstance(new WDWSEntiteXSD("FLexStockTakeWS",
			    "FlexStockTake_SaveStockTake"));
			WDObjet vWD_wsSaveStockTakeResult = new WDInstance(new WDWSEntiteXSD(
			    "FLexStockTakeWS", "FlexStockTake_SaveStockTakeResponse"));
			vWD_wsSaveStockTake.get("sGUID").setValeur(
			    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(
			        GWDCSTUserWS.class).mWD_sGUID);
			vWD_wsSaveStockTake.get("sUsername").setValeur(
			    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(
			        GWDCSTUserWS.class).mWD_sUsername);
			vWD_wsSaveStockTake.get("sPassword").setValeur(
			    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(
			        GWDCSTUserWS.class).mWD_sPassword);
			// The request carries the three credentials and the whole stStockTake structure.
			vWD_wsSaveStockTake.get("stStockTake").setValeur(vWD_stStockTake);
			vWD_wsSaveStockTakeResult
			    .setValeur(WDWSManager
			        .getClientWS(
			            "FLexStockTakeWS",
			            "FLexStockTakeWS")
			        .invoquerMethode(
			            "FlexStockTake_SaveStockTake",
			            vWD_wsSaveStockTake));
			// Selon : wsSaveStockTakeResult.FlexStockTake_SaveStockTakeResult.Valeur
			{
				// Codes 0, -2 and -3 show an error. A positive result is the saved record's ID and
				// is written back into stStockTake.mWD_iID. Any other value passes without a
				// message or an audit entry.
				WDObjet sel1 = vWD_wsSaveStockTakeResult
				    .get("FlexStockTake_SaveStockTakeResult").getProp(
				        EWDPropriete.PROP_VALEUR);
				if (sel1.opEgal(0))
				{
					WDAPIDialogue.erreur("WS Alert: 0", new String[] { "DB Connection Error" });
				}
				else if (sel1.opEgal(-2))
				{
					WDAPIDialogue.erreur("WS Alert: -2",
					    new String[] { "Error while saving the record" });
				}
				else if (sel1.opEgal(-3))
				{
					WDAPIDialogue.erreur("WS Alert: -3", new String[] { "Login Error" });
				}
				// Une valeur positive est l'identifiant de l'inventaire enregistré
				else if (sel1.opSup(0))
				{
					vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_iID
					    .setValeur(vWD_wsSaveStockTakeResult
					        .get("FlexStockTake_SaveStockTakeResult").getProp(
					            EWDPropriete.PROP_VALEUR));
					// The audit text differs only in its verb. Example: finishing ID 42 named
					// "North" logs "User Finished StockTake (ID: 42 // Name: North)", while a
					// plain save logs "User Saved StockTake (...)".
					if (vWD_bFinished.getBoolean())
					{
						GWDCPPROCS_General.fWD_ppAddAuditEntry(new WDChaineU(
						    "User Finished StockTake (ID: ").opPlus(
						    vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_iID).opPlus(
						    " // Name: ").opPlus(
						    vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_sName)
						    .opPlus(")"));
					}
					else
					{
						GWDCPPROCS_General.fWD_ppAddAuditEntry(new WDChaineU(
						    "User Saved StockTake (ID: ").opPlus(
						    vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_iID).opPlus(
						    " // Name: ").opPlus(
						    vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_sName)
						    .opPlus(")"));
					}
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}

	}

	// Wrapper sans paramètre
	public void fWD_lpSaveStockTakeItemsAndStockTake()
	{
		// Saves without finishing; BTN_Save calls it this way.
		fWD_lpSaveStockTakeItemsAndStockTake(new WDBooleen(false));
	}

	// Ajoute un article scanné : incrémente sa quantité s'il est déjà dans la liste, sinon le crée via le service
	public void fWD_lpAddItemToList(WDObjet vWD_sBarcode)
	{
		initExecProcLocale("lpAddItemToList");
		try
		{
			WDObjet vWD_iFound = new WDEntier4();
			// Paramètres
			vWD_sBarcode = WDParametre.traiterParametre(vWD_sBarcode, 1, false, 16);

			// The barcode is looked for only in the ATT_Barcode attribute, not in the description
			// or the other row text.
			vWD_iFound.setValeur(WDAPIZoneRepetee.zoneRepeteeCherche(
			    mWD_LOOP_Content.mWD_ATT_Barcode, vWD_sBarcode.getString(), 1));
			// Any result above -1 is taken as a hit. Example: a barcode already on row 2 with
			// EDT_Quantity 3 sends "+" with 3 for row 2. EDT_Quantity is not reset to 1 on this
			// path.
			if (vWD_iFound.opSup(-1))
			{
				fWD_lpModifyQuantity(vWD_iFound, new WDChaineU("+"),
				    GWDFWIN_Main.this.mWD_EDT_Quantity);
			}
			else
			{
				// A new item carries the quantity from EDT_Quantity, the current stock take's ID
				// and the barcode; its own ID comes from the service's answer.
				WDObjet vWD_stItem = new GWDCSTStockTakeItemWS();

				vWD_stItem.checkType(GWDCSTStockTakeItemWS.class).mWD_iQuantity
				    .setValeur(mWD_EDT_Quantity);
				vWD_stItem.checkType(GWDCSTStockTakeItemWS.class).mWD_iStockTakeID
				    .setValeur(vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_iID);
				vWD_stItem.checkType(GWDCSTStockTakeItemWS.class).mWD_sBarcode
				    .setValeur(vWD_sBarcode);
				WDObjet vWD_wsAddItem = new WDInstance(new WDWSEntiteXSD("FLexStockTakeWS",
				    "FlexStockTake_AddItemToStockTake"));
				WDObjet vWD_wsAddItemResponse = new WDInstance(new WDWSEntiteXSD(
				    "FLexStockTakeWS", "FlexStockTake_AddItemToStockTakeResponse"));
				vWD_wsAddItem.get("sGUID").setValeur(
				    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(
				        GWDCSTUserWS.class).mWD_sGUID);
				vWD_wsAddItem.get("sUsername").setValeur(
				    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(
				        GWDCSTUserWS.class).mWD_sUsername);
				vWD_wsAddItem.get("sPassword").setValeur(
				    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(
				        GWDCSTUserWS.class).mWD_sPassword);
				vWD_wsAddItem.get("stItem").setValeur(vWD_stItem);
				vWD_wsAddItemResponse
				    .setValeur(WDWSManager
				        .getClientWS(
				            "FLexStockTakeWS",
				            "FLexStockTakeWS")
				        .invoquerMethode(
				            "FlexStockTake_AddItemToStockTake",
				            vWD_wsAddItem));
				// Selon : wsAddItemResponse.FlexStockTake_AddItemToStockTakeResult.Valeur
				{
					// Codes 0, -2 and -3 show an error, and a positive value is the new item's ID.
					// Other values pass without a message, leaving the list and quantity
					// unchanged.
					WDObjet sel1 = vWD_wsAddItemResponse.get(
					    "FlexStockTake_AddItemToStockTakeResult").getProp(
					    EWDPropriete.PROP_VALEUR);
					if (sel1.opEgal(0))
					{
						WDAPIDialogue.erreur("WS Alert: 0",
						    new String[] { "DB Connection Error" });
					}
					else if (sel1.opEgal(-2))
					{
						WDAPIDialogue.erreur("WS Alert: -2",
						    new String[] { "Error while Adding the record" });
					}
					else if (sel1.opEgal(-3))
					{
						WDAPIDialogue.erreur("WS Alert: -3", new String[] { "Login Error" });
					}
					// Une valeur positive est l'identifiant de la ligne créée
					else if (sel1.opSup(0))
					{
						WDObjet vWD_iLineAdded = new WDEntier4();

						// The new row is filled locally, then lpPopulateLoop rebuilds all rows
						// from the service and replaces it. If that reload meets an error code,
						// the locally filled row stays on screen.
						vWD_iLineAdded.setValeur(WDAPIZoneRepetee
						    .zoneRepeteeAjouteLigne(mWD_LOOP_Content));
						mWD_LOOP_Content.get(vWD_iLineAdded).get("ATT_Barcode")
						    .setValeur(vWD_sBarcode);
						mWD_LOOP_Content.get(vWD_iLineAdded).get("STC_Quantity")
						    .setValeur(GWDFWIN_Main.this.mWD_EDT_Quantity);
						mWD_LOOP_Content.get(vWD_iLineAdded).get("ATT_ItemID")
						    .setValeur(
						        vWD_wsAddItemResponse.get(
						            "FlexStockTake_AddItemToStockTakeResult").getProp(
						            EWDPropriete.PROP_VALEUR));
						mWD_LOOP_Content.get(vWD_iLineAdded).get("ATT_Search")
						    .setValeur(vWD_sBarcode);
						fWD_lpPopulateLoop();
						// The quantity goes back to 1 only after a new item has been added.
						GWDFWIN_Main.this.mWD_EDT_Quantity.setValeur(1);
					}
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}

	}

	// Recharge l'en-tête de l'inventaire depuis le service
	public void fWD_lpRefreshStockTake()
	{
		// Reloads the stock-take header from the service; it updates the notes and redisplays the
		// time and date labels.
		initExecProcLocale("lpRefreshStockTake");
		try
		{
			WDObjet vWD_wsGetStockTake = new WDInstance(new WDWSEntiteXSD("FLexStockTakeWS",
			    "FlexStockTake_GetStockTakeByID"));
			WDObjet vWD_wsGetStockTakeResponse = new WDInstance(new WDWSEntiteXSD(
			    "FLexStockTakeWS", "FlexStockTake_GetStockTakeByIDResponse"));

			// The request member is named "iStoTakeID", unlike the other ID members, and the name
			// must match the request entity's member exactly.
			vWD_wsGetStockTake.get("iStoTakeID").setValeur(
			    vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_iID);
			vWD_wsGetStockTake.get("sGUID").setValeur(
			    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(
			        GWDCSTUserWS.class).mWD_sGUID);
			vWD_wsGetStockTake.get("sUsername").setValeur(
			    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(
			        GWDCSTUserWS.class).mWD_sUsername);
			vWD_wsGetStockTake.get("sPassword").setValeur(
			    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(
			        GWDCSTUserWS.class).mWD_sPassword);
			vWD_wsGetStockTakeResponse
			    .setValeur(WDWSManager
			        .getClientWS("FLexStockTakeWS", "FLexStockTakeWS")
			        .invoquerMethode("FlexStockTake_GetStockTakeByID", vWD_wsGetStockTake));
			// Selon : wsGetStockTakeResponse.FlexStockTake_GetStockTakeByIDResult.iID
			{
				// The result's iID carries the status: 0, -1 and -2 are errors, -3 is a warning
				// that nothing was found, and a positive ID means success.
				WDObjet sel1 = vWD_wsGetStockTakeResponse.get(
				    "FlexStockTake_GetStockTakeByIDResult").get("iID");
				if (sel1.opEgal(0))
				{
					WDAPIDialogue.erreur("WS Alert: 0", new String[] { "DB Connection Error" });
				}
				else if (sel1.opEgal(-1))
				{
					WDAPIDialogue.erreur("WS Alert: -1", new String[] { "Login Error" });
				}
				else if (sel1.opEgal(-2))
				{
					WDAPIDialogue.erreur("WS Alert: -2",
					    new String[] { "Error executing the query" });
				}
				else if (sel1.opEgal(-3))
				{
					WDAPIDialogue.avertissement("WS Alert: -3",
					    new String[] { "No Results were found" });
				}
				else if (sel1.opSup(0))
				{
					// Only sNotes is copied from the response. The time and date labels are then
					// set from the time and date already held in stStockTake, not from the
					// response.
					vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_sNotes
					    .setValeur(vWD_wsGetStockTakeResponse.get(
					        "FlexStockTake_GetStockTakeByIDResult").get("sNotes"));
					mWD_STC_Time.setValeur(vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_tTime);
					mWD_STC_Date.setValeur(vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_dDate);
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// Fonction de déclaration des variables globales
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// A null parameter array is treated as zero parameters.
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}
		// A missing first parameter leaves stStockTake null and is reported through
		// erreurPassageParametreFenetre with the count received and the position expected. The
		// second parameter is handled the same way.
		if (WD_ntabParamLen > 0)
		{
			this.vWD_stStockTake = WD_tabParam[0];
		}
		else
		{
			this.vWD_stStockTake = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		this.ajouterVariableGlobale("stStockTake", this.vWD_stStockTake);
		if (1 < WD_ntabParamLen)
		{
			this.vWD_bReadOnly = WD_tabParam[1];
		}
		else
		{
			this.vWD_bReadOnly = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 2);
		}
		this.ajouterVariableGlobale("bReadOnly", this.vWD_bReadOnly);
		// After being registered by name, both values are converted to their declared kinds:
		// stStockTake to a GWDCSTStockTakeWS instance and bReadOnly through traiterParametre.
		this.vWD_stStockTake = WDParametre.traiterParametreClasse(this.vWD_stStockTake, 1, false,
		    GWDCSTStockTakeWS.class, 36);
		this.vWD_bReadOnly = WDParametre.traiterParametre(this.vWD_bReadOnly, 2, false, 1);
		// One-dimensional array, initially empty, whose allocator creates GWDCSTStockTakeItemWS
		// elements. lpPopulateLoop fills it and BTN_Details reads from it.
		this.vWD_arrStockTakeItems = new WDTableauSimple(
		    1,
		    new int[] { 0 },
		    0,
		    new IWDAllocateur()
		    {
			    @Override
			    public WDObjet creerInstance()
			    {
				    return new GWDCSTStockTakeItemWS();
			    }

			    @Override
			    public Class getClasseWD()
			    {
				    return GWDCSTStockTakeItemWS.class;
			    }

			    @Override
			    public int getTypeWL()
			    {
				    return 36;
			    }

			    @Override
			    public boolean isDynamique()
			    {
				    return false;
			    }
		    });
		this.ajouterVariableGlobale("arrStockTakeItems", this.vWD_arrStockTakeItems);
		// Empty until init reads the INPUTMETHOD setting; BTN_StartScan treats an empty value like
		// "CAMERA".
		this.vWD_gsInputMethod = new WDChaineU();
		this.ajouterVariableGlobale("gsInputMethod", this.vWD_gsInputMethod);
		// When editable, iOS shows the camera, switch and caption, while Android hides them
		// because its capture goes through cbCapture; other platforms keep the design-time
		// visibility. When read-only, the entry controls are hidden, the banner is shown and Save
		// is relabelled "Go Back".
		if (this.vWD_bReadOnly.opEgal(false))
		{
			// La caméra intégrée et le scan continu ne sont proposés que sous iOS
			if (WDAPIVM.enModeiOS().getBoolean())
			{
				this.mWD_CAM_Capture.setProp(EWDPropriete.PROP_VISIBLE, true);
				this.mWD_CBOX_KeepScanning.setProp(EWDPropriete.PROP_VISIBLE, true);
				this.mWD_STC_checkboxTitle.setProp(EWDPropriete.PROP_VISIBLE, true);
			}
			else if (WDAPIVM.enModeAndroid().getBoolean())
			{
				this.mWD_CAM_Capture.setProp(EWDPropriete.PROP_VISIBLE, false);
				this.mWD_CBOX_KeepScanning.setProp(EWDPropriete.PROP_VISIBLE, false);
				this.mWD_STC_checkboxTitle.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
		}
		else
		{
			// Mode lecture seule : masque les commandes de saisie
			this.mWD_BTN_StartScan.setProp(EWDPropriete.PROP_VISIBLE, false);
			this.mWD_STC_info.setProp(EWDPropriete.PROP_VISIBLE, true);
			this.mWD_STC_checkboxTitle.setProp(EWDPropriete.PROP_VISIBLE, false);
			this.mWD_CBOX_KeepScanning.setProp(EWDPropriete.PROP_VISIBLE, false);
			this.mWD_BTN_Finish.setProp(EWDPropriete.PROP_VISIBLE, false);
			this.mWD_BTN_Save.setProp(EWDPropriete.PROP_LIBELLE, "Go Back");
			this.mWD_EDT_Quantity.setProp(EWDPropriete.PROP_VISIBLE, false);
		}
		// Focus goes to the Save button in both modes.
		WDAPIDivers.donneFocus(this.mWD_BTN_Save);
	}

	// Code appelé lors de l'ouverture de la fenêtre.
	@Override
	public void init()
	{
		// Titles WIN_Main with the stock take's name, copies its time and date into the labels,
		// reads INPUTMETHOD into gsInputMethod and then loads the items. Each step reads
		// stStockTake, so it must already hold the structure set by declarerGlobale.
		super.init();
		GWDPFLEX_Stock_Take.ms_Project.mWD_WIN_Main.setProp(EWDPropriete.PROP_LIBELLE,
		    this.vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_sName);
		this.mWD_STC_Time.setValeur(this.vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_tTime);
		this.mWD_STC_Date.setValeur(this.vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_dDate);
		this.vWD_gsInputMethod.setValeur(GWDCPPROCS_General
		    .fWD_ppGetSetting(new WDChaineU("INPUTMETHOD")));
		this.fWD_lpPopulateLoop();
	}

	// Actions de tirer pour rafraîchir
	@Override
	public WDObjet raffraichissementPTR()
	{
		// Pull-to-refresh reloads the header first, then the item list, and finally shows a toast.
		super.raffraichissementPTR();
		this.fWD_lpRefreshStockTake();
		this.fWD_lpPopulateLoop();
		WDAPIToast.toastAffiche("Refreshing...");
		return new WDVoid("raffraichissementPTR");
	}

	@Override
	public void activerEcoute()
	{
	}

	// Création des champs de la fenêtre
	@Override
	protected void creerChamps()
	{
		// Creates the control objects. initialiserObjet below initialises and registers them, so
		// this must have run first or those calls would meet null fields.
		mWD_BTN_StartScan = new GWDBTN_StartScan();
		mWD_CAM_Capture = new GWDCAM_Capture();
		mWD_EDT_Quantity = new GWDEDT_Quantity();
		mWD_BTN_Finish = new GWDBTN_Finish();
		mWD_BTN_Save = new GWDBTN_Save();
		mWD_LOOP_Content = new GWDLOOP_Content();
		mWD_STC_Lines = new GWDSTC_Lines();
		mWD_CBOX_KeepScanning = new GWDCBOX_KeepScanning();
		mWD_STC_checkboxTitle = new GWDSTC_checkboxTitle();
		mWD_STC_Separator = new GWDSTC_Separator();
		mWD_STC_info = new GWDSTC_info();
		mWD_STC_Date = new GWDSTC_Date();
		mWD_STC_Time = new GWDSTC_Time();
		mWD_EDT_Search = new GWDEDT_Search();
		mWD_BTN_Notes = new GWDBTN_Notes();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	// Initialisation déclarative de la fenêtre.
	@Override
	public void initialiserObjet()
	{
		// Window-level settings, applied before any child control is initialised.
		super.setQuid(3219819767882532858L);
		super.setChecksum("777960712");
		super.setNom("WIN_Main");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 416);
		super.setTitre("Main");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setPullToRefresh("", -1);
		activerEcoute();
		// Each child is initialised before ajouter registers it under its name. The action bar
		// goes last, through ajouterActionBar, just before terminerInitialisation.
		mWD_CAM_Capture.initialiserObjet();
		super.ajouter("CAM_Capture", mWD_CAM_Capture);
		mWD_BTN_StartScan.initialiserObjet();
		super.ajouter("BTN_StartScan", mWD_BTN_StartScan);
		mWD_EDT_Quantity.initialiserObjet();
		super.ajouter("EDT_Quantity", mWD_EDT_Quantity);
		mWD_BTN_Finish.initialiserObjet();
		super.ajouter("BTN_Finish", mWD_BTN_Finish);
		mWD_BTN_Save.initialiserObjet();
		super.ajouter("BTN_Save", mWD_BTN_Save);
		mWD_LOOP_Content.initialiserObjet();
		super.ajouter("LOOP_Content", mWD_LOOP_Content);
		mWD_STC_Lines.initialiserObjet();
		super.ajouter("STC_Lines", mWD_STC_Lines);
		mWD_CBOX_KeepScanning.initialiserObjet();
		super.ajouter("CBOX_KeepScanning", mWD_CBOX_KeepScanning);
		mWD_STC_checkboxTitle.initialiserObjet();
		super.ajouter("STC_checkboxTitle", mWD_STC_checkboxTitle);
		mWD_STC_Separator.initialiserObjet();
		super.ajouter("STC_Separator", mWD_STC_Separator);
		mWD_STC_info.initialiserObjet();
		super.ajouter("STC_info", mWD_STC_info);
		mWD_STC_Date.initialiserObjet();
		super.ajouter("STC_Date", mWD_STC_Date);
		mWD_STC_Time.initialiserObjet();
		super.ajouter("STC_Time", mWD_STC_Time);
		mWD_EDT_Search.initialiserObjet();
		super.ajouter("EDT_Search", mWD_EDT_Search);
		mWD_BTN_Notes.initialiserObjet();
		super.ajouter("BTN_Notes", mWD_BTN_Notes);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	/**
	 * The overrides from here to the end return fixed answers: the window is maximised and has a
	 * title bar, automatic scrolling, the dark theme and automatic action-bar hiding are off, and
	 * the template name is empty.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "";
	}

}
