package com.ralnoro.beans;

import java.awt.Component;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;

/**
 * Finds the customizer of a bean (CustomizerUtil, SwingCustomizerUtil, the data explorer
 * commands): the customizer class its BeanInfo names, or, when asked, the first one a superclass's
 * BeanInfo names. The customizer is only made here; binding it to the bean is left to the caller.
 */
public class BaseCustomizerUtil
{
    /**
     * @return the customizer class of the bean's class (or of its nearest superclass that has one,
     *         when useSuperclass is true), or null
     */
    public static Class getCustomizerClass(Object bean, boolean useSuperclass)
    {
        if (bean == null)
            return null;
        // Walks up to Object, but stops after the bean's own class unless useSuperclass is true.
        for (Class c = bean.getClass(); c != null; c = c.getSuperclass()) {
            try {
                BeanInfo info = Introspector.getBeanInfo(c);
                Class customizerClass = info.getBeanDescriptor().getCustomizerClass();
                if (customizerClass != null)
                    return customizerClass;
            } catch (IntrospectionException e) {
                // An introspection failure ends the search even when a superclass would name a
                // customizer.
                return null;
            }
            if (!useSuperclass)
                break;
        }
        return null;
    }

    /**
     * @return a new customizer for the bean, or null when it has none or it is not a Component
     */
    public static Component getCustomizer(Object bean, boolean useSuperclass)
    {
        Class customizerClass = getCustomizerClass(bean, useSuperclass);
        if (customizerClass == null)
            return null;
        try {
            // Needs an accessible no-argument constructor. Any failure to make the instance gives
            // null rather than an exception.
            Object customizer = customizerClass.newInstance();
            return customizer instanceof Component ? (Component) customizer : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static Component getCustomizer(Object bean)
    {
        // Looks only at the bean's own class.
        return getCustomizer(bean, false);
    }
}
