/*
 * Looks up localized strings through one shared RB instance, created when the class loads and
 * built on the name "Resources". Each static method forwards to that instance's inherited lookup
 * methods, with or without an explicit Locale.
 */
package com.ralnoro.sasserver;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
    private static final RB rb = new RB();

    public RB()
    {
        super("Resources"); // $NON-NLS-1$
    }

    /**
     * The class key and sub key are joined with no separator, so "SASListDelegate." plus
     * "invalidRemoteObject.ex.txt" looks up "SASListDelegate.invalidRemoteObject.ex.txt"; the
     * class key must carry its own trailing dot.
     */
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
