package com.selrovo.flexstocktake.wdgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import flexstocktakews.FLexStockTakeWS;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The global procedures against the stub server, after the project's own init and a login on the service.
 */
class GWDCPPROCS_GeneralTest
{
	private FLexStockTakeWS server;

	@BeforeEach
	void logIn() throws Exception
	{
		// Starting the server also points the program at its port through a system property.
		server = StubProgram.start("1.1.0.0");
		GWDPFLEX_Stock_Take.GWDPFLEX_Stock_Take_InitProjet(null);
		WDObjet login = new WDInstance(new WDWSEntiteXSD("FLexStockTakeWS", "FlexStockTake_Login"));
		login.get("sUsername").setValeur("alice");
		login.get("sPassword").setValeur("alice123");
		GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.setValeur(WDWSManager.getClientWS("FLexStockTakeWS", "FLexStockTakeWS")
				.invoquerMethode("FlexStockTake_Login", login).get("FlexStockTake_LoginResult"));
		// The stub's login reply carries an empty password, but the server checks name, password
		// and GUID on every call, so the password is put back.
		user().mWD_sPassword.setValeur("alice123");
	}

	@AfterEach
	void stop()
	{
		server.stop();
	}

	private static GWDCSTUserWS user()
	{
		return GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(GWDCSTUserWS.class);
	}

	@Test
	void settingIsSavedReadBackAndAudited() throws Exception
	{
		String out = StubProgram.capture(() -> GWDCPPROCS_General.fWD_ppSetSetting(new WDChaineU("TEXTFIELD"), new WDChaineU("INPUTMETHOD")));

		assertTrue(out.contains("[toast] Saved!"));
		assertEquals("TEXTFIELD", GWDCPPROCS_General.fWD_ppGetSetting(new WDChaineU("INPUTMETHOD")).getString());
		assertEquals(1, server.audit.size());
		assertTrue(server.audit.get(0).endsWith("alice: User Changed their Settings 'INPUTMETHOD' to TEXTFIELD"));
	}

	@Test
	void unsetSettingIsEmpty()
	{
		// With nothing saved, the stub answers -1, and the procedure turns that into an empty
		// string.
		assertEquals("", GWDCPPROCS_General.fWD_ppGetSetting(new WDChaineU("INPUTMETHOD")).getString());
	}

	@Test
	void wrongGuidGivesTheLoginError() throws Exception
	{
		// Only the GUID of the user's last login passes the server's check, so each call here gets
		// -3.
		user().mWD_sGUID.setValeur("not-the-last-login");

		String out = StubProgram.capture(() ->
		{
			assertEquals("", GWDCPPROCS_General.fWD_ppGetSetting(new WDChaineU("INPUTMETHOD")).getString());
			GWDCPPROCS_General.fWD_ppSetSetting(new WDChaineU("CAMERA"), new WDChaineU("INPUTMETHOD"));
		});

		// Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one counts
		// occurrences: one alert from the get and one from the set.
		assertEquals(2, out.split("\\[error\\] WS Alert: -3\n  Login Error", -1).length - 1);
		assertEquals(List.of(), server.audit);
	}

	@Test
	void onlineVersionIsCurrentWhenEqualOutdatedWhenNewerOrUnreachable() throws Exception
	{
		// Equal local and server versions count as current.
		assertTrue(GWDCPPROCS_General.fWD_ppCheckOnlineVersion(new WDChaineU("1.1.0.0")).getBoolean());

		FLexStockTakeWS newer = StubProgram.start("1.2.0.0");
		assertFalse(GWDCPPROCS_General.fWD_ppCheckOnlineVersion(new WDChaineU("1.1.0.0")).getBoolean());
		assertEquals(1.2, (Double) GWDCPPROCS_General.vWD_grServerVersion.getValeur());

		newer.stop();
		// The property still names the stopped server, so the version cannot be read, and that
		// also counts as outdated.
		assertFalse(GWDCPPROCS_General.fWD_ppCheckOnlineVersion(new WDChaineU("1.1.0.0")).getBoolean());
	}
}
