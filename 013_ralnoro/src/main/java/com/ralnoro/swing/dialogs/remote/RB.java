package com.ralnoro.swing.dialogs.remote;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle wrapper for this package.
 */
public final class RB extends RBBase
{
    /**
     * Shared instance of the resource bundle wrapper.
     */
    private static RB rb = new RB();

    /**
     * Constructor, loads the "Resources" bundle.
     */
    public RB()
    {
        // The bundle base name "Resources" is resolved by RBBase.
        super("Resources");
    }

    /**
     * Convenience method for getting string resources.
     *
     * @param classKey the key for the class' prefix
     * @param subKey the key for the desired resource
     *
     * @return the desired resources.
     */
    public static String getStringResource(String classKey, String subKey)
    {
        // The class prefix and subkey are joined with no separator; for example
        // "SASFormatHandler." plus "Numeric.txt" gives "SASFormatHandler.Numeric.txt".
        return rb._getStringResource(classKey + subKey);
    }

    /**
     * Convenience method for getting string resources.
     *
     * @param classKey the key for the class' prefix
     * @param subKey the key for the desired resource
     * @param locale the locale of the string to get.
     *
     * @return the desired resources.
     */
    public static String getStringResource(String classKey,
                                           String subKey, Locale locale)
    {
        return rb._getStringResource(classKey + subKey, locale);
    }

    /**
     * Convenience method for getting string resources.
     *
     * @param key resource key.
     *
     * @return the desired resource.
     */
    public static String getStringResource(String key)
    {
        return rb._getStringResource(key);
    }

    /**
     * Convenience method for getting string resources.
     *
     * @param key resource key.
     * @param locale the locale of the string to get.
     *
     * @return the desired resource.
     */
    public static String getStringResource(String key, Locale locale)
    {
        return rb._getStringResource(key, locale);
    }

    /**
     * Convenience method for getting resources from the shared instance.
     * 
     * @return the loaded {@link java.util.ResourceBundle}.
     */
    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }
}
