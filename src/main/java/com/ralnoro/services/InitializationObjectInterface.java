package com.ralnoro.services;

import java.io.Serializable;

/**
 * An initialization object handed to a service factory inside a service configuration: it carries
 * the information a service needs to initialize itself. Implemented by
 * {@link ServiceInitializationObject}.
 */
public interface InitializationObjectInterface extends Serializable
{
  /**
   * Returns the initialization information; the caller casts it to the type it expects.
   * @return the initialization information, or null if none was set
   */
  public Object getInitializationObject();
}
