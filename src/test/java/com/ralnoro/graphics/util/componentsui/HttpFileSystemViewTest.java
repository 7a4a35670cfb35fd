package com.ralnoro.graphics.util.componentsui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Browses a small HTTP directory listing served on 127.0.0.1. */
public class HttpFileSystemViewTest {

    private HttpServer server;
    private String base;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/docs/sub")) { // a folder asked without its slash moves to it
                exchange.getResponseHeaders().set("Location", "/docs/sub/");
                exchange.sendResponseHeaders(301, -1);
                exchange.close();
                return;
            }
            String body = path.equals("/docs/") || path.equals("/docs")
                    ? "<ul><li><a href=\"sub/\">sub/</a></li><li><a href=\"a.txt\">a.txt</a></li></ul>"
                    : path.equals("/docs/sub/") ? "<ul></ul>" : path.equals("/docs/a.txt") ? "abc" : null;
            byte[] b = body == null ? new byte[0] : body.getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".txt") ? "text/plain" : "text/html");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : b.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(b);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void listsTheRootFolder() {
        HttpFileSystemView view = new HttpFileSystemView(base + "/docs", "u", "p");
        File[] files = view.getFiles(view.getRoots()[0], true);
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++)
            names[i] = files[i].getName() + (files[i].isDirectory() ? "/" : "");
        Arrays.sort(names);
        assertEquals("[a.txt, sub/]", Arrays.toString(names));
        view.close();
    }

    @Test
    public void missingRootIsRefused() {
        try {
            new HttpFileSystemView(base + "/nothing", "u", "p");
            fail("a root the server does not have must be refused");
        } catch (HttpFileAccessException e) {
            assertTrue(e.getCause().getMessage().contains("404"));
        }
    }
}
