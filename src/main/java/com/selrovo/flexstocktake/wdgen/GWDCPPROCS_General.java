/*
 * Wraps calls to a settings and audit web service, plus an HTTP version check, as global
 * procedures. ppGetSetting and ppSetSetting each build a request entity, copy in the GUID,
 * username and password of the global logged-in user, invoke the service and turn its numeric
 * result code into a dialog, a toast or a return value. ppCompareVersions calls
 * ppCheckOnlineVersion, which writes the server's version into the shared grServerVersion before
 * the prompt reads it. When that check returns false, the login window is closed whichever button
 * is chosen. Every procedure brackets its body with initExecProcGlobale and finExecProcGlobale.
 */
package com.selrovo.flexstocktake.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPPROCS_General extends WDCollProcAndroid
{
	/**
	 * Starts unallocated, so init must run before either version procedure touches it. After that
	 * it holds the last server version that ppCheckOnlineVersion fetched.
	 */
	static public WDObjet vWD_grServerVersion = WDVarNonAllouee.ref;

	static public void init()
	{
		vWD_grServerVersion = new WDReel() ;
		vWD_grServerVersion.setValeur(0);
				// Registers the variable with the runtime under its collection name and variable
				// name.
				declarerVariableGlobale("PROCS_General", "grServerVersion", vWD_grServerVersion);
	}

	/**
	 * Returns the setting's value as a string. The result is empty when the service answers 0, -1,
	 * -2 or -3, and codes 0, -2 and -3 also show an error dialog.
	 */
	static public WDObjet fWD_ppGetSetting(WDObjet vWD_sSetting)
	{
		initExecProcGlobale("ppGetSetting");
		try
		{
			WDObjet vWD_sResult = new WDChaineU() ;
			WDObjet vWD_wsGetSetting = WDVarNonAllouee.ref;
			WDObjet vWD_wsGetSettingResponse = WDVarNonAllouee.ref;

			vWD_sSetting = WDParametre.traiterParametre(vWD_sSetting,1,false,0x10);
			vWD_sResult.setValeur("");

			vWD_wsGetSetting = new WDInstance(new WDWSEntiteXSD("FLexStockTakeWS", "FlexStockTake_GetSetting"));
			vWD_wsGetSettingResponse = new WDInstance(new WDWSEntiteXSD("FLexStockTakeWS", "FlexStockTake_GetSettingResponse"));
			vWD_wsGetSetting.get("sField").setValeur(vWD_sSetting);
			// The credentials are read from the global logged-in user each time, so they follow
			// whoever is logged in when the call is made.
			vWD_wsGetSetting.get("sGUID").setValeur(GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(GWDCSTUserWS.class).mWD_sGUID);
			vWD_wsGetSetting.get("sUsername").setValeur(GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(GWDCSTUserWS.class).mWD_sUsername);
			vWD_wsGetSetting.get("sPassword").setValeur(GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(GWDCSTUserWS.class).mWD_sPassword);
			vWD_wsGetSettingResponse.setValeur(WDWSManager.getClientWS("FLexStockTakeWS", "FLexStockTakeWS").invoquerMethode("FlexStockTake_GetSetting", vWD_wsGetSetting));
			{
				// The result is read once and tested against each code in turn. Any value other
				// than the four codes is taken as the setting itself and copied into the result.
				WDObjet selectExpression0 = vWD_wsGetSettingResponse.get("FlexStockTake_GetSettingResult").getProp(EWDPropriete.PROP_VALEUR);

				if (selectExpression0.opEgal(0))
				{
					WDAPIDialogue.erreur("WS Alert: 0", new String [] {"DB Connection Error"});
				}
				else if (selectExpression0.opEgal(-1))
				{
					// -1: the result stays empty
				}
				else if (selectExpression0.opEgal(-2))
				{
					WDAPIDialogue.erreur("WS Alert: -2", new String [] {"Error while executing the query"});
				}
				else if (selectExpression0.opEgal(-3))
				{
					WDAPIDialogue.erreur("WS Alert: -3", new String [] {"Login Error"});
				}
				else 
				{
					vWD_sResult.setValeur(vWD_wsGetSettingResponse.get("FlexStockTake_GetSettingResult").getProp(EWDPropriete.PROP_VALEUR));
				}
			}
			return vWD_sResult;
			
		}
		finally
		{
			// Ends the procedure's execution frame even when the body leaves through return or an
			// exception.
			finExecProcGlobale();
		}
	}

	/**
	 * Takes the value first and the field second. On result 1 it shows a toast and writes an audit
	 * entry; codes 0, -2 and -3 show an error dialog, and any other result does nothing.
	 */
	static public void fWD_ppSetSetting(WDObjet vWD_sValue, WDObjet vWD_sField)
	{
		initExecProcGlobale("ppSetSetting");
		try
		{
			WDObjet vWD_wsSetSetting = WDVarNonAllouee.ref;
			WDObjet vWD_wsSetSettingResponse = WDVarNonAllouee.ref;

			vWD_sValue = WDParametre.traiterParametre(vWD_sValue,1,false,0x10);
			vWD_sField = WDParametre.traiterParametre(vWD_sField,2,false,0x10);

			vWD_wsSetSetting = new WDInstance(new WDWSEntiteXSD("FLexStockTakeWS", "FlexStockTake_SetSetting"));
			vWD_wsSetSettingResponse = new WDInstance(new WDWSEntiteXSD("FLexStockTakeWS", "FlexStockTake_SetSettingResponse"));
			vWD_wsSetSetting.get("sField").setValeur(vWD_sField);
			vWD_wsSetSetting.get("sValue").setValeur(vWD_sValue);
			vWD_wsSetSetting.get("sUsername").setValeur(GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(GWDCSTUserWS.class).mWD_sUsername);
			vWD_wsSetSetting.get("sPassword").setValeur(GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(GWDCSTUserWS.class).mWD_sPassword);
			vWD_wsSetSetting.get("sGUID").setValeur(GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(GWDCSTUserWS.class).mWD_sGUID);
			vWD_wsSetSettingResponse.setValeur(WDWSManager.getClientWS("FLexStockTakeWS", "FLexStockTakeWS").invoquerMethode("FlexStockTake_SetSetting", vWD_wsSetSetting));
			{
				WDObjet selectExpression0 = vWD_wsSetSettingResponse.get("FlexStockTake_SetSettingResult").getProp(EWDPropriete.PROP_VALEUR);

				if (selectExpression0.opEgal(1))
				{
					WDAPIToast.toastAffiche("Saved!");
					// Example: field Theme and value Dark give the audit text User Changed their
					// Settings 'Theme' to Dark.
					fWD_ppAddAuditEntry(new WDChaineU("User Changed their Settings '").opPlus(vWD_sField).opPlus("' to ").opPlus(vWD_sValue));
				}
				else if (selectExpression0.opEgal(0))
				{
					WDAPIDialogue.erreur("WS Alert: 0", new String [] {"DB Connection Error"});
				}
				else if (selectExpression0.opEgal(-2))
				{
					WDAPIDialogue.erreur("WS Alert: -2", new String [] {"Error saving the record"});
				}
				else if (selectExpression0.opEgal(-3))
				{
					WDAPIDialogue.erreur("WS Alert: -3", new String [] {"Login Error"});
				}
			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Passes the action text and the user's GUID as positional arguments, without a request
	 * entity, and ignores the service's reply.
	 */
	static public void fWD_ppAddAuditEntry(WDObjet vWD_sAction)
	{
		initExecProcGlobale("ppAddAuditEntry");
		try
		{
			vWD_sAction = WDParametre.traiterParametre(vWD_sAction,1,false,0x10);

			WDWSManager.getClientWS("FLexStockTakeWS", "FLexStockTakeWS").invoquerMethode("FlexStockTake_AddAuditEntry", new WDObjet[] { vWD_sAction, GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(GWDCSTUserWS.class).mWD_sGUID});
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	static public void fWD_ppCompareVersions(WDObjet vWD_sVersion)
	{
		initExecProcGlobale("ppCompareVersions");
		try
		{
			vWD_sVersion = WDParametre.traiterParametre(vWD_sVersion,1,false,0x10);

			// A false result comes both from an older local version and from a failed HTTP
			// request, so either case reaches the update prompt.
			if (!fWD_ppCheckOnlineVersion(vWD_sVersion).getBoolean())
			{
				// Button 1 is OK, so only that choice starts the download.
				if (WDAPIDialogue.dialogue(new WDChaineU("You are not using the newest version of the App\r\nLocal: ").opPlus(vWD_sVersion).opPlus("\r\n").opPlus("Server: ").opPlus(vWD_grServerVersion).opPlus("\r\n").opPlus("Would you like to update it now?").getString(), new WDSerie(new WDObjet[] {new WDChaineU("OK"), new WDChaineU("Cancel")})).opEgal(1))
				{
					fWD_ppDownloadAPK();
				}
				
				// Runs after either button, so any false version check ends with the login window
				// closed.
				WDAPIFenetre.ferme(GWDPFLEX_Stock_Take.ms_Project.mWD_WIN_Login);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Fetches the server version from the global version URL. Returns true only when the local
	 * version, read as a real number, is greater than or equal to it.
	 */
	static public WDObjet fWD_ppCheckOnlineVersion(WDObjet vWD_sLocalVersion)
	{
		initExecProcGlobale("ppCheckOnlineVersion");
		try
		{
			WDObjet vWD_cMyRequest = WDVarNonAllouee.ref;
			WDObjet vWD_cMyResponse = WDVarNonAllouee.ref;
			WDObjet vWD_rVersion = WDVarNonAllouee.ref;
			WDObjet vWD_sOnlineVersion = WDVarNonAllouee.ref;

			vWD_sLocalVersion = WDParametre.traiterParametre(vWD_sLocalVersion,1,false,0x10);

			vWD_cMyRequest = new WDInstance(new WDHTTPRequete());
			vWD_cMyResponse = new WDInstance(new WDHTTPReponse());
			vWD_cMyRequest.setProp(EWDPropriete.PROP_URL, GWDPFLEX_Stock_Take.vWD_gsVersionURL);
			vWD_cMyResponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_cMyRequest));
			// Checks the runtime's error flag right after the send; on error, grServerVersion
			// keeps its previous value.
			if (WDObjet.ErreurDetectee.getBoolean())
			{
				return new WDBooleen(false);
			}

			vWD_rVersion = new WDReel() ;
			vWD_rVersion.setValeur(vWD_sLocalVersion);
			vWD_sOnlineVersion = new WDChaineA() ;
			vWD_sOnlineVersion.setValeur(vWD_cMyResponse.getProp(EWDPropriete.PROP_CONTENU));
			// The response body goes into the shared variable so that ppCompareVersions can show
			// it in its prompt.
			vWD_grServerVersion.setValeur(vWD_sOnlineVersion);

			// Compares as real numbers: a local 1.1 against a server 1.2 gives false, and against
			// 1.1 gives true, because an equal version counts as current.
			if (vWD_rVersion.opSupEgal(vWD_grServerVersion))
			{
								return new WDBooleen(true);
			}

						return new WDBooleen(false);
			
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	static public void fWD_ppDownloadAPK()
	{
		initExecProcGlobale("ppDownloadAPK");
		try
		{
			// Opens the global APK URL with its associated application.
			WDAPIDiversSTD.lanceAppliAssociee(GWDPFLEX_Stock_Take.vWD_gsApkURL.getString());

		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
