package fr.pcsoft.wdjava.core;

/**
 * Stand-in for the runtime's property names.
 */
public enum EWDPropriete
{
	PROP_VALEUR, PROP_VISIBLE, PROP_LIBELLE, PROP_COULEUR, PROP_COULEURFOND, PROP_URL, PROP_CONTENU
}
