/*
 * Static string lookups for the command classes, each forwarded to one shared instance created
 * when the class loads, which passes "Resources" to the base constructor.
 */
package com.ralnoro.commands;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
	private static RB rb =  new RB();

	public RB()
	{
		super("Resources");
	}

	/**
	 * Prefix and key join with no separator, so "CompositeDynamicAttributeCommand." plus
	 * "nullCommand.txt" looks up "CompositeDynamicAttributeCommand.nullCommand.txt".
	 */
	public static String getStringResource(String base, String key)
	{
		return rb._getStringResource(base+key);
	}
	public static String getStringResource(String base, String key, Locale locale)
	{
		return rb._getStringResource(base+key,locale);
	}

	public static String getStringResource(String key)
	{
		return rb._getStringResource(key);
	}
	public static String getStringResource(String key, Locale locale)
	{
		return rb._getStringResource(key,locale);
	}
	public static ResourceBundle getResources()
	{
		return rb._getResources();
	}
}
