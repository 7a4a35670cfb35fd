package com.ralnoro.services.publish.requester;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

@SuppressWarnings("javadoc")
public final class RB extends RBBase
{
	/**
	 * One shared instance serves every static lookup in this package.
	 */
	private static RB rb = new RB();

	public RB()
	{
		super("Resources");
	}

	/**
	 * The key parts are concatenated directly with no separator, so callers supply any dot
	 * themselves.
	 */
	public static String getStringResource(String classKey, String subKey)
	{
		return rb._getStringResource(classKey+subKey);
	}

	public static String getStringResource(String classKey, String subKey, Locale locale)
	{
		return rb._getStringResource(classKey+subKey, locale);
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
