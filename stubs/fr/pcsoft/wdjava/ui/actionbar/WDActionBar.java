package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Stand-in for the runtime's action bar; the console shows the window's title instead.
 */
public class WDActionBar extends WDChamp
{
}
