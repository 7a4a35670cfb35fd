/*
 * Resolves identifiers of the single object type "sas:folder" to depot containers through the
 * lifecycle service. Every descriptor or full lookup ends up in lookupObject. Single lookups
 * rethrow not-found with a folder message; set lookups log and skip those ids.
 */
package com.ralnoro.svcs.content.depot.impl;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.depot.client.DepotContainer;
import com.ralnoro.svcs.content.depot.client.DepotNode;
import com.ralnoro.svcs.content.depot.server.DepotLifecycleService;
import com.ralnoro.svcs.lookup.server.LookupPlugin;
import com.ralnoro.svcs.utils.CollectionUtils;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

/**
 * An implementation of a {@link LookupPlugin} for depot containers
 * based on a {@link DepotLifecycleService} instance.
 */
public class DepotContainerLookupPlugin implements LookupPlugin {

	private static final Log log = LogFactory.getLog(DepotContainerLookupPlugin.class.getName());

	private DepotLifecycleService depotLifecycleService;
	
	/**
	 * Set the lifecycle service used by this instance
	 * @param dls the lifecycle service
	 */
	@Required
	public void setDepotLifecycleService(DepotLifecycleService dls) {
		depotLifecycleService = dls;
	}

	public Set<String> getRegisteredObjectTypes() {
		// Only this type is declared, so every id handled here is treated as a folder.
		return CollectionUtils.asSet(new String[]{"sas:folder"});
	}

	public Identifiable lookupObject(String id, boolean includeDeleted) throws ObjectNotFoundException {
		try{
			// includeDeleted is passed straight to the lifecycle service.
			DepotNode dn = depotLifecycleService.getByIdentifier(id, includeDeleted);
			if (null != dn) {
				// An id that resolves to a file makes Assert throw IllegalArgumentException, not
				// ObjectNotFoundException; a null result is returned as it is.
				Assert.isInstanceOf(DepotContainer.class, dn, "Identifier maps to file not a folder");
			}
			return dn;
		} catch (ObjectNotFoundException e) {
			throw new ObjectNotFoundException("Folder was not found", e);
		}
	}

	public Identifiable lookupObjectDescriptor(String id, boolean includeDeleted) throws ObjectNotFoundException {
		return lookupObject(id,  includeDeleted);
	}

	/**
	 * Missing ids and null results are left out of the returned set. The IllegalArgumentException
	 * for a file id is not caught here, so it ends the whole lookup.
	 */
	public Set<? extends Identifiable> lookupObjectDescriptors(Set<String> ids, boolean includeDeleted) {
		// use lookupObjectDescriptor implementation
		Set<DepotContainer> ret = new HashSet<DepotContainer>(ids.size());
		for (String id : ids) {
			try {
				Identifiable i = lookupObjectDescriptor(id, includeDeleted);
				if (null != i) {
					ret.add((DepotContainer)i);
				}
			} catch (ObjectNotFoundException e) {
				log.error("Error looking up folder - continuing", e);
			}
		}
		return ret;
	}

	/**
	 * Full objects and descriptors come from the same lookup.
	 */
	public Set<? extends Identifiable> lookupObjects(Set<String> ids, boolean includeDeleted) {
		return lookupObjectDescriptors(ids,includeDeleted);
	}

}
