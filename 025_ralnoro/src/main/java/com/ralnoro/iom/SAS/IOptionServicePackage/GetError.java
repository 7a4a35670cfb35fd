package com.ralnoro.iom.SAS.IOptionServicePackage;

/**
 * Error conditions when getting an option.
 */

public final class GetError
{
  //
  // Constants for each enum value.
  //
  public static final int _GetErrorNone = 0;
  public static final int _GetErrorUnknown = 1;
  public static final int _GetErrorInvalidName = 2;

  //
  // Objects that represent each enum value.
  //
  public static final GetError GetErrorNone = new GetError(_GetErrorNone);
  public static final GetError GetErrorUnknown = new GetError(_GetErrorUnknown);
  public static final GetError GetErrorInvalidName = new GetError(_GetErrorInvalidName);

  // Get member <B>__value</B>
  public int value()
  {
    return __value;
  }

  // Convert from <B>int</B> to <B>com.ralnoro.iom.SAS.IOptionServicePackage.GetError</B>.
  public static GetError from_int(int ___value)
  {
    // Codes 0 to 2 map to the shared constants; anything else raises BAD_PARAM rather than
    // returning null.
    switch (___value)
    {
      // Returning the shared instance keeps == comparison against the public constants valid.
      case _GetErrorNone: return GetErrorNone;
      case _GetErrorUnknown: return GetErrorUnknown;
      case _GetErrorInvalidName: return GetErrorInvalidName;
      default: throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0..2]: " + ___value);
    }
  }

  //
  // Private.
  //
  private int __value = 0;

  /**
   * Private so the three constants stay the only instances of this type.
   */
  private GetError(int ___value)
  {
    this.__value = ___value;
  }
}
