/*
 * Two-valued typed enumeration whose codes 0 and 1 name the SASInstalled and PROCFormat kinds. The
 * private constructor limits instances to these two constants, which from_int returns and value
 * unwraps.
 */
package com.ralnoro.iom.SAS.IFormatServicePackage;

import org.omg.CORBA.BAD_PARAM;

public final class ImplType {

    private int __value = _ImplTypeSASInstalled;

    public static final int _ImplTypeSASInstalled = 0;

    public static final int _ImplTypePROCFormat = 1;

    public static final ImplType ImplTypeSASInstalled = new ImplType(
        _ImplTypeSASInstalled);

    public static final ImplType ImplTypePROCFormat = new ImplType(
        _ImplTypePROCFormat);

    public int value() {
        return __value;
    }

    /**
     * from_int(0) returns ImplTypeSASInstalled, while a code such as -1 throws BAD_PARAM with
     * "[0..1]" in its message.
     */
    public static ImplType from_int(int ___value) {
        switch (___value) {
            case _ImplTypeSASInstalled:
                return ImplTypeSASInstalled;
            case _ImplTypePROCFormat:
                return ImplTypePROCFormat;
            default:
                throw new BAD_PARAM("Enum out of range: [0..1]: " + ___value);
        }
    }

    private ImplType(int value) {
        __value = value;
    }
}
