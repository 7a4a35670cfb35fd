package com.ralnoro.rmi;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.net.ServerSocket;
import org.junit.Test;

public class ChooserTest {
    @Test
    public void servesTheNamesInTurnOverRmi() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"))) {
            port = s.getLocalPort();
        }
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        Chooser.main(new String[] {"alpha:1099", "beta:2000", "-p" + port});
        // main's own check drew ten names from the two, so the turn is back at the first
        assertEquals("alpha:1099", Chooser.nextName("127.0.0.1:" + port));
        // The //host:port/Chooser form names the same chooser as plain host:port.
        assertEquals("beta:2000", Chooser.nextName("//127.0.0.1:" + port + "/Chooser"));
        // no chooser there: the client falls back to localhost
        assertEquals("localhost", Chooser.nextName("127.0.0.1:1"));
    }
}
