package com.ralnoro.services.mgmt;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This <code>RB</code> class retrieves resource objects for the containing
 * package.
 * <p/>
 */

final public class RB
    extends RBBase
{
    /**
     * A single shared instance serves all static lookups in this package.
     */
    private static RB rb = new RB();

    /**
     * Constructs a <code>RB</code> object using
     * the "<code>Resources</code>" resource bundle name.
     * <p/>
     */

    public RB()
    {
        // The bundle name "Resources" is resolved by RBBase.
        super( "Resources" );
    }

    // class methods

    /**
     * Returns the string resource, <code>documentName</code><code>documentType</code>,
     * for the default locale.
     *
     * @return			A string resource object.
     * @param	documentName		A name identifying the document.
     * @param	documentType		A string denoting the document's type.
     *
     * @see #getStringResource(String,String,Locale)
     * @see #getStringResource(String,Locale)
     */

    static public String getStringResource( String documentName, String documentType ) {
        // The two parts are joined with no separator, so "a" plus "bc" and "ab" plus "c" select
        // the same key.
        return rb._getStringResource( documentName + documentType );
    }

    /**
     * Returns the string resource, <code>documentName</code><code>documentType</code>,
     * for the specified locale.
     *
     * @return			A string resource object.
     * @param	documentName		A name identifying the document.
     * @param	documentType		A string denoting the document's type.
     * @param	locale			A <code>Locale</code> object.
     *
     * @see #getStringResource(String,Locale)
     * @see #getStringResource(String,String)
     */

    static public String getStringResource( String documentName, String documentType, Locale locale ) {
        // Same concatenated key as the two-argument form, looked up for the given locale.
        return rb._getStringResource( documentName + documentType, locale );
    }

    /**
     * Returns the string resource for the default locale.
     *
     * @return			A string resource object.
     * @param	documentName		A name identifying the document.
     *
     * @see #getStringResource(String,Locale)
     * @see #getStringResource(String,String)
     * @see #getStringResource(String,String,Locale)
     */

    static public String getStringResource( String documentName ) {
        // Looks up the key as given, for the default locale.
        return rb._getStringResource( documentName );
    }

    /**
     * Returns the string resource for the specified locale.
     *
     * @return			A string resource object.
     * @param	documentName		A name denoting a property used by a string resource.
     * @param	locale			A <code>Locale</code> object.
     *
     * @see #getStringResource(String)
     * @see #getStringResource(String,String)
     * @see #getStringResource(String,String,Locale)
     */

    static public String getStringResource( String documentName, Locale locale ) {
        // Looks up the key as given, for the given locale.
        return rb._getStringResource( documentName, locale );
    }

    /**
     * Returns a resources object for the default locale.
     *
     * @return			A resources object.
     *
     * @see #getStringResource
     */

    static public ResourceBundle getResources() {
        // Exposes the whole bundle so callers can format messages from it directly, as toString
        // does.
        return rb._getResources();
    }
}
