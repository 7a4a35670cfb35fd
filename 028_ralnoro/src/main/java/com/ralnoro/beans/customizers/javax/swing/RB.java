/*
 * Static string lookups for this package, each forwarded to one shared instance built when the
 * class loads with the name "Resources".
 */
package com.ralnoro.beans.customizers.javax.swing;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
	private static RB rb =  new RB();

	public RB()
	{
		super("Resources");
	}

	/**
	 * The prefix and key are joined by plain concatenation, so "JMenuBarCustomizerPanel." with
	 * "defaultButtonGroup.txt" looks up "JMenuBarCustomizerPanel.defaultButtonGroup.txt".
	 */
	public static String getStringResource(String base, String key)
	{
		return rb._getStringResource(base+key);
	}
	public static String getStringResource(String base, String key, Locale locale)
	{
		return rb._getStringResource(base+key,locale);
	}

	public static String getStringResource(String key)
	{
		return rb._getStringResource(key);
	}
	public static String getStringResource(String key, Locale locale)
	{
		return rb._getStringResource(key,locale);
	}
	public static ResourceBundle getResources()
	{
		return rb._getResources();
	}
}
