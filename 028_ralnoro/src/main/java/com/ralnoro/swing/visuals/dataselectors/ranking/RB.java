package com.ralnoro.swing.visuals.dataselectors.ranking;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class is the resource bundle for the Ranking Selector
 */
public final class RB extends RBBase {
	/**
	 * One shared instance backs every static lookup below, so all callers read the same
	 * "Resources" bundle.
	 */
	private static RB rb = new RB();

	/**
	 * constructor that sets the property file for the Ranking selector resource
	 * bundle.
	 */
	public RB() {
		super("Resources");
	}

	/**
	 * Queries the resource bundle using the given key and returns the value as
	 * a String.
	 * 
	 * @param key
	 *            The first part (or prefix) of the key to query
	 * @param suffix
	 *            The second part (or suffix) of the key
	 */
	public static String getStringResource(String key, String suffix) {
		// The key is the prefix and suffix joined with no separator, so a prefix such as RB_KEY
		// must carry its own trailing dot.
		return rb._getStringResource(key + suffix);
	}

	/**
	 * Queries the resource bundle using the given key and returns the value as
	 * a String.
	 * 
	 * @param key
	 *            The first part (or prefix) of the key to query
	 * @param suffix
	 *            The second part (or suffix) of the key
	 * @param locale
	 *            The locale to look the value up for
	 */
	public static String getStringResource(String key, String suffix,
			Locale locale) {
		return rb._getStringResource(key + suffix, locale);
	}

	/**
	 * Queries the resource bundle using the given key and returns the value as
	 * a String.
	 * 
	 * @param key
	 *            The key to query
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	/**
	 * Queries the resource bundle using the given key and returns the value as
	 * a String.
	 * 
	 * @param key
	 *            The key to query
	 * @param locale
	 *            The locale to look the value up for
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	/**
	 * Exposes the underlying bundle for callers that need to enumerate keys or look up values
	 * directly.
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
