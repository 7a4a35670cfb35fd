/*
 * Models ten kinds of output line as singleton objects tied to int constants 0 to 9, from normal
 * text through titles, bylines and footnotes to error, warning, note and message lines. from_int
 * and value() convert between the integer and the instance. The private constructor runs only for
 * the static fields, so identity comparison with == is enough to test a line type.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage;

import org.omg.CORBA.BAD_PARAM;

/**
 * Types of output lines.
 **/
public final class LineType
{
  //
  // Enumeration definition.
  //
  public static final int _LineTypeNormal = 0;
  public static final LineType LineTypeNormal = new LineType(_LineTypeNormal);

  public static final int _LineTypeHilighted = 1;
  public static final LineType LineTypeHilighted = new LineType(_LineTypeHilighted);

  public static final int _LineTypeSource = 2;
  public static final LineType LineTypeSource = new LineType(_LineTypeSource);

  public static final int _LineTypeTitle = 3;
  public static final LineType LineTypeTitle = new LineType(_LineTypeTitle);

  public static final int _LineTypeByline = 4;
  public static final LineType LineTypeByline = new LineType(_LineTypeByline);

  public static final int _LineTypeFootnote = 5;
  public static final LineType LineTypeFootnote = new LineType(_LineTypeFootnote);

  public static final int _LineTypeError = 6;
  public static final LineType LineTypeError = new LineType(_LineTypeError);

  public static final int _LineTypeWarning = 7;
  public static final LineType LineTypeWarning = new LineType(_LineTypeWarning);

  public static final int _LineTypeNote = 8;
  public static final LineType LineTypeNote = new LineType(_LineTypeNote);

  public static final int _LineTypeMessage = 9;
  public static final LineType LineTypeMessage = new LineType(_LineTypeMessage);

  public int value ()
  {
    return __value;
  }

  /**
   * Looks up the shared instance by integer: from_int(6) returns LineTypeError, while from_int(-1)
   * or from_int(10) fall to the default branch and throw BAD_PARAM.
   */
  public static LineType from_int (int ___value)
  {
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
        // The upper bound in the message comes from _LineTypeMessage, so it reads [0..9] and stays
        // correct only while that remains the highest constant.
        throw new BAD_PARAM ("Enum out of range: [0.." + _LineTypeMessage + "]: " + ___value);
    }
  }

  private LineType (int ___value)
  {
    this.__value = ___value;
  }

  private int __value = 0;

}
