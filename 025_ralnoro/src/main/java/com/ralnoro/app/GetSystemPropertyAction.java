/*
 * Reads one or more named system properties in run, the PrivilegedAction entry point, and keeps
 * the values for getValue and getValues. Both of those throw IllegalStateException until run has
 * completed.
 */
package com.ralnoro.app;

import java.security.PrivilegedAction;

class GetSystemPropertyAction implements PrivilegedAction
{
    private String[] m_keys;
    /**
     * Null until run; afterwards it holds one entry per key, in key order, with null where a
     * property is unset.
     */
    private String[] m_rcValues;
    
    GetSystemPropertyAction(String key)
    throws IllegalArgumentException
    {
        super();
        if (key == null) {
            throw Util.illegalNull("key");
        }
        if (key.length() <= 0) {
            throw Util.illegalArgument("key", key);
        }
        this.m_keys = new String[]{ key };
    }
    
    GetSystemPropertyAction(String[] keys)
    throws IllegalArgumentException
    {
        super();
        if (keys == null) {
            throw Util.illegalNull("keys");
        }
        if (keys.length <= 0) {
            throw Util.illegalArgument("keys.length", new Integer(keys.length));
        }
        // The array is copied before validation, so later changes by the caller cannot alter the
        // keys.
        String[] copy = new String[keys.length];
        System.arraycopy(keys, 0, copy, 0, keys.length);
        String key;
        for (int i = 0; i < copy.length; ++i) {
            key = copy[i];
            if (key == null) {
                throw Util.illegalNull("keys[" + i + ']');
            }
            if (key.length() <= 0) {
                throw Util.illegalArgument("keys[" + i + ']', key);
            }
        }
        this.m_keys = copy;
    }
    
    /**
     * Value of the first key, which is null if that property is unset.
     */
    public String getValue()
    throws IllegalStateException
    {
        String[] values = this.m_rcValues;
        if (values != null && values.length > 0) {
            return values[0];
        }
        throw new IllegalStateException();
    }
    
    public String[] getValues()
    {
        String[] values = this.m_rcValues;
        if (values != null && values.length > 0) {
            String[] rc = new String[values.length];
            System.arraycopy(values, 0, rc, 0, values.length);
            return rc;
        }
        throw new IllegalStateException();
    }
    
    /**
     * Returns the first key's value, the same value getValue reports.
     */
    public Object run()
    {
        String[] keys = this.m_keys;
        String[] values = new String[keys.length];
        for (int i = 0; i < keys.length; ++i) {
            values[i] = System.getProperty(keys[i]);
        }
        this.m_rcValues = values;
        return values[0];
    }
}
