package com.ralnoro.sg.datamodel.impl;

/**
 * Present fract number in java double format. A fract can be considered the result of normalizing the value of a variable. For a specific value v, the ordinary fract f
 * in [0,1] is the normalized value f = (v - min) / (max - min) with min being the lowest and max being the largest value of the variable.
 *  
 */
// This class ensures maximum 30 bits accuracy.
public class SgFract {

    /**
     * Maximum fract value.
     */
    public static final int FRACT_MAX = 0x7fffffff;

    /**
     * 2^30 is the fixed-point unit: a fract of 1.0 is stored as 0x40000000.
     */
    public static final int FRACT_2_POWER_P30 = 0x40000000;

    /**
     * The reciprocal of 2^30, used to turn a stored fract back into a double.
     */
    public static final double FRACT_2_POWER_M30 = 1 / 1073741824.0;

    /**
     * Performs fractional multiplication.
     */
    public static final int multiply(int a, int b) {
        // The product is widened to long before the shift so it cannot overflow; 0.5 times 0.5 is
        // 0x20000000 times 0x20000000, shifted right by 30, giving 0x10000000, which is 0.25.
        return (int) (((long) a * b) >> 30);
    }

    /**
     * Performs fractional division.
     */
    public static final int divide(int a, int b) {
        // The quotient is formed in double precision; a zero divisor gives infinity or NaN before
        // conversion.
        return doubleToFract(((double) a) / ((double) b));
    }

    /**
     * Convert double to fract.
     */
    public static final int doubleToFract(double d) {
        // The cast truncates toward zero; results above the int range saturate at
        // Integer.MAX_VALUE and NaN becomes 0.
        return (int) (d * FRACT_2_POWER_P30);
    }

    /**
     * Convert fract to double.
     */
    public static final double fractToDouble(int i) {
        return i * FRACT_2_POWER_M30;
    }

}
