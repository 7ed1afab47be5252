package fr.pcsoft.wdjava.core.application;

/**
 * Stand-in (stubs/): the platform metrics that a project answers for.
 */
public enum EWDInfoPlateforme
{
	DPI_ECRAN,HAUTEUR_BARRE_SYSTEME,HAUTEUR_BARRE_TITRE,HAUTEUR_ACTION_BAR,HAUTEUR_ECRAN,LARGEUR_ECRAN
}
