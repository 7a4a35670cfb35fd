package com.ralnoro.actionprovider.util.remotefile;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle for actionprovider.util.remotefile
 */

public final class RB extends RBBase {
	/**
	 * One shared instance backs every static lookup below, so all callers in this package read the
	 * same bundle.
	 */
	private static RB rb = new RB();

	/**
	 * RB constructor
	 */
	public RB() {
		// The bundle is named "Resources"; lookups resolve against that base name for this
		// package.
		super("Resources");
	}

	/**
	 * Look up a String value. Shorthand method.
	 * 
	 * @param classKey :
	 *            to convert to a class name ending with a '.'.
	 * @param subKey :
	 *            Key into the resource bundle
	 * @return String value associated with the key
	 */
	public static String getStringResource(String classKey, String subKey) {
		// The class key is expected to end with '.', so "RemoteFileActionUtil." plus "title" gives
		// the key "RemoteFileActionUtil.title".
		return rb._getStringResource(classKey + subKey);
	}

	/**
	 * Look up a String value from the properties file with the specified
	 * locale.
	 * 
	 * @param classKey :
	 *            to convert to a class name ending with a '.'.
	 * @param subKey :
	 *            Key into the resource bundle
	 * @param locale
	 * @return String value associated with the key
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}

	/**
	 * Look up a String value. Shorthand method.
	 * 
	 * @param key :
	 *            Property name
	 * @return String value associated with the key
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	/**
	 * Look up a String value from the properties file with the specified
	 * locale.
	 * 
	 * @param key
	 * @param locale
	 * @return String value associated with the key
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	/**
	 * Exposes the underlying bundle for callers that need to enumerate or read keys directly.
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
