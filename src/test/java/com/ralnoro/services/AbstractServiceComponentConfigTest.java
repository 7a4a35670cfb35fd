/*
 * Checks that cloning a service component configuration gives the clone its own consumer usage. A
 * consumer added to the clone does not appear in the original, and both still report the same
 * resource IDs.
 */
package com.ralnoro.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralnoro.services.deployment.Consumer;
import com.ralnoro.services.session.SessionServiceInitObject;

public class AbstractServiceComponentConfigTest
{
    /** A consumer added to a clone stays out of the original; the clone keeps the resources. */
    @Test
    public void cloneHasItsOwnConsumerUsage() throws Exception
    {
        SessionServiceInitObject config = new SessionServiceInitObject();
        // The clone is taken before any consumer is added, so any consumer seen in the original
        // afterwards would be shared state.
        AbstractServiceComponentConfig copy = (AbstractServiceComponentConfig) config.clone();
        copy.addConsumer(new Consumer("reports"), true);
        assertTrue(config.getConsumerUsage().getConsumers().isEmpty());
        assertEquals(1, copy.getConsumerUsage().getConsumers().size());
        // The resource IDs must still match, so the clone copies them instead of starting empty.
        assertEquals(config.getConsumerUsage().getResourceIDs(), copy.getConsumerUsage().getResourceIDs());
    }
}
