/*
 * Describes a bean whose properties are set only by name: each name becomes a property descriptor
 * with no read or write method. The descriptors are replaced as a whole by setProperties and
 * handed out as copies.
 */
package com.ralnoro.util;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * The BeanInfo of a bean with dynamic properties: one property descriptor
 * per property name given, with no read or write method (the values are
 * read and written through the bean's PropertyValueQueryInterface).
 */
public class DynamicBeanInfo extends SimpleBeanInfo
{
    /**
     * Starts empty, so a new instance reports no properties until setProperties is called.
     */
    private PropertyDescriptor[] descriptors = new PropertyDescriptor[0];

    public DynamicBeanInfo()
    {
    }

    /**
     * @param names the names of the properties
     */
    public void setProperties(String[] names)
    {
        // A null array is treated like an empty one and clears all properties.
        PropertyDescriptor[] pds = new PropertyDescriptor[names == null ? 0 : names.length];
        for (int i = 0; i < pds.length; i++)
        {
            try
            {
                pds[i] = new PropertyDescriptor(names[i], null, null);
            }
            catch (IntrospectionException e)
            {
                // The new array is assigned only after every name has succeeded, so one rejected
                // name leaves the earlier properties unchanged.
                throw new IllegalArgumentException(e.getMessage());
            }
        }
        descriptors = pds;
    }

    /**
     * @return the names of the properties
     */
    public String[] getProperties()
    {
        String[] names = new String[descriptors.length];
        for (int i = 0; i < names.length; i++)
            names[i] = descriptors[i].getName();
        return names;
    }

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // A copy is returned, so callers can't reorder or replace the descriptors this bean info
        // holds.
        return descriptors.clone();
    }
}
