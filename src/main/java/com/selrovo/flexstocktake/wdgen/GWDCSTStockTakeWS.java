/*
 * Holds one stock-take header as nine value fields and exposes them to the structure runtime by
 * name, by position and as properties. getMembreByName resolves lowercase keys to fields, and
 * getMembreByIndex describes positions 0 to 8 as non-static, serialisable members. Anything
 * unmatched goes to WDStructure, with indices rebased past the local members. No properties are
 * added.
 */
package com.selrovo.flexstocktake.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;

class GWDCSTStockTakeWS extends WDStructure {

	public WDObjet mWD_iID = new WDEntier8();
	public WDObjet mWD_iUserID = new WDEntier8();
	public WDObjet mWD_sName = new WDChaineU();
	/**
	 * The date and the time of day are kept in two separate fields, dDate and tTime, and each has
	 * its own position and lookup key.
	 */
	public WDObjet mWD_dDate = new WDDate();
	public WDObjet mWD_tTime = new WDHeure();
	public WDObjet mWD_sNotes = new WDChaineU();
	public WDObjet mWD_bFinished = new WDBooleen();
	public WDObjet mWD_bDownloaded = new WDBooleen();
	public WDObjet mWD_iIDFromFlex = new WDEntier8();

	@Override
	protected WDObjet getMembreByName(String sNomMembre) {
		// The match is exact and case-sensitive, so "bfinished" resolves to mWD_bFinished but
		// "bFinished" goes to the superclass. A null name throws NullPointerException.
		return sNomMembre.equals("iid")?mWD_iID:
			   sNomMembre.equals("iuserid")?mWD_iUserID:
			   sNomMembre.equals("sname")?mWD_sName:
			   sNomMembre.equals("ddate")?mWD_dDate:
			   sNomMembre.equals("ttime")?mWD_tTime:
			   sNomMembre.equals("snotes")?mWD_sNotes:
			   sNomMembre.equals("bfinished")?mWD_bFinished:
			   sNomMembre.equals("bdownloaded")?mWD_bDownloaded:
			   sNomMembre.equals("iidfromflex")?mWD_iIDFromFlex:super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre resMembre) {
		// Only the default branch can change this value, to whatever the superclass reports.
		boolean fuSucces = true;
		switch(nIndice)
			{
				// Positions 0 to 8 follow the field order above, and m_strNomMembreWL in each case
				// must stay the mixed-case twin of the key in getMembreByName.
				case 0:
					resMembre.m_refMembre = mWD_iID;
					resMembre.m_strNomMembre = "mWD_iID";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "iID";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 1:
					resMembre.m_refMembre = mWD_iUserID;
					resMembre.m_strNomMembre = "mWD_iUserID";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "iUserID";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 2:
					resMembre.m_refMembre = mWD_sName;
					resMembre.m_strNomMembre = "mWD_sName";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "sName";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 3:
					resMembre.m_refMembre = mWD_dDate;
					resMembre.m_strNomMembre = "mWD_dDate";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "dDate";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 4:
					resMembre.m_refMembre = mWD_tTime;
					resMembre.m_strNomMembre = "mWD_tTime";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "tTime";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 5:
					resMembre.m_refMembre = mWD_sNotes;
					resMembre.m_strNomMembre = "mWD_sNotes";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "sNotes";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 6:
					resMembre.m_refMembre = mWD_bFinished;
					resMembre.m_strNomMembre = "mWD_bFinished";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "bFinished";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 7:
					resMembre.m_refMembre = mWD_bDownloaded;
					resMembre.m_strNomMembre = "mWD_bDownloaded";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "bDownloaded";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 8:
					resMembre.m_refMembre = mWD_iIDFromFlex;
					resMembre.m_strNomMembre = "mWD_iIDFromFlex";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "iIDFromFlex";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				// Subtracting 9 skips the local members, so index 9 becomes superclass member 0
				// and index 10 becomes member 1.
				default:
					fuSucces = super.getMembreByIndex(nIndice-9, resMembre);
					break;
			}
		return fuSucces;
	}

	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete) {
		// Property lookup by name is delegated entirely, since no properties exist here.
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice) {
		// The zero offset reflects that no local properties precede the superclass ones.
		return super.getProprieteByIndex(nIndice+0);
	}

}
