package com.ralnoro.console.plugins.services.information;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle accessor for this package. Every static method delegates to a single shared
 * instance that reads the bundle named "Resources".
 */
public final class RB extends RBBase
{
	private static RB rb = new RB(); //instance

	/**
	 * Creates a RB to obtain the resources for this resource bundle.
	 */
	public RB()
	{
		super( "Resources" );
	}

	/**
	 * Returns the string resource for the key (classKey + subKey).
	 * @param classKey The fully qualified name of the class.
	 * @param subKey The sub key of the class and is appended to the ClassKey
	 * @return The string resource for the key (classKey + subKey).
	 */
	static public String getStringResource( String classKey, String subKey )
	{
		// The two parts are joined with no separator, so callers must include any dot in the
		// subKey or end classKey with one.
		return rb._getStringResource( classKey + subKey );
	}

	/**
	 * Returns the string resource for the key (classKey + subKey) and the desired Locale.
	 * @param classKey The fully qualified name of the class.
	 * @param subKey The sub key of the class and is appended to the ClassKey
	 * @param locale The desired Locale 
	 * @return The string resource for the key (classKey + subKey)
	 */
	static public String getStringResource( String classKey, String subKey, Locale locale )
	{
		return rb._getStringResource( classKey + subKey, locale );
	}

	/**
	 * Returns the string resource for the key.
	 * @param key The resource key
	 * @return The string resource for the key
	 */
	static public String getStringResource( String key )
	{
		return rb._getStringResource( key );
	}

	/**
	 * Returns the string resource for the key and the desired Locale
	 * @param key The resource key
	 * @param locale The desired local
	 * @return The string resource for the key and the desired Locale
	 */
	static public String getStringResource( String key, Locale locale )
	{
		return rb._getStringResource( key, locale );
	}

	/**
	 * Returns the default ResourceBundle
	 * @return The default ResourceBundle */
	static public ResourceBundle getResources()
	{
		return rb._getResources();
	}
}
