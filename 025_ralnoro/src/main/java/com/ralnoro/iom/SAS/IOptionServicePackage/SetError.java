/*
 * Maps the five set-option error codes 0 to 4 onto one shared instance each, so an int code read
 * from a call can become an object and return to an int through value(). Both from_int and the
 * static constants hand out the same objects, so results can be compared with ==.
 */
package com.ralnoro.iom.SAS.IOptionServicePackage;

/**
 * Error conditions when setting an option.
 */

public final class SetError
{
  //
  // Constants for each enum value.
  //
  public static final int _SetErrorNone = 0;
  public static final int _SetErrorUnknown = 1;
  public static final int _SetErrorInvalidName = 2;
  public static final int _SetErrorInvalidValue = 3;
  public static final int _SetErrorNotSettable = 4;

  //
  // Objects that represent each enum value.
  //
  public static final SetError SetErrorNone = new SetError(_SetErrorNone);
  public static final SetError SetErrorUnknown = new SetError(_SetErrorUnknown);
  public static final SetError SetErrorInvalidName = new SetError(_SetErrorInvalidName);
  public static final SetError SetErrorInvalidValue = new SetError(_SetErrorInvalidValue);
  public static final SetError SetErrorNotSettable = new SetError(_SetErrorNotSettable);

  // Get member <B>__value</B>
  public int value()
  {
    return __value;
  }

  // Convert from <B>int</B> to <B>com.ralnoro.iom.SAS.IOptionServicePackage.SetError</B>.
  public static SetError from_int(int ___value)
  {
    // Each case returns the existing static instance, never a new object; for example from_int(3)
    // yields SetErrorInvalidValue, while from_int(5) or from_int(-1) throws BAD_PARAM.
    switch (___value)
    {
      case _SetErrorNone: return SetErrorNone;
      case _SetErrorUnknown: return SetErrorUnknown;
      case _SetErrorInvalidName: return SetErrorInvalidName;
      case _SetErrorInvalidValue: return SetErrorInvalidValue;
      case _SetErrorNotSettable: return SetErrorNotSettable;
      default: throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0..4]: " + ___value);
    }
  }

  //
  // Private.
  //
  private int __value = 0;

  /**
   * Private, so the five constants above are the only instances.
   */
  private SetError(int ___value)
  {
    this.__value = ___value;
  }
}
