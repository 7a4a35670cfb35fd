/*
 * Closed set of four stream open modes coded 0 to 3, each a shared instance beside a matching int
 * constant; value and from_int convert in both directions.
 */
package com.ralnoro.iom.SAS;

import org.omg.CORBA.BAD_PARAM;

public final class StreamOpenMode
{
  public static final int _StreamOpenModeForUpdating = 0;
  public static final int _StreamOpenModeForReading = 1;
  public static final int _StreamOpenModeForWriting = 2;
  public static final int _StreamOpenModeForAppending = 3;
  public static final StreamOpenMode StreamOpenModeForUpdating = new StreamOpenMode(0);
  public static final StreamOpenMode StreamOpenModeForReading = new StreamOpenMode(1);
  public static final StreamOpenMode StreamOpenModeForWriting = new StreamOpenMode(2);
  public static final StreamOpenMode StreamOpenModeForAppending = new StreamOpenMode(3);
  public int value() { return __value; }
  /**
   * Updating has code 0 and reading has code 1, so from_int(0) returns StreamOpenModeForUpdating;
   * a code outside 0..3, such as 4, throws BAD_PARAM naming the range and the value.
   */
  public static StreamOpenMode from_int(int __value) {
    switch (__value) {
      case 0: return StreamOpenModeForUpdating;
      case 1: return StreamOpenModeForReading;
      case 2: return StreamOpenModeForWriting;
      case 3: return StreamOpenModeForAppending;
      default: throw new BAD_PARAM("Enum out of range: [0..3]: " + __value);
    }
  }
  /**
   * A private constructor leaves the four static instances as the only ones, so == compares modes.
   */
  private StreamOpenMode(int value) { __value = value; }
  private int __value = 0;
}
