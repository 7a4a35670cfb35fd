/*
 * Exposes one shared instance, built when the class loads, through static methods that delegate to
 * the inherited RBBase lookups; the two-part overloads join prefix and key by plain concatenation.
 */
package com.ralnoro.graphics.util.componentsui.lineplot;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB
	extends RBBase
{
	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	/**
	 * For example, ("PieDataOptionsPanel.", "Row.txt") looks up the single key
	 * "PieDataOptionsPanel.Row.txt".
	 */
	public static String getStringResource(String RBKEY, String key) {
		return rb._getStringResource(RBKEY+key);
	}

	public static String getStringResource(String RBKEY,  String key, Locale locale) {
		return rb._getStringResource(RBKEY+key, locale);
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
