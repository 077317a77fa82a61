package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the runtime's HTTP functions. The setting wd.server (or WD_SERVER), such as http://127.0.0.1:8585,
 * points every host under .example, as the code names them, at that address on this machine.
 */
public final class WDAPIHttp
{
	/**
	 * Sends a GET; ErreurDetectee tells whether it failed.
	 */
	public static WDObjet HTTPEnvoie(WDObjet requete)
	{
		WDHTTPReponse reponse = new WDHTTPReponse();
		WDObjet.ErreurDetectee.setValeur(false);
		try (InputStream corps = new URL(adresse(requete.getProp(EWDPropriete.PROP_URL).getString())).openStream())
		{
			reponse.setValeur(new String(corps.readAllBytes(), StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			WDObjet.ErreurDetectee.setValeur(true);
		}
		return reponse;
	}

	public static String adresse(String url)
	{
		URI uri = URI.create(url);
		String serveur = WDAPIVM.parametre("wd.server");
		return serveur == null || !uri.getHost().endsWith(".example") ? url : serveur + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
	}
}
