package fr.pcsoft.wdjava.core.application;

/**
 * Stand-in (stubs/): what holds the elements of a project.
 */
public interface IWDEnsembleElement
{
}
