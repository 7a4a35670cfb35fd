package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.BAD_PARAM;

/**
 * Type of a cell or property value; its code is also the one the flat rows carry.
 */
public final class DataType implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * These codes are what goes on the wire and in the flat rows; renumbering one breaks the peer
   * and the label order in DataTypeHelper.
   */
  public static final int _DataTypeEmpty = 0;
  public static final int _DataTypeString = 1;
  public static final int _DataTypeDouble = 2;
  public static final int _DataTypeLong = 3;
  public static final int _DataTypeShort = 4;
  public static final int _DataTypeBoolean = 5;

  /**
   * One shared instance per code, and from_int returns these, so two DataType values with the same
   * code are the same object and == works.
   */
  public static final DataType DataTypeEmpty = new DataType(_DataTypeEmpty);
  public static final DataType DataTypeString = new DataType(_DataTypeString);
  public static final DataType DataTypeDouble = new DataType(_DataTypeDouble);
  public static final DataType DataTypeLong = new DataType(_DataTypeLong);
  public static final DataType DataTypeShort = new DataType(_DataTypeShort);
  public static final DataType DataTypeBoolean = new DataType(_DataTypeBoolean);

  public int value()
  {
    return __value;
  }

  /**
   * Returns the shared instance of a code; a code out of range throws BAD_PARAM.
   */
  public static DataType from_int(int ___value)
  {
    switch(___value)
    {
    case _DataTypeEmpty: return DataTypeEmpty;
    case _DataTypeString: return DataTypeString;
    case _DataTypeDouble: return DataTypeDouble;
    case _DataTypeLong: return DataTypeLong;
    case _DataTypeShort: return DataTypeShort;
    case _DataTypeBoolean: return DataTypeBoolean;
    default:
      throw new BAD_PARAM("Enum out of range: [0..5]: " + ___value);
    }
  }

  /**
   * Private so the six constants are the only instances; from_int is the only way to get one from
   * a code.
   */
  private DataType(int value)
  {
    __value = value;
  }

  private int __value = 0;
}
