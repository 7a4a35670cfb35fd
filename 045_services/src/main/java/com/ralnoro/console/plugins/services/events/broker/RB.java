package com.ralnoro.console.plugins.services.events.broker;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Wrapper class for access to ResourceBundles for this panel.
 */
public final class RB
    extends RBBase
{
    /**
     * A single shared instance created when the class loads, used by all the static accessors.
     */
    private static RB rb;

    static
    {
        rb = new RB();
    }

    /**
     * Constructor.
     */
    public RB()
    {
        // Loads the bundle named "Resources" through RBBase.
        super( "Resources" );
    }

    /**
     * Convenience method to get String resource.
     *
     * @param classKey name of class
     * @param subKey key to get String
     * @return String resource for given class and key
     */
    public static String getStringResource( String classKey, String subKey )
    {
        // The key is simply the two parts joined, so getStringResource("A.", "b") looks up the
        // same key as getStringResource("A.b").
        return rb._getStringResource( classKey + subKey );
    }

    /**
     * Convenience method to get String resource.
     *
     * @param classKey name of class
     * @param subKey key to get String
     * @param locale locale for String
     * @return String resource for given class and key
     */
    public static String getStringResource( String classKey, String subKey,
        Locale locale )
    {
        return rb._getStringResource( classKey + subKey, locale );
    }

    /**
     * Convenience method to get String.
     *
     * @param key key to get String
     * @return String resource for given key
     */
    public static String getStringResource( String key )
    {
        return rb._getStringResource( key );
    }

    /**
     * Convenience method to get String.
     *
     * @param key key to get String
     * @param locale locale for String
     * @return String resource for given key
     */
    public static String getStringResource( String key, Locale locale )
    {
        return rb._getStringResource( key, locale );
    }

    /**
     * Convenience method to get Resources.
     *
     * @return ResourceBundle for this class
     */
    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }

}  // end public class RB
