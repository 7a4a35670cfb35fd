package com.ralnoro.util.selectors;

import com.ralnoro.util.Util;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

/**
 * Selects a property of any bean: the key is the name of a property and
 * the value is the value of that property, read with its read method. It
 * is the selector used for objects no other selector is registered for.
 */
public class PropertySelector extends BaseSelector
{
    static final long serialVersionUID = 1L;

    public PropertySelector()
    {
    }

    /**
     * @param bean the bean
     * @param key the name of the property
     */
    public PropertySelector(Object bean, Object key)
    {
        super(bean, key);
    }

    private PropertyDescriptor[] descriptors(Object bean)
    {
        try
        {
            BeanInfo info = Introspector.getBeanInfo(bean.getClass());
            return info.getPropertyDescriptors();
        }
        catch (IntrospectionException e)
        {
            // Turned unchecked so that getValue and getKey keep the signatures of the interface.
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    private static Object read(Method method, Object bean)
    {
        try
        {
            return method.invoke(bean, new Object[0]);
        }
        catch (Exception e)
        {
            // Reports the exception the read method threw, not the reflection wrapper; a null
            // message becomes the class name.
            Throwable t = Util.getTargetException(e);
            throw new IllegalStateException(t.getMessage() == null ? t.getClass().getName() : t.getMessage());
        }
    }

    /**
     * @param key the name of a property of the bean
     * @return the value of the property
     * @exception IllegalArgumentException if the bean has no readable property of that name
     */
    public Object getValue(Object key)
    {
        Object bean = getCollection();
        // Keys are compared by their text, so a key that is not a String works if its toString is
        // the property name.
        String name = String.valueOf(key);
        PropertyDescriptor[] pds = descriptors(bean);
        for (int i = 0; i < pds.length; i++)
        {
            // Write-only properties are skipped; if no readable match is found, the exception's
            // message is the name.
            if (pds[i].getName().equals(name) && pds[i].getReadMethod() != null)
                return read(pds[i].getReadMethod(), bean);
        }
        throw new IllegalArgumentException(name);
    }

    /**
     * @param value a value
     * @return the name of the first readable property of the bean holding
     * an equal value, or null if there is none
     */
    public Object getKey(Object value)
    {
        Object bean = getCollection();
        PropertyDescriptor[] pds = descriptors(bean);
        for (int i = 0; i < pds.length; i++)
        {
            Method read = pds[i].getReadMethod();
            // Every readable property may be read until one matches, so one call can run many
            // getters. A getter that throws stops the search.
            if (read != null && read.getParameterTypes().length == 0 && Util.equal(value, read(read, bean)))
                return pds[i].getName();
        }
        return null;
    }
}
