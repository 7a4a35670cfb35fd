/*
 * A cleared WeakReference in the request list, as left by a collected request, must not stop
 * release from returning within ten seconds with the list emptied.
 */
package com.ralnoro.net.server.wq;

import static org.junit.Assert.assertTrue;

import java.lang.ref.WeakReference;

import org.junit.Test;

import com.ralnoro.net.connect.ConnectClient;

public class WQAfAccessTest {

    /** Releasing the access ends even when a tracked request was already garbage collected. */
    @Test(timeout = 10000)
    public void releaseEndsWhenARequestWasCollected() throws Exception {
        WQAfAccess access = new WQAfAccess(null, new ConnectClient());
        access.requestList.addElement(new WeakReference(null));
        access.release();
        assertTrue(access.requestList.isEmpty());
    }
}
