package com.ralnoro.dataselectors.calculateditems;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Class that gives access to a singleton resource bundle instance.  The ResourceBundle
 * is based on the "Resources" bundle name.
 * 
 */
public final class RB extends RBBase
{
    // Singleton instance
    private static RB rb = new RB();
    
    /**
     * Public, so extra instances can be built, but the static methods always use the shared
     * instance.
     */
    public RB()
    {
        // Resource lookups use the bundle base name "Resources".
        super("Resources");
    }

    /**
     * Convenience method for getting a string from the resource bundle that concatenates two strings together 
     * for the resource name.
     * @param packageName the name of the resource package
     * @param resourceName the name of the string resource
     * @return The resource string if found, <code>null</code> otherwise.
     */
    public static String getStringResource(String packageName, String resourceName)
    {
        // The two parts are joined with no separator, so packageName must end with whatever
        // delimiter the resource keys expect, for example "pkg." plus "title" gives "pkg.title".
        return rb._getStringResource(packageName + resourceName);
    }

    /**
     * Convenience method for getting a string from the resource bundle that concatenates two strings together 
     * for the resource name.
     * @param packageName the name of the resource package
     * @param resourceName the name of the string resource
     * @param locale locale for the resource
     * @return The resource string if found, <code>null</code> otherwise.
     */
    public static String getStringResource(String packageName, String resourceName, java.util.Locale locale)
    {
        // Same joining rule as above, looked up for the given locale.
        return rb._getStringResource(packageName + resourceName, locale);
    }
    
    /**
     * Convenience method for getting a string from the resource bundle.
     * @param resourceName the name of the string resource
     * @return The resource string if found, <code>null</code> otherwise.
     */
    public static String getStringResource(String resourceName)
    {
        return rb._getStringResource(resourceName);
    }

    /**
     * Convenience method for getting a string from the resource bundle.
     * @param resourceName the name of the string resource
     * @param locale locale for the string
     * @return The resource string if found, <code>null</code> otherwise.
     */
    public static String getStringResource(String resourceName, java.util.Locale locale)
    {
        // Looks up the key for the given locale.
        return rb._getStringResource(resourceName, locale);
    }

    /**
     * Method for getting the resource bundle.
     * @return The resource bundle.
     */
    public static ResourceBundle getResources()
    {
        // Returns the bundle held by the shared instance.
        return rb._getResources();
    }
}
