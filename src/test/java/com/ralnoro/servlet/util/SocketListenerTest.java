/*
 * Checks that calling toString before any client has connected blocks until a client connects,
 * then returns exactly what the client sent.
 */
package com.ralnoro.servlet.util;

import static org.junit.Assert.assertEquals;

import java.net.Socket;

import org.junit.Test;

public class SocketListenerTest {

    /** Output asked for before the client connects is what the client then sends. */
    @Test
    public void outputAskedForBeforeTheClientConnectsWaitsForIt() throws Exception {
        final SocketListener listener = new SocketListener();
        // The generous timeout leaves time for the client thread, which waits 300 ms before
        // connecting; setup returns the port the client then connects to.
        listener.setTimeoutInterval(10000);
        final int port = listener.setup();
        listener.start();
        new Thread() {
            public void run() {
                try {
                    // The delay makes the main thread reach toString first, so the test covers the
                    // case where it has to wait for output.
                    Thread.sleep(300);
                    Socket client = new Socket("127.0.0.1", port);
                    client.getOutputStream().write("<p>ODS</p>".getBytes("US-ASCII"));
                    client.close();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }.start();
        assertEquals("<p>ODS</p>", listener.toString());
        listener.close();
    }
}
