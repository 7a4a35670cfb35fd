/*
 * Checks that a TreeSet ordered by ServiceDependencyComparator keeps two services with no
 * dependencies between them as two separate entries. Adding one of them again leaves the count at
 * two, and both services can still be found.
 */
package com.ralnoro.services.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class DeployableServiceTest
{
    /** Services with no dependency between them and as many dependencies are both kept once in the loader's sorted set, and found there. */
    @Test
    public void independentServicesAreKeptOnceAndFound()
    {
        DeployableService a = new DeployableService();
        DeployableService b = new DeployableService();
        // The TreeSet uses only the comparator for equality. If it answered zero for two unrelated
        // services, the second would be lost.
        Set<DeployableService> services = new TreeSet<DeployableService>(new ServiceDependencyComparator());
        services.add(a);
        services.add(b);
        // Adding a again must leave the size at 2, so the comparator has to answer zero when a
        // service is compared with itself.
        services.add(a);
        assertEquals(2, services.size());
        assertTrue(services.contains(a) && services.contains(b));
    }
}
