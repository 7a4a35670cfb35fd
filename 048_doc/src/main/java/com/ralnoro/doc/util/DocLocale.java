package com.ralnoro.doc.util;

import java.util.Locale;

/**
 * The <code>DocLocale</code> class receives a language string
 * and converts it to a Java Locale object.  
 */
public class DocLocale {

  /**
   * Returns a locale object from a language string and a locale object.
   * The new locale object is computed from either the specified
   * language string or the specified locale.
   *
   * @param language specifies the Locale object to return.
   * @param locale specifies the locale object to return
   *      if the language parameter is null.
   * @return Locale, based on the language and locale parameters.
   */
  public static Locale getLocale(String language, Locale locale) {
    // A null locale throws NullPointerException when language is also null.
    if (language == null) {
      // Traditional Chinese maps to the code "zt", Simplified keeps its country, and any other
      // "zh" falls back to "en".
      if (("zh".equalsIgnoreCase(locale.getLanguage())) &&
          ("TW".equalsIgnoreCase(locale.getCountry())))
        locale = new Locale("zt");
      else if (("zh".equalsIgnoreCase(locale.getLanguage())) &&
               ("CN".equalsIgnoreCase(locale.getCountry())))
        locale = new Locale("zh", "CN");
      else if (locale.getLanguage().equalsIgnoreCase("zh"))
        locale = new Locale("en");
      else if ("pl".equalsIgnoreCase(locale.getLanguage()) &&
               "XX".equalsIgnoreCase(locale.getCountry()))
        locale = new Locale("pl", "XX");
      else
        locale = new Locale(locale.getLanguage());
    } else if (language.equalsIgnoreCase("zh_TW"))
      locale = new Locale("zt");
    else if (language.equalsIgnoreCase("zh_CN"))
      locale = new Locale("zh", "CN");
    else if (language.equalsIgnoreCase("zh"))
      locale = new Locale("en");
    else if (language.equalsIgnoreCase("pl_XX"))
      locale = new Locale("pl", "XX");
   else
      locale = new Locale(language.substring(0,2));
    
    return locale;
  }

  /**
   * Returns the language code for a language string and a locale object.
   * The language code is computed from either the specified
   * language string or the specified locale.
   *
   * @param language specifies the language object to return.
   * @param locale specifies the locale object to return 
   *     if language is null.
   * @return String which is the language code
   *      based on the language and locale parameters.
   */
  public static String getLanguageCode(String language, Locale locale) {
    // Because "zh_TW" maps to "zt", that is the code returned for Traditional Chinese.
    locale = getLocale(language, locale);
    return locale.getLanguage();
  }
}
