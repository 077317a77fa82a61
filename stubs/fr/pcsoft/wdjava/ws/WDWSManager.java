/*
 * Keeps one client per service name, built on the first getClientWS call, so declarerWebService
 * must register the WSDL first. The constructor reads the WSDL from the project's associated file
 * and keeps the endpoint address, the target namespace and the child element names of each
 * schema-level element. invoquerMethode wraps a WDWSEntiteXSD request in a SOAP envelope, posts it
 * and reads the first element inside the answer's Body back as a WDWSEntiteXSD.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the runtime's web-service client: SOAP 1.1 document/literal over HTTP, as the WSDL describes it that
 * the project ships as the associated file of the WSDL's URL. Addresses go through WDAPIHttp.adresse.
 */
public class WDWSManager
{
	private static final String XSD = "http://www.w3.org/2001/XMLSchema";
	private static final Map<String, String> ms_wsdl = new HashMap<>();
	private static final Map<String, WDWSManager> ms_clients = new HashMap<>();

	private final String m_service;
	private final String m_adresse;
	private final String m_espace;
	private final Map<String, List<String>> m_parametres = new HashMap<>();

	public static void declarerWebService(String sNom, String sUrlWsdl)
	{
		ms_wsdl.put(sNom, sUrlWsdl);
	}

	public static WDWSManager getClientWS(String sService, String sPort)
	{
		return ms_clients.computeIfAbsent(sService, WDWSManager::new);
	}

	/**
	 * Reads the WSDL: the service's address, its namespace and the children of each top-level element.
	 */
	private WDWSManager(String sService)
	{
		m_service = sService;
		Element wsdl = lireXML(WDProjet.getInstance().ouvrirFichierAssocie(ms_wsdl.get(sService))).getDocumentElement();
		m_espace = wsdl.getAttribute("targetNamespace");
		m_adresse = ((Element) wsdl.getElementsByTagNameNS("http://schemas.xmlsoap.org/wsdl/soap/", "address").item(0)).getAttribute("location");
		NodeList elements = wsdl.getElementsByTagNameNS(XSD, "element");
		for (int i = 0; i < elements.getLength(); i++)
		{
			Element element = (Element) elements.item(i);
			if (element.getParentNode().getLocalName().equals("schema"))
			{
				List<String> fils = new ArrayList<>();
				NodeList sequence = element.getElementsByTagNameNS(XSD, "element");
				for (int j = 0; j < sequence.getLength(); j++)
				{
					fils.add(((Element) sequence.item(j)).getAttribute("name"));
				}
				m_parametres.put(element.getAttribute("name"), fils);
			}
		}
	}

	public static Document lireXML(InputStream flux)
	{
		try (flux)
		{
			DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
			fabrique.setNamespaceAware(true);
			return fabrique.newDocumentBuilder().parse(flux);
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	List<String> getParametres(String sElement)
	{
		return m_parametres.get(sElement);
	}

	/**
	 * Positional values, named by the operation's parameters in the WSDL's order.
	 */
	public WDObjet invoquerMethode(String sOperation, WDObjet[] tabValeurs)
	{
		WDWSEntiteXSD requete = new WDWSEntiteXSD(m_service, sOperation);
		for (int i = 0; i < tabValeurs.length; i++)
		{
			requete.get(i + 1).setValeur(tabValeurs[i]);
		}
		return invoquerMethode(sOperation, requete);
	}

	/**
	 * Sends the request element and gives back the answer element (operation + "Response").
	 */
	public WDObjet invoquerMethode(String sOperation, WDObjet requete)
	{
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>");
		requete.checkType(WDWSEntiteXSD.class).ecrire(xml, " xmlns=\"" + m_espace + "\"");
		xml.append("</soap:Body></soap:Envelope>");
		try
		{
			HttpURLConnection connexion = (HttpURLConnection) new URL(WDAPIHttp.adresse(m_adresse)).openConnection();
			connexion.setDoOutput(true);
			connexion.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			connexion.setRequestProperty("SOAPAction", "\"" + m_espace + "/" + sOperation + "\"");
			try (OutputStream corps = connexion.getOutputStream())
			{
				corps.write(xml.toString().getBytes(StandardCharsets.UTF_8));
			}
			Element corps = (Element) lireXML(connexion.getInputStream()).getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0);
			return WDWSEntiteXSD.lire((Element) corps.getElementsByTagName("*").item(0));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(sOperation + " failed: " + e.getMessage(), e);
		}
	}
}
