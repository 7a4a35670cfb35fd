package com.ralnoro.graphics.sg.interfaces;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A class that extends <code>RBBase</code> to provide string resources for
 * this package.
 *
 * <p><b>Example</b>
 *
 * <p><code>String title = RB.getStringResource("title");</code>
 *
 * <p><b>Notes:</b> Resources are referenced by a key.
 *
 * <p>There are static methods that allow the user to specify a
 * <code>java.util.Locale</code>, as well as other various means for
 * obtaining a <code>String</code> using a key.
 *
 * @see com.ralnoro.util.RBBase 
 * @see java.util.Locale
 * @see java.util.ResourceBundle
 */
public final class RB extends RBBase {
    /**
     * A single shared instance backs every static lookup; it is built when the class is first
     * loaded.
     */
    private static RB rb = new RB();
    public  RB() {
      // The base name of the bundle is passed to RBBase.
      super("Resources");
    }

    /**
     * Delegates to <code>getStringResource</code> using the
     * default locale.
     * 
     * @param classKey common to all property-key/value pairs are part of the same group
     * @param subKey subkey of properties-key/value 
     *
     * @return resource string
     */
    static public String getStringResource(String classKey, String subKey ) {
        // The two keys are joined with no separator, so classKey must end with its own delimiter,
        // such as the "." in MarkerInterface.RB_KEY.
        return rb._getStringResource( classKey + subKey );
    }

    /**
     * Delegates to <code>_getStringResource</code> using the
     * specified locale.
     * 
     * @param classKey common to all property-key/value pairs are part of the same group
     * @param subKey subkey of property-key/value
     * @param locale the locale of the resource string
     *
     * @return resource string
     */
    static public String getStringResource(String classKey, String subKey, Locale locale ) {
        return rb._getStringResource( classKey + subKey, locale );
    }

    /**
     * Delegates to <code>getStringResource</code> using the
     * default locale.
     * 
     * @param key name of resource property
     *
     * @return resource string
     */
    static public String getStringResource(String key ) {
        return rb._getStringResource( key );
    }

    /**
     * Delegates to <code>_getStringResource</code> using the
     * specified locale.
     * 
     * @param key name of resource property
     * @param locale the locale of the resource string
     *
     * @return resource string
     */
    static public String getStringResource( String key, Locale locale ) {
        return rb._getStringResource( key, locale );
    }
    
    /**
     * Delegates to <code>_getResources</code> to return this
     * user's machine's default <code>ResourceBundle</code>.
     *
     * @see java.util.ResourceBundle 
     *
     * @return <code>ResourceBundle</code>
     */
    static public ResourceBundle getResources() {
        return rb._getResources();
    }    
}
