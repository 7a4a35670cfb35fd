package com.ralnoro.svcs.registry.client;

import com.ralnoro.svcs.authentication.client.SecurityContext;

import java.util.List;
import java.util.Map;

/**
 * An interface that allows access to soap services.
 */
public interface SoapRegistryInterface {
  /**
   * Get all soap services in the registry.<br>
   * @deprecated
   * @param ctx
   *          security context
   * @return a map of {@link RegisteredService}
   */
  @Deprecated
  public Map<String, RegisteredService> getSoapServices(SecurityContext ctx);
  
  /**
   * Get all soap services in the registry using the implied security context
   *
   * @return a map of {@link RegisteredService}
   */
  public Map<String, RegisteredService> getSoapServices();

  /**
   * Get soap services in the registry using filter(s) <br>
   * @deprecated
   * @param ctx
   *          security context
   * @param filters
   *          A list of {@link ServiceFilterInterface}
   * @return a map of {@link RegisteredService}
   */
  @Deprecated
  public Map<String, RegisteredService> getSoapServices(SecurityContext ctx, List<ServiceFilterInterface> filters);

  /**
   * Get soap services in the registry using filter(s)<br>
   *
   * @param filters
   *          A list of {@link ServiceFilterInterface}
   * @return a map of {@link RegisteredService}
   */
  public Map<String, RegisteredService> getSoapServices(List<ServiceFilterInterface> filters);

  /**
   * Get a single soap service using its name <br>
   * @deprecated
   * @param ctx
   *          security context
   * @param name
   *          name of the service
   * @return {@link RegisteredService}
   */
  @Deprecated
  public RegisteredService getSoapService(SecurityContext ctx, String name);

  /**
   * Get a single soap service using its name using the implied security context
   *
   * @param name
   *          name of the service
   * @return {@link RegisteredService}
   */
  public RegisteredService getSoapService(String name);

  /**
   * Get a single soap service using the specified parameters<br>
   * @deprecated
   * @param ctx
   *          security context
   * @param params
   *          service parameters
   * @return {@link RegisteredService}
   */
  @Deprecated
  public RegisteredService getSoapService(SecurityContext ctx, ServiceParameters params);

  /**
   * Get a single soap service using the specified parameters using the implied security context
   *
   * @param params
   *          service parameters
   * @return {@link RegisteredService}
   */
  public RegisteredService getSoapService(ServiceParameters params);
}
