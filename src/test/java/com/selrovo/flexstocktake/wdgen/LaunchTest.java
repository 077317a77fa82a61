/*
 * Drives the program from its launcher with typed console lines and checks the windows and dialogs
 * it prints and the state the server stub ends with. Each test gets a fresh server at version
 * 1.1.0.0. LOGIN is the shared opening script, after extends any script, and stockTake seeds
 * records; GWDFWIN_MainTest reuses all three. Bare answer lines such as "1" or "2" reply to
 * whatever question or menu the program showed just before.
 */
package com.selrovo.flexstocktake.wdgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import flexstocktakews.FLexStockTakeWS;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The program from its launcher, typed on the console, against the stub server.
 */
class LaunchTest
{
	/**
	 * The third line submits the name and password typed into the login window.
	 */
	static final Object[] LOGIN = { "type EDT_Username alice", "type EDT_Password alice123", "click BTN_Login" };

	private FLexStockTakeWS server;

	@BeforeEach
	void start() throws Exception
	{
		server = StubProgram.start("1.1.0.0");
	}

	@AfterEach
	void stop()
	{
		server.stop();
	}

	/**
	 * The result is a new array holding first and then the rest, so constant scripts such as LOGIN
	 * stay unchanged; after(LOGIN, "show") has four lines.
	 */
	static Object[] after(Object[] first, Object... then)
	{
		Object[] lines = java.util.Arrays.copyOf(first, first.length + then.length);
		System.arraycopy(then, 0, lines, first.length, then.length);
		return lines;
	}

	/**
	 * A stock take of alice's on the server, as the service keeps it.
	 */
	static Map<String, String> stockTake(FLexStockTakeWS server, long id, String name, boolean finished)
	{
		Map<String, String> record = new LinkedHashMap<>();
		// The values line up by index with the field names below, so the two arrays must keep the
		// same order; user 1 is the ID the seeded test user logs in with.
		String[] values = { String.valueOf(id), "1", name, "20261201", "093000", "first notes", String.valueOf(finished), "true", "0" };
		String[] fields = { "iID", "iUserID", "sName", "dDate", "tTime", "sNotes", "bFinished", "bDownloaded", "iIDFromFlex" };
		for (int i = 0; i < fields.length; i++)
		{
			record.put(fields[i], values[i]);
		}
		// Putting by ID replaces any earlier record with that ID; the record is returned so a
		// caller can change it later.
		server.stockTakes.put(id, record);
		return record;
	}

	@Test
	void startShowsTheSplashThenTheLoginWindow() throws Exception
	{
		String out = StubProgram.run("show");

		// The splash comes first, and no dialog appears because the local and server versions
		// match.
		assertTrue(out.startsWith("[splash drawable/s_p_l_a_s_c_r_e_e_n________1]\n=== WIN_Login: Login ===\nEDT_Username [Username]"));
		assertFalse(out.contains("[dialog]"));
	}

	@Test
	void outdatedVersionOffersTheUpdateAndClosesTheLoginWindow() throws Exception
	{
		server.stop();
		// The new server has a different port, and starting it points the program there.
		server = StubProgram.start("1.2.0.0");

		// "1" accepts the update offer.
		String out = StubProgram.run("1", "show");

		assertTrue(out.contains("Local: 1.1.0.0\nServer: 1.2\nWould you like to update it now?"));
		assertTrue(out.contains("[open] https://downloads.example/stocktakeapp/FLEX%20Stock%20Take.apk\n(WIN_Login closed)\n[end of program]"));
		assertFalse(out.contains("=== WIN_Login"));
	}

	@Test
	void loginFillsTheLoggedInUserAndOpensTheMenu() throws Exception
	{
		String out = StubProgram.run(LOGIN);

		assertTrue(out.contains("=== WIN_Menu: Menu ==="));
		GWDCSTUserWS user = GWDPFLEX_Stock_Take.vWD_gstLoggedInUser.checkType(GWDCSTUserWS.class);
		assertEquals(1, user.mWD_iID.getInt());
		assertEquals("alice", user.mWD_sUsername.getString());
		assertEquals("alice123", user.mWD_sPassword.getString());
		// The stub hands out a random UUID at each login, and its string form has 36 characters.
		assertEquals(36, user.mWD_sGUID.getString().length());
	}

	@Test
	void wrongPasswordShowsTheLoginErrorAndStaysOnLogin() throws Exception
	{
		String out = StubProgram.run("type EDT_Username alice", "type EDT_Password nope", "click BTN_Login", "show");

		assertTrue(out.contains("[error] WS Alert: -1\n  Login Error\n> show\n=== WIN_Login"));
		assertFalse(out.contains("WIN_Menu"));
	}

	@Test
	void settingsSaveTheChosenInputMethod() throws Exception
	{
		// "2" picks the second option, Text Field, which is stored as TEXTFIELD.
		String out = StubProgram.run(after(LOGIN, "click BTN_Settings", "2"));

		assertTrue(out.contains("  2. Text Field\n> 2\n[toast] Saved!"));
		assertEquals("TEXTFIELD", GWDCPPROCS_General.fWD_ppGetSetting(new fr.pcsoft.wdjava.core.types.WDChaineU("INPUTMETHOD")).getString());
		assertTrue(server.audit.get(0).endsWith("alice: User Changed their Settings 'INPUTMETHOD' to TEXTFIELD"));
	}

	@Test
	void newStockTakeIsCreatedOnTheServiceAndOpened() throws Exception
	{
		// "Aisle 3" is the typed name and "1" answers the next prompt; the new record gets ID 1
		// because the server has no stock takes yet.
		String out = StubProgram.run(after(LOGIN, "click BTN_Add", "Aisle 3", "1"));

		assertTrue(out.contains("=== WIN_Main: Aisle 3 ===\nBTN_StartScan [Scan Item]"));
		Map<String, String> created = server.stockTakes.get(1L);
		assertEquals("Aisle 3", created.get("sName"));
		assertEquals("1", created.get("iUserID"));
		assertEquals("false", created.get("bFinished"));
	}

	@Test
	void finishedStockTakeOpensReadOnlyOrForEditingAndAnOpenOneDirectly() throws Exception
	{
		stockTake(server, 1, "Aisle 1", true);
		stockTake(server, 2, "Aisle 2", false);
		Object[] open = after(LOGIN, "click BTN_Continue");

		// On a finished stock take, "2" opens it read-only and "1" opens it for editing, and
		// saving then leaves it unfinished; an unfinished one opens with no question.
		String readOnly = StubProgram.run(after(open, "click BTN_Open 1", "2"));
		String edit = StubProgram.run(after(open, "click BTN_Open 1", "1", "click BTN_Save"));
		String direct = StubProgram.run(after(open, "click BTN_Open 2"));

		assertTrue(readOnly.contains("1: STC_Name = Aisle 1 | STC_Date = 20261201 | STC_Finished = Finished | BTN_Open [Open]\n   2: STC_Name = Aisle 2 | STC_Date = 20261201 | BTN_Open [Open]"));
		assertTrue(readOnly.contains("> 2\n=== WIN_Main: Aisle 1 ===\nBTN_Save [Go Back]"));
		assertTrue(readOnly.contains("STC_info = Read Only Mode"));
		assertTrue(edit.contains("> 1\n=== WIN_Main: Aisle 1 ===\nBTN_StartScan [Scan Item]"));
		assertEquals("false", server.stockTakes.get(1L).get("bFinished"));
		assertTrue(direct.contains("> click BTN_Open 2\n=== WIN_Main: Aisle 2 ===\nBTN_StartScan"));
	}

	@Test
	void notesAreShownEditedAndSavedWithTheStockTake() throws Exception
	{
		stockTake(server, 1, "Aisle 1", false);

		String out = StubProgram.run(after(LOGIN, "click BTN_Continue", "click BTN_Open 1", "click BTN_Notes", "type EDT_Notes counted twice",
				"click BTN_OK", "click BTN_Save"));

		assertTrue(out.contains("=== WIN_Note: Notes ===\nEDT_Notes [Notes] = first notes"));
		assertEquals("counted twice", server.stockTakes.get(1L).get("sNotes"));
	}

	@Test
	void exitEndsTheProgramFromTheMenuReachedBackFromTheStockTakes() throws Exception
	{
		String out = StubProgram.run(after(LOGIN, "click BTN_Continue", "back", "click BTN_Exit", "show"));

		// back closes the stock take list and returns to the menu, whose exit ends the program, so
		// the trailing show is never read.
		assertTrue(out.endsWith("> back\n(WIN_Select_StockTake closed)\n> click BTN_Exit\n[end of program]\n"));
	}
}
