/*
 * Starts an RMI base server through its static main on a free port and looks up the bound object
 * in that port's registry. It expects a _rprxRemoteRMIObjectDispenser under the package name and
 * model name joined by a dot.
 */
package com.ralnoro.rmi;

import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

import org.junit.Test;

public class RMIBaseServerMainTest {

  @Test
  public void mainBindsServerProxyUnderPackageAndModelName() throws Exception {
    // Port 0 makes the system pick a free port. The socket is closed again so the server can bind
    // that port.
    ServerSocket s = new ServerSocket(0);
    int port = s.getLocalPort();
    s.close();

    RMIBaseServer._RMIBaseServer_main("RMIObjectDispenser", "com.ralnoro.rmi",
        new String[] {"-p" + port});

    Registry r = LocateRegistry.getRegistry("127.0.0.1", port);
    Object o = r.lookup("com.ralnoro.rmi.RMIObjectDispenser");
    assertTrue(o instanceof _rprxRemoteRMIObjectDispenser);
    // Unbinding removes the name from the registry, so a later test in the same JVM finds it
    // unbound.
    r.unbind("com.ralnoro.rmi.RMIObjectDispenser");
  }
}
