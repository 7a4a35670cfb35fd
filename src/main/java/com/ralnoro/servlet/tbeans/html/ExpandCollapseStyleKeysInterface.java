package com.ralnoro.servlet.tbeans.html;

/**
 * The style keys of the parts of the Expand Collapse; each value equals its own name, so one string is
 * used both in code and in the style map lookup.
 */
public interface ExpandCollapseStyleKeysInterface
{
	/**
	 * Each value is its own key string; changing one loses styles stored under the old one.
	 */
	String BUTTONS_STYLE = "BUTTONS_STYLE";
	String BUTTONS_TABLE_STYLE = "BUTTONS_TABLE_STYLE";
	String CONTAINER_STYLE = "CONTAINER_STYLE";
	String DIV_STYLE = "DIV_STYLE";
	String SEPARATOR_STYLE = "SEPARATOR_STYLE";
	String TITLE_STYLE = "TITLE_STYLE";
}
