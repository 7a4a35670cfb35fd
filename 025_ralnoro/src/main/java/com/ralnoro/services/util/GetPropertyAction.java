package com.ralnoro.services.util;

import java.security.PrivilegedAction;

/**
 * <p>Title: GetPropertyAction.java</p>
 * <p>Description: PrivilegedAction that reads a system property.
 * </p>
 */
public final class GetPropertyAction implements PrivilegedAction<String>
{
    private String property;
    /**
     * Null until run() is called, even when a default was given.
     */
    private String value;
    private String defaultValue;

    /**
     * Constructor requires the name of the property to return. If the property doesn't exist
     * in the <code>System</code> properties, <code>getValue()</code> returns <code>null</code>.
     * @param prop the name of the property to return
     */    
    public GetPropertyAction(String prop)
    {
        property = prop;
    }

    /**
     * Constructor requires the name of the property to return and the default value to assign
     * if the property doesn't exist in the <code>System</code> properties.
     * @param prop the name of the property to return
     * @param def the default value for the property
     */
    public GetPropertyAction(String prop, String def)
    {
        property = prop;
        this.defaultValue = def;
    }

    /**
     * Accessor for the property's value.
     * @return String the system property's value, or the default value if no system property
     * exists with that name or no property name was provided in the constructor.
     */
    public String getValue()
    {
        return value;
    }

    /**
     * Returns the property specified in the constructor. If the property does not exist in 
     * the <code>System</code> properties, or the property name is null or blank, the default
     * value is returned.
     * @return Object the property's value
     */
    public String run()
    {
    	// A null, empty or whitespace-only name skips System.getProperty, which throws for a null
    	// or empty key, and falls through to the default. As the PrivilegedAction body, this read
    	// can run inside AccessController.doPrivileged.
    	value = (property != null && property.trim().length() > 0) ? System.getProperty(property) : null;
    	if(value == null) value = defaultValue;
        
        return value;
    }
}
