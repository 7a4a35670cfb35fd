/*
 * Starts a content server on a local port, serves from a background thread, and fetches the
 * content once over HTTP, checking status, content type and body.
 */
package com.ralnoro.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

/** Content handed to a local application through a one-shot local HTTP server. */
public class ContentServerTest {

  @Test
  public void servesContentOnceOverLocalSocket() throws Exception {
    ContentServer server = new ContentServer("text/csv", "a,b\n1,2\n", "data.csv");
    // openServer binds the socket before the thread starts, so getLocalPort is ready for the
    // request below.
    assertEquals(ContentServer.SUCCESS, server.openServer());
    Thread serving = new Thread(server);
    serving.start();

    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.getLocalPort() + "/data.csv").openConnection();
    assertEquals(200, c.getResponseCode());
    assertEquals("text/csv", c.getContentType());
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    InputStream in = c.getInputStream();
    byte[] b = new byte[256];
    for (int n; (n = in.read(b)) > 0;) {
      body.write(b, 0, n);
    }
    // ISO-8859-1 maps each byte to one char, so the ASCII body compares exactly.
    assertEquals("a,b\n1,2\n", body.toString("ISO-8859-1"));
    // The timeout keeps the test from hanging if the server thread does not end after its one
    // response.
    serving.join(5000);
  }
}
