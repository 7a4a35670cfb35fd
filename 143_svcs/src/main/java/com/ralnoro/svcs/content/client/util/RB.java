package com.ralnoro.svcs.content.client.util;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This file is used to do internationalization using a single resource bundle
 */
public final class RB extends RBBase
{
    /**
     * A single shared instance is created when the class loads; every static lookup below goes
     * through it.
     */
    private static RB rb = new RB();

    /**
     * Creates an accessor for the "Resources" bundle.
     */
    public RB()
    {
        // "Resources" is the base name of the bundle that all lookups in this class read from.
        super("Resources");
    }

    /**
     * This method takes a class and a name and returns the string resource.
     * 
     * @return A String containing the value found in the resource bundle.
     */
    public static String getStringResource(String clazz, String name)
    {
        // Class and name are joined with no separator to form the key. For example, "Foo" and
        // "Bar" give "FooBar", so any separator must already be part of one argument.
        return rb._getStringResource(clazz + name);
    }

    /**
     * This method takes a class a locale and a name and returns the string resource.
     * 
     * @return A String containing the value found in the resource bundle.
     */
    public static String getStringResource(String clazz, String name, Locale loc)
    {
        // Builds the same concatenated key as the two-argument form, but resolves it for the given
        // locale.
        return rb._getStringResource(clazz + name, loc);
    }

    /**
     * This method takes a name and returns the string resource.
     * 
     * @return A String containing the value found in the resource bundle.
     */
    public static String getStringResource(String name)
    {
        // The name is used as the full key, with no class prefix added.
        return rb._getStringResource(name);
    }

    /**
     * This method takes a name and the locale and returns the string resource.
     * 
     * @return A String containing the value found in the resource bundle.
     */
    public static String getStringResource(String name, Locale loc)
    {
        return rb._getStringResource(name, loc);
    }

    /**
     * This method returns an instance of the resource bundle id'ed by this class.
     * 
     * @return The Resource bundle.
     */
    public static ResourceBundle getResources()
    {
        // Returns the bundle behind the shared instance, for callers that need more than string
        // lookups.
        return rb._getResources();
    }

}
