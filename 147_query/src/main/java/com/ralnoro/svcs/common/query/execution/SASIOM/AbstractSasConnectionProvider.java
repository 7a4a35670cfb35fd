package com.ralnoro.svcs.common.query.execution.SASIOM;

import com.ralnoro.services.connection.ConnectionFactoryAdminInterface;
import com.ralnoro.services.connection.ConnectionInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Define behavior for a simple SAS IOM connection provider to share.
 */
public abstract class AbstractSasConnectionProvider implements SasConnectionProviderInterface {

  /**
   * Set before cleanup runs, so a cleanup that throws still leaves the provider marked dead and is
   * never retried.
   */
  protected boolean isDead = false;
  /**
   * Not synchronized; concurrent register, unregister and cleanupConnections calls need external
   * coordination.
   */
  private final List<ConnectionInterface> cxs = new ArrayList<ConnectionInterface>();

  protected abstract void cleanup(boolean graceful);

  /**
   * Gracefully cleans up this provider; only the first call has an effect.
   */
  @Override
  public void shutdown() {
    if (!isDead) {
      isDead = true;
      cleanup(true);
    }
  }

  /**
   * Forcibly cleans up this provider; only the first call has an effect.
   */
  @Override
  public void destroy() {
    if (!isDead) {
      isDead = true;
      cleanup(false);
    }
  }
  
  /**
   * A null server is ignored, so subclasses may call this before the factory manager was ever
   * created.
   */
  protected void cleanupConnnectionFactoryManager(ConnectionFactoryAdminInterface __server, boolean graceful) {
    if (__server != null) {
      if (graceful) {
        __server.shutdown();
      } else {
        __server.destroy();
      }
    }
  }

  /**
   * Closes every registered connection, then forgets them all; a close that throws stops the loop
   * and leaves the list uncleared.
   */
  protected void cleanupConnections() {
    for (ConnectionInterface cx : cxs) {
      cx.close();
    }
    cxs.clear();
  }

  public boolean register(ConnectionInterface cx) {
    return cxs.add(cx);
  }

  public boolean unregister(ConnectionInterface cx) {
    return cxs.remove(cx);
  }

  @Override
  public void close(ConnectionInterface cx) {
    // Closes first, then unregisters, so an exception from close leaves the connection still
    // registered.
    cx.close();
    unregister(cx);
  }

}
