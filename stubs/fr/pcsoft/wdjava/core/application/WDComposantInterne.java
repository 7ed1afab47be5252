package fr.pcsoft.wdjava.core.application;

/**
 * Stand-in (stubs/): the base of an internal component that a project registers.
 */
public class WDComposantInterne
{
}
