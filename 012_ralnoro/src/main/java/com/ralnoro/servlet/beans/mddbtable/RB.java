/*
 * Looks up localized strings through one shared instance built with the name "Resources"; every
 * static method delegates to it. The two-part forms join the class key and sub key with no
 * separator, so ("Table", ".title") looks up "Table.title".
 */
package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 *
 * Resource Bundle for the mddbtable beans.
 *
 */

public final class RB extends RBBase
{
    /**
     * Created when the class loads and used by every static lookup.
     */
    private static RB rb = new RB();

    /**
     * Default Constructor
     */
    public RB()
    {
        super("Resources");
    }

    public static String getStringResource(String classKey, String subKey)
    {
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
