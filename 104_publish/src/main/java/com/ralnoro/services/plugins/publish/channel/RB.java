package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Provides access to the localized resources of this package.
 */
public final class RB
    extends RBBase
{
    // Singleton instance of RB
    private static RB rb = new RB();


    /**
     * Default constructor.
     */
    public RB()
    {
        // Loads the bundle named Resources for this package through RBBase.
        super("Resources");
    }


    /**
     * Get the string identified by <code>sectionName</code> and
     * <code>variableName</code>. The lookup key is
     * <code>sectionName + variableName</code>.
     * 
     * @param sectionName
     *            the first half of the ResourceBundle variable name
     * @param variableName
     *            the second half of the ResourceBundle variable name
     * 
     * @return String localized version of the variable.
     */
    public static String getStringResource(String sectionName, String variableName)
    {
        // The two halves are concatenated with no separator, so callers must include any dot
        // themselves.
        return rb._getStringResource(sectionName + variableName);
    }


    /**
     * Get the string identified by <code>sectionName</code> and
     * <code>variableName</code> for the given locale. The lookup key is
     * <code>sectionName + variableName</code>.
     * 
     * @param sectionName
     *            the first half of the ResourceBundle variable name
     * @param variableName
     *            the second half of the ResourceBundle variable name
     * @param locale
     *            the <code>Locale</code> to localize for
     * 
     * @return String localized version of the variable.
     */
    public static String getStringResource(String sectionName, String variableName, Locale locale)
    {
        return rb._getStringResource(sectionName + variableName, locale);
    }


    /**
     * See getStringResource(String key) in RBBase.
     */
    public static String getStringResource(String key)
    {
        // Most callers in this package use this single-key form with full keys.
        return rb._getStringResource(key);
    }


    /**
     * See getStringResource(String key, Locale locale) in RBBase.
     */
    public static String getStringResource(String key, Locale locale)
    {
        return rb._getStringResource(key, locale);
    }


    /**
     * See getResources in RBBase.
     */
    public static ResourceBundle getResources()
    {
        // Exposes the raw bundle for Message.format, which formats the message with the bundle and
        // key.
        return rb._getResources();
    }
}
