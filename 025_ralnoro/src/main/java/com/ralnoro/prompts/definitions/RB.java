/*
 * Static lookups of localized strings, each delegated to one shared RB instance created with
 * "Resources"; the two-key forms join the keys first, so "SelectableDefinitionSupport." plus
 * "maxValueCountLow.txt" becomes a single key.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
	// reference to our self
	static private RB rb = new RB();

	//----------------------------------------------
	// Constructors
	//----------------------------------------------

	public RB()
	{
		super("Resources");
	}

	//----------------------------------------------
	// Functions
	//----------------------------------------------

	public static String getStringResource(String classKey, String subKey)
	{
		// The keys are joined with no separator, so classKey must carry its own trailing dot, as
		// each RB_KEY does.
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
