/*
 * Models a fixed set of five carriage-control codes as shared singleton objects, each paired with
 * a public int constant from 0 to 4. from_int turns an integer back into the one matching instance
 * and value() returns the integer, so the two are inverses over 0 to 4. The constructor is private
 * and each instance is built once in a static field, so callers may compare codes with ==.
 */
package com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage;

import org.omg.CORBA.BAD_PARAM;

/**
 * Carriage control values that can be applied to output lines.
 **/
public final class CarriageControl
{
  //
  // Enumeration definition.
  //
  public static final int _CarriageControlNormal = 0;
  public static final CarriageControl CarriageControlNormal = new CarriageControl(_CarriageControlNormal);

  public static final int _CarriageControlNewPage = 1;
  public static final CarriageControl CarriageControlNewPage = new CarriageControl(_CarriageControlNewPage);

  public static final int _CarriageControlOverPrint = 2;
  public static final CarriageControl CarriageControlOverPrint = new CarriageControl(_CarriageControlOverPrint);

  public static final int _CarriageControlSkipLine = 3;
  public static final CarriageControl CarriageControlSkipLine = new CarriageControl(_CarriageControlSkipLine);

  public static final int _CarriageControlSkipTwoLines = 4;
  public static final CarriageControl CarriageControlSkipTwoLines = new CarriageControl(_CarriageControlSkipTwoLines);

  public int value ()
  {
    return __value;
  }

  /**
   * Looks up the shared instance by integer: for example from_int(3) yields
   * CarriageControlSkipLine, while from_int(5) throws BAD_PARAM reading "Enum out of range:
   * [0..4]: 5".
   */
  public static CarriageControl from_int (int ___value)
  {
    switch (___value) {
      case _CarriageControlNormal:
        return CarriageControlNormal;
      case _CarriageControlNewPage:
        return CarriageControlNewPage;
      case _CarriageControlOverPrint:
        return CarriageControlOverPrint;
      case _CarriageControlSkipLine:
        return CarriageControlSkipLine;
      case _CarriageControlSkipTwoLines:
        return CarriageControlSkipTwoLines;
      default:
        throw new BAD_PARAM ("Enum out of range: [0.." + _CarriageControlSkipTwoLines + "]: " + ___value);
    }
  }

  private CarriageControl (int ___value)
  {
    this.__value = ___value;
  }

  private int __value = 0;

}
