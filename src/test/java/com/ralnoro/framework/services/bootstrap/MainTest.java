package com.ralnoro.framework.services.bootstrap;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;

import org.junit.Test;

public class MainTest
{
    /**
     * The start reads the default context, takes its service initializer and deploys: here it gets
     * as far as the metadata server named by the settings, which is not there.
     */
    @Test
    public void startReachesTheMetadataServer() throws Exception
    {
        ServerSocket probe = new ServerSocket(0);
        int port = probe.getLocalPort();
        probe.close();
        System.setProperty("omr_port", String.valueOf(port));
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream capture = new PrintStream(buffer, true);
        System.setOut(capture);
        System.setErr(capture);
        try
        {
            Main.main(new String[0]);
        }
        finally
        {
            System.setOut(out);
            System.setErr(err);
            System.clearProperty("omr_port");
        }
        String printed = buffer.toString();
        assertTrue(printed, printed.contains("Initializing"));
        assertTrue(printed, printed.contains("localhost:" + port));
    }

    @Test(expected = IllegalArgumentException.class)
    public void moreThanOneContextIsRefused()
    {
        Main.main(new String[] { "a.xml", "b.xml" });
    }
}
