/*
 * Gives static access to strings in the "Resources" bundle, sending every lookup to one shared
 * instance created when the class loads.
 */
package com.ralnoro.datatypes;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle used in this package
 * 
 * 
 */
public final class RB extends RBBase
{
   private static RB rb=new RB();
   public RB()
   {
	   super("Resources");
   }
   /**
    * Joins the two keys with no separator, so the class key must carry its own trailing dot, as in
    * "SASLibraryLocationType." plus a sub key.
    */
   public static String getStringResource(String classKey,String subKey)
   {
	   return rb._getStringResource(classKey+subKey);
   }
   public static String getStringResource(String classKey,String subKey,Locale locale)
   {
	   return rb._getStringResource(classKey+subKey,locale);
   }
   public static String getStringResource(String key)
   {
	   return rb._getStringResource(key);
   }
   public static String getStringResource(String key,Locale locale)
   {
	   return rb._getStringResource(key,locale);
   }
   public static ResourceBundle getResources()
   {
	   return rb._getResources();
   }

}
