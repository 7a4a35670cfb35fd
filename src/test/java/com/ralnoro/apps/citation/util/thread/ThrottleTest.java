/*
 * Tests a throttle that admits a fixed number of threads, and a worker thread from the shared
 * pool. In the first test the holding thread may register again and each registration is counted:
 * with a limit of 1 the holder registers twice, so a second thread gets in only after two
 * deregister calls. The other tests check that deregister without register throws
 * IllegalStateException, and that an interrupt sent to a finished work item is not seen by the
 * next item on the same worker.
 */
package com.ralnoro.apps.citation.util.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class ThrottleTest {

    @Test
    public void secondThreadWaitsUntilFirstDeregisters() throws Exception {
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
        // The 200 ms waits give the other thread time to get in; while the holder still has two
        // registrations, it must stay blocked.
        assertTrue(!entered.await(200, TimeUnit.MILLISECONDS));
        throttle.deregister();
        assertTrue(!entered.await(200, TimeUnit.MILLISECONDS));
        throttle.deregister();
        assertTrue(entered.await(5, TimeUnit.SECONDS));
        other.join(5000);
        assertEquals(0, throttle.getActiveCount());
    }

    @Test(expected = IllegalStateException.class)
    public void deregisterWithoutRegisterFails() {
        new Throttle(2).deregister();
    }

    @Test
    public void interruptOfFinishedItemDoesNotReachNextItem() throws Exception {
        WorkerThread worker = new WorkerThread(ThreadPool.instance(), "ThrottleTest worker");
        final CountDownLatch started = new CountDownLatch(1);
        WorkerThreadInterface first = worker.executeAsynchronously(new Runnable() {
            public void run() {
                started.countDown();
                while (!Thread.currentThread().isInterrupted()) {
                    Thread.yield();
                }
            }
        });
        assertTrue(started.await(5, TimeUnit.SECONDS));
        // The first item spins until it sees the interrupt, so it ends only after the interrupt
        // has reached it, before the next item runs.
        first.interrupt();
        first.waitForWorkToComplete(5000);
        final CountDownLatch ran = new CountDownLatch(1);
        final AtomicBoolean interrupted = new AtomicBoolean();
        worker.executeAsynchronously(new Runnable() {
            public void run() {
                interrupted.set(Thread.currentThread().isInterrupted());
                ran.countDown();
            }
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertFalse(interrupted.get());
    }
}
