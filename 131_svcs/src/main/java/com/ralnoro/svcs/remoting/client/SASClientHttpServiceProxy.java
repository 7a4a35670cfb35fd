package com.ralnoro.svcs.remoting.client;

import com.ralnoro.svcs.registry.client.RegisteredService;
import com.ralnoro.svcs.registry.client.ServiceRegistryInterface;

import org.aopalliance.intercept.MethodInvocation;
import org.springframework.beans.factory.BeanClassLoaderAware;
import org.springframework.remoting.httpinvoker.HttpInvokerRequestExecutor;

/**
 * A Spring FactoryBean proxy implementation that retrieves a
 * target service for it's backing service to execute on.
 *
 */
public class SASClientHttpServiceProxy
    extends SASClientTicketingProxy {

  /**
   * Stands in for the real URL, which is looked up in the registry only on the first initialize.
   */
  private static final String SERVICE_URL_PLACEHOLDER = "placeholder";

  private ServiceRegistryInterface registry;
  protected boolean useInterfaceClassLoader = true;

  /**
   * Null-args constructor; the {@link ServiceRegistryInterface} used for service
   * lookups must be set before use.
   *
   */
  public SASClientHttpServiceProxy() { }

  /**
   * Creates a new proxy factory using the designated {@link ServiceRegistryInterface} to
   * do service lookups.
   *
   * @param serviceRegistry The registry implementation to use for service lookups.
   */
  public SASClientHttpServiceProxy(ServiceRegistryInterface serviceRegistry) {
    setServiceRegistry(serviceRegistry);
  }

  /**
   * Creates a new proxy factory using the designated {@link ServiceRegistryInterface} to
   * do service lookups and retrieve the given registered service interface.
   *
   * @param serviceRegistry The registry to do service lookups on.
   * @param serviceInterface The registered service interface to get a proxy for.
   */
  public SASClientHttpServiceProxy(ServiceRegistryInterface serviceRegistry, Class<?> serviceInterface) {
    // A null serviceInterface throws NullPointerException here instead of
    // IllegalArgumentException.
    if (!serviceInterface.isInterface()) {
      throw new IllegalArgumentException("Class given to SASClientHttpServiceProxy must be an interface. " +
                                         serviceInterface.getName() + "is not.");
    }
    setServiceRegistry(serviceRegistry);
    setServiceInterface(serviceInterface);
  }

  public final void setServiceRegistry(ServiceRegistryInterface serviceRegistry) {
    this.registry = serviceRegistry;
  }

  public void setUseInterfaceClassLoader(boolean useInterfaceClassLoader) {
    this.useInterfaceClassLoader = useInterfaceClassLoader;
  }

  @Override
  protected synchronized void initialize(MethodInvocation mi) {

    Class<?> serviceInterface = getServiceInterface();

    RegisteredService registeredService = null;

    // The registry is searched by the interface's fully qualified name.
    registeredService = registry.getServiceByInterface(serviceInterface.getName());

    if (null == registeredService) {
      throw new IllegalStateException(
          "Proxy was unable to find a backing service using criteria: " + "serviceInterface="
              + getServiceInterface().getName() + ", registry=" + registry);
    }

    // Must be set before super.initialize, which transforms this URL and adds the ticket.
    setServiceUrl(registeredService.getUrl());
    super.initialize(mi);
  }

  @Override
  public void afterPropertiesSet() {

    if (null == getServiceInterface()) {
      throw new IllegalStateException("Proxy requires a serviceInterface.");
    }

    if (null == registry) {
      throw new IllegalStateException("Proxy does not have required property serviceRegistry.");
    }

    // Set before super.afterPropertiesSet, which needs some service URL to be present.
    setServiceUrl(SERVICE_URL_PLACEHOLDER);

    // Results are deserialized with the service interface's class loader so that its types resolve
    // on that loader.
    if (useInterfaceClassLoader) {
      ClassLoader interfaceClassLoader = getServiceInterface().getClassLoader();
      setBeanClassLoader(interfaceClassLoader);
      HttpInvokerRequestExecutor executor = getHttpInvokerRequestExecutor();
      if (executor instanceof BeanClassLoaderAware) {
        ((BeanClassLoaderAware)executor).setBeanClassLoader(interfaceClassLoader);
      }
    }

    super.afterPropertiesSet();
  }

}
