package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Internal message repository for this package
 */
public final class RB
	extends RBBase
{
	/**
	 * default constructor
	 */
	public RB()
	{
		// Every static lookup below goes through one shared instance built on the "Resources"
		// bundle name.
		super( "Resources" );
	}

	/**
	 * Retrieves a string from the appropriate Resourcebundle.
	 *
	 * This is a convenience method to be used where there
	 * is no need to support l10n.
	 *
	 * @param classKey package name
	 * @param subKey subkey to the package
	 * @return String that corresponds to the key
	 */
	static public String getStringResource( String classKey, String subKey )
	{
		// The two parts are joined without a separator, so classKey must already end in the
		// delimiter, as in "TreeNodeTag." plus "subkey".
		return rb._getStringResource( classKey + subKey );
	}

	/**
	 * Retrieves a string from the appropriate Resourcebundle
	 * for the given locale.
	 *
	 * @param classKey package name
	 * @param subKey subkey to the package
	 * @param locale the Locale of interest
	 * @return String that corresponds to the key
	 */
	static public String getStringResource( String classKey, String subKey,
	                                        Locale locale )
	{
		return rb._getStringResource( classKey + subKey , locale );
	}

	/**
	 * Retrieves a string from the appropriate Resourcebundle.
	 *
	 * This is a convenience method to be used where there
	 * is no need to support l10n.
	 *
	 * @param key a fully qualified key in the form Package.subKey
	 * @return String that corresponds to the key
	 */
	static public String getStringResource( String key )
	{
		return rb._getStringResource( key );
	}

	/**
	 * Retrieves a string from the appropriate Resourcebundle
	 * for the given locale.
	 *
	 * @param key a fully qualified key in the form Package.subKey
	 * @param locale the Locale of interest
	 * @return String that corresponds to the key
	 */
	static public String getStringResource( String key, Locale locale )
	{
		return rb._getStringResource( key, locale );
	}

	/**
	 * Retrieves a ResourceBundle for the R/B context.
	 *
	 * @return ResourceBundle referenced by this object
	 */
	static public ResourceBundle getResources()
	{
		return rb._getResources();
	}

	private static RB rb = new RB();
}
