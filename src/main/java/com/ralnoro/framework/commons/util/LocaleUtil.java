package com.ralnoro.framework.commons.util;

import java.util.Locale;

/**
 * Locale helpers for preference and request values.
 */
public final class LocaleUtil {

    private LocaleUtil() {
    }

    /**
     * Builds a locale from its string form: a language, optionally followed by a country and a
     * variant, separated by '_' or '-' (for example "en", "en_US", "fr-CA", "es_ES_Traditional").
     *
     * @param localeString the locale's string form
     * @return the locale, or null when the string is null or blank
     */
    public static Locale getLocaleFromString(String localeString) {
        if (localeString == null) {
            return null;
        }
        String s = localeString.trim();
        if (s.length() == 0) {
            return null;
        }
        // '-' is turned into '_' so both separators split alike; the limit of 3 keeps any further
        // '_' in the variant, so "es_ES_Trad_X" gives the variant "Trad_X".
        String[] parts = s.replace('-', '_').split("_", 3);
        String language = parts[0];
        String country = (parts.length > 1) ? parts[1] : "";
        String variant = (parts.length > 2) ? parts[2] : "";
        return new Locale(language, country, variant);
    }
}
