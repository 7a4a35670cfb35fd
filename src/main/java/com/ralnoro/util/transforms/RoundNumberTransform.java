package com.ralnoro.util.transforms;

import java.math.BigDecimal;

/**
 * Rounds a number to a fixed count of decimal places, halves away from zero (2 places: 49.685
 * gives 49.69). A Double or Float comes back as the same type; whole-number types already have no
 * decimals and come back unchanged; a BigDecimal gets that scale. Anything that is not a Number
 * is refused with a TransformException.
 */
public class RoundNumberTransform implements TransformInterface
{
    private final int decimals;

    /** @param decimals how many decimal places to keep, 0 or more */
    public RoundNumberTransform(int decimals)
    {
        if (decimals < 0)
            throw new IllegalArgumentException("decimals < 0: " + decimals);
        this.decimals = decimals;
    }

    public int getDecimals()
    {
        return decimals;
    }

    public Object transform(Object input) throws TransformException
    {
        if (!(input instanceof Number))
            throw new TransformException("Not a number: " + input);
        // A BigDecimal is rounded exactly, never passing through double.
        if (input instanceof BigDecimal)
            return ((BigDecimal) input).setScale(decimals, BigDecimal.ROUND_HALF_UP);
        // Integer, Long and any other Number that is not Double or Float come back as the same
        // object.
        if (!(input instanceof Double) && !(input instanceof Float))
            return input;

        double value = ((Number) input).doubleValue();
        // NaN and the infinities have no decimal text that BigDecimal can read, so they come back
        // as they are.
        if (Double.isNaN(value) || Double.isInfinite(value))
            return input;
        // Through the decimal text, so 49.685 (stored as 49.68499...) still rounds up.
        double rounded = new BigDecimal(Double.toString(value)).setScale(decimals, BigDecimal.ROUND_HALF_UP).doubleValue();
        // The input's own type is kept, so a Float stays a Float.
        if (input instanceof Float)
            return new Float((float) rounded);
        return new Double(rounded);
    }
}
