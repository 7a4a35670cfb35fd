/*
 * Enumeration-style type for CORBA: three singleton instances, each wrapping an int code from 0 to
 * 2, with from_int turning a code back into its instance.
 */
package com.ralnoro.iom.SASIOMCommon;

public final class ClassStats {


  // Constants
  public static final int _ClassStatsTotalInstances = 0;
  public static final int _ClassStatsActiveInstances = 1;
  public static final int _ClassStatsNumIndices = 2;

  // Constants
  public static final ClassStats ClassStatsTotalInstances = new ClassStats(_ClassStatsTotalInstances);
  public static final ClassStats ClassStatsActiveInstances = new ClassStats(_ClassStatsActiveInstances);
  public static final ClassStats ClassStatsNumIndices = new ClassStats(_ClassStatsNumIndices);


  public int value()
  {
   return value;
  }

  /**
   * Returns the shared instance, so callers can compare with ==; for example from_int(1) gives
   * ClassStatsActiveInstances, while 3 throws BAD_PARAM.
   */
  public static ClassStats from_int(int value)
  {
    switch(value) {
      case _ClassStatsTotalInstances: return ClassStatsTotalInstances;
      case _ClassStatsActiveInstances: return ClassStatsActiveInstances;
      case _ClassStatsNumIndices: return ClassStatsNumIndices;
      default: throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..2]: " + value);
    }
  }

  private ClassStats(int i) {
    value = i;
  }

  private int value = 0;

} // class ClassStats
