package com.ralnoro.metadata.remote;

/**
 * Conversions between the primitive attribute values of the metadata objects and the text and
 * boxed forms kept in their attribute and state maps.
 */
public class Converter
{
    /**
     * This class has only static methods and is never instantiated.
     */
    private Converter()
    {
    }

    /**
     * Returns the boxed form of an attribute state or value; small values come from the shared
     * Integer cache.
     */
    public static Integer toInteger(int value)
    {
        // Values from -128 to 127 always return the same cached object, but larger values may not,
        // so compare results with equals, not ==.
        return Integer.valueOf(value);
    }

    public static String toString(int value)
    {
        return Integer.toString(value);
    }

    public static String toString(long value)
    {
        return Long.toString(value);
    }

    public static String toString(double value)
    {
        // The result always has a decimal point and may use exponent form: 1 gives "1.0" and 1e7
        // gives "1.0E7".
        return Double.toString(value);
    }

    public static String toString(float value)
    {
        // As with double, 2 gives "2.0" and 1e7f gives "1.0E7".
        return Float.toString(value);
    }

    /**
     * Boolean attributes are written as 1 and 0, the form the metadata server uses for them.
     */
    public static String toString(boolean value)
    {
        // Writes true as "1" and false as "0".
        return value ? "1" : "0";
    }

    /**
     * The character's code in decimal, as a numeric character reference writes it ("&#60;" for
     * '<'; MdOMIUtilImpl.cleanStringForXML).
     */
    public static String toString(char value)
    {
        return Integer.toString(value);
    }
}
