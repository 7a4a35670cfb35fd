/*
 * Closed set of five key-binding choices coded 0 to 4, each held as one shared instance beside a
 * matching int constant; value gives the code and from_int turns a code back into the instance.
 */
package com.ralnoro.iom.SAS.IDataSetPackage;

import org.omg.CORBA.BAD_PARAM;

public final class BindKeys
{
  /**
   * These int codes must match the numbers passed to the constructors below and the cases in
   * from_int, or the two conversions would disagree.
   */
  public static final int _BindKeysAll = 0;
  public static final int _BindKeysNone = 1;
  public static final int _BindKeysUnformatted = 2;
  public static final int _BindKeysFormatted = 3;
  public static final int _BindKeysReserved = 4;
  public static final BindKeys BindKeysAll = new BindKeys(0);
  public static final BindKeys BindKeysNone = new BindKeys(1);
  public static final BindKeys BindKeysUnformatted = new BindKeys(2);
  public static final BindKeys BindKeysFormatted = new BindKeys(3);
  public static final BindKeys BindKeysReserved = new BindKeys(4);
  public int value() { return __value; }
  /**
   * Example: from_int(3) returns BindKeysFormatted; a code below 0 or above 4 throws BAD_PARAM
   * whose message names the range and the bad value.
   */
  public static BindKeys from_int(int __value) {
    switch (__value) {
      case 0: return BindKeysAll;
      case 1: return BindKeysNone;
      case 2: return BindKeysUnformatted;
      case 3: return BindKeysFormatted;
      case 4: return BindKeysReserved;
      default: throw new BAD_PARAM("Enum out of range: [0..4]: " + __value);
    }
  }
  /**
   * A private constructor makes the five static instances the only ones, so identity comparison
   * works.
   */
  private BindKeys(int value) { __value = value; }
  private int __value = 0;
}
