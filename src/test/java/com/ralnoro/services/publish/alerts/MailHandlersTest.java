/*
 * Starts an in-process GreenMail SMTP server on a free loopback port before each test and stops it
 * after. Two senders then deliver one text mail each to it. Utility.email is given only a host.
 * MailAlertTransport gets host and port through SMTPServerInfo and sends the contents of a
 * Template read from a file. The checks rely on the two messages arriving in the order they were
 * sent.
 */
package com.ralnoro.services.publish.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.ralnoro.services.test.Utility;

/** A javax.mail sender and a jakarta.mail sender, in one JVM, each send a text mail. */
public class MailHandlersTest {

  private GreenMail smtp;

  @Before
  public void startServer() {
    // Port 0 with dynamicPort lets GreenMail choose a free port, so the test reads the real port
    // back through getSmtp() instead of fixing one.
    smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
    smtp.start();
  }

  @After
  public void stopServer() {
    smtp.stop();
  }

  @Test
  public void javaxAndJakartaSendersBothSend() throws Exception {
    int port = smtp.getSmtp().getPort();
    // Utility.email takes no port argument, so the port is set in this JVM-wide property before
    // the call. The property stays set for the rest of the JVM.
    System.setProperty("mail.smtp.port", String.valueOf(port));
    Utility.email("127.0.0.1", "ops@mail.example", "tests@mail.example", "nightly run", "all passed");

    // Template takes a file path, so the mail text is written to a temporary file first.
    File body = File.createTempFile("alert", ".txt");
    Files.write(body.toPath(), "Stock is low".getBytes(StandardCharsets.UTF_8));
    MailAlertTransport transport = new MailAlertTransport(new SMTPServerInfo("127.0.0.1", port, null, null));
    transport.setFrom("alerts@mail.example");
    transport.setEmailAddress("buyer@mail.example");
    transport.setSubject("stock alert");
    transport.setContentType("text/plain");
    transport.send(new Template(body.getPath()));

    // This returns true only once two messages have arrived within 5000 ms. Index 0 is then the
    // first mail sent, because the two sends run one after the other.
    assertTrue(smtp.waitForIncomingEmail(5000, 2));
    assertEquals("all passed", GreenMailUtil.getBody(smtp.getReceivedMessages()[0]).trim());
    // The second message is only required to contain the file text, not to equal it.
    assertTrue(GreenMailUtil.getBody(smtp.getReceivedMessages()[1]).contains("Stock is low"));
  }
}
