/*
 * Gives static access to the package's Resources bundle. Keyed lookups join a class prefix and a
 * sub key, so "MimeMessageFactory." plus "organization.txt" looks up
 * "MimeMessageFactory.organization.txt".
 */
package com.ralnoro.mail;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
    public RB()
    {
        super("Resources");
    }

    /**
     * Created once when the class loads; every static method delegates to it.
     */
    private static RB rb = new RB();

    public static String getStringResource(String classKey, String subKey)
    {
        return  rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String classKey, String subKey, Locale locale)
    {
        return rb._getStringResource(classKey + subKey, locale);
    }

    public static String getStringResource(String key)
    {
        return  rb._getStringResource(key);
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
