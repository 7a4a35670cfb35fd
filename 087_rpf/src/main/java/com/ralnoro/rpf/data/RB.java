package com.ralnoro.rpf.data;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <p>Used for getting resources.</p>
 */
 
public final class RB extends RBBase {
    
    /** the one and only instance of the RB class. **/
    private static RB rb = new RB();
    
    /**
     * Default constructor.  Uses "Resources" string for the name of the
     * properties file.
     * @see com.ralnoro.util.RBBase#RBBase(String)
     */
    public RB() {
        // The bundle name is shared with other RBBase subclasses, so the package that holds this
        // class decides which file is read.
        super("Resources");
    }
    
    /**
     * Gets the string from the resource bundle for the specified prefix and
     * suffix.
     * @param classKey the prefix.  The prefix is usually the qualified class
     * name followed by a period.
     * @param subKey the suffix.  The suffix is the resource name.
     * @return the string value
     */
    public static String getStringResource(String classKey, String subKey) {
        // The prefix and suffix are joined with nothing between them, so the prefix must supply
        // its own trailing period.
        return rb._getStringResource(classKey + subKey);
    }
    
    /**
     * Gets the string from the resource bundle for the specified prefix and
     * suffix in the specified locale.
     * @param classKey the prefix.  The prefix is usually the qualified class
     * name followed by a period.
     * @param locale the locale
     * @param subKey the suffix.  The suffix is the resource name.
     * @return the string value
     */
    public static String getStringResource(String classKey, String subKey,
    Locale locale) {
        return rb._getStringResource(classKey + subKey, locale);
    }

    /**
     * Gets the string from the properties file.
     * @param key the key
     * @return the string
     */
    public static String getStringResource(String key) {
        // This is the form used in this package, with full keys such as
        // "DataVector.getValue.VariableNotFound.fmt.txt".
        return rb._getStringResource(key);
    }
    
    /**
     * Gets the string from the properties file for the specified locale.
     * @param key the key
     * @param locale the locale
     * @return the string
     */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }
    
    /**
     * Gets the resources from the properties file.
     * @return a ResourceBundle object
     */
    public static ResourceBundle getResources() {
        // All static methods delegate to one shared instance created when the class loads.
        return rb._getResources();
    }
}
