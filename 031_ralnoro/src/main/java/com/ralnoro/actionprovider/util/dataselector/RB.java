/*
 * Static access to localized strings in the bundle named "Resources", through one shared RB
 * instance. The two-part lookups join a prefix and a name into a single key before delegating to
 * RBBase.
 */
package com.ralnoro.actionprovider.util.dataselector;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB
	extends RBBase
{
	/**
	 * The single instance behind every static method, created when the class loads.
	 */
	private static RB rb = new RB();
	
	public RB()
	{
		super("Resources");
	}

	public static String getStringResource(String key, String name)
	{
		// The key is the plain concatenation, e.g. "SelectorDynamicValuesUtil." and
		// "olapSimpleCalculatedItemActionName.txt" give
		// "SelectorDynamicValuesUtil.olapSimpleCalculatedItemActionName.txt".
		return rb._getStringResource(new StringBuffer().append(key).append(name).toString());
	}

	public static String getStringResource(String key, String name, Locale locale)
	{
		return rb._getStringResource(new StringBuffer().append(key).append(name).toString(), locale);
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
