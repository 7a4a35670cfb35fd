package com.ralnoro.servlet.tbeans.dataselectors.find.html;

/**
 * The keys under which the Find Selector Panel stores its child components; each value equals its own
 * name, so one string is used both in code and in the component map lookup.
 */
public interface FindSelectorPanelKeysInterface
{
	/**
	 * The style keys of these parts add a FIND_ prefix, e.g. FIND_CONDITION_CHOICEBOX; these
	 * component keys do not.
	 */
	String CONDITION_CHOICEBOX = "CONDITION_CHOICEBOX";
	String CONDITION_LABEL = "CONDITION_LABEL";
	String DIRECTION_LABEL = "DIRECTION_LABEL";
	String DIRECTION_RADIO = "DIRECTION_RADIO";
	String FIND_LABEL = "FIND_LABEL";
	String FIND_RADIO = "FIND_RADIO";
	String VALUE_LABEL = "VALUE_LABEL";
	String VALUE_TEXTENTRY = "VALUE_TEXTENTRY";
}
