/*
 * Static facade over one shared RBBase instance bound to the bundle name Resources. The two-part
 * lookups concatenate the class key and the sub key with no separator before the lookup; the
 * Locale overloads pass the locale on.
 */
package com.ralnoro.rmi;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource utilities for the RMI bundle.
 */
public final class RB extends RBBase
{
	/**
	 * Created once when the class loads and shared by every static method.
	 */
	private static RB rb = new RB();

	public RB(){ super( "Resources");}

	public static String getStringResource( String classKey, String subKey)
	{
		return rb._getStringResource( new StringBuffer().append( classKey).append( subKey).toString());
	}

	public static String getStringResource( String classKey, String subKey, Locale locale)
	{
		return rb._getStringResource( new StringBuffer().append( classKey).append( subKey).toString(), locale);
	}

	public static String getStringResource( String key)
	{
		return rb._getStringResource( key);
	}

	public static String getStringResource( String key, Locale locale)
	{
		return rb._getStringResource( key, locale);
	}

	public static ResourceBundle getResources()
	{
		return rb._getResources();
	}
}
