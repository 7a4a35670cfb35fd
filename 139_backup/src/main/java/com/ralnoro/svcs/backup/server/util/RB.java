package com.ralnoro.svcs.backup.server.util;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/** A subclass of RBBase used to provide access to the "Resources" bundle.
 */

public final class RB extends RBBase
{
   /**
    * A single shared instance, created when the class loads, serves all the static lookups.
    */
   private static RB rb = new RB();

   /** Default constructor */
   public RB()
   {
      super("Resources");
   }

   /** Method to get a resource String.
    *
    * @param classKey     The class prefix.
    * @param subKey       The relative key.
    * @return        The resource String.
    */
   public static String getStringResource(String classKey, String subKey)
   {
      // The two parts are joined with no separator. For example, ("Foo.", "bar") looks up
      // "Foo.bar", so the class prefix must carry its own trailing dot.
      return rb._getStringResource(classKey+subKey);
   }

   /** Method to get a resource String.
    *
    * @param classKey          The class prefix.
    * @param subKey            The relative key.
    * @param locale            The Locale.
    * @return                  The resource String.
    */
   public static String getStringResource(String classKey, String subKey, Locale locale)
   {
      // The same concatenation rule applies. The locale is passed through to RBBase.
      return rb._getStringResource(classKey+subKey, locale);
   }

   /** Method to get a resource String.
    *
    * @param key     The key.
    * @return        The resource String.
    */
   public static String getStringResource(String key)
   {
      return rb._getStringResource(key);
   }

   /** Method to get a resource String.
    *
    * @param key           The key.
    * @param locale        The Locale.
    * @return              The resource String.
    */
   public static String getStringResource(String key, Locale locale)
   {
      return rb._getStringResource(key, locale);
   }

   /** Get the resources.
    *
    * @return    A ResourceBundle
    */
   public static ResourceBundle getResources()
   {
      // Returns the bundle held by the shared instance. Each new RB() builds a separate instance
      // that is not used by these static methods.
      return rb._getResources();
   }

}
