package com.ralnoro.print;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Printing helpers.
 */
public final class PrinterUtil
{
    /** Countries where Letter, not A4, is the usual paper size. */
    private static final Set LETTER_COUNTRIES = new HashSet(Arrays.asList(new String[] {
        "US", "CA", "MX", "PH", "CL", "CO", "VE", "CR", "GT", "SV", "PA", "DO", "PR", "NI", "BZ"}));

    private PrinterUtil()
    {
    }

    /**
     * @param locale the user's locale; its country decides
     * @param defaultSize what to return when the locale names no country
     * @return "Letter" for a country that uses Letter paper, "A4" for any other country
     */
    public static String getDefaultPaperSize(Locale locale, String defaultSize)
    {
        // A null locale is treated like a locale with no country and gets defaultSize.
        String country = (locale == null) ? "" : locale.getCountry();
        if (country == null || country.length() == 0)
        {
            return defaultSize;
        }
        // Upper-casing with a fixed locale keeps the user's case rules out of the lookup. Example:
        // "us" gives Letter, "DE" gives A4.
        return LETTER_COUNTRIES.contains(country.toUpperCase(Locale.ENGLISH)) ? "Letter" : "A4";
    }
}
