package com.ralnoro.servlet.tbeans.dataselectors.calculations.percent.html;

/**
 * The style keys of the parts of the Percent Item Node; each value equals its own name, so one string is
 * used both in code and in the style map lookup.
 */
public interface PercentItemNodeStyleKeysInterface
{
	/**
	 * Same strings as in PercentCalculationsSelectorStyleKeysInterface; changing one set alone
	 * splits the style map entries.
	 */
	String PCSLISTBOXVIEW_LABEL_NODE_STYLE = "PCSLISTBOXVIEW_LABEL_NODE_STYLE";
	String PCSLISTBOXVIEW_MEASURE_NODE_STYLE = "PCSLISTBOXVIEW_MEASURE_NODE_STYLE";
	String PCSLISTBOXVIEW_PERCENT_NODE_STYLE = "PCSLISTBOXVIEW_PERCENT_NODE_STYLE";
}
