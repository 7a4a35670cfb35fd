/*
 * Typed enumeration of four name-matching modes coded 0 to 3: all, beginning, beginning with
 * optional dollar, and contains. The private constructor gives each code exactly one shared
 * instance, so from_int and the constants return the same objects and == compares them correctly.
 * value returns the code.
 */
package com.ralnoro.iom.SAS.IFormatServicePackage;

import org.omg.CORBA.BAD_PARAM;

public final class NameMatchOp {

    /**
     * The default 0 is always replaced by the constructor argument, so it never outlives
     * construction.
     */
    private int __value = _NameMatchOpAll;

    public static final int _NameMatchOpAll = 0;

    public static final int _NameMatchOpBeginning = 1;

    public static final int _NameMatchOpBeginningDollarOptional = 2;

    public static final int _NameMatchOpContains = 3;

    public static final NameMatchOp NameMatchOpAll = new NameMatchOp( _NameMatchOpAll);

    public static final NameMatchOp NameMatchOpBeginning = new NameMatchOp( _NameMatchOpBeginning);

    public static final NameMatchOp NameMatchOpBeginningDollarOptional = new NameMatchOp( _NameMatchOpBeginningDollarOptional);

    public static final NameMatchOp NameMatchOpContains = new NameMatchOp( _NameMatchOpContains);

    public int value() {
        return __value;
    }

    /**
     * from_int(3) returns NameMatchOpContains, and codes above 3 or below 0 raise BAD_PARAM.
     */
    public static NameMatchOp from_int(int ___value) {
        switch (___value) {
            case _NameMatchOpAll:
                return NameMatchOpAll;
            case _NameMatchOpBeginning:
                return NameMatchOpBeginning;
            case _NameMatchOpBeginningDollarOptional:
                return NameMatchOpBeginningDollarOptional;
            case _NameMatchOpContains:
                return NameMatchOpContains;
            default:
                throw new BAD_PARAM("Enum out of range: [0..3]: " + ___value);
        }
    }

    private NameMatchOp(int value) {
        __value = value;
    }
}
