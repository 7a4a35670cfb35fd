/*
 * Checks three parts of the logging configuration. Context, Output and Renderer must not report a
 * conflict when one side leaves a value unset, in either direction. Interrupting a MonitorThread
 * must end it. A SocketStringAppender that fails to connect with a reconnection delay of 0 must
 * start no connector.
 */
package com.ralnoro.services.logging;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Vector;

import org.junit.Test;

public class LoggingConfigTest {

    @Test
    public void unsetValuesDoNotConflictOnEitherSide() throws Exception {
        // Empty strings leave level and additivity unset on this Context.
        Context bare = new Context("app", "", "", new Vector());
        Context full = new Context("app", "INFO", "true", new Vector());
        assertFalse(bare.hasConflict(full));
        assertFalse(full.hasConflict(bare));

        Output plain = new Output("out", null, "FileAppender", null, new HashMap());
        Output set = new Output("out", "true", "FileAppender", "%m%n", new HashMap());
        // Each pair is checked both ways, because hasConflict is called on the receiver and can
        // differ by side.
        assertFalse(plain.hasConflict(set, false));
        assertFalse(set.hasConflict(plain, false));

        Renderer unnamed = new Renderer("a.Value", "");
        Renderer named = new Renderer("a.Value", "a.ValueRenderer");
        assertFalse(unnamed.hasConflict(named));
        assertFalse(named.hasConflict(unnamed));
    }

    @Test
    public void interruptingTheMonitorThreadEndsIt() throws Exception {
        MonitorThread monitor = new MonitorThread(1000, new MessageCount());
        // As a daemon, the thread cannot keep the JVM running if the interrupt fails to stop it.
        monitor.setDaemon(true);
        monitor.start();
        monitor.interrupt();
        // join waits at most five seconds; isAlive then shows whether the interrupt ended the
        // thread.
        monitor.join(5000);
        assertFalse(monitor.isAlive());
    }

    @Test
    public void aFailedConnectWithoutReconnectionDelayStartsNoConnector() throws Exception {
        // Port 0 lets the system pick a free port; closing the socket leaves that port with, most
        // likely, no listener.
        ServerSocket probe = new ServerSocket(0);
        int port = probe.getLocalPort();
        probe.close();
        SocketStringAppender appender = new SocketStringAppender();
        // With a delay of 0, the failed connect is not followed by a retrying connector.
        appender.setReconnectionDelay(0);
        appender.setHost("127.0.0.1");
        appender.setPort(port);
        appender.activateOptions();
        try {
            // connector is read directly as a field, so the test lives in the appender's package.
            assertNull(appender.connector);
        } finally {
            // close runs even when the assertion fails, so the appender is always released.
            appender.close();
        }
    }
}
