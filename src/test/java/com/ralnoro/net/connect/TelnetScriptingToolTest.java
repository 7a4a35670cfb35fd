package com.ralnoro.net.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;

import org.junit.Test;

/**
 * The log-on script runs against a telnet server on 127.0.0.1 that asks for the user, the password
 * and the command, then prints the port of the started session.
 */
public class TelnetScriptingToolTest {

  private static Properties script() {
    Properties p = new Properties();
    p.setProperty("prompt1", "login: ");
    p.setProperty("response1", "alice");
    p.setProperty("prompt2", "Password: ");
    p.setProperty("response2", "secret");
    p.setProperty("prompt3", "Hello> ");
    p.setProperty("response3", "start-server");
    return p;
  }

  /** Reads up to the end of a line: the bytes of the line, without CR LF. */
  private static String line(InputStream in) throws IOException {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    for (int c = in.read(); c != '\n' && c >= 0; c = in.read())
      if (c != '\r') b.write(c);
    return new String(b.toByteArray(), "ISO-8859-1");
  }

  @Test
  public void scriptLogsOnAndReadsThePort() throws Exception {
    final ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    final String[] got = new String[3];
    Thread t = new Thread() {
      public void run() {
        try (Socket s = server.accept()) {
          InputStream in = s.getInputStream();
          OutputStream out = s.getOutputStream();
          out.write(new byte[] {(byte) 255, (byte) 253, 1});   // IAC DO ECHO
          out.write("Welcome\r\nlogin: ".getBytes("ISO-8859-1"));
          got[0] = line(in);
          out.write("Password: ".getBytes("ISO-8859-1"));
          got[1] = line(in);
          out.write("Hello> ".getBytes("ISO-8859-1"));
          got[2] = line(in);
          out.write("\r\nNOTE: session PORT= 4321 ready\r\n".getBytes("ISO-8859-1"));
          out.flush();
          in.read();   // until the client ends the session
        } catch (IOException e) {
          // the test fails on the values
        }
      }
    };
    t.start();
    TelnetScriptingTool tool = new TelnetScriptingTool(script());
    assertEquals(4321, tool.connect("127.0.0.1", server.getLocalPort()));
    tool.disconnect();
    t.join(5000);
    server.close();
    // the DO ECHO was refused (IAC WONT ECHO) before the user name was sent
    assertEquals("\u00ff\u00fc\u0001alice", got[0]);
    assertEquals("secret", got[1]);
    assertEquals("start-server", got[2]);
  }

  @Test
  public void missingPromptTimesOut() throws Exception {
    try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
      Properties p = script();
      p.setProperty("promptTimeout1", "1");
      try {
        new TelnetScriptingTool(p).connect("127.0.0.1", server.getLocalPort());
        fail("connected without a login prompt");
      } catch (IOException e) {
        assertTrue(e.getMessage(), e.getMessage().contains("timed out waiting for 'login: '"));
      }
    }
  }
}
