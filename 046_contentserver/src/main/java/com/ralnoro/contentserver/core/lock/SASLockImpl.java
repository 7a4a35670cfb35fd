/*
 * Wraps a JCR lock and passes every call through except getLockToken. That method hides the token
 * unless the lock is open-scoped and the node's session is an admin, the lock-owning session, or
 * an owner recorded by SASLockManagerImpl.
 */
package com.ralnoro.contentserver.core.lock;

import javax.jcr.Node;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.lock.Lock;
import javax.jcr.lock.LockException;

import org.apache.jackrabbit.core.SessionImpl;
import org.apache.jackrabbit.core.lock.LockImpl;

class SASLockImpl implements Lock {

	private Lock lock;
	
	public SASLockImpl(Lock lock) {
		this.lock = lock;
	}
	
	@Override
	public String getLockOwner() {
		return lock.getLockOwner();
	} 

	@Override
	public String getLockToken() {
		try {
			// A session-scoped lock gives null, and so does a RepositoryException raised while
			// checking. The cast requires the wrapped lock to be Jackrabbit's LockImpl.
			if(!isSessionScoped() && (isAdminUser(getNode().getSession()) || lock.isLockOwningSession() ||
					SASLockManagerImpl.isLockOwner(getNode().getIdentifier(), (SessionImpl)getNode().getSession()))) {
				return ((LockImpl)lock).getLockInfo().getLockToken();
			}
		} catch (RepositoryException e) {
		}	
		return null;
	}

	@Override
	public Node getNode() {
		return lock.getNode();
	}

	@Override
	public long getSecondsRemaining() throws RepositoryException {
		return lock.getSecondsRemaining();
	}

	@Override
	public boolean isDeep() {
		return lock.isDeep();
	}

	@Override
	public boolean isLive() throws RepositoryException {
		return lock.isLive();
	}

	@Override
	public boolean isLockOwningSession() {
		return lock.isLockOwningSession();
	}

	@Override
	public boolean isSessionScoped() {
		return lock.isSessionScoped();
	}

	@Override
	public void refresh() throws LockException, RepositoryException {
		lock.refresh();
	}

	/**
	 * A SessionImpl reports its admin status itself; any other session counts as admin only when
	 * its user id is exactly "admin".
	 */
	private boolean isAdminUser(Session session) {
		if (session instanceof SessionImpl){
			return ((SessionImpl)session).isAdmin();
		}else{
			return ("admin".equals(session.getUserID()));
		}
	}
	
}
