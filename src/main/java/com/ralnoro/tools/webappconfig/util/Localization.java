package com.ralnoro.tools.webappconfig.util;

import java.util.Locale;

/**
 * Text operations that must not depend on the machine's locale (property names and values compare
 * the same everywhere).
 */
public final class Localization
{
    private Localization()
    {
    }

    /**
     * @return the text in lower case by the rules of the root locale; null for null
     */
    public static String toLowerCase(String text)
    {
        // The root locale keeps results stable: under a Turkish default locale, "ID" would
        // lower-case to a dotless i and compare unequal.
        return text == null ? null : text.toLowerCase(Locale.ROOT);
    }
}
