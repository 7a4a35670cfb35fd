/*
 * Checks that setFilterSubscribers with a null list and state 0 leaves the FilterSubscribers field
 * null.
 */
package com.ralnoro.metadata.remote.impl;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ITFilterImplTest
{
    /** A null list with a state other than 1 clears the association. */
    @Test
    public void nullSubscriberListClearsAssociation() throws Exception
    {
        ITFilterImpl filter = new ITFilterImpl();
        filter.setFilterSubscribers(null, 0);
        assertNull(filter.FilterSubscribers);
    }
}
