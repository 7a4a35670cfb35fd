/*
 * Static facade over one shared RB instance, created when the class loads, that looks up
 * externalized strings in the bundle whose base name it passes to RBBase. Each static method
 * forwards to the matching underscore-prefixed method inherited from RBBase, with or without an
 * explicit locale.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 *
 * This class is used to provide string externalization
 *
 */
public final class RB extends RBBase
{
    private static RB rb = new RB( );

    public RB( )
    {
        super( "Resources" );
    }

    /**
     * The prefix and key are joined with no separator, so prefix "Color." and key "Title" look up
     * the key "Color.Title".
     */
    public static String getStringResource( String prefix, String key )
    {
        return rb._getStringResource( prefix + key );
    }

    public static String getStringResource( String prefix, String key, Locale locale )
    {
        return rb._getStringResource( prefix + key, locale );
    }

    public static String getStringResource( String key )
    {
        return rb._getStringResource( key );
    }

    public static String getStringResource( String key, Locale locale )
    {
        return rb._getStringResource( key, locale );
    }

    public static ResourceBundle getResources( )
    {
        return rb._getResources( );
    }

}
