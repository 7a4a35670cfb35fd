/*
 * Gives static access to string resources through one shared RB instance named "Resources",
 * forwarding each key, with an optional Locale, to it.
 */
package com.ralnoro.graphics.util.categorization;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
    /**
     * Created once when the class loads, so every static method uses this same instance.
     */
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    public static String getStringResource(String classKey, String subKey)
    {
        // The parts are joined with no separator: classKey "Legend" and subKey "Title" look up
        // "LegendTitle".
        return rb._getStringResource(classKey+subKey);
    }

    public static String getStringResource(String classKey, String subKey, Locale locale)
    {
        return rb._getStringResource(classKey+subKey, locale);
    }

    public static String getStringResource(String key)
    {
        return rb._getStringResource(key);
    }
    
    public static String getStringResource(String key,Locale locale)
    {
        return rb._getStringResource(key,locale);
    }
    
    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
