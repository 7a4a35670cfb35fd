package com.ralnoro.entities.edit.visuals.swing;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Provides a cover for all the resource bundle methods.
 *
 * The <code>getStringResource</code> methods look up the string
 * in the resource bundle and return it.
 */

public final class RB extends RBBase {
	/**
	 * A single shared instance serves all the static lookups.
	 */
	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	/************************** String methods *****************************/

	/**
	 * Looks up the string resource whose key is the class key followed by the sub-key.
	 *
	 * @param classKey - the string resource key for the parent class
	 * @param subKey - the string resource sub-key
	 * @return the specified string resource
	 */
	public static String getStringResource(String classKey,String subKey) {
		// Keys are joined with no separator, so classKey must end with its own dot, as in
		// "EntityPropertySheet." plus a sub-key.
		return rb._getStringResource(classKey + subKey);
	}
	/**
	 * Looks up the string resource whose key is the class key followed by the sub-key.
	 *
	 * @param classKey - the string resource key for the parent class
	 * @param subKey - the string resource sub-key
	 * @param locale - the locale to use for the resource bundle
	 * @return the specified string resource
	 */
	public static String getStringResource(String classKey,String subKey,Locale locale){
		return rb._getStringResource(classKey + subKey,locale);
	}
	/**
	 * Looks up the specified string resource.
	 *
	 * @param key - the string resource key
	 * @return the specified string resource
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}
	/**
	 * Looks up the specified string resource.
	 *
	 * @param key - the string resource key
	 * @param locale - the locale to use for the resource bundle
	 * @return the specified string resource
	 */
	public static String getStringResource(String key,Locale locale) {
		return rb._getStringResource(key,locale);
	}

	/************************ Internal resource methods *************************/

	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
