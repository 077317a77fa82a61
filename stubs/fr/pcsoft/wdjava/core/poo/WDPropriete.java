package fr.pcsoft.wdjava.core.poo;

/**
 * Stand-in for the runtime's property of a class; the project's structures declare none.
 */
public class WDPropriete
{
}
