package com.ralnoro.svcs.registry.client;

import com.ralnoro.svcs.authentication.client.SecurityContext;

/**
 * The service registration
 */
public interface ServiceRegistrationInterface {

  /**
   * Register a service in the service registry
   * @deprecated
   * @param service
   *          the service to register with the service registry
   * @param authToken
   *          an authentication token
   * 
   */
	@Deprecated
  public void register(RegisteredService service, String authToken);

  /**
   * Register a service in the service registry using the implied security context
   *
   * @param service
   *          The service to register with the service registry
   */
  public void register(RegisteredService service);
  
  /**
   * Register a service in the service registry
   * @deprecated
   * @param ctx
   *          security context
   * @param service
   *          the service to register with the service registry
   * @param authToken
   *          an authentication token
   */
	@Deprecated
  public void register(SecurityContext ctx, RegisteredService service, String authToken);

  /**
   * Un-register a service from the service registry
   * @deprecated
   * @param service
   *          the service to be removed from the service registry
   * @param authToken
   *          an authentication token
   */
	@Deprecated
  public void unregister(RegisteredService service, String authToken);

  /**
   * Un-register a service from the service registry using the implied security context
   *
   * @param service
   *          the service to be removed from the service registry
   */
  public void unregister(RegisteredService service);
}
