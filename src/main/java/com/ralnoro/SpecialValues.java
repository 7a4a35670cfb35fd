package com.ralnoro;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Locale;
import java.util.MissingResourceException;

/**
 * The special values a prompt or a filter may take besides real data
 * values: ALL (every value) and OTHER (every value not listed). Their text
 * form, given by getName and read back by valueOf, is "_ALL_" and
 * "_OTHER_". There is exactly one object per constant (also after
 * deserialization), so constants may be compared with ==.
 */
public final class SpecialValues implements Serializable, Comparable<SpecialValues>
{
    private static final long serialVersionUID = 1L;

    /** Every value. */
    public static final SpecialValues ALL = new SpecialValues("_ALL_", 0, "All Values");
    /** Every value that is not otherwise listed. */
    public static final SpecialValues OTHER = new SpecialValues("_OTHER_", 1, "Other Values");

    /**
     * The index of each constant in this array must equal its value. getEnum, toDisplayString and
     * readResolve all index by value, so a new constant needs the next value in order.
     */
    private static final SpecialValues[] VALUES = { ALL, OTHER };

    private final String name;
    private final int value;
    /**
     * This field is transient, so it is null in a freshly deserialized object. readResolve swaps
     * that object for the constant, and toDisplayString reads the fallback through VALUES.
     */
    private final transient String defaultDisplay;

    private SpecialValues(String name, int value, String defaultDisplay)
    {
        this.name = name;
        this.value = value;
        this.defaultDisplay = defaultDisplay;
    }

    /**
     * @return the text form of the constant: "_ALL_" or "_OTHER_"
     */
    public String getName()
    {
        return name;
    }

    /**
     * @return the value of the constant: 0 for ALL, 1 for OTHER
     */
    public int getValue()
    {
        return value;
    }

    public String toString()
    {
        return name;
    }

    /**
     * @param locale the locale of the text; the text form is the same in
     * every locale, so that valueOf reads it back
     * @return the text form of the constant: "_ALL_" or "_OTHER_"
     */
    public String toString(Locale locale)
    {
        return name;
    }

    /**
     * Orders the constants by their value: ALL before OTHER.
     *
     * @param other another special value
     * @return negative, zero or positive as this value is less than, equal
     * to or greater than the other
     */
    public int compareTo(SpecialValues other)
    {
        // A null argument throws NullPointerException.
        return value < other.value ? -1 : (value == other.value ? 0 : 1);
    }

    /**
     * @param text a text, surrounding blanks and case ignored
     * @return the special value whose text form it is, or null if it is
     * none
     */
    public static SpecialValues valueOf(String text)
    {
        if (text == null)
        {
            return null;
        }

        // Surrounding blanks are trimmed and case is ignored, so " _all_ " gives ALL. An empty or
        // blank text matches no constant and gives null.
        String s = text.trim();

        for (int i = 0; i < VALUES.length; i++)
        {
            if (VALUES[i].name.equalsIgnoreCase(s))
            {
                return VALUES[i];
            }
        }

        return null;
    }

    /**
     * @param value a value as given by getValue
     * @return the constant with that value, or null
     */
    public static SpecialValues getEnum(int value)
    {
        // A value out of range, for example -1 or 2, gives null rather than an exception.
        return value >= 0 && value < VALUES.length ? VALUES[value] : null;
    }

    /**
     * @param specialValue a special value
     * @param locale the locale of the display
     * @return the text that shows the special value to a user (resource
     * SpecialValues.ALL.txt or SpecialValues.OTHER.txt of the bundle of
     * com.ralnoro, "All Values" or "Other Values" if there is none)
     */
    public static String toDisplayString(SpecialValues specialValue, Locale locale)
    {
        if (specialValue == null)
        {
            return null;
        }

        // Any constant other than ALL maps to the OTHER key.
        String key = specialValue == ALL ? "SpecialValues.ALL.txt" : "SpecialValues.OTHER.txt";

        try
        {
            return locale == null ? RB.getStringResource(key) : RB.getStringResource(key, locale);
        }
        catch (MissingResourceException e)
        {
            // Used when the bundle has no such key. The text is read through VALUES so that it is
            // never the null field of a deserialized copy.
            return VALUES[specialValue.value].defaultDisplay;
        }
    }

    /**
     * Keeps one object per constant when a special value is deserialized.
     */
    private Object readResolve() throws ObjectStreamException
    {
        // Only value is serialized, and it indexes VALUES, so the result is always the one object
        // for that constant.
        return VALUES[value];
    }
}
