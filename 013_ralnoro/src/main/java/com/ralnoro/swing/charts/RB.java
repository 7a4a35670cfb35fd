package com.ralnoro.swing.charts;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * RB is the resource bundle class for RangeView package classes.
 */
public final class RB extends RBBase
{
	/**
	 * One shared instance serves every static lookup in this class.
	 */
	private static RB rb = new RB();

	/**
	 * Constructor.
	 */
	public RB()  { super("Resources"); }

	/**
	 * Pass through to corresponding RBBase method.
	 */
	public static String getStringResource(String classKey, String subKey) 
	{
		// The class key and sub key are simply joined, so the class key carries its own trailing
		// dot, as in RB_KEY.
		return rb._getStringResource(classKey + subKey); 
	}

	/**
	 * Pass through to corresponding RBBase method.
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale) 
	{
		return rb._getStringResource(classKey + subKey, locale);
	}

	/**
	 * Pass through to corresponding RBBase method.
	 */
	public static String getStringResource(String key) 
 	{
		return rb._getStringResource(key);
	}

	/**
	 * Pass through to corresponding RBBase method.
	 */
	public static String getStringResource(String key, Locale locale) 
	{
		return rb._getStringResource(key, locale);
	}

	/**
	 * Pass through to corresponding RBBase method.
	 */
	public static ResourceBundle getResources()
	{
		return rb._getResources();
	}
}
