package com.selrovo.flexstocktake.wdgen;

import flexstocktakews.FLexStockTakeWS;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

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

	/**
	 * Runs the program on the lines; an Action among them runs when the program asks for the line after it.
	 */
	static String run(Object... script) throws Exception
	{
		Iterator<Object> next = List.of(script).iterator();
		InputStream in = System.in;
		System.setIn(new InputStream()
		{
			private byte[] line = new byte[0];
			private int position;

			@Override
			public int read(byte[] bytes, int offset, int length)
			{
				while (position == line.length)
				{
					if (!next.hasNext())
					{
						return -1;
					}
					Object item = next.next();
					try
					{
						line = item instanceof Action ? new byte[0] : (item + "\n").getBytes(StandardCharsets.UTF_8);
						if (item instanceof Action)
						{
							((Action) item).run();
						}
					}
					catch (Exception e)
					{
						throw new IllegalStateException(e);
					}
					position = 0;
				}
				int count = Math.min(length, line.length - position);
				System.arraycopy(line, position, bytes, offset, count);
				position += count;
				return count;
			}

			@Override
			public int read()
			{
				byte[] one = new byte[1];
				return read(one, 0, 1) < 0 ? -1 : one[0];
			}
		});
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
