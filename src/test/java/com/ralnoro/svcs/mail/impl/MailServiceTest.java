/*
 * Starts a GreenMail SMTP server on a free loopback port before each test and stops it afterwards.
 * Each test sends a mail with text, HTML, a CC and an attachment through the mail service, then
 * checks the headers and parts of what arrived. The received message's leaf parts are gathered by
 * a recursive walk, keyed by file name or by base content type. The attachment's bytes are read in
 * full for comparison.
 */
package com.ralnoro.svcs.mail.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.ralnoro.svcs.mail.client.Mail;
import com.ralnoro.svcs.mail.client.MailAddress;

/** The mail service sends a text, HTML and attachment mail to a local SMTP server. */
public class MailServiceTest {

  private GreenMail smtp;

  @Before
  public void startServer() {
    // Port 0 together with dynamicPort lets the server take a free port, which the service is
    // given below.
    smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
    smtp.start();
  }

  @After
  public void stopServer() {
    smtp.stop();
  }

  @Test
  public void sendsTextHtmlAndAttachment() throws Exception {
    MailService service = new MailService();
    service.setHost("127.0.0.1");
    service.setPort(smtp.getSmtp().getPort());

    Mail mail = new Mail();
    mail.setFromAddress(new MailAddress("server@mail.example", "Report Server"));
    mail.setToAddresses(new MailAddress[] { new MailAddress("asample@mail.example", "Alex Sample") });
    mail.setCC("bsample@mail.example");
    mail.setSubject("Weekly report");
    mail.setTextMessage("The report is attached.");
    mail.setHtmlMessage("<p>The report is <b>attached</b>.</p>");
    mail.addAttachment("report.csv", "a,b\n1,2\n".getBytes("UTF-8"));
    service.send(mail);

    // Waits up to 5000 ms for two messages, because the server stores one copy per recipient: here
    // the TO address and the CC address.
    assertTrue(smtp.waitForIncomingEmail(5000, 2));
    MimeMessage received = smtp.getReceivedMessages()[0];
    assertEquals(2, smtp.getReceivedMessages().length);
    assertEquals("Weekly report", received.getSubject());
    // InternetAddress equality compares addresses only, so the personal name is checked only for
    // the TO recipient below.
    assertEquals(new InternetAddress("server@mail.example", "Report Server"), received.getFrom()[0]);
    InternetAddress to = (InternetAddress) received.getRecipients(Message.RecipientType.TO)[0];
    assertEquals("asample@mail.example", to.getAddress());
    assertEquals("Alex Sample", to.getPersonal());
    assertEquals("bsample@mail.example",
        ((InternetAddress) received.getRecipients(Message.RecipientType.CC)[0]).getAddress());

    Map<String, Part> parts = new HashMap<String, Part>();
    collect(received, parts);
    assertEquals("The report is attached.", parts.get("text/plain").getContent());
    assertEquals("<p>The report is <b>attached</b>.</p>", parts.get("text/html").getContent());
    Part attachment = parts.get("report.csv");
    assertEquals(Part.ATTACHMENT, attachment.getDisposition());
    assertArrayEquals("a,b\n1,2\n".getBytes("UTF-8"), bytes(attachment.getInputStream()));
  }

  /** Collects the leaf parts: attachments by file name, bodies by their base content type. */
  private static void collect(Part part, Map<String, Part> parts) throws Exception {
    // The body parts of a multipart are walked in order, so parts nested at any depth reach the
    // map. A later leaf with the same key replaces an earlier one.
    if (part.isMimeType("multipart/*")) {
      Multipart multipart = (Multipart) part.getContent();
      for (int i = 0; i < multipart.getCount(); i++) {
        collect(multipart.getBodyPart(i), parts);
      }
    } else if (part.getFileName() != null) {
      parts.put(part.getFileName(), part);
    } else {
      // Drops the parameters, so "text/plain; charset=us-ascii" is stored as "text/plain".
      parts.put(part.getContentType().split(";")[0].trim().toLowerCase(), part);
    }
  }

  private static byte[] bytes(InputStream in) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[1024];
    // Reads until read returns -1 at the end of the stream.
    for (int n; (n = in.read(buffer)) != -1;) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }
}
