package com.ralnoro.services.discovery;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This Resource Bundle is a static class for retrieving String resources
 * required for internationalization of the application.<BR>
 *
 */
public final class RB extends RBBase
{
    /** The raw readonly Resource Bundle */
    private static RB rb = new RB() ;

    /**
     * Instantiates the Resource Bundle object. <BR>
     */
    public RB()
        { super("Resources") ; }

    /**
     * Gets the Resource specified by the concatenation of classKey and
     * subKey. <BR>
     *
     * @param classKey  the identifier of the object that uses the String.
     *                  This parameter is usually the name of class.
     * @param subKey    the key in the resource bundle identifying the desired
     *                  String.
     *
     * @return the String matching the specified key.
     *         If key is null or is not found in the bundle, key is returned
     *         surrounded by the error delimiter characters.
     */
    public static String
    getStringResource(
        String classKey,
        String subKey)
    {
        // The two parts are joined with no separator, so the class key must end with its own
        // delimiter. A null part becomes the text "null".
        return (rb._getStringResource(classKey + subKey)) ;
    }

    /**
     * Gets the Resource specified by the concatenation of classKey and
     * subKey and using the specified locale. <BR>
     *
     * @param classKey  the identifier of the object that uses the String.
     *                  This parameter is usually the name of class.
     * @param subKey    the key in the resource bundle identifying the desired
     *                  String.
     * @param locale    The locale for the resource to be retrieved.
     *
     * @return the String matching the specified key.
     *         If key is null or is not found in the bundle, key is returned
     *         surrounded by the error delimiter characters.
     */
    public static String
    getStringResource(
        String classKey,
        String subKey, Locale locale)
    {
        // Builds the key as in the overload without a locale; only the lookup is locale specific.
        return rb._getStringResource(classKey + subKey, locale);
    }

    /**
     * Get the named the read only resource. <BR>
     *
     * @param key the name of the resource to get.
     *
     * @return The the value of the resoruce.
     *         The key surrounded by the error string characters if it's not
     *         found in the resource bundle.
     */
    public static String getStringResource(String key)
    {
        // Every static lookup goes through the one instance created when this class loads.
        return rb._getStringResource(key) ;
    }

    /**
     * Get the named the read only resource using the specified locale. <BR>
     *
     * @param key the name of the resource to get.
     * @param locale The locale for the resource.
     *
     * @return The the value of the resoruce.
     *         The key surrounded by the error string characters if it's not
     *         found in the resource bundle.
     */
    public static String getStringResource(String key, Locale locale)
    {
        // The locale here selects the bundle variant for this call only.
        return rb._getStringResource(key, locale) ;
    }

    /**
     * Retrieve the Resource Bundle. <BR>
     *
     * @return The resource bundle.
     */
    public static ResourceBundle getResources()
    {
        // Returns the bundle named "Resources" held by the shared instance.
        return rb._getResources() ;
    }
}
