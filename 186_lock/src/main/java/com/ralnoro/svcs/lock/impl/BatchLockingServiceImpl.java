package com.ralnoro.svcs.lock.impl;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.lock.client.BatchLockingService;
import com.ralnoro.svcs.lock.server.LockingProvider;

import java.util.List;

import org.springframework.util.Assert;

/**
 * Batch lock service. 
 *
 */
public class BatchLockingServiceImpl extends AbstractLockingServiceImpl implements BatchLockingService {

	/**
	 * Looks up the locking provider for the specified identifiables. Throws an
	 * {@link IllegalArgumentException} if the identifiables are heterogeneous because
	 * there can only be 1 locking provider selected. Throws an
	 * {@link com.ralnoro.svcs.common.client.ConfigurationException} if the locking provider
	 * cannot be found.
	 * <p>
	 * The first locking provider found that returns true when its 
	 * {@link LockingProvider#supports(Identifiable)} method is called with the given
	 * identifiables, is returned.
	 * 
	 * @param is the identifiables
	 * @return the locking provider
	 */
	private LockingProvider doLookupLockingProvider(List<? extends Identifiable> is) {
		LockingProvider lp = null;
		for (Identifiable i : is) {
			// Each element is resolved on its own, so one unsupported identifiable fails the whole
			// batch before any provider is called.
			LockingProvider tlp = doLookupLockingProvider(i);
			if (lp == null)
				lp = tlp;
			else
				if (!lp.equals(tlp))
					throw new IllegalArgumentException("Batch locking service cannot process heterogeneous identifiables at this time");
		}
		// This is null only for an empty list, which lock and unlock reject before calling this
		// method.
		return lp;
	}

	public ActionStatus lock(List<? extends Identifiable> is) {
		// Rejecting empty or null input here keeps the lookup from returning null to the batchLock
		// call below.
		Assert.notEmpty(is, "Identifiables are required");
		LockingProvider lp = doLookupLockingProvider(is);
		return lp.batchLock(is);
	}

	public ActionStatus unlock(List<? extends Identifiable> is) {
		Assert.notEmpty(is, "Identifiables are required");
		LockingProvider lp = doLookupLockingProvider(is);
		return lp.batchUnlock(is);
	}
}
