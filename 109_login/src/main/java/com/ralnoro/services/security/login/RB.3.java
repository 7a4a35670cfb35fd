package com.ralnoro.services.security.login;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Static lookups delegate to a single shared instance built on the "Resources" bundle.
 */
public final class RB extends RBBase
{
	private static RB rb = new RB();

	public RB() {
		super("Resources");	
	}

	/**
	 * The prefix is joined directly to the key, for example "err." and "x" give "err.x".
	 */
	public static String getStringResource(String prefix, String key)
	{
		return rb._getStringResource(prefix + key);
	}

	public static String getStringResource(String prefix, String key, Locale locale)
	{
		return rb._getStringResource(prefix + key, locale);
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
