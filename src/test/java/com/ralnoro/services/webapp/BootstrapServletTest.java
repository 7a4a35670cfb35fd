/*
 * Runs BootstrapServlet's init and doGet with servlet API objects that are dynamic proxies
 * answering from maps, against a metadata server started by StandInServer. The config names
 * local.properties, the context serves its text under /WEB-INF/conf, and the response writes into
 * an in-memory page. init must run before doGet, which renders the Bootstrap state. Console output
 * is discarded, the Bootstrap singleton is reset in finally, and the page is then checked for the
 * deployed service proxies, the port and a suppressed password.
 */
package com.ralnoro.services.webapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

import com.ralnoro.services.deployment.StandInServer;

import omrstandin.MetadataServer;

/**
 * Init starts the Bootstrap from the local file named in web.xml (under WEB-INF/conf), which
 * deploys the services of the metadata server named there (the stand-in); GET shows the Bootstrap
 * state, its deployed services, without the password.
 */
public class BootstrapServletTest {

  /** Answers calls by "method:argument" (or "method") from the given map, null otherwise. */
  private static Object proxy(Class<?> type, final Map<String, Object> answers) {
    return Proxy.newProxyInstance(BootstrapServletTest.class.getClassLoader(), new Class[] {type},
        new InvocationHandler() {
          public Object invoke(Object p, Method m, Object[] a) {
            // For example, getInitParameter("localPropsFile") looks up
            // getInitParameter:localPropsFile, while getServletContext(), with no arguments, looks
            // up getServletContext. A missing key gives null, which the proxy turns into a
            // NullPointerException for a primitive return type.
            return answers.get(a != null && a.length == 1 ? m.getName() + ":" + a[0] : m.getName());
          }
        });
  }

  @Test
  public void initDeploysAndGetShowsState() throws Exception {
    File log = File.createTempFile("services", ".log");
    MetadataServer server = StandInServer.start(StandInServer.services(log.getPath()));
    int port = server.getPort();
    String file = "omr_host=127.0.0.1\nomr_port=" + port + "\nomr_user=admin\nomr_password=pw\n"
        + "omr_repository=Foundation\nsoftware_component=Test Deployment\n";
    Map<String, Object> context = new HashMap<String, Object>();
    // A single ByteArrayInputStream is stored, so a second read of the file would find it already
    // consumed.
    context.put("getResourceAsStream:/WEB-INF/conf/local.properties", new ByteArrayInputStream(file.getBytes()));
    Map<String, Object> config = new HashMap<String, Object>();
    // init must resolve this bare file name under /WEB-INF/conf to reach the stream stored above.
    config.put("getInitParameter:localPropsFile", "local.properties");
    // getServletContext takes no argument, so it is keyed by the method name alone.
    config.put("getServletContext", proxy(ServletContext.class, context));
    final ByteArrayOutputStream page = new ByteArrayOutputStream();
    Map<String, Object> response = new HashMap<String, Object>();
    // Every byte the servlet writes lands in page. isReady and setWriteListener only satisfy the
    // abstract methods that the stream requires for non-blocking output.
    response.put("getOutputStream", new ServletOutputStream() {
      public void write(int b) {
        page.write(b);
      }

      public boolean isReady() {
        return true;
      }

      public void setWriteListener(WriteListener listener) {
      }
    });
    BootstrapServlet servlet = new BootstrapServlet();

    PrintStream out = System.out;
    // Console output goes to a buffer nobody reads and is restored in finally.
    System.setOut(new PrintStream(new ByteArrayOutputStream(), true));
    try {
      servlet.init((ServletConfig) proxy(ServletConfig.class, config));
      // The request proxy answers every call with null, so doGet must get by without request data.
      servlet.doGet((HttpServletRequest) proxy(HttpServletRequest.class, new HashMap<String, Object>()),
          (HttpServletResponse) proxy(HttpServletResponse.class, response));
    } finally {
      System.setOut(out);
      // The Bootstrap singleton is shared across the JVM, so it is reset before the server stops.
      Bootstrap.getInstance().reset();
      server.stop();
      log.delete();
    }
    String shown = page.toString();
    assertTrue(shown, shown.contains("LoggingServiceProxy") && shown.contains("UserServiceProxy"));
    // The page lists the properties, so the port must appear as omr_port= followed by its number.
    assertTrue(shown, shown.contains("omr_port=" + port));
    // The password value must be shown as -suppressed-, and no =pw may appear anywhere on the
    // page.
    assertTrue(shown, shown.contains("omr_password= -suppressed-"));
    assertFalse(shown, shown.contains("=pw"));
  }
}
