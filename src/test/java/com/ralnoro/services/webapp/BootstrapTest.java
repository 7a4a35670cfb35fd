/*
 * Starts a metadata server with StandInServer, writes a local properties file that points at that
 * server's port, and runs Bootstrap.main on the file while System.out is captured. It then checks
 * three things: the Bootstrap singleton is initialized, the default DiscoveryService can find a
 * service implementing UserServiceInterface, and the printed properties show the port but mask the
 * password. The finally block restores System.out, resets the singleton, stops the server and
 * deletes both temporary files, so this cleanup also runs when an assertion fails.
 */
package com.ralnoro.services.webapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;

import org.junit.Test;

import com.ralnoro.services.deployment.StandInServer;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.user.UserServiceInterface;

import omrstandin.MetadataServer;

/**
 * The standalone start (Bootstrap.main; BootstrapService.init runs the same load and execute)
 * reads the local properties file, prints it with the password hidden and deploys the local
 * services from the metadata server named there (the stand-in).
 */
public class BootstrapTest {

  @Test
  public void startDeploysTheComponentsServices() throws Exception {
    File log = File.createTempFile("services", ".log");
    // The port is read from the running server and written into omr_port, so the bootstrap
    // connects to this server and no other.
    MetadataServer server = StandInServer.start(StandInServer.services(log.getPath()));
    File local = File.createTempFile("local", ".properties");
    FileWriter writer = new FileWriter(local);
    writer.write("omr_host=127.0.0.1\nomr_port=" + server.getPort() + "\nomr_user=admin\nomr_password=pw\n"
        + "omr_repository=Foundation\nsoftware_component=Test Deployment\n");
    writer.close();
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    // With autoflush on, every println reaches the buffer.
    System.setOut(new PrintStream(buffer, true));
    try {
      Bootstrap.main(new String[] {local.getPath()});
      assertTrue(Bootstrap.getInstance().isInitialized());
      assertNotNull(DiscoveryService.defaultInstance()
          .findService(new ServiceTemplate(new Class[] {UserServiceInterface.class})));
    } finally {
      System.setOut(out);
      Bootstrap.getInstance().reset();
      server.stop();
      local.delete();
      log.delete();
    }
    // The buffer is read only after cleanup, so the printed text is checked once System.out points
    // back at the console.
    String printed = buffer.toString();
    assertTrue(printed, printed.contains("omr_port=" + server.getPort()));
    // The password must show only in masked form, while values such as the port appear as written.
    assertTrue(printed, printed.contains("omr_password=******"));
    assertFalse(printed, printed.contains("omr_password=pw"));
  }
}
