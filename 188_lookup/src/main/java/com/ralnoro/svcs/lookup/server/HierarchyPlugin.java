package com.ralnoro.svcs.lookup.server;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;

import java.util.Set;

/**
 * Plugin for looking up children of a given object
 * 
 */
public interface HierarchyPlugin { 
	/**
	 * Get the parent object types supported by this
	 * plugin.
	 * 
	 * @return
	 */
	public Set<String> getRegisteredParentObjectTypes();

	/**
	 * Lookup the children of the Referenceable r
	 * 
	 * @param r
	 * @return
	 * @throws ObjectNotFoundException
	 */
	public Set<? extends Referenceable> lookupChildren(Referenceable r) 
		throws ObjectNotFoundException;
	
	
	/**
	 * Lookup the child object descriptors
	 * 
	 * @param r
	 * @return
	 * @throws ObjectNotFoundException
	 */
	public Set<? extends Referenceable> lookupChildDescriptors(Referenceable r) 
		throws ObjectNotFoundException;
}
