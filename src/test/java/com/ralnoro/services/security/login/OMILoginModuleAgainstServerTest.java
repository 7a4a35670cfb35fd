/*
 * Logs in through OMILoginModule against a metadata server that StandInServer.start runs on a
 * local port. It then checks the OMIServerPrincipal that commit adds to the Subject. login and
 * commit must both return true, in that order, before the principal exists. The server is stopped
 * in finally whether or not the checks pass.
 */
package com.ralnoro.services.security.login;

import static org.junit.Assert.assertEquals;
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

/**
 * A login against the metadata server stand-in reads the host and port of the server information
 * list (the interface ids in the bridge header) into the principal, and the person the user is.
 */
public class OMILoginModuleAgainstServerTest {

  @Test
  public void loginReadsServerHostAndPort() throws Exception {
    // The port the server got at start is read from it and passed to the module below as a string
    // option.
    MetadataServer server = StandInServer.start(null);
    try {
      Map<String, String> options = new HashMap<String, String>();
      options.put("host", "127.0.0.1");
      options.put("port", String.valueOf(server.getPort()));
      options.put("domain", "DefaultAuth");
      Subject subject = new Subject();
      OMILoginModule module = new OMILoginModule();
      // Fills the name callback first and the password second by position, so another callback
      // order would throw ClassCastException.
      module.initialize(subject, new CallbackHandler() {
        public void handle(Callback[] callbacks) {
          ((NameCallback) callbacks[0]).setName("admin");
          ((PasswordCallback) callbacks[1]).setPassword("pw".toCharArray());
        }
      }, new HashMap<String, Object>(), options);
      assertTrue(module.login());
      assertTrue(module.commit());
      // Takes the first OMIServerPrincipal. A NoSuchElementException from next() would mean commit
      // added none.
      OMIServerPrincipal p = subject.getPrincipals(OMIServerPrincipal.class).iterator().next();
      // Host and port must equal the options given, and the user name must equal the one from the
      // callback.
      assertEquals("127.0.0.1", p.getHost());
      assertEquals(server.getPort(), p.getPort());
      assertEquals("admin", p.getUserName());
    } finally {
      // Stopping in finally keeps a failed assertion from leaving the server running.
      server.stop();
    }
  }
}
