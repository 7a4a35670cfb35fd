/*
 * Gives static access to a single shared instance built on the "Resources" base name; each static
 * lookup delegates to that instance, optionally with a locale.
 */
package com.ralnoro.swing.property;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle access for the com.ralnoro.swing.property package.
 *
 * @see  com.ralnoro.util.RBBase
 */
public final class RB extends RBBase {

	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	/**
	 * The two parts are joined with no separator, so class key "ValueAttribute." and sub key
	 * "errorGettingProperty.txt" look up "ValueAttribute.errorGettingProperty.txt".
	 */
	public static String getStringResource(String classKey, String subKey) {
		return rb._getStringResource(classKey + subKey);
	}

	public static String getStringResource(String classKey, String subKey, Locale locale) {
		return rb._getStringResource((classKey + subKey), locale);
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
