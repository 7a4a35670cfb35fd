/*
 * Drives PicoInitializerServlet and SessionEventTransmitter with proxy-backed servlet objects
 * instead of a servlet container. The mock context keeps attributes in a map, so what the servlet
 * stores at init is what ContainerManagerLocator finds later. Session events carry a session whose
 * context is that same mock. This lets the transmitter reach the container built from the XML and
 * its RecordingListener.
 */
package com.ralnoro.midtier.components.lifecycle.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.junit.Test;

import com.ralnoro.midtier.components.container.impl.ContainerManagerLocator;
import com.ralnoro.midtier.components.events.SessionListener;

/** A web application's component container: built from WEB-INF/containers.xml at start, told of each session. */
public class ComponentContainerWebTest {

  /**
   * Public, static and with a default constructor, so the container can create it by class name
   * from the XML.
   */
  public static class RecordingListener implements SessionListener {
    /**
     * Static because the container, not the test, creates the instance. Shared across tests, so it
     * is cleared before each use.
     */
    static final List<String> EVENTS = new ArrayList<String>();

    public void sessionCreated(String sessionId) { EVENTS.add("+" + sessionId); }
    public void sessionDestroyed(String sessionId) { EVENTS.add("-" + sessionId); }
  }

  /**
   * One root container that registers RecordingListener under the SessionListener interface name
   * as its key.
   */
  private static final String CONTAINERS = "<?xml version=\"1.0\"?>\n<containers version=\"1.0\">\n"
      + "  <container name=\"root\">\n"
      + "    <component key=\"" + SessionListener.class.getName() + "\" class=\"" + RecordingListener.class.getName() + "\"/>\n"
      + "  </container>\n</containers>\n";

  /**
   * The cast holds because the proxy implements exactly the requested interface.
   */
  @SuppressWarnings("unchecked")
  private static <T> T mock(Class<T> type, InvocationHandler handler) {
    return (T) Proxy.newProxyInstance(ComponentContainerWebTest.class.getClassLoader(), new Class[] {type}, handler);
  }

  /**
   * Every method not handled returns null, so a call to any method with a primitive return type
   * would fail with NullPointerException.
   */
  private static ServletContext context(final String containersXml) {
    final Map<String, Object> attributes = new HashMap<String, Object>();
    return mock(ServletContext.class, new InvocationHandler() {
      public Object invoke(Object proxy, Method m, Object[] a) {
        String n = m.getName();
        if (n.equals("getAttribute")) return attributes.get(a[0]);
        if (n.equals("setAttribute")) attributes.put((String) a[0], a[1]);
        if (n.equals("removeAttribute")) attributes.remove(a[0]);
        // Hands out the XML only for this exact path, and only when it is non-null, so
        // context(null) acts as a missing file. Each call gets a fresh stream.
        if (n.equals("getResourceAsStream") && "/WEB-INF/containers.xml".equals(a[0]) && containersXml != null)
          return new ByteArrayInputStream(containersXml.getBytes());
        // Answers both name lookups with the attribute keys rather than with null, so code that
        // iterates them still runs.
        if (n.equals("getInitParameterNames") || n.equals("getAttributeNames")) return java.util.Collections.enumeration(attributes.keySet());
        return null;
      }
    });
  }

  /**
   * The config returns the shared context and an empty parameter enumeration. Callers ignore the
   * returned servlet; only what init stores in the context matters.
   */
  private static PicoInitializerServlet start(final ServletContext context) throws Exception {
    PicoInitializerServlet servlet = new PicoInitializerServlet();
    servlet.init(mock(ServletConfig.class, new InvocationHandler() {
      public Object invoke(Object proxy, Method m, Object[] a) {
        if (m.getName().equals("getServletContext")) return context;
        if (m.getName().equals("getInitParameterNames")) return java.util.Collections.emptyEnumeration();
        return null;
      }
    }));
    return servlet;
  }

  /**
   * The session answers only getServletContext and getId, which are what carry the event to the
   * right container and into the recorded id.
   */
  private static HttpSessionEvent session(final ServletContext context, final String id) {
    HttpSession session = mock(HttpSession.class, new InvocationHandler() {
      public Object invoke(Object proxy, Method m, Object[] a) {
        if (m.getName().equals("getServletContext")) return context;
        if (m.getName().equals("getId")) return id;
        return null;
      }
    });
    return new HttpSessionEvent(session);
  }

  @Test
  public void servletBuildsContainerAndListenerForwardsSessions() throws Exception {
    ServletContext context = context(CONTAINERS);
    start(context);
    // init must have stored a container manager in the context's attributes for the locator to
    // find.
    assertNotNull(new ContainerManagerLocator(context).locate());

    // Clears events left by earlier tests, since the list is static.
    RecordingListener.EVENTS.clear();
    SessionEventTransmitter transmitter = new SessionEventTransmitter();
    transmitter.sessionCreated(session(context, "s1"));
    transmitter.sessionDestroyed(session(context, "s1"));
    // Create and destroy arrive in order as "+s1" and "-s1".
    assertEquals("[+s1, -s1]", RecordingListener.EVENTS.toString());
  }

  @Test
  public void missingConfigurationLeavesNoContainer() throws Exception {
    ServletContext context = context(null);
    start(context);
    // With no containers.xml, init still completes, and the locator finds nothing.
    assertNull(new ContainerManagerLocator(context).locate());
  }
}
