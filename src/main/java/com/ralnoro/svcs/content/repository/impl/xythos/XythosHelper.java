package com.ralnoro.svcs.content.repository.impl.xythos;

import java.sql.Timestamp;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Converts attribute values (as clients send them: numbers, text, dates, booleans, and lists or
 * arrays of them for multi-valued attributes) into the value types of content store properties.
 * A single value given where several are expected counts as a list of one; null counts as an empty
 * list.
 */
public final class XythosHelper {

    private XythosHelper() {
    }

    /**
     * @throws IllegalArgumentException if the value is null or not a number, numeric text or date
     */
    public static long toLong(Object value) {
        if (value instanceof Number) {
            // longValue truncates toward zero, so 2.9 becomes 2.
            return ((Number) value).longValue();
        }
        if (value instanceof Date) {
            // A date becomes its milliseconds since the epoch.
            return ((Date) value).getTime();
        }
        if (value instanceof String) {
            // Surrounding blanks are trimmed; "12.5" throws NumberFormatException, which is itself
            // an IllegalArgumentException.
            return Long.parseLong(((String) value).trim());
        }
        throw new IllegalArgumentException("Not a whole number: " + value);
    }

    public static Long[] toLongArray(Object value) {
        // A null element throws here, because toLong rejects null.
        List<?> values = toList(value);
        Long[] result = new Long[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = toLong(values.get(i));
        }
        return result;
    }

    /**
     * @return the date and time, or null for null; text is read as ISO 8601 (such as
     *         2010-05-01T12:00:00+02:00) or as yyyy-mm-dd hh:mm:ss[.f]
     * @throws IllegalArgumentException if the value is not a date, a number of milliseconds or
     *         such text
     */
    public static Timestamp toTimestamp(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Date) {
            return new Timestamp(((Date) value).getTime());
        }
        if (value instanceof Number) {
            return new Timestamp(((Number) value).longValue());
        }
        if (value instanceof String) {
            String s = ((String) value).trim();
            try {
                // ISO 8601 with an offset is tried first. Text without an offset falls through to
                // Timestamp.valueOf, which reads it in the JVM's default time zone and throws
                // IllegalArgumentException if it also fails.
                return new Timestamp(OffsetDateTime.parse(s).toInstant().toEpochMilli());
            } catch (DateTimeParseException e) {
                return Timestamp.valueOf(s);
            }
        }
        throw new IllegalArgumentException("Not a date: " + value);
    }

    public static Timestamp[] toTimestampArray(Object value) {
        List<?> values = toList(value);
        Timestamp[] result = new Timestamp[values.size()];
        for (int i = 0; i < result.length; i++) {
            // Null elements stay null here, unlike in toLongArray.
            result[i] = toTimestamp(values.get(i));
        }
        return result;
    }

    /**
     * @return the boolean; text is true if it is "true" (ignoring case), a number if it is not 0,
     *         null is false
     */
    public static boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // Any non-zero number is true, so 0.5 is true; NaN compares unequal to 0 and is also
            // true.
            return ((Number) value).doubleValue() != 0;
        }
        return value != null && Boolean.parseBoolean(value.toString().trim());
    }

    public static Boolean[] toBooleanArray(Object value) {
        List<?> values = toList(value);
        Boolean[] result = new Boolean[values.size()];
        for (int i = 0; i < result.length; i++) {
            // Null elements become false rather than null.
            result[i] = toBoolean(values.get(i));
        }
        return result;
    }

    /** @return the value's text, or null for null */
    public static String toString(Object value) {
        return value == null ? null : value.toString();
    }

    /** Null elements stay null. */
    public static String[] toStringArray(Object value) {
        List<?> values = toList(value);
        String[] result = new String[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = toString(values.get(i));
        }
        return result;
    }

    private static List<?> toList(Object value) {
        if (value == null) {
            return Collections.emptyList();
        }
        if (value instanceof Collection) {
            // Copied into a list so that any kind of collection can be read by index.
            return new ArrayList<Object>((Collection<?>) value);
        }
        if (value instanceof Object[]) {
            // Only object arrays are unwrapped. A primitive array such as int[] becomes a list of
            // one value and is converted as a single object.
            return Arrays.asList((Object[]) value);
        }
        return Collections.singletonList(value);
    }
}
