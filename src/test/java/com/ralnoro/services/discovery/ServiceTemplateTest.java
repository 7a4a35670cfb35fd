/*
 * Checks that a ServiceTemplate accepts each request ID only once.
 */
package com.ralnoro.services.discovery;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ServiceTemplateTest
{
    /** A discovery service processes a request it has not seen, and not one it has stamped. */
    @Test
    public void freshRequestIsProcessedOnce() throws Exception
    {
        ServiceTemplate template = new ServiceTemplate();
        // The first call with "ds1" returns true and the repeat returns false;
        // DiscoveryService.isOkToProcessRequest answers the same way for a new ID on the same
        // template.
        assertTrue(template.isOkToProcess("ds1", true));
        assertFalse(template.isOkToProcess("ds1", true));
        assertTrue(DiscoveryService.isOkToProcessRequest("ds2", template));
        assertFalse(DiscoveryService.isOkToProcessRequest("ds2", template));
    }
}
