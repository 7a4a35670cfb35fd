package com.ralnoro.svcs.security.group.client;

import com.ralnoro.svcs.security.group.client.exception.GroupExistsException;
import com.ralnoro.svcs.security.group.client.exception.GroupNotFoundException;
import com.ralnoro.svcs.security.group.client.exception.InvalidGroupMemberException;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.user.client.UserDescriptor;

import java.util.Set;

/**
 * Contract for group storage and lookup. Single-object reads throw GroupNotFoundException when
 * nothing matches. Bulk reads return sets, so duplicate inputs collapse to one result.
 */
public interface GroupService
{

  /**
   * Creates a new group within the given context with the given display name and optional description.
   * 
   * @param context
   *          the context in which the group will be
   * @param displayName
   *          the display name of the group
   * @param description
   *          the description of the group
   * @param members
   *          the members of the group
   * @return the newly created group
   * @throws GroupExistsException
   *           if a group with the same context and name already exists
   */
  Group createGroup(GroupContext context, String displayName, String description, Set<Principal> members)
      throws GroupExistsException, InvalidGroupMemberException;

  /**
   * Updates the provided group. The provided group must have a valid identifier and specify the revision last read of
   * the group.
   * 
   * @param group
   *          the group to update in the authorization provider
   * @return the updated group
   * @throws GroupNotFoundException
   *           if the group does not exist in the directory
   * @throws GroupExistsException
   *           if a group with the same context and name already exists
   */
  Group updateGroup(Group group) throws GroupNotFoundException, GroupExistsException, InvalidGroupMemberException;

  /**
   * Deletes the provided group.
   * 
   * @param group
   *          the group descriptor of the group to delete from the authorization permissionService.
   * @throws GroupNotFoundException
   *           if the group does not exist in the directory
   */
  void deleteGroup(GroupDescriptor group) throws GroupNotFoundException;

  /**
   * Convenience method to remove the given principal from all the groups it is part of in all contexts.
   * 
   * @param principal
   *          the principal to remove from all groups
   */
  void removeFromGroups(final Principal principal);

  /**
   * Convenience method to remove the given principals from all the existing groups in the given context.
   * 
   * @param context
   *          the context from which all principals will be removed
   * @param principals
   *          the principals that will be removed in the given context
   */
  void removeFromContextGroups(GroupContext context, Set<? extends Principal> principals);

  /**
   * Returns true if a group with that name exists in the directory.
   * 
   * @param context
   *          the context to look for the group
   * @param name
   *          the name of the group
   * @return true if a group with that name exists for the given context
   */
  boolean groupExists(GroupContext context, String name);

  /**
   * Retrieves the full group by its descriptor.
   * 
   * @param group
   *          the descriptor of the group to retrieve
   * @return the group if found
   * @throws GroupNotFoundException
   *           if the group does not exist in the directory
   */
  Group getGroup(GroupDescriptor group) throws GroupNotFoundException;

  /**
   * Gets the full group by name in the given context.
   * 
   * @param context
   *          the context in which the group is
   * @param name
   *          the name that is unique within that context
   * @return the resolved group
   * @throws GroupNotFoundException
   */
  Group getGroupByName(GroupContext context, String name) throws GroupNotFoundException;

  /**
   * Retrieves the full group by its identifier.
   * 
   * @param groupIdentifer
   *          the identifier of the group to retrieve
   * @return the group if found
   * @throws GroupNotFoundException
   *           if the group does not exist in the directory
   */
  Group getGroupByIdentifier(String groupIdentifer) throws GroupNotFoundException;

  /**
   * Gets all the groups for the given REST context.
   * 
   * @param context
   *          the REST context
   * @return the list of groups for that context
   */
  Set<Group> getGroups(GroupContext context);

  /**
   * Gets All the groups for the given identifiers.
   * 
   * @param groupIdentifiers
   *          the identifiers of the groups to retrieve
   * @return the list of groups for that user
   */
  Set<Group> getGroupsByIdentifiers(Set<String> groupIdentifiers);

  /**
   * Gets All the groups for the given descriptors.
   * 
   * @param groupDescriptors
   *          the descriptors of the groups to retrieve
   * @return the list of groups for that user
   */
  Set<Group> getGroupsByDescriptors(Set<GroupDescriptor> groupDescriptors);

  /**
   * Retrieves the group by its identifier.
   * 
   * @param groupIdentifer
   *          the identifier of the group to retrieve
   * @return the group descriptor if found
   * @throws GroupNotFoundException
   *           if the group does not exist in the directory
   */
  GroupDescriptor getGroupDescriptorByIdentifier(String groupIdentifer) throws GroupNotFoundException;

  /**
   * Gets all the group descriptors for the given REST context.
   * 
   * @param restContext
   *          the REST context
   * @return the list of group descriptors for that context
   */
  Set<GroupDescriptor> getGroupDescriptors(GroupContext restContext);

  /**
   * Gets All the group descriptors for the given identifiers.
   * 
   * @param groupIdentifiers
   *          the identifiers of the groups to retrieve
   * @return the list of group descriptors for that user
   */
  Set<GroupDescriptor> getGroupDescriptorsByIdentifiers(Set<String> groupIdentifiers);

  /**
   * Gets All the group descriptors for the given REST context and sub context that a user is a (direct) member of.
   * 
   * @param principal
   *          the REST context and sub context
   * @return the list of group descriptors for that context and sub context
   */
  Set<GroupDescriptor> getAllGroupDescriptorsByMember(Principal principal);

  /**
   * Gets All the group descriptors for the given REST context and sub context that a user is a (direct) member of.
   * 
   * @param userContext
   *          the REST context
   * @param user
   *          the user identity
   * @return the list of group descriptors for that REST context and user
   */
  Set<GroupDescriptor> getGroupDescriptorsByMember(GroupContext userContext, Principal user);

  /**
   * Gets All the group descriptors for the given REST context and sub context that a user is a member of, even
   * indirectly.
   * 
   * @param principal
   *          the REST context and sub context and principal
   * @return the list of group descriptors for that user
   */
  Set<GroupDescriptor> getAllReachableGroupDescriptorsByMember(Principal principal);

  /**
   * Gets All the group descriptors for the given REST context and sub context that a user is a member of, even
   * indirectly.
   * 
   * @param userContext
   *          the REST context and sub context
   * @param user
   *          the user identity
   * @return the list of group descriptors for that user
   */
  Set<GroupDescriptor> getReachableGroupDescriptorsByMember(GroupContext userContext, Principal user);

  /**
   * Returns the resolved membership of a group.
   * 
   * @param group
   *          the group whose membership is resolved
   * @return the set of user descriptors after resolution.
   * @throws GroupNotFoundException
   */
  Set<UserDescriptor> resolveMembership(GroupDescriptor group) throws GroupNotFoundException;

  /**
   * Returns the resolved membership of multiple groups.
   * 
   * @param groups
   *          the group whose membership is resolved
   * @return the set of user descriptors after resolution.
   */
  Set<UserDescriptor> resolveMemberships(Set<GroupDescriptor> groups);
}
