/*
 * Static lookup of localized strings and their resource bundle, with each method delegating to one
 * shared instance built when the class loads, using the bundle name "Resources".
 */
package com.ralnoro.services.cache.impl.mapcache;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
    private static RB rb = new RB();

    public RB()
    {
        super("Resources");
    }

    public static String getStringResource(String classKey, String subKey)
    {
        // The parts are joined with no separator, so "MapCache." plus "clear.msg.txt" forms the
        // key "MapCache.clear.msg.txt".
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String classKey, String subKey, Locale locale)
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

    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }
}
