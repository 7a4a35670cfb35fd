package com.ralnoro.svcs.registry.client;

import java.io.Serializable;

/**
 * Filters services based on their service type <br>
 * - Any service that is not REST type is filtered
 *
 */
public class RESTServiceFilter implements ServiceFilterInterface, Serializable {

  private static final long serialVersionUID = 1L;
  
  public boolean isFiltered(RegisteredService s) {
    // A service whose type is null is also filtered, since null never equals REST.
    return s.getServiceType() != ServiceType.REST;
  }
}
