package com.ralnoro.midtier.components.container.decorators;

import com.ralnoro.midtier.components.container.Decorator;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Map;

/**
 * Base for decorators that wrap a component in a java.lang.reflect.Proxy.
 */
public abstract class BaseProxyDecorator implements Decorator {

  /**
   * Wrap the given object with an InvocationHandler which implements the given
   * behavior.
   * 
   * Make the proxy work with all of the interfaces of this componentObject
   * 
   * @param handler
   *          A class which implements the InvocationHandler interface.
   * @param componentObject
   *          The target component being proxied.
   * @return The proxied component, If no interfaces are available then null
   *         will be returned.
   */
  protected Object generateProxyForComponent(InvocationHandler handler,
      Object componentObject, Map config) {
    // The context class loader must see every interface of the component, or proxy creation fails.
    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

    // Only interfaces declared directly on the concrete class are proxied; interfaces inherited
    // from superclasses are left out, and callers can use the proxy only through the listed ones.
    Class allInterfaces[] = componentObject.getClass().getInterfaces();

    if (allInterfaces.length > 0) {
      // Create and return the proxy
      return Proxy.newProxyInstance(classLoader, allInterfaces, handler);
    } else {
      // A class with no direct interfaces cannot be proxied by java.lang.reflect.Proxy, so null
      // tells the caller to fall back.
      return null;
    }
  }

}
