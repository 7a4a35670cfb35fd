/*
 * Reads one system property, or a default when the property is not set, as a PrivilegedAction.
 * run() stores its result so that getValue() can return it afterwards. Until run() has been
 * called, getValue() returns null.
 */
package com.ralnoro.net.ssl;

import java.security.PrivilegedAction;

/**
 * A privileged action that reads a system property, falling back to a default value when it is not set.
 */

//==============================================================================
final class GetPropertyAction implements PrivilegedAction {
    private String _propertyName;
    private String _propertyValue;
    /**
     * Stays null when the one-argument constructor is used, so an unset property then yields null.
     */
    private String _propertyDefaultValue;

    //------------------------------------------------------------------------------

    GetPropertyAction( final String propertyName ) {
        setPropertyName( propertyName );
    }



    //==============================================================================
    GetPropertyAction( final String propertyName, final String propertyDefaultValue ) throws IllegalArgumentException {
        // Because the name is validated first, a null name throws IllegalArgumentException and the
        // default is never assigned.
        this( propertyName );
        _propertyDefaultValue = propertyDefaultValue;
    }



    //==============================================================================
    private void setPropertyName( final String propertyName ) throws IllegalArgumentException {
        if ( propertyName != null ) {
            _propertyName = propertyName;
        } else {
            throw new IllegalArgumentException( RB.getStringResource( "GetPropertyAction.specifyPropertyName.ex.txt" ) );
        } // ENDIF
    }



    //==============================================================================
    final String getValue() {
        return _propertyValue;
    }



    //==============================================================================
    public final Object run() {
        // A blank name skips the lookup: for example, "  " trims to length 0, which gives null and
        // so the default.
        _propertyValue = ( _propertyName != null ) && ( _propertyName.trim().length() > 0 ) ? System.getProperty( _propertyName ) : null;
        if ( _propertyValue == null ) {
            _propertyValue = _propertyDefaultValue;
        } // ENDIF
        // This is the same value that getValue() later returns.
        return _propertyValue;
    }
}
