package com.ralnoro.swing.visuals.table;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle manager for this package.
 */
public final class RB extends RBBase {
	/**
	 * A single eagerly built instance serves every static lookup in this package.
	 */
	private static RB rb = new RB();

	/**
	 * Construct default <code>RB</code>.
	 */
	public RB() {
		super("Resources");
	}

	/**
	 * Returns the string resource whose key is <code>classKey</code> followed by <code>subKey</code>.
	 * 
	 * @param classKey The first part of the key.
	 * @param subKey   The second part of the key.
	 * @return the string from the resources
	 */
	public static String getStringResource(String classKey, String subKey) {
		// The two key parts are joined directly with no separator, so classKey must already
		// include any delimiter the resource keys use.
		return (rb._getStringResource(classKey + subKey));
	}

	/**
	 * Returns the string resource whose key is <code>classKey</code> followed by <code>subKey</code> for the given locale.
	 * 
	 * @param classKey The first part of the key.
	 * @param subKey   The second part of the key.
	 * @param locale The locale to search
	 * @return the string from the resources
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale) {
		return (rb._getStringResource(classKey + subKey, locale));
	}

	/**
	 * Returns the string resource for the given key.
	 * 
	 * @param key key of the string to return.
	 * @return the string from the resources
	 */
	public static String getStringResource(String key) {
		return (rb._getStringResource(key));
	}
	
	/**
	 * Lookup string
	 * @param key the key
	 * @param locale the locale
	 * @return the String
	 */
	public static String getStringResource(String key, Locale locale) {
		return (rb._getStringResource(key, locale));
	}
	
	/**
	 * Returns the resources
	 * @return the bundle
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
