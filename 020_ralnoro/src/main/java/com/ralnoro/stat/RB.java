package com.ralnoro.stat;

import com.ralnoro.util.RBBase;

import java.util.ResourceBundle;

/**
  * A resource bundle class for the various statistics in static form.
  */
public final class RB extends RBBase
{
    /**
      * Static instance for retrieving resources.
      */
    private static RB rb = new RB();

    /**
       Instantiates a new resource bundle for the statistics symbols.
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

    /**
     * Same concatenated key as the two-argument form, resolved for the given locale.
     */
    public static String getStringResource(String classKey, String subKey,
                                           java.util.Locale locale) {
        return( rb._getStringResource(classKey + subKey, locale) );
    }

    public static String getStringResource(final String key) {
        return( rb._getStringResource(key) );
    }

    public static String getStringResource(final String key,
                                           final java.util.Locale locale) {
        return( rb._getStringResource(key, locale) );
    }

    /**
      * Returns the shared resource bundle.
      */
    public static ResourceBundle getResources() {
        // All static accessors share the single rb instance built at class load.
        return( rb._getResources() );
    }


}
