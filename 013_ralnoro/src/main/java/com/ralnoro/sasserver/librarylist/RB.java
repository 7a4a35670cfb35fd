package com.ralnoro.sasserver.librarylist;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class is a convenience wrapper for {@link ResourceBundle},
 * to obtain localized string/object from the resource bundle 
 * specific to this class hierarchy.
 */
public final class RB extends RBBase {

	/**
	 * One shared instance serves all the static lookups.
	 */
	private static RB rb = new RB();

	public RB() {
		// Keys are looked up in the "Resources" bundle.
		super("Resources");
	}

	/**
	 * Returns the localized value for the specified key, as defined in
	 * the Resources bundle.
	 * 
	 * @param classKey The base key name, as received by the subclass
	 * @param subKey The postfix-specific key name
	 * @return The localized value for the specified key
	 */
	public static String getStringResource(String classKey, String subKey) {
		// The full key is the class prefix followed by the subkey; "LibraryListDelegate." with
		// "rootText.txt" looks up "LibraryListDelegate.rootText.txt".
		return rb._getStringResource(classKey + subKey);
	}

	/**
	 * Returns the localized value for the specified key, as defined in
	 * the Resources bundle.
	 * 
	 * @param classKey The base key name, as received by the subclass
	 * @param subKey The postfix-specific key name
	 * @param locale locale The locale for which a string is requested
	 * @return The localized value for the specified key
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale) {
		// The same lookup, made for the given locale rather than the default one.
		return rb._getStringResource(classKey + subKey, locale);
	}

	/**
	 * Returns the localized value for the specified key, as defined in 
	 * the Resources bundle.
	 * 
	 * @param key the key of the value to fetch
	 * @return the string from the resource bundle
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	/**
	 * Returns the localized value for the specified key, as defined in
	 * the Resources bundle.
	 * 
	 * @param key the key of the value to fetch
	 * @param locale the locale for which a string is requested
	 * @return the string from the resource bundle
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	/**
	 * Returns the ResourceBundle used to point to
	 * the Resources bundle.
	 *
	 * @return The ResourceBundle used to point to
	 * the Resources bundle.
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
