/*
 * Checks that a non-numeric client timeout, set before the command line is read, leaves the
 * timeout at 0 and still lets -p2000 set the port to 2000.
 */
package com.ralnoro.rmi;

import static org.junit.Assert.*;

import org.junit.Test;

public class RocfORBPropertiesTest {

    @Test
    public void nonNumericFileValueDoesNotStopTheCommandLine() {
        RocfORBProperties p = new RocfORBProperties();
        p.setDefaults(null);
        p.setClientTimeout("ten");
        p.processCommandLine(new String[] {"-p2000"});
        assertEquals(2000, p.getPort());
        assertEquals(0, p.getClientTimeout());
    }
}
