package com.ralnoro.servlet.tbeans.dataselectors.exceptionhighlighting.html;

/**
 * The keys under which the Exception Highlighting Chart Selector stores its child components; each value equals its own
 * name, so one string is used both in code and in the component map lookup.
 */
public interface ExceptionHighlightingChartSelectorKeysInterface
{
	/**
	 * Most controls have a matching _LABEL key for their caption, e.g. EHS_MEASURE_CHOICE and
	 * EHS_MEASURE_LABEL; level selection has a label, two buttons and a tree.
	 */
	String EHS_APPLY_TO_LABEL = "EHS_APPLY_TO_LABEL";
	String EHS_APPLY_TO_RADIO = "EHS_APPLY_TO_RADIO";
	String EHS_CLEAR_RULE_BUTTON = "EHS_CLEAR_RULE_BUTTON";
	String EHS_CONDITION_CHOICE = "EHS_CONDITION_CHOICE";
	String EHS_CONDITION_LABEL = "EHS_CONDITION_LABEL";
	String EHS_EXCEPTION_RULE_LABEL = "EHS_EXCEPTION_RULE_LABEL";
	String EHS_MAX_VALUE_COMBO = "EHS_MAX_VALUE_COMBO";
	String EHS_MAX_VALUE_LABEL = "EHS_MAX_VALUE_LABEL";
	String EHS_MEASURE_CHOICE = "EHS_MEASURE_CHOICE";
	String EHS_MEASURE_LABEL = "EHS_MEASURE_LABEL";
	String EHS_MIN_VALUE_COMBO = "EHS_MIN_VALUE_COMBO";
	String EHS_MIN_VALUE_LABEL = "EHS_MIN_VALUE_LABEL";
	String EHS_PREVIEW_LABEL = "EHS_PREVIEW_LABEL";
	String EHS_SELECT_LEVELS_BUTTON = "EHS_SELECT_LEVELS_BUTTON";
	String EHS_SELECT_LEVELS_LABEL = "EHS_SELECT_LEVELS_LABEL";
	String EHS_SELECT_LEVELS_RESET_BUTTON = "EHS_SELECT_LEVELS_RESET_BUTTON";
	String EHS_SELECT_LEVELS_TREE = "EHS_SELECT_LEVELS_TREE";
	String EHS_VALUE_COMBO = "EHS_VALUE_COMBO";
	String EHS_VALUE_LABEL = "EHS_VALUE_LABEL";
}
