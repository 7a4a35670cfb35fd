/*
 * A SynchronizationItemException subtype for an item that already exists; it holds no extra state
 * and forwards path, message and any cause unchanged.
 */
package com.ralnoro.svcs.content.synchronization.client.exception;

public class SynchronizationItemExistsException extends SynchronizationItemException {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 1L;

  public SynchronizationItemExistsException(String path, String message) {
    super(path, message);
  }

  public SynchronizationItemExistsException(String path, String message, Throwable cause) {
    super(path, message, cause);
  }
}
