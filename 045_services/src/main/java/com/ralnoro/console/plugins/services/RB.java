package com.ralnoro.console.plugins.services;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Get Plugin Resources from a single RB.
 */
final public class RB extends RBBase {

    /**
     * A single shared instance backs every static accessor.
     */
    private static RB rb = new RB();

    /**
     * Constructor
     */
    public RB() {
        super("Resources");
    }   

    /**
     * getStringResource
     * @param classKey
     * @param subKey
     * @return String
     */
    public static String getStringResource(String classKey, String subKey) {
        // The key is the plain concatenation of the two parts, so classKey must carry its own
        // separator; "Tab." and "label" give "Tab.label".
        return rb._getStringResource(classKey + subKey);
    }
    
    /**
     * getStringResource
     * @param classKey
     * @param subKey
     * @param locale
     * @return String
     */
    public static String getStringResource(String classKey, String subKey, Locale locale) {
        return rb._getStringResource(classKey + subKey, locale);
    }
    
    /**
     * getStringResource
     * @param key
     * @return String
     */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
     * getStringResource
     * @param key
     * @param locale
     * @return String
     */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /**
     * getResources
     * @return ResourceBundle
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
