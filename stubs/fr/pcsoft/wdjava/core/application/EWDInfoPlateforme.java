package fr.pcsoft.wdjava.core.application;

/**
 * Stand-in for the runtime's names of the screen figures that a project gives.
 */
public enum EWDInfoPlateforme
{
	DPI_ECRAN, LARGEUR_ECRAN, HAUTEUR_ECRAN, HAUTEUR_ACTION_BAR, HAUTEUR_BARRE_TITRE, HAUTEUR_BARRE_SYSTEME, HAUTEUR_BARRE_BAS
}
