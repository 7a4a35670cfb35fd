package com.ralnoro.solutions.app.i18n;

import com.ralnoro.net.ClassResourceLocator;

/**
* Class for obtaining resource URLs for application I18N.
 */
public class ResourceLocator extends ClassResourceLocator
{
/**
 * The one instance of this resource locator class for this module.
 */
    public static final ResourceLocator INSTANCE = new ResourceLocator();

    /**
     * This caches the Class object, so the constructor only calls Class.forName on the first
     * construction that finds the field still null.
     */
    static Class resourceLocatorClass;
    /**
     * Public constructor.
     */
    public ResourceLocator()
    {
        // The assignment inside the condition fills the cache on first use and reuses it
        // afterwards. The looked-up class is this one, so resources are located relative to this
        // package.
        super(resourceLocatorClass == null ? resourceLocatorClass =  classForName(
                "com.ralnoro.solutions.app.i18n.ResourceLocator") : resourceLocatorClass);
    }

    static Class classForName(String className) throws NoClassDefFoundError {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            // The checked exception is turned into an Error so that a constructor call can use
            // this helper without declaring it. Only the message is carried over.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
