/*
 * Gives the classes of this SSL package static access to their message strings, such as the
 * exception texts used by GetPropertyAction and the socket factories. One shared instance is built
 * when the class loads, and every static method forwards to that instance's inherited lookups.
 */
package com.ralnoro.net.ssl;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
* This class is responsible for keeping a reference to the Resources.properties resources in the SAS SSL package. 
* @see #getResources()
*/
public final class RB extends RBBase {
    private static RB rb = new RB();

    //------------------------------------------------------------------------------
    public RB() {
        super( "Resources" );
    }



    //==============================================================================
    public static String getStringResource( final String classKey, final String subKey ) {
        // The class key and sub key are concatenated directly, so any separating dot must already
        // be part of one of them.
        return rb._getStringResource( classKey + subKey );
    }



    //==============================================================================
    public static String getStringResource( final String classKey, final String subKey, final Locale locale ) {
        return rb._getStringResource( classKey + subKey, locale );
    }



    //==============================================================================
    public static String getStringResource( final String key ) {
        return rb._getStringResource( key );
    }



    //==============================================================================
    public static String getStringResource( final String key, final Locale locale ) {
        return rb._getStringResource( key, locale );
    }



    //==========================================================================
/**
 * Returns the resource bundle of this package.
 * 
 * @see RB#_getResources()
 */

    public static ResourceBundle getResources() {
        // Callers that format messages with arguments need this bundle rather than a single
        // looked-up string.
        return rb._getResources();
    }
}
