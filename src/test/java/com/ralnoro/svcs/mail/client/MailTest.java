package com.ralnoro.svcs.mail.client;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A mail as the services build it: several recipients in one string, a subject made safe. */
public class MailTest {

  @Test
  public void splitsRecipientsAndSanitizesSubject() {
    Mail mail = new Mail();
    // Recipients are given as one comma-separated string and split into separate addresses.
    mail.setTo("a@example.com,b@example.com");
    mail.setSubjectSanitize("Hi\n<b>there</b>");
    assertEquals(2, mail.getToAddresses().length);
    // The newline became a space and the angle brackets were escaped as entities.
    assertEquals("Hi &lt;b&gt;there&lt;/b&gt;", mail.getSubject());
  }
}
