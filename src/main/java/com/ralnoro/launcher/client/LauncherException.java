package com.ralnoro.launcher.client;

/**
 * A checked failure of the launcher client a caller is expected to handle (a lost connection, an
 * ended process), whose message is the message of the {@link Error}
 * that says what went wrong.
 */
public class LauncherException extends Exception {

  private static final long serialVersionUID = 1L;

  LauncherException(Error error) {
    this(error, null);
  }

  LauncherException(Error error, Throwable cause) {
    // A null error leaves the message null; the cause is kept either way.
    super(error == null ? null : error.getMessage(), cause);
  }
}
