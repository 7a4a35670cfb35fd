package com.ralnoro.framework.personalization;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats values the way the user's preferences ask for.
 */
public final class PreferredFormat {

    private PreferredFormat() {
    }

    /**
     * The date and time of {@code date} in the given style and locale; a null style is taken as
     * {@link TimeDateFormat#MEDIUM}, a null locale as the default locale, and a null date gives
     * an empty string.
     */
    public static String getTimeDate(TimeDateFormat format, Date date, Locale locale) {
        // Checked first, so a null date never reaches DateFormat.format, which would fail on it.
        if (date == null) {
            return "";
        }
        int style = toStyle(format);
        // A new DateFormat is built on every call because DateFormat instances are not
        // thread-safe, and the same style is used for both the date and the time.
        return DateFormat.getDateTimeInstance(style, style,
                locale != null ? locale : Locale.getDefault()).format(date);
    }

    /** The {@link DateFormat} style of a preference value. */
    static int toStyle(TimeDateFormat format) {
        // Compared by key, so a value that came back through serialization still matches.
        String key = format != null ? format.getKey() : null;
        if (TimeDateFormat.SHORT.getKey().equals(key)) {
            return DateFormat.SHORT;
        }
        if (TimeDateFormat.LONG.getKey().equals(key)) {
            return DateFormat.LONG;
        }
        // Any other key, including Medium and null, falls back to MEDIUM.
        return DateFormat.MEDIUM;
    }
}
