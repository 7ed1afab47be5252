package fr.pcsoft.wdjava.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (stubs/): a combo box. Each element is its shown text and its hidden value; the value
 * of the combo is the 1-based index of the selected element (-1: none).
 */
public class WDCombo extends WDChamp
{
	public final List<String[]> elements=new ArrayList<>();
}
