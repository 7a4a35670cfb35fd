package com.ralnoro.sasserver.dataset;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This is a singleton class, extending RBBase, used to store the primary resource bundle for all dataset 
 * packages.
 */
public final class RB extends RBBase {
	/**
	 * A shared instance created eagerly, which all the static lookups use.
	 */
	private static RB rb = new RB();

	/**
	 * Creates a new RB.
	 */
	public RB() {
		// Loads the bundle named "Resources".
		super("Resources");
	}

	/**
	 * Retrieves the resource from the primary resource bundle that is associated with the given class key and resource key.
	 * This method allows grouping of related resources.
	 * @param classKey A general key for related resources.
	 * @param subKey A specific key to one resource.
	 * @return The corresponding String resource.
	 */
	public static String getStringResource(String classKey, String subKey) {
		// The two keys are joined with nothing between them, so classKey should end with its own
		// separator, for example "DataSetV2Delegate." plus "sub".
		return rb._getStringResource((classKey + subKey));
	}
	
	/**
	 * Retrieves the resource from the <code>Locale</code>-specific bundle that is associated with the given class key and resource key.
	 * This method allows grouping of related resources.
	 * @param classKey A general key for related resources.
	 * @param subKey A specific key to one resource.
	 * @param locale The <code>Locale</code> to be used.
	 * @return The corresponding String resource.
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale) {
		// The key is joined in the same way, but it is looked up in the bundle for the given
		// locale.
		return rb._getStringResource((classKey + subKey), locale);
	}

	/**
	 * Retrieves the resource from the primary resource bundle that is associated with the given resource key.
	 * @param key A specific key to one resource.
	 * @return The corresponding String resource.
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key );
	}

	/**
	 * Retrieves the resource from the <code>Locale</code>-specific bundle that is associated with the given resource key.
	 * @param key A specific key to one resource.
	 * @param locale The <code>Locale</code> to be used.
	 * @return The corresponding String resource.
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource( key, locale ) ;
	}

	/**
	 * Retrieves the primary resource bundle.
	 * @return The RESOURCES ResourceBundle for RB.
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}

}
