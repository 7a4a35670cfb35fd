package com.ralnoro.services.webapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.net.ServerSocket;

import org.junit.Test;

import com.ralnoro.services.InitializationException;

/**
 * The standalone start (Bootstrap.main; BootstrapService.init runs the same load and execute)
 * reads the local properties file, prints it with the password hidden and deploys the local
 * services from the metadata server named there, which is not there.
 */
public class BootstrapTest {

  @Test
  public void startReachesTheMetadataServer() throws Exception {
    ServerSocket probe = new ServerSocket(0);
    int port = probe.getLocalPort();
    probe.close();
    File local = File.createTempFile("local", ".properties");
    FileWriter writer = new FileWriter(local);
    writer.write("omr_host=localhost\nomr_port=" + port + "\nomr_user=admin\nomr_password=secret\n"
        + "omr_repository=Foundation\nsoftware_component=Remote Services\n");
    writer.close();
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buffer, true));
    try {
      Bootstrap.main(new String[] {local.getPath()});
      fail("nothing listens on port " + port);
    } catch (InitializationException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("localhost:" + port));
    } finally {
      System.setOut(out);
      local.delete();
    }
    String printed = buffer.toString();
    assertTrue(printed, printed.contains("omr_port=" + port));
    assertTrue(printed, printed.contains("omr_password=******"));
    assertFalse(printed, printed.contains("secret"));
    assertFalse(Bootstrap.getInstance().isInitialized());
  }
}
