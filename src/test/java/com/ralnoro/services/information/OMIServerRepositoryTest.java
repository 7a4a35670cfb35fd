/*
 * Round-trips an OMIServerRepository through toByteArray and fromByteArry and checks that the
 * default name and IS name come back. Both objects are force-unexported in finally, so their RMI
 * exports do not outlive the test.
 */
package com.ralnoro.services.information;

import static org.junit.Assert.assertEquals;

import java.rmi.server.UnicastRemoteObject;

import org.junit.Test;

public class OMIServerRepositoryTest
{
    /** A repository restored from toByteArray gets back its default name and IS name. */
    @Test
    public void restoresWhatToByteArrayWrote() throws Exception
    {
        OMIServerRepository source = new OMIServerRepository();
        OMIServerRepository copy = new OMIServerRepository();
        try {
            source._defaultRepository = "A5X2Y3Z4";
            source._defaultName = "Foundation";
            source.setISName("Main - Foundation");
            // The copy is filled only from the bytes of the source; null is passed as the first
            // argument.
            copy.fromByteArry(null, source.toByteArray());
            assertEquals("Foundation", copy._defaultName);
            assertEquals("Main - Foundation", copy.getISName());
        } finally {
            UnicastRemoteObject.unexportObject(source, true);
            UnicastRemoteObject.unexportObject(copy, true);
        }
    }
}
