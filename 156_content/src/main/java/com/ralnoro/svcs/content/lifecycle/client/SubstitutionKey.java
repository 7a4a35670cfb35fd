package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;

/**
 * Plain pair of keys with no equals override, so two keys with the same values are still distinct
 * entries.
 */
public class SubstitutionKey implements Serializable {
    private static final long serialVersionUID = 1L;

    private String propertyKey;
    private String contextKey;

    /**
     * @return the property key
     */
    public String getPropertyKey()
    {
        return propertyKey;
    }

    /**
     * Sets the property key
     */    
    public void setPropertyKey(String value)
    {
        this.propertyKey = value;
    }

    /**
     * @return the context key
     */
    public String getContextKey()
    {
        return contextKey;
    }

    /**
     * Sets the context key
     */    
    public void setContextKey(String value)
    {
        this.contextKey = value;
    }
}
