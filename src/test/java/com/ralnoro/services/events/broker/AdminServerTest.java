/*
 * Runs AdminServer on its own daemon thread, listening on a loopback socket at a free port, and
 * checks that clients which send nothing or send an unknown command leave the container's stop
 * flag unset. The admin socket is closed in finally, and the thread is joined for at most 5
 * seconds.
 */
package com.ralnoro.services.events.broker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

import com.ralnoro.services.events.broker.util.EventContainer;

public class AdminServerTest {

    @Test
    public void aClientThatSendsNothingLeavesTheBrokerRunning() throws Exception {
        final ServerSocket adminSocket = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        EventContainer container = new EventContainer(10, null, null);
        final AdminServer admin = new AdminServer(null, adminSocket, container);
        Thread server = new Thread() {
            public void run() {
                admin.start();
            }
        };
        server.setDaemon(true);
        server.start();
        try {
            // This first client connects and closes at once without sending anything; the server
            // must survive it and still answer the next client.
            new Socket("127.0.0.1", adminSocket.getLocalPort()).close();

            Socket client = new Socket("127.0.0.1", adminSocket.getLocalPort());
            // A 5 second read timeout turns a missing reply into a failure instead of a hang.
            client.setSoTimeout(5000);
            Writer out = new OutputStreamWriter(client.getOutputStream(), "UTF-8");
            // An unknown command followed by two more lines, each ended with a newline.
            out.write("nosuchcommand\nen\nUS\n");
            out.flush();
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "UTF-8"));
            assertEquals("Command not recognized.", in.readLine());
            client.close();
            // The server must not have set the stop flag on the container.
            assertFalse(container._stop);
        } finally {
            adminSocket.close();
            server.join(5000);
        }
    }
}
