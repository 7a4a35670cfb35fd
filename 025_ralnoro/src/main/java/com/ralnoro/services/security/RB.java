/*
 * Static facade over one shared RB instance, created when the class initializes with the bundle
 * base name "Resources"; every static lookup delegates to that instance's RBBase methods, with or
 * without a Locale.
 */
package com.ralnoro.services.security;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle helper
 *
 */
public final class RB  extends RBBase
{
   private static RB rb;
   public RB()
   {
      super("Resources");
   }

   static
   {
      rb = new RB();
   }


   /**
    * The two parts are joined with no separator into one key, so ("login", ".title") looks up
    * "login.title".
    */
   public static String getStringResource (String name1,String name2)
   {
      return rb._getStringResource(name1 + name2);
   }




   public static String getStringResource (String name1,String name2, Locale locale)
   {
      return rb._getStringResource(name1 + name2, locale);
   }


   public static String getStringResource (String name)
   {
      return rb._getStringResource(name);
   }

   public static String getStringResource (String name, Locale locale)
   {
      return rb._getStringResource(name,locale);
   }

   public static ResourceBundle getResources ()
   {
      return rb._getResources();
   }

}
