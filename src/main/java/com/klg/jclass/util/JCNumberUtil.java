package com.klg.jclass.util;

import java.math.BigDecimal;

/**
 * Number helpers.
 */
public class JCNumberUtil {

    /**
     * The value written with nFrac digits after the decimal point (rounded half up,
     * '.' as separator, no grouping): format(2.345, 2) is "2.35", format(1234, 0) is
     * "1234". NaN and infinities are written as Double.toString writes them.
     */
    public static String format(double value, int nFrac) {
        if (Double.isNaN(value) || Double.isInfinite(value)) return Double.toString(value);
        return BigDecimal.valueOf(value).setScale(Math.max(0, nFrac), BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
