/*
 * Starts a metadata server with StandInServer, whose services configuration names a temporary log
 * file. It builds a ServicesHelper from properties naming that server, a login, a repository and a
 * software component. The helper must deploy a logging and a user service but no session service.
 * testDidLocalServicesDeploy passes for the kinds in localServicesExpected and fails with a JUnit
 * 3 AssertionFailedError for a list naming the session interface. destroyServices runs in finally
 * before the server stops.
 */
package com.ralnoro.services.test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Properties;

import junit.framework.AssertionFailedError;

import org.junit.Test;

import com.ralnoro.services.deployment.StandInServer;

import omrstandin.MetadataServer;

/**
 * The services helper of the test programs deploys the services of the software component named in
 * its properties from the metadata server (the stand-in) and checks them against the services the
 * properties expect.
 */
public class ServicesHelperTest {

  @Test
  public void deploysTheComponentsServicesAndChecksTheExpectedOnes() throws Exception {
    File log = File.createTempFile("services", ".log");
    // StandInServer.services takes the log file path. The file is removed at the end.
    MetadataServer server = StandInServer.start(StandInServer.services(log.getPath()));
    Properties prop = new Properties();
    prop.put("omr_host", "127.0.0.1");
    prop.put("omr_port", String.valueOf(server.getPort()));
    prop.put("omr_user", "admin");
    prop.put("omr_password", "pw");
    prop.put("omr_repository", "Foundation");
    prop.put("software_component", "Test Deployment");
    // A comma-separated list of service kinds that the no-argument testDidLocalServicesDeploy
    // checks against.
    prop.put("localServicesExpected", "LOGGING,USER");
    ServicesHelper helper = ServicesHelper.getInstance(prop);
    try {
      assertNotNull(helper.getLoggingService());
      assertNotNull(helper.getUserService());
      assertNull(helper.getSessionService());
      helper.testDidLocalServicesDeploy();
      try {
        helper.testDidLocalServicesDeploy(new String[] {"com.ralnoro.services.session.SessionServiceInterface"});
        fail("a session service was not deployed");
      } catch (AssertionFailedError expected) {
        // Only the start of the message is fixed.
        assertTrue(expected.getMessage(), expected.getMessage().startsWith("Expected number of local services not found"));
      }
    } finally {
      // destroyServices must return true. It runs before server.stop, while the server is still
      // up.
      assertTrue(helper.destroyServices());
      server.stop();
      log.delete();
    }
  }
}
