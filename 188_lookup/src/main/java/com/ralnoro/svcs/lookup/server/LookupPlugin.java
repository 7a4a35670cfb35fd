package com.ralnoro.svcs.lookup.server;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;

import java.util.Set;

/**
 * A runtime addin that provides plugin code to
 * retrieve custom-objects containing domain data.
 * 
 * LookupPlugins are called by LookupServices and are
 * run within the same process.
 * 
 *
 */
public interface LookupPlugin {
	/**
	 * Get the object types supported by this
	 * plugin.
	 * 
	 * @return
	 */
	public Set<String> getRegisteredObjectTypes();
	
	
	/**
	 * Lookup a single domain object 
	 * 
	 * @param identifier
	 * @param includeDeleted
	 * @return
	 * @throws ObjectNotFoundException
	 */
	public Identifiable lookupObject(final String identifier, final boolean includeDeleted) throws ObjectNotFoundException;		

	
	/**
	 * Lookup the object descriptor for the indicated object
	 * 
	 * @param identifier
	 * @param includeDeleted
	 * @return
	 * @throws ObjectNotFoundException
	 */
	public Identifiable lookupObjectDescriptor(final String identifier, final boolean includeDeleted) throws ObjectNotFoundException;
	
	
	/**
	 * Lookup a set of objects. Implementations should implement lookupObjectDescriptors
	 * to minimize overhead as this method returns the full objects involved.
	 * 
	 * @param identifiers
	 * @param includeDeleted
	 * @return
	 */
	public Set<? extends Identifiable> lookupObjects(final Set<String> identifiers, final boolean includeDeleted);
	
	
	/**
	 * Lookup only the object descriptors for the set of indicated objects.
	 * 
	 * @param identifiers
	 * @param includeDeleted
	 * @return
	 */
	public Set<? extends Identifiable> lookupObjectDescriptors(final Set<String> identifiers, final boolean includeDeleted);
}
