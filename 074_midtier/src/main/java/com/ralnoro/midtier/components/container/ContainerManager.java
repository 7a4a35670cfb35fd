package com.ralnoro.midtier.components.container;

import java.io.InputStream;
import java.util.List;

import org.picocontainer.PicoContainer;

/**
 * <p><code>ContainerManager</code> is an interface for a component 
 * responsible for managing an IoC container.</p>
 */
public interface ContainerManager {

  /**
   * Gets the IoC container.
   * 
   * @return the IoC container.
   */
  public PicoContainer getContainer();
  
  /**
   * Initializes the IoC container as well as each of the customization points 
   * required, as per the configuration passed in.
   * 
   * @param containerConfig An InputStream for the IoC configuration file. Each
   *  container implementation should be able to locate and handle this 
   *  appropriately (e.g. the load it as a resource).
   * @param lifecycleCustomizers Array of class names (containing an object of 
   *  type Lifecycle) that get called on startup and shutdown.
   * @throws IllegalArgumentException if one or more required configuration
   *  parameters are missing.
   * @throws ContainerCompositionException if one or more containers are unable 
   *  to be instantiated as per configuration.
   * @throws LifecycleException if any one or more objects fail during the 
   *  startup phase.
   */
  public void initializeContainers(InputStream containerConfig, List lifecycleCustomizers) 
    throws IllegalArgumentException, ContainerCompositionException, LifecycleException;
  
  /**
   * Re-initializes the IoC container as well as each of the customization points 
   * required.
   * 
   * @param lifecycleCustomizers Array of class names (containing an object of 
   *  type Lifecycle) that get called on startup and shutdown.
   * @throws IllegalArgumentException if one or more required configuration
   *  parameters are missing.
   * @throws ContainerCompositionException if one or more containers are unable 
   *  to be instantiated as per configuration.
   * @throws LifecycleException if any one or more objects fail during the 
   *  startup phase.
   */
  public void reinitializeContainers(InputStream inputStream, List lifecycleCustomizers) 
    throws IllegalArgumentException, ContainerCompositionException, LifecycleException;

  /**
   * Initializes the IoC container as well as each of the customization points 
   * required, as per the configuration passed in. This method defaults to using
   * the default (i.e., no) customizers.
   * 
   * @param inputStream An InputStream for the IoC configuration file. Each
   *  container implementation should be able to locate and handle this 
   *  appropriately (e.g. the load it as a resource).
   * @throws IllegalArgumentException if one or more required configuration
   *  parameters are missing.
   * @throws ContainerCompositionException if one or more containers are unable 
   *  to be instantiated as per configuration.
   * @throws LifecycleException if any one or more objects fail during the 
   *  startup phase.
   */
  public void initializeContainers(InputStream inputStream)
    throws IllegalArgumentException, ContainerCompositionException, LifecycleException;
  
  /**
   * Re-initializes the IoC container as well as each of the customization points 
   * required.
   * 
   * @param inputStream An InputStream for the IoC configuration file. Each
   *  container implementation should be able to locate and handle this 
   *  appropriately (e.g. the load it as a resource).
   * @throws IllegalArgumentException if one or more required configuration
   *  parameters are missing.
   * @throws ContainerCompositionException if one or more containers are unable 
   *  to be instantiated as per configuration.
   * @throws LifecycleException if any one or more objects fail during the 
   *  startup phase.
   */
  public void reinitializeContainers(InputStream inputStream) 
    throws IllegalArgumentException, ContainerCompositionException, LifecycleException;
  
  /**
   * Shuts down the IoC container.
   * 
   * @throws LifecycleException if any one or more objects fail during the 
   *  shutdown phase.
   */
  public void shutdownContainers() throws LifecycleException;
  
}
