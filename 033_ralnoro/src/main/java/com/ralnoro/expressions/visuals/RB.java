/*
 * Gives static access to one shared RB instance, built over the "Resources" bundle name passed to
 * RBBase. Each static method forwards to the matching RBBase accessor, with or without an explicit
 * Locale.
 */
package com.ralnoro.expressions.visuals;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{	
	private static RB rb = new RB();	
	public RB() {
		super("Resources");
	}
	/**
	 * The lookup key is classKey and subKey joined with no separator, e.g. "Foo" and "Title" give
	 * "FooTitle".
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
