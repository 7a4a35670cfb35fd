package com.ralnoro.dataexplorer.actionprovider.strategies.dataselector;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * {@code RB} is a utility class that retrieves strings from a
 * {@code ResourceBundle}.
 * */
public final class RB extends RBBase {

	/**
	 * The shared RB instance.
	 */
	private static RB rb = new RB();

	/**
	 * Creates an instance backed by the "Resources" bundle.
	 */
	public RB() {
		// Every lookup goes through this one bundle, named "Resources".
		super("Resources");
	}

	/**
	 * Returns a string from the specified bundle
	 * 
	 * @param classKey
	 *            The string used to identify the package or class
	 * @param subKey
	 *            The additional key for the resource being requested
	 * @return String the 'translated' string
	 */
	public static String getStringResource(String classKey, String subKey) {
		// The two keys are joined with nothing between them, so classKey has to end with its own
		// separator, as in "SaveViewAsSelectorStrategy." + "name.txt".
		return rb._getStringResource(classKey + subKey);
	}

	/**
	 * Returns a string from the specified bundle
	 * 
	 * @param classKey
	 *            The string used to identify the package or class
	 * @param subKey
	 *            The additional key for the resource being requested
	 * @param locale
	 *            The locale to use
	 * @return String the 'translated' string
	 */
	public static String getStringResource(String classKey, String subKey,
			Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}

	/**
	 * Returns a string from the specified bundle
	 * 
	 * @param key
	 *            the property key of the resource
	 * @return String the 'translated' string
	 */
	public static String getStringResource(String key) {
		// This reads the full key as given, with no prefix added.
		return rb._getStringResource(key);
	}

	/**
	 * Returns a string from the specified bundle
	 * 
	 * @param key
	 *            the property key of the resource
	 * @param locale
	 *            The locale to use
	 * @return String the 'translated' string
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	/**
	 * Returns the resource bundle for resources.
	 * 
	 * @return ResourceBundle
	 */
	public static ResourceBundle getResources() {
		// All these static methods go through the single shared rb instance made when the class
		// loads.
		return rb._getResources();
	}

}
