/*
 * Supplies localized strings through static methods that all delegate to one shared instance built
 * over the "Resources" bundle; the two-part forms join a prefix and a sub-key before the lookup.
 */
package com.ralnoro.swing.visuals.remotefileselector;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle that supplies localized values.
 */
public final class RB extends RBBase
{
    private static RB rb = new RB();

    public RB()
    {
        super("Resources");
    }

    public static String getStringResource(String classKey, String subKey)
    {
        // Keys are joined with no separator, so the prefix carries its own dot:
        // "RemoteFileSelector." plus "name.txt" looks up "RemoteFileSelector.name.txt".
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String classKey, String subKey, Locale locale)
    {
        return rb._getStringResource(classKey + subKey, locale);
    }

    public static String getStringResource( String key )
    {
        return rb._getStringResource( key );
    }

    public static String getStringResource( String key, Locale locale )
    {
        return rb._getStringResource( key, locale );
    }

    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }
}
