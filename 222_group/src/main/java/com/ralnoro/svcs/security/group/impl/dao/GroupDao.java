package com.ralnoro.svcs.security.group.impl.dao;

import com.ralnoro.svcs.security.group.client.Group;
import com.ralnoro.svcs.security.group.client.GroupContext;
import com.ralnoro.svcs.security.group.client.GroupDescriptor;
import com.ralnoro.svcs.security.group.client.exception.GroupNotFoundException;
import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.Set;

/**
 * Interface for accessing groups.
 */
public interface GroupDao {

    /**
     * Persist a new group.
     * 
     * @param group
     * @return
     */
    Group create(Group group);

    /**
     * Update an existing group.
     * 
     * @param group
     * @param membersToAdd
     * @param membersToRemove
     * @return
     * @throws GroupNotFoundException
     */
    Group update(Group group, Set<Principal> membersToAdd, Set<Principal> membersToRemove) throws GroupNotFoundException;

    /**
     * Delete a group.
     * 
     * @param identifier
     * @throws GroupNotFoundException
     */
    void delete(String identifier) throws GroupNotFoundException;

    /**
     * Check if a group exists for the specified context and name.
     * 
     * @param context
     * @param name
     * @return
     */
    boolean exists(GroupContext context, String name);

    /**
     * Check if a principal is a member of a group for the specified context.
     * 
     * @param context
     * @param principal
     * @return
     */
    boolean isMember(GroupContext context, Principal principal);

    /**
     * Find a group by the group's identifier.
     * 
     * @param identifier
     * @return
     * @throws GroupNotFoundException
     */
    Group findByIdentifier(String identifier) throws GroupNotFoundException;

    /**
     * Find a group by the name and context.
     * 
     * @param context
     * @param name
     * @return
     * @throws GroupNotFoundException
     */
    Group findByContextAndName(GroupContext context, String name) throws GroupNotFoundException;

    /**
     * Find groups under the specified context.
     * 
     * @param context
     * @return
     */
    Set<Group> findByContext(GroupContext context);

    /**
     * Find groups under the specified context that contain the specified
     * member.
     * 
     * @param context
     * @param principal
     * @return
     */
    Set<Group> findByContextAndMember(GroupContext context, Principal principal);

    /**
     * Find a group descriptor by identifier.
     * 
     * @param identifier
     * @return
     * @throws GroupNotFoundException
     */
    GroupDescriptor findDescriptorByIdentifier(String identifier) throws GroupNotFoundException;

    /**
     * Find group descriptors by member.
     * 
     * @param principal
     * @return
     */
    Set<GroupDescriptor> findDescriptorsByMember(Principal principal);

    /**
     * Find group descriptors by context.
     * 
     * @param context
     * @return
     */
    Set<GroupDescriptor> findDescriptorsByContext(GroupContext context);

    /**
     * Find group descriptors by context and member.
     * 
     * @param context
     * @param principal
     * @return
     */
    Set<GroupDescriptor> findDescriptorsByContextAndMember(GroupContext context, Principal principal);

    /**
     * Delete groups by context.
     * 
     * @param context
     */
    void deleteByContext(GroupContext context);

}
