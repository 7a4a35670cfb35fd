/*
 * Runs LdapLoginModule through initialize and login with a handler that supplies a fixed user name
 * and password. The options point at a loopback port that was free a moment earlier, so no
 * directory server answers there. A name tagged in brackets with another domain makes login return
 * false. A plain name makes login try the server and throw LoginException.
 */
package com.ralnoro.services.security.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.LoginException;

import org.junit.Test;

/** The directory server's login module: a user of another domain is passed over, a server that can't be reached fails the login. */
public class LdapLoginModuleTest {

  /**
   * Fills the callbacks by position, so it relies on the module asking for the name first and the
   * password second. Any other order throws ClassCastException.
   */
  private static CallbackHandler user(final String name) {
    return new CallbackHandler() {
      public void handle(Callback[] callbacks) {
        ((NameCallback) callbacks[0]).setName(name);
        ((PasswordCallback) callbacks[1]).setPassword("secret".toCharArray());
      }
    };
  }

  @Test
  public void ignoresOtherDomainAndFailsWithoutServer() throws Exception {
    int port;
    // Binding port 0 yields a free port, and closing the socket releases it, so nothing listens
    // there when the module connects.
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    Map<String, String> options = new HashMap<String, String>();
    options.put("host", "localhost");
    options.put("port", String.valueOf(port));
    options.put("base", "dc=example,dc=com");
    // The configured domain is ldapdom, which differs from the bracketed domain in the first user
    // name below.
    options.put("domain", "ldapdom");
    options.put("privilegedUser", "cn=admin");
    options.put("privilegedPassword", "adminpw");

    LdapLoginModule module = new LdapLoginModule();
    // The name carries the domain other rather than ldapdom. login must return false rather than
    // throw, so no failed connection is reported for this user.
    module.initialize(new Subject(), user("[@other]jdoe"), new HashMap<String, Object>(), options);
    assertFalse(module.login());

    // A fresh module is used so the second case shares no state with the first.
    module = new LdapLoginModule();
    module.initialize(new Subject(), user("jdoe"), new HashMap<String, Object>(), options);
    try {
      // A plain name belongs to the module's own domain, so login tries the server. The refused
      // connection must surface as LoginException, and a normal return fails the test.
      module.login();
      fail("logged in without a server");
    } catch (LoginException expected) {
    }
  }
}
