/*
 * Checks that getObjectforID returns null when the list's parent, a new ITFilterImpl, belongs to
 * no store.
 */
package com.ralnoro.metadata.remote;

import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.ralnoro.metadata.remote.impl.ITFilterImpl;

public class MdObjectListImplTest
{
    /** A list whose parent has no store resolves no id instead of failing. */
    @Test
    public void parentWithoutStoreResolvesNothing() throws Exception
    {
        MdObjectListImpl list = new MdObjectListImpl("FilterSubscribers-Filter", "FilterSubscribers", true, "010*00", new ITFilterImpl());
        assertNull(list.getObjectforID("A5.1"));
    }
}
