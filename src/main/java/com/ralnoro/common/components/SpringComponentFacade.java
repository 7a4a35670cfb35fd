package com.ralnoro.common.components;

import java.util.Map;

import com.ralnoro.framework.themes.client.ThemeServiceInterface;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Gives code that is not managed by Spring (servlets, listeners, tags) the shared components of
 * the web application's Spring context. The facade is configured when a bean of this class is
 * declared in that context (or by {@link #initialize(ApplicationContext)}); until then
 * {@link #getInstance()} throws IllegalStateException.
 */
public class SpringComponentFacade implements ApplicationContextAware {

    /**
     * Read and written only while holding the class lock: by the static synchronized methods and
     * by the explicit block in setApplicationContext.
     */
    private static SpringComponentFacade instance;

    private ApplicationContext applicationContext;

    /**
     * Configures the facade with the given context, replacing an earlier one.
     *
     * @param context the application context holding the components
     * @return the configured facade
     */
    public static synchronized SpringComponentFacade initialize(ApplicationContext context) {
        if (context == null) {
            throw new IllegalArgumentException("The application context is null.");
        }
        // A new facade, not the Spring bean. Whichever of initialize and setApplicationContext
        // runs last becomes the instance.
        SpringComponentFacade facade = new SpringComponentFacade();
        facade.applicationContext = context;
        instance = facade;
        return facade;
    }

    /**
     * @return the configured facade
     * @throws IllegalStateException if the facade has not been configured
     */
    public static synchronized SpringComponentFacade getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SpringComponentFacade is not configured: declare a "
                + SpringComponentFacade.class.getName() + " bean in the application context.");
        }
        return instance;
    }

    /**
     * Forgets the configured facade (when the web application stops).
     */
    public static synchronized void reset() {
        // Afterwards getInstance throws until a context configures the facade again. Facades
        // already handed out keep their context.
        instance = null;
    }

    /**
     * Called by Spring for the facade bean: makes it the configured facade.
     */
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        // Locks the class, not this, because the static methods lock the class; locking this would
        // not exclude them.
        synchronized (SpringComponentFacade.class) {
            this.applicationContext = context;
            instance = this;
        }
    }

    /**
     * @return the application context of the facade
     */
    public ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    /**
     * @return the metadata server connection values, or null when the context defines none
     */
    public OmrConnectionInfoComponent getOmrConnectionInfoComponent() {
        return (OmrConnectionInfoComponent) getComponent(OmrConnectionInfoComponent.class);
    }

    /**
     * @return the theme service, or null when the context defines none
     */
    public ThemeServiceInterface getThemeService() {
        return (ThemeServiceInterface) getComponent(ThemeServiceInterface.class);
    }

    /**
     * Gets the single bean of a type, searching the context and its ancestors.
     *
     * @param type the type of the component
     * @return the component, or null when the context defines none
     * @throws IllegalStateException if the context defines more than one
     */
    public Object getComponent(Class type) {
        // Spring's getBeansOfType looks only at the one context it is called on, so the loop walks
        // up the parents itself. A single bean in a child context hides any in its ancestors.
        ApplicationContext ctx = applicationContext;
        while (ctx != null) {
            Map beans = ctx.getBeansOfType(type);
            if (beans.size() == 1) {
                return beans.values().iterator().next();
            }
            // Two beans at one level throw even when an ancestor defines exactly one.
            if (beans.size() > 1) {
                throw new IllegalStateException("More than one " + type.getName()
                    + " is defined: " + beans.keySet());
            }
            ctx = ctx.getParent();
        }
        return null;
    }
}
