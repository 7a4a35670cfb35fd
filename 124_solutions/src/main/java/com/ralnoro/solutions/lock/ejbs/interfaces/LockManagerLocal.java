/*
 * Local interface with the same lock operations as LockManager for callers in the same JVM; it
 * declares no RemoteException. Under EJB local semantics, arguments and results pass by reference.
 */
package com.ralnoro.solutions.lock.ejbs.interfaces;

import com.ralnoro.solutions.lock.LockStatus;
import com.ralnoro.solutions.lock.ejbs.Lock;
import com.ralnoro.solutions.security.dto.SecurityDTO;

import java.net.InetAddress;

import javax.ejb.EJBLocalObject;

public interface LockManagerLocal extends EJBLocalObject {

    /** @return null if successful, lock status if unsuccessful. */
    public LockStatus[] writeLock(final String lockName, final int durationMS,
            final String userIdentity, final SecurityDTO sec, final InetAddress addr);

    /** @return null if successful, lock status if unsuccessful. */
    public LockStatus[] readLock(final String lockName, final int durationMS,
            final String userIdentity, final SecurityDTO sec, final InetAddress addr);

    /**
     * Releases the entries for sec's entity key.
     */
    public void unlock(final String lockName, final SecurityDTO sec, final InetAddress addr);

    /**
     * Null when no live entry exists.
     */
    public LockStatus[] getLockStatus(final String lockName, final SecurityDTO sec);

    /**
     * Returns the stored Lock objects.
     */
    public Lock[] getLocks();

}
