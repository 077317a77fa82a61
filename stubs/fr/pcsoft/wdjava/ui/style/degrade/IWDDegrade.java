package fr.pcsoft.wdjava.ui.style.degrade;

/**
 * Stand-in for the runtime's gradient style.
 */
public interface IWDDegrade
{
}
