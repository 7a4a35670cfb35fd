/*
 * Stands in for com.gemstone.gemfire.distributed.DistributedLockService of the GemFire distributed
 * cache API, which no package registry serves. A named service of locks, each lock named by an
 * object. This stand-in grants its locks within the one process; the services are kept by name for
 * the whole process.
 */
package com.gemstone.gemfire.distributed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A named service of locks, each lock named by an object. A lock is held by one thread at a time
 * and is reentrant: the holding thread may lock it again and must unlock it as often. A lock taken
 * with a lease is freed by itself once the lease has run out.
 */
public abstract class DistributedLockService {

    private static final ConcurrentMap<String, DistributedLockService> SERVICES =
        new ConcurrentHashMap<String, DistributedLockService>();

    /**
     * Creates the lock service of that name.
     *
     * @throws IllegalArgumentException if a service of that name exists already
     */
    public static DistributedLockService create(String serviceName, DistributedSystem system) {
        if (serviceName == null) {
            throw new IllegalArgumentException("A lock service needs a name.");
        }
        // The system argument is never read, so locks are shared only among threads of this
        // process, unlike GemFire, where a service made on a distributed system grants locks
        // across its members.
        DistributedLockService service = new LocalLockService();
        if (SERVICES.putIfAbsent(serviceName, service) != null) {
            throw new IllegalArgumentException("Lock service " + serviceName + " already exists.");
        }
        return service;
    }

    /**
     * The lock service of that name, or null if none was created.
     */
    public static DistributedLockService getServiceNamed(String serviceName) {
        return SERVICES.get(serviceName);
    }

    /**
     * Takes the lock of that name for the current thread.
     *
     * @param name the lock's name
     * @param waitTimeMillis how long to wait for another holder to free it: -1 waits as long as
     *        needed, 0 does not wait
     * @param leaseTimeMillis how long the lock is held at most: -1 holds it until unlocked
     * @return true if the lock was taken, false if the wait ran out
     */
    public abstract boolean lock(Object name, long waitTimeMillis, long leaseTimeMillis);

    /**
     * Frees the lock of that name once (a lock taken twice must be freed twice).
     *
     * @throws IllegalStateException if the current thread does not hold it
     */
    public abstract void unlock(Object name);

    /**
     * The locks of one process, kept under this object's monitor.
     */
    private static final class LocalLockService extends DistributedLockService {
        private final Map<Object, Grant> grants = new HashMap<Object, Grant>();

        public synchronized boolean lock(Object name, long waitTimeMillis, long leaseTimeMillis) {
            Thread current = Thread.currentThread();
            long deadline = waitTimeMillis < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + waitTimeMillis;
            boolean interrupted = false;
            try {
                while (true) {
                    long now = System.currentTimeMillis();
                    Grant grant = grants.get(name);
                    if (grant != null && grant.expired(now)) {
                        grants.remove(name);
                        grant = null;
                    }
                    if (grant == null) {
                        grants.put(name, new Grant(current, leaseTimeMillis, now));
                        return true;
                    }
                    if (grant.owner == current) {
                        grant.holds++;
                        grant.lease(leaseTimeMillis, now);
                        return true;
                    }
                    if (now >= deadline) {
                        return false;
                    }
                    // wake at the wait's end or the holder's lease end, whichever comes first
                    long wake = Math.min(deadline, grant.expiresAt);
                    try {
                        if (wake == Long.MAX_VALUE) {
                            wait();
                        } else {
                            wait(Math.max(1, wake - now));
                        }
                    } catch (InterruptedException e) {
                        // the wait is not ended by an interrupt; the flag is set again on return
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    current.interrupt();
                }
            }
        }

        public synchronized void unlock(Object name) {
            Grant grant = grants.get(name);
            if (grant == null || grant.owner != Thread.currentThread()
                || grant.expired(System.currentTimeMillis())) {
                throw new IllegalStateException("The current thread does not hold lock " + name + ".");
            }
            if (--grant.holds == 0) {
                grants.remove(name);
                notifyAll();
            }
        }
    }

    /**
     * Who holds a lock, how many times, and until when (Long.MAX_VALUE: no lease).
     */
    private static final class Grant {
        final Thread owner;
        int holds = 1;
        long expiresAt;

        Grant(Thread owner, long leaseTimeMillis, long now) {
            this.owner = owner;
            lease(leaseTimeMillis, now);
        }

        void lease(long leaseTimeMillis, long now) {
            expiresAt = leaseTimeMillis < 0 ? Long.MAX_VALUE : now + leaseTimeMillis;
        }

        boolean expired(long now) {
            return now >= expiresAt;
        }
    }
}
