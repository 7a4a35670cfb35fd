package com.ralnoro.svcs.cluster.client;

/**
 * Defines operations that can be performed using the SessionUtilityService.
 */
public abstract interface SessionUtilityServiceInterface
{
  /**
   * Checks the session.
   */
  public abstract int sessionCheck();
}
