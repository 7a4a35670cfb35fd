/*
 * Gives the classes of this RMI package static access to their message strings, such as exception
 * texts, through one shared instance created when the class loads. Each static method forwards to
 * the inherited lookup methods of that instance, and the two-part overloads join their keys first.
 */
package com.ralnoro.net.rmi;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
* This class is responsible for keeping a reference to the Resources.properties resources in the SAS RMI package. 
* @see #getResources()
*/
public final class RB extends RBBase {
    //==============================================================================

    private static RB rb = new RB();

    //------------------------------------------------------------------------------
    public RB() {
        super( "Resources" );
    }



    //==============================================================================
    public static String getStringResource( final String classKey, final String subKey ) {
        // Keys are joined with no separator, so classKey "AbstractRemoteObjectExporter." plus
        // subKey "invalidPort.ex.fmt.txt" looks up the same entry that the one-argument form
        // would.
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
        // The exporters pass this bundle to Message.format when a message takes arguments, such as
        // a rejected port number.
        return rb._getResources();
    }
}
