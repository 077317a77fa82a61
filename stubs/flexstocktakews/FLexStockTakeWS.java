package flexstocktakews;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the FLexStockTakeWS web service's server: its eleven operations as SOAP 1.1 document/literal over HTTP
 * on 127.0.0.1, with the login (name, password and the GUID of the user's last login) checked on every call and the
 * status codes that the app reads. Its data is in memory, seeded with users and a product catalogue from seed.txt;
 * audit entries are kept and printed. It also serves /stocktakeapp/version.txt with the version it is started with.
 * <p>
 * Usage: FLexStockTakeWS PORT VERSION (port 0 takes a free one).
 */
public class FLexStockTakeWS
{
	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String[] USER = { "iID", "sUsername", "sPassword", "sGUID" };
	private static final String[] STOCK_TAKE = { "iID", "iUserID", "sName", "dDate", "tTime", "sNotes", "bFinished", "bDownloaded", "iIDFromFlex" };
	private static final String[] ITEM = { "iID", "iStockTakeID", "sBarcode", "iQuantity", "sDesc", "iQtyCalc", "sSupplier", "sBrand", "sColour", "sSize", "sModel", "iIDFromFlex" };
	private static final String[] CATALOGUE = { "sBarcode", "sDesc", "sBrand", "sSupplier", "sColour", "sSize", "sModel", "iQtyCalc", "iIDFromFlex" };

	/** Users with the GUID of their last login. */
	public final List<Map<String, String>> users = new ArrayList<>();
	private final Map<String, Map<String, String>> catalogue = new HashMap<>();
	private final Map<String, String> settings = new HashMap<>();
	/** Stock takes and items by ID, in ID order. */
	public final TreeMap<Long, Map<String, String>> stockTakes = new TreeMap<>();
	public final TreeMap<Long, Map<String, String>> items = new TreeMap<>();
	/** Audit entries: time, user name and text. */
	public final List<String> audit = new ArrayList<>();
	private final HttpServer server;
	private final String version;

	public FLexStockTakeWS(int port, String version) throws IOException
	{
		this.version = version;
		try (BufferedReader seed = new BufferedReader(new InputStreamReader(FLexStockTakeWS.class.getResourceAsStream("seed.txt"), StandardCharsets.UTF_8)))
		{
			for (String line; (line = seed.readLine()) != null;)
			{
				String[] field = line.split("\\|");
				if (field[0].equals("user"))
				{
					users.add(record(USER, field[1], field[2], field[3], ""));
				}
				else if (field[0].equals("item"))
				{
					catalogue.put(field[1], record(CATALOGUE, (Object[]) Arrays.copyOfRange(field, 1, field.length)));
				}
			}
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int getPort()
	{
		return server.getAddress().getPort();
	}

	public void stop()
	{
		server.stop(0);
	}

	public static void main(String[] args) throws IOException
	{
		FLexStockTakeWS ws = new FLexStockTakeWS(Integer.parseInt(args[0]), args[1]);
		System.out.println("FLexStockTakeWS stub on http://127.0.0.1:" + ws.getPort() + " (version " + args[1] + ")");
	}

	private void handle(HttpExchange exchange) throws IOException
	{
		int status = 200;
		String body;
		if (exchange.getRequestMethod().equals("GET"))
		{
			boolean known = exchange.getRequestURI().getPath().equals("/stocktakeapp/version.txt");
			status = known ? 200 : 404;
			body = known ? version : "Not found";
		}
		else
		{
			try
			{
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware(true);
				Element envelope = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
				Element request = (Element) ((Element) envelope.getElementsByTagNameNS(SOAP, "Body").item(0)).getElementsByTagName("*").item(0);
				String operation = request.getLocalName();
				Map<String, Element> parameters = new HashMap<>();
				for (Node child = request.getFirstChild(); child != null; child = child.getNextSibling())
				{
					if (child instanceof Element)
					{
						parameters.put(child.getLocalName(), (Element) child);
					}
				}
				String result = call(operation, parameters);
				body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"" + SOAP + "\"><soap:Body><" + operation
						+ "Response xmlns=\"urn:FLexStockTakeWS\"><" + operation + "Result>" + result + "</" + operation + "Result></" + operation
						+ "Response></soap:Body></soap:Envelope>";
			}
			catch (Exception e)
			{
				status = 500;
				body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"" + SOAP + "\"><soap:Body><soap:Fault><faultcode>soap:Server</faultcode><faultstring>"
						+ escape(String.valueOf(e)) + "</faultstring></soap:Fault></soap:Body></soap:Envelope>";
			}
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", status == 200 && body.startsWith("<") ? "text/xml; charset=utf-8" : "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(bytes);
		}
	}

	private String call(String operation, Map<String, Element> p)
	{
		Map<String, String> user = loggedIn(p);
		switch (operation)
		{
			case "FlexStockTake_Login":
				for (Map<String, String> candidate : users)
				{
					if (candidate.get("sUsername").equals(text(p, "sUsername")) && candidate.get("sPassword").equals(text(p, "sPassword")))
					{
						candidate.put("sGUID", UUID.randomUUID().toString());
						return xml(record(USER, candidate.get("iID"), candidate.get("sUsername"), "", candidate.get("sGUID")), USER);
					}
				}
				return xml(record(USER, -1), USER);
			case "FlexStockTake_GetStockTakesByUserID":
				return list(user == null ? -1 : 0, stockTakes, "iUserID", number(p, "iUserID"), "StockTakeWS", STOCK_TAKE);
			case "FlexStockTake_GetStockTakeByID":
				Map<String, String> stockTake = stockTakes.get(number(p, "iStoTakeID"));
				return xml(user == null ? record(STOCK_TAKE, -1) : stockTake == null ? record(STOCK_TAKE, -3) : stockTake, STOCK_TAKE);
			case "FlexStockTake_SaveStockTake":
				return String.valueOf(user == null ? -3 : save(stockTakes, read(p.get("stStockTake"), STOCK_TAKE)));
			case "FlexStockTake_GetItemsByStockTakeID":
				return list(user == null ? -1 : 0, items, "iStockTakeID", number(p, "iStockTakeID"), "StockTakeItemWS", ITEM);
			case "FlexStockTake_AddItemToStockTake":
				Map<String, String> item = read(p.get("stItem"), ITEM);
				if (user == null || !stockTakes.containsKey(Long.valueOf(item.get("iStockTakeID"))))
				{
					return user == null ? "-3" : "-2";
				}
				Map<String, String> product = catalogue.getOrDefault(item.get("sBarcode"), record(CATALOGUE, "", "", "", "", "", "", "", 0, 0));
				for (int i = 1; i < CATALOGUE.length; i++)
				{
					item.put(CATALOGUE[i], product.get(CATALOGUE[i]));
				}
				item.put("iID", "0");
				return String.valueOf(save(items, item));
			case "FlexStockTake_ChangeItemQuantity":
				return String.valueOf(user == null ? -3 : changeQuantity(items.get(number(p, "iStockTakeItemID")), text(p, "cAction"), number(p, "iNum")));
			case "FlexStockTake_DeleteItemFromStockTake":
				return user == null ? "-3" : items.remove(number(p, "iStockTakeItemID")) != null ? "1" : "-2";
			case "FlexStockTake_GetSetting":
				return user == null ? "-3" : escape(settings.getOrDefault(user.get("iID") + "/" + text(p, "sField"), "-1"));
			case "FlexStockTake_SetSetting":
				if (user == null)
				{
					return "-3";
				}
				settings.put(user.get("iID") + "/" + text(p, "sField"), text(p, "sValue"));
				return "1";
			case "FlexStockTake_AddAuditEntry":
				for (Map<String, String> candidate : users)
				{
					if (!candidate.get("sGUID").isEmpty() && candidate.get("sGUID").equals(text(p, "sGUID")))
					{
						String entry = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) + " " + candidate.get("sUsername") + ": " + text(p, "sAction");
						audit.add(entry);
						System.out.println("[audit] " + entry);
						return "1";
					}
				}
				return "-3";
			default:
				throw new IllegalArgumentException("Unknown operation " + operation);
		}
	}

	/**
	 * The user whose name, password and GUID of the last login the call carries, or null.
	 */
	private Map<String, String> loggedIn(Map<String, Element> p)
	{
		for (Map<String, String> user : users)
		{
			if (user.get("sUsername").equals(text(p, "sUsername")) && user.get("sPassword").equals(text(p, "sPassword")) && !user.get("sGUID").isEmpty()
					&& user.get("sGUID").equals(text(p, "sGUID")))
			{
				return user;
			}
		}
		return null;
	}

	/**
	 * The records whose field equals the value, in ID order; one record with iID -3 when there is none, or with the
	 * code when it is not 0.
	 */
	private static String list(long code, Map<Long, Map<String, String>> table, String field, long value, String element, String[] fields)
	{
		StringBuilder xml = new StringBuilder();
		for (Map<String, String> record : table.values())
		{
			if (code == 0 && Long.parseLong(record.get(field)) == value)
			{
				xml.append('<').append(element).append('>').append(xml(record, fields)).append("</").append(element).append('>');
			}
		}
		return xml.length() > 0 ? xml.toString() : "<" + element + ">" + xml(record(fields, code == 0 ? -3 : code), fields) + "</" + element + ">";
	}

	/**
	 * Inserts a record with iID 0 under a new ID, else replaces the one with its ID; the ID, or -2 for an unknown one.
	 */
	private static long save(TreeMap<Long, Map<String, String>> table, Map<String, String> record)
	{
		long id = Long.parseLong(record.get("iID"));
		if (id == 0)
		{
			id = table.isEmpty() ? 1 : table.lastKey() + 1;
		}
		else if (!table.containsKey(id))
		{
			return -2;
		}
		record.put("iID", String.valueOf(id));
		table.put(id, record);
		return id;
	}

	/**
	 * 1, or -4 for an action other than "+" or "-" or a quantity that would fall below 0; -2 for an unknown item.
	 */
	private static int changeQuantity(Map<String, String> item, String action, long count)
	{
		if (item == null)
		{
			return -2;
		}
		long quantity = Long.parseLong(item.get("iQuantity")) + (action.equals("-") ? -count : count);
		if (!action.equals("+") && !action.equals("-") || quantity < 0)
		{
			return -4;
		}
		item.put("iQuantity", String.valueOf(quantity));
		return 1;
	}

	private static Map<String, String> record(String[] fields, Object... values)
	{
		Map<String, String> record = new LinkedHashMap<>();
		for (int i = 0; i < fields.length; i++)
		{
			record.put(fields[i], i < values.length ? String.valueOf(values[i]) : "");
		}
		return record;
	}

	private static Map<String, String> read(Element element, String[] fields)
	{
		Map<String, String> record = record(fields);
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if (child instanceof Element && record.containsKey(child.getLocalName()))
			{
				record.put(child.getLocalName(), child.getTextContent());
			}
		}
		return record;
	}

	private static String xml(Map<String, String> record, String[] fields)
	{
		StringBuilder xml = new StringBuilder();
		for (String field : fields)
		{
			xml.append('<').append(field).append('>').append(escape(record.get(field))).append("</").append(field).append('>');
		}
		return xml.toString();
	}

	private static String text(Map<String, Element> p, String name)
	{
		return p.containsKey(name) ? p.get(name).getTextContent() : "";
	}

	private static long number(Map<String, Element> p, String name)
	{
		String text = text(p, name).trim();
		return text.isEmpty() ? 0 : Long.parseLong(text);
	}

	private static String escape(String text)
	{
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
