package com.ralnoro.svcs.lock.server;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.lock.client.exception.LockException;
import com.ralnoro.svcs.lock.client.exception.UnlockException;

import java.util.List;

/**
 * This interface defines the means for locking and unlocking an identifiable asset of the system. 
 * 
 * @see com.ralnoro.svcs.lock.impl.LockingServiceImpl
 */
public interface LockingProvider {

	/**
	 * Checks whether a particular <tt>LockingProvider</tt> can handle given identifiable.
	 * 
	 * @param i the identifiable
	 * @return whether the <tt>LockingProvider</tt> can handle the given identifiable
	 */
	boolean supports(Identifiable i);

	/**
	 * Locks specified identifiable. If the
	 * service is not able to obtain a lock due to any reason
	 * then it throws {@link LockException}.
	 * 
	 * @param i the identifiable
	 * @throws LockException if the lock cannot be obtained
	 */
	void lock(Identifiable i) throws LockException;

	/**
	 * Unlocks specified identifiable. If the
	 * service is not able to release the lock due to any reason
	 * then it throws {@link UnlockException}.
	 * 
	 * @param i the identifiable
	 * @throws UnlockException if the lock cannot be released
	 */
	void unlock(Identifiable i) throws UnlockException;

	/**
	 * Lock the specified identifiables. Returns an {@link ActionStatus} with information
	 * about which identifiables (if any) could not be locked.
	 * 
	 * @param is the identifiables
	 * @return a status of the lock action for the specified identifiables
	 */
	ActionStatus batchLock(List<? extends Identifiable> is);

	/**
	 * Unlock the specified identifiables. Returns an {@link ActionStatus} with information
	 * about which identifiables (if any) could not be unlocked.
	 * 
	 * @param is the identifiables
	 * @return a status of the unlock action for the specified identifiables
	 */
	ActionStatus batchUnlock(List<? extends Identifiable> is);
}
