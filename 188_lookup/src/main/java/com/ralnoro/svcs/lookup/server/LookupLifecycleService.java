package com.ralnoro.svcs.lookup.server;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;

/**
 * Internal service for use with the lookupService / lookupPlugin
 * pattern.
 * 
 */
public interface LookupLifecycleService {
	/**
	 * Lookup the indicated object (descriptor), optionally including
	 * deleted objects.
	 * 
	 * @param i
	 * @param includeDeleted
	 * @return
	 * @throws ObjectNotFoundException
	 */
	public Identifiable lookupDescriptor(final Identifiable i, final boolean includeDeleted) throws ObjectNotFoundException;

}
