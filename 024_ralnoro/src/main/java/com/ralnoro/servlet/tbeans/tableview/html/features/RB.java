/*
 * Gives static access to the "Resources" bundle through one instance, created when the class
 * loads. The two-key forms join classKey and subKey with nothing between them. For example,
 * "VDETableDnDAction." plus "dropFailed" looks up "VDETableDnDAction.dropFailed".
 */
package com.ralnoro.servlet.tbeans.tableview.html.features;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
    private static RB rb;

    public RB()
    {
        super("Resources");
    }

    public static String getStringResource(String classKey, String subKey)
    {
        return rb._getStringResource((new StringBuffer()).append(classKey).append(subKey).toString());
    }

    public static String getStringResource(String classKey, String subKey, Locale locale)
    {
        return rb._getStringResource((new StringBuffer()).append(classKey).append(subKey).toString(), locale);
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

    /**
     * The static initializer runs at class load, so rb is set before any static getter can use it.
     */
    static
    {
        rb = new RB();
    }
}
