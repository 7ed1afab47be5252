package fr.pcsoft.wdjava.core;

/**
 * Stand-in (stubs/): the properties that the project sets or reads.
 */
public enum EWDPropriete
{
	PROP_UTILISATEUR,PROP_MOTDEPASSE,PROP_SERVEUR,PROP_BASEDEDONNEES,PROP_PROVIDER,PROP_ACCES,PROP_VISIBLE,PROP_COULEURFOND
}
