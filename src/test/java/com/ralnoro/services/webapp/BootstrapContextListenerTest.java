package com.ralnoro.services.webapp;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;

import org.junit.Test;

/** At web application start the listener deploys the local services named by WEB-INF/conf/sas_metadata_source.properties. */
public class BootstrapContextListenerTest {

  @Test
  public void startReachesTheMetadataServer() throws Exception {
    ServerSocket probe = new ServerSocket(0);
    int port = probe.getLocalPort();
    probe.close();
    final String file = "omr_host=localhost\nomr_port=" + port + "\nomr_user=admin\nomr_password=secret\n"
        + "omr_repository=Foundation\nsoftware_component=Remote Services\n";
    ServletContext context = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] {ServletContext.class}, new InvocationHandler() {
          public Object invoke(Object proxy, Method m, Object[] a) {
            return m.getName().equals("getResourceAsStream")
                && "/WEB-INF/conf/sas_metadata_source.properties".equals(a[0])
                ? new ByteArrayInputStream(file.getBytes()) : null;
          }
        });
    PrintStream out = System.out;
    PrintStream err = System.err;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    PrintStream capture = new PrintStream(buffer, true);
    System.setOut(capture);
    System.setErr(capture);
    try {
      new BootstrapContextListener().contextInitialized(new ServletContextEvent(context));
    } finally {
      System.setOut(out);
      System.setErr(err);
    }
    String printed = buffer.toString();
    assertTrue(printed, printed.contains("has deprecated values"));
    assertTrue(printed, printed.contains("localhost:" + port));
  }
}
