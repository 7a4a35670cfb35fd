/*
 * Runs one adapter GET against a local HTTP server that answers "hello" at /page and checks that
 * the body comes back as a string. The adapter goes through its calls in order: init with the
 * request, execute, read the response, then destroy.
 */
package com.ralnoro.webapp.components.content.adapters;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;

import org.junit.Test;

import com.ralnoro.webapp.components.Logger;
import com.sun.net.httpserver.HttpServer;

/** One adapter call against a local HTTP server. */
public class AdapterResponseTest {

    @Test
    public void getReturnsTheResponseBody() throws Exception {
        // Port 0 lets the system choose a free port, which getAddress() reads back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/page", exchange -> {
            byte[] body = "hello".getBytes("UTF-8");
            // The exact body length is sent as the content length, so the client knows where the
            // body ends.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            AdapterRequest request = new AdapterRequest();
            request.isGetMethod(true);
            request.setRequestUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/page");
            // A logger whose every method returns null; with java.lang.reflect.Proxy this works
            // only for methods returning void or an object type, because returning null for a
            // primitive return type throws.
            Logger logger = (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(),
                    new Class[] { Logger.class }, (proxy, method, args) -> null);
            AdapterResponse response = new AdapterResponse(logger);
            response.init(request);
            response.execute();
            assertEquals("hello", response.getResponseAsString());
            response.destroy();
        } finally {
            // stop(0) shuts the server down at once, and the finally block runs it even when the
            // assertion fails.
            server.stop(0);
        }
    }
}
