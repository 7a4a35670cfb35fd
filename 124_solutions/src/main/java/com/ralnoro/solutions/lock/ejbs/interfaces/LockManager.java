/*
 * Remote business interface that mirrors LockManagerBean's public operations, each declaring
 * RemoteException for remote invocation. getLockStatus yields null when the name is unknown or all
 * its entries have expired. getLocks lists every named Lock currently held in the store.
 */
package com.ralnoro.solutions.lock.ejbs.interfaces;

import com.ralnoro.solutions.lock.LockStatus;
import com.ralnoro.solutions.lock.ejbs.Lock;
import com.ralnoro.solutions.security.dto.SecurityDTO;

import java.net.InetAddress;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface LockManager extends EJBObject {

    /** @return null if successful, lock status if unsuccessful. */
    public LockStatus[] writeLock(final String lockName, final int durationMS,
            final String userIdentity, final SecurityDTO sec, final InetAddress addr)
            throws RemoteException;

    /** @return null if successful, lock status if unsuccessful. */
    public LockStatus[] readLock(final String lockName, final int durationMS,
            final String userIdentity, final SecurityDTO sec, final InetAddress addr)
            throws RemoteException;

    /**
     * Takes no user identity; the bean releases the entries for sec's entity key.
     */
    public void unlock(final String lockName, final SecurityDTO sec, final InetAddress addr)
            throws RemoteException;

    /**
     * Null means no live entry exists, whether or not the name was ever locked.
     */
    public LockStatus[] getLockStatus(final String lockName, final SecurityDTO sec)
            throws RemoteException;

    public Lock[] getLocks() throws RemoteException;

}
