package com.ralnoro.graphics.util.gtk;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * String resources for this package.
 */
public final class RB extends RBBase
{
	private static RB rb;

	/**
	 * A single shared instance loaded when the class initializes backs all the static lookups.
	 */
	static
	{
		rb = new RB();
	}

	public RB()
	{
		super("Resources");
	}

	/**
	 * Load a string using two parts concatenated to form the key.
	 * @param classKey first half of the key
	 * @param subKey second half of the key
	 */
	public static String getStringResource(String classKey,  String subKey)
	{
		// The key is simply the two parts joined with no separator, so "A" + "BC" and "AB" + "C"
		// look up the same resource.
		return rb._getStringResource(classKey + subKey);
	}

	/**
	 * Load a string using two parts concatenated to form the key for the specificed locale.
	 * @param classKey first half of the key
	 * @param subKey second half of the key
	 * @param locale the locale to use to fetch the resource.
	 */
	public static String getStringResource(String classKey,  String subKey, Locale locale)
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
