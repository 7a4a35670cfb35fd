package com.ralnoro.graphics.map;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * used to get Resource Bundle objects
 */

public final class RB extends RBBase {
	/**
	 * One shared instance backs all the static lookups.
	 */
	private static RB rb = new RB();

	public RB() {
      super("Resources");
   }

	/**
	 * Return the String resource for the given class key and sub key.
	 * @param  classKey    the first part of the resource name
	 * @param  subKey      the second part of the resource name
	 * @return the String resource
	 */
	public static String getStringResource(String classKey, String subKey) {
		// The two keys are joined with no separator, so "map" and ".title" look up "map.title".
		return rb._getStringResource(classKey + subKey);
	}

	/**
	 * Return the String resource for the given class key, sub key and locale.
	 * @param  classKey    the first part of the resource name
	 * @param  subKey      the second part of the resource name
	 * @param  locale      the locale
	 * @return the String resource
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}

	/**
	 * Return the String resource for the given name.
	 * @param  key    the name of the String resource
	 * @return the String resource
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	/**
	 * Return the String resource for the given name and locale.
	 * @param  key    the name of the String resource
	 * @param  locale the locale
	 * @return the String resource
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	/**
	 * Return this class' ResourceBundle object for other packets to associate their keys with
	 * @return this class' ResourceBundle object
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
