package com.ralnoro.entities.edit.visuals.servlet;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource Bundle Class
 * 
 * <p>
 * Gives access to the localized strings of this package, which are read from
 * the "Resources" properties file.
 **/

public final class RB extends RBBase {

	//create a singleton instance of this Resource Bundle class
	private static RB rb = new RB();
	
	// the name of the properties file is "Resources", without the
	//.properties extension
	public RB() {
		// Every static lookup below goes through the single shared instance in rb, which is
		// created when the class loads.
		super("Resources");
	}

/**
*
* This returns the string for the key formed by prefix and key,
* localized for the default locale.
*@param prefix is a string which prefixes a key name
*@param key is the key name in the localized property file
*@return the localized string
**/
	public static String getStringResource(String prefix, String key) {
		// The key is a plain concatenation, so the prefix must carry its own separator. For
		// example, "StringArrayValueEditor." plus "oneEntryPerLine" gives
		// "StringArrayValueEditor.oneEntryPerLine".
		return rb._getStringResource(prefix + key);
	}

/**
*
* This returns the string for the key formed by prefix and key,
* localized for the given locale.
*@param prefix is a string which prefixes a key name
*@param key is the key name in the localized property file
*@param locale is a Locale instance
*@return the localized string
**/
	public static String getStringResource(String prefix, String key, Locale locale) {
		return rb._getStringResource(prefix + key, locale);
	}

	/**
	 * These are the same lookups with a full key and no prefix.
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	//get a string that is localized for the given locale
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	//get the resources
	public static ResourceBundle getResources() {
		return rb._getResources();
	}

}
