/*
 * Plays the event broker with a thread that serves one connection on a server socket. It calls the
 * admin client's private update command by reflection. The thread reads three lines, answers
 * "update done" and closes. The client's first two lines must be the command name and the default
 * locale's language, and the answer must appear on the captured System.out.
 */
package com.ralnoro.services.events.broker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class EventBrokerServiceAdminClientTest {

    @Test
    public void sendsTheCommandAndLocaleAndPrintsTheReply() throws Exception {
        // Port 0 lets the system choose a free port, which the client is given through
        // getLocalPort.
        final ServerSocket server = new ServerSocket(0);
        final List<String> received = new ArrayList<String>();
        Thread broker = new Thread() {
            public void run() {
                try {
                    Socket s = server.accept();
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
                    // Each readLine blocks until a line arrives, or returns null once the client
                    // closes its side; only the first two lines are asserted.
                    for (int i = 0; i < 3; i++)
                        received.add(in.readLine());
                    Writer out = new OutputStreamWriter(s.getOutputStream(), "UTF-8");
                    out.write("update done\n");
                    out.flush();
                    s.close();
                } catch (Exception e) {
                    // A failure inside the thread is recorded as an entry of received, so it shows
                    // up in the assertion output instead of vanishing with the thread.
                    received.add(e.toString());
                }
            }
        };
        broker.start();
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            // main ends with System.exit, so the command it runs for "update" is called directly
            Constructor<EventBrokerServiceAdminClient> ctor = EventBrokerServiceAdminClient.class.getDeclaredConstructor();
            ctor.setAccessible(true);
            Method update = EventBrokerServiceAdminClient.class.getDeclaredMethod("update", String.class, int.class);
            update.setAccessible(true);
            update.invoke(ctor.newInstance(), "127.0.0.1", server.getLocalPort());
        } finally {
            System.setOut(stdout);
            server.close();
        }
        // The timed join bounds the wait, so a broker thread still blocked cannot hang the test.
        broker.join(5000);
        assertEquals("update", received.get(0));
        assertEquals(Locale.getDefault().getLanguage(), received.get(1));
        assertTrue(printed.toString(), printed.toString().contains("update done"));
    }
}
