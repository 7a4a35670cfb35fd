/*
 * Drives WLTrustedLoginModuleImpl through initialize, login and commit with options naming a
 * domain, a trusted account and a loopback port that was free a moment earlier, so no metadata
 * server answers. A user marked in brackets with another domain makes login and commit return
 * false and leaves the Subject without principals. A user of the configured domain makes login try
 * the server and throw LoginException. The handler serves the name and password by callback type.
 */
package com.ralnoro.services.security.login.weblogic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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

/** The application server's trusted login module: other domains passed over, no login without the metadata server. */
public class WLTrustedLoginModuleImplTest {

  private static CallbackHandler user(final String name) {
    return new CallbackHandler() {
      public void handle(Callback[] callbacks) {
        // Callbacks are matched by type, not position, so any order of name and password callbacks
        // works. Callbacks of other types are left untouched.
        for (Callback c : callbacks) {
          if (c instanceof NameCallback) ((NameCallback) c).setName(name);
          if (c instanceof PasswordCallback) ((PasswordCallback) c).setPassword("secret".toCharArray());
        }
      }
    };
  }

  @Test
  public void ignoresOtherDomainAndFailsWithoutServer() throws Exception {
    int port;
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    Map<String, String> options = new HashMap<String, String>();
    options.put("host", "localhost");
    options.put("port", String.valueOf(port));
    options.put("domain", "DefaultAuth");
    // No server listens on the port, so these trusted account values are never checked against one
    // in this test.
    options.put("trusteduser", "sastrust");
    options.put("trustedpw", "trustpw");

    // One Subject serves both modules, so the second case starts from the empty principal set
    // asserted after the first.
    Subject subject = new Subject();
    WLTrustedLoginModuleImpl module = new WLTrustedLoginModuleImpl();
    module.initialize(subject, user("[@other]bob"), new HashMap<String, Object>(), options);
    assertFalse(module.login());
    // commit after a false login must also return false and must not add a principal.
    assertFalse(module.commit());
    assertTrue(subject.getPrincipals().isEmpty());

    module = new WLTrustedLoginModuleImpl();
    module.initialize(subject, user("bob"), new HashMap<String, Object>(), options);
    try {
      // A user of DefaultAuth makes login contact the port. The refused connection must end in
      // LoginException.
      module.login();
      fail("logged in without a server");
    } catch (LoginException expected) {
    }
  }
}
