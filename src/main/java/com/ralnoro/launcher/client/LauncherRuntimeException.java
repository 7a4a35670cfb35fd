package com.ralnoro.launcher.client;

/**
 * An unchecked failure of the launcher client, whose message is the message of the {@link Error} that
 * says what went wrong.
 */
public class LauncherRuntimeException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  LauncherRuntimeException(Error error) {
    this(error, null);
  }

  LauncherRuntimeException(Error error, Throwable cause) {
    // A null error leaves the message null; the cause is kept either way.
    super(error == null ? null : error.getMessage(), cause);
  }
}
