/*
 * Exposes a resource bundle through static methods. A single instance is built once when the class
 * loads, using the base name "Resources", and every lookup goes through the methods this class
 * inherits from RBBase.
 */
package com.ralnoro.webapp.remote.session.res;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
	private static RB rb;

	static
	{
		rb = new RB();
	}

	public RB()
	{
		super("Resources");
	}

	/**
	 * Joins the two keys with no separator, so classKey "A" and subKey "B" look up the key "AB".
	 */
	public static String getStringResource(String classKey, String subKey)
	{
		// Look inside the resource bundle to get text
		return rb._getStringResource(classKey + subKey);
	}

	public static String getStringResource(String classKey, String subKey, Locale locale)
	{
		// Look inside the resource bundle to get text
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
