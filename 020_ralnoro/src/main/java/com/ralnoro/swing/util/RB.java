package com.ralnoro.swing.util;

import com.ralnoro.util.RBBase;

import java.util.ResourceBundle;

/**
  * A resource bundle class for Swing-related constructs.
  */
public final class RB extends RBBase
{
    /**
      * Static instance for retrieving resources.
      */
    private static RB rb = new RB();

    /**
       Instantiates a new resource bundle for swing names, strings, etc.
    */
    public RB() {
        super("Resources");
    }

    /* classKey is expected to never be null or "",
       but subKey could be "" if no further specification required
     */

    public static String getStringResource(String classKey, String subKey) {
        // Keys are joined with no separator, so a subKey of "" looks up classKey alone.
        return( rb._getStringResource(classKey + subKey) );
    }

    public static String getStringResource(String classKey, String subKey,
                                           java.util.Locale locale) {
        // Same concatenated key, resolved for the given locale.
        return( rb._getStringResource(classKey + subKey, locale) );
    }

    public static String getStringResource(final String key) {
        return( rb._getStringResource(key) );
    }

    public static String getStringResource(final String key,
                                           final java.util.Locale locale) {
        return( rb._getStringResource(key, locale) );
    }

    public static ResourceBundle getResources() {
        // All static accessors share the single rb instance built at class load.
        return( rb._getResources() );
    }

}
