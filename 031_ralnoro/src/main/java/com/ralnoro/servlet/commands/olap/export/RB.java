/*
 * Looks up localized strings for this package through one static RB instance built on RBBase with
 * the base name "Resources".
 */
package com.ralnoro.servlet.commands.olap.export;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
	// static reference to self
	private static RB rb = new RB();


	// static methods
	public static String getStringResource(String sPrefix, String sName)
	{
		// The prefix and name are joined into one key. For example, RB_KEY
		// "BaseOLAPExportCommand." plus "invalidModel.txt" gives
		// "BaseOLAPExportCommand.invalidModel.txt".
		return	rb._getStringResource(sPrefix+sName);
	}


	public static String getStringResource(String sPrefix, String sName, Locale locale)
	{
		return	rb._getStringResource(sPrefix+sName, locale);
	}


	public static String getStringResource(String key) 
	{
		return	rb._getStringResource(key);
	}


	public static String getStringResource(String key, Locale locale) 
	{
		return	rb._getStringResource(key, locale);
	}


	public static ResourceBundle getResources() 
	{
		return	rb._getResources();
	}


	// constructor
	public RB()
	{
		super("Resources");
	}
}
