/*
 * Wraps a component instance in a dynamic proxy that times and logs its interface method calls.
 */
package com.ralnoro.midtier.components.container.decorators;

import java.lang.reflect.InvocationHandler;
import java.util.Map;

import org.picocontainer.ComponentAdapter;

public class TimingDecorator extends BaseProxyDecorator {

  /*
   * @see
   * com.ralnoro.midtier.components.container.Decorator#decorate(org.picocontainer
   * .ComponentAdapter, java.util.Map)
   */
  public Object decorate(ComponentAdapter componentObject, Map config) {

    // The handler gets the adapter itself and resolves the instance on its own.
    InvocationHandler handler = new TimingProxy(componentObject, config);

    Object subject = componentObject
        .getComponentInstance();

    // A null result means the instance implements no interfaces, so the plain instance is returned
    // untimed.
    Object decoratedObject = generateProxyForComponent(handler, subject, config);
    if (decoratedObject == null) {
      decoratedObject = subject;
    }

    return decoratedObject;
  }

}
