/*
 * Resolves depot identifiers to Depot objects through DepotService for the lookup framework,
 * answering only for the "sas:depot" object type. Every lookup, single or batch, ends in
 * lookupObject, and the includeDeleted flag is accepted but not used, so deleted and live depots
 * are treated alike.
 */
package com.ralnoro.svcs.content.depot.impl;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.depot.client.Depot;
import com.ralnoro.svcs.content.depot.client.DepotService;
import com.ralnoro.svcs.lookup.server.LookupPlugin;
import com.ralnoro.svcs.utils.CollectionUtils;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Looks up depot objects by object ID  
 */
public class DepotLookupPlugin implements LookupPlugin {

    private static final Log log = LogFactory.getLog(DepotLookupPlugin.class.getName());

    private DepotService depotService;



    /**
     * The service must be set before any lookup, since lookupObject calls it without a null check.
     */
    public void setDepotService(final DepotService depotService) {
        this.depotService = depotService;
    }

    /**
     * {@inheritDoc}
     */
    public Set<String> getRegisteredObjectTypes() {
        // A one-element set; this plugin answers for no other type.
        return CollectionUtils.asSet(new String[] {"sas:depot"});
    }

    /**
     * {@inheritDoc}
     */
    public Identifiable lookupObject(final String id, @SuppressWarnings("unused") final boolean includeDeleted) throws ObjectNotFoundException {
        try {
            // includeDeleted is not forwarded, so the result is whatever DepotService returns for
            // the identifier.
            return depotService.getDepotByIdentifier(id);
        } catch (ObjectNotFoundException e) {
            // Rewraps with a depot-specific message, keeping the original exception as the cause.
            throw new ObjectNotFoundException("Depot was not found", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Identifiable lookupObjectDescriptor(final String id, final boolean includeDeleted) throws ObjectNotFoundException {
        return lookupObject(id, includeDeleted);
    }

    /**
     * {@inheritDoc}
     */
    public Set<? extends Identifiable> lookupObjectDescriptors(final Set<String> ids, final boolean includeDeleted) {
        final Set<Depot> ret = new HashSet<Depot>(ids.size());
        for (final String id : ids) {
            try {
                final Identifiable i = lookupObjectDescriptor(id, includeDeleted);
                if (null != i) {
                    // The cast holds as long as DepotService returns Depot instances; null results
                    // were already skipped by the check above.
                    ret.add((Depot) i);
                }
            } catch (final ObjectNotFoundException e) {
                // Depots that are not found are logged and skipped, so the batch returns whatever
                // was found.
                log.error("Error looking up depot - continuing", e);
            }
        }
        return ret;
    }

    /**
     * {@inheritDoc}
     */
    public Set<? extends Identifiable> lookupObjects(final Set<String> ids, final boolean includeDeleted) {
        return lookupObjectDescriptors(ids, includeDeleted);
    }
}
