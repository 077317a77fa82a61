/*
 * Opens the main stock take window through the launcher and checks its printed rows and buttons
 * and the quantities the server stub ends with. Each test starts a fresh server holding stock take
 * 1 with two items. OPEN is the login, continue and open-1 script that every test extends with
 * after, and quantities reads the server's items as barcode to quantity so that a whole outcome
 * compares in one assertion. Action entries in a script change server data between typed lines,
 * which is how the tests set up refreshed notes, an expired login and the service's error codes.
 */
package com.selrovo.flexstocktake.wdgen;

import static com.selrovo.flexstocktake.wdgen.LaunchTest.LOGIN;
import static com.selrovo.flexstocktake.wdgen.LaunchTest.after;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import flexstocktakews.FLexStockTakeWS;

import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * WIN_Main as the program opens it on stock take 1 (items 1 and 2), against the stub server.
 */
class GWDFWIN_MainTest
{
	/**
	 * The script is built once from LaunchTest's constants and is never changed, since after
	 * copies it.
	 */
	private static final Object[] OPEN = after(LOGIN, "click BTN_Continue", "click BTN_Open 1");

	private FLexStockTakeWS server;

	@BeforeEach
	void start() throws Exception
	{
		server = StubProgram.start("1.1.0.0");
		// The stock take is not finished, so it opens for editing with no read-only question.
		LaunchTest.stockTake(server, 1, "Aisle 1", false);
		// The product string is description, calculated quantity, supplier, brand, colour, size
		// and model, split apart in item.
		item(1, "5012345000017", 12, "Hinge 40mm|12|North Supplies|Delta|Silver|40mm|H40");
		item(2, "4006381333931", 1, "Wood Screw 4x30|200|Fixings Ltd|Spax|Zinc|4x30|WS430");
	}

	@AfterEach
	void stop()
	{
		server.stop();
		// System properties outlive a test, so the iOS flag that one test sets is cleared after
		// each test.
		System.clearProperty("wd.ios");
	}

	private void item(long id, String barcode, int quantity, String product)
	{
		// split takes a regular expression, so the pipe is escaped.
		String[] p = product.split("\\|");
		// The entries are copied into a LinkedHashMap because Map.ofEntries is immutable, and the
		// server and the tests put into item records, such as a changed iQuantity.
		server.items.put(id, new java.util.LinkedHashMap<>(Map.ofEntries(Map.entry("iID", "" + id), Map.entry("iStockTakeID", "1"),
				Map.entry("sBarcode", barcode), Map.entry("iQuantity", "" + quantity), Map.entry("sDesc", p[0]), Map.entry("iQtyCalc", p[1]),
				Map.entry("sSupplier", p[2]), Map.entry("sBrand", p[3]), Map.entry("sColour", p[4]), Map.entry("sSize", p[5]),
				Map.entry("sModel", p[6]), Map.entry("iIDFromFlex", "0"))));
	}

	private Map<String, String> quantities()
	{
		// toMap throws on a duplicate key, so the tests keep barcodes distinct.
		return server.items.values().stream().collect(Collectors.toMap(i -> i.get("sBarcode"), i -> i.get("iQuantity")));
	}

	private static int count(String out, String text)
	{
		// Pattern.quote makes brackets in the text literal, and limit -1 keeps a trailing empty
		// piece so a match at the very end is counted; "a[x]b[x]" gives three pieces, so 2.
		return out.split(java.util.regex.Pattern.quote(text), -1).length - 1;
	}

	@Test
	void opensWithItsTitleDateTimeAndItemsColouredCountedAgainstCalculated() throws Exception
	{
		String out = StubProgram.run(OPEN);

		assertTrue(out.contains("=== WIN_Main: Aisle 1 ===\nBTN_StartScan [Scan Item]\nEDT_Quantity [Qty] = 1\n"));
		// Item 1's count of 12 equals its calculated 12, and item 2's count of 1 is short of 200,
		// so the two rows get different background and text colours.
		assertTrue(out.contains("\n   1: STC_Barcode = 5012345000017 | STC_Quantity = 12 (background 10092441, text 0) | BTN_QtyPlus | BTN_QtyMinus"
				+ " | BTN_DeleteLine | STC_Desc = Hinge 40mm | STC_CalcQty = 12 | STC_LabelCounted = Counted: | BTN_Details\n"));
		assertTrue(out.contains("\n   2: STC_Barcode = 4006381333931 | STC_Quantity = 1 (background 128, text 16777215) |"));
		assertTrue(out.contains("\nSTC_Lines = 2 line(s)\n"));
		assertTrue(out.contains("\nSTC_Date = 20261201\nSTC_Time = 093000\n"));
	}

	@Test
	void scanAddsANewBarcodeThenItsQtyTypedOrByCameraAndRefusesQtyZero() throws Exception
	{
		// The first scan adds the new barcode with the default quantity 1, and the second adds 3
		// to it, giving 4 and two beeps; a quantity of 0 is refused with a toast. The typed run
		// first picks the text-field input method, so the barcode is asked for as text and "1"
		// answers the next prompt.
		String camera = StubProgram.run(after(OPEN, "click BTN_StartScan", "9780201379624", "type EDT_Quantity 3", "click BTN_StartScan",
				"9780201379624", "type EDT_Quantity 0", "click BTN_StartScan", "show"));
		String typed = StubProgram.run(after(LOGIN, "click BTN_Settings", "2", "click BTN_Continue", "click BTN_Open 1", "click BTN_StartScan",
				"1111", "1"));

		assertEquals(Map.of("5012345000017", "12", "4006381333931", "1", "9780201379624", "4", "1111", "1"), quantities());
		// The new item gets ID 3 after items 1 and 2, and its description comes from the seeded
		// catalogue.
		assertEquals("Paint Brush", server.items.get(3L).get("sDesc"));
		assertEquals(2, count(camera, "[sound] beep.wav"));
		assertTrue(camera.contains("> click BTN_StartScan\n[toast] Enter a quantity before scanning\n"));
		assertTrue(camera.contains("STC_Lines = 3 line(s)"));
		assertTrue(typed.contains("[input] Enter the barcode"));
	}

	@Test
	void continuousScanningOnIosKeepsDecodingUntilUnchecked() throws Exception
	{
		// With the iOS flag, a checked box keeps the camera decoding, so two scans add 2.
		// Unchecking it stops decoding, and the next scan finds no camera. Scanning again
		// unchecked decodes one barcode and stops, so the second "scan 1111" also finds none,
		// which makes two messages.
		System.setProperty("wd.ios", "1");

		String out = StubProgram.run(after(OPEN, "type CBOX_KeepScanning 1", "click BTN_StartScan", "scan 9780201379624", "scan 9780201379624",
				"type CBOX_KeepScanning 0", "scan 1111", "click BTN_StartScan", "scan 5012345000024", "scan 1111"));

		assertEquals(Map.of("5012345000017", "12", "4006381333931", "1", "9780201379624", "2", "5012345000024", "1"), quantities());
		assertEquals(2, count(out, "No camera is decoding"));
		assertTrue(out.contains("> type CBOX_KeepScanning 0\n[camera] CAM_Capture stopped decoding"));
	}

	@Test
	void plusAndMinusChangeTheQuantityAndMinusStopsAtZero() throws Exception
	{
		// Item 2 drops from 1 to 0, and the second minus at 0 gives no error output, while the
		// last test shows the service's -4 when the window still shows 1. Item 1's new 13 no
		// longer equals its calculated 12, so its colour changes.
		String out = StubProgram.run(after(OPEN, "click BTN_QtyPlus 1", "click BTN_QtyMinus 2", "click BTN_QtyMinus 2", "show"));

		assertEquals(Map.of("5012345000017", "13", "4006381333931", "0"), quantities());
		assertTrue(out.contains("STC_Quantity = 13 (background 128"));
		assertFalse(out.contains("[error]"));
	}

	@Test
	void deleteRemovesTheLineOnlyAfterConfirmation() throws Exception
	{
		// The first "2" declines the confirmation and keeps the line; the later "1" confirms the
		// deletion.
		String out = StubProgram.run(after(OPEN, "click BTN_DeleteLine 1", "2", "click BTN_DeleteLine 1", "1", "show"));

		assertEquals(Map.of("4006381333931", "1"), quantities());
		assertTrue(out.contains("> click BTN_DeleteLine 1\n[dialog] Are you sure you want to delete the selected line?"));
		// Only the part after the show is checked, so the row list there is the one after the
		// deletion.
		assertTrue(out.split("> show\n")[1].contains("LOOP_Content: 1 row(s), position 1\n   1: STC_Barcode = 4006381333931"));
		assertTrue(out.contains("STC_Lines = 1 line(s)"));
	}

	@Test
	void detailsShowTheItem() throws Exception
	{
		String out = StubProgram.run(after(OPEN, "click BTN_Details 2"));

		assertTrue(out.contains("[info] Wood Screw 4x30\n  Brand: Spax\n  Supplier: Fixings Ltd\n  Colour: Zinc\n  Size: 4x30\n  Model: WS430\n"
				+ "  Barcode: 4006381333931\n"));
	}

	@Test
	void searchPositionsOnTheFoundRowElseOnRowOneAndClearsTheField() throws Exception
	{
		// "Spax" matches item 2's brand, so the loop moves to row 2 and the field keeps the text;
		// a search with no match moves to row 1 and clears the field.
		String out = StubProgram.run(after(OPEN, "type EDT_Search Spax", "enter EDT_Search", "show", "type EDT_Search nothing",
				"enter EDT_Search", "show"));

		String[] shows = out.split("> show\n");
		assertTrue(shows[1].contains("LOOP_Content: 2 row(s), position 2") && shows[1].contains("\nEDT_Search = Spax\n"));
		assertTrue(shows[2].contains("LOOP_Content: 2 row(s), position 1") && shows[2].contains("\nEDT_Search\n"));
	}

	@Test
	void saveSendsTheStockTakeAndAuditsItWhileReadOnlyGoesBackWithoutSaving() throws Exception
	{
		// Stock take 2 is finished, so opening it asks first, and "2" picks read-only. There the
		// save button reads Go Back and closes without sending anything, which leaves its
		// bDownloaded at the seeded "true".
		LaunchTest.stockTake(server, 2, "Aisle 2", true);

		StubProgram.run(after(OPEN, "click BTN_Save"));
		String readOnly = StubProgram.run(after(LOGIN, "click BTN_Continue", "click BTN_Open 2", "2", "click BTN_Save"));

		assertEquals("false", server.stockTakes.get(1L).get("bDownloaded"));
		assertEquals(1, server.audit.size());
		assertTrue(server.audit.get(0).endsWith("alice: User Saved StockTake (ID: 1 // Name: Aisle 1)"));
		assertEquals("true", server.stockTakes.get(2L).get("bDownloaded"));
		assertTrue(readOnly.contains("=== WIN_Main: Aisle 2 ===\nBTN_Save [Go Back]\nLOOP_Content"));
		assertTrue(readOnly.contains("> click BTN_Save\n(WIN_Main closed)"));
	}

	@Test
	void readOnlyHidesTheRowButtons() throws Exception
	{
		// A finished stock take asks on opening, and "2" opens it read-only, where rows lose their
		// plus, minus and delete buttons.
		server.stockTakes.get(1L).put("bFinished", "true");

		String out = StubProgram.run(after(OPEN, "2", "click BTN_QtyPlus 1"));

		assertTrue(out.contains("   1: STC_Barcode = 5012345000017 | STC_Quantity = 12 (background 10092441, text 0) | STC_Desc = Hinge 40mm |"
				+ " STC_CalcQty = 12 | STC_LabelCounted = Counted: | BTN_Details\n"));
		assertTrue(out.contains("No visible BTN_QtyPlus in row 1"));
	}

	@Test
	void finishIsRefusedWithNoItemsAndDoneWithItems() throws Exception
	{
		// Stock take 2 has no items, so finishing it is refused even after "1" confirms.
		LaunchTest.stockTake(server, 2, "Empty", false);

		String empty = StubProgram.run(after(LOGIN, "click BTN_Continue", "click BTN_Open 2", "click BTN_Finish", "1", "show"));
		StubProgram.run(after(OPEN, "click BTN_Finish", "1"));

		assertTrue(empty.contains("[warning] A Stock Take record cannot be finished with no items\n> show\n=== WIN_Main: Empty"));
		assertEquals("false", server.stockTakes.get(2L).get("bFinished"));
		assertEquals("true", server.stockTakes.get(1L).get("bFinished"));
		assertTrue(server.audit.get(0).endsWith("alice: User Finished StockTake (ID: 1 // Name: Aisle 1)"));
	}

	@Test
	void refreshPicksUpNotesChangedOnTheServer() throws Exception
	{
		// The cast gives the lambda a target type, since after takes plain Objects.
		String out = StubProgram.run(after(OPEN, (StubProgram.Action) () -> server.stockTakes.get(1L).put("sNotes", "changed"), "refresh",
				"click BTN_Notes"));

		assertTrue(out.contains("> refresh\n[toast] Refreshing...\n"));
		assertTrue(out.contains("EDT_Notes [Notes] = changed"));
	}

	@Test
	void expiredLoginGivesTheLoginErrorOfEachCall() throws Exception
	{
		// The stub's read calls answer -1 and its change calls -3 once the stored GUID differs, so
		// the alerts split three and four over the refresh, plus, delete, scan and save. No
		// quantity changes, and no audit entry is added because AddAuditEntry also matches on the
		// GUID.
		String out = StubProgram.run(after(OPEN, (StubProgram.Action) () -> server.users.get(0).put("sGUID", "expired"), "refresh",
				"click BTN_QtyPlus 1", "click BTN_DeleteLine 1", "1", "click BTN_StartScan", "777", "click BTN_Save"));

		assertEquals(3, count(out, "[error] WS Alert: -1\n  Login Error"));
		assertEquals(4, count(out, "[error] WS Alert: -3\n  Login Error"));
		assertEquals(Map.of("5012345000017", "12", "4006381333931", "1"), quantities());
		assertTrue(server.audit.isEmpty());
	}

	@Test
	void invalidActionAndUnknownStockTakeCodes() throws Exception
	{
		// The window still shows 1 for item 2 while the server holds 0, so minus gives -4.
		// Removing stock take 1 makes the refresh return -3, while adding an item to it and saving
		// it both give -2.
		String out = StubProgram.run(after(OPEN, (StubProgram.Action) () -> server.items.get(2L).put("iQuantity", "0"), "click BTN_QtyMinus 2",
				(StubProgram.Action) () -> server.stockTakes.remove(1L), "refresh", "click BTN_StartScan", "777", "click BTN_Save"));

		assertTrue(out.contains("[error] WS Alert: -4\n  Action Not Valid"));
		assertTrue(out.contains("[warning] WS Alert: -3\n  No Results were found"));
		assertTrue(out.contains("[error] WS Alert: -2\n  Error while Adding the record"));
		assertTrue(out.contains("[error] WS Alert: -2\n  Error while saving the record"));
		assertNull(server.stockTakes.get(1L));
	}
}
