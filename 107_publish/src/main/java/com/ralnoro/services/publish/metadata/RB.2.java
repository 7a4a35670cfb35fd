package com.ralnoro.services.publish.metadata;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

@SuppressWarnings("javadoc")
public final class RB extends RBBase {

	/**
	 * One shared instance serves every static lookup below.
	 */
	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	/**
	 * The two key parts are joined with nothing between them, so "A." plus "b" looks up "A.b".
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
