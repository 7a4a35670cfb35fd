/*
 * Checks that RequesterAbstractEntry stays read-only when loading its name-value pairs fails, and
 * that the failure reaches the caller.
 */
package com.ralnoro.services.publish.requester;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.server.UnicastRemoteObject;

import com.ralnoro.services.TransportException;

import org.junit.Test;

public class RequesterAbstractEntryTest
{
    /** A failed load of the attributes leaves the entry read-only. */
    @Test
    public void failedLoadKeepsEntryReadOnly() throws Exception
    {
        // The override makes every load throw, as an unreachable server would.
        final RequesterAbstractEntry entry = new RequesterAbstractEntry(RequesterAbstractEntry.class) {
            void subSetNameValuePairs() throws TransportException
            {
                throw new TransportException("server not reachable");
            }
        };
        try {
            // This call triggers the load, and the TransportException must pass through it.
            entry.getNameValuePairs();
            fail("the load failure should reach the caller");
        } catch (TransportException expected) {
            assertTrue(entry.isReadOnly());
        } finally {
            // The entry is an exported remote object; unexporting it with force set to true frees
            // it even if calls are pending.
            UnicastRemoteObject.unexportObject(entry, true);
        }
    }
}
