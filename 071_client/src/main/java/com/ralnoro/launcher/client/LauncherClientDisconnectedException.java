/*
 * Launcher exception for calls made while disconnected; the one-argument constructor supplies a
 * null cause.
 */
package com.ralnoro.launcher.client;

public class LauncherClientDisconnectedException extends LauncherException {

  LauncherClientDisconnectedException(Error error) {
    this(error, null);
  }

  LauncherClientDisconnectedException(Error error, Throwable cause) {
    super(error, cause);
  }

}
