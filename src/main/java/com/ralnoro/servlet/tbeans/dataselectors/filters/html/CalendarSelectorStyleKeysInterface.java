package com.ralnoro.servlet.tbeans.dataselectors.filters.html;

/**
 * The style keys of the parts of the Calendar Selector; each value equals its own name, so one string is
 * used both in code and in the style map lookup.
 */
public interface CalendarSelectorStyleKeysInterface
{
	/**
	 * Style key of the selector's label.
	 */
	String CALENDARSELECTOR_LABEL_STYLE = "CALENDARSELECTOR_LABEL_STYLE";
}
