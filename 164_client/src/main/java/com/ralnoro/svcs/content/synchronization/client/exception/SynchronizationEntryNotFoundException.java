/*
 * A SynchronizationEntryException subtype for the not-found case; it adds no state, and both
 * constructors pass the path, message and optional cause straight up.
 */
package com.ralnoro.svcs.content.synchronization.client.exception;

public class SynchronizationEntryNotFoundException extends SynchronizationEntryException {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 1L;

  public SynchronizationEntryNotFoundException(String path, String message) {
    super(path, message);
  }

  public SynchronizationEntryNotFoundException(String path, String message, Throwable cause) {
    super(path, message, cause);
  }
}
