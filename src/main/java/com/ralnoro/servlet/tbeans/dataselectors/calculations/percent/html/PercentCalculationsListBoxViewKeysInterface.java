package com.ralnoro.servlet.tbeans.dataselectors.calculations.percent.html;

/**
 * The keys under which the Percent Calculations List Box View stores its child components; each value equals its own
 * name, so one string is used both in code and in the component map lookup.
 */
public interface PercentCalculationsListBoxViewKeysInterface
{
	/**
	 * Changing a value changes the map key, so code storing a child under the old string would
	 * miss it.
	 */
	String PCSLISTBOXVIEW_LABEL_TITLE = "PCSLISTBOXVIEW_LABEL_TITLE";
	String PCSLISTBOXVIEW_LISTBOX = "PCSLISTBOXVIEW_LISTBOX";
	String PCSLISTBOXVIEW_MEASURE_TITLE = "PCSLISTBOXVIEW_MEASURE_TITLE";
	String PCSLISTBOXVIEW_PERCENT_TITLE = "PCSLISTBOXVIEW_PERCENT_TITLE";
}
