/*
 * Static lookup facade over one shared RBBase instance that reads the "Resources" bundle. The
 * two-part methods join their keys with no separator, so ("VisualDataExplorer.", "wait.txt") looks
 * up "VisualDataExplorer.wait.txt".
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase 
{
	/**
	 * Created once at class load and used by every static method.
	 */
	private static RB rb = new RB();

	public RB()
	{
		super("Resources");
	}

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
