package com.ralnoro.entities.edit.models;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Looks up localized strings for this package from the "Resources" bundle. Each key is the class
 * prefix followed by the subkey.
 */
final public class RB extends RBBase
{
	/**
	 * A single shared instance serves all of the static lookups.
	 */
	static private RB rb = new RB();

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
