package com.ralnoro.sasserver.summary;

/**
 * This class retrieves text from the resource bundle.
 */
public final class RB extends com.ralnoro.util.RBBase
{

   /** Cached static instance */
   private static RB rb = new RB();

   /**
    * Default constructor. Gets text from the <code>Resources</code> resource bundle
    */
   public RB()
   {
      // All lookups go through the bundle named "Resources".
      super("Resources");
   }

   /**
    * Access text from the resource bundle using a specific resource key.
    *
    * @param classKey the resource key of the default text for the message
    * @param subKey the resource key of the specific message in the locale
    * @return the text in the resource bundle for this message.
    */
   public static String getStringResource(String classKey,String subKey)
   {
      // The two keys are joined with no separator, so classKey "A" plus subKey "B" looks up "AB".
      return RB.rb._getStringResource(classKey+subKey);
   }

   /**
    * Access text from the resource bundle, specified by a specific locale, using a specific resource key.
    *
    * @param classKey the resource key of the default text for the message
    * @param subKey the resource key of the specific message in the locale
    * @param iLocale the locale to use to get resources bundle
    * @return the text in the resource bundle for this message.
    */
   public static String getStringResource(String classKey,String subKey,java.util.Locale iLocale)
   {
      // Same joined key, but resolved against the given locale.
      return RB.rb._getStringResource(classKey+subKey,iLocale);
   }

   /**
    * Access text from the resource bundle using a specific resource key.
    *
    * @param key the key used to retrieve the message in the locale
    * @return the text in the resource bundle for this message.
    */
   public static String getStringResource(String key)
   {
      // Delegates to the one shared instance created when the class loads.
      return RB.rb._getStringResource(key);
   }

   /**
    * Access text from the resource bundle, specified by a specific locale, using a specific resource key.
    *
    * @param key the key used to retrieve the message in the locale
    * @param iLocale the locale to use to get resources bundle
    * @return the text in the resource bundle for this message.
    */
   public static String getStringResource(String key,java.util.Locale iLocale)
   {
      return RB.rb._getStringResource(key,iLocale);
   }

   /**
    * Returns the raw resources.
    * @return The raw resources object
    */
   public static java.util.ResourceBundle getResources()
   {
      // Exposes the bundle behind the shared instance.
      return RB.rb._getResources();
   }
}
