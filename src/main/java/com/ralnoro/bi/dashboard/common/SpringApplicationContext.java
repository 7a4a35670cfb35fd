package com.ralnoro.bi.dashboard.common;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Gives the dashboard classes that are not beans themselves access to the beans of the
 * dashboard's Spring context (the managers, stores and cache factory). Declared as a bean in that
 * context, it is handed the context when the context starts.
 */
public class SpringApplicationContext implements ApplicationContextAware
{
    /**
     * Static, so classes that are not beans reach it; a context started later replaces the one
     * before.
     */
    private static ApplicationContext context = null;

    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException
    {
        setContext(applicationContext);
    }

    /**
     * Synchronized like getBean, so a reader on another thread sees the context this thread wrote.
     */
    private static synchronized void setContext(ApplicationContext applicationContext)
    {
        context = applicationContext;
    }

    /**
     * @return the bean of the name
     * @throws IllegalStateException if the dashboard's Spring context has not started
     * @throws BeansException if there is no such bean
     */
    public static synchronized Object getBean(String beanName)
    {
        // Code running before the context has started fails here rather than with a
        // NullPointerException.
        if (context == null)
            throw new IllegalStateException("The dashboard's Spring context is not started; no bean " + beanName);
        return context.getBean(beanName);
    }
}
