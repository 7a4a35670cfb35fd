package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * ResourceBundle lookup helper class.
 * 
 * <p>
 * Utility class for easier access to the resources of this package.
 * Use <code>getStringResource()</code>, optionally with a key prefix.
 * </p>
 */
public final class RB extends RBBase {

    // The singular handle to this class's instantiation.
    private static RB rb = new RB();

    /**
     * Constructor that passes the filename of the ResourceBundle.
     */
    public RB() {
            // Resources are looked up in the bundle named "Resources".
            super("Resources");
    }
    
    /**
     * Get a message resource with a caller-defined prefix.
     * @param classKey A message prefix unique to the designated properties.
     * @param subKey Message key.
     * @return String message value.
     */
    public static String getStringResource(String classKey, String subKey) {
        // The full key is the class prefix followed directly by the sub-key, with no separator
        // between them. For example, "ValueProviderDefinitionSupport." plus
        // "invalidStaticValue.fmt.txt".
        return rb._getStringResource(new StringBuffer().append(classKey).append(subKey).toString());
    }
    
    /**
     * Get a message resource with a caller-defined prefix for the given locale.
     * @param classKey A message prefix unique to the designated properties.
     * @param subKey Message key.
     * @return String message value.
     */
    public static String getStringResource(String classKey, String subKey, Locale locale) {
        // Uses the same joined key as the method above, resolved for the given locale.
        return rb._getStringResource(new StringBuffer().append(classKey).append(subKey).toString(), locale);
    }

    /**
     * Delegate shadow for finding a string resource.
     * @param key The key of the resource to return.
     * @return   A String found in the resource bundle.
     */
    public static String getStringResource(String key) {
        // Every static lookup goes through the single shared instance held in rb.
        return rb._getStringResource(key);
    }

    /**
     * Delegate shadow for finding a string resource with specified locale.
     * @param key The key of the resource to return.
     * @return   A String found in the resource bundle.
     */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /**
     * Delegate shadow for retrieving a resource bundle.
     * @return   A ResourceBundle.
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }

}
