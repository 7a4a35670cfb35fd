package com.ralnoro.services.events.discovery;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Static access point for this package's localized strings. They are loaded through the base class
 * from the bundle named Resources.
 */
public final class RB extends RBBase {
	/**
	 * Single shared instance that every static lookup below delegates to.
	 */
	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	/**
	 * The two parts are joined with no separator to form the key. For example "a" and "b" look up
	 * "ab".
	 */
	public static String getStringResource(String s, String s1) {
		return rb._getStringResource(new StringBuffer().append(s).append(s1)
				.toString());
	}

	public static String getStringResource(String s, String s1, Locale locale) {
		return rb._getStringResource(
				new StringBuffer().append(s).append(s1).toString(), locale);
	}

	public static String getStringResource(String s) {
		return rb._getStringResource(s);
	}

	public static String getStringResource(String s, Locale locale) {
		return rb._getStringResource(s, locale);
	}

	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
