/*
 * Gives static access to string resources through one shared RB instance, built with the bundle
 * base name "Resources". Every static method forwards to the inherited underscore-prefixed lookup
 * on that instance.
 */
package com.ralnoro.servlet.tbeans.databean.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
	private static RB rb = new RB();

	public RB()
	{
		super("Resources");
	}
	
	/**
	 * The two keys are joined with no separator, e.g. "CommandProcessor." + "modelNotFound.txt"
	 * gives "CommandProcessor.modelNotFound.txt".
	 */
	public static String getStringResource(String classKey, String subKey)
	{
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
