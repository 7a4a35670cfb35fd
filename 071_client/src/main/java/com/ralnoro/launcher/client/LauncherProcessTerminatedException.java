/*
 * Signals an already-terminated process; the one-argument constructor delegates with a null cause.
 */
package com.ralnoro.launcher.client;

public class LauncherProcessTerminatedException extends LauncherException {

  LauncherProcessTerminatedException(Error error) {
    this(error, null);
  }

  LauncherProcessTerminatedException(Error error, Throwable cause) {
    super(error, cause);
  }

}
