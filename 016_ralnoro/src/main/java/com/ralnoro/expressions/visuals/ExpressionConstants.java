/*
 * Defines integer expression type codes; apart from UNKNOWN, which is zero, each is a distinct
 * power of two, so several types can be combined into one mask and tested bit by bit.
 */
package com.ralnoro.expressions.visuals;

/**
 * The ExpressionConstants interface is used to define expression datatypes.
 *
 */

public interface ExpressionConstants
{
    public static final int EXP_TYPE_UNKNOWN = 0;
    public static final int EXP_TYPE_BITSTRING = 1;
    public static final int EXP_TYPE_NUMERIC = 2;
    public static final int EXP_TYPE_CHARACTER = 4;
    public static final int EXP_TYPE_CHOICE = 8;

    public static final int EXP_TYPE_DATE = 16;
    public static final int EXP_TYPE_TIME = 32;
    public static final int EXP_TYPE_TIMESTAMP = 64;

    public static final int EXP_TYPE_INTERVAL_YM = 128;
    public static final int EXP_TYPE_INTERVAL_DT = 256;

    public static final int EXP_TYPE_BOOLEAN = 0x8000;
    /**
     * 0xFFF sets the low twelve bits, covering every type from 1 to 256 but not 0x8000, so boolean
     * stays out of this mask.
     */
    public static final int EXP_TYPE_ANY = 0xFFF;    // SHould not include EXP_TYPE_BOOLEAN
    public static final int EXP_TYPE_ANY_INCLUDING_BOOLEAN = 0xFFFF;
}
