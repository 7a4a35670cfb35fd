package com.ralnoro.servlet.tbeans.dataselectors.calculations.percent.html;

/**
 * The keys under which the Percent Calculations Selector stores its child components; each value equals its own
 * name, so one string is used both in code and in the component map lookup.
 */
public interface PercentCalculationsSelectorKeysInterface
{
	/**
	 * All keys share the PCS_ prefix; the list box view's keys use PCSLISTBOXVIEW_, so no value
	 * here equals one of those.
	 */
	String PCS_ADD_BUTTON = "PCS_ADD_BUTTON";
	String PCS_LABEL = "PCS_LABEL";
	String PCS_LABEL_LABEL = "PCS_LABEL_LABEL";
	String PCS_MEASURE_CHOICE = "PCS_MEASURE_CHOICE";
	String PCS_MEASURE_LABEL = "PCS_MEASURE_LABEL";
	String PCS_PERCENT_CHOICE = "PCS_PERCENT_CHOICE";
	String PCS_PERCENT_CHOICE_LABEL = "PCS_PERCENT_CHOICE_LABEL";
	String PCS_PERCENT_LABEL = "PCS_PERCENT_LABEL";
	String PCS_REMOVE_BUTTON = "PCS_REMOVE_BUTTON";
	String PCS_SUMMARY_BOX = "PCS_SUMMARY_BOX";
}
