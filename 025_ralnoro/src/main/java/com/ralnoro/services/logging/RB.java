package com.ralnoro.services.logging;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class provides resource support for the logging service.
 */
public final class RB extends RBBase
{
	/**
	 * A single shared instance serves every static lookup.
	 */
	private static RB rb = new RB();
	
	public RB()
	{
		super("Resources");		// NON-NLS
	}
	
	public static String getStringResource(String key1, String key2)
	{
		// The two parts are joined with nothing between them, for example "Output." + "file" gives
		// the key "Output.file".
		return rb._getStringResource(key1+key2);
	}
	
	/**
	 * <p>This method returns a string resource from the properties file specified. 
	 * Calls RBBase._getStringResource (key, locale).</p>
	 * 
	 * @param key1 the beginning of the key.
	 * @param key2 the end of the key.
	 * @param locale the Locale to get the string resource in.
	 * @return String the string resource looked up using the key.
	 */
	public static String getStringResource(String key1, String key2, Locale locale)
	{
		return rb._getStringResource(key1+key2, locale);
	}
	
	/**
	 * Simple wrapper around RBBase._getStringResource (key).
	 */
	public static String getStringResource(String key)
	{
		return rb._getStringResource(key);
	}
	
	/**
	 * Simple wrapper around RBBase._getStringResource (key, locale).
	 */
	public static String getStringResource(String key, Locale locale)
	{
		return rb._getStringResource(key, locale);
	}
	
	/**
	 * Simple wrapper around RBBase._getResources (). This method gets the ResourceBundle registered with RBBase.
	 */
	public static ResourceBundle getResources()
	{
		return rb._getResources();
	}	
}
