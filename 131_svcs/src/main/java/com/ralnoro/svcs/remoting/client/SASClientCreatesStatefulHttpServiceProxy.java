package com.ralnoro.svcs.remoting.client;

import com.ralnoro.svcs.registry.client.ServiceRegistryInterface;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulProxyFactory;

import java.util.HashMap;
import java.util.Map;

import org.aopalliance.intercept.MethodInvocation;
import org.apache.log4j.Logger;

/**
 * A Spring FactoryBean proxy implementation that retrieves a
 * target service for it's backing service to execute on.
 *
 */
public class SASClientCreatesStatefulHttpServiceProxy
    extends SASClientHttpServiceProxy {

  private static final Logger LOGGER = Logger.getLogger(SASClientCreatesStatefulHttpServiceProxy.class);

  private Map<String, Object> returnsStatefulMethodsMap = new HashMap<String, Object>(1);

  /**
   * Null-args constructor; the {@link ServiceRegistryInterface} used for service
   * lookups must be set before use.
   *
   */
  public SASClientCreatesStatefulHttpServiceProxy() { }

  /**
   * Creates a new proxy factory using the designated {@link ServiceRegistryInterface} to
   * do service lookups.
   *
   * @param serviceRegistry The registry implementation to use for service lookups.
   */
  public SASClientCreatesStatefulHttpServiceProxy(ServiceRegistryInterface serviceRegistry) {
    super(serviceRegistry);
  }

  /**
   * Creates a new proxy factory using the designated {@link ServiceRegistryInterface} to
   * do service lookups and retrieve the given registered service interface.
   *
   * @param serviceRegistry The registry to do service lookups on.
   * @param serviceInterface The registered service interface to get a proxy for.
   */
  public SASClientCreatesStatefulHttpServiceProxy(ServiceRegistryInterface serviceRegistry, Class<?> serviceInterface) {
    super(serviceRegistry, serviceInterface);
  }

  public void setReturnsStatefulMethodsMap(Map<String, Object> returnsStatefulMethodsMap) {
    this.returnsStatefulMethodsMap = returnsStatefulMethodsMap;
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Service returns stateful services");
    }
  }

  @Override
  public Object invoke(MethodInvocation mi) throws Throwable {

    Object result = super.invoke(mi);

    // Listed method names return a stateful object; that object, not the remote result, is wrapped
    // in a stateful proxy.
    if (returnsStatefulMethodsMap.containsKey(mi.getMethod().getName())) {
      Object statefulObj = returnsStatefulMethodsMap.get(mi.getMethod().getName());
      // An empty-string entry means this factory's own proxy object is used as the stateful
      // target.
      if (statefulObj.equals("")) {
        statefulObj = getObject();
      }
      // The declared return type of the method sets the interface the stateful proxy implements.
      Class<?> statefulClass = mi.getMethod().getReturnType();
      return StatefulProxyFactory.getProxy(statefulObj, statefulClass, useInterfaceClassLoader);
    } else {
      return result;
    }
  }

}
