/*
 * Starts a local HTTP server that records the request URI and body and answers with a SOAP
 * envelope listing one service. It installs a stub authentication client, then checks that the
 * registry client sends a ticket in the query and a registry request in the body. Finally it
 * checks that service names map to the returned addresses.
 */
package com.ralnoro.svcs.commons.webservice.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Test;

import com.ralnoro.svcs.security.authentication.client.AuthenticationClient;
import com.ralnoro.svcs.security.authentication.client.AuthenticationClientHolder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/** The service registry asked over SOAP, with a ticket, for the services' addresses. */
public class ServiceRegistryClientTest {

  /**
   * Namespace given to the Services elements of the canned response.
   */
  private static final String NS = "http://www.ralnoro.com/xml/schema/sas-svcs/serviceregistry-9.2";

  private HttpServer server;

  @After
  public void stop() {
    // Removes the stub client that the test installed in the holder, then stops the server without
    // delay.
    AuthenticationClientHolder.clear();
    if (server != null) {
      server.stop(0);
    }
  }

  @Test
  public void readsServiceAddressesFromRegistry() throws Exception {
    // Index 0 receives the request URI and index 1 the request body; the handler writes them and
    // the test reads them after the call.
    final String[] request = new String[2];
    // Port 0 lets the system pick a free port, which is read back when the client URL is built.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/sr", new HttpHandler() {
      public void handle(HttpExchange ex) throws IOException {
        request[0] = ex.getRequestURI().toString();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] b = new byte[4096];
        // Reads the whole request body in 4096-byte chunks until read returns no more bytes.
        for (int n; (n = in.read(b)) > 0;) {
          body.write(b, 0, n);
        }
        request[1] = body.toString("UTF-8");
        byte[] out = ("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
            + "<r:Services xmlns:r=\"" + NS + "\"><r:Service><r:Name>Svc</r:Name>"
            + "<r:Url>http://127.0.0.1/svc</r:Url></r:Service></r:Services></soap:Body></soap:Envelope>").getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        ex.close();
      }
    });
    server.start();
    AuthenticationClientHolder.set(new AuthenticationClient() {
      public String getTicketGrantingTicket() {
        return "TGT-1";
      }

      public String acquireTicket(String service) {
        return "ST-1";
      }
    });

    ServiceRegistryClient client = new ServiceRegistryClient("http://127.0.0.1:" + server.getAddress().getPort() + "/sr");
    client.obtainServices();
    // The ticket travels as a query parameter on the registry path.
    assertTrue(request[0], request[0].startsWith("/sr?ticket="));
    assertTrue(request[1].contains("ServiceRegistryRequest"));
    assertEquals("http://127.0.0.1/svc", client.getServiceURL("Svc"));
    // A name that does not appear in the response yields null.
    assertNull(client.getServiceURL("Nope"));
  }
}
