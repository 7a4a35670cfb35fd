/*
 * Exposes the io package's localized strings through static methods that all forward to one shared
 * instance created when the class loads. The two-part lookups join classKey and key with no
 * separator, so ("RR.", "negArg") looks up RR.negArg.
 */
package com.ralnoro.io;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * resource bundle for the com.ralnoro.io package.
 */
public final class RB
extends RBBase
{

    public RB()
    {
        super("Resources");
    }

    public static String
    getStringResource(String classKey, String key)
    {
        return rb._getStringResource(classKey + key);
    }

    public static String
    getStringResource(String classKey, String key, Locale loc)
    {
        return rb._getStringResource(classKey + key, loc);
    }

    public static String
    getStringResource(String key)
    {
        return rb._getStringResource(key);
    }

    public static String
    getStringResource(String key, Locale loc)
    {
        return rb._getStringResource(key, loc);
    }

    public static ResourceBundle
    getResources()
    {
        return rb._getResources();
    }

    private static RB
    rb = new RB();
}
