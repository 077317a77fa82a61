package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.WDConsole;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ws.WDWSManager;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the runtime's launcher activity, and the host's part on the console: main finds the launcher in the
 * AndroidManifest.xml, shows the splash screen that the project's WDSplashScreenGen describes, runs the launcher's
 * init and run, then reads commands on standard input until no window is left or input ends:
 * show; click NAME [ROW]; type NAME TEXT; enter NAME; back; refresh; scan TEXT.
 */
public abstract class WDAbstractLanceur
{
	private static final String ANDROID = "http://schemas.android.com/apk/res/android";

	public abstract void init();

	public abstract void run();

	public static void main(String[] args) throws ReflectiveOperationException
	{
		// Android starts the runtime's launcher as an activity from the manifest; here main reads
		// AndroidManifest.xml itself and takes the activity whose intent filter holds the MAIN
		// action, two levels above that action element.
		Element manifeste = WDWSManager.lireXML(WDAbstractLanceur.class.getResourceAsStream("/AndroidManifest.xml")).getDocumentElement();
		String paquet = manifeste.getAttribute("package");
		String lanceur = null;
		NodeList actions = manifeste.getElementsByTagName("action");
		for (int i = 0; i < actions.getLength(); i++)
		{
			if (((Element) actions.item(i)).getAttributeNS(ANDROID, "name").equals("android.intent.action.MAIN"))
			{
				lanceur = ((Element) actions.item(i).getParentNode().getParentNode()).getAttributeNS(ANDROID, "name");
			}
		}
		IWDSplashScreen splash = (IWDSplashScreen) Class.forName(paquet + ".wdgen.WDSplashScreenGen").getConstructor().newInstance();
		// The activity name is appended to the package, so it is read as a relative name such as
		// one beginning with a dot.
		WDAbstractLanceur activite = (WDAbstractLanceur) Class.forName(paquet + lanceur).getConstructor().newInstance();
		WDConsole.demarrer();
		WDFenetre.fermerTout();
		WDConsole.ecrire("[splash " + WDProjet.getNomRessource(paquet, splash.getIdImageFond()) + "]");
		try
		{
			activite.init();
			activite.run();
			for (String ligne; WDFenetre.getFenetreEnCours() != null && (ligne = WDConsole.lire()) != null;)
			{
				try
				{
					executer(WDFenetre.getFenetreEnCours(), ligne.trim().split(" ", 3));
				}
				catch (WDConsole.FinEntree e)
				{
					throw e;
				}
				catch (RuntimeException e)
				{
					WDConsole.ecrire("[runtime error] " + e);
				}
			}
		}
		catch (WDConsole.FinEntree e)
		{
			// input ended during a dialog
		}
		WDConsole.ecrire("[end of program]");
	}

	private static void executer(WDFenetre fenetre, String[] commande)
	{
		String nom = commande.length > 1 ? commande[1] : "";
		WDChamp champ;
		switch (commande[0])
		{
			case "":
				break;
			case "show":
				fenetre.afficher();
				break;
			case "back":
				WDAPIFenetre.ferme(fenetre);
				break;
			case "refresh":
				WDContexte.executer(fenetre, fenetre::raffraichissementPTR);
				break;
			case "scan":
				WDChampCamera camera = fenetre.getCameraEnDecodage();
				if (camera == null)
				{
					WDConsole.ecrire("No camera is decoding");
					break;
				}
				camera.decoder(commande.length > 2 ? nom + " " + commande[2] : nom);
				break;
			case "click":
				champ = fenetre.toucher(nom, commande.length > 2 ? Integer.parseInt(commande[2]) : 0);
				if (champ != null)
				{
					WDContexte.executer(champ, champ::clicSurBoutonGauche);
				}
				break;
			case "type":
				champ = fenetre.toucher(nom, 0);
				if (champ != null)
				{
					champ.setValeur(commande.length > 2 ? commande[2] : "");
					WDContexte.executer(champ, champ::modification);
				}
				break;
			case "enter":
				champ = fenetre.toucher(nom, 0);
				if (champ != null)
				{
					WDContexte.executer(champ, champ::clicBtnActionClavier);
				}
				break;
			default:
				WDConsole.ecrire("Commands: show | click NAME [ROW] | type NAME TEXT | enter NAME | back | refresh | scan TEXT");
		}
	}
}
