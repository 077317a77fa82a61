package com.selrovo.flexstocktake.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Child window of WIN_Main: shows and edits the notes of WIN_Main's stock take. They reach the service when WIN_Main
 * saves.
 */
public class GWDFWIN_Note extends WDFenetre
{

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPFLEX_Stock_Take.ms_Project.mWD_WIN_Note;
		}
	}

	class GWDEDT_Notes extends WDChampSaisieSimple
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Note.this.getWDFenetreThis());
			super.setNom("EDT_Notes");
			super.setLibelle("Notes");
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Code appelé à l'initialisation du composant.
		@Override
		public void init()
		{
			super.init();
			this.setValeur(GWDPFLEX_Stock_Take.ms_Project.getWIN_Main().vWD_stStockTake.checkType(
			    GWDCSTStockTakeWS.class).mWD_sNotes);
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	class GWDBTN_OK extends WDBouton
	{
		// Initialisation déclarative du composant.
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Note.this.getWDFenetreThis());
			super.setNom("BTN_OK");
			super.setLibelle("OK");
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		// Code appelé au clic sur le bouton "Bouton gauche".
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDPFLEX_Stock_Take.ms_Project.getWIN_Main().vWD_stStockTake.checkType(GWDCSTStockTakeWS.class).mWD_sNotes
			    .setValeur(GWDFWIN_Note.this.mWD_EDT_Notes);
			WDAPIFenetre.ferme(GWDPFLEX_Stock_Take.ms_Project.mWD_WIN_Note);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	public GWDEDT_Notes mWD_EDT_Notes;
	public GWDBTN_OK mWD_BTN_OK;

	@Override
	public void activerEcoute()
	{
	}

	// Création des champs de la fenêtre
	@Override
	protected void creerChamps()
	{
		mWD_BTN_OK = new GWDBTN_OK();
		mWD_EDT_Notes = new GWDEDT_Notes();
	}

	// Initialisation déclarative de la fenêtre.
	@Override
	public void initialiserObjet()
	{
		super.setNom("WIN_Note");
		super.setType(1);
		super.setTitre("Notes");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_EDT_Notes.initialiserObjet();
		super.ajouter("EDT_Notes", mWD_EDT_Notes);
		mWD_BTN_OK.initialiserObjet();
		super.ajouter("BTN_OK", mWD_BTN_OK);
		super.terminerInitialisation();
	}

}
