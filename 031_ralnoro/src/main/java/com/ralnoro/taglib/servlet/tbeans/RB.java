package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle for all com.ralnoro.taglib.servlet.tbeans package resources
 */
public final class RB extends RBBase {

	/** The rb container instance that holds the resource handle */
	private static RB rb = new RB();

	/** Creates the container for the "Resources" bundle */
	public RB() {
		// Every RB instance wraps the bundle named "Resources"; the static methods all go through
		// the single shared instance below.
		super("Resources");
	}

////////////////////////////////////////////////////////
//   METHOD --- getStringResource
////////////////////////////////////////////////////////
	/**
	 * Returns the value for the corresponding key in the resource bundle
	 * @param prefix prefix of the key
	 * @param key key in the resource bundle
	 * @return String value for the corresponding resource
	 */
	public static String getStringResource(String prefix, String key) {
		// Prefix and key are joined with no separator, so callers include any separator in the
		// prefix, as in "TreeNodeTag." plus a key.
		return rb._getStringResource(prefix + key);
	}

////////////////////////////////////////////////////////
//   METHOD --- getStringResource
////////////////////////////////////////////////////////
	/**
	 * Returns the value for the corresponding key in the resource bundle using given locale
	 * @param prefix prefix of the key
	 * @param key key in the resource bundle
	 * @param rLocale Locale of the bundle
	 * @return String value for the corresponding resource
	 */
	public static String getStringResource(String prefix, String key, Locale rLocale) {
		return rb._getStringResource(prefix + key, rLocale);
	}

	////////////////////////////////////////////////////////
	//   METHOD --- getStringResource
	////////////////////////////////////////////////////////
	/**
	 * Returns the value for the corresponding key in the
	 * resource bundle without any prefix.
	 *
	 * @param key key in the resource bundle
	 * @return String value for the corresponding resource
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	////////////////////////////////////////////////////////
	//   METHOD --- getStringResource
	////////////////////////////////////////////////////////
	/**
	 * Returns the value for the corresponding key in the
	 * resource bundle without any prefix, using the given locale.
	 *
	 * @param key key in the resource bundle
	 * @param rLocale Locale of the bundle
	 * @return String value for the corresponding resource
	 */
	public static String getStringResource(String key, Locale rLocale ) {
		return rb._getStringResource(key, rLocale);
	}

////////////////////////////////////////////////////////
//   METHOD --- getResources 
////////////////////////////////////////////////////////
	/**
	 * Returns the resource bundle held by the static RB object.
	 * @return ResourceBundle the resources
	 */
	public static ResourceBundle getResources() {
	  return rb._getResources();
	}
}
