package com.ralnoro.rmi;

import static org.junit.Assert.*;

import org.junit.Test;

public class SingleThreadedQueueTest {

    @Test
    public void failAllReleasesAWaiterAtOnce() throws Exception {
        final SingleThreadedQueue q = new SingleThreadedQueue("test");
        Object first = q.acquire(this, "first");
        assertTrue(q.enter(first, 1000));
        // The flag starts true, so the assertion fails if the waiter's enter never returns to
        // overwrite it.
        final boolean[] entered = {true};
        Thread waiter = new Thread() {
            public void run() {
                try {
                    entered[0] = q.enter(q.acquire(this, "second"), 10000);
                } catch (InterruptedException e) {
                }
            }
        };
        waiter.start();
        // The sleep gives the waiter time to block inside enter before the queue is failed.
        Thread.sleep(200);
        long start = System.currentTimeMillis();
        q.setFailAll(true);
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        assertFalse(entered[0]);
        assertTrue(System.currentTimeMillis() - start < 5000);
    }
}
