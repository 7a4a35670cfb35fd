/*
 * Resolves identifiers of file-type objects to DepotFile instances for the lookup framework. The
 * set of handled type names is rebuilt from TypeService on each call, keeping only types flagged
 * as file types. Single lookups go through DepotLifecycleService and reject nodes that are not
 * files. The descriptor and batch methods all funnel into lookupObject, so objects and descriptors
 * come back as the same instances.
 */
package com.ralnoro.svcs.content.depot.impl;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.depot.client.DepotFile;
import com.ralnoro.svcs.content.depot.client.DepotNode;
import com.ralnoro.svcs.content.depot.server.DepotLifecycleService;
import com.ralnoro.svcs.lookup.server.LookupPlugin;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.client.TypeService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

/**
 * Looks up depot files by object ID  
 */
public class DepotFileLookupPlugin implements LookupPlugin {

    private static final Log log = LogFactory.getLog(DepotFileLookupPlugin.class.getName());

    private DepotLifecycleService depotLifecycleService;
    private TypeService typeService;


    /**
     * Constructor. 
     */
    public DepotFileLookupPlugin() {
        super();
    }

    /**
     * Required setter.
     * @param depotLifecycleService The depot lifecycle service to set.
     */
    @Required
    public void setDepotLifecycleService(final DepotLifecycleService depotLifecycleService) {
        this.depotLifecycleService = depotLifecycleService;
    }

    /**
     * Required setter.
     * @param typeService The type service.
     */
    @Required
    public void setTypeService(final TypeService typeService) {
        this.typeService = typeService;
    }

    /**
     * {@inheritDoc}
     */
    public Set<String> getRegisteredObjectTypes() {
        // Queried fresh on every call, so file types added to the type service show up at once; an
        // empty type list yields an empty set.
        final List<Type> types = typeService.getTypes();
        final Set<String> fileTypeNames = new HashSet<String>();
        for (final Type t : types) {
            if (t.isFileType()) {
                fileTypeNames.add(t.getName());
            }
        }
        return fileTypeNames;
    }

    /**
     * {@inheritDoc}
     */
    public Identifiable lookupObject(final String id, final boolean includeDeleted) throws ObjectNotFoundException {
        try {
            // includeDeleted is passed through, so deleted files come back only when the caller
            // asks for them.
            final DepotNode dn = depotLifecycleService.getByIdentifier(id, includeDeleted);
            if (null != dn) {
                // Spring's Assert throws IllegalArgumentException when the node is a folder; that
                // exception is not caught here or in the batch method.
                Assert.isInstanceOf(DepotFile.class, dn, "Identifier maps to folder not a file");
            }
            // A null node is returned as is, without the type check.
            return dn;
        } catch (ObjectNotFoundException e) {
            // Rewraps with a file-specific message, keeping the service's exception as the cause.
            throw new ObjectNotFoundException("File was not found", e);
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
        // Sized to the input; the set can end up smaller when identifiers are missing, resolve to
        // null, or resolve to equal files.
        final Set<DepotFile> ret = new HashSet<DepotFile>(ids.size());
        for (final String id : ids) {
            try {
                final Identifiable i = lookupObjectDescriptor(id, includeDeleted);
                // Null results are skipped, so the returned set never holds null.
                if (null != i) {
                    ret.add((DepotFile) i);
                }
            } catch (final ObjectNotFoundException e) {
                // A missing file is logged and skipped, so one bad identifier does not fail the
                // batch; an empty input gives an empty set.
                log.error("Error looking up file - continuing", e);
            }
        }
        return ret;
    }

    /**
     * {@inheritDoc}
     */
    public Set<? extends Identifiable> lookupObjects(final Set<String> ids, final boolean includeDeleted) {
        // Returns the same set as the descriptor batch, since descriptors and full objects come
        // from the same lookup.
        return lookupObjectDescriptors(ids, includeDeleted);
    }
}
