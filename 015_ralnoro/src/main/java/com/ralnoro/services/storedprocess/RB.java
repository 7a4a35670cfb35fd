package com.ralnoro.services.storedprocess;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Package specific resource bundle.
 */

public final class RB extends RBBase {
   /**
    * One shared instance serves every static lookup in the package.
    */
   private static RB rb = new RB();

   /**
    * Constructor.
    */
   public RB() {
      super("Resources");
   }

   /**
    * Load string resource with given class and id information
    * @param classKey Resource class key
    * @param subKey Resource sub key
    * @return Text string
    */
   public static String getStringResource(  final String classKey
                                          , final String subKey)
   {
      // The two parts are joined with no separator, so "RTD." and "noAPVal.ex.txt" give the key
      // "RTD.noAPVal.ex.txt".
      return rb._getStringResource(classKey + subKey);
   }

   /**
    * Load string resource with given class and id information
    * @param classKey Resource class key
    * @param subKey Resource sub key
    * @param locale The locale to use
    * @return Text string
    */
   public static String getStringResource(  final String classKey
                                          , final String subKey
                                          , final Locale locale)
   {
      return rb._getStringResource(classKey + subKey, locale);
   }

   public static String getStringResource(final String key)
   { return rb._getStringResource(key); }

   public static String getStringResource(final String key, final Locale locale)
   { return rb._getStringResource(key, locale); }

   public static ResourceBundle getResources() { return rb._getResources(); }
}
