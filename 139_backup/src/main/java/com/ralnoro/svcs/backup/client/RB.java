package com.ralnoro.svcs.backup.client;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A single shared instance over the "Resources" bundle serves every static lookup.
 */
public final class RB extends RBBase {
	private static RB rb = new RB();

	/**
	 * Uses the "Resources" bundle
	 */
	public RB() {
		super("Resources");
	}

	/**
	 * Returns a value from the resource bundles for the key formed by
	 * concatenating the class key and the key.
	 * 
	 * @param sClassKey
	 *            the class part of the key
	 * @param sKey
	 *            the rest of the key
	 * @return Value of the key
	 */
	public static String getStringResource(String sClassKey, String sKey) {

		// The two key parts are joined with no separator, so "A." plus "b" looks up "A.b".
		return rb._getStringResource(sClassKey + sKey);
	}

	public static String getStringResource(String sClassKey, String sKey,
			Locale locale) {

		return rb._getStringResource(sClassKey + sKey, locale);
	}

	/**
	 * Returns a value from the resource bundles
	 * 
	 * @param sKey
	 *            the key of the string to return
	 * @return Value of the key
	 */
	public static String getStringResource(String sKey) {
		return rb._getStringResource(sKey);
	}

	public static String getStringResource(String sKey, Locale locale) {
		return rb._getStringResource(sKey, locale);
	}

	/**
	 * Returns the resource bundles for the process
	 * 
	 * @return the resource bundles for the process
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}

}
