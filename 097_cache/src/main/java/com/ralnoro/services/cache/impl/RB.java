package com.ralnoro.services.cache.impl;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/** 
 * The lookup class for accessing the
 * shared resource bundle.
 */
public final class RB extends RBBase {

	/**
	 * One shared instance, created when the class loads, serves every static lookup.
	 */
	private static RB rb = new RB();

	public RB() {
		// All lookups go to the bundle named "Resources".
		super("Resources");
	}

	/**
	 * Looks up the resource whose key is classKey followed by subKey.
	 */
	public static String getStringResource(String classKey, String subKey) {
		// The keys are joined without a separator, so classKey must already end with any separator
		// the bundle's keys use.
		return rb._getStringResource(classKey + subKey);
	}

	/**
	 * Looks up the resource whose key is classKey followed by subKey, for the given locale.
	 */
	public static String getStringResource(String classKey, String subKey,
			Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}

	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
