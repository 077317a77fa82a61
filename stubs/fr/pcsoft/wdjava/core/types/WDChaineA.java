package fr.pcsoft.wdjava.core.types;

/**
 * Stand-in for the runtime's ANSI string.
 */
public class WDChaineA extends WDChaineU
{
}
