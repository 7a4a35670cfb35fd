package com.ralnoro.services.events.broker.samples.nodes;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class manages the properties file of this package.
 */
public final class RB extends RBBase
{
	/**
	 * One shared instance backs every static lookup in this package.
	 */
	private static RB rb = new RB();

	/**
	 * The class name is joined to the key with nothing in between, so callers pass a prefix ending
	 * in a dot, such as "ProfitLossNode5.".
	 */
	public static String getStringResource(String classname, String key)
	{
		return rb._getStringResource(classname + key);
	}

	public static String getStringResource(String classname, String key, Locale locale)
	{
		return rb._getStringResource(classname + key, locale);
	}

	public static String getStringResource(String key)
	{
		return rb._getStringResource(key);
	}

	public static String getStringResource(String key, Locale locale)
	{
		return rb._getStringResource(key, locale);
	}

	public static ResourceBundle getResources()
	{
		return rb._getResources();
	}

	public RB()
	{
		// Loads the bundle with base name Resources for this package.
		super("Resources"); //$NON-NLS-1$		
	}
}
