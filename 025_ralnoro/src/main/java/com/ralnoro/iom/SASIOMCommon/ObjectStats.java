/*
 * Maps eight statistic codes, 0 through 7, to shared ObjectStats instances and back. The int
 * constants are the codes, and each static instance wraps one of them. from_int turns a code into
 * the matching instance, so results can be compared with ==. The private constructor keeps any
 * other instance from being made outside this class.
 */
package com.ralnoro.iom.SASIOMCommon;

import org.omg.CORBA.BAD_PARAM;

/**
 * This value expresses the enum definition of various object statistics.
 */
public final class ObjectStats
{
  public static final int _ObjectStatsTotalRealExecutionTime = 0;
  public static final int _ObjectStatsTotalSystemCPUTime = 1;
  public static final int _ObjectStatsTotalUserCPUTime = 2;
  public static final int _ObjectStatsTotalCalls = 3;
  public static final int _ObjectStatsElapsedObjectTime = 4;
  public static final int _ObjectStatsElapsedServerTime = 5;
  public static final int _ObjectStatsStatus = 6;
  /**
   * Its value, 7, equals the number of statistic codes before it, yet from_int still accepts it as
   * a valid code.
   */
  public static final int _ObjectStatsNumIndices = 7;

  public static final ObjectStats ObjectStatsTotalRealExecutionTime = new ObjectStats(_ObjectStatsTotalRealExecutionTime);
  public static final ObjectStats ObjectStatsTotalSystemCPUTime = new ObjectStats(_ObjectStatsTotalSystemCPUTime);
  public static final ObjectStats ObjectStatsTotalUserCPUTime = new ObjectStats(_ObjectStatsTotalUserCPUTime);
  public static final ObjectStats ObjectStatsTotalCalls = new ObjectStats(_ObjectStatsTotalCalls);
  public static final ObjectStats ObjectStatsElapsedObjectTime = new ObjectStats(_ObjectStatsElapsedObjectTime);
  public static final ObjectStats ObjectStatsElapsedServerTime = new ObjectStats(_ObjectStatsElapsedServerTime);
  public static final ObjectStats ObjectStatsStatus = new ObjectStats(_ObjectStatsStatus);
  public static final ObjectStats ObjectStatsNumIndices = new ObjectStats(_ObjectStatsNumIndices);

  public int value()
  {
    return __value;
  }

  public static ObjectStats from_int(int ___value)
  {
    switch(___value)
    {
    case _ObjectStatsTotalRealExecutionTime: return ObjectStatsTotalRealExecutionTime;
    case _ObjectStatsTotalSystemCPUTime: return ObjectStatsTotalSystemCPUTime;
    case _ObjectStatsTotalUserCPUTime: return ObjectStatsTotalUserCPUTime;
    case _ObjectStatsTotalCalls: return ObjectStatsTotalCalls;
    case _ObjectStatsElapsedObjectTime: return ObjectStatsElapsedObjectTime;
    case _ObjectStatsElapsedServerTime: return ObjectStatsElapsedServerTime;
    case _ObjectStatsStatus: return ObjectStatsStatus;
    case _ObjectStatsNumIndices: return ObjectStatsNumIndices;

      default:
	// Codes below 0 or above 7 fall through to here. For example, from_int(8) throws BAD_PARAM
	// with a message ending in [0..7]: 8.
	throw new BAD_PARAM("Enum out of range: [0..7]: " + ___value);
    }
  }

  private ObjectStats(int value)
  {
    __value = value;
  }

  /**
   * Starts at 0 but is always overwritten by the constructor, so each instance holds the code it
   * was built with.
   */
  private int __value = 0;
}
