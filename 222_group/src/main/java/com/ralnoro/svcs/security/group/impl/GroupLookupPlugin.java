/*
 * Lets a generic lookup mechanism resolve objects of type sas:group by handing each request to the
 * GroupService, either as full groups or as descriptors, and either one by identifier or many by a
 * set of identifiers.
 */
package com.ralnoro.svcs.security.group.impl;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.lookup.server.LookupPlugin;
import com.ralnoro.svcs.security.group.client.GroupService;
import com.ralnoro.svcs.security.group.client.exception.GroupNotFoundException;
import com.ralnoro.svcs.utils.CollectionUtils;

import java.util.Set;

/**
 * @exclude
 */
public class GroupLookupPlugin implements LookupPlugin {

    private GroupService groupService;
    
    public void setGroupService(GroupService groupService) {
        this.groupService = groupService;
    }
    
    @Override
    public Set<String> getRegisteredObjectTypes() {
        // A one-element set: this plugin answers only for this object type string.
        return CollectionUtils.asSet(new String[]{"sas:group"});
    }

    @Override
    public Identifiable lookupObject(String id, boolean includeDeleted) throws ObjectNotFoundException {
        try {
            // A missing group is rethrown as the generic ObjectNotFoundException with the original
            // as cause, so lookup callers need not know the group exception type.
            return groupService.getGroupByIdentifier(id);
        } catch (GroupNotFoundException e) {
            throw new ObjectNotFoundException("Group was not found", e);
        }
    }
    
    @Override
    public Identifiable lookupObjectDescriptor(String id, boolean includeDeleted) throws ObjectNotFoundException {
        try {
            return groupService.getGroupDescriptorByIdentifier(id);
        } catch (GroupNotFoundException e) {
            throw new ObjectNotFoundException("Group was not found", e);
        }
    }
    
    @Override
    public Set<? extends Identifiable> lookupObjectDescriptors(Set<String> ids, boolean includeDeleted) {
        // Set lookups pass straight through without exception translation; whatever the service
        // returns for unknown identifiers is returned as is.
        return groupService.getGroupDescriptorsByIdentifiers(ids);
    }

    @Override
    public Set<? extends Identifiable> lookupObjects(Set<String> ids, boolean includeDeleted) {
        return groupService.getGroupsByIdentifiers(ids);
    }

}
