package com.ralnoro.console.plugins.services.user;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Define resource bundle accessors for generic operations.
 */
public final class RB extends RBBase
{
	/**
	 * Created when the class loads; every static accessor goes through this one instance.
	 */
	private static RB rb = new RB(); // singleton

	/**
	 * Create the singleton.
	 */
	public RB()
	{
		// Strings are looked up in the bundle named "Resources", resolved by RBBase.
		super("Resources");
	}

	/**
	 * Get the corresponding string resource value.
	 * @param classKey   Class resource search key
	 * @param subKey     Sub-key
	 * @return  Corresponding string resource.
	 */
	public static String getStringResource(final String classKey, final String subKey)
	{
		// The two keys are joined with no separator, so "A" plus "B.txt" reads key "AB.txt".
		return rb._getStringResource(new StringBuffer().append(classKey).append(subKey).toString());
	}
	
	/**
	 * Get the corresponding string resource value.
	 * @param classKey    Class resource search key
	 * @param subKey      Sub-key
	 * @param locale
	 * @return  Corresponding string resource.
	 */
	public static String getStringResource(final String classKey, final String subKey, final Locale locale)
	{
		return rb._getStringResource(new StringBuffer().append(classKey).append(subKey).toString(), locale); 
	}
	
	/**
	 * Get the corresponding string resource value.
	 * @param key
	 * @return  Corresponding string resource.
	 */
	public static String getStringResource(String key)
	{
		return rb._getStringResource(key);
	}
	
	/**
	 * Get the corresponding string resource value.
	 * @param key
	 * @param locale
	 * @return  Corresponding string resource.
	 */
	public static String getStringResource(String key, final Locale locale)
	{
		return rb._getStringResource(key, locale);
	}

	/**
	 * Get the resource bundle.
	 * @return the resource bundle
	 */
	public static ResourceBundle getResources()
	{
		return rb._getResources();
	}
}
