/*
 * A SynchronizationItemException subtype for an invalid path; it adds no fields, and both
 * constructors forward the path, message and optional cause to the superclass.
 */
package com.ralnoro.svcs.content.synchronization.client.exception;

public class SynchronizationItemInvalidPathException extends SynchronizationItemException {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 1L;

  public SynchronizationItemInvalidPathException(String path, String message) {
    super(path, message);
  }

  public SynchronizationItemInvalidPathException(String path, String message, Throwable cause) {
    super(path, message, cause);
  }
}
