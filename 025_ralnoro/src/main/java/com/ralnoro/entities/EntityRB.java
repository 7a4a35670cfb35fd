/*
 * Gives static access to one shared instance, created when the class loads, that looks up strings
 * in the bundle named Resources through the superclass.
 */
package com.ralnoro.entities;

import java.util.Locale;
import java.util.ResourceBundle;

public final class EntityRB extends EntityRBBase
{

    private static EntityRB rb;

    static
    {
        rb = new EntityRB();
    }

    public EntityRB()
    {
        super("Resources");
    }

    public static String getStringResource(String classKey, String subKey)
    {
        // Keys are joined with no separator: "getAttribute" and ".ex.txt" look up the same key as
        // getStringResource("getAttribute.ex.txt").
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
