package com.ralnoro.svcs.registry.client;

import com.ralnoro.svcs.authentication.client.SecurityContext;

import java.util.List;
import java.util.Map;

/**
 * The service registry interface
 */
public interface ServiceRegistryInterface {

  /**
   * @return a map of Registered Services to all registered Services.
   * @deprecated
   */
  @Deprecated
  public Map<String, RegisteredService> getAllServices(SecurityContext ctx);
  
  /**
   * Get all registered Services using the implied security context
   *
   * @return a map of Registered Services to all registered Services.
   */
  public Map<String, RegisteredService> getAllServices();

  /**
   * @deprecated 
   * @return a map of {@link RegisteredService}.
   */
  @Deprecated
  public Map<String, RegisteredService> getServices(SecurityContext ctx, String name);
  
  /**
   * Get a map of {@link RegisteredService} by its name
   * 
   * @return a map of {@link RegisteredService}.
   */
  public Map<String, RegisteredService> getServices(String name);

  /**
   * @deprecated
   */
  @Deprecated
  public Map<String, RegisteredService> getServices(SecurityContext ctx, List<ServiceFilterInterface> filters);
  
  /**
   * Get a map of {@link RegisteredService} using the implied security context
   *
   * @return a map of {@link RegisteredService}.
   */
  public Map<String, RegisteredService> getServices(List<ServiceFilterInterface> filters);
  
  /**
   * @deprecated
   * @param ctx
   *          security context
   * @param name
   *          name of the service
   * @return the {@link RegisteredService}.
   */
  @Deprecated
  public RegisteredService getService(SecurityContext ctx, String name);

  /**
   * Get a single service by its name using the implied security context
   *
   * @param name
   *          name of the service
   * @return the {@link RegisteredService}.
   */
  public RegisteredService getService(String name);

  /**
   * Get a single service by name, along with version information.
   * @deprecated
   * @param ctx
   *          security context
   * @param params
   *          the parameter object that contains information used to get the
   *          service (in this case minimially the name and the min and max
   *          versions)
   * @return the registered service that matches the parameter object
   */
  @Deprecated
  public RegisteredService getService(SecurityContext ctx, ServiceParameters params);
  
  /**
   * Get a single service by name, along with version information using the implied security context
   * 
   * @param params
   *          the parameter object that contains information used to get the
   *          service (in this case minimially the name and the min and max
   *          versions)
   * @return the registered service that matches the parameter object
   */
  public RegisteredService getService(ServiceParameters params);

  /**
   * Get a service by its interface
   * @deprecated
   * @param ctx
   *          security context
   * @param serviceInterface
   *          the interface that the service exposes
   * @return the registered service that matches the interface
   */
  @Deprecated
  public RegisteredService getServiceByInterface(SecurityContext ctx, String serviceInterface);
  
  /**
   * Get a service by its interface using the implied security context
   *
   * @param serviceInterface
   *          the interface that the service exposes
   * @return the registered service that matches the interface
   */
  public RegisteredService getServiceByInterface(String serviceInterface);

  /**
   * Causes the service registry to reload, ensuring that up to date 
   * information is retrieved when performing activities on the registry.
   */
  public void reload();
}
