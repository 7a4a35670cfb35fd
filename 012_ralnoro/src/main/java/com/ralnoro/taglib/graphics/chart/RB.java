/*
 * Gives static access to the "Resources" bundle through one shared instance, and each lookup
 * delegates to the inherited RBBase methods.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This is a singleton class to wrap the underlying Resource
 * Bundle for the taglib package Resource Bundle.
 *
 */
public final class RB extends RBBase {
	
	/**
	 * Created once when the class loads and used by every static method below.
	 */
	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	/**
	 * Builds the key by plain concatenation, e.g. "GeneralChartSubTagMessage." and
	 * "tagMessage6.txt" give "GeneralChartSubTagMessage.tagMessage6.txt".
	 */
	public static String getStringResource(String classKey, String subKey) {
		return rb._getStringResource(classKey + subKey);
	}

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
