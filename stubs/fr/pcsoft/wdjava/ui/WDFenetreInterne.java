package fr.pcsoft.wdjava.ui;

/**
 * Stand-in (stubs/): the base of an internal window.
 */
public class WDFenetreInterne extends WDSuperChamp
{
}
