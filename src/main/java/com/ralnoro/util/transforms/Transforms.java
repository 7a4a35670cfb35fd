package com.ralnoro.util.transforms;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The registry of the transforms that convert a value of one class to a
 * value of another, as static methods over the default BaseTransforms
 * registry (whose entries are read from its registry configuration the
 * first time it is used).
 */
public class Transforms
{
    private Transforms()
    {
    }

    private static BaseTransforms registry()
    {
        BaseTransforms registry = BaseTransforms.defaultInstance;
        // Run before every access, so the configured entries are there however the registry is
        // first reached.
        registry.registerDefaultTransforms();
        return registry;
    }

    /**
     * @param sourceClass the class of the values converted
     * @param destinationClass the class they are converted to
     * @return the transform, the identity transform if no conversion is
     * needed, or null if none is registered for the classes (or for a
     * superclass of the source class)
     */
    public static TransformInterface lookupTransform(Class sourceClass, Class destinationClass)
    {
        return registry().lookupTransform(sourceClass, destinationClass);
    }

    /**
     * Registers a transform.
     * @param sourceClass the class of the values converted
     * @param destinationClass the class they are converted to
     * @param transform the transform
     */
    public static void registerTransform(Class sourceClass, Class destinationClass, TransformInterface transform)
    {
        registry().registerTransform(sourceClass, destinationClass, transform);
    }

    /**
     * @return each registered transform once
     */
    public static TransformInterface[] getRegisteredTransforms()
    {
        return registry().getRegisteredTransforms();
    }

    /**
     * @return the source classes that have registered transforms
     */
    public static Enumeration getRegisteredSourceClasses()
    {
        return registry().inputClasses.keys();
    }

    /**
     * @param sourceClass a source class
     * @return the transforms registered for the source class, keyed by their
     * destination class (an empty table if there are none)
     */
    public static Hashtable getRegisteredSourceTransforms(Class sourceClass)
    {
        Hashtable table = (Hashtable) registry().inputClasses.get(sourceClass);
        // The registry's own table is returned when there is one, so changing it changes the
        // registry. Only the empty table is new and unshared.
        return table == null ? new Hashtable() : table;
    }

    /**
     * @param transform a transform
     * @return the source classes for which a transform of the same class is registered
     */
    public static Enumeration getRegisteredSourceClassesForTransform(TransformInterface transform)
    {
        Vector classes = new Vector();
        Hashtable inputClasses = registry().inputClasses;
        for (Enumeration e = inputClasses.keys(); e.hasMoreElements(); )
        {
            Object sourceClass = e.nextElement();
            Hashtable table = (Hashtable) inputClasses.get(sourceClass);
            for (Enumeration t = table.elements(); t.hasMoreElements(); )
            {
                Object registered = t.nextElement();
                // Matches the same instance or any transform of the same class. A Hashtable holds
                // no null values, so a null transform matches nothing.
                if (registered == transform || (transform != null && registered.getClass() == transform.getClass()))
                {
                    classes.addElement(sourceClass);
                    // One match is enough, so each source class is listed at most once.
                    break;
                }
            }
        }
        return classes.elements();
    }
}
