package com.ralnoro.iquery.metadata.serverprop.formats;

import com.ralnoro.text.SASFormat;

import java.util.Locale;

/**
 * Reads format names and describes formats, using the formats the application knows.
 */
public final class SASFormatDescriptionUtil {

    /** The sample date written in examples: 2001-07-04 as days since 1960-01-01. */
    private static final double SAMPLE_DATE = 15160;

    private SASFormatDescriptionUtil() {
    }

    /**
     * Splits a format name into its parts.
     *
     * @param format such as DATE9. or COMMA10.2
     * @throws SASFormatException if the name is blank or malformed
     */
    public static SASFormatAttributes getFormatAttributes(String format) throws SASFormatException {
        if (format == null || format.trim().length() == 0) {
            throw new SASFormatException("No format name.");
        }
        try {
            String[] parts = SASFormat.parseFormat(format.trim());
            // The base name is upper-cased, so date9. and DATE9. give the same attributes.
            String base = parts[0] == null ? "" : parts[0].toUpperCase();
            if (base.length() == 0) {
                throw new SASFormatException("No base name in the format " + format + ".");
            }
            // An absent or empty width or decimals part is 0; a part that is not a number throws,
            // and is reported below.
            return new SASFormatAttributes(base, toInt(parts[1]), toInt(parts[2]));
        } catch (RuntimeException e) {
            throw new SASFormatException("Invalid format " + format + ": " + e.getMessage());
        }
    }

    private static int toInt(String s) {
        return s == null || s.length() == 0 ? 0 : Integer.parseInt(s);
    }

    /** @see #getFormatDescription(String, Locale) */
    public static SASFormatDescription getFormatDescription(String baseFormatName) {
        return getFormatDescription(baseFormatName, Locale.getDefault());
    }

    /**
     * Describes a format.
     *
     * @param baseFormatName the base name, such as DATE
     * @param locale the locale the example is written in
     * @return the description, or null for a format the application does not know
     */
    public static SASFormatDescription getFormatDescription(String baseFormatName, Locale locale) {
        if (baseFormatName == null || baseFormatName.length() == 0) {
            return null;
        }
        SASFormat format;
        try {
            // The trailing dot turns the base name into a full format name, so DATE is looked up
            // as DATE.
            format = SASFormat.getInstance(baseFormatName + ".", locale == null ? Locale.getDefault() : locale);
        } catch (RuntimeException e) {
            return null;
        }
        if (format == null) {
            return null;
        }
        int kind;
        Object sample;
        // Date is tested first, so a format that answers more than one test takes the first kind
        // that matches.
        if (format.isDateFormat()) {
            kind = SASFormatDescription.KIND_DATE;
            sample = new Double(SAMPLE_DATE);
        } else if (format.isTimeFormat()) {
            kind = SASFormatDescription.KIND_TIME;
            // 13:45 as seconds since midnight: 13 * 3600 + 45 * 60 = 49500.
            sample = new Double(13 * 3600 + 45 * 60);
        } else if (format.isDateTimeFormat()) {
            kind = SASFormatDescription.KIND_DATETIME;
            // Seconds since 1960-01-01: 15160 * 86400 = 1309824000, plus 49500 for 13:45, gives
            // 1309873500.
            sample = new Double(SAMPLE_DATE * 86400 + 13 * 3600 + 45 * 60);
        } else if (format.isCharacterFormat()) {
            kind = SASFormatDescription.KIND_CHARACTER;
            sample = "Sample";
        } else {
            kind = SASFormatDescription.KIND_NUMERIC;
            sample = new Double(-1234.5);
        }
        String example;
        try {
            example = format.format(sample).trim();
        } catch (RuntimeException e) {
            // A format that cannot write its sample is still described, with a null example.
            example = null;
        }
        // Indexed by the KIND constants 0 to 4, in their order.
        String[] kinds = {"numeric", "character", "date", "time", "datetime"};
        return new SASFormatDescription(baseFormatName, kind, baseFormatName + " (" + kinds[kind] + " format)", example);
    }
}
