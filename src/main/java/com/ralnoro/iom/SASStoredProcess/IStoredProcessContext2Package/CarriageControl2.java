/*
 * Models the five carriage control codes as a closed set of objects, each holding its integer code
 * from 0 to 4. Because the constructor is private, no other instances exist. from_int is the way
 * back from an integer to one of these objects, and CarriageControl2Helper.read uses it when
 * decoding.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package;

import org.omg.CORBA.BAD_PARAM;

/**
 * Carriage control values that can be applied to output lines.
 **/
public final class CarriageControl2
{
  //
  // Enumeration definition.
  //
  public static final int _CarriageControlNormal = 0;
  /**
   * Each value has exactly one shared instance, so callers may compare CarriageControl2 objects
   * with == as well as by value().
   */
  public static final CarriageControl2 CarriageControl2Normal = new CarriageControl2(_CarriageControlNormal);

  public static final int _CarriageControlNewPage = 1;
  public static final CarriageControl2 CarriageControl2NewPage = new CarriageControl2(_CarriageControlNewPage);

  public static final int _CarriageControlOverPrint = 2;
  public static final CarriageControl2 CarriageControl2OverPrint = new CarriageControl2(_CarriageControlOverPrint);

  public static final int _CarriageControlSkipLine = 3;
  public static final CarriageControl2 CarriageControl2SkipLine = new CarriageControl2(_CarriageControlSkipLine);

  public static final int _CarriageControlSkipTwoLines = 4;
  public static final CarriageControl2 CarriageControl2SkipTwoLines = new CarriageControl2(_CarriageControlSkipTwoLines);

  public int value ()
  {
    return __value;
  }

  /**
   * Maps a code to its shared instance. Any other value throws BAD_PARAM; for example, 7 gives the
   * message "Enum out of range: [0..4]: 7".
   */
  public static CarriageControl2 from_int (int ___value)
  {
    switch (___value) {
      case _CarriageControlNormal:
        return CarriageControl2Normal;
      case _CarriageControlNewPage:
        return CarriageControl2NewPage;
      case _CarriageControlOverPrint:
        return CarriageControl2OverPrint;
      case _CarriageControlSkipLine:
        return CarriageControl2SkipLine;
      case _CarriageControlSkipTwoLines:
        return CarriageControl2SkipTwoLines;
      default:
        // The upper bound printed in the message is taken from _CarriageControlSkipTwoLines, the
        // largest code.
        throw new BAD_PARAM ("Enum out of range: [0.." + _CarriageControlSkipTwoLines + "]: " + ___value);
    }
  }

  private CarriageControl2 (int ___value)
  {
    this.__value = ___value;
  }

  /**
   * The initializer of 0 is always overwritten, because the only constructor sets this field.
   */
  private int __value = 0;

}
