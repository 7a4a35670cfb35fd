/*
 * Integer codes naming the kind of value an expression yields, read and written through
 * getExpressionType and setExpressionType.
 */
package com.ralnoro.svcs.common.query.model;

public class ExpressionTypes {
    /**
     * Zero means no type is set, and DqFunctionDto always reports this code.
     */
    public static final int EXP_TYPE_NOT_SET = 0;
    public static final int EXP_TYPE_BITSTRING = 1;
    public static final int EXP_TYPE_NUMERIC = 2;
    public static final int EXP_TYPE_CHARACTER = 3;
    public static final int EXP_TYPE_DATE = 4;
    public static final int EXP_TYPE_TIME = 5;
    public static final int EXP_TYPE_TIMESTAMP = 6;
    public static final int EXP_TYPE_INTERVAL_YM = 7;
    public static final int EXP_TYPE_INTERVAL_DT = 8;
    public static final int EXP_TYPE_BOOLEAN = 9;
    public static final int EXP_TYPE_ENUMERATION = 10;
    public static final int EXP_TYPE_UNQUOTED_CHARACTER = 11;
    public static final int EXP_TYPE_CASE = 12;
}
