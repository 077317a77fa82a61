package com.selrovo.flexstocktake.wdgen;

import flexstocktakews.FLexStockTakeWS;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Test helper: the stub server on a free port, with the program pointed at it, and the program run from its
 * launcher on typed lines, its console output returned.
 */
final class StubProgram
{
	static FLexStockTakeWS start(String version) throws Exception
	{
		FLexStockTakeWS server = new FLexStockTakeWS(0, version);
		System.setProperty("wd.server", "http://127.0.0.1:" + server.getPort());
		return server;
	}

	static String run(String... lines) throws Exception
	{
		InputStream in = System.in;
		System.setIn(new ByteArrayInputStream((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8)));
		try
		{
			return capture(() -> WDAbstractLanceur.main(new String[0]));
		}
		finally
		{
			System.setIn(in);
		}
	}

	interface Action
	{
		void run() throws Exception;
	}

	static String capture(Action action) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		try
		{
			action.run();
		}
		finally
		{
			System.setOut(out);
		}
		out.print(bytes.toString(StandardCharsets.UTF_8));
		return bytes.toString(StandardCharsets.UTF_8);
	}
}
