/*
 * Serves static lookups of strings and of the resource bundle, each delegating to one shared
 * instance that is created when the class loads and built over the name given to the superclass.
 */
package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * RB is the internal resource bundle accessor for TBeans.
 */
public final class RB extends RBBase
{

	// Local instance
	private static RB rb = new RB();

	/**
	 * Constructor; all accessor methods are static.
	 */
	public RB()
	{
		super("Resources");
	}

	/**
	 * Prefix and key are joined with no separator, so prefix "Palette." and key "title" look up
	 * "Palette.title".
	 */
	public static String getStringResource(String prefix, String rbKey)
	{
		return rb._getStringResource(prefix + rbKey);
	}

	public static String getStringResource(
	    String prefix,
	    String rbKey,
	    Locale l)
	{
		return rb._getStringResource(prefix + rbKey, l);
	}

	public static String getStringResource(String rbKey)
	{
		return rb._getStringResource(rbKey);
	}

	public static String getStringResource(String rbKey, Locale l)
	{
		return rb._getStringResource(rbKey, l);
	}

	public static ResourceBundle getResources()
	{
		return rb._getResources();
	}

}
