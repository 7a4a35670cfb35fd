package com.ralnoro.util.transforms;

/**
 * Turns a whole number into its hexadecimal text in upper case, at least two
 * digits long, as a color channel is written in a style: 0 gives "00", 16
 * gives "10", 255 gives "FF". A negative number gives the hexadecimal of its
 * two's complement.
 */
public class IntegerToHexStringTransform implements TransformInterface
{
    public Object transform(Object input)
    {
        if (!(input instanceof Number))
            throw new IllegalArgumentException("Not a number: " + input);
        long value = ((Number) input).longValue();
        // A Long keeps all 64 bits; other types are cut to int, so -1 gives "FFFFFFFF" and 300.7
        // gives "12C".
        String hex = (input instanceof Long ? Long.toHexString(value)
                                            : Integer.toHexString((int) value)).toUpperCase();
        // Padded only up to two digits: 5 gives "05".
        return hex.length() < 2 ? "0" + hex : hex;
    }
}
