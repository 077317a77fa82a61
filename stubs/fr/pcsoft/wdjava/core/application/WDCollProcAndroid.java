package fr.pcsoft.wdjava.core.application;

/**
 * Stand-in for the runtime's collection of global procedures.
 */
public abstract class WDCollProcAndroid
{
	protected static void declarerVariableGlobale(String sCollection, String sNom, Object valeur)
	{
	}

	protected static void initExecProcGlobale(String sNom)
	{
	}

	protected static void finExecProcGlobale()
	{
	}
}
