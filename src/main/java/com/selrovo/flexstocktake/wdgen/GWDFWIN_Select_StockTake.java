package com.selrovo.flexstocktake.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWIN_Select_StockTake extends WDFenetre
{

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPFLEX_Stock_Take.ms_Project.mWD_WIN_Select_StockTake;
		}
	}

	// Création des champs de la fenêtre
	@Override
	protected void creerChamps()
	{
	}

	// Initialisation déclarative de la fenêtre.
	@Override
	public void initialiserObjet()
	{
		super.setNom("WIN_Select_StockTake");
		super.terminerInitialisation();
	}

}
