package com.ralnoro.servlet.tbeans.dataselectors.find.html;

/**
 * The style keys of the parts of the Find Selector Panel; each value equals its own name, so one string is
 * used both in code and in the style map lookup.
 */
public interface FindSelectorPanelStyleKeysInterface
{
	/**
	 * Each key is the matching component key with FIND_ in front, e.g. VALUE_TEXTENTRY and
	 * FIND_VALUE_TEXTENTRY; FIND_PANEL_CONTAINER has no component counterpart.
	 */
	String FIND_CONDITION_CHOICEBOX = "FIND_CONDITION_CHOICEBOX";
	String FIND_CONDITION_LABEL = "FIND_CONDITION_LABEL";
	String FIND_DIRECTION_LABEL = "FIND_DIRECTION_LABEL";
	String FIND_DIRECTION_RADIO = "FIND_DIRECTION_RADIO";
	String FIND_FIND_LABEL = "FIND_FIND_LABEL";
	String FIND_FIND_RADIO = "FIND_FIND_RADIO";
	String FIND_PANEL_CONTAINER = "FIND_PANEL_CONTAINER";
	String FIND_VALUE_LABEL = "FIND_VALUE_LABEL";
	String FIND_VALUE_TEXTENTRY = "FIND_VALUE_TEXTENTRY";
}
