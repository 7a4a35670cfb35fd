/*
 * Maps a Locale to a two-character numerical shape code through a static table keyed by language
 * or language_country strings. getNumericalShape tries the language_country key first, then the
 * language alone, and falls back to the Western code.
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@SASScope
class NumericalShape
{

  private static final String Western = "01";

  private static final String Arabic_Indic = "02";

  private static final String Bengali = "05";

  private static final String Gujarati = "07";

  private static final String Oriya = "08";

  private static final String Tamil = "09";

  private static final String Telugu = "0A";

  private static final String Kannada = "0B";

  private static final String Malayalam = "0C";

  private static final String Thai = "0D";

  private static final String Mongolian = "13";

  private static final String Japanese_1 = "1B";

  private static final String Simplified_Chinese_1 = "1E";

  private static final String Traditional_Chinese_1 = "21";

  private static final String Korean_1 = "24";

  private static final Map numericalShapes;

  static
  {
    // Only zh has country-specific keys; every other entry is language-only, so ar_EG misses its
    // full key and then matches through ar.
    numericalShapes = new HashMap();

    // shapes
    numericalShapes.put("ar", Arabic_Indic);
    numericalShapes.put("bn", Bengali);
    numericalShapes.put("gu", Gujarati);
    numericalShapes.put("or", Oriya);
    numericalShapes.put("ta", Tamil);
    numericalShapes.put("te", Telugu);
    numericalShapes.put("kn", Kannada);
    numericalShapes.put("ml", Malayalam);
    numericalShapes.put("th", Thai);
    numericalShapes.put("mn", Mongolian);
    numericalShapes.put("ja", Japanese_1);
    numericalShapes.put("zh_CN", Simplified_Chinese_1);
    numericalShapes.put("zh_TW", Traditional_Chinese_1);
    numericalShapes.put("ko", Korean_1);
  }

  static String getNumericalShape(Locale locale)
  {
    // Locale gives a lowercase language and an uppercase country, which matches the casing of the
    // keys.
    String lang = locale.getLanguage();
    String country = locale.getCountry();
    // check if locale specifies numerical shape
    if (country != null && country.length() > 0)
    {
      StringBuffer buff = new StringBuffer(lang);
      buff.append("_").append(country);
      String shape = (String) numericalShapes.get(buff.toString());
      if (shape != null)
        return shape;
    }
    // check if language specifies numerical shape
    {
      String shape = (String) numericalShapes.get(lang);
      if (shape != null)
        return shape;
    }
    // default to western digits
    return Western;
  }

}
