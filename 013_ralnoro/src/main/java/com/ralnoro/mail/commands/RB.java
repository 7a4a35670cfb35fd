package com.ralnoro.mail.commands;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Provide a way to access the resource-string associated with
 * command.
 */
public final class RB extends RBBase {
    /**
     * One shared instance backs all the static lookups in this package.
     */
    private static RB rb = new RB();

    public RB() {
        // "Resources" is the bundle name passed to RBBase.
        super("Resources");
    }

    /**
     * Get the value associated with the key consisting of a
     * class key and a sub key.  It combines the class key and sub key to retrieve the value
     * associate with the key from the resource bundle.
     * @param classKey String The base class key. Usually of the form <code>subClass.</code>
     * @param subKey String The object key.
     * @return The resource string associated with the key.
     */
    public static String getStringResource(String classKey, String subKey) {
        // The keys are concatenated with no separator, so the class key must supply its own
        // trailing dot: "SendMessageCommand." + "defaultText.txt".
        return rb._getStringResource(classKey + subKey);
    }

    /**
     * Get the value associated with the key consisting of a
     * class key and a sub key.  It combines the class key and sub key to retrieve the value
     * associate with the key from the resource bundle.
     * @param classKey String The base class key. Usually of the form <code>subClass.</code>
     * @param subKey String The object key.
     * @param locale Locale The particular locale to search.
     * @return The resource string associated with the key.
     */
    public static String getStringResource(String classKey, String subKey, Locale locale) {
        // Same as the two-argument form, but the lookup is made in the given locale.
        return rb._getStringResource(classKey + subKey, locale);
    }

    /**
     * Get the value associated with a particular key
     * @param key String The key for the object that is being retrieved.
     * @return The resource string associated with the key.
     */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
     * Get the value associated with a particular key
     * @param key String The key for the object that is being retrieved.
     * @param locale Locale The particular locale to search.
     * @return The resource string associated with the key.
     */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /**
     * Get the resource bundle associated with this.
     * @return ResourceBundle The resource bundle associated with this.
     */
    public static ResourceBundle getResources() {
        // Used by com.ralnoro.text.Message together with full keys such as RB_KEY +
        // "errorSending.txt".
        return rb._getResources();
    }

}
