package com.ralnoro.iom.SAS.IOptionServicePackage;

/**
 * Data types of the available options.
 */

public final class DataType
{
  //
  // Constants for each enum value.
  //
  public static final int _DataTypeString = 0;
  public static final int _DataTypeBoolean = 1;
  public static final int _DataTypeInteger = 2;
  public static final int _DataTypeDouble = 3;

  //
  // Objects that represent each enum value.
  //
  public static final DataType DataTypeString = new DataType(_DataTypeString);
  public static final DataType DataTypeBoolean = new DataType(_DataTypeBoolean);
  public static final DataType DataTypeInteger = new DataType(_DataTypeInteger);
  public static final DataType DataTypeDouble = new DataType(_DataTypeDouble);

  // Get member <B>__value</B>
  public int value()
  {
    return __value;
  }

  // Convert from <B>int</B> to <B>com.ralnoro.iom.SAS.IOptionServicePackage.DataType</B>.
  public static DataType from_int(int ___value)
  {
    // Only the four defined codes map to an object; any other int, negative or above 3, raises
    // BAD_PARAM instead of returning null.
    switch (___value)
    {
      // Each case returns the shared constant, so callers may compare results with == against
      // DataTypeString and its siblings.
      case _DataTypeString: return DataTypeString;
      case _DataTypeBoolean: return DataTypeBoolean;
      case _DataTypeInteger: return DataTypeInteger;
      case _DataTypeDouble: return DataTypeDouble;
      default: throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0..3]: " + ___value);
    }
  }

  //
  // Private.
  //
  private int __value = 0;

  /**
   * Private so the four constants stay the only instances, which keeps identity comparison valid.
   */
  private DataType(int ___value)
  {
    this.__value = ___value;
  }
}
