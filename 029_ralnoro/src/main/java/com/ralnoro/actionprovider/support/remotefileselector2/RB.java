package com.ralnoro.actionprovider.support.remotefileselector2;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The RB class manages the property files used by the remotefileselector package.
 */
public final class RB extends RBBase {
    /**
     * A single shared instance serves all the static lookups below.
     */
    private static RB rb = new RB();

    /**
     * The bundle base name is the unqualified "Resources"; RBBase decides how that name is
     * resolved.
     */
    public RB() {
        /*
         * Pass the resource bundle location to the parent.
         */
        super("Resources"); //$NON-NLS-1$
    }


    /**
     * Retrieves the String associated with the classKey and subKey from a resource
     * bundle having the ResourceBundle.getBundle() default locale
     * @param classKey Name of the class
     * @param subKey Key to be retrieved
     * @return The String associated with classKey and subKey from the resource bundle
     */
    public static String getStringResource(String classKey, String subKey) {
        // The two keys are joined with no separator, so classKey must end with its own delimiter.
        // For example, RB_KEY "SwingRemoteFileSelectorSupport." plus "_UOL" gives
        // "SwingRemoteFileSelectorSupport._UOL".
        return rb._getStringResource(classKey + subKey);
    }

    /**
     * Retrieves the String for the key from a resource bundle having the explicit locale
     * @param classKey Name of the class
     * @param subKey   The key string into the resource bundle
     * @param locale   The locale of the resource bundle to look in
     * @return The String for the key from the resource bundle
     */
    public static String getStringResource(String classKey, String subKey, Locale locale) {
        // Keys are joined the same way as in the two-argument form, but looked up in the given
        // locale.
        return rb._getStringResource(classKey + subKey, locale);
    }

    /**
     * Retrieves the String for the key from a resource bundle having the default locale
     * @param key The key string into the resource bundle
     * @return The String for the key from the resource bundle
     */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
     * Retrieves the String for the key from a resource bundle having the specified locale
     * @param key    The key String into the resource bundle
     * @param locale The locale of the resource bundle to look in
     * @return The String for the key from the resource bundle
     */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /**
     * Retrieves the default locale bundle from this class
     * @return The resource bundle used by this class
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
