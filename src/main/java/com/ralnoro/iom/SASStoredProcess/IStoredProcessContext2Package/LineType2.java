/*
 * Represents each output line type as one of ten fixed shared objects, keyed by an int code from 0
 * to 9. value gives the code sent on the wire, and from_int maps a received code back to its
 * object, so helpers can turn streams into these constants and back.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

import org.omg.CORBA.BAD_PARAM;

/**
 * Types of output lines.
 **/
public final class LineType2
{
  //
  // Enumeration definition.
  //
  public static final int _LineTypeNormal = 0;
  /**
   * Each line type has one shared instance, so == comparison between LineType2 objects is reliable.
   */
  public static final LineType2 LineType2Normal = new LineType2(_LineTypeNormal);

  public static final int _LineTypeHilighted = 1;
  public static final LineType2 LineType2Hilighted = new LineType2(_LineTypeHilighted);

  public static final int _LineTypeSource = 2;
  public static final LineType2 LineType2Source = new LineType2(_LineTypeSource);

  public static final int _LineTypeTitle = 3;
  public static final LineType2 LineType2Title = new LineType2(_LineTypeTitle);

  public static final int _LineTypeByline = 4;
  public static final LineType2 LineType2Byline = new LineType2(_LineTypeByline);

  public static final int _LineTypeFootnote = 5;
  public static final LineType2 LineType2Footnote = new LineType2(_LineTypeFootnote);

  public static final int _LineTypeError = 6;
  public static final LineType2 LineType2Error = new LineType2(_LineTypeError);

  public static final int _LineTypeWarning = 7;
  public static final LineType2 LineType2Warning = new LineType2(_LineTypeWarning);

  public static final int _LineTypeNote = 8;
  public static final LineType2 LineType2Note = new LineType2(_LineTypeNote);

  public static final int _LineTypeMessage = 9;
  public static final LineType2 LineType2Message = new LineType2(_LineTypeMessage);

  /**
   * Returns the code this instance was built with; LineType2Helper writes this number to streams.
   */
  public int value ()
  {
    return __value;
  }

  public static LineType2 from_int (int ___value)
  {
    // Maps a code back to its shared instance. For example, 6 gives LineType2Error, while 10 or -1
    // throws BAD_PARAM with a message such as "Enum out of range: [0..9]: 10", whose upper bound
    // comes from _LineTypeMessage.
    switch (___value) {
      case _LineTypeNormal:
        return LineType2Normal;
      case _LineTypeHilighted:
        return LineType2Hilighted;
      case _LineTypeSource:
        return LineType2Source;
      case _LineTypeTitle:
        return LineType2Title;
      case _LineTypeByline:
        return LineType2Byline;
      case _LineTypeFootnote:
        return LineType2Footnote;
      case _LineTypeError:
        return LineType2Error;
      case _LineTypeWarning:
        return LineType2Warning;
      case _LineTypeNote:
        return LineType2Note;
      case _LineTypeMessage:
        return LineType2Message;
      default:
        throw new BAD_PARAM ("Enum out of range: [0.." + _LineTypeMessage + "]: " + ___value);
    }
  }

  /**
   * Private, so no instances can exist beyond the ten constants created above.
   */
  private LineType2 (int ___value)
  {
    this.__value = ___value;
  }

  /**
   * The initializer 0 runs before the constructor body, so each instance ends up holding the code
   * passed to the constructor.
   */
  private int __value = 0;

}
