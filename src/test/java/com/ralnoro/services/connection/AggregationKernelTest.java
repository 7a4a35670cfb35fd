/*
 * Checks that AggregationKernel refuses two clusters that share a domain, with an
 * IllegalArgumentException whose message mentions a unique domain.
 */
package com.ralnoro.services.connection;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class AggregationKernelTest
{
    /** Two clusters may not share a domain. */
    @Test
    public void secondClusterOfADomainIsRefused()
    {
        Server server = new BridgeServer(Server.CLSID_SAS, "localhost", 8591);
        // Clearing the security package keeps this server from needing any authentication setup to
        // be built.
        server.setSecurityPackage(null);
        Cluster cluster = Cluster.getInstance(new Server[] { server }, Cluster.TYPE_FAILOVER);
        try
        {
            // The same cluster is passed twice, so both entries have the same domain. No request
            // is needed to reach the check.
            new AggregationKernel((ConnectionFactoryRequest) null, new Cluster[] { cluster, cluster });
            fail("a domain used by two clusters must be refused");
        }
        catch (IllegalArgumentException expected)
        {
            assertTrue(expected.getMessage(), expected.getMessage().contains("unique domain"));
        }
    }
}
