package com.ralnoro.beans;

import java.beans.IntrospectionException;
import java.lang.reflect.Method;

/**
 * The descriptor of an indexed property merged from several descriptors
 * of the same name, built from the whole-array read and write methods.
 */
public class IndexedPropertyDescriptor extends java.beans.IndexedPropertyDescriptor
{
    /**
     * @param propertyName the name of the property
     * @param readMethod the method that reads the whole array, or null
     * @param writeMethod the method that writes the whole array, or null
     * @throws IntrospectionException if the methods do not fit the property
     */
    public IndexedPropertyDescriptor(String propertyName, Method readMethod, Method writeMethod) throws IntrospectionException
    {
        // Both indexed methods are passed as null, so only the whole-array read and write methods
        // describe the property.
        super(propertyName, readMethod, writeMethod, null, null);
    }
}
