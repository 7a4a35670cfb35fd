/*
 * Sets up and starts a MethodServer on the port that setup returns, stops it before any client has
 * connected, and expects a later client connecting to that port to fail with IOException.
 */
package com.ralnoro.rmi;

import static org.junit.Assert.*;

import java.io.IOException;

import org.junit.Test;

public class MethodServerTest {

    @Test
    public void stopBeforeAnyClientRefusesLaterClients() throws Exception {
        MethodServer server = new MethodServer();
        int port = server.setup(new Object());
        server.start();
        Thread.sleep(200);
        server.stop();
        try {
            new MethodClient().setup("127.0.0.1", port);
            fail("a client still connects after stop");
        } catch (IOException expected) {
        }
    }
}
