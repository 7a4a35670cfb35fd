package com.ralnoro.prompts;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle for com.ralnoro.prompts.
 */
public final class RB
    extends RBBase
{
	
	/** Singleton for this resource bundle. */
	private static RB rb = new RB();
	
	/**
	 * Constructor for the class.
	 * Only makes Base class function calls.
	 */
	public RB() {
		// Loads the bundle named "Resources"; one shared instance serves all the static getters.
		super("Resources");
	}

    /**
     * Gets the string associated with the key parameter
     * @param classKey a key identifying the class the key is associated with (allows for multiple key/resource usage)
     * @param subKey a key identifying the string we want to retrieve
     * @return the value of the key or null
     */
	public static String getStringResource(String classKey, String subKey) {
		// The class key and subkey are joined without a separator, so "A"+"BC" and "AB"+"C" look
		// up the same key.
		return rb._getStringResource(classKey + subKey);        
    }

    /**
     * Gets the string associated with the key parameter
     * @param classKey a key identifying the class the key is associated with (allows for multiple key/resource usage)
     * @param subKey a key identifying the string we want to retrieve
     * @param locale the locale desired
     * @return the value of the key or null
     */
	public static  String getStringResource(String classKey, String subKey, Locale locale) {
        return rb._getStringResource(classKey + subKey, locale);        
    }
    
    /**
     * Gets the string associated with the key parameter
	 * @param key the key identifying the string we want to retrieve
     * @return the value of the key or null
     */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);        
    }

    /**
     * Gets the string associated with the key parameter
     * @param key the key identifying the string we want to retrieve
     * @param locale the locale desired
     * @return the value of the key or null
     */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);        
    }

	/**
	 * Gets the base resource bundle for this class. 
	 * To be used in case the base methods are acceptable. This is mostly for internal
	 * use and should not be used by most classes.
	 * @return The resource bundle.
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
