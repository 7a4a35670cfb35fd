/*
 * Maps a locale to a two-character calendar type code, trying language plus country first, then
 * language alone, then falling back to the localized Gregorian code "01".
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Contains a map between language, country and a calendar type code.
 *
 */
@SASScope
class CalendarType {

  private static final String Gregorian_Localized   = "01";
  private static final String Gregorian_United_States = "02";
  private static final String Japanese_Emperor_era  = "03";
  private static final String Taiwanese             = "04";
  private static final String Korean                = "05";
  private static final String Thai                  = "07";
  private static final String Gregorian_Arabic      = "0A";
  
  /**
   * Keys are either language_country or a bare language; the static block fills it once at class
   * load and nothing here changes it afterwards.
   */
  private static final Map calendars = new HashMap();
  static {
      calendars.put("en_US", Gregorian_United_States);
      calendars.put("ja",    Japanese_Emperor_era);  
      calendars.put("zh_TW", Taiwanese);  
      calendars.put("ko",    Korean);
      calendars.put("th",    Thai);  
      calendars.put("ar",    Gregorian_Arabic);  
  }

 /**
  * Gets the calendar type based on locale.
  *
  * @param locale the locale.
  * @return the calendar type as a String.
  */
  static String getCalendar(Locale locale) {
    String lang = locale.getLanguage();
    String country = locale.getCountry();
    
    // Example: zh_TW matches "04" here, while zh_CN misses and also misses on "zh", ending at
    // "01"; en_US gives "02" but en_GB gives "01" because no bare "en" key exists.
    if (country != null && country.length() > 0) {
        StringBuffer buff = new StringBuffer(lang);
        buff.append("_").append(country);
        String shape = (String) calendars.get(buff.toString());
        if (shape != null)
            return shape;
    }  
    String shape = (String) calendars.get(lang);
    if (shape != null)
        return shape;
    return Gregorian_Localized;
  }
}
