/*
 * Static string-resource lookups, each forwarded to one RB instance created when the class
 * initializes with the bundle name "Resources".
 */
package com.ralnoro.services.session;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
	public RB() {
		super("Resources");
	}

	private static RB rb = new RB();
	
	/**
	 * No separator is added, so "S." plus "t" looks up "S.t", and a null part becomes the text
	 * "null".
	 */
	public static String getStringResource(String rootKey, String subKey) {
		return rb._getStringResource(rootKey + subKey);
	}

	public static String getStringResource(String rootKey, String subKey, Locale locale) {
		return rb._getStringResource(rootKey + subKey, locale);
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
