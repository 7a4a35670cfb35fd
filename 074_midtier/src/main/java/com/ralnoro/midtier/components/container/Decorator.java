package com.ralnoro.midtier.components.container;

import java.util.Map;

import org.picocontainer.ComponentAdapter;

/**
 * <p><code>Decorator</code> is an interface for a decorator which is 
 * responsible for "decorating" a component with additional behavior.</p>
 * 
 *
 */
public interface Decorator {

  /**
   * The default logging context used for diagnostics.
   */
  public static final String SAS_LOGGING_CONTEXT = "com.ralnoro.portal.diag";
  
  /**
   * Decorate the object and then return it rather than the
   * actual object instance.
   * 
   * @param componentObject The object to be decorated.
   * @param config The decorator configuration parameters.
   * @return The decorated object. In some cases this could be a simple
   *         proxy of the input object.
   */
  public Object decorate( ComponentAdapter componentObject, Map config );
 
  
}
