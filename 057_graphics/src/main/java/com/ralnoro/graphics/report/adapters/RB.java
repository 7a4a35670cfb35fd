/*
 * Gives static access to the graph report adapters' string resources through one shared RB
 * instance, created at class load over the base name Resources.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle for the graph report adapters framework
 *
 */
public final class RB extends RBBase {

    private static RB rb = new RB();

    public RB()
    {
        super("Resources");
    }

    /**
     * Joins class_ and key with no separator, so class_ "Foo." with key "title" looks up
     * "Foo.title".
     */
    public static String getStringResource(String class_, String key)
    {
        return rb._getStringResource(class_ + key);
    }

    public static String getStringResource(String class_, String key, Locale l)
    {
        return rb._getStringResource(class_ + key, l);
    }

    public static String getStringResource(String key)
    {
        return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale l)
    {
        return rb._getStringResource(key, l);
    }

    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }
}
