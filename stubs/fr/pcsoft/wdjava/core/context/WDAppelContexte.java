package fr.pcsoft.wdjava.core.context;

/**
 * Stand-in (stubs/): the caller's view of the execution context (getContexte).
 */
public class WDAppelContexte extends WDContexte
{
}
