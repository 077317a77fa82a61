package fr.pcsoft.wdjava.ui.activite;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Stand-in for the runtime's Android activity of a window, which the manifest declares.
 */
public abstract class WDActivite
{
	protected abstract WDFenetre getFenetre();
}
