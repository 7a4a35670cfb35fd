package com.ralnoro.apps.citation.util.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ThrottleTest {

    @Test
    public void secondThreadWaitsUntilFirstDeregisters() throws Exception {
        // One thread may hold the throttle at a time.
        final Throttle throttle = new Throttle(1);
        throttle.register();
        throttle.register(); // the holder may register again without waiting for itself
        final CountDownLatch entered = new CountDownLatch(1);
        Thread other = new Thread() {
            public void run() {
                throttle.register();
                entered.countDown();
                throttle.deregister();
            }
        };
        other.start();
        // The other thread is blocked while this one holds the throttle.
        assertTrue(!entered.await(200, TimeUnit.MILLISECONDS));
        throttle.deregister();
        // Each register needs its own deregister, so after one of two the holder still blocks the
        // other thread.
        assertTrue(!entered.await(200, TimeUnit.MILLISECONDS));
        throttle.deregister();
        assertTrue(entered.await(5, TimeUnit.SECONDS));
        // Joining first lets the other thread's deregister run before the count is checked.
        other.join(5000);
        assertEquals(0, throttle.getActiveCount());
    }

    @Test(expected = IllegalStateException.class)
    public void deregisterWithoutRegisterFails() {
        // Deregistering with nothing registered throws.
        new Throttle(2).deregister();
    }
}
