package com.ralnoro.services.webdav.tools;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Localizable text class - simplifies getting the resources strings
 */
public final class RB extends RBBase {

	/** Single instance to get strings like usual **/
	private static RB rb = new RB();
	
	/** Constructor using the "Resources" bundle */
	public RB() {
		// Every lookup goes through this one shared instance, which reads the "Resources" bundle.
		super("Resources");
	}
	
	/**
	 * @param classKey key to look up
	 * @param subKey key to look up
	 * @return String The string for the given combined key
	 */
	public static String getStringResource(String classKey, String subKey) {
		// The keys are joined with no separator, so ("a","bc") and ("ab","c") look up the same
		// key.
		return rb._getStringResource(new StringBuffer().append(classKey).append(subKey).toString());
	}

	/**
	 * @param classKey key to look up
	 * @param subKey key to look up
	 * @param locale locale to get the string with
	 * @return String The string for the given combined key
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale) {
		return rb._getStringResource(new StringBuffer().append(classKey).append(subKey).toString(), locale);
	}

	/**
	 * @param key key to look up
	 * @return String The string for the given key
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	/**
	 * @param key key to look up
	 * @param locale locale to get the string with
	 * @return String The string for the given key
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}
	
	/**
	 * This exposes the bundle for Message.format, which reads format patterns by key.
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
