/*
 * Declares a single execute operation with no arguments and no result.
 */
package com.ralnoro.svcs.security.user.server;

public interface UserAccountTimer {
  public void execute();
}
