package com.ralnoro.preferences.res;

import com.ralnoro.util.RBBase;

import java.util.Locale;

/**
 * Retrieves the resources (messages and display names) of the preferences classes, from the
 * Resources.properties bundle of this package.
 */
public final class RB extends RBBase
{

	/**
	 * One shared instance serves every static lookup.
	 */
	private static RB rb = new RB();

	/**
	 * Creates a new instance of RB
	 */
	public RB()
	{
		super("Resources");
	}

	/**
	 * Retrieves a string from the resource bundle given a key.
	 *
	 * @param key the resource key identifier
	 * @return the string retrieved from the resource bundle
	 * @throws java.util.MissingResourceException if there is no string for the key
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	/**
	 * Retrieves a string from the resource bundle of a locale given a key.
	 *
	 * @param key the resource key identifier
	 * @param locale the <code>Locale</code> to retrieve the string for; null means the default
	 * @return the string retrieved from the resource bundle
	 * @throws java.util.MissingResourceException if there is no string for the key
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}
}
