/*
 * Gives the runtime fixed splash screen settings: a background image resource, display mode 8, a
 * loading animation, a 0x0 label colour and a 0x00FFFFFF background. The name, version, logo and
 * message ids are all 0, and no gradient is supplied.
 */
package com.selrovo.flexstocktake.wdgen;

import com.selrovo.flexstocktake.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;

public class WDSplashScreenGen implements IWDSplashScreen
{
	public int getIdImageFond()
	{
		return R.drawable.s_p_l_a_s_c_r_e_e_n________1;
	}
	public int getModeAffichageImageFond()
	{
		return 8;
	}
	public int getIdNomApplication()
	{
		return 0;
	}
	public int getIdInfoVersion()
	{
		return 0;
	}
	public int getIdLogo()
	{
		return 0;
	}
	public boolean isAvecAnimationChargement()
	{
		return true;
	}
	public int getIdMessageChargement()
	{
		return 0;
	}
	public int getCouleurLibelle()
	{
		return 0x0;
	}
	public fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade getFondDegrade()
	{
		return null;
	}
	public int getCouleurFond()
	{
		return 0x00FFFFFF;
	}
}
