package com.ralnoro.graphics.sganno.ui;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Helper class for retrieving string resources.
 * <p>
 * The resource in question must be specified in the "Resources" bundle
 * and exist in the key/value pair form.
 * 
 */
public final class RB extends RBBase
{
	/**
	 * Shared instance behind the static lookups, all reading the "Resources" bundle.
	 */
	private static RB rb = new RB();
	
	public RB() {
		super("Resources");
	}
	
	/**
	 * Keys are joined with no separator, so classKey carries its trailing dot, e.g.
	 * "AppearanceCustomizerPanel." + "fill.txt".
	 */
	public static String getStringResource(String classKey, String subKey) {
		return rb._getStringResource(classKey + subKey);
	}
	
	public static String getStringResource(String classKey, String subKey, Locale locale) {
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
