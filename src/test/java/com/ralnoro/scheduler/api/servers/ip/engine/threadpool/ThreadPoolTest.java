/*
 * Checks that a worker which leaves the pool after its task sets the interrupt flag does not
 * change the number of busy workers. count reads that number from the text of ThreadPool's
 * toString.
 */
package com.ralnoro.scheduler.api.servers.ip.engine.threadpool;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ThreadPoolTest {

    private static int count(String label) {
        String s = ThreadPool.instance().toString();
        // Skips past the label, the space and the opening parenthesis: for "num active workers
        // (3)" the index lands on '3', and the parse reads up to ')'.
        int i = s.indexOf(label + " (") + label.length() + 2;
        return Integer.parseInt(s.substring(i, s.indexOf(')', i)));
    }

    @Test
    public void idleWorkerLeavingAfterInterruptKeepsBusyCount() throws Exception {
        int busyBefore = count("num active workers");
        final Thread[] worker = new Thread[1];
        Runnable work = new Runnable() {
            public void run() {
                worker[0] = Thread.currentThread();
                // the task restores its interrupt status, so its worker stops waiting once idle
                Thread.currentThread().interrupt();
            }
        };
        ThreadPool.instance().executeAsynchronously(work).waitForWorkToComplete(work);
        // Waits at most two seconds for the interrupted worker thread to finish before the count
        // is read again.
        worker[0].join(2000);
        assertEquals(busyBefore, count("num active workers"));
    }
}
