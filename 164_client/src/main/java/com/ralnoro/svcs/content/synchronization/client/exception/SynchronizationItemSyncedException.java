package com.ralnoro.svcs.content.synchronization.client.exception;

/**
 * Indicates that the item at the specified path is already synchronized.
 *
 */
public class SynchronizationItemSyncedException extends SynchronizationItemException {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 1L;

  /**
   * The path names the already synchronized item and is handed to the superclass along with the
   * message.
   */
  public SynchronizationItemSyncedException(String path, String message) {
    super(path, message);
  }

  public SynchronizationItemSyncedException(String path, String message, Throwable cause) {
    super(path, message, cause);
  }
}
