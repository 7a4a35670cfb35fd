package com.ralnoro.services.events.broker;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resources class for the event broker.  This class extends RBBase,
 * the functionality of which is explained in detail there.
 *
 * @sasdoc
 * @see RBBase
 *
 */
public final class RB extends RBBase
{
   /**
    * The singleton instance of RB that this class will use to retrieve
    * external Strings and resource bundles.
    */
   private static RB rb = new RB();

   /**
    * Constructs an RB object for the "Resources" bundle.
    *
    * @sasdoc
    */
   public RB()
   {
      // Every lookup through this class reads the "Resources" bundle of this package.
      super("Resources");
   }

   /**
    * Gets the requested external String by key.
    *
    * @param classKey is the classKey for the external String to retrieve
    * @param subKey is the subKey for the external String to retrieve
    * @return String identified by the key
    *
    * @sasdoc
    */
   public static String getStringResource(String classKey, String subKey)
   {
      // The two key parts are simply joined, so classKey must end with its own separator, as in
      // "Message." plus a subkey.
      return rb._getStringResource( classKey+subKey );
   }

   /**
    * Gets the requested external String by key for the specified locale.
    *
    * @param classKey is the classKey for the external String to retrieve
    * @param subKey is the subKey for the external String to retrieve
    * @param locale is the Locale for which the String will be retrieved
    * @return String identified by the key
    *
    * @sasdoc
    */
   public static String getStringResource(String classKey, String subKey, Locale locale)
   {
      return rb._getStringResource( classKey+subKey, locale );
   }

   /**
    * Gets the requested external String by key.
    *
    * @param key is the key for the external String to retrieve
    * @return String identified by the key
    *
    * @sasdoc
    */
   public static String getStringResource(String key)
   {
      return rb._getStringResource( key );
   }

   /**
    * Gets the requested external String by key for the specified locale.
    *
    * @param key is the key for the external String to retrieve
    * @param locale is the Locale for which the String will be retrieved
    * @return String identified by the key
    *
    * @sasdoc
    */
   public static String getStringResource(String key, Locale locale)
   {
      return rb._getStringResource( key, locale );
   }

   /**
    * Get the package-level ResourceBundle.
    *
    * @return ResourceBundle for this package.
    */
   public static ResourceBundle getResources()
   {
      return rb._getResources();
   }

}
