package com.ralnoro.dataexplorer;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Provides access to resources for this bundle.
 */
public final class RB extends RBBase {

	public RB() {
		// Loads the bundle named "Resources" through RBBase.
		super("Resources");
	}

	//
	// static methods
	//

	/**
	 * Returns the locale-sensitive string associated with the key formed by classKey followed by subKey.
	 * @param classKey first part of the resource key
	 * @param subKey second part of the resource key
	 * @return locale-sensitive string associated with the key for the default locale.
	 */
	public static String getStringResource(final String classKey, final String subKey) {
		// The two parts are joined directly, with no separator, so the caller must include any dot
		// in one of them. For example, "Foo." and "title" give the key "Foo.title".
		return rb._getStringResource(classKey + subKey);
	}

	/**
	 * Returns the locale-sensitive string associated with the key formed by classKey followed by subKey.
	 * @param classKey first part of the resource key
	 * @param subKey second part of the resource key
	 * @param locale the target locale
	 * @return locale-sensitive string associated with the key for the specified locale.
	 */
	public static String getStringResource(final String classKey, final String subKey, final Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}

	/**
	 * Returns the locale-sensitive string associated with the specified key.
	 * @param key resource key
	 * @return locale-sensitive string associated with the specified key for the default locale.
	 */
	public static String getStringResource(final String key) {
		return rb._getStringResource(key);
	}

	/**
	 * Returns the locale-sensitive string associated with the specified key.
	 * @param key resource key
	 * @param locale the target locale
	 * @return locale-sensitive string associated with the specified key for the specified locale.
	 */
	public static String getStringResource(final String key, final Locale locale) {
		return rb._getStringResource(key, locale);
	}

	public static ResourceBundle getResources() {
		return rb._getResources();
	}

	// data

	private static RB rb = new RB();
}
