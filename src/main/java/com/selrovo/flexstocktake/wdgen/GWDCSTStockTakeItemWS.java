/*
 * Holds one stock-take line as twelve value fields and lets the structure runtime reach them by
 * name, by position or as properties. getMembreByName maps a lowercase member name to its field.
 * getMembreByIndex fills a WDClasse.Membre descriptor for positions 0 to 11, each marked
 * non-static and serialisable. Any name or index not handled here goes on to WDStructure, with the
 * index shifted so the superclass numbers its own members from zero.
 */
package com.selrovo.flexstocktake.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTStockTakeItemWS extends WDStructure {

	/**
	 * Both lookups hand out these same field object references, not copies. A caller working
	 * through a returned object therefore works on this instance's value.
	 */
	public WDObjet mWD_iID = new WDEntier8();
	public WDObjet mWD_iStockTakeID = new WDEntier8();
	public WDObjet mWD_sBarcode = new WDChaineU();
	public WDObjet mWD_iQuantity = new WDEntier4();
	public WDObjet mWD_sDesc = new WDChaineU();
	public WDObjet mWD_iQtyCalc = new WDEntier4();
	public WDObjet mWD_sSupplier = new WDChaineU();
	public WDObjet mWD_sBrand = new WDChaineU();
	public WDObjet mWD_sColour = new WDChaineU();
	public WDObjet mWD_sSize = new WDChaineU();
	public WDObjet mWD_sModel = new WDChaineU();
	public WDObjet mWD_iIDFromFlex = new WDEntier8();

	@Override
	protected WDObjet getMembreByName(String sNomMembre) {
		// String.equals is case-sensitive, so only the all-lowercase keys match: "iqtycalc"
		// returns mWD_iQtyCalc, while "iQtyCalc" falls through to the superclass. A null name
		// throws NullPointerException at the first comparison.
		return sNomMembre.equals("iid")?mWD_iID:
			   sNomMembre.equals("istocktakeid")?mWD_iStockTakeID:
			   sNomMembre.equals("sbarcode")?mWD_sBarcode:
			   sNomMembre.equals("iquantity")?mWD_iQuantity:
			   sNomMembre.equals("sdesc")?mWD_sDesc:
			   sNomMembre.equals("iqtycalc")?mWD_iQtyCalc:
			   sNomMembre.equals("ssupplier")?mWD_sSupplier:
			   sNomMembre.equals("sbrand")?mWD_sBrand:
			   sNomMembre.equals("scolour")?mWD_sColour:
			   sNomMembre.equals("ssize")?mWD_sSize:
			   sNomMembre.equals("smodel")?mWD_sModel:
			   sNomMembre.equals("iidfromflex")?mWD_iIDFromFlex:super.getMembreByName(sNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre resMembre) {
		// Starts true, so every local case reports success; only the default branch can replace
		// it, with the superclass result.
		boolean fuSucces = true;
		switch(nIndice)
			{
				// The case numbers fix each field's position, so reordering them changes which
				// field a given index reaches.
				case 0:
					resMembre.m_refMembre = mWD_iID;
					resMembre.m_strNomMembre = "mWD_iID";
					resMembre.m_bStatique = false;
					// The lowercase form of this mixed-case name is the key used in
					// getMembreByName, so both lookups must change together when a field is added
					// or renamed.
					resMembre.m_strNomMembreWL = "iID";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 1:
					resMembre.m_refMembre = mWD_iStockTakeID;
					resMembre.m_strNomMembre = "mWD_iStockTakeID";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "iStockTakeID";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 2:
					resMembre.m_refMembre = mWD_sBarcode;
					resMembre.m_strNomMembre = "mWD_sBarcode";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "sBarcode";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 3:
					resMembre.m_refMembre = mWD_iQuantity;
					resMembre.m_strNomMembre = "mWD_iQuantity";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "iQuantity";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 4:
					resMembre.m_refMembre = mWD_sDesc;
					resMembre.m_strNomMembre = "mWD_sDesc";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "sDesc";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 5:
					resMembre.m_refMembre = mWD_iQtyCalc;
					resMembre.m_strNomMembre = "mWD_iQtyCalc";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "iQtyCalc";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 6:
					resMembre.m_refMembre = mWD_sSupplier;
					resMembre.m_strNomMembre = "mWD_sSupplier";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "sSupplier";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 7:
					resMembre.m_refMembre = mWD_sBrand;
					resMembre.m_strNomMembre = "mWD_sBrand";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "sBrand";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 8:
					resMembre.m_refMembre = mWD_sColour;
					resMembre.m_strNomMembre = "mWD_sColour";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "sColour";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 9:
					resMembre.m_refMembre = mWD_sSize;
					resMembre.m_strNomMembre = "mWD_sSize";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "sSize";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 10:
					resMembre.m_refMembre = mWD_sModel;
					resMembre.m_strNomMembre = "mWD_sModel";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "sModel";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				case 11:
					resMembre.m_refMembre = mWD_iIDFromFlex;
					resMembre.m_strNomMembre = "mWD_iIDFromFlex";
					resMembre.m_bStatique = false;
					resMembre.m_strNomMembreWL = "iIDFromFlex";
					resMembre.m_bSerialisable = true;
					resMembre.m_strNomSerialisation = null;
					break;
				// Indices past the twelve local members are rebased by subtracting 12: index 12
				// asks the superclass for its member 0 and index 13 for member 1. A negative index
				// also lands here, so -1 is passed on as -13.
				default:
					fuSucces = super.getMembreByIndex(nIndice-12, resMembre);
					break;
			}
		return fuSucces;
	}

	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete) {
		// No properties are declared here, so name lookup is left wholly to the superclass.
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice) {
		// The offset is zero because this structure adds no properties, so indices reach the
		// superclass unchanged.
		return super.getProprieteByIndex(nIndice+0);
	}

}
