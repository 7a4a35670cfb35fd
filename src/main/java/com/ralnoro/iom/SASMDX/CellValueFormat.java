package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.BAD_PARAM;

/**
 * Which values of cells to read: raw, formatted, or both.
 */
public final class CellValueFormat implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Codes for the three formats. from_int accepts only these, 0 to 2, and value() returns them.
   */
  public static final int _CellValueFormatRaw = 0;
  public static final int _CellValueFormatFormatted = 1;
  public static final int _CellValueFormatBoth = 2;

  /**
   * These are the only instances, so comparing them with == matches comparing value().
   */
  public static final CellValueFormat CellValueFormatRaw = new CellValueFormat(_CellValueFormatRaw);
  public static final CellValueFormat CellValueFormatFormatted = new CellValueFormat(_CellValueFormatFormatted);
  public static final CellValueFormat CellValueFormatBoth = new CellValueFormat(_CellValueFormatBoth);

  public int value()
  {
    return __value;
  }

  /**
   * Returns the shared instance of a code; a code out of range throws BAD_PARAM.
   */
  public static CellValueFormat from_int(int ___value)
  {
    switch(___value)
    {
    case _CellValueFormatRaw: return CellValueFormatRaw;
    case _CellValueFormatFormatted: return CellValueFormatFormatted;
    case _CellValueFormatBoth: return CellValueFormatBoth;
    default:
      throw new BAD_PARAM("Enum out of range: [0..2]: " + ___value);
    }
  }

  /**
   * The private constructor limits instances to the three constants above.
   */
  private CellValueFormat(int value)
  {
    __value = value;
  }

  private int __value = 0;
}
