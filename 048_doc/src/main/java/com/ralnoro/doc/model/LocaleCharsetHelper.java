package com.ralnoro.doc.model;

import java.io.IOException;
import java.util.Locale;
import java.util.Properties;

/** Helper class to match a locale String (such as "ja" for Japanese) with a character
 * encoding, as configured in LocaleCharsetHelper.config
 */
public class LocaleCharsetHelper
{
   /**
    * The mapping is loaded once, when the class is first used, from a resource beside this class.
    */
   private static final LocaleCharsetHelper HELPER = new LocaleCharsetHelper();

   private Properties localeCharsetMap = new Properties();

   private LocaleCharsetHelper()
   {
      try
      {
         localeCharsetMap.load(getClass().getResourceAsStream("LocaleCharsetHelper.config"));
      } catch (IOException ioe)
      {
         // A read error is only printed. Lookups then fall back to ISO-8859-1 for every language
         // missing from the map.
         System.err.println(ioe.getMessage());
      }
   }

   /** Get the encoding associated with a locale.
    * @param locale A locale
    * @return a String representing the correct encoding, "ISO-8859-1" if none is configured
    */
   public static String getCharset(Locale locale)
   {
      // Only the language part counts, so the locale "ja_JP" uses the "ja" entry.
      return HELPER._getCharset(locale.getLanguage());
   }

   /** Get the encoding associated with a locale.
    * @param language A locale string, usually just a 2 or 3 letter lowercase ISO 639 language code,
    * for example "ja"
    * @return a String representing the correct encoding, "ISO-8859-1" if none is configured
    */
   public static String getCharset(String language)
   {
      return HELPER._getCharset(language);
   }

   private String _getCharset(String language)
   {
      return localeCharsetMap.getProperty(language, "ISO-8859-1");
   }
}
