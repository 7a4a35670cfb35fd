package com.ralnoro.svcs.content.logging.client.util;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * 
 * Manager for access to resourced messages
 * 
 */
public final class RB extends RBBase {
	/**
	 * A single shared instance serves all the static accessors.
	 */
	private static RB rb = new RB();

	/**
	 * Create the manager referencing the bundle "Resources"
	 */
	public RB() {
		// Every lookup goes through the bundle named "Resources".
		super("Resources");
	}

	/**
	 * Access to a message using the default locale
	 * 
	 * @param classKey
	 *            resource class key
	 * @param subKey
	 *            message sub key
	 * @return the message
	 */
	public static String getStringResource(String classKey, String subKey) {
		// The two keys are joined with no separator, so "A" and "b" look up "Ab".
		return rb._getStringResource(classKey + subKey);
	}

	/**
	 * Access to a message using a specified Locale
	 * 
	 * @param classKey
	 *            resource class key
	 * @param subKey
	 *            message sub key
	 * @param locale
	 *            the Locale to use
	 * @return the message
	 */
	public static String getStringResource(String classKey, String subKey,
			Locale locale) {
		// Same joined key as the default-locale form, resolved for the given locale.
		return rb._getStringResource(classKey + subKey, locale);
	}

	/**
	 * Access to a message using the default locale
	 * 
	 * @param key
	 *            resource key
	 * @return the message
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	/**
	 * Access a message using a specified Locale
	 * 
	 * @param key
	 *            resource key
	 * @param locale
	 *            the Locale to use
	 * @return the message
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	/**
	 * Access the default application resources
	 * 
	 * @return the resource bundle
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}

	/**
	 * Access resources with a specific locale
	 * 
	 * @param locale
	 *            the Locale to use
	 * @return the resource bundle
	 */
	public static ResourceBundle getResources(Locale locale) {
		return rb._getResources(locale);
	}
}
