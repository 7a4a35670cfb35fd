package com.ralnoro.util.connection;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Wrapper class for resource bundles.
 */
public final class RB extends RBBase {
	/**
	 * One shared instance serves all the static lookups.
	 */
	private static RB rb = new RB();

	/**
	 * Constructs and initializes the rb object's parent class with hard-coded path to
	 * the resources file.
	 */
	public RB() {
		// Loads the bundle named "Resources" through RBBase, which resolves it relative to this
		// package.
		super("Resources"); //$NON-NLS-1$
	}

	/**
	 * Returns a localized value for specified <code>classKey</code> and <code>subKey</code>.
	 *
	 * @param classKey The first substring of the complete resource key.
	 * @param subKey The second (and last) substring of the complete resource key.
	 * @return The string value for the localized resource.
	 */
	public static String getStringResource(String classKey, String subKey) {
		// The keys are joined with no separator, so the class key must end in its own delimiter,
		// as the RB_KEY values do.
		return rb._getStringResource(classKey + subKey);
	}

	/**
	 * Returns a localized value for specified <code>classKey</code> and <code>subKey</code>.
	 *
	 * @param classKey The first substring of the complete resource key.
	 * @param subKey The second (and last) substring of the complete resource key.
	 * @param locale The specified locale.
	 * @return The string value for the localized resource.
	 */
	public static String getStringResource(String classKey, String subKey,
					Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}

	/**
	 * Returns a localized value for the specified <code>key</code>.
	 *
	 * @param key The singular key that maps to the localized resource.
	 * @return The string value for the localized resource.
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	/**
	 * Returns a localized value for the specified <code>key</code>.
	 *
	 * @param key The singular key that maps to the localized resource.
	 * @param locale The specified locale.
	 * @return The string value for the localized resource.
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	/**
	 * Returns the resource bundle of the rb object.
	 *
	 * @return The resource bundle of the rb object.
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}

}
