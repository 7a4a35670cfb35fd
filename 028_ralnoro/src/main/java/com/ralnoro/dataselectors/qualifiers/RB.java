package com.ralnoro.dataselectors.qualifiers;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Utility for allowing access to resources in the <code>Resources</code> bundle.  Provided
 * is a method to allow direct access to the resources bundle by key value.  The specified name of the 
 * property can optionally be appended after a specified key.  An additional method enables retrieving
 *  the localized value of the key by passing in a locale.
 * <p>
 * A utility method allows obtaining the entire resources bundle as a 
 * ResourceBundle object.
 * 
 * @see ResourceBundle
 * @see RBBase		
 */
public final class RB extends RBBase {

	/**
	 * A single shared instance backs all of the static lookups.
	 */
	private static RB rb = new RB();
	

	/**
	 * Sets the base name of the resource bundle file.
	 */
	public RB() {
		// The bundle base name is the relative name "Resources". RBBase is expected to resolve it
		// relative to this class's package.
		super("Resources");
	}

	
	/**
	 * Retrieves the value associated with the specified resources file key.
	 * The key is appended after the prefix key.
	 * 
	 * @param prefixKey
	 * @param key
	 * @return String value of localized key
	 */
	public static String getStringResource(String prefixKey, String key) {
		// The prefix and key are concatenated directly with no separator, so a prefix such as
		// "Util." must end with its own dot.
		return rb._getStringResource(new StringBuffer().append(prefixKey).append(key).toString());
	}
	

	/**
	 * Retrieves the value associated with the specified resources file key.
	 * The key is appended after the prefix key.
	 * 
	 * @param prefixKey
	 * @param key
	 * @param locale
	 * @return Localized key value.
	 */
	public static String getStringResource(String prefixKey, String key, Locale locale) {	
		return rb._getStringResource(new StringBuffer().append(prefixKey).append(key).toString(), locale);
	}

	
	/**
	 * Retrieves the value associated with the specified resources file key.
	 *  
	 * @param key
	 * @return Localized key value.
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}
	
	
	/**
	 * Retrieves the value associated with the specified resources file key.
	 * 
	 * @param key
	 * @param locale
	 * @return Localized key value.
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}
	
	
	/**
	 * Retrieves the resource bundle object as a ResourceBundle object.
	 * 
	 * @return The resource bundle.
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
	
}
