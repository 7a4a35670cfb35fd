package com.ralnoro.midtier.components.container;

import java.io.Reader;
import java.util.List;

import org.picocontainer.MutablePicoContainer;

/**
 * <p><code>ContainerComposer</code> is an interface for an IoC container 
 * composer. The container composer is the class responsible for creating and
 * populating the IoC container.</p>
 * 
 */
public interface ContainerComposer {

  /**
   * Composes the IoC container.
   * 
   * @param storageContext the storage context.
   * @param containerConfigReader a reader for the IoC container configuration.
   * @param applicationClassLoader the application's class loader.
   * @param appList a list of weblist applications installed in the application.
   * @return the initialized IoC container.
   * @throws ContainerCompositionException if an error occurs composing the IoC 
   *  container.
   */
  public MutablePicoContainer compose(StorageContext storageContext, Reader containerConfigReader, ClassLoader applicationClassLoader, List appList) 
    throws ContainerCompositionException;
  
}
