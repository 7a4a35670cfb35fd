/*
 * RB gives static access to one shared RB instance that reads the base bundle "Resources".
 * Two-part lookups join classKey and subKey with no separator before the lookup, and each lookup
 * can also take a Locale.
 */
package com.ralnoro.graphics.util;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
	
	/**
	 * One instance is created when the class loads, and every static method goes through it.
	 */
	private static RB rb = new RB();
	
	public RB() {
		super("Resources");
	}

	static public String getStringResource(String classKey, String subKey) {
		return rb._getStringResource(classKey + subKey);
	}

	static public String getStringResource(String classKey, String subKey, Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}

	static public String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	static public String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	static public ResourceBundle getResources() {
		return rb._getResources();
	}
}
