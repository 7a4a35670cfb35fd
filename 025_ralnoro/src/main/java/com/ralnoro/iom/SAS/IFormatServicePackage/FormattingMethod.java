/*
 * Typed enumeration of five formatting methods coded 0 to 4: numeric, date-time, character,
 * unknown and none. The constructor is private, so the five public constants are the only
 * instances. from_int therefore returns one of those shared objects, and callers may compare them
 * with ==. value gives back the int code.
 */
package com.ralnoro.iom.SAS.IFormatServicePackage;

import org.omg.CORBA.BAD_PARAM;

public final class FormattingMethod {

    /**
     * The field starts at the numeric code 0, but the constructor overwrites it, so every instance
     * holds the code it was built with.
     */
    private int __value = _FormattingMethodNumeric;

    public static final int _FormattingMethodNumeric = 0;

    public static final int _FormattingMethodDateTime = 1;

    public static final int _FormattingMethodCharacter = 2;

    public static final int _FormattingMethodUnknown = 3;

    public static final int _FormattingMethodNone = 4;

    public static final FormattingMethod FormattingMethodNumeric = new FormattingMethod( _FormattingMethodNumeric);

    public static final FormattingMethod FormattingMethodDateTime = new FormattingMethod( _FormattingMethodDateTime);

    public static final FormattingMethod FormattingMethodCharacter = new FormattingMethod( _FormattingMethodCharacter);

    public static final FormattingMethod FormattingMethodUnknown = new FormattingMethod( _FormattingMethodUnknown);

    public static final FormattingMethod FormattingMethodNone = new FormattingMethod( _FormattingMethodNone);

    public int value() {
        return __value;
    }

    /**
     * This is the reverse of value: from_int(2) returns FormattingMethodCharacter, and any code
     * outside 0..4 throws BAD_PARAM naming the bad code.
     */
    public static FormattingMethod from_int(int ___value) {
        switch (___value) {
            case _FormattingMethodNumeric:
                return FormattingMethodNumeric;
            case _FormattingMethodDateTime:
                return FormattingMethodDateTime;
            case _FormattingMethodCharacter:
                return FormattingMethodCharacter;
            case _FormattingMethodUnknown:
                return FormattingMethodUnknown;
            case _FormattingMethodNone:
                return FormattingMethodNone;
            default:
                throw new BAD_PARAM("Enum out of range: [0..4]: " + ___value);
        }
    }

    private FormattingMethod(int value) {
        __value = value;
    }
}
