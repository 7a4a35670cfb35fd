/*
 * Checks that GenClientContext answers zero when there is no signed-in user. It is called with a
 * null first argument and a 16-byte buffer for a service principal name.
 */
package com.ralnoro.security.jgss;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The Java GSS authenticator: the client token made for a service principal. */
public class JGSSAuthTest {

  @Test
  public void noSignedInUserGivesEmptyToken() {
    // nobody is signed in, so there is no delegated credential to make a token from
    assertEquals(0, new JGSSAuth("HTTP/host.example").GenClientContext(null, new byte[16]));
  }
}
