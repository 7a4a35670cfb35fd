/*
 * Keeps the holders of one named lock as a list of LockStatus entries, where a write entry is only
 * ever placed at the head and read entries are appended behind it. writeLock, readLock and unlock
 * each first drop entries that have expired, then decide against the entries that remain;
 * purgeExpired does only the dropping. The class has no synchronization of its own, so callers
 * must serialize access to an instance, as LockManagerBean does through its shared store.
 */
package com.ralnoro.solutions.lock.ejbs;

import com.ralnoro.solutions.lock.LockStatus;
import com.ralnoro.solutions.util.Now;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;

public final class Lock {

    private final String name;
    /**
     * Holds both live and expired entries; an expired entry stays here until the next call that
     * sweeps the list.
     */
    private final LinkedList locks;

    public Lock(final String name) {

        this.name = name;
        this.locks = new LinkedList();

    }

    public String getName() {

        return (this.name);

    }

    /**
     * Counts expired entries too, because no sweep happens here; call purgeExpired first for a
     * count of live holders.
     */
    public int getLockCount() {

        return (this.locks.size());

    }

    /** @return null if successful, lock status if unsuccessful. */
    public LockStatus[] writeLock(LockStatus writeLockStatus) {

        // Stays true only if every unexpired entry has the same user identity as the request;
        // expiry is judged at the request's acquisition time, not the current clock.
        boolean compatible = true;
        Date aquisitionDateTime = writeLockStatus.getAquisitionDateTime();
        for (Iterator iter = this.locks.iterator(); iter.hasNext();) {
            LockStatus status = (LockStatus) iter.next();
            if (status.isExpired(aquisitionDateTime)) {
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // list is being walked.
                iter.remove();
            } else {
                if (compatible && !status.hasSameUserIdentity(writeLockStatus)) {
                    compatible = false;
                }
            }
        }

        if (!compatible) {
            // On conflict nothing is added, and the caller gets a snapshot of all surviving
            // holders.
            return (getStatus());
        } else {
            // Empty list: the request becomes the head. Head is a write by the same user: only its
            // expiry is extended. Head is a read: the write replaces it, and any further reads by
            // the same user stay behind it.
            if (this.locks.size() == 0) {
                this.locks.addFirst(writeLockStatus);
            } else {
                LockStatus status = (LockStatus) this.locks.get(0);
                if (status.isWriteLock()) {
                    status.setExpirationDateTime(writeLockStatus.getExpirationDateTime());
                } else {
                    this.locks.set(0, writeLockStatus);
                }
            }
            return (null);
        }

    }

    /** @return null if successful, lock status if unsuccessful. */
    public LockStatus[] readLock(LockStatus readLockStatus) {

        // A read conflicts only with a live write entry; a live read by the same identity has its
        // expiry refreshed instead of being duplicated. Example: [read A] plus a read by A leaves
        // one entry with the new expiry, while a read by B gives [read A, read B].
        boolean compatible = true;
        boolean alreadyLocked = false;
        Date aquisitionDateTime = readLockStatus.getAquisitionDateTime();
        for (Iterator iter = this.locks.iterator(); iter.hasNext();) {
            LockStatus status = (LockStatus) iter.next();
            if (status.isExpired(aquisitionDateTime)) {
                iter.remove();
            } else {
                // Once a write entry is seen, later entries are neither matched nor refreshed,
                // though expired ones are still removed.
                if (compatible) {
                    if (status.isWriteLock()) {
                        compatible = false;
                    } else if (status.getUserIdentity().equals(readLockStatus.getUserIdentity())) {
                        status.setExpirationDateTime(readLockStatus.getExpirationDateTime());
                        alreadyLocked = true;
                    }
                }
            }
        }

        if (!compatible) {
            return (getStatus());
        } else {
            if (!alreadyLocked) {
                this.locks.addLast(readLockStatus);
            }
            return (null);
        }

    }

    /**
     * Removes every entry held by the identity, plus every entry expired at the current time from
     * Now.
     */
    public void unlock(Object userIdentity) {

        Date now = Now.getDateTime();
        for (Iterator iter = this.locks.iterator(); iter.hasNext();) {
            LockStatus status = (LockStatus) iter.next();
            if (status.isExpired(now)) {
                iter.remove();
            } else {
                if (status.hasUserIdentity(userIdentity)) {
                    iter.remove();
                }
            }
        }

    }

    public void purgeExpired() {

        Date now = Now.getDateTime();
        for (Iterator iter = this.locks.iterator(); iter.hasNext();) {
            LockStatus status = (LockStatus) iter.next();
            if (status.isExpired(now)) {
                iter.remove();
            }
        }

    }

    /**
     * Returns a new array of the entries in list order; expired entries are included unless a
     * sweep ran first.
     */
    public LockStatus[] getStatus() {

        LockStatus[] response = new LockStatus[this.locks.size()];
        this.locks.toArray(response);
        return (response);

    }

}
