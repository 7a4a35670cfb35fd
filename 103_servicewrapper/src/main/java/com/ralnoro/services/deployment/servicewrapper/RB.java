package com.ralnoro.services.deployment.servicewrapper;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A resource bundle for this package.
 * 
 */
public final class RB extends RBBase {

    /** The singleton instance of this class for this package */
    private static RB rb = new RB();

    
    /**
     * Constructor.
     *
     */
    public RB() {
        // The bundle base name is passed to RBBase, which resolves it for this package.
        super("Resources");
    }

    
    /**
     * Returns the value of the resource represented by a key.
     * 
     * @param classKey the class part of the key
     * @param subKey a subkey used to make keys for resources 
     *               in the same class more specific
     * @return the String resource represented by the key
     */
    public static String getStringResource(String classKey, String subKey) {
        // The two parts are joined directly with no separator, so classKey must already end with
        // any delimiter the key needs.
        return rb._getStringResource(classKey + subKey);
    }

    
    /**
     * Returns the value of the resource represented by a key
     * for a particular locale.
     * 
     * @param classKey the class part of the key
     * @param subKey a subkey used to make keys for resources 
     *               in the same class more specific
     * @param locale the locale for which the resource was returned
     * @return the String resource represented by the key for the given locale
     */
    public static String getStringResource(String classKey, String subKey, Locale locale) {
        // This uses the same key concatenation as the two-part overload, but resolves against the
        // given locale.
        return rb._getStringResource(classKey + subKey, locale);
    }

    
    /**
     * Returns the value of the resource represented by a key.
     * 
     * @param key the key to be located
     * @return the String resource represented by the key
     */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    
    /**
     * Returns the value of the resource represented by a key
     * for a particular locale.
     * 
     * @param key the key to be located
     * @param locale the locale for which the resource was returned
     * @return the String resource represented by the key for the given locale
     */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    
    /**
     * Returns the resource bundle used by this class.
     * 
     * @return the resource bundle used by this class
     */
    public static ResourceBundle getResources() {
        // Callers pass this bundle to Message.format to resolve formatted keys.
        return rb._getResources();
    }
}
