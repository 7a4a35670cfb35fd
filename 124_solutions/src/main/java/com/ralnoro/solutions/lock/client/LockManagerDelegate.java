/*
 * Client-side wrapper that forwards lock requests to the LockManager EJB, attaching the caller's
 * SecurityDTO and the local host address captured at construction. Object-based overloads reduce
 * an object to a string lock name of type name, slash, object id. Calls without a duration use the
 * default timeout given to the constructor. Any RemoteException, whether from the lookup or the
 * call, is rethrown as LockException with the original exception as its cause.
 */
package com.ralnoro.solutions.lock.client;

import com.ralnoro.solutions.BaseDelegate;
import com.ralnoro.solutions.lock.LockStatus;
import com.ralnoro.solutions.lock.ejbs.Lock;
import com.ralnoro.solutions.lock.ejbs.interfaces.LockManager;
import com.ralnoro.solutions.lock.ejbs.interfaces.LockManagerHome;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.object.ObjectIdentityInterface;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;

public class LockManagerDelegate extends BaseDelegate {
	private SecurityDTO sec;
	private InetAddress addr;
	private int defaultLockTimeout;

	/**
	 * Called at the start of every delegate operation rather than kept in a field; a lookup
	 * failure becomes LockException.
	 */
	private LockManager getLockManager() throws LockException {
		try {
			return (LockManager) getEJBObject(
					LockManagerHome.class, LockManager.class);
		} catch (RemoteException remoteException) {
			throw new LockException("Error retrieving lock bean", remoteException);
		}
	}
	
	/**
	 * Wraps the checked UnknownHostException in an unchecked IllegalStateException that keeps the
	 * original as its cause. Because of this, a host-resolution failure surfaces when the delegate
	 * is constructed.
	 */
	private static InetAddress getLocalInetAddress() {
		try {
			return InetAddress.getLocalHost();
		} catch ( UnknownHostException uhe ) {
			throw (IllegalStateException)
				new IllegalStateException(uhe.getMessage()).initCause(uhe);
		}
	}
	
	/**
	 * Example: an object with type name "Order" and id 42 yields "Order/42". Object and string
	 * overloads therefore address the same name whenever the strings match.
	 */
	public static String toLockName( ObjectIdentityInterface oii ) {
		return oii.getObjectTypeName() + "/"	+ oii.getObjectId();
	}
	
	/**
	 * The local address is resolved once here and sent with each lock and unlock request, but not
	 * with status or getLocks queries.
	 */
	public LockManagerDelegate( SecurityDTO sec, int defaultLockTimeout ) {
		this.sec = sec;
		this.defaultLockTimeout = defaultLockTimeout;
		this.addr = getLocalInetAddress();
	}

	public LockStatus[] writeLock( String lockName, String comment ) throws LockException {
		return writeLock( lockName, comment, defaultLockTimeout );
	}

	public LockStatus[] readLock( String lockName, String comment ) throws LockException {
		return readLock( lockName, comment, defaultLockTimeout );
	}

	public LockStatus[] writeLock( ObjectIdentityInterface oii, String comment ) throws LockException {
		return writeLock( toLockName( oii ), comment );
	}

	public LockStatus[] readLock( ObjectIdentityInterface oii, String comment ) throws LockException {
		return readLock( toLockName( oii ), comment );
	}

	/**
	 * LockManager takes the duration before the comment, the reverse of this method's parameter
	 * order.
	 */
	public LockStatus[] writeLock( String lockName, String comment, int lockDuration ) throws LockException {
		try {
			return getLockManager().writeLock( lockName, lockDuration, comment, sec, addr );
		} catch (RemoteException re) {
			throw new LockException(re.getMessage(), re);
		}
	}

	public LockStatus[] readLock( String lockName, String comment, int lockDuration ) throws LockException {
		try {
			return getLockManager().readLock( lockName, lockDuration, comment, sec, addr );
		} catch (RemoteException re) {
			throw new LockException(re.getMessage(), re);
		}
	}

	public LockStatus[] writeLock( ObjectIdentityInterface oii, String comment, int lockDuration ) throws LockException {
		return writeLock( toLockName( oii ), comment, lockDuration);
	}

	public LockStatus[] readLock( ObjectIdentityInterface oii, String comment, int lockDuration ) throws LockException {
		return readLock( toLockName( oii ), comment, lockDuration );
	}
	
	public void unlock(String lockName) throws LockException {
		try {
			getLockManager().unlock( lockName, sec, addr );
		} catch (RemoteException re) {
			throw new LockException(re.getMessage(), re);
		}	
	}
	
	public void unlock( ObjectIdentityInterface oii ) throws LockException {
		unlock( toLockName( oii ) );
	}
	
	public LockStatus[] getLockStatus( ObjectIdentityInterface oii ) throws LockException {
		return getLockStatus( toLockName(oii) );
	}
	
	/**
	 * Only the lock name and SecurityDTO are sent; the host address is not.
	 */
	public LockStatus[] getLockStatus(String lockName) throws LockException {
		try {
			return getLockManager().getLockStatus( lockName, sec );
		} catch (RemoteException re) {
			throw new LockException(re.getMessage(), re);
		}	
	}

	/**
	 * Sends neither the SecurityDTO nor the address and returns whatever array the manager's
	 * getLocks yields.
	 */
	public Lock[] getLocks() throws LockException {
		try {
			return getLockManager().getLocks();
		} catch (RemoteException re) {
			throw new LockException(re.getMessage(), re);
		}	
	}

	public int getDefaultLockTimeout() {
		return defaultLockTimeout;
	}

}
