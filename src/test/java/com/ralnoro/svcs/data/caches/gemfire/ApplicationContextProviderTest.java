/*
 * Checks how the provider derives a name from the servlet context path: the leading slash is
 * dropped, and the root context, whose path is empty, gives an empty name.
 */
package com.ralnoro.svcs.data.caches.gemfire;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.servlet.ServletContext;

import org.junit.Test;

/** The servlet context name the caches are named after. */
public class ApplicationContextProviderTest {

  private static ServletContext contextAt(final String path) {
    return (ServletContext) Proxy.newProxyInstance(ServletContext.class.getClassLoader(),
        new Class<?>[] {ServletContext.class}, new InvocationHandler() {
          public Object invoke(Object proxy, Method method, Object[] args) {
            // Only getContextPath is answered; every other method returns null.
            return "getContextPath".equals(method.getName()) ? path : null;
          }
        });
  }

  @Test
  public void rootContextGivesEmptyName() {
    ApplicationContextProvider provider = new ApplicationContextProvider();
    provider.setServletContext(contextAt("/app"));
    // The name is set through an instance but read through a static getter, so the provider keeps
    // it in shared static state. The second set below overwrites the first.
    assertEquals("app", ApplicationContextProvider.getServletContext());
    provider.setServletContext(contextAt(""));
    assertEquals("", ApplicationContextProvider.getServletContext());
  }
}
