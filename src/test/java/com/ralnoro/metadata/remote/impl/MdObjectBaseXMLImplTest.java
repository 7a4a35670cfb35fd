/*
 * Checks that a metadata update blocks while the store's write lock is held. The test takes the
 * lock, starts the update on a second thread, checks the thread is still running, then releases
 * the lock.
 */
package com.ralnoro.metadata.remote.impl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;

public class MdObjectBaseXMLImplTest
{
    /** An update waits while another update holds the store's write lock. */
    @Test
    public void updateWaitsForTheStoresWriteLock() throws Exception
    {
        MdFactoryImpl factory = new MdFactoryImpl(false);
        MdObjectStore store = factory.createObjectStore();
        final CMetadata person = factory.createComplexMetadataObject(store, "N", "Person", "A5XXXXXX.$1");
        store.clearChangeList();
        store.set_write_lock(true);
        Thread update = new Thread(() -> { try { person.updateMetadataAll(); } catch (Exception e) { } });
        update.start();
        // If the update ignored the lock, it would usually finish within 300 ms, and the liveness
        // check would fail.
        update.join(300);
        assertTrue(update.isAlive());
        store.set_write_lock(false);
        // The five-second bound keeps an update that never resumes from hanging the run.
        update.join(5000);
    }
}
