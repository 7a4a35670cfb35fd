package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource Bundle wrapper.
 * 
 */
public final class RB extends RBBase
{
	
	/**
	 * One shared instance backs all the static lookups in this package's "Resources" bundle.
	 */
	private static RB rb = new RB();
	
	public RB()
	{
		super("Resources");
	}

	/**
	 * Get resource bundle entry.
	 * 
	 * @param classKey
	 * @param subKey
	 * @return value of resource bundle with key <code>classKey + subKey</code>
	 * @see RBBase#_getStringResource(String) _getStringResource
	 */
	public static String getStringResource(String classKey, String subKey)
	{
		// The two parts are joined with no separator. For example, "ISCD." and "title" look up
		// "ISCD.title".
		return rb._getStringResource(classKey + subKey);
	}

	public static String getStringResource(String classKey, String subKey, Locale locale)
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
