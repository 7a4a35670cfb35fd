/*
 * Typed enumeration of three fixed values for date, time and date-time, each wrapping its int
 * code. value returns the code and from_int maps a code back to the shared constant, so instances
 * can be compared with ==.
 */
package com.ralnoro.iom.SAS.IFormatServicePackage;

import org.omg.CORBA.BAD_PARAM;

public final class DTType {

    private int __value = _DTTypeDate;

    public static final int _DTTypeDate = 0;

    public static final int _DTTypeTime = 1;

    public static final int _DTTypeDateTime = 2;

    public static final DTType DTTypeDate = new DTType(_DTTypeDate);

    public static final DTType DTTypeTime = new DTType(_DTTypeTime);

    public static final DTType DTTypeDateTime = new DTType(_DTTypeDateTime);

    public int value() {
        return __value;
    }

    /**
     * Codes outside 0 to 2 are rejected: for example, 5 raises BAD_PARAM with the message "Enum
     * out of range: [0..2]: 5".
     */
    public static DTType from_int(int ___value) {
        switch (___value) {
            case _DTTypeDate:
                return DTTypeDate;
            case _DTTypeTime:
                return DTTypeTime;
            case _DTTypeDateTime:
                return DTTypeDateTime;
            default:
                throw new BAD_PARAM(
                    "Enum out of range: [0..2]: " + ___value);
        }
    }

    private DTType(int value) {
        __value = value;
    }

}
