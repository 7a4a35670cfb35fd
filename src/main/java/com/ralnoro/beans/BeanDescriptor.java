package com.ralnoro.beans;

/**
 * The descriptor of a bean made by com.ralnoro.beans.Introspector; besides
 * the standard information it carries the bean's default size and default
 * input and output properties as named values (see Introspector.DEFAULT_WIDTH, ...).
 */
public class BeanDescriptor extends java.beans.BeanDescriptor
{
    /**
     * @param beanClass the class of the bean
     */
    public BeanDescriptor(Class beanClass)
    {
        // The constructors set no named values; the default size and default properties are set
        // afterwards with setValue.
        super(beanClass);
    }

    /**
     * @param beanClass the class of the bean
     * @param customizerClass the class of the bean's customizer, or null
     */
    public BeanDescriptor(Class beanClass, Class customizerClass)
    {
        super(beanClass, customizerClass);
    }
}
