package com.ralnoro.taglib;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 *  Provides access to the string resources of the tag library.
 */
public final class RB extends RBBase
{
    /**
     * The RBBase implementation
     */
    private static RB rb = new RB();

	/**
	 * Constructor
	 */
	public RB()
	{
		// Every static lookup goes through the one shared instance built with this bundle name.
		super("Resources");
	}

	/**
	 * Get the string resource with the specified subkey on classKey.
	 */
	public static String getStringResource(String classKey, String subKey)
	{
		// Keys are plain concatenation, so "BaseTag." with "validateError.txt" looks up
		// "BaseTag.validateError.txt". The class key must carry its own trailing dot.
		return rb._getStringResource(classKey + subKey);
	}

	/**
	 * Get the string resource with the specified subkey on classKey, using
	 * the specified locale.
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale)
	{
		return rb._getStringResource(classKey + subKey, locale );
	}

	/**
	 * Get the string resource with the specified key.
	 */
	public static String getStringResource(String key)
	{
		return rb._getStringResource(key);
	}

	/**
	 * Get the string resource with the specified key, using the specified
	 * locale.
	 */
	public static String getStringResource(String key, Locale locale )
	{
		return rb._getStringResource(key, locale);
	}




	/**
	 * Gets the Resources
	 */
	public static ResourceBundle getResources()
	{
		return rb._getResources();
	}
}
