package com.ralnoro.rmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RunCommandTest
{
    @Test
    public void capturesAllOutputOfTheCommand()
    {
        // The last bytes are lost only on some runs, so the command is run many times.
        for (int i = 0; i < 100; i++) {
            RunCommand rc = new RunCommand();
            rc.setEcho(false);
            rc.setSuppressLog(true);
            assertEquals(0, rc.processCommand("seq 1 10000"));
            assertTrue("run " + i, rc.getLastOut().endsWith("\n10000\n"));
        }
    }
}
