/*
 * Resolves "sas:project" identifiers to projects or their descriptors for the lookup framework,
 * and lists the projects under an organization for the hierarchy framework. Single-object lookups
 * go through ProjectLifecycleService and turn its ProjectNotFoundException into the generic
 * ObjectNotFoundException. Bulk lookups pass the id set on as a list and return the results as a
 * set. Child lookups go through ProjectService instead. Both services are injected by setter and
 * must be set before any lookup runs, since every lookup method dereferences one of them.
 */
package com.ralnoro.hls.drugdev.svcs.project.impl;

import com.ralnoro.hls.drugdev.svcs.project.client.ProjectService;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectNotFoundException;
import com.ralnoro.hls.drugdev.svcs.project.server.event.ProjectLifecycleService;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.lookup.server.HierarchyPlugin;
import com.ralnoro.svcs.lookup.server.LookupPlugin;
import com.ralnoro.svcs.organization.client.OrganizationDescriptor;
import com.ralnoro.svcs.organization.client.exception.OrganizationNotFoundException;
import com.ralnoro.svcs.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;

public class ProjectLookupPlugin implements LookupPlugin, HierarchyPlugin {
    private ProjectLifecycleService projectLifecycleService;
    private ProjectService projectService;

    @Required
    public void setProjectService( ProjectService projectService) {
        this.projectService = projectService;
    }

    @Required
    public void setProjectLifecycleService( ProjectLifecycleService projectLifecycleService) {
        this.projectLifecycleService = projectLifecycleService;
    }
    
    //---------------------
    //  iface: LookupPlugin
    //---------------------
    
    public Set<String> getRegisteredObjectTypes() {
        return CollectionUtils.asSet( new String []{ "sas:project"});
    }

    public Identifiable lookupObject( String id, boolean includeDeleted) throws ObjectNotFoundException {
        try {
            return this.projectLifecycleService.getProjectByIdentifier( id, includeDeleted);
        } catch( ProjectNotFoundException e) {
            // The original exception is kept as the cause, while the message is the same fixed
            // text whatever the id was.
            throw new ObjectNotFoundException( "Project was not found", e);
        }
    }
    
    public Identifiable lookupObjectDescriptor( String id, boolean includeDeleted) throws ObjectNotFoundException {
        try {
            return this.projectLifecycleService.getProjectDescriptorByIdentifier( id, includeDeleted);
        } catch( ProjectNotFoundException e) {
            throw new ObjectNotFoundException( "Project was not found", e);
        }
    }
    
    public Set<? extends Identifiable> lookupObjectDescriptors( Set<String> ids, boolean includeDeleted) {
        // The ids are copied into an ArrayList for the service call and the result into a HashSet,
        // so duplicates returned by the service collapse by equals; this method declares no
        // ObjectNotFoundException, so ids without a project cannot be reported through it.
        return new HashSet<>( this.projectLifecycleService.getProjectDescriptorsByIdentifiers( new ArrayList<String>( ids), includeDeleted));
    }                    
    
    public Set<? extends Identifiable> lookupObjects( Set<String> ids, boolean includeDeleted) {
        return new HashSet<>( this.projectLifecycleService.getProjectsByIdentifiers( new ArrayList<String>( ids), includeDeleted));    
    }
    
    //---------------------
    //  iface: HierarchyPlugin        
    //---------------------

    public Set<String> getRegisteredParentObjectTypes() {
        return CollectionUtils.asSet( new String [] { "sas:organization"});
    }
    
    public Set<? extends Referenceable> lookupChildren( Referenceable r) throws ObjectNotFoundException {
        // The parent is cast without a check, so any Referenceable that is not an
        // OrganizationDescriptor raises ClassCastException; callers must pass only the registered
        // parent type "sas:organization".
        OrganizationDescriptor od = (OrganizationDescriptor) r;
        try {
             return new HashSet<>( this.projectService.getProjectsByOrganization( od));
        } catch (OrganizationNotFoundException e) {
            // Unlike the single-object lookups, the organization error's own message is passed on.
            throw new ObjectNotFoundException( e.getMessage(), e);
        }
    }
    
    public Set<? extends Referenceable> lookupChildDescriptors( Referenceable r) throws ObjectNotFoundException {
        // Same steps as lookupChildren: the result is the full project set from
        // getProjectsByOrganization, not a separate descriptor query.
        OrganizationDescriptor od = (OrganizationDescriptor) r;
        try {
             return new HashSet<>( this.projectService.getProjectsByOrganization( od));
        } catch (OrganizationNotFoundException e) {
            throw new ObjectNotFoundException( e.getMessage(), e);
        }
    }
}
