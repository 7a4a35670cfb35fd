package com.ralnoro.tkts;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Encapsulates access to the string resource bundles.  Provides access to
 * localized string resources.  String resources are defined in the file
 * "Resources.properties".
 *
 */

public final class RB extends RBBase
{

    public RB()
    {
        super("Resources");
    }

    /**
     * One shared instance backs all the static lookups.
     */
    private static RB rb = new RB();

    /**
     * The two keys are joined with no separator, so classKey must end with any separator the key
     * expects.
     */
    public static String getStringResource(String classKey, String subKey)
    {
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String classKey, String subKey,
                                           Locale locale)
    {
        return rb._getStringResource(classKey + subKey, locale);
    }

    public static String getStringResource(String key)
    {
        return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale locale)
    {
        return rb._getStringResource(key, locale);
    }

    /**
     * Gives direct access to the bundle behind these lookups.
     */
    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }
}
