/*
 * Enumerates nine server state codes, 0 through 8, from not started through running and paused to
 * stopped, each with one shared ServerState instance. value() exposes the code, and from_int
 * converts a code back into its instance. Any other code makes from_int throw CORBA's BAD_PARAM.
 */
package com.ralnoro.iom.SASIOMCommon;

import org.omg.CORBA.BAD_PARAM;

/**
 * This value expresses the enum definition of server state values
 */
public final class ServerState
{
  public static final int _ServerStateNotStarted = 0;
  public static final int _ServerStateStartPending = 1;
  public static final int _ServerStateRunning = 2;
  public static final int _ServerStatePausePending = 3;
  public static final int _ServerStatePaused = 4;
  public static final int _ServerStateContinuePending = 5;
  public static final int _ServerStateDeferredStop = 6;
  public static final int _ServerStateStopPending = 7;
  /**
   * Stopped is the highest code, 8, which sets the upper bound checked in from_int.
   */
  public static final int _ServerStateStopped = 8;

  public static final ServerState ServerStateNotStarted = new ServerState(_ServerStateNotStarted);
  public static final ServerState ServerStateStartPending = new ServerState(_ServerStateStartPending);
  public static final ServerState ServerStateRunning = new ServerState(_ServerStateRunning);
  public static final ServerState ServerStatePausePending = new ServerState(_ServerStatePausePending);
  public static final ServerState ServerStatePaused = new ServerState(_ServerStatePaused);
  public static final ServerState ServerStateContinuePending = new ServerState(_ServerStateContinuePending);
  public static final ServerState ServerStateDeferredStop = new ServerState(_ServerStateDeferredStop);
  public static final ServerState ServerStateStopPending = new ServerState(_ServerStateStopPending);
  public static final ServerState ServerStateStopped = new ServerState(_ServerStateStopped);

  public int value()
  {
    return __value;
  }

  /**
   * Maps a code to its shared instance. For example, 2 yields ServerStateRunning and 6 yields
   * ServerStateDeferredStop.
   */
  public static ServerState from_int(int ___value)
  {
    switch(___value)
    {
    case _ServerStateNotStarted: return ServerStateNotStarted;
    case _ServerStateStartPending: return ServerStateStartPending;
    case _ServerStateRunning: return ServerStateRunning;
    case _ServerStatePausePending: return ServerStatePausePending;
    case _ServerStatePaused: return ServerStatePaused;
    case _ServerStateContinuePending: return ServerStateContinuePending;
    case _ServerStateDeferredStop: return ServerStateDeferredStop;
    case _ServerStateStopPending: return ServerStateStopPending;
    case _ServerStateStopped: return ServerStateStopped;

      default:
	// A code such as 9 or -1 reaches this default and throws BAD_PARAM with the message Enum out
	// of range: [0..8]: 9 or Enum out of range: [0..8]: -1.
	throw new BAD_PARAM("Enum out of range: [0..8]: " + ___value);
    }
  }

  /**
   * Private, so callers obtain states only through the static fields or from_int.
   */
  private ServerState(int value)
  {
    __value = value;
  }

  private int __value = 0;
}
