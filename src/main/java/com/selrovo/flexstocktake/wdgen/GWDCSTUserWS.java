/*
 * Holds a user record as four value fields, an ID, username, password and GUID, and exposes them
 * by lowercase name and by positions 0 to 3. Unmatched names and indices are passed to
 * WDStructure.
 */
package com.selrovo.flexstocktake.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTUserWS extends WDStructure {

	public WDObjet mWD_iID = new WDEntier8();
	public WDObjet mWD_sUsername = new WDChaineU();
	public WDObjet mWD_sPassword = new WDChaineU();
	public WDObjet mWD_sGUID = new WDChaineU();

	@Override
	protected WDObjet getMembreByName(String sNomMembre) {
		// The keys are exact lowercase strings, so "sguid" matches but "sGUID" does not.
		return sNomMembre.equals("iid")?mWD_iID:
			   sNomMembre.equals("susername")?mWD_sUsername:
			   sNomMembre.equals("spassword")?mWD_sPassword:
			   sNomMembre.equals("sguid")?mWD_sGUID:super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre resMembre) {
		boolean fuSucces = true;
		switch(nIndice)
			{
				case 0:
					resMembre.m_refMembre = mWD_iID;
					resMembre.m_strNomMembre = "mWD_iID";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "iID";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 1:
					resMembre.m_refMembre = mWD_sUsername;
					resMembre.m_strNomMembre = "mWD_sUsername";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "sUsername";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 2:
					resMembre.m_refMembre = mWD_sPassword;
					resMembre.m_strNomMembre = "mWD_sPassword";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "sPassword";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 3:
					resMembre.m_refMembre = mWD_sGUID;
					resMembre.m_strNomMembre = "mWD_sGUID";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "sGUID";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				// Index 4 maps to superclass member 0, index 5 to member 1, and so on.
				default:
					fuSucces = super.getMembreByIndex(nIndice-4, resMembre);
					break;
			}
		return fuSucces;
	}

	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete) {
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice) {
		// No properties are added here, so indices pass through unshifted.
		return super.getProprieteByIndex(nIndice+0);
	}

}
