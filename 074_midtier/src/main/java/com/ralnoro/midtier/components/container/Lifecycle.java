package com.ralnoro.midtier.components.container;

import org.picocontainer.MutablePicoContainer;

/**
 * <p>The interface <code>Lifecycle</code> is implemented by the container
 * adapters to allow each adapter to perform any common Startup operations.</p>
 *
 */

public interface Lifecycle {
  
  /**
   * Is called when the container is started. Implementers use this to insert 
   * any additional components that are needed to be available in the 
   * container (e.g. container-specific services).
   * 
   * @param container the container in which to place the service implementations.
   * @throws LifecycleException if startup of the component failed.
   */
  public void doStartup(MutablePicoContainer container) throws LifecycleException;
  
  /**
   * Is called when the container is to be shut down. Implementers use this to 
   * perform any additional cleanup operation that can be done.
   * 
   * @param container the container that is being shut down.
   * @throws LifecycleException if the shutdown of the component failed.
   */
  public void doShutdown(MutablePicoContainer container) throws LifecycleException;
}
