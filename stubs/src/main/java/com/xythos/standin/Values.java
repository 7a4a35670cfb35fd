/*
 * Part of the stand-in for the Xythos document store API (com.xythos), which no package registry
 * serves: the store the API's classes work on. Property values by data type: 1 string, 2 string
 * array, 3 long, 4 long array, 5 timestamp, 6 timestamp array, 7 boolean, 8 boolean array.
 */
package com.xythos.standin;

import com.xythos.storageServer.api.StorageServerException;

import java.sql.Timestamp;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * Property values by data type: 1 string, 2 string array, 3 long, 4 long array, 5 timestamp,
 * 6 timestamp array, 7 boolean, 8 boolean array. Stored values are immutable (arrays and
 * timestamps are copied on the way in and out); the text form of a timestamp is ISO 8601 and array
 * elements are joined with ",".
 */
public final class Values {

    public static final int STRING = 1;
    public static final int STRING_ARRAY = 2;
    public static final int LONG = 3;
    public static final int LONG_ARRAY = 4;
    public static final int TIMESTAMP = 5;
    public static final int TIMESTAMP_ARRAY = 6;
    public static final int BOOLEAN = 7;
    public static final int BOOLEAN_ARRAY = 8;

    private Values() {
    }

    /** A private copy of a value (arrays and timestamps copied). */
    public static Object copy(Object value) {
        if (value instanceof Timestamp) {
            return copyTimestamp((Timestamp) value);
        }
        if (value instanceof Timestamp[]) {
            Timestamp[] a = ((Timestamp[]) value).clone();
            for (int i = 0; i < a.length; i++) {
                a[i] = copyTimestamp(a[i]);
            }
            return a;
        }
        if (value instanceof Object[]) {
            return ((Object[]) value).clone();
        }
        return value;
    }

    private static Timestamp copyTimestamp(Timestamp t) {
        if (t == null) {
            return null;
        }
        Timestamp c = new Timestamp(t.getTime());
        c.setNanos(t.getNanos());
        return c;
    }

    /** Checks that a value suits the data type. */
    public static void check(int dataType, Object value) throws StorageServerException {
        Class<?> expected;
        switch (dataType) {
        case STRING: expected = String.class; break;
        case STRING_ARRAY: expected = String[].class; break;
        case LONG: expected = Long.class; break;
        case LONG_ARRAY: expected = Long[].class; break;
        case TIMESTAMP: expected = Timestamp.class; break;
        case TIMESTAMP_ARRAY: expected = Timestamp[].class; break;
        case BOOLEAN: expected = Boolean.class; break;
        case BOOLEAN_ARRAY: expected = Boolean[].class; break;
        default: throw new StorageServerException("Unknown property data type " + dataType);
        }
        if (value == null || !expected.isInstance(value)) {
            throw new StorageServerException("A property of data type " + dataType + " needs a value of "
                    + expected.getSimpleName() + ", not " + (value == null ? "null" : value.getClass().getSimpleName()));
        }
    }

    public static String toText(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Timestamp) {
            return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(
                    Instant.ofEpochMilli(((Timestamp) value).getTime()).atOffset(ZoneOffset.UTC));
        }
        if (value instanceof Object[]) {
            StringBuilder sb = new StringBuilder();
            for (Object o : (Object[]) value) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(toText(o));
            }
            return sb.toString();
        }
        return value.toString();
    }

    /** Parses the text form of a value of the data type. */
    public static Object fromText(int dataType, String text) throws StorageServerException {
        if (text == null) {
            throw new StorageServerException("A property value is required");
        }
        try {
            switch (dataType) {
            case STRING: return text;
            case LONG: return Long.valueOf(text.trim());
            case TIMESTAMP: return parseTimestamp(text);
            case BOOLEAN: return Boolean.valueOf(text.trim());
            default:
                String[] parts = text.isEmpty() ? new String[0] : text.split(",", -1);
                switch (dataType) {
                case STRING_ARRAY: return parts;
                case LONG_ARRAY: {
                    Long[] a = new Long[parts.length];
                    for (int i = 0; i < a.length; i++) {
                        a[i] = Long.valueOf(parts[i].trim());
                    }
                    return a;
                }
                case TIMESTAMP_ARRAY: {
                    Timestamp[] a = new Timestamp[parts.length];
                    for (int i = 0; i < a.length; i++) {
                        a[i] = parseTimestamp(parts[i]);
                    }
                    return a;
                }
                case BOOLEAN_ARRAY: {
                    Boolean[] a = new Boolean[parts.length];
                    for (int i = 0; i < a.length; i++) {
                        a[i] = Boolean.valueOf(parts[i].trim());
                    }
                    return a;
                }
                default: throw new StorageServerException("Unknown property data type " + dataType);
                }
            }
        } catch (IllegalArgumentException e) {
            throw new StorageServerException("Not a value of data type " + dataType + ": " + text, e);
        }
    }

    /**
     * Parses an ISO 8601 date and time (such as 2010-05-01T12:00:00+02:00; without an offset, the
     * local time zone is meant).
     */
    public static Timestamp parseTimestamp(String text) {
        String t = text.trim();
        try {
            return new Timestamp(OffsetDateTime.parse(t).toInstant().toEpochMilli());
        } catch (DateTimeParseException e) {
            try {
                return new Timestamp(LocalDateTime.parse(t).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            } catch (DateTimeParseException e2) {
                throw new IllegalArgumentException("Not an ISO 8601 date and time: " + text, e2);
            }
        }
    }
}
