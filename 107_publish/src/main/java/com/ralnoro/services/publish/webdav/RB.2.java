package com.ralnoro.services.publish.webdav;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Static access point to this package's localized strings, backed by one shared instance.
 */
public final class RB extends RBBase
{
	/**
	 * Creates a new instance of RB.
	 *
	 */
	public RB()
	{
		// Names the bundle this package's messages are loaded from.
		super( "Resources" );
	}

	/**
	 * Get the String resource for the given class and key
	 *
	 * @param classname		The classname
	 * @param key			The resource key
	 * @return				The String resource
	 */
	public static String getStringResource( String classname, String key )
	{
		// The class name and key are joined with no separator, so the bundle entry must be stored
		// under the concatenated string.
		return rb._getStringResource( classname + key );
	}

	/**
	 * Get the String resource for the given class and key
	 *
	 * @param classname			The classname
	 * @param key				The resource key
	 * @return					The String resource
	 */
	public static String getStringResource( String classname, String key, Locale locale )
	{
		return rb._getStringResource( classname + key, locale );
	}

	/**
	 * Get the String resource for the given key
	 *
	 * @param key		The resource key
	 * @return			The String resource
	 */
	public static String getStringResource( String key )
	{
		return rb._getStringResource( key );
	}

	/**
	 * Get the String resource for the given key
	 *
	 * @param key		The resource key
	 * @return			The String resource
	 */
	public static String getStringResource( String key, Locale locale )
	{
		return rb._getStringResource( key, locale );
	}

	/**
	 * Get the resources
	 *
	 * @return		The resources
	 */
	public static ResourceBundle getResources()
	{
		return rb._getResources();
	}

	/**
	 * Created once when the class loads; every static lookup goes through this instance.
	 */
	private static RB rb = new RB();
}
