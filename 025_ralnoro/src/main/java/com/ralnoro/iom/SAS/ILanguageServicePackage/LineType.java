/*
 * Typed enumeration of ten line kinds coded 0 to 9: normal, hilighted, source, title, byline,
 * footnote, error, warning, note and message. Each code maps to one shared constant built through
 * the private constructor, so == identifies a kind. value returns the code, and from_int converts
 * a code back, rejecting any value outside 0..9.
 */
package com.ralnoro.iom.SAS.ILanguageServicePackage;

import org.omg.CORBA.BAD_PARAM;

public final class LineType {
    /**
     * The default code 0 (normal) is replaced by the constructor argument.
     */
    private int __value = _LineTypeNormal;

    public static final int _LineTypeNormal = 0;

    public static final int _LineTypeHilighted = 1;

    public static final int _LineTypeSource = 2;

    public static final int _LineTypeTitle = 3;

    public static final int _LineTypeByline = 4;

    public static final int _LineTypeFootnote = 5;

    public static final int _LineTypeError = 6;

    public static final int _LineTypeWarning = 7;

    public static final int _LineTypeNote = 8;

    public static final int _LineTypeMessage = 9;

    public static final LineType LineTypeNormal = new LineType(_LineTypeNormal);

    public static final LineType LineTypeHilighted = new LineType(
        _LineTypeHilighted);

    public static final LineType LineTypeSource = new LineType(_LineTypeSource);

    public static final LineType LineTypeTitle = new LineType(_LineTypeTitle);

    public static final LineType LineTypeByline = new LineType(_LineTypeByline);

    public static final LineType LineTypeFootnote = new LineType(
        _LineTypeFootnote);

    public static final LineType LineTypeError = new LineType(_LineTypeError);

    public static final LineType LineTypeWarning = new LineType(
        _LineTypeWarning);

    public static final LineType LineTypeNote = new LineType(_LineTypeNote);

    public static final LineType LineTypeMessage = new LineType(
        _LineTypeMessage);

    public int value() {
        return __value;
    }

    /**
     * Switches on the code: from_int(6) returns LineTypeError and from_int(9) returns
     * LineTypeMessage. A code of 10 or -1 throws BAD_PARAM whose message ends with the bad code.
     */
    public static LineType from_int(int ___value) {
        switch (___value) {
            case _LineTypeNormal:
                return LineTypeNormal;
            case _LineTypeHilighted:
                return LineTypeHilighted;
            case _LineTypeSource:
                return LineTypeSource;
            case _LineTypeTitle:
                return LineTypeTitle;
            case _LineTypeByline:
                return LineTypeByline;
            case _LineTypeFootnote:
                return LineTypeFootnote;
            case _LineTypeError:
                return LineTypeError;
            case _LineTypeWarning:
                return LineTypeWarning;
            case _LineTypeNote:
                return LineTypeNote;
            case _LineTypeMessage:
                return LineTypeMessage;
            default:
                throw new BAD_PARAM("Enum out of range: [0..9]: " + ___value);
        }
    }

    /**
     * Only the ten constants above call this constructor, which keeps one instance per code.
     */
    private LineType(int value) {
        __value = value;
    }
}
