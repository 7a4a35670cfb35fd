/*
 * Session bean that manages named locks held in one static map shared by every instance in the
 * class loader. Each public method checks its arguments, then does all map and Lock work inside a
 * single synchronized block on that map, so concurrent callers see one consistent state. A Lock is
 * created on the first writeLock or readLock for its name, and it is removed from the map when
 * unlock or getLockStatus leaves it with no entries. Write and read requests differ only in the
 * type code given to LockStatus and in the Lock method they call.
 */
package com.ralnoro.solutions.lock.ejbs;

import com.ralnoro.solutions.BaseSessionBean;
import com.ralnoro.solutions.lock.LockStatus;
import com.ralnoro.solutions.security.dto.SecurityDTO;

import java.net.InetAddress;
import java.util.Collection;
import java.util.HashMap;

public class LockManagerBean extends BaseSessionBean {

    /**
     * Guarded by its own monitor; every read or write of the map happens inside synchronized
     * (LOCK_STORE).
     */
    private static final HashMap LOCK_STORE = new HashMap();

    /**
     * Callers must already hold the LOCK_STORE monitor; the method creates and registers a Lock on
     * demand, so it never returns null.
     */
    private Lock getLock(final String lockName) {

        Lock lock = (Lock) LOCK_STORE.get(lockName);
        if (lock == null) {
            lock = new Lock(lockName);
            LOCK_STORE.put(lockName, lock);
        }
        return (lock);

    }

    /**
     * durationMS and userIdentity are not checked here; they go straight into the LockStatus.
     * Returns null when the write lock is granted or extended.
     */
    public LockStatus[] writeLock(final String lockName, final int durationMS,
            final String userIdentity, final SecurityDTO sec, final InetAddress addr) {

        throwIfNull(lockName, "lockName");
        throwIfNull(sec, "sec");
        throwIfNull(addr, "addr");

        // lock type 2: write lock
        LockStatus writeLockStatus = new LockStatus(sec, addr, durationMS, 2,
                userIdentity);

        LockStatus[] rval;
        // The LockStatus is built before the monitor is taken; only the lookup and the Lock
        // mutation run under it.
        synchronized (LOCK_STORE) {
            Lock lock = getLock(lockName);
            rval = lock.writeLock(writeLockStatus);
        }
        return (rval);

    }

    public LockStatus[] readLock(final String lockName, final int durationMS,
            final String userIdentity, final SecurityDTO sec, final InetAddress addr) {

        throwIfNull(lockName, "lockName");
        throwIfNull(sec, "sec");
        throwIfNull(addr, "addr");

        // lock type 1: read lock
        LockStatus readLockStatus = new LockStatus(sec, addr, durationMS, 1,
                userIdentity);

        LockStatus[] rval;
        synchronized (LOCK_STORE) {
            Lock lock = getLock(lockName);
            rval = lock.readLock(readLockStatus);
        }
        return (rval);

    }

    /**
     * The identity whose entries are released comes from sec.getEntityKey(); an unknown lock name
     * does nothing.
     */
    public void unlock(final String lockName, final SecurityDTO sec, final InetAddress addr) {

        throwIfNull(lockName, "lockName");
        throwIfNull(sec, "sec");
        throwIfNull(addr, "addr");

        synchronized (LOCK_STORE) {
            Lock lock = (Lock) LOCK_STORE.get(lockName);
            if (lock != null) {
                lock.unlock(sec.getEntityKey());
                // Dropping an empty Lock keeps the map from keeping every name that was ever
                // locked.
                if (lock.getLockCount() == 0) {
                    LOCK_STORE.remove(lockName);
                }
            }
        }

    }

    /**
     * Returns null both for an unknown name and for a lock whose entries have all expired; the
     * purge runs first, so a returned array holds only entries live at call time.
     */
    public LockStatus[] getLockStatus(final String lockName, final SecurityDTO sec) {

        throwIfNull(lockName, "lockName");
        throwIfNull(sec, "sec");

        LockStatus[] rval;
        synchronized (LOCK_STORE) {
            Lock lock = (Lock) LOCK_STORE.get(lockName);
            if (lock == null) {
                rval = null;
            } else {
                lock.purgeExpired();
                if (lock.getLockCount() == 0) {
                    LOCK_STORE.remove(lockName);
                    rval = null;
                } else {
                    rval = lock.getStatus();
                }
            }
        }
        return (rval);

    }

    /**
     * Returns the stored Lock objects themselves, so any later use of them happens outside the
     * monitor.
     */
    public Lock[] getLocks() {

        Lock[] rval;
        synchronized (LOCK_STORE) {
            Collection vals = LOCK_STORE.values();
            rval = (Lock[]) vals.toArray(new Lock[vals.size()]);
        }
        return (rval);

    }

    /**
     * Example: a null sec gives IllegalArgumentException with the message "sec" cannot be null,
     * with the name in double quotes.
     */
    private static void throwIfNull(final Object value, final String name) {

        if (value == null) {
            throw (new IllegalArgumentException("\"" + name + "\" cannot be null"));
        }

    }

}
