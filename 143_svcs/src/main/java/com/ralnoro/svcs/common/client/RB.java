/*
 * Gives static access to localized strings from the "Resources" bundle through one shared
 * instance. It joins a class prefix and a sub key into the lookup key.
 */
package com.ralnoro.svcs.common.client;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public class RB extends RBBase
{
	private static RB rb = new RB();

	public RB()
	{
		super("Resources");
	}

	/**
	 * For example, "PropertyMap." and "IncompleteEscape.fmt.log" are joined into one key.
	 */
	public static String getStringResource(String classKey, String subKey)
	{
		return rb._getStringResource(classKey + subKey);
	}

	public static String getStringResource(String classKey, String subKey,
			Locale locale)
	{
		return rb._getStringResource(classKey + subKey, locale);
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
}
