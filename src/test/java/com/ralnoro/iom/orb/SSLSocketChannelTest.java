/*
 * Checks that SSLSocketChannel.createSocketChannel fails with an IOException when the peer closes
 * the connection during the handshake. A loopback server thread accepts one connection, waits for
 * the first byte of the client's handshake, then closes the socket. The 20-second timeout turns a
 * handshake that never ends into a failure.
 */
package com.ralnoro.iom.orb;

import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.channels.SocketChannel;

import org.junit.Test;

/** SSLSocketChannel: a server that hangs up during the handshake ends it with an IOException. */
public class SSLSocketChannelTest {

    @Test(timeout = 20000)
    public void peerClosingDuringTheHandshakeFailsTheHandshake() throws Exception {
        // Port 0 picks a free port, and a backlog of 1 is enough for the single client.
        final ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Thread hangUp = new Thread() {
            public void run() {
                try {
                    Socket s = server.accept();
                    // Reading one byte makes sure the client has begun the handshake before the
                    // hang-up.
                    s.getInputStream().read();
                    s.close();
                } catch (IOException ignored) {
                }
            }
        };
        hangUp.start();
        SocketChannel channel = SocketChannel.open(new InetSocketAddress("127.0.0.1", server.getLocalPort()));
        try {
            SSLSocketChannel.createSocketChannel(channel, "127.0.0.1", server.getLocalPort(), true);
            fail("the handshake cannot finish");
        } catch (IOException expected) {
        } finally {
            // Both sockets are closed whatever the outcome; closing the server also ends the
            // thread if it is still blocked in accept, whose IOException it ignores.
            channel.close();
            server.close();
        }
    }
}
