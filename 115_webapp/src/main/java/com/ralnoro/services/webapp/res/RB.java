package com.ralnoro.services.webapp.res;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Used to retrieve resources from a the "Resources.properties" resource
 * bundle file.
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
	 * Convenience method for getting strings out of the resource bundle.
	 */
	public static String getStringResource(String classKey, String subKey) {
		// The key is the plain concatenation of both parts with no separator, so "Foo." and
		// "title" give "Foo.title".
		return rb._getStringResource(classKey + subKey);
	}
	/**
	 * Convenience method for getting strings out of the resource bundle.
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}
	/**
	 * Convenience method for getting strings out of the resource bundle.
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}
	/**
	 * Convenience method for getting strings out of the resource bundle.
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
