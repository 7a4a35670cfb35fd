package com.ralnoro.services.publish.alerts;

public final class RB extends com.ralnoro.util.RBBase
{
   /**
    * A single shared instance backs all the static lookups, so the bundle is loaded once when the
    * class loads.
    */
   private static RB rb = new RB();

   public RB()
   {
      super("Resources");
   }

   /**
    * The prefix and key are joined with nothing between them, so any separator must already end
    * the prefix, as in "MailAlertTransport." + "sendErr.ex.txt".
    */
   public static String getStringResource(String sPrefix, String sKey)
   {
      return rb._getStringResource(sPrefix + sKey);
   }

   public static String getStringResource(String sPrefix, String sKey, java.util.Locale locale)
   {
      return rb._getStringResource(sPrefix + sKey, locale);
   }

   public static String getStringResource(String sKey)
   {
      return rb._getStringResource(sKey);
   }

   public static String getStringResource(String sKey, java.util.Locale locale)
   {
      return rb._getStringResource(sKey, locale);
   }

   public static java.util.ResourceBundle getResources()
   {
      return rb._getResources();
   }
}
