package fr.pcsoft.wdjava.core.types;

/**
 * Stand-in for the runtime's 8-byte integer.
 */
public class WDEntier8 extends WDEntier4
{
}
