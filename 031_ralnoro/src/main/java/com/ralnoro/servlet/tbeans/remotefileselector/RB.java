package com.ralnoro.servlet.tbeans.remotefileselector;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource file access utility class.  This class provides internationalization
 * support to the remote file selector classes (though these classes still must
 * handle internationalization as well).
 * @see com.ralnoro.util.RBBase
 */
public final class RB extends RBBase {

    private static RB rb = null;

    static {
	// The static instance is created when the class loads, before any static lookup runs.
	rb = new RB();
    }

    /**
     * Initializes the label and message accessor's
     * list of resource file bundles.  This class uses the
     * "Resources" resource file bundle.
     */
    public RB() {
        super("Resources");
    }

    /**
     * Returns the value of the specified key from the resource file.
     * @param rbPrefix  resource class prefix
     *                  (typically <code>this.getClass().getName() + "."</code>)
     * @param key key name
     * @return value associated with the specified key,
     *         prefixed with the specified prefix, or in the form
     *         <code>?key_name?</code> if no value is found.
     */
    public static String getStringResource(String rbPrefix, String key) {
        // Prefix and key are joined with no separator, so the prefix must carry its own trailing
        // dot, as RB_KEY does.
        return rb._getStringResource(rbPrefix + key);
    }

    /**
     * Returns the value of the specified key from the resource file for the
     * given locale.
     * @param rbPrefix  resource class prefix
     *                  (typically <code>this.getClass().getName() + "."</code>)
     * @param key key name
     * @param locale locale in which to access the key
     * @return value associated with the specified key,
     *         prefixed with the specified prefix, or in the form
     *         <code>?key_name?</code> if no value is found.
     */
    public static String getStringResource(String rbPrefix, String key, 
                                           Locale locale) {
        return rb._getStringResource(rbPrefix + key, locale);
    }

    /**
     * Returns the value of the specified key from the resource file.
     * @param key key name
     * @return value associated with the specified key,
     *         or in the form <code>?key_name?</code> if no value is found.
     */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
     * Returns the value of the specified key from the resource file for the
     * given locale.
     * @param key key name
     * @param locale locale in which to access the key
     * @return value associated with the specified key,
     *         or in the form <code>?key_name?</code> if no value is found.
     */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /** 
     * Returns a resource bundle for the properties file "Resources" and
     * for the current client locale.
     * @return resource bundle for "Resources" properties file and the
     * current client locale.
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }

}
