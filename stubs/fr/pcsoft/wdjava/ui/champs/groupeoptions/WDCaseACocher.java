package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Stand-in for the runtime's option of a check box.
 */
public class WDCaseACocher extends WDChamp
{
}
