package com.ralnoro.services.connection.platform.mgmt;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * MBean Resource Bundle.
 */
public final class RB extends RBBase {
    /**
     * One shared instance backs every static lookup, so all callers in this package read the same
     * "Resources" bundle.
     */
    static private RB rb = new RB();

    /**
     * Constructs a resource bundle for the MBean package.  The default
     * properties file name is <code>Resources.properties</code>.
     */
    public RB() {
        super("Resources");
    }

    /**
     * Gets a string resource.
     * @param classKey a unique identification key for the class that is
     * supplying the string resource
     * @param subKey the name of the resource string
     * @return The string associated with the key.
     */
    static public String getStringResource(String classKey, String subKey) {
        // The two keys are joined with no separator, so "ServerMBeanUtil." plus "anyErr" looks up
        // "ServerMBeanUtil.anyErr"; the class key must carry its own trailing dot if the
        // properties file uses one.
        return rb._getStringResource(classKey + subKey);
    }

    /**
     * Gets a string resource.
     * @param classKey a unique identification key for the class that is
     * supplying the string resource
     * @param subKey the name of the resource string
     * @param locale the <code>Locale</code> is used to get a locale-specific
     *     resource.
     * @return The string associated with the key.
     */
    static public String getStringResource(String classKey, String subKey, Locale locale) {
        // Same joined key as the two-argument form, but resolved against the given locale instead
        // of the default.
        return rb._getStringResource(classKey + subKey, locale);
    }

    /**
     * Gets a string resource.
     * @param key the name of the resource string
     * @return The string associated with the key.
     */
    static public String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
     * Gets a string resource.
     * @param key the name of the resource string
     * @param locale the <code>Locale</code> is used to get a locale-specific
     *     resource.
     * @return The string associated with the key.
     */
    static public String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /**
     * Gets the resources
     * @return the SAS MBean resources
     */
    static public ResourceBundle getResources() {
        // Returns the bundle itself, which Message.format takes so that it can look up and fill
        // format strings.
        return rb._getResources();
    }
}
