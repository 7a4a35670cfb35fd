/*
 * Checks that PasswordCredential.equals does not hold the receiver's own lock while it waits for
 * the other object. The shared helper is also used by ServerTest.
 */
package com.ralnoro.services.connection;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class PasswordCredentialTest
{
    /**
     * While a.equals(b) waits for b, a's own lock is free, so b.equals(a) on another thread
     * cannot deadlock with it.
     */
    @Test(timeout = 10000)
    public void equalsHoldsNoOwnLockWhileReadingTheOther() throws Exception
    {
        assertOwnLockFree(new PasswordCredential("demo", "pw", "DefaultAuth"),
                          new PasswordCredential("demo", "pw", "DefaultAuth"));
    }

    /**
     * Holds b's lock, starts a thread that calls a.equals(b) and waits until that thread is
     * BLOCKED. It then checks that another thread can still take and release a's lock within one
     * second. If equals held a's lock while waiting for b, the locker would still be alive and the
     * assertion would fail.
     */
    static void assertOwnLockFree(final Object a, final Object b) throws Exception
    {
        Thread comparer = new Thread() { public void run() { a.equals(b); } };
        Thread locker = new Thread() { public void run() { synchronized (a) { } } };
        synchronized (b)
        {
            comparer.start();
            // The poll relies on equals reaching a synchronized block on b. If it never blocks,
            // the loop runs until the test's 10-second timeout.
            while (comparer.getState() != Thread.State.BLOCKED)
                Thread.sleep(5);
            locker.start();
            locker.join(1000);
            assertFalse("a.equals(b) holds a's lock while waiting for b", locker.isAlive());
        }
        // Leaving the synchronized block releases b, so the comparer can finish and be joined.
        comparer.join();
    }
}
