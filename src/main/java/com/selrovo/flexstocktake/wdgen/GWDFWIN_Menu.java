/*
 * Gives the four actions after login. Continue opens the stock take list. New Stock Take asks for
 * a name, saves a new record through the web service and, on a positive answer, opens WIN_Main on
 * it. Settings passes the chosen input method to ppSetSetting, and Exit ends the program. The save
 * call reads the ID, GUID, username and password that WIN_Login kept in gstLoggedInUser.
 * creerChamps must run before initialiserObjet, which initialises and adds each button in turn.
 */
package com.selrovo.flexstocktake.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Menu window: continue with an existing stock take, add a new one, choose the barcode input method, or exit.
 */
public class GWDFWIN_Menu extends WDFenetre
{

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the project's single WIN_Menu instance, the one WIN_Login opens after a
			// successful login.
			return GWDPFLEX_Stock_Take.ms_Project.mWD_WIN_Menu;
		}
	}

	class GWDBTN_Continue extends WDBouton
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());
			super.setNom("BTN_Continue");
			super.setLibelle("Continue");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Code appelé au clic sur le bouton "Bouton gauche".
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Ouvre la fenêtre WIN_Select_StockTake
			WDAPIFenetre.ouvre(GWDPFLEX_Stock_Take.ms_Project.mWD_WIN_Select_StockTake);
		}

		@Override
		public void activerEcoute()
		{
			// Each button's activerEcoute registers a click listener; initialiserObjet calls it
			// before terminerInitialisation.
			super.activerEcouteurClic();
		}

	}

	class GWDBTN_Add extends WDBouton
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());
			super.setNom("BTN_Add");
			super.setLibelle("New Stock Take");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Code appelé au clic sur le bouton "Bouton gauche".
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The dialog writes the typed text into this variable; the test below takes button 1,
			// OK, as confirmation.
			WDObjet vWD_sName = new WDChaineU();

			// A cancelled or empty name creates nothing.
			if (WDAPIDialogue.saisie("Enter the name of the Stock Take", vWD_sName,
			    new WDSerie(new WDObjet[] { new WDChaineU("OK"), new WDChaineU("Cancel") })).opEgal(1)
			    && vWD_sName.opDiff(""))
			{
				// dDate and tTime start at the current date and time; iID 0 makes the service insert it.
				WDObjet vWD_stStockTake = new GWDCSTStockTakeWS();

				// The new record belongs to the logged-in user, whose iID WIN_Login stored from
				// the login answer.
				vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_iUserID.setValeur(
				    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(GWDCSTUserWS.class).mWD_iID);
				vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_sName.setValeur(vWD_sName);
				// Request and response are typed entities of the FLexStockTakeWS service
				// description; the request fields are filled below before the call.
				WDObjet vWD_wsSaveStockTake = new WDInstance(new WDWSEntiteXSD("FLexStockTakeWS",
				    "FlexStockTake_SaveStockTake"));
				WDObjet vWD_wsSaveStockTakeResult = new WDInstance(new WDWSEntiteXSD("FLexStockTakeWS",
				    "FlexStockTake_SaveStockTakeResponse"));
				// The save call carries the session GUID, the username and the password kept at
				// login, along with the record.
				vWD_wsSaveStockTake.get("sGUID").setValeur(
				    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(GWDCSTUserWS.class).mWD_sGUID);
				vWD_wsSaveStockTake.get("sUsername").setValeur(
				    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(GWDCSTUserWS.class).mWD_sUsername);
				vWD_wsSaveStockTake.get("sPassword").setValeur(
				    GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(GWDCSTUserWS.class).mWD_sPassword);
				vWD_wsSaveStockTake.get("stStockTake").setValeur(vWD_stStockTake);
				// The service answer replaces the response entity; its result value alone picks
				// the branch below.
				vWD_wsSaveStockTakeResult.setValeur(WDWSManager.getClientWS("FLexStockTakeWS", "FLexStockTakeWS")
				    .invoquerMethode("FlexStockTake_SaveStockTake", vWD_wsSaveStockTake));
				// Selon : wsSaveStockTakeResult.FlexStockTake_SaveStockTakeResult.Valeur
				{
					// A positive result is the new stock take's ID; WIN_Main opens on it for editing.
					WDObjet sel1 = vWD_wsSaveStockTakeResult.get("FlexStockTake_SaveStockTakeResult").getProp(
					    EWDPropriete.PROP_VALEUR);
					// 0, -2 and -3 each show an error dialog; any other value not above zero, such
					// as -1, shows nothing and leaves this window open.
					if (sel1.opEgal(0))
					{
						WDAPIDialogue.erreur("WS Alert: 0", new String[] { "DB Connection Error" });
					}
					else if (sel1.opEgal(-2))
					{
						WDAPIDialogue.erreur("WS Alert: -2", new String[] { "Error while saving the record" });
					}
					else if (sel1.opEgal(-3))
					{
						WDAPIDialogue.erreur("WS Alert: -3", new String[] { "Login Error" });
					}
					else if (sel1.opSup(0))
					{
						// The returned ID is written into the local record before it is passed on,
						// so WIN_Main gets the stored ID instead of the initial one.
						vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_iID.setValeur(sel1);
						// The last argument, false, is the read-only flag, which
						// WIN_Select_StockTake sets true for a finished stock take opened for
						// reading.
						WDAPIFenetre.ouvre(GWDPFLEX_Stock_Take.ms_Project.mWD_WIN_Main, vWD_stStockTake,
						    new WDBooleen(false));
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

	class GWDBTN_Settings extends WDBouton
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());
			super.setNom("BTN_Settings");
			super.setLibelle("Settings");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Code appelé au clic sur le bouton "Bouton gauche".
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Selon : Dialogue 0 du projet (1 : caméra, 2 : champ de saisie)
			{
				// Only answers 1 and 2 call ppSetSetting; any other answer leaves the input method
				// setting unchanged.
				WDObjet sel1 = GWDPFLEX_Stock_Take.ms_Project.afficherDialogue(0);
				if (sel1.opEgal(1))
				{
					// Both calls pass INPUTMETHOD as the second argument and differ only in the
					// first.
					GWDCPPROCS_General.fWD_ppSetSetting(new WDChaineU("CAMERA"), new WDChaineU("INPUTMETHOD"));
				}
				else if (sel1.opEgal(2))
				{
					GWDCPPROCS_General.fWD_ppSetSetting(new WDChaineU("TEXTFIELD"), new WDChaineU("INPUTMETHOD"));
				}
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	class GWDBTN_Exit extends WDBouton
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Menu.this.getWDFenetreThis());
			super.setNom("BTN_Exit");
			super.setLibelle("Exit");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Code appelé au clic sur le bouton "Bouton gauche".
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Fin du programme
			WDAPIVM.finProgramme();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Each field is null until creerChamps assigns it.
	 */
	public GWDBTN_Continue mWD_BTN_Continue;
	public GWDBTN_Add mWD_BTN_Add;
	public GWDBTN_Settings mWD_BTN_Settings;
	public GWDBTN_Exit mWD_BTN_Exit;

	/**
	 * The window itself registers no listener; only its buttons do.
	 */
	@Override
	public void activerEcoute()
	{
	}

	// Création des champs de la fenêtre
	@Override
	protected void creerChamps()
	{
		// initialiserObjet dereferences all four fields, so this must run before it.
		mWD_BTN_Exit = new GWDBTN_Exit();
		mWD_BTN_Settings = new GWDBTN_Settings();
		mWD_BTN_Add = new GWDBTN_Add();
		mWD_BTN_Continue = new GWDBTN_Continue();
	}

	// Initialisation déclarative de la fenêtre.
	@Override
	public void initialiserObjet()
	{
		super.setNom("WIN_Menu");
		super.setType(1);
		super.setTitre("Menu");
		super.setVisibleInitial(true);
		activerEcoute();
		// Each button is initialised before it is added, and terminerInitialisation runs only
		// after all four are in place.
		mWD_BTN_Continue.initialiserObjet();
		super.ajouter("BTN_Continue", mWD_BTN_Continue);
		mWD_BTN_Add.initialiserObjet();
		super.ajouter("BTN_Add", mWD_BTN_Add);
		mWD_BTN_Settings.initialiserObjet();
		super.ajouter("BTN_Settings", mWD_BTN_Settings);
		mWD_BTN_Exit.initialiserObjet();
		super.ajouter("BTN_Exit", mWD_BTN_Exit);
		super.terminerInitialisation();
	}

}
