/*
 * Serves a fixed two-line page from a JDK HttpServer on a loopback port and runs OpenURL.open with
 * an output file, three replace options and the page URL. It then compares the written file with
 * the expected text.
 */
package com.ralnoro.servlet.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

/** The URL fetcher: a page read from a local HTTP server, with search and replace, written to a file. */
public class OpenURLTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void fetchesThePageAndReplacesInOrder() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress when
        // the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] page = "<p>Hello world</p>\n<p>a=b</p>\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(page);
            }
        });
        server.start();
        File out = new File(dir.getRoot(), "page.html");
        try {
            // Replacements apply in order: world becomes there, then there becomes ''you'', and
            // the expected text shows each '' as a double quote. In a\=b the backslash keeps the
            // first equals sign in the pattern, so a=b is replaced by c.
            new OpenURL().open(new String[] { "-o" + out.getPath(), "-rworld=there", "-rthere=''you''", "-ra\\=b=c",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/" });
        } finally {
            server.stop(0);
        }
        assertEquals("<p>Hello \"you\"</p>\n<p>c</p>\n", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
    }
}
