/*
 * Static facade over one shared resource holder built on the base name Resources; each lookup
 * joins a key prefix with a resource suffix and delegates to the inherited lookup methods.
 */
package com.ralnoro.swing.visuals.wizard2;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 *  <code>RB</code> handles resources found in the properties file for the Wizard package.
 */
public final class RB extends RBBase {
	
    /**
     * Created once at class load and shared by every static method.
     */
    private static RB rb = new RB();

    public RB() {
        super( "Resources" );
    }

    public static String getStringResource( String key, String resource ) {
        // For example, ("ButtonNavigationPanel.", "back.txt") looks up
        // ButtonNavigationPanel.back.txt, so the prefix must carry its own trailing dot.
        return rb._getStringResource( key + resource );
    }

    public static String getStringResource( String key, String resource, Locale locale ){
        return rb._getStringResource( key + resource, locale );
    }

    public static String getStringResource( String key ){
        return rb._getStringResource( key );
    }

    public static String getStringResource( String key, Locale locale ) {
        return rb._getStringResource( key, locale );
    }

    public static ResourceBundle getResources(){
        return rb._getResources();
    }
}
