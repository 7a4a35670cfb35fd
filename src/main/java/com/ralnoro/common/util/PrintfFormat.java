package com.ralnoro.common.util;

import java.util.Locale;

/**
 * A C printf-like format, parsed once and applied to several argument lists:
 * conversions such as <code>%s</code>, <code>%-60s</code>, <code>%5s</code> and
 * <code>%d</code> are filled from the arguments in order.
 */
public class PrintfFormat
{
    private final String format;

    public PrintfFormat(String format)
    {
        if (format == null)
            throw new IllegalArgumentException("format is null");
        // The format is checked only when sprintf runs; a bad conversion throws there, not here.
        this.format = format;
    }

    /** The format filled with the arguments; a null argument is printed as "null". */
    public String sprintf(Object[] args)
    {
        // A null argument list counts as no arguments, so a format with conversions then throws
        // MissingFormatArgumentException. The default locale decides locale-dependent output such
        // as digits.
        return String.format(Locale.getDefault(), format, args != null ? args : new Object[0]);
    }
}
