/*
 * Base client error type; the single-argument form passes a null cause upward.
 */
package com.ralnoro.launcher.client;

public class LauncherClientException extends LauncherRuntimeException {

  LauncherClientException(Error error) {
    this(error, null);
  }

  LauncherClientException(Error error, Throwable cause) {
    super(error, cause);
  }

}
