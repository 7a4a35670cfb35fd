/*
 * Checks RegistryLookup against an RMI registry started on a port that was free a moment earlier.
 * With no registry there, findRegistryBindings returns null and isRegistryAvailable reports the
 * port as usable. Once a registry runs on the port, its bindings are listed by name and the port
 * is no longer available.
 */
package com.ralnoro.services.test;

import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import org.junit.Test;

public class RegistryLookupTest {

    /**
     * An empty remote interface is enough for exportObject to produce a stub that can be bound.
     */
    public interface Ping extends Remote {}

    @Test
    public void bindingsAreListedAndMakeRegistryUnavailable() throws Exception {
        // Binding port 0 yields a free port, and closing the socket leaves it unused for the
        // registry below.
        ServerSocket s = new ServerSocket(0);
        int port = s.getLocalPort();
        s.close();
        // Nothing listens yet, so the lookup must return null, not an empty array.
        assertNull(RegistryLookup.findRegistryBindings("127.0.0.1", port, false));
        // True here means no registry occupies the port, so one could be created on it.
        assertTrue(RegistryLookup.isRegistryAvailable(port));

        Registry reg = LocateRegistry.createRegistry(port);
        Ping ping = new Ping() {};
        try {
            // A running registry with no bindings gives an empty array, not null.
            assertEquals(0, RegistryLookup.findRegistryBindings("127.0.0.1", port, false).length);
            reg.bind("pingService", UnicastRemoteObject.exportObject(ping, 0));
            assertArrayEquals(new String[] {"pingService"}, RegistryLookup.findRegistryBindings("127.0.0.1", port, false));
            // The port now holds a registry, so isRegistryAvailable must return false.
            assertFalse(RegistryLookup.isRegistryAvailable(port));
        } finally {
            // Both the bound object and the registry are unexported with force set to true, which
            // releases the port even when an assertion failed.
            UnicastRemoteObject.unexportObject(ping, true);
            UnicastRemoteObject.unexportObject(reg, true);
        }
    }
}
