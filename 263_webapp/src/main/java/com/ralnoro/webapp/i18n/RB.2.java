package com.ralnoro.webapp.i18n;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The default resource bundle.  This is a convenience class to make it
 * easier to obtain resources from the default resource bundle.  Also
 * contains debug trace routines for class in which it is used.  This class
 * cannot be inherited.
 * <p>
 */
public final class RB extends RBBase {
    private static RB rb = new RB();

    /**
     * Constructor.
     * <p>
     */
    public RB() {
        super("Resources");
    }

    /**
      * Retrieve a string resource from the default ResourceBundle in the current locale.
      * This routine concatenates the classKey and the subKey values to form the
      * resource bundle key for the desired string.  Note: A runtime exception will
      * be thrown if the key does not exist or the resource is not a String.
      * <p>
      * @return The properly formatted string
      * @param classKey The key to the base string for the class.
      * @param subKey The key for the method identifier.
      */
     public static String getStringResource(String classKey, String subKey) {
        return rb._getStringResource(classKey + subKey);
     }

     /**
       * Retrieve a string resource from the default ResourceBundle in the specified locale.
       * This routine concatenates the classKey and the subKey values to form the
       * resource bundle key for the desired string.  Note: A runtime exception will
       * be thrown if the key does not exist or the resource is not a String.
       * <p>
       * @return The properly formatted string
       * @param classKey The key to the base string for the class.
       * @param subKey The key for the method identifier.
       * @param locale The desired locale.
       */
      public static String getStringResource(String classKey, String subKey, Locale locale) {
         return rb._getStringResource(classKey + subKey, locale);
      }

    /**
     * Retrieve a string resource from the default ResourceBundle in the current locale.
     * Note: A runtime exception will be thrown if the key does not exist or the resource is
     * not a String.
     * <p>
     * @return The properly formatted string
     * @param key The key to the base string.
     */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
      * Retrieve a string resource from the default ResourceBundle in the specified locale.
      * Note: A runtime exception will be thrown if the key does not exist or the resource is
      * not a String.
      * <p>
      * @return The properly formatted string
      * @param key The key to the base string.
      * @param locale The desired locale.
      */
     public static String getStringResource(String key, Locale locale) {
         return rb._getStringResource(key, locale);
     }

    /**
     * Obtain a ResourceBundle for the default resource bundle
     *
     * @return the default ResourceBundle
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
