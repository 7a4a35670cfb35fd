package com.ralnoro.visuals;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Internal resource bundle for the com.ralnoro.visuals package. Not part of the public API.
 *
 */
public final class RB extends RBBase {

	/**
	 * A single shared bundle instance serves every static lookup in this package.
	 */
	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	/**
	 * Calls _getStringResource with classKey+subKey.
	 *
	 * @param classKey The class-specific section of the properties file in which the key is located.
	 * @param subKey The String key value for which you want the String associated to it in the
	 *            properties file.
	 * @return The String value associated with the key=classKey+subKey in the properties file.
	 * @see RBBase#_getStringResource(String)
	 */
	public static String getStringResource(String classKey, String subKey) {
		// Keys are joined with no separator, so classKey must already end with its delimiter, for
		// example "Resources." plus "noSuchImage.ex.txt".
		return rb._getStringResource(classKey + subKey);
	}

	/**
	 * Calls _getStringResource with classKey+subKey but looks for it in the specified Locale.
	 *
	 * @param classKey The class-specific section of the properties file in which the key is located.
	 * @param subKey The String key value for which you want the String associated to it in the
	 *            properties file.
	 * @param locale The Locale you wish to use to find the key-mapped String. May be different from the
	 *            default Locale.
	 * @return The String value associated with the key=classKey+subKey in the properties file that
	 *         corresponds to the Locale specified.
	 * @see RBBase#_getStringResource(String,Locale)
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale) {
		// Same concatenated key, looked up for the given locale instead of the default.
		return rb._getStringResource(classKey + subKey, locale);
	}

	/**
	 * Calls _getStringResource with key for the default Locale.
	 *
	 * @param key The String key value for which you want the String associated to it in the properties
	 *            file.
	 * @return The String value associated with the key in the properties file.
	 * @see RBBase#_getStringResource(String)
	 */
	public static String getStringResource(String key) {
		// Uses the full key as given with the default locale.
		return rb._getStringResource(key);
	}

	/**
	 * Calls _getStringResource with key for the specified Locale.
	 *
	 * @param key The String key value for which you want the String associated to it in the properties
	 *            file.
	 * @param locale The Locale you wish to use to find the key-mapped String. May be different from the
	 *            default Locale.
	 * @return The String value associated with the key in the properties file.
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	/**
	 * Returns the ResourceBundle used by this resource bundle object.
	 *
	 * @return The ResourceBundle.
	 * @see com.ralnoro.util.RBBase#_getResources()
	 */
	public static java.util.ResourceBundle getResources() {
		// Exposes the underlying bundle for callers that need direct key access.
		return rb._getResources();
	}
}
