/*
 * Tests HttpFileSystemView against a local HttpServer on a free port. The first server answers
 * paths ending in a slash with an HTML folder listing and csv paths with text. It answers anything
 * else with a 301 to the same path plus a slash, which is how it answers a folder asked for
 * without its slash. The second server gives an empty 200 for every request, which is enough for a
 * lookup by name.
 */
package com.ralnoro.graphics.util.componentsui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import org.junit.Test;

public class HttpFileSystemViewTest {

    /** The view lists a web folder from its HTML listing: a sub-folder and a file, and tells them apart. */
    @Test
    public void listsTheFilesOfAWebFolder() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange x) throws java.io.IOException {
                String p = x.getRequestURI().getPath();
                // A folder listing links one sub-folder, data/, and one file, sales.csv. Any csv
                // request gets the body q1,10.
                String body = p.endsWith("/") ? "<html><body><a href=\"data/\">data/</a> <a href=\"sales.csv\">sales.csv</a></body></html>" : "q1,10\n";
                // A path that is neither a folder nor a csv, such as /foo, is redirected to its
                // slash form with no body.
                if (!p.endsWith("/") && !p.endsWith(".csv")) {
                    x.getResponseHeaders().add("Location", p + "/");
                    // A length of -1 means the response has no body.
                    x.sendResponseHeaders(301, -1);
                    x.close();
                    return;
                }
                byte[] b = body.getBytes("UTF-8");
                x.getResponseHeaders().add("Content-Type", p.endsWith("/") ? "text/html" : "text/plain");
                // The exact byte length is sent, so the client knows where the body ends.
                x.sendResponseHeaders(200, b.length);
                OutputStream o = x.getResponseBody();
                o.write(b);
                o.close();
            }
        });
        server.start();
        try {
            // The root is given without a trailing slash, so the first request for it is answered
            // with the redirect.
            String root = "http://127.0.0.1:" + server.getAddress().getPort() + "/foo";
            HttpFileSystemView v = new HttpFileSystemView(root, false);
            File[] files = v.getFiles(v.getRoots()[0], true);
            String[] names = new String[files.length];
            for (int i = 0; i < files.length; i++)
                names[i] = files[i].getName();
            // Sorted because the order of the listing is not part of what is checked.
            Arrays.sort(names);
            assertEquals(Arrays.asList("data", "sales.csv"), Arrays.asList(names));
            // data is the only folder. sales.csv must report itself as a file.
            for (File f : files)
                assertEquals(f.getName().equals("data"), f.isDirectory());
            // files[0] is the first entry as returned, not the first sorted name.
            assertTrue(files[0].exists());
            // This server answers any csv path with plain text, so a file missing from the listing
            // must not be taken for a folder.
            assertFalse(v.createFileObject(root + "/missing.csv").isDirectory());
        } finally {
            // Stopped with no delay in finally, so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }

    /** A file whose name is one character is found under the root, and its parent is the root's path. */
    @Test
    public void findsAFileWithAOneCharacterName() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange x) throws java.io.IOException {
                // An empty 200 for every path: the lookup needs a found answer and no listing.
                x.sendResponseHeaders(200, -1);
                x.close();
            }
        });
        server.start();
        try {
            String root = "http://127.0.0.1:" + server.getAddress().getPort() + "/foo";
            // A one-character name directly after the root's slash.
            File f = new HttpFileSystemView(root, false).createFileObject(root + "/a");
            assertEquals("a", f.getName());
            // The parent is the root exactly as given, without a trailing slash.
            assertEquals(root, f.getParent());
        } finally {
            server.stop(0);
        }
    }
}
