/*
 * Two-valued typed enumeration that tells format (0) from informat (1). from_int and value convert
 * between the int code and the two shared constants.
 */
package com.ralnoro.iom.SAS.IFormatServicePackage;

import org.omg.CORBA.BAD_PARAM;

public final class IFType {

    private int __value = _IFTypeFormat;

    public static final int _IFTypeFormat = 0;

    public static final int _IFTypeInformat = 1;

    public static final IFType IFTypeFormat = new IFType(
        _IFTypeFormat);

    public static final IFType IFTypeInformat = new IFType(
        _IFTypeInformat);

    public int value() {
        return __value;
    }

    /**
     * from_int(1) yields IFTypeInformat, and any code other than 0 or 1 throws BAD_PARAM.
     */
    public static IFType from_int(int ___value) {
        switch (___value) {
            case _IFTypeFormat:
                return IFTypeFormat;
            case _IFTypeInformat:
                return IFTypeInformat;
            default:
                throw new BAD_PARAM("Enum out of range: [0..1]: " + ___value);
        }
    }

    private IFType(int value) {
        __value = value;
    }

}
