package com.ralnoro.servlet.tbeans.html;

/**
 * The style keys of the parts of the Button; each value equals its own name, so one string is
 * used both in code and in the style map lookup.
 */
public interface ButtonStyleAreaKeysInterface
{
	/**
	 * Lookups match these strings themselves, so a changed value no longer finds styles stored
	 * under the old one.
	 */
	String BUTTON_BOTTOM = "BUTTON_BOTTOM";
	String BUTTON_BOTTOM_LEFT = "BUTTON_BOTTOM_LEFT";
	String BUTTON_BOTTOM_RIGHT = "BUTTON_BOTTOM_RIGHT";
	String BUTTON_CENTER = "BUTTON_CENTER";
	/**
	 * The center part has extra keys for its active and disabled states.
	 */
	String BUTTON_CENTER_ACTIVE = "BUTTON_CENTER_ACTIVE";
	String BUTTON_CENTER_DISABLED = "BUTTON_CENTER_DISABLED";
	String BUTTON_CONTAINER = "BUTTON_CONTAINER";
	String BUTTON_LEFT = "BUTTON_LEFT";
	String BUTTON_RIGHT = "BUTTON_RIGHT";
	String BUTTON_ROLLOVER_STYLE = "BUTTON_ROLLOVER_STYLE";
	String BUTTON_STYLE = "BUTTON_STYLE";
	String BUTTON_TOP = "BUTTON_TOP";
	String BUTTON_TOP_LEFT = "BUTTON_TOP_LEFT";
	String BUTTON_TOP_RIGHT = "BUTTON_TOP_RIGHT";
}
