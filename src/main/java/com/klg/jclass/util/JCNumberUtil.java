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
        // BigDecimal.valueOf goes through Double.toString, so 2.345 rounds as the decimal 2.345 to
        // 2.35 and not by its binary value. A negative nFrac counts as 0.
        return BigDecimal.valueOf(value).setScale(Math.max(0, nFrac), BigDecimal.ROUND_HALF_UP).toPlainString();
    }
    /** 10 to the power n: pow10(3) is 1000.0, pow10(-2) is 0.01. */
    public static double pow10(int n) {
        return Math.pow(10.0, n);
    }

    /** The absolute value. */
    public static double abs(double value) {
        return Math.abs(value);
    }

    /** The base-10 logarithm: log10(1000) is 3. */
    public static double log10(double value) {
        return Math.log10(value);
    }

    /**
     * Digits after the decimal point that labels over a range this wide need: one decimal
     * more than the range's first digit asks for, never fewer than none. A range of 100
     * gives 0, 1 gives 1, 0.05 gives 3.
     */
    public static int nicePrecision(double range) {
        if (range == 0 || Double.isNaN(range) || Double.isInfinite(range)) return 0;
        // The small nudge keeps a logarithm computed a hair under a whole number from dropping to
        // the one below. For 0.05 the logarithm is about -1.3, the floor -2, so 1 - (-2) gives 3.
        int exp = (int) Math.floor(log10(abs(range)) + 1.0e-13);
        return Math.max(0, 1 - exp);
    }

    /**
     * A darker shade of the colour (alpha kept). Black cannot get darker: the same object
     * comes back, so callers can tell and fall back to brighter.
     */
    public static java.awt.Color darker(java.awt.Color c) {
        if (c == null) return null;
        java.awt.Color d = c.darker();
        // Compared by RGB alone; the two are equal only when darker cannot change the colour, as
        // for black.
        if (d.getRGB() == c.getRGB()) return c;
        // Rebuilt from the shade's RGB with the original alpha.
        return new java.awt.Color(d.getRed(), d.getGreen(), d.getBlue(), c.getAlpha());
    }

    /**
     * A brighter shade of the colour (alpha kept). White cannot get brighter: the same
     * object comes back.
     */
    public static java.awt.Color brighter(java.awt.Color c) {
        if (c == null) return null;
        java.awt.Color b = c.brighter();
        // The two are equal only when brighter cannot change the colour, as for white.
        if (b.getRGB() == c.getRGB()) return c;
        return new java.awt.Color(b.getRed(), b.getGreen(), b.getBlue(), c.getAlpha());
    }
}
