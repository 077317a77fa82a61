package fr.pcsoft.wdjava.core.application;

/**
 * Stand-in for the runtime's splash screen description; the console shows its background image.
 */
public interface IWDSplashScreen
{
	int getIdImageFond();
}
