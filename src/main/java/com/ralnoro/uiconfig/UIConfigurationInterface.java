package com.ralnoro.uiconfig;

import java.util.Map;

/**
 * How an object (a prompt, a group of attributes) is to be shown by a user interface: the key
 * of the kind of UI configuration (which control: combo box, slider, tree, dual selector...), the
 * name of the style to use and the style settings (name to value).
 */
public interface UIConfigurationInterface
{
	/**
	 * The key identifying the kind of configuration, under which factories create it.
	 */
	public String getUIFactoryKey();

	public String getStyleName();

	public void setStyleName(String styleName);

	/**
	 * The style settings, name to value; never null.
	 */
	public Map<String, Object> getStyles();

	/**
	 * getStyles must never return null, so an implementation cannot simply hand back a null passed
	 * here.
	 */
	public void setStyles(Map<String, Object> styles);
}
