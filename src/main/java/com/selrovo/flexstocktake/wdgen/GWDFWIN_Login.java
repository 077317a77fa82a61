package com.selrovo.flexstocktake.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Login window, the project's first. Its init checks the online version. BTN_Login logs the user in through the
 * service, keeps the answer in gstLoggedInUser with the typed password, and opens WIN_Menu.
 */
public class GWDFWIN_Login extends WDFenetre
{

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPFLEX_Stock_Take.ms_Project.mWD_WIN_Login;
		}
	}

	class GWDEDT_Username extends WDChampSaisieSimple
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			super.setNom("EDT_Username");
			super.setLibelle("Username");
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	class GWDEDT_Password extends WDChampSaisieSimple
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			super.setNom("EDT_Password");
			super.setLibelle("Password");
			super.setValeurInitiale("");
			super.setMotDePasse(true);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	class GWDBTN_Login extends WDBouton
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Login.this.getWDFenetreThis());
			super.setNom("BTN_Login");
			super.setLibelle("Login");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Code appelé au clic sur le bouton "Bouton gauche".
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_wsLogin = new WDInstance(new WDWSEntiteXSD("FLexStockTakeWS", "FlexStockTake_Login"));
			WDObjet vWD_wsLoginResponse = new WDInstance(new WDWSEntiteXSD("FLexStockTakeWS",
			    "FlexStockTake_LoginResponse"));

			vWD_wsLogin.get("sUsername").setValeur(GWDFWIN_Login.this.mWD_EDT_Username);
			vWD_wsLogin.get("sPassword").setValeur(GWDFWIN_Login.this.mWD_EDT_Password);
			vWD_wsLoginResponse.setValeur(WDWSManager.getClientWS("FLexStockTakeWS", "FLexStockTakeWS")
			    .invoquerMethode("FlexStockTake_Login", vWD_wsLogin));
			// Selon : wsLoginResponse.FlexStockTake_LoginResult.iID
			{
				// The result's iID is the user's ID, or a status code: 0 and -1 show an error.
				WDObjet sel1 = vWD_wsLoginResponse.get("FlexStockTake_LoginResult").get("iID");
				if (sel1.opEgal(0))
				{
					WDAPIDialogue.erreur("WS Alert: 0", new String[] { "DB Connection Error" });
				}
				else if (sel1.opEgal(-1))
				{
					WDAPIDialogue.erreur("WS Alert: -1", new String[] { "Login Error" });
				}
				else if (sel1.opSup(0))
				{
					// The answer gives iID, sUsername and sGUID; the password is kept as typed, since every
					// later call sends it.
					GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.setValeur(vWD_wsLoginResponse
					    .get("FlexStockTake_LoginResult"));
					GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(GWDCSTUserWS.class).mWD_sPassword
					    .setValeur(GWDFWIN_Login.this.mWD_EDT_Password);
					// Ouvre la fenêtre WIN_Menu
					WDAPIFenetre.ouvre(GWDPFLEX_Stock_Take.ms_Project.mWD_WIN_Menu);
				}
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	public GWDEDT_Username mWD_EDT_Username;
	public GWDEDT_Password mWD_EDT_Password;
	public GWDBTN_Login mWD_BTN_Login;

	// Code appelé lors de l'ouverture de la fenêtre.
	@Override
	public void init()
	{
		// An outdated version shows the update prompt, and ppCompareVersions closes this window.
		super.init();
		GWDCPPROCS_General.fWD_ppCompareVersions(new WDChaineU(GWDPFLEX_Stock_Take.ms_Project
		    .getVersionApplication()));
	}

	@Override
	public void activerEcoute()
	{
	}

	// Création des champs de la fenêtre
	@Override
	protected void creerChamps()
	{
		mWD_BTN_Login = new GWDBTN_Login();
		mWD_EDT_Password = new GWDEDT_Password();
		mWD_EDT_Username = new GWDEDT_Username();
	}

	// Initialisation déclarative de la fenêtre.
	@Override
	public void initialiserObjet()
	{
		super.setNom("WIN_Login");
		super.setType(1);
		super.setTitre("Login");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_EDT_Username.initialiserObjet();
		super.ajouter("EDT_Username", mWD_EDT_Username);
		mWD_EDT_Password.initialiserObjet();
		super.ajouter("EDT_Password", mWD_EDT_Password);
		mWD_BTN_Login.initialiserObjet();
		super.ajouter("BTN_Login", mWD_BTN_Login);
		super.terminerInitialisation();
	}

}
