/*
 * A SynchronizationItemException subtype for a checked-out item; it adds no fields, and each
 * constructor forwards path, message and optional cause unchanged.
 */
package com.ralnoro.svcs.content.synchronization.client.exception;

public class SynchronizationItemCheckedOutException extends SynchronizationItemException {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 1L;

  public SynchronizationItemCheckedOutException(String path, String message) {
    super(path, message);
  }

  public SynchronizationItemCheckedOutException(String path, String message, Throwable cause) {
    super(path, message, cause);
  }
}
