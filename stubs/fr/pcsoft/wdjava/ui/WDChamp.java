package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in (stubs/): a control, with its value and its properties.
 */
public class WDChamp extends WDObjet
{
}
