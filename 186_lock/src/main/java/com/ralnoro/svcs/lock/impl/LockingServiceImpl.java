package com.ralnoro.svcs.lock.impl;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.lock.client.LockingService;
import com.ralnoro.svcs.lock.client.exception.LockException;
import com.ralnoro.svcs.lock.client.exception.UnlockException;
import com.ralnoro.svcs.lock.server.LockingProvider;

import java.util.List;

import org.springframework.util.Assert;

/**
 * Implementation of the generic locking service.
 * 
 * @see com.ralnoro.svcs.lock.client.LockingService
 */
public class LockingServiceImpl extends AbstractLockingServiceImpl implements LockingService {

	/**
	 * The method that knows how to perform the locking.
	 * 
	 * @param i the identifiable
	 * @throws LockException
	 */
	private void doLock(Identifiable i) throws LockException {
		LockingProvider lp = doLookupLockingProvider(i);
		lp.lock(i);
	}

	/**
	 * The method that knows how to perform the unlocking.
	 * 
	 * @param i the identifiable
	 * @throws UnlockException
	 */
	private void doUnlock(Identifiable i) throws UnlockException {
		LockingProvider lp = doLookupLockingProvider(i);
		lp.unlock(i);
	}

	public void lock(Identifiable i) throws LockException {
		Assert.notNull(i, "Identifiable is required");
		doLock(i);
	}

	/**
	 * Locks are taken one at a time; if one fails, the ones already taken stay held and are not
	 * released here.
	 */
	public void lockAll(List<Identifiable> is) throws LockException {
		Assert.notEmpty(is, "Identifiables are required");
		// A null element is not checked here and is passed straight to each provider's supports
		// method.
		for (Identifiable i: is)
			doLock(i);
	}

	public void unlock(Identifiable i) throws UnlockException {
		Assert.notNull(i, "Identifiable is required");
		doUnlock(i);
	}

	/**
	 * Like lockAll, this stops at the first failure, and later identifiables in the list stay
	 * locked.
	 */
	public void unlockAll(List<Identifiable> is) throws UnlockException {
		Assert.notEmpty(is, "Identifiables are required");
		for (Identifiable i: is)
			doUnlock(i);
	}
}
