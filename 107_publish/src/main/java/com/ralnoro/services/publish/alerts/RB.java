/*
 * Static lookups of localized strings for this package, each delegating to one shared RB instance
 * built with the bundle name "Resources".
 */
package com.ralnoro.services.publish.alerts;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * For internal use only. Used to access the Resources.properties for this
 * package.
 */
public final class RB extends RBBase
{
    /**
     * Created once when the class loads; every static method below goes through it.
     */
    private static RB rb = new RB();

    public RB()
    {
        super("Resources");
    }

    public static String getStringResource(String classKey, String subKey)
    {
        // Keys are joined with no separator, so "Alert" and ".title" look up "Alert.title".
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String classKey,
                                           String subKey,
                                           Locale locale)
    {
        // Builds the same joined key but passes the given locale along with it.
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

    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }
}
