package com.ralnoro.util;

import java.beans.BeanInfo;

/**
 * A bean whose properties are not fixed by its class (a property bag, for
 * example): it describes its current properties itself.
 */
public interface DynamicBeanInfoInterface
{
    /**
     * @return the description of the bean's properties as they are now
     */
    public BeanInfo getBeanInfo();
}
