/*
 * Sets up and starts the fr.pcsoft.wdjava project, holding its state on the single static instance
 * ms_Project. Creating that instance builds the five window objects and registers each one by
 * name, along with one web service. The static block then sets the language, the procedure
 * collection, the first window and the palette. WDLanceur.init calls initialiserProjet on
 * ms_Project, and WDLanceur.run calls lancerProjet on it. initProjet allocates the global
 * variables and registers them by name. The other overrides answer runtime queries with fixed
 * values, and the two dialog methods turn question ids into fixed prompts.
 */
package com.selrovo.flexstocktake.wdgen;

import com.selrovo.flexstocktake.R;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;

public class GWDPFLEX_Stock_Take extends fr.pcsoft.wdjava.core.application.WDProjet
{
	public static class WDLanceur extends fr.pcsoft.wdjava.core.application.WDAbstractLanceur
	{

	  @Override
	  public void init()
	  {
	    // Passes null as the launch parameters; GWDPFLEX_Stock_Take_InitProjet forwards them
	    // unchanged to initialiserProjet.
	    GWDPFLEX_Stock_Take.GWDPFLEX_Stock_Take_InitProjet(null);
	  }

	  @Override
	  public void run()
	  {
	    // Uses the static instance directly, so it throws NullPointerException if
	    // GWDPFLEX_Stock_Take_TermineProjet has already cleared ms_Project.
	    GWDPFLEX_Stock_Take.ms_Project.lancerProjet();
	  }
	}

	/**
	 * Variable globale : gsVersionURL.
	 */
	public static WDObjet vWD_gsVersionURL = WDVarNonAllouee.ref;

	/**
	 * Variable globale : gsApkURL.
	 */
	public static WDObjet vWD_gsApkURL = WDVarNonAllouee.ref;

	/**
	 * Variable globale : gstLoggedInUser.
	 */
	public static WDObjet vWD_gstLoggedInUser = WDVarNonAllouee.ref;

	/**
	 * Une instance du projet.
	 */
	static public GWDPFLEX_Stock_Take ms_Project = new GWDPFLEX_Stock_Take();

	/**
	 * Field initializers run inside the constructor before its body, so each window object exists
	 * by the time ajouterFenetre registers it.
	 */
	public GWDFWIN_Main mWD_WIN_Main = new GWDFWIN_Main();

	public GWDFWIN_Menu mWD_WIN_Menu = new GWDFWIN_Menu();

	public GWDFWIN_Login mWD_WIN_Login = new GWDFWIN_Login();

	public GWDFWIN_Select_StockTake mWD_WIN_Select_StockTake = new GWDFWIN_Select_StockTake();

	public GWDFWIN_Note mWD_WIN_Note = new GWDFWIN_Note();
	/**
	 * Static initializers run in source order, and ms_Project is declared above this block, so it
	 * is already built here; if this block moved above that declaration, every call in it would
	 * throw NullPointerException.
	 */
	static
	{
		ms_Project.setLangueProjet(
				new int[]{2},
				new int[]{0},
				2,
				false);

		// The name must match the GWDCPPROCS_General class whose init() is called from
		// initCollections.
		ms_Project.setNomCollectionProcedure(new String[]{"GWDCPPROCS_General"});

		// The first window is chosen by its registered name, so this string must equal a key
		// passed to ajouterFenetre in the constructor.
		ms_Project.setNomPremiereFenetre("WIN_Login");

		ms_Project.setPaletteCouleurGabarit(new int[]{
			3754721, 2531578, 7191649, 8759296, 13806676,
			13206059, 11099384, 12084626, 12012126, 6639172, 10855829});
	}

	/**
	 * Le constructeur de GWDPFLEX_Stock_Take.
	 */
	public GWDPFLEX_Stock_Take()
	{
		super();
		// These names are the lookup keys for the windows; renaming one here means changing
		// setNomPremiereFenetre and any other code that opens windows by name.
		ajouterFenetre("WIN_Main", mWD_WIN_Main);
		ajouterFenetre("WIN_Menu", mWD_WIN_Menu);
		ajouterFenetre("WIN_Login", mWD_WIN_Login);
		ajouterFenetre("WIN_Select_StockTake", mWD_WIN_Select_StockTake);
		ajouterFenetre("WIN_Note", mWD_WIN_Note);

		// The same WSDL address is also mapped to a raw resource in declarerRessources, so both
		// places must change together.
		fr.pcsoft.wdjava.ws.WDWSManager.declarerWebService("FLexStockTakeWS", "https://ws.example/FLEXSTOCKTAKEWS_WEB/FLexStockTakeWS.awws?wsdl");
	}

	/**
	 * Each getter runs verifierOuverte before returning the one shared window object, so every
	 * call returns the same instance.
	 */
	public GWDFWIN_Main getWIN_Main()
	{
		mWD_WIN_Main.verifierOuverte();
		return mWD_WIN_Main;
	}

	public GWDFWIN_Menu getWIN_Menu()
	{
		mWD_WIN_Menu.verifierOuverte();
		return mWD_WIN_Menu;
	}

	public GWDFWIN_Login getWIN_Login()
	{
		mWD_WIN_Login.verifierOuverte();
		return mWD_WIN_Login;
	}

	public GWDFWIN_Select_StockTake getWIN_Select_StockTake()
	{
		mWD_WIN_Select_StockTake.verifierOuverte();
		return mWD_WIN_Select_StockTake;
	}

	public GWDFWIN_Note getWIN_Note()
	{
		mWD_WIN_Note.verifierOuverte();
		return mWD_WIN_Note;
	}

	/**
	 * Until this runs, the three globals hold WDVarNonAllouee.ref. Each string is allocated and
	 * registered first, and its value is set on that same object afterwards, so the registered
	 * variable carries the value.
	 */
	public void initProjet()
	{
		vWD_gsVersionURL = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("gsVersionURL", vWD_gsVersionURL);
		vWD_gsApkURL = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("gsApkURL", vWD_gsApkURL);
		// INIT de gsVersionURL
		vWD_gsVersionURL.setValeur("https://downloads.example/stocktakeapp/version.txt");
		// INIT de gsApkURL
		vWD_gsApkURL.setValeur("https://downloads.example/stocktakeapp/FLEX%20Stock%20Take.apk");
		// INIT de gstLoggedInUser
		vWD_gstLoggedInUser = new GWDCSTUserWS();
		// gstLoggedInUser is a fresh GWDCSTUserWS with no fields set here; code that logs a user
		// in must fill it.
		super.ajouterVariableGlobale("gstLoggedInUser", vWD_gstLoggedInUser);
	}

	public String getVersionApplication()
	{
		return "1.1.0.0";
	}

	public String getNomSociete()
	{
		return "Sample Vendor Ltd";
	}

	public String getNomAPK()
	{
		return "FLEX Stock Take";
	}

	public int getIdNomApplication()
	{
		return R.string.app_name;
	}

	public boolean isModeAnsi()
	{
		return false;
	}
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}
	public String getPackageRacine()
	{
		return "com.selrovo.flexstocktake";
	}
	public int getIdIconeApplication()
	{
		return R.drawable.ic_launcher1_0;
	}
	/**
	 * Returns fixed design-time screen metrics; any enum constant without a case falls through the
	 * switch and returns 0.
	 */
	public int getInfoPlateforme(fr.pcsoft.wdjava.core.application.EWDInfoPlateforme nTypeInfo)
	{
		int nResultat = 0;
		switch(nTypeInfo)
		{
			case DPI_ECRAN :
			nResultat = 160;
			break;
			case LARGEUR_ECRAN :
			nResultat = 320;
			break;
			case HAUTEUR_ECRAN :
			nResultat = 480;
			break;
			case HAUTEUR_ACTION_BAR :
			nResultat = 48;
			break;
			case HAUTEUR_BARRE_TITRE :
			nResultat = 25;
			break;
			case HAUTEUR_BARRE_SYSTEME :
			nResultat = 25;
			break;
			case HAUTEUR_BARRE_BAS :
			nResultat = 0;
			break;
		}
		return nResultat;
	}
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}
	public String getAdresseEmail()
	{
		return "dev@vendor.example";
	}
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public String getFichierWDM()
	{
		return null;
	}


	/**
	 * Maps design-time paths or names to packaged resource ids; every entry with a ? suffix maps
	 * to a _selector drawable, and the entries without one map to plain drawables or raw
	 * resources.
	 */
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\FLEX_STOCKTAKE\\SETTING.PNG?E5", R.drawable.setting_15_selector, "");
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\FLEX_STOCKTAKE\\EXIT.PNG?E5", R.drawable.exit_14_selector, "");
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\FLEX_STOCKTAKE\\CONTINUE.PNG?E5", R.drawable.continue_13_selector, "");
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\FLEX_STOCKTAKE\\ADD.PNG?E5", R.drawable.add_12_selector, "");
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\FLEX_STOCKTAKE\\TEMPLATES\\WM\\210 GENFLAT\\GENFLAT_ROLLOVER.PNG", R.drawable.genflat_rollover_11, "");
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\FLEX_STOCKTAKE\\TEMPLATES\\WM\\210 GENFLAT\\GENFLAT_BREAK_PICT.PNG?E2_", R.drawable.genflat_break_pict_10_selector, "");
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\FLEX_STOCKTAKE\\TEMPLATES\\WM\\210 GENFLAT\\GENFLAT_BREAK.PNG", R.drawable.genflat_break_9, "");
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\FLEX_STOCKTAKE\\PLUS.PNG?E5", R.drawable.plus_8_selector, "");
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\FLEX_STOCKTAKE\\MINUS.PNG?E5", R.drawable.minus_7_selector, "");
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\FLEX_STOCKTAKE\\INFO.PNG?E5", R.drawable.info_6_selector, "");
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\FLEX_STOCKTAKE\\DELETE.PNG?E5", R.drawable.delete_5_selector, "");
		super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\FLEX_STOCKTAKE\\LOGO.PNG", R.drawable.logo_4, "");
		super.ajouterFichierAssocie("https://ws.example/FLEXSTOCKTAKEWS_WEB/FLexStockTakeWS.awws?wsdl", R.raw.flexstocktakews_3, "");
		super.ajouterFichierAssocie("beep.wav", R.raw.beep_2, "");
	}

	/**
	 * Question 0 picks the barcode input method and question 1 asks whether to edit; the button
	 * values 1 and 2 follow the order of the labels, and any other id goes to the superclass with
	 * rib unchanged.
	 */
	public fr.pcsoft.wdjava.core.WDObjet afficherDialogue(int nIdQuestion, String ... rib)
	{
		WDObjet vResultat;
		switch(nIdQuestion)
		{
			case 0 :
			vResultat=fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("Select a Barcode input method...", new String[]{"Camera (default)","Text Field"}, new int[]{1,2} , 1,1,1, "",1 ,R.raw.question_2067330302619217859_2_16, rib);
			break;
			case 1 :
			vResultat=fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("Do you want to edit the record (will be set as unfinished)?", new String[]{"Edit","Read Only"}, new int[]{1,2} , 0,1,1, "",1 ,R.raw.question_2074294978624321524_2_17, rib);
			break;
			default:
			vResultat = super.afficherDialogue(nIdQuestion, rib);
		}
		return vResultat;
	}
	/**
	 * Uses the same ids, texts, values and resources as afficherDialogue and adds the text
	 * argument; a question added to one switch must be added to the other.
	 */
	public WDObjet afficherSaisie(int nIdQuestion, WDObjet text, String ... rib)
	{
		WDObjet vResultat;
		switch(nIdQuestion)
		{
			case 0 :
			vResultat=fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("Select a Barcode input method...", new String[]{"Camera (default)","Text Field"}, new int[]{1,2} , 1,1,1, "",1 , R.raw.question_2067330302619217859_2_16,text, rib);
			break;
			case 1 :
			vResultat=fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("Do you want to edit the record (will be set as unfinished)?", new String[]{"Edit","Read Only"}, new int[]{1,2} , 0,1,1, "",1 , R.raw.question_2074294978624321524_2_17,text, rib);
			break;
			default:
			vResultat = super.afficherSaisie(nIdQuestion,text, rib);
		}
		return vResultat;
	}
	public void initCollections()
	{
		GWDCPPROCS_General.init();
	}

	/**
	 * Initialisation globale du projet.
	 */
	static void GWDPFLEX_Stock_Take_InitProjet(final String[] param_launcher)
	{
		ms_Project.initialiserProjet("FLEX Stock Take", "FLEX - Stock Take Android", param_launcher);
	}

	/**
	 * Finalisation globale du projet.
	 */
	protected static void GWDPFLEX_Stock_Take_TermineProjet()
	{
        // Afterwards any access through ms_Project, including WDLanceur.run and the window
        // getters, throws NullPointerException.
        ms_Project = null;
	}

}
