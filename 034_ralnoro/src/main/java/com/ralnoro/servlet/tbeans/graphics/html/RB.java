package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Internal class for loading resources from 
 * the Resources.properties file.<br>
 * 
 */
public final class RB extends RBBase {
	/**
	 * Single shared instance that every static lookup delegates to.
	 */
	private static RB rb = new RB();

	public RB() {
		// Loads resources from the base name "Resources".
		super("Resources");
	}

	/** 
	 * Get the resource string with the specified key.<br>
	 * Wrapper method: does String concatenation
	 * of <code>key1key2</code> and calls getStringResource(key1key2).
	 * @param  key1 First part of key to fetch.
	 * @param  key2 Second part of key to fetch.
	 * @return locale specific String matching key.
	 */
	public static String getStringResource(
		String key1,
		String key2) {
		// Keys are joined with nothing between them, so "A" with "BC" and "AB" with "C" fetch the
		// same entry.
		return (rb._getStringResource(key1 + key2));
	}

	/** 
	 * Get the resource string with the specified key, in the specified locale.<br>
	 * Wrapper method: does String concatenation
	 * of <code>key1key2</code> and calls getStringResource(key1key2, locale).
	 * @param  key1 First part of key to fetch.
	 * @param  key2 Second part of key to fetch.
	 * @param  locale Locale of desired resource string.
	 * @return the resource string matching key.
	 */
	public static String getStringResource(
		String key1,
		String key2,
		Locale locale) {
		// Same joined-key lookup as above, using the given locale instead of the default.
		return (rb._getStringResource(key1 + key2, locale));
	}

	/** 
	 * Get the locale specific string with the specified key.<br>
	 * Looks up the key in the locale specific Resources bundle
	 * and returns the associated locale specific string.
	 * @param  key The key for the resource to fetch.
	 * @return the resource string matching key.
	 */
	public static String getStringResource(String key) {
		return (rb._getStringResource(key));
	}

	/** 
	 * Get the locale specific string with the specified key.<br>
	 * Looks up the key in the specified locale's
	 * Resources bundle and returns the associated string.
	 * @param  key The key for the resource to fetch.
	 * @param  locale Locale of desired resource string.
	 * @return the resource string matching key.
	 */
	public static String getStringResource(String key, Locale locale) {
		return (rb._getStringResource(key, locale));
	}

	/** 
	 * Get the resource bundle.
	 * @return the resource bundle.
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
