package com.ralnoro.services.connection.platform;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/** 
 * RB is a handy class that reads the resource bundles, Resources, and
 * returns the correct resource. This extension to the class
 * com.ralnoro.util.RBBase gives the user the flexibility of using the base
 * package name and just passing in the last piece of the property.
 */
public final class RB extends RBBase
{
   /**
    * A single shared instance serves the static lookups. Every key is resolved against the
    * "Resources" bundle of this package.
    */
   private static RB rb = new RB();
   
   public RB()
   {
      super("Resources");
   }
   
   /** 
    * This is used when passing in local variables to try and get a resource.
    * Example:  String strLocalVar = "LoadBalancingFactoryManager";
    *           String string = rb.getStringResource(strLocalVar, ".Validation");
    *
    * @param packageName The first piece of the property.
    * @param prop The last piece of the property. This starts with a dot(.).
    * @return The resource string for the combined key.
    */
   public static String getStringResource(String packageName, String prop) 
   {
      // The key is plain concatenation with no separator added. For example
      // "LoadBalancingFactoryManager" + ".Validation" becomes
      // "LoadBalancingFactoryManager.Validation".
      return rb._getStringResource(packageName + prop);
   }
   
   public static String getStringResource(String packageName, String prop, Locale locale) 
   {
      return rb._getStringResource(packageName + prop, locale);
   }
   public static String getStringResource(String prop) 
   {
      return rb._getStringResource(prop);
   }
   
   public static String getStringResource(String prop, Locale locale) 
   {
      return rb._getStringResource(prop, locale);
   }

   public static ResourceBundle getResources()
   {
      return rb._getResources();
   }
}
