/*
 * Gives static access to strings in the "Resources" bundle through one shared instance created
 * when the class loads.
 */
package com.ralnoro.rpf.expr;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

// Resource wrapper class to expedite resource access.
// To add helpers, please do so in RBBase.
public final class RB extends RBBase
{
   private static RB rb = new RB();

   public RB()
   {
       super("Resources"); //$NON-NLS-1$
   }

   /**
    * The keys are joined with no separator, so ("Expression.", "evaluate.Recognition.txt") looks
    * up "Expression.evaluate.Recognition.txt".
    */
   public static String getStringResource(String classKey, String subKey)
   {
       return rb._getStringResource(classKey+subKey);
   }

   public static String getStringResource(String classKey, String subKey, Locale locale)
   {
       return rb._getStringResource(classKey+subKey, locale);
   }
   public static String getStringResource(String key)
   {
       return rb._getStringResource(key);
   }

   public static String getStringResource(String key, Locale locale)
   {
       return rb._getStringResource(key, locale);
   }

   public static ResourceBundle getResources()
   {
       return rb._getResources();
   }
}
