/*
 * Checks that property deferral is off on a new Connection and stays off on a clone of one with a
 * username set. Calling deferAll(true) on that clone then turns it on.
 */
package com.ralnoro.rmi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConnectionTest
{
    @Test
    public void deferralsWorkOnNewAndClonedConnections()
    {
        assertFalse(new Connection().isPropertyDeferred(Connection.USERNAME));

        Connection c = new Connection();
        c.setUsername("sasdemo");
        Connection copy = (Connection) c.clone();
        assertFalse(copy.isPropertyDeferred(Connection.USERNAME));
        copy.deferAll(true);
        assertTrue(copy.isPropertyDeferred(Connection.USERNAME));
    }
}
