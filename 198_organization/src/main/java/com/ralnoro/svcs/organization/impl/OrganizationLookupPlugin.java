/*
 * Answers lookups for the "sas:organization" type and presents the organization as a child of a
 * "sas:tenant" parent. Each lookup is delegated to the injected OrganizationService. The id, ids,
 * includeDeleted and parent arguments are ignored, since every method returns the single
 * organization or its descriptor. Single-object and child lookups turn
 * OrganizationNotFoundException into ObjectNotFoundException, while the two bulk lookups return an
 * empty set instead.
 */
package com.ralnoro.svcs.organization.impl;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.lookup.server.HierarchyPlugin;
import com.ralnoro.svcs.lookup.server.LookupPlugin;
import com.ralnoro.svcs.organization.client.Organization;
import com.ralnoro.svcs.organization.client.OrganizationDescriptor;
import com.ralnoro.svcs.organization.client.OrganizationService;
import com.ralnoro.svcs.organization.client.exception.OrganizationNotFoundException;
import com.ralnoro.svcs.utils.CollectionUtils;

import java.util.HashSet;
import java.util.Set;

public class OrganizationLookupPlugin implements LookupPlugin, HierarchyPlugin {
    /**
     * Set through setOrganizationService; every lookup method calls it, so the plugin cannot
     * answer before injection.
     */
    private OrganizationService organizationService;

    public void setOrganizationService(final OrganizationService organizationService) {
        this.organizationService = organizationService;
    }

    @Override
    public Set<String> getRegisteredObjectTypes() {
        return CollectionUtils.<String>asSet("sas:organization");
    }

    /**
     * Any id yields the same single organization; for example, looking up two different ids
     * returns the same object both times.
     */
    @Override
    public Identifiable lookupObject(final String id,
                                     final boolean includeDeleted) throws ObjectNotFoundException {
        try {
            return this.organizationService.getOrganization();
        } catch (OrganizationNotFoundException ex) {
            throw new ObjectNotFoundException("Organization was not found", ex);
        }
    }

    @Override
    public Identifiable lookupObjectDescriptor(final String id,
                                               final boolean includeDeleted) throws ObjectNotFoundException {
        try {
            return this.organizationService.getOrganizationDescriptor();
        } catch (OrganizationNotFoundException ex) {
            throw new ObjectNotFoundException("Organization was not found", ex);
        }
    }

    /**
     * Returns at most one descriptor however many ids are asked for; a set of three ids still
     * yields a one-element set.
     */
    @Override
    public Set<? extends Identifiable> lookupObjectDescriptors(final Set<String> ids,
                                                               final boolean includeDeleted) {
        try {
            return (CollectionUtils.<OrganizationDescriptor>asSet(this.organizationService.getOrganizationDescriptor()));
        } catch (OrganizationNotFoundException ex) {
            // A missing organization becomes an empty set here, not an exception as in
            // lookupObjectDescriptor.
            return new HashSet<>(0);
        }
    }

    @Override
    public Set<? extends Identifiable> lookupObjects(final Set<String> ids,
                                                     final boolean includeDeleted) {
        try {
            return (CollectionUtils.<Organization>asSet(this.organizationService.getOrganization()));
        } catch (OrganizationNotFoundException ex) {
            return new HashSet<>(0);
        }
    }

    @Override
    public Set<String> getRegisteredParentObjectTypes() {
        // Registers the organization as a child of the tenant type; lookupChildren below returns
        // it for any parent passed in.
        return CollectionUtils.<String>asSet("sas:tenant");
    }

    /**
     * Here the not-found case throws, reusing the service exception's message, in contrast to the
     * empty sets from the bulk lookups.
     */
    @Override
    public Set<? extends Referenceable> lookupChildren(final Referenceable parent) throws ObjectNotFoundException {
        try {
            return CollectionUtils.<Organization>asSet(this.organizationService.getOrganization());
        } catch (OrganizationNotFoundException ex) {
            throw new ObjectNotFoundException(ex.getMessage(), ex);
        }
    }

    @Override
    public Set<? extends Referenceable> lookupChildDescriptors(final Referenceable parent) throws ObjectNotFoundException {
        try {
            return CollectionUtils.<OrganizationDescriptor>asSet(this.organizationService.getOrganizationDescriptor());
        } catch (OrganizationNotFoundException ex) {
            throw new ObjectNotFoundException(ex.getMessage(), ex);
        }
    }
}
