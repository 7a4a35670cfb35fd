/*
 * A SynchronizationItemException subtype for an item marked for add; it carries no extra state,
 * and both constructors forward path, message and optional cause unchanged.
 */
package com.ralnoro.svcs.content.synchronization.client.exception;

public class SynchronizationItemMarkedForAddException extends
		SynchronizationItemException {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 1L;

  public SynchronizationItemMarkedForAddException(String path, String message) {
    super(path, message);
  }

  public SynchronizationItemMarkedForAddException(String path, String message, Throwable cause) {
    super(path, message, cause);
  }
}
