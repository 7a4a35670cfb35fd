package com.ralnoro.svcs.lock.impl;

import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.lock.server.LockingProvider;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;

/**
 * Defines base logic for providing locking/unlocking. 
 *
 */
public abstract class AbstractLockingServiceImpl {

	/** Keeps track of the registered LockingProviders. */
	private List<LockingProvider> lockingProviders;

	/**
	 * Looks up the locking provider for the specified identifiable. Throws an
	 * {@link com.ralnoro.svcs.common.client.ConfigurationException} if the locking provider
	 * cannot be found.
	 * <p>
	 * The first locking provider found that returns true when its 
	 * {@link LockingProvider#supports(Identifiable)} method is called with the given
	 * identifiable, is returned.
	 * 
	 * @param i the identifiable
	 * @return the locking provider
	 */
	protected LockingProvider doLookupLockingProvider(Identifiable i) {
		// A null list, which happens when the setter was never called, is treated like an empty
		// one and falls through to the exception below.
		if (lockingProviders != null) {
			for (LockingProvider lp : lockingProviders) {
				// List order decides the winner when several providers support the same
				// identifiable, so put more specific providers first.
				if (lp.supports(i))
					return lp;
			}
		}
		// Callers never get null back; a missing provider always surfaces as this exception.
		throw new ConfigurationException("Locking provider not found for identifiable " + i);
	}

	@Required
	public void setLockingProviders(List<LockingProvider> lockingProviders) {
		this.lockingProviders = lockingProviders;
	}
}
