package com.ralnoro.metadata;

/**
 * Conversions of the int attribute values and attribute states of metadata
 * objects into the objects kept in attribute maps and sent to the server.
 * Small values, which are by far the most common (states, flags, counts),
 * come from tables built once, so no new object is made for them.
 */
public final class Converter
{
    /**
     * Values 0 to 255 come from the tables. Anything else, including negatives, is converted on
     * each call.
     */
    private static final int CACHE_SIZE = 256;

    private static final Integer[] INTEGERS = new Integer[CACHE_SIZE];
    private static final String[] STRINGS = new String[CACHE_SIZE];

    static
    {
        for (int i = 0; i < CACHE_SIZE; i++)
        {
            INTEGERS[i] = Integer.valueOf(i);
            // Interned, so toString(34) returns the same String instance on every call.
            STRINGS[i] = Integer.toString(i).intern();
        }
    }

    private Converter()
    {
    }

    /**
     * @param value an int value or attribute state
     * @return the value boxed as an Integer
     */
    public static Integer toInteger(int value)
    {
        // The range check keeps negative and large values out of the table, so toInteger(300)
        // falls through to Integer.valueOf.
        if (value >= 0 && value < CACHE_SIZE)
            return INTEGERS[value];
        return Integer.valueOf(value);
    }

    /**
     * @param value an int value (a char gives its character code)
     * @return the decimal text of the value, for example "34"
     */
    public static String toString(int value)
    {
        if (value >= 0 && value < CACHE_SIZE)
            return STRINGS[value];
        return Integer.toString(value);
    }
}
