package com.ralnoro.services.connection.platform.tools;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;

import org.junit.Test;

public class AgentInitTest
{
    /** A configuration the server factory can't take is reported by name, and the agent goes on. */
    @Test
    public void unusableConfigurationIsReported() throws Exception
    {
        File config = File.createTempFile("agent", ".xml");
        config.deleteOnExit();
        FileWriter w = new FileWriter(config);
        w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Servers><LogicalServer Name=\"x\"/></Servers>\n");
        w.close();

        PrintStream err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setErr(new PrintStream(buffer, true));
        try
        {
            AgentInit.main(new String[] { "-xmlconfigfile", config.getPath() });
        }
        finally
        {
            System.setErr(err);
        }
        String printed = buffer.toString();
        assertTrue(printed, printed.contains(config.getPath()));
        assertTrue(printed, printed.contains("Redirect"));
    }
}
