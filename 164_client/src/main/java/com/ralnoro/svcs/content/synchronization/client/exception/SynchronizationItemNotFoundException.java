/*
 * A SynchronizationItemException subtype for an item that is not found; it adds nothing, and each
 * constructor forwards the path, message and optional cause unchanged.
 */
package com.ralnoro.svcs.content.synchronization.client.exception;

public class SynchronizationItemNotFoundException extends SynchronizationItemException {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 1L;

  public SynchronizationItemNotFoundException(String path, String message) {
    super(path, message);
  }

  public SynchronizationItemNotFoundException(String path, String message, Throwable cause) {
    super(path, message, cause);
  }
}
