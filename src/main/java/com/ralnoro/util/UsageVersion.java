package com.ralnoro.util;

import java.io.Serializable;
import java.text.ParseException;

/**
 * The version of the format of a persisted object (a metadata object, a
 * service configuration, a prompt definition, ...), made of a major, a
 * minor and a micro number.
 * <p>
 * Versioning scheme:
 * <ul>
 * <li>a change of the major number is incompatible: code can neither read
 * nor write an object of another major version than it knows;</li>
 * <li>a change of the minor number only adds: code reads objects of a newer
 * minor version of a major version it knows, but writes only the versions
 * within its own range;</li>
 * <li>the micro number marks changes that do not affect compatibility.</li>
 * </ul>
 * In metadata a version is stored as a number (see {@link #encode()}):
 * major * 1000000 + minor * 10000 + micro * 100, so version 1.0 is stored
 * as 1000000.0.
 */
public class UsageVersion implements Comparable, Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Each number gets two decimal digits below the next one, so minor and micro must stay below
     * 100. The lowest two digits are left free.
     */
    private static final int MAJOR_FACTOR = 1000000;
    private static final int MINOR_FACTOR = 10000;
    private static final int MICRO_FACTOR = 100;

    private final int _major;
    private final int _minor;
    private final int _micro;

    /**
     * Creates version major.minor (micro 0).
     * @param major major version number, not negative
     * @param minor minor version number, 0 to 99
     * @throws IllegalArgumentException if a number is out of range
     */
    public UsageVersion(int major, int minor)
    {
        this(major, minor, 0);
    }

    /**
     * Creates version major.minor.micro.
     * @param major major version number, not negative
     * @param minor minor version number, 0 to 99
     * @param micro micro version number, 0 to 99
     * @throws IllegalArgumentException if a number is out of range
     */
    public UsageVersion(int major, int minor, int micro)
    {
        // The limits come from the factors: 1000000 / 10000 = 100 and 10000 / 100 = 100. Staying
        // below them keeps encode and decode reversible. The major number has no upper bound.
        if (major < 0 || minor < 0 || minor >= MAJOR_FACTOR / MINOR_FACTOR
            || micro < 0 || micro >= MINOR_FACTOR / MICRO_FACTOR)
            throw new IllegalArgumentException("Invalid usage version " + major + "." + minor + "." + micro);
        _major = major;
        _minor = minor;
        _micro = micro;
    }

    public int getMajorVersion()
    {
        return _major;
    }

    public int getMinorVersion()
    {
        return _minor;
    }

    public int getMicroVersion()
    {
        return _micro;
    }

    /**
     * @return this version as the number stored in metadata,
     * major * 1000000 + minor * 10000 + micro * 100
     */
    public double encode()
    {
        // The major is converted to double before multiplying, so a large major does not overflow
        // int: 3000 * 1000000 exceeds Integer.MAX_VALUE. For example, 2.5.3 encodes as 2050300.0.
        return (double) _major * MAJOR_FACTOR + _minor * MINOR_FACTOR + _micro * MICRO_FACTOR;
    }

    /**
     * Builds a version from the number stored in metadata (see
     * {@link #encode()}); digits below the micro number are ignored.
     * @param encoded the stored number, for example 1000000.0 for 1.0
     * @return the version
     * @throws IllegalArgumentException if the number is negative or not finite
     */
    public static UsageVersion decode(double encoded)
    {
        // NaN and infinities are rejected before the cast to long, which would otherwise turn them
        // into ordinary numbers (NaN into 0).
        if (Double.isNaN(encoded) || Double.isInfinite(encoded) || encoded < 0)
            throw new IllegalArgumentException("Invalid encoded usage version " + encoded);
        // The cast drops the fraction, and the divisions drop the two lowest digits: 2050399.7
        // decodes as 2.5.3.
        long value = (long) encoded;
        int major = (int) (value / MAJOR_FACTOR);
        int minor = (int) ((value % MAJOR_FACTOR) / MINOR_FACTOR);
        int micro = (int) ((value % MINOR_FACTOR) / MICRO_FACTOR);
        return new UsageVersion(major, minor, micro);
    }

    /**
     * Same as {@link #decode(double)} for a boxed number.
     * @throws IllegalArgumentException if the number is null, negative or not finite
     */
    public static UsageVersion decode(Double encoded)
    {
        if (encoded == null)
            throw new IllegalArgumentException("Missing encoded usage version");
        return decode(encoded.doubleValue());
    }

    /**
     * Parses a version written as text: either "major.minor" or
     * "major.minor.micro" (as {@link #toString()} writes it), or the encoded
     * number (as {@link #encode()} gives it, for example "1000000" or
     * "1000000.0").
     * @param text the text
     * @return the version
     * @throws ParseException if the text is null, empty or not a version
     */
    public static UsageVersion parseVersion(String text) throws ParseException
    {
        if (text == null)
            throw new ParseException("Missing usage version", 0);
        String s = text.trim();
        if (s.length() == 0)
            throw new ParseException("Missing usage version", 0);
        try
        {
            // Only numbers of at least 1000000 are taken as encoded, so "2.5" falls through and
            // reads as major 2, minor 5 rather than as a tiny encoded value.
            double number = Double.parseDouble(s);
            if (number >= MAJOR_FACTOR)
                return decode(number);
        }
        catch (NumberFormatException e)
        {
            // not a single number: read as dotted parts below
        }
        // Parts not given stay 0, so "2" parses as 2.0 and "2.5" as 2.5.0.
        int[] parts = new int[3];
        int count = 0;
        int start = 0;
        while (true)
        {
            int dot = s.indexOf('.', start);
            String part = (dot < 0) ? s.substring(start) : s.substring(start, dot);
            // A fourth part or an empty part, as in "1..2", "1." or ".5", is rejected.
            if (count == parts.length || part.length() == 0)
                throw new ParseException("Invalid usage version \"" + text + "\"", start);
            // The digit check rejects signs and blanks that Integer.parseInt would otherwise
            // accept, such as "+1".
            for (int i = 0; i < part.length(); i++)
            {
                if (!Character.isDigit(part.charAt(i)))
                    throw new ParseException("Invalid usage version \"" + text + "\"", start + i);
            }
            try
            {
                parts[count++] = Integer.parseInt(part);
            }
            catch (NumberFormatException e)
            {
                // Reached for digit runs too long for an int.
                throw new ParseException("Invalid usage version \"" + text + "\"", start);
            }
            if (dot < 0)
                break;
            start = dot + 1;
        }
        try
        {
            return new UsageVersion(parts[0], parts[1], parts[2]);
        }
        catch (IllegalArgumentException e)
        {
            // Range errors from the constructor, such as "1.100", are reported as ParseException
            // at offset 0.
            throw new ParseException("Invalid usage version \"" + text + "\"", 0);
        }
    }

    /**
     * Compares major, minor and micro numbers.
     * @return a negative number, zero or a positive number as this version
     * is older than, equal to or newer than the other
     */
    public int compareTo(UsageVersion other)
    {
        // The micro number decides only when major and minor are equal.
        int result = compareMajorMinor(other);
        if (result == 0)
            result = compare(_micro, other._micro);
        return result;
    }

    public int compareTo(Object other)
    {
        // Throws ClassCastException for an object that is not a UsageVersion.
        return compareTo((UsageVersion) other);
    }

    /**
     * Compares only the major and minor numbers.
     * @return a negative number, zero or a positive number as this version
     * is older than, equal to or newer than the other, the micro numbers
     * left aside
     */
    public int compareMajorMinor(UsageVersion other)
    {
        int result = compare(_major, other._major);
        if (result == 0)
            result = compare(_minor, other._minor);
        return result;
    }

    private static int compare(int a, int b)
    {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    /**
     * Tells whether code that knows the versions from oldest to current
     * can read and write an object of this version: this version lies
     * between the two (micro numbers left aside).
     * @param oldest oldest version the code knows, or null for no lower bound
     * @param current newest version the code knows, or null for no upper bound
     * @return true if this version is within the range
     */
    public boolean isCompatible(UsageVersion oldest, UsageVersion current)
    {
        // Micro numbers are ignored, so 2.5.7 lies within the range 2.0 to 2.5.
        if (oldest != null && compareMajorMinor(oldest) < 0)
            return false;
        if (current != null && compareMajorMinor(current) > 0)
            return false;
        return true;
    }

    /**
     * Tells whether code that knows the versions from oldest to current
     * can read an object of this version: this version is not older than
     * the oldest, and its major number is not newer than the current one
     * (a newer minor version only adds, so it stays readable).
     * @param oldest oldest version the code knows, or null for no lower bound
     * @param current newest version the code knows, or null for no upper bound
     * @return true if an object of this version can be read
     */
    public boolean isReadCompatible(UsageVersion oldest, UsageVersion current)
    {
        if (oldest != null && compareMajorMinor(oldest) < 0)
            return false;
        // Only the major number is checked against current, so 2.9 is readable by code whose
        // current is 2.5, but 3.0 is not.
        if (current != null && _major > current._major)
            return false;
        return true;
    }

    public boolean equals(Object other)
    {
        if (!(other instanceof UsageVersion))
            return false;
        UsageVersion v = (UsageVersion) other;
        // Includes micro, unlike compareMajorMinor, so equals agrees with compareTo; hashCode uses
        // the same three numbers.
        return _major == v._major && _minor == v._minor && _micro == v._micro;
    }

    public int hashCode()
    {
        return (_major * 31 + _minor) * 31 + _micro;
    }

    /**
     * @return "major.minor", or "major.minor.micro" when the micro number is not 0
     */
    public String toString()
    {
        // 1.0.0 prints as "1.0", and parseVersion reads either form back to the same version.
        if (_micro == 0)
            return _major + "." + _minor;
        return _major + "." + _minor + "." + _micro;
    }
}
