/*
 * Fetches the logged-in user's stock takes from the web service when the window opens and copies
 * them into the window-level array arrStockTakes. If the first element's iID is positive, it adds
 * one looper row per element, showing the name, the date and a finished marker. The request sends
 * the credentials that WIN_Login kept in gstLoggedInUser. BTN_Open maps the selected row number
 * back to the array element with the same index and opens WIN_Main with it and a read-only flag.
 * init relies on declarerGlobale having replaced the unallocated placeholder with an empty array.
 */
package com.selrovo.flexstocktake.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Lists the logged-in user's stock takes from the service. BTN_Open opens WIN_Main on the row's stock take; a
 * finished one asks project dialog 1 whether to edit it (it is then set as unfinished) or to read it only.
 */
public class GWDFWIN_Select_StockTake extends WDFenetre
{

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the project's single WIN_Select_StockTake instance, the one that WIN_Menu's
			// Continue button opens.
			return GWDPFLEX_Stock_Take.ms_Project.mWD_WIN_Select_StockTake;
		}
	}

	/**
	 * One row per element of arrStockTakes, in the same order, so row i shows element i.
	 */
	class GWDLOOP_StockTake extends WDZoneRepetee
	{
		class GWDSTC_Name extends WDLibelle
		{
			// Initialisation déclarative du composant.
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Select_StockTake.this.getWDFenetreThis());
				super.setNom("STC_Name");
				super.setLibelle("Name");
				super.setVisibleInitial(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * The child controls are built together with the looper; initialiserSousObjets initialises
		 * and registers them in order.
		 */
		public GWDSTC_Name mWD_STC_Name = new GWDSTC_Name();

		class GWDSTC_Date extends WDLibelle
		{
			// Initialisation déclarative du composant.
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Select_StockTake.this.getWDFenetreThis());
				// init fills this label with each stock take's dDate; its memorised format is
				// AAAAMMJJ.
				super.setNom("STC_Date");
				super.setTypeSaisie(2);
				super.setFormatMemorise("AAAAMMJJ");
				super.setLibelle("");
				super.setVisibleInitial(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		public GWDSTC_Date mWD_STC_Date = new GWDSTC_Date();

		class GWDSTC_Finished extends WDLibelle
		{
			// Initialisation déclarative du composant.
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Select_StockTake.this.getWDFenetreThis());
				// The caption is fixed; init only switches this label's visibility from bFinished,
				// so it shows on finished stock takes.
				super.setNom("STC_Finished");
				super.setLibelle("Finished");
				super.setVisibleInitial(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		public GWDSTC_Finished mWD_STC_Finished = new GWDSTC_Finished();

		class GWDBTN_Open extends WDBouton
		{
			// Initialisation déclarative du composant.
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Select_StockTake.this.getWDFenetreThis());
				super.setNom("BTN_Open");
				super.setLibelle("Open");
				super.setVisibleInitial(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			// Code appelé au clic sur le bouton "Bouton gauche".
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet vWD_iSel = new WDEntier4();
				// Stays false unless a finished stock take is opened without editing.
				WDObjet vWD_bReadOnly = new WDBooleen(false);

				// The selected row number indexes arrStockTakes directly; since rows were added
				// from element 1 upward, selecting row 3 opens element 3.
				vWD_iSel.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(GWDFWIN_Select_StockTake.this.mWD_LOOP_StockTake));
				WDObjet vWD_stStockTake = GWDFWIN_Select_StockTake.this.vWD_arrStockTakes.get(vWD_iSel);
				// Un inventaire terminé est rouvert en modification (il redevient non terminé) ou en lecture seule
				if (vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_bFinished.getBoolean())
				{
					// Answer 1 clears bFinished and opens the stock take for editing; every other
					// answer keeps bFinished and sets read-only.
					if (GWDPFLEX_Stock_Take.ms_Project.afficherDialogue(1).opEgal(1))
					{
						vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_bFinished.setValeur(false);
					}
					else
					{
						vWD_bReadOnly.setValeur(true);
					}
				}
				// WIN_Main receives the record and the flag; for a stock take that was not
				// finished, the flag is always false.
				WDAPIFenetre.ouvre(GWDPFLEX_Stock_Take.ms_Project.mWD_WIN_Main, vWD_stStockTake, vWD_bReadOnly);
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

		}

		public GWDBTN_Open mWD_BTN_Open = new GWDBTN_Open();

		// Initialisation déclarative des sous-objets.
		@Override
		public void initialiserSousObjets()
		{
			// Each child is initialised before it is registered; creerAttributAuto runs once all
			// four are added.
			super.initialiserSousObjets();
			mWD_STC_Name.initialiserObjet();
			super.ajouterChamp("STC_Name", mWD_STC_Name);
			mWD_STC_Date.initialiserObjet();
			super.ajouterChamp("STC_Date", mWD_STC_Date);
			mWD_STC_Finished.initialiserObjet();
			super.ajouterChamp("STC_Finished", mWD_STC_Finished);
			mWD_BTN_Open.initialiserObjet();
			super.ajouterChamp("BTN_Open", mWD_BTN_Open);
			creerAttributAuto();
		}

		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Select_StockTake.this.getWDFenetreThis());
			super.setNom("LOOP_StockTake");
			super.setType(30);
			super.setVisibleInitial(true);
			activerEcoute();
			// The children are set up here, before the looper's own terminerInitialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	// Variables globales fenêtre
	public WDObjet vWD_arrStockTakes = WDVarNonAllouee.ref;

	/**
	 * Null until creerChamps runs; initialiserObjet, init and BTN_Open all use it.
	 */
	public GWDLOOP_StockTake mWD_LOOP_StockTake;

	// Fonction de déclaration des variables globales
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// One dimension with zero elements at first; init grows it with tableauAjoute, and the
		// allocator supplies GWDCSTStockTakeWS as the element type.
		this.vWD_arrStockTakes = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
		{
			@Override
			public WDObjet creerInstance()
			{
				return new GWDCSTStockTakeWS();
			}

			@Override
			public Class getClasseWD()
			{
				return GWDCSTStockTakeWS.class;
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
		// Registers the array as a window global under the name arrStockTakes.
		this.ajouterVariableGlobale("arrStockTakes", this.vWD_arrStockTakes);
	}

	// Code appelé lors de l'ouverture de la fenêtre.
	@Override
	public void init()
	{
		// The list comes from the service; the first element's iID carries a status code instead when there is
		// nothing to list (-3) or the call failed.
		super.init();
		// Request and response are typed entities of the FLexStockTakeWS service description.
		WDObjet vWD_wsGetStockTakes = new WDInstance(new WDWSEntiteXSD("FLexStockTakeWS",
		    "FlexStockTake_GetStockTakesByUserID"));
		WDObjet vWD_wsGetStockTakesResponse = new WDInstance(new WDWSEntiteXSD("FLexStockTakeWS",
		    "FlexStockTake_GetStockTakesByUserIDResponse"));
		// Besides the user ID, the request carries the GUID, username and password kept in
		// gstLoggedInUser since login.
		vWD_wsGetStockTakes.get("iUserID").setValeur(
		    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(GWDCSTUserWS.class).mWD_iID);
		vWD_wsGetStockTakes.get("sGUID").setValeur(
		    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(GWDCSTUserWS.class).mWD_sGUID);
		vWD_wsGetStockTakes.get("sUsername").setValeur(
		    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(GWDCSTUserWS.class).mWD_sUsername);
		vWD_wsGetStockTakes.get("sPassword").setValeur(
		    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(GWDCSTUserWS.class).mWD_sPassword);
		vWD_wsGetStockTakesResponse.setValeur(WDWSManager.getClientWS("FLexStockTakeWS", "FLexStockTakeWS")
		    .invoquerMethode("FlexStockTake_GetStockTakesByUserID", vWD_wsGetStockTakes));
		// Pour i = 1 à TableauOccurrence(résultat)
		WDObjet vWD_i = new WDEntier4(1);
		// Appends results 1 to n in response order; with 3 results, the array, which starts empty,
		// holds elements 1, 2 and 3.
		while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_wsGetStockTakesResponse
		    .get("FlexStockTake_GetStockTakesByUserIDResult"))))
		{
			WDAPITableau.tableauAjoute(this.vWD_arrStockTakes, vWD_wsGetStockTakesResponse.get(
			    "FlexStockTake_GetStockTakesByUserIDResult").get(vWD_i));
			vWD_i.opInc();
		}
		// Selon : arrStockTakes[1].iID
		{
			// Only the first element is checked: 0, -1 and -2 show an error, a positive ID fills
			// the looper, and any other value leaves it empty without a message.
			WDObjet sel1 = this.vWD_arrStockTakes.get(1).checkType(GWDCSTStockTakeWS.class).mWD_iID;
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
				WDAPIDialogue.erreur("WS Alert: -2", new String[] { "Query execution Error" });
			}
			else if (sel1.opSup(0))
			{
				// The copy loop left vWD_i at n + 1, so it is reset before walking the array
				// again.
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(this.vWD_arrStockTakes)))
				{
					// Every element, the first included, becomes a row; only the first one was
					// status-checked.
					WDObjet vWD_stStockTake = this.vWD_arrStockTakes.get(vWD_i);
					// zoneRepeteeAjouteLigne returns the new row's number, which addresses that
					// row's controls below.
					WDObjet vWD_iLineAdded = WDAPIZoneRepetee.zoneRepeteeAjouteLigne(this.mWD_LOOP_StockTake);

					this.mWD_LOOP_StockTake.get(vWD_iLineAdded).get("STC_Name").setValeur(
					    vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_sName);
					this.mWD_LOOP_StockTake.get(vWD_iLineAdded).get("STC_Date").setValeur(
					    vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_dDate);
					// Visibility, not text, carries bFinished: the Finished label shows only on
					// rows whose stock take is finished.
					this.mWD_LOOP_StockTake.get(vWD_iLineAdded).get("STC_Finished").setProp(
					    EWDPropriete.PROP_VISIBLE, vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_bFinished);
					vWD_i.opInc();
				}
			}
		}
	}

	@Override
	public void activerEcoute()
	{
	}

	// Création des champs de la fenêtre
	@Override
	protected void creerChamps()
	{
		// The only control; it must exist before initialiserObjet initialises and adds it.
		mWD_LOOP_StockTake = new GWDLOOP_StockTake();
	}

	// Initialisation déclarative de la fenêtre.
	@Override
	public void initialiserObjet()
	{
		super.setNom("WIN_Select_StockTake");
		super.setType(1);
		super.setTitre("Select a Stock Take");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_LOOP_StockTake.initialiserObjet();
		super.ajouter("LOOP_StockTake", mWD_LOOP_StockTake);
		super.terminerInitialisation();
	}

}
