package com.ralnoro.beans;

/**
 * A java.beans.BeanInfo that also describes a bean's static properties and
 * its default input and output properties (used when components are wired
 * together).
 */
public interface BeanInfo extends java.beans.BeanInfo
{
    /**
     * @return the descriptors of the properties read and written through
     *         public static methods, or null if there are none
     */
    public java.beans.PropertyDescriptor[] getStaticPropertyDescriptors();

    /**
     * @return the index in getPropertyDescriptors() of the default input property, -1 if none
     */
    public int getDefaultInputPropertyIndex();

    /**
     * @return the index in getPropertyDescriptors() of the default output property, -1 if none
     */
    public int getDefaultOutputPropertyIndex();
}
