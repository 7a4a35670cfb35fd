/*
 * Builds a ServletContext proxy whose only answer is the properties text for
 * /WEB-INF/conf/sas_metadata_source.properties. That text names the host, port, login, repository
 * and software component of a metadata server started by StandInServer. contextInitialized runs
 * with System.out captured, and the Bootstrap singleton's toString is taken before the singleton
 * is reset in finally. The test then checks that a warning about deprecated values was printed and
 * that the state names a logging and a user service proxy.
 */
package com.ralnoro.services.webapp;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;

import org.junit.Test;

import com.ralnoro.services.deployment.StandInServer;

import omrstandin.MetadataServer;

/**
 * At web application start the listener deploys the services named by
 * WEB-INF/conf/sas_metadata_source.properties from the metadata server (the stand-in).
 */
public class BootstrapContextListenerTest {

  @Test
  public void startDeploysTheComponentsServices() throws Exception {
    File log = File.createTempFile("services", ".log");
    MetadataServer server = StandInServer.start(StandInServer.services(log.getPath()));
    // Java properties text, one key=value per line. The port is the one the server got at start.
    final String file = "omr_host=127.0.0.1\nomr_port=" + server.getPort() + "\nomr_user=admin\nomr_password=pw\n"
        + "omr_repository=Foundation\nsoftware_component=Test Deployment\n";
    ServletContext context = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] {ServletContext.class}, new InvocationHandler() {
          public Object invoke(Object proxy, Method m, Object[] a) {
            // Every other ServletContext call returns null, including getResourceAsStream for any
            // other path.
            return m.getName().equals("getResourceAsStream")
                && "/WEB-INF/conf/sas_metadata_source.properties".equals(a[0])
                ? new ByteArrayInputStream(file.getBytes()) : null;
          }
        });
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    // System.out is swapped for a buffer so the listener's printing can be checked. The original
    // stream is restored in finally.
    System.setOut(new PrintStream(buffer, true));
    String state;
    try {
      new BootstrapContextListener().contextInitialized(new ServletContextEvent(context));
      // The state is read inside the try, because the reset in finally clears the singleton before
      // the assertions run.
      state = Bootstrap.getInstance().toString();
    } finally {
      System.setOut(out);
      // Bootstrap is a JVM-wide singleton, so it is reset here and leaves no deployed services
      // behind for later tests.
      Bootstrap.getInstance().reset();
      server.stop();
      log.delete();
    }
    String printed = buffer.toString();
    // The listener must print a has deprecated values warning for these properties.
    assertTrue(printed, printed.contains("has deprecated values"));
    assertTrue(state, state.contains("LoggingServiceProxy") && state.contains("UserServiceProxy"));
  }
}
