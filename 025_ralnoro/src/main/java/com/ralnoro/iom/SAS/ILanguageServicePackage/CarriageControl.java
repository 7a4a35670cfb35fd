/*
 * Typed enumeration of five carriage-control settings coded 0 to 4: normal, new page, overprint,
 * skip one line and skip two lines. The private constructor keeps the five constants as the only
 * instances. value returns a constant's code, and from_int turns a code back into the matching
 * constant, rejecting unknown codes.
 */
package com.ralnoro.iom.SAS.ILanguageServicePackage;

import org.omg.CORBA.BAD_PARAM;

public final class CarriageControl {
    /**
     * Starts at normal (0) and is then set by the constructor to the instance's own code.
     */
    private int __value = _CarriageControlNormal;

    public static final int _CarriageControlNormal = 0;

    public static final int _CarriageControlNewPage = 1;

    public static final int _CarriageControlOverPrint = 2;

    public static final int _CarriageControlSkipLine = 3;

    public static final int _CarriageControlSkipTwoLines = 4;

    public static final CarriageControl CarriageControlNormal = new CarriageControl(
        _CarriageControlNormal);

    public static final CarriageControl CarriageControlNewPage = new CarriageControl(
        _CarriageControlNewPage);

    public static final CarriageControl CarriageControlOverPrint = new CarriageControl(
        _CarriageControlOverPrint);

    public static final CarriageControl CarriageControlSkipLine = new CarriageControl(
        _CarriageControlSkipLine);

    public static final CarriageControl CarriageControlSkipTwoLines = new CarriageControl(
        _CarriageControlSkipTwoLines);

    public int value() {
        return __value;
    }

    /**
     * from_int(4) yields CarriageControlSkipTwoLines, while 5 throws BAD_PARAM reading "Enum out
     * of range: [0..4]: 5".
     */
    public static CarriageControl from_int(int ___value) {
        switch (___value) {
            case _CarriageControlNormal:
                return CarriageControlNormal;
            case _CarriageControlNewPage:
                return CarriageControlNewPage;
            case _CarriageControlOverPrint:
                return CarriageControlOverPrint;
            case _CarriageControlSkipLine:
                return CarriageControlSkipLine;
            case _CarriageControlSkipTwoLines:
                return CarriageControlSkipTwoLines;
            default:
                throw new BAD_PARAM(
                    "Enum out of range: [0..4]: " + ___value);
        }
    }

    private CarriageControl(int value) {
        __value = value;
    }
}
