package com.ralnoro.svcs.resultsetviewing.rio.impl;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A convenience class for retrieving resources.
 */
public final class RB extends RBBase {

	/**
	 * One shared instance serves all the static lookups.
	 */
	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	/**
	 * Uses the classKey to prefix the sub-key to form a full resource key. The
	 * current locale for the JVM is used.
	 * 
	 * @param classKey
	 *            prefix for sub-key
	 * @param subKey
	 *            message key within the resource bundle
	 * @return the message for the provided subKey in the resource bundle
	 */
	public static String getStringResource(String classKey, String subKey) {
		// Keys are joined with no separator, so classKey must carry its own trailing delimiter;
		// for example "PFSDriver." plus "x.txt" gives "PFSDriver.x.txt".
		return rb._getStringResource(classKey + subKey);
	}

	/**
	 * Uses the classKey to preface the sub-key to form a full resource key. The
	 * specified locale used.
	 * 
	 * @param classKey
	 *            prefix for sub-key
	 * @param subKey
	 *            message key within the resource bundle
	 * @param locale
	 *            locale for which messages are desired
	 * @return the message for the provided subKey in the resource bundle
	 */
	public static String getStringResource(String classKey, String subKey,
			Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}

	/**
	 * Returns the message corresponding to the message key provided. The
	 * current locale for the JVM is used.
	 * 
	 * @param key
	 *            message key within the resource bundle
	 * @return the message for the provided key in the resource bundle
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	/**
	 * Returns the message corresponding to the message key provided. The
	 * specified locale used.
	 * 
	 * @param key
	 *            message key within the resource bundle
	 * @param locale
	 *            locale for which messages are desired
	 * @return the message for the provided key in the resource bundle
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	/**
	 * Returns the resource bundle. Use with care. The resource bundle may or
	 * may not be locale sensitive.
	 * 
	 * @return resource bundle
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}

}
