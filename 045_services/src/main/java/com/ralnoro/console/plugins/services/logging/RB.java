package com.ralnoro.console.plugins.services.logging;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Provide some convenience methods to get resources beyond the parent class's
 * methods.
 *
 */
public final class RB extends RBBase {


   /**
    * Creates an RB instance using the inherent "Resources" bundle of the
    * specified class, which should be in this package.
    */
   public RB() {
      // The bundle name "Resources" is resolved by RBBase.
      super("Resources"); //$NON-NLS-1$
   }


   /**
    * Provides convenience methods that use a default instance to simplify the caller's
    * initialization. An instance is initialized prior to any code being called.
    */
   private static RB rb = new RB();

   /**
    * Look up a resource base on a prefix string and the requested key.
    *
    * @param classKey The prefix string (often the class key)
    * @param subKey the sub-key of the requested resource
    * @return The requested resource
    */
   public static String getStringResource(String classKey, String subKey) {
      // The key is classKey followed directly by subKey, with no separator. For example, "SCV."
      // plus "title.txt" gives "SCV.title.txt", so the prefix must carry its own trailing dot.
      return rb._getStringResource(new StringBuffer().append(classKey).append(subKey).toString());
   }

   /**
    * Look up a resource base on a prefix string, the requested key
    * and a specific locale.
    *
    * @param classKey The prefix string (often the class key)
    * @param subKey the sub-key of the requested resource
    * @param locale  the Locale to use
    * @return The requested resource
    */
   public static String getStringResource(String classKey, String subKey, Locale locale) {
      return rb._getStringResource(new StringBuffer().append(classKey).append(subKey).toString(), locale);
   }

   /**
    * Look up a resource base on a prefix string and the requested key (which must
    * include the prefix string).
    *
    * @param key The prefix string and the requested subkey
    * @return The requested resource
    */
   public static String getStringResource(String key) {
      // The key must already be complete, so no prefix is added.
      return rb._getStringResource(key);
   }

   /**
    * Look up a resource base on a prefix string and the requested key (which must
    * include the prefix string), using a specific locale.
    *
    * @param key The prefix string and the requested subkey
    * @param locale The requested locale
    * @return The requested resource
    */
   public static String getStringResource(String key, Locale locale) {
      return rb._getStringResource(key, locale);
   }

   /**
    * Returns the resource bundle.
    *
    * @return A reference to the resource bundle
    */
   public static ResourceBundle getResources() {
      return rb._getResources();
   }
}
