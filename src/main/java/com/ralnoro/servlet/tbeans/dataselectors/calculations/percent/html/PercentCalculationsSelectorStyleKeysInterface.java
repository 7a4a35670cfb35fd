package com.ralnoro.servlet.tbeans.dataselectors.calculations.percent.html;

/**
 * The style keys of the parts of the Percent Calculations Selector; each value equals its own name, so one string is
 * used both in code and in the style map lookup.
 */
public interface PercentCalculationsSelectorStyleKeysInterface
{
	/**
	 * The three PCSLISTBOXVIEW_*_NODE_STYLE strings equal those in
	 * PercentItemNodeStyleKeysInterface; change both sets together or the two name different
	 * entries.
	 */
	String PCSLISTBOXVIEW_LABEL_NODE_STYLE = "PCSLISTBOXVIEW_LABEL_NODE_STYLE";
	String PCSLISTBOXVIEW_MEASURE_NODE_STYLE = "PCSLISTBOXVIEW_MEASURE_NODE_STYLE";
	String PCSLISTBOXVIEW_PERCENT_NODE_STYLE = "PCSLISTBOXVIEW_PERCENT_NODE_STYLE";
	String PCS_BUTTON_STYLE = "PCS_BUTTON_STYLE";
	String PCS_CHOICE_LABEL_STYLE = "PCS_CHOICE_LABEL_STYLE";
	String PCS_CHOICE_STYLE = "PCS_CHOICE_STYLE";
	String PCS_LABEL_ENTRY_STYLE = "PCS_LABEL_ENTRY_STYLE";
	String PCS_LABEL_STYLE = "PCS_LABEL_STYLE";
	String PCS_SUMMARY_STYLE = "PCS_SUMMARY_STYLE";
}
