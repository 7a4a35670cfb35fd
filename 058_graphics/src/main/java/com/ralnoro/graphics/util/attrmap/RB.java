/*
 * Resolves localized text through one shared instance built on the "Resources" bundle base name.
 * Every static method delegates to that instance.
 */
package com.ralnoro.graphics.util.attrmap;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
	
	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	/**
	 * The two keys are joined with no separator, e.g. "Range." plus "Invalid.fmt.txt", so classKey
	 * must carry its own trailing dot.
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
