package com.ralnoro.console.plugins.services.util;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 *  The Resource Bundle interface for accessing the user interface
 *  elements localized for the locale in use.
 */
public final class RB extends RBBase
{
    /**
     * A single shared instance backs all the static lookups.
     */
    private static RB rb = new RB ();

    /**
     *  This constructor identifies the resource bundle.
     */
    public RB ()
    {
        // All strings come from the bundle whose base name is "Resources", resolved by RBBase.
        super ( "Resources" ); /*RES*/
    }

    /**
     *  This returns a particular string based on "classKey+subKey".
     *  @param classKey identifies the category of the key.
     *  @param subKey identifies the actual string key.
     *  @return the resource bundle string
     */
    public static String getStringResource ( String classKey, String subKey )
    {
        // The two keys are joined with no separator, so ("Foo.", "bar.txt") looks up
        // "Foo.bar.txt".
        return rb._getStringResource ( classKey + subKey );
    }

    /**
     *  This returns a particular string based on "classKey+subKey".
     *  @param classKey identifies the category of the key.
     *  @param subKey identifies the actual string key.
     *  @param locale identifies the string locale (such as fr, en, de, etc.)
     *  @return the resource bundle string.
     */
    public static String getStringResource (
        String classKey, String subKey, Locale locale )
    {
        return rb._getStringResource ( classKey + subKey, locale );
    }

    /**
     *  This returns a particular string based on its key.
     *  @param stringKey identifies the actual string key.
     *  @return the resource bundle string.
     */
    public static String getStringResource ( String stringKey )
    {
        return rb._getStringResource ( stringKey );
    }

    /**
     *  This returns a particular string based on its key.
     *  @param stringKey identifies the actual string key.
     *  @param locale identifies the string locale (such as fr, en, de, etc.)
     *  @return the resource bundle string.
     */
    public static String getStringResource (
        String stringKey, Locale locale )
    {
        return rb._getStringResource ( stringKey, locale );
    }

    /**
     *  This returns the underlying resource bundle.
     *  @return the resource bundle.
     */
    public static ResourceBundle getResources ()
    {
        return rb._getResources ();
    }
}
