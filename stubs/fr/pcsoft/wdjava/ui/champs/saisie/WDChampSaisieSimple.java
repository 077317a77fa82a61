package fr.pcsoft.wdjava.ui.champs.saisie;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Stand-in for the runtime's edit control: `type NAME TEXT` sets its value, `enter NAME` presses the keyboard's
 * action button.
 */
public class WDChampSaisieSimple extends WDChamp
{
}
