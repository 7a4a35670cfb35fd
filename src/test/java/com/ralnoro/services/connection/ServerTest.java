/*
 * Checks two things about Server. First, equals does not hold the receiver's lock while it waits
 * for the other server, using the same lock helper as PasswordCredentialTest. Second, a clone has
 * its own option table.
 */
package com.ralnoro.services.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ServerTest
{
    /** While a.equals(b) waits for b, a's own lock is free (no deadlock with b.equals(a)). */
    @Test(timeout = 10000)
    public void equalsHoldsNoOwnLockWhileReadingTheOther() throws Exception
    {
        PasswordCredentialTest.assertOwnLockFree(new BridgeServer(Server.CLSID_SAS, "localhost", 8591),
                                                 new BridgeServer(Server.CLSID_SAS, "localhost", 8591));
    }

    /** An option set on a clone leaves the original as it was. */
    @Test
    public void cloneHasItsOwnOptions()
    {
        Server server = new BridgeServer(Server.CLSID_SAS, "localhost", 8591);
        // An option is set on the clone only, so the original must still answer null for it. If
        // the options were shared, the original would report bridge.
        Server copy = (Server) server.clone();
        copy.setOption("protocol", "bridge");
        assertNull(server.getOption("protocol"));
        assertEquals("bridge", copy.getOption("protocol"));
    }
}
