/*
 * Gives static access to one shared RB instance created with the "Resources" bundle name; every
 * static method delegates to the matching RBBase lookup, with or without a locale.
 */
package com.ralnoro.services.information;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

final public class RB extends RBBase {
	/**
	 * Created when the class loads, so the static lookups work without any setup call.
	 */
	static private RB rb = new RB();

	public RB() {
		super("Resources");
	}
	/**
	 * Joins key and unmapped into a single lookup key with no separator, so ("err.", "io") looks
	 * up "err.io".
	 */
	public static String getStringResource(String key, String unmapped) {
		return rb._getStringResource(key + unmapped);
	}

	public static String getStringResource(String key, String unmapped, Locale locale) {
		return rb._getStringResource(key + unmapped, locale);
	}
	
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}
	
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	static public ResourceBundle getResources() {
		return rb._getResources();
	}
}
