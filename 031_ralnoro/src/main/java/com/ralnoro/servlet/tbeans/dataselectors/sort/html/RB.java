package com.ralnoro.servlet.tbeans.dataselectors.sort.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Provides routines for accessing resource bundles.   This class defines
 * the getStringResource() routines which are preferred over the 
 * ResourceBundle.getString() routines since the Locale is passed in.  This
 * Locale is passed down in the tbeans heirarchy and is used to determine the
 * resource bundle to read strings from basing off Locale specified by client 
 * browser.
 */
public final class RB extends RBBase {

    /**
     * One shared instance serves all static lookups in this package.
     */
    private static RB rb = new RB();

	/**
	 * Constructor.
	 */
	public RB() {
		// Strings are read from the bundle with base name "Resources".
		super("Resources");
	}

    /**
     * Gets ResourceBundle String resource (Name_Locale) basing off the prefix
     * and key and the Locale of the system.
     *
     * @param prefix The prefix name of the ResourceBundle.
     * @param key    The key of the ResourceBundle String resource.
     */
    public static String getStringResource(String prefix, String key) {
        // The prefix and key are joined with no separator, e.g. prefix "SORTSELECTOR" and key
        // "_TITLE" look up "SORTSELECTOR_TITLE".
        return rb._getStringResource
			(new StringBuffer().append(prefix).append(key).toString());
    }

    /**
     * Gets ResourceBundle String resource (Name_Locale) basing off the prefix
     * and key and the specified Locale object.
     *
     * @param prefix The prefix or base name of the ResourceBundle.
     * @param key    The key of the ResourceBundle String resource.
     * @param locale The Locale object.
     */
    public static String getStringResource(String prefix, String key, 
										   Locale locale) {
        return rb._getStringResource
			(new StringBuffer().append(prefix).append(key).toString(), locale);
    }
	
    /**
     * Gets ResourceBundle String resource (Name_Locale) basing off the key 
     * and the Locale of the system.
     *
     * @param key    The key of the ResourceBundle String resource.
     */
    public static String getStringResource(String key) {
        // Uses the system Locale, not the client's; prefer the Locale overload when a client
        // Locale is known.
        return rb._getStringResource(key);
    }

	/**
     * Gets ResourceBundle String resource (Name_Locale) basing off the key 
     * and the specified Locale object.
	 *
     * @param key    The key of the ResourceBundle String resource.
     * @param locale The Locale object.
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

    /**
     * Gives direct access to the underlying bundle rather than a single string.
     */
    public static ResourceBundle getResources() {
    	return rb._getResources();
    }

}
