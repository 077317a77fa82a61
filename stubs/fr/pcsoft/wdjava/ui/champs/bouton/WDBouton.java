package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Stand-in for the runtime's button: `click NAME` on the console runs clicSurBoutonGauche.
 */
public class WDBouton extends WDChamp
{
}
