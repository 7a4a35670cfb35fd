package com.ralnoro.apps.citation.util;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Formats and parses numbers typed into forms in the user's locale (for example "1.234,5" in
 * German, "1,234.5" in English). Blank input parses to null, meaning "no value".
 */
public final class NumberFormatHelper
{
    /** Enough fraction digits that a typed value is shown back as it was entered. */
    private static final int _MAX_FRACTION_DIGITS = 15;

    private final Locale _locale;

    public NumberFormatHelper(Locale locale)
    {
        _locale = (null == locale) ? Locale.getDefault() : locale;
    }

    public Locale getLocale()
    {
        return _locale;
    }

    private NumberFormat newFormat()
    {
        // A new NumberFormat on each call: it keeps state while parsing and is not safe across
        // threads, so this lets one helper serve many.
        NumberFormat format = NumberFormat.getNumberInstance(_locale);
        // The default maximum is 3, which would show 0.12345 as 0.123.
        format.setMaximumFractionDigits(_MAX_FRACTION_DIGITS);
        return format;
    }

    /** The value in this locale's number format; null gives "". */
    public String formatDouble(Double value)
    {
        return (null == value) ? "" : newFormat().format(value.doubleValue());
    }

    /**
     * The number the text holds, or null when the text is null, empty or only white space.
     * @throws ParseException when the text (trimmed) is not wholly a number in this locale
     */
    public Double parseDoubleWithNullCheck(String text) throws ParseException
    {
        if (null == text)
            return null;
        String trimmed = text.trim();
        if (0 == trimmed.length())
            return null;
        ParsePosition position = new ParsePosition(0);
        Number number = newFormat().parse(trimmed, position);
        // parse stops at the first character that is not part of a number, so "12abc" ends at
        // index 2 of 5 and is rejected rather than read as 12.
        if (null == number || position.getIndex() != trimmed.length())
        {
            int at = (null == number) ? position.getErrorIndex() : position.getIndex();
            // The error index is -1 when it is not set, hence the floor of 0.
            throw new ParseException("Not a number: \"" + trimmed + "\"", Math.max(at, 0));
        }
        // parse may give a Long or a Double; both end up as a Double.
        return Double.valueOf(number.doubleValue());
    }
}
