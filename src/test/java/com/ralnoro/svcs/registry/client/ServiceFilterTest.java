/*
 * Builds one service with an explicit REST kind and two with the older boolean flags. It checks
 * which filters exclude which service, the kind derived from the flags, and the path of each kind.
 */
package com.ralnoro.svcs.registry.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Registered services as the registry client sees them: kind from the old flags, filters by kind, paths by kind. */
public class ServiceFilterTest {

  @Test
  public void filtersServicesByKind() {
    RegisteredService rest = new RegisteredService("Content", "http://localhost/rest/content", "I",
        ServiceType.REST, true, false, 1, 2, 3);
    // The flags true, true, false give SOAP here, while true, false, false give JAVA on the next
    // line.
    RegisteredService soap = new RegisteredService("Registry", "http://localhost/services/r", "I", true, true, false);
    RegisteredService java = new RegisteredService("Session", "http://localhost/remote/s", "I", true, false, false);

    // isFiltered returning true means the filter excludes the service.
    assertFalse(new RESTServiceFilter().isFiltered(rest));
    assertTrue(new XMLServiceFilter().isFiltered(rest));
    assertTrue(new RESTServiceFilter().isFiltered(soap));
    assertEquals(ServiceType.SOAP, soap.getServiceType());
    assertEquals(ServiceType.JAVA, java.getServiceType());
    assertEquals("remote", ServiceType.JAVA.toPath());
    assertEquals("rest", ServiceType.REST.toPath());
  }
}
