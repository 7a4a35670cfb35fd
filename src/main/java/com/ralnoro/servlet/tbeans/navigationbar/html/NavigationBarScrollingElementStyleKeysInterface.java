package com.ralnoro.servlet.tbeans.navigationbar.html;

/**
 * The style keys of the parts of the Navigation Bar Scrolling Element; each value equals its own name, so one string is
 * used both in code and in the style map lookup.
 */
public interface NavigationBarScrollingElementStyleKeysInterface
{
	/**
	 * Styles of the input field and of the message text; each value must stay equal to its name.
	 */
	String NAVIGATIONBAR_INPUT_STYLE = "NAVIGATIONBAR_INPUT_STYLE";
	String NAVIGATIONBAR_MESSAGE_STYLE = "NAVIGATIONBAR_MESSAGE_STYLE";
}
