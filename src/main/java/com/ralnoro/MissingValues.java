package com.ralnoro;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Locale;

/**
 * The special missing values of the data model: the ordinary numeric
 * missing value "." (Dot), the special numeric missing values "._" (__)
 * and ".A" to ".Z", and the blank character value (_BLANK_).
 * <p>
 * Each constant has a value, which is also its index in the sort order of
 * missing values: ._ &lt; . &lt; .A &lt; ... &lt; .Z &lt; _BLANK_. The value is
 * what is sent to and read from a server stream. There is exactly one
 * object per constant (also after deserialization), so constants may be
 * compared with ==.
 */
public final class MissingValues implements Serializable
{
    /**
     * Fixed at 1. readResolve swaps each object read for the constant, so only the fields name and
     * value must stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Declared before the constants on purpose: static fields start in text order and each
     * constructor writes into ALL. Moved below them, ALL would still be null. The size 29 holds
     * values 0 to 28, so a new constant needs a larger array and the next free value.
     */
    private static final MissingValues[] ALL = new MissingValues[29];

    /** Special numeric missing value "._", lowest in sort order. */
    public static final MissingValues __ = new MissingValues("._", 0);
    /** Ordinary numeric missing value ".". */
    public static final MissingValues Dot = new MissingValues(".", 1);
    /**
     * The letters take values 2 to 27 in alphabetical order, so A.value + (letter - 'A') finds the
     * letter's constant. Keep them consecutive.
     */
    public static final MissingValues A = new MissingValues(".A", 2);
    public static final MissingValues B = new MissingValues(".B", 3);
    public static final MissingValues C = new MissingValues(".C", 4);
    public static final MissingValues D = new MissingValues(".D", 5);
    public static final MissingValues E = new MissingValues(".E", 6);
    public static final MissingValues F = new MissingValues(".F", 7);
    public static final MissingValues G = new MissingValues(".G", 8);
    public static final MissingValues H = new MissingValues(".H", 9);
    public static final MissingValues I = new MissingValues(".I", 10);
    public static final MissingValues J = new MissingValues(".J", 11);
    public static final MissingValues K = new MissingValues(".K", 12);
    public static final MissingValues L = new MissingValues(".L", 13);
    public static final MissingValues M = new MissingValues(".M", 14);
    public static final MissingValues N = new MissingValues(".N", 15);
    public static final MissingValues O = new MissingValues(".O", 16);
    public static final MissingValues P = new MissingValues(".P", 17);
    public static final MissingValues Q = new MissingValues(".Q", 18);
    public static final MissingValues R = new MissingValues(".R", 19);
    public static final MissingValues S = new MissingValues(".S", 20);
    public static final MissingValues T = new MissingValues(".T", 21);
    public static final MissingValues U = new MissingValues(".U", 22);
    public static final MissingValues V = new MissingValues(".V", 23);
    public static final MissingValues W = new MissingValues(".W", 24);
    public static final MissingValues X = new MissingValues(".X", 25);
    public static final MissingValues Y = new MissingValues(".Y", 26);
    public static final MissingValues Z = new MissingValues(".Z", 27);
    /** Blank character value. */
    public static final MissingValues _BLANK_ = new MissingValues("_BLANK_", 28);

    private final String name;
    private final int value;

    private MissingValues(String name, int value)
    {
        this.name = name;
        this.value = value;
        // The value doubles as the slot. Two constants with the same value would overwrite each
        // other, and getEnum and get would find only the later one.
        ALL[value] = this;
    }

    /**
     * @return the value of this constant, as sent to and read from a server
     */
    public int getValue()
    {
        return value;
    }

    /**
     * @return the position of this constant in the sort order of missing values
     */
    public int getIndex()
    {
        // Same number as getValue, because the wire value and the sort position are one;
        // renumbering changes both. Ordering compares these: __ (0) < Dot (1) < A (2).
        return value;
    }

    /**
     * @return the notation of this missing value: ".", "._", ".A" to ".Z" or "_BLANK_"
     */
    public String toString()
    {
        return name;
    }

    /**
     * @param value a value as given by {@link #getValue()}
     * @return the constant with that value, or null if there is none
     */
    public static MissingValues getEnum(int value)
    {
        // Rejects, for example, -1 or 29 before indexing; getEnum(4) gives C.
        if (value < 0 || value >= ALL.length)
            return null;
        return ALL[value];
    }

    /**
     * @param name a notation as given by {@link #toString()}
     * @return the constant with that notation, or null if there is none
     */
    public static MissingValues get(String name)
    {
        if (name == null)
            return null;
        // A linear search over the 29 constants. All slots are filled once the class is
        // initialized, so ALL[i] is never null here.
        for (int i = 0; i < ALL.length; i++)
        {
            // The match is exact and case-sensitive, so ".a" gives null here although
            // getNumericMissingValues accepts it.
            if (ALL[i].name.equals(name))
                return ALL[i];
        }
        return null;
    }

    /**
     * Recognizes the text of a numeric missing value: ".", "._" or ".A" to
     * ".Z" (letters in either case), surrounding blanks allowed.
     * @param text the text
     * @return the numeric missing value, or null if the text is not one
     */
    public static MissingValues getNumericMissingValues(String text)
    {
        if (text == null)
            return null;
        String s = text.trim();
        if (s.equals("."))
            return Dot;
        // After the "." case, only two characters starting with a dot can match. "_BLANK_" and
        // ".AB" give null.
        if (s.length() != 2 || s.charAt(0) != '.')
            return null;
        // toUpperCase leaves '_' unchanged, so "._" still matches below.
        char c = Character.toUpperCase(s.charAt(1));
        if (c == '_')
            return __;
        // For example ".c": 'C' - 'A' is 2, and 2 + 2 gives value 4, which is C.
        if (c >= 'A' && c <= 'Z')
            return ALL[A.value + (c - 'A')];
        return null;
    }

    /**
     * @param missingValue a missing value
     * @return the text that stands for the missing value in a query or a
     * macro variable: its notation for the numeric missing values, and a
     * single blank for _BLANK_
     */
    public static String toQueryString(MissingValues missingValue)
    {
        if (missingValue == null)
            return null;
        // The blank character value is written as a single blank; every other constant uses its
        // notation, e.g. ".Z".
        if (missingValue == _BLANK_)
            return " ";
        return missingValue.name;
    }

    /**
     * @param missingValue a missing value
     * @param locale the locale of the display; missing values are written
     * in the same notation in every locale
     * @return the text that shows the missing value to a user
     */
    public static String toDisplayString(MissingValues missingValue, Locale locale)
    {
        if (missingValue == null)
            return null;
        return missingValue.name;
    }

    /**
     * Keeps one object per constant when a missing value is deserialized.
     */
    private Object readResolve() throws ObjectStreamException
    {
        // Keeps == comparisons true after reading from a stream. A value outside 0 to 28 fails
        // with ArrayIndexOutOfBoundsException.
        return ALL[value];
    }
}
