package com.ralnoro.sasserver.parentchild;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle accessor for this package, backed by the bundle named "Resources".
 */
public final class RB extends RBBase {

	/**
	 * A single shared instance serves every static lookup.
	 */
	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	/**
	 * Convenience method for the other getStringResource.
	 *
	 * @param classKey String - the key for the class.
	 * @param subKey String - the key for the particular resource.
	 * @return String - the value of the resource in the current Locale.
	 */
	public static String getStringResource(String classKey, String subKey) {
		// The two parts are concatenated with no separator, so the class key should end in a dot,
		// as RB_KEY does.
		return rb._getStringResource(classKey + subKey);
	}

	/**
	 * Convenience method for the other getStringResource.
	 *
	 * @param classKey String - the key for the class.
	 * @param subKey String - the key for the particular resource.
	 * @param locale Locale - a specific locale.
	 * @return String - the value of the resource in the given Locale.
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}

	/**
	 * Looks up a full key that has no class prefix, as the dialog does for its button labels.
	 */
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
