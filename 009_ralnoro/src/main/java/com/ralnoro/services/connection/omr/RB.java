/*
 * Resolves localized message strings through one shared RB instance built over the "Resources"
 * bundle; every static method forwards to the lookup methods inherited from RBBase, with or
 * without an explicit locale.
 */
package com.ralnoro.services.connection.omr;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
   private static RB rb = new RB();


   public RB()
   {
      super("Resources");
   }


   public static String getStringResource(String key1, String key2)
   {
      // The two key parts are joined with no separator before the lookup, so ("cxp.", "200") looks
      // up "cxp.200".
      return rb._getStringResource(new StringBuffer().append(key1).append(key2).toString());
   }


   public static String getStringResource(String key1, String key2, Locale loc)
   {
      return rb._getStringResource(new StringBuffer().append(key1).append(key2).toString(), loc);
   }


   public static String getStringResource(String key)
   {
      return rb._getStringResource(key);
   }


   public static String getStringResource(String key, Locale loc)
   {
      return rb._getStringResource(key, loc);
   }


   public static ResourceBundle getResources()
   {
      return rb._getResources();
   } // getResources()
} // class RB
