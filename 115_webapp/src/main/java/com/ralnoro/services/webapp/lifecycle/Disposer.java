package com.ralnoro.services.webapp.lifecycle;

/**
 * A disposer responsible for cleanup of a particular kind of remote
 * object that is placed into an HttpSession. Implementations of this interface
 * are registered with a RemoteObjectDisposer.
 */
public interface Disposer {
  /**
   * Called once per matching registration; the registry is passed so a disposer can dispose nested
   * objects through it.
   */
  public void dispose(Object obj, RemoteObjectDisposer disposerRegistry);
}
