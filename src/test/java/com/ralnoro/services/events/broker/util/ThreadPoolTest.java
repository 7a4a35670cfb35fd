/*
 * Checks that ThreadPool runs queued tasks on threads other than the caller's, that it posts a
 * task's Barrier even when the task throws, and that one barrierPost frees every thread waiting on
 * a Barrier. Each pool test calls init before queuing tasks and term in a finally block, so term
 * runs even when an assertion fails.
 */
package com.ralnoro.services.events.broker.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ThreadPoolTest {

    @Test
    public void runsEachQueuedTaskOnAPoolThread() throws Exception {
        final CountDownLatch done = new CountDownLatch(3);
        final AtomicInteger onPoolThread = new AtomicInteger();
        final Thread caller = Thread.currentThread();
        ThreadPool pool = new ThreadPool(4, 2);
        pool.init();
        try {
            for (int i = 0; i < 3; i++) {
                pool.runTask(new TaskRunnable() {
                    public void run() {
                        if (Thread.currentThread() != caller)
                            onPoolThread.incrementAndGet();
                        done.countDown();
                    }
                });
            }
            // The latch reaches zero only after all three tasks have run, and the ten-second bound
            // keeps a stuck pool from hanging the test.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertEquals(3, onPoolThread.get());
        } finally {
            pool.term();
        }
    }

    @Test
    public void postsTheBarrierWhenATaskThrows() throws Exception {
        ThreadPool pool = new ThreadPool(2, 1);
        pool.init();
        try {
            final Barrier barrier = new Barrier(1);
            pool.runTask(new TaskRunnable() {
                public void run() {
                    throw new IllegalStateException("task failed");
                }
            }, barrier);
            // The waiter is a daemon thread joined with a timeout, so a barrier that is never
            // posted fails the test instead of keeping the JVM alive.
            Thread waiter = new Thread() {
                public void run() {
                    barrier.barrierWait();
                }
            };
            waiter.setDaemon(true);
            waiter.start();
            waiter.join(5000);
            assertFalse(waiter.isAlive());
        } finally {
            pool.term();
        }
    }

    @Test
    public void barrierPostReleasesEveryWaiter() throws Exception {
        final Barrier barrier = new Barrier(1);
        Thread[] waiters = new Thread[2];
        for (int i = 0; i < waiters.length; i++) {
            waiters[i] = new Thread() {
                public void run() {
                    barrier.barrierWait();
                }
            };
            waiters[i].setDaemon(true);
            waiters[i].start();
        }
        for (int i = 0; i < waiters.length; i++) {
            // Polling until both threads are WAITING ensures they are blocked in barrierWait
            // before the post, so the test checks the release of waiters rather than a post that
            // came first.
            while (waiters[i].getState() != Thread.State.WAITING)
                Thread.sleep(10);
        }
        barrier.barrierPost();
        for (int i = 0; i < waiters.length; i++) {
            waiters[i].join(5000);
            assertFalse(waiters[i].isAlive());
        }
    }
}
