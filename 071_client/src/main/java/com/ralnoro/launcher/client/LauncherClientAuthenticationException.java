/*
 * Authentication failure type; the single-argument constructor delegates with a null cause.
 */
package com.ralnoro.launcher.client;

public class LauncherClientAuthenticationException extends LauncherClientException {

  LauncherClientAuthenticationException(Error error) {
    this(error, null);
  }

  LauncherClientAuthenticationException(Error error, Throwable cause) {
    super(error, cause);
  }

}
