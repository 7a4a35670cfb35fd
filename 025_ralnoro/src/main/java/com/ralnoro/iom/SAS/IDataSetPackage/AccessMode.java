/*
 * Closed set of two access modes, each a shared instance paired with an int code; value and
 * from_int convert between instance and code.
 */
package com.ralnoro.iom.SAS.IDataSetPackage;

import org.omg.CORBA.BAD_PARAM;

public final class AccessMode
{
  public static final int _AccessModeRead = 0;
  public static final int _AccessModeUpdate = 1;
  public static final AccessMode AccessModeRead = new AccessMode(0);
  public static final AccessMode AccessModeUpdate = new AccessMode(1);
  public int value() { return __value; }
  /**
   * Returns the shared static instances, so modes can be compared with ==; any code other than 0
   * or 1, such as 2, throws BAD_PARAM.
   */
  public static AccessMode from_int(int __value) {
    switch (__value) {
      case 0: return AccessModeRead;
      case 1: return AccessModeUpdate;
      default: throw new BAD_PARAM("Enum out of range: [0..1]: " + __value);
    }
  }
  private AccessMode(int value) { __value = value; }
  private int __value = 0;
}
