/*
 * Serves Swing icons by resource name: the first request for a name builds an ImageIconResource
 * from a resource locator and caches it, so later requests for that name get the same object, and
 * a null name yields null. One locator is created lazily and reused for every name, with its
 * resource name reset before each build; the class it resolves against is loaded once into a
 * static field.
 */
package com.ralnoro.swing.visuals.util;

import com.ralnoro.net.ClassResourceLocator;
import com.ralnoro.net.ResourceLocatorInterface;
import com.ralnoro.swing.visuals.ImageIconResource;

import java.util.HashMap;

import javax.swing.Icon;

/**
 * Provides images loaded from a jar file.
 * 
 * @see ImageIconResource
 */
public class DefaultIconMap implements IconMap {
    /**
     * Entries are added on first request and never removed.
     */
    private HashMap _iconCache = new HashMap();
    private ResourceLocatorInterface _resourceLocator;
    
    public Icon getIcon(String name) {
        if (name == null)
            return null;
        if (_iconCache.containsKey(name)) {
            return (Icon)_iconCache.get(name);
        }
        
        ResourceLocatorInterface locator = getResourceLocator();
        locator.setResourceName(name);
        
        ImageIconResource icon = new ImageIconResource(locator);
        _iconCache.put(name, icon);
        
        return icon;
    }

    public Icon getObjectIcon(Object obj) {
        if (obj instanceof String)
            return getIcon((String)obj);
        else
            return null;
    }

    static Class resourcesClass;
    
    protected ResourceLocatorInterface newResourceLocator() {
        Class c = resourcesClass == null ? 
                (resourcesClass = loadClass("com.ralnoro.visuals.Resources")) : 
                resourcesClass; 
        
        return new ClassResourceLocator(c);
    }

    public ResourceLocatorInterface getResourceLocator() {
        if (_resourceLocator == null)
            _resourceLocator = newResourceLocator();
        return _resourceLocator;
    }
	
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            // Rethrown as an Error so newResourceLocator needs no checked-exception handling.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
