/*
 * A privileged action that reads one system property when run, falls back to a default, and keeps
 * the outcome for getValue.
 */
package com.ralnoro.services.webdav;

import java.security.PrivilegedAction;

public final class GetPropertyAction implements PrivilegedAction<String> 
{
    private String property;
    private String value;
    private String defaultValue;
    
    public GetPropertyAction(String prop)
    { property = prop; }

    public GetPropertyAction(String prop, String def)
    {
        property = prop;
        defaultValue = def;
    }    
    
    public String getValue()
    { return value; }

    public String run()
    { 
        // A null or blank property name skips the lookup, so run returns the default, which is
        // null for the one-argument constructor.
        value = (property != null && property.trim().length() > 0) ? 
                System.getProperty( property ) : 
                null;
        if(value == null) value = defaultValue;
        return value;
    }
}
