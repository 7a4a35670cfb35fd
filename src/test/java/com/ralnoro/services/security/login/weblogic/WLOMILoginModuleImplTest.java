package com.ralnoro.services.security.login.weblogic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;

import org.junit.Test;

import com.ralnoro.services.deployment.StandInServer;

import omrstandin.MetadataServer;

/** The application server's login module puts its own server principal, the one the server sees as a user, into the subject. */
public class WLOMILoginModuleImplTest {

  @Test
  public void commitAddsTheServersOwnPrincipal() throws Exception {
    // The port is read back from the running server, so the options point at wherever it actually
    // listens.
    MetadataServer server = StandInServer.start(null);
    try {
      Map<String, String> options = new HashMap<String, String>();
      options.put("host", "127.0.0.1");
      options.put("port", String.valueOf(server.getPort()));
      options.put("domain", "DefaultAuth");
      Subject subject = new Subject();
      WLOMILoginModuleImpl module = new WLOMILoginModuleImpl();
      // The handler casts by position: the name callback must come first and the password callback
      // second, or the cast throws ClassCastException.
      module.initialize(subject, new CallbackHandler() {
        public void handle(Callback[] callbacks) {
          ((NameCallback) callbacks[0]).setName("admin");
          ((PasswordCallback) callbacks[1]).setPassword("pw".toCharArray());
        }
      }, new HashMap<String, Object>(), options);
      assertTrue(module.login());
      // Principals are only checked after commit, and commit only runs after a successful login.
      assertTrue(module.commit());
      assertFalse(subject.getPrincipals(WLServerPrincipal.class).isEmpty());
    } finally {
      // Stopping in finally keeps the server from outliving a failed assertion.
      server.stop();
    }
  }
}
