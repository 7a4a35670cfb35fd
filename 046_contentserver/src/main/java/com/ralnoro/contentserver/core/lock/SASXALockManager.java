/*
 * XA-aware lock manager that returns SASLockImpl wrappers instead of plain locks. On unlock it
 * also clears the node's lock properties through the underlying SASLockManagerImpl.
 */
package com.ralnoro.contentserver.core.lock;

import javax.jcr.RepositoryException;
import javax.jcr.lock.Lock;
import javax.jcr.lock.LockException;

import org.apache.jackrabbit.core.NodeImpl;
import org.apache.jackrabbit.core.SessionImpl;
import org.apache.jackrabbit.core.lock.LockManagerImpl;
import org.apache.jackrabbit.core.lock.XALockManager;

public class SASXALockManager extends XALockManager {

	/**
	 * Kept in its own field because unlock casts it to SASLockManagerImpl, so the constructor must
	 * be given that type.
	 */
	private LockManagerImpl lockMgr = null;	
	
	public SASXALockManager(LockManagerImpl lockMgr) {
		super(lockMgr);
		this.lockMgr = lockMgr;
	}

	@Override
	public Lock getLock(NodeImpl node) throws LockException, RepositoryException {
		Lock lock = super.getLock(node);
		return new SASLockImpl(lock);
	}
	
	@Override
	public Lock[] getLocks(SessionImpl session) throws RepositoryException {
		Lock[] locks = super.getLocks(session);
		Lock[] ret = new Lock[locks.length];
		for (int i = 0; i < locks.length; i++) {
			// A lock that is already wrapped is copied as is, so it is never wrapped twice.
			if(locks[i] instanceof SASLockImpl) {
				ret[i] = locks[i];
			} else { 
				ret[i] = new SASLockImpl(locks[i]);
			}
		}		
		return ret;
	}
	
	@Override
	public void unlock(NodeImpl node) throws LockException, RepositoryException {
        // Inside a transaction the unlock goes to the XA environment, otherwise straight to the
        // manager; the lock properties are removed in both cases.
        if (isInXA()) {
            xaEnv.unlock(node);
        } else {
        	((SASLockManagerImpl)lockMgr).internalUnlock(node);
        }
		((SASLockManagerImpl)lockMgr).removeLockProperties(node);	
	}
}
