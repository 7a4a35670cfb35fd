package com.ralnoro.svcs.identity.client;

import com.ralnoro.commons.restsupport.query.QueryResult;

import java.util.Set;

/**
 * Identity queries available in the SAS environment. Identity Management is required.
 */
public interface IdentityInformationService
{
    /**
     * Gets the members in a given group.
     * @param id      The group id.
     * @param options The options used to control the scope of the query.
     * @return The members for the group.
     * @throws IdentityNotFoundException Thrown if the specified group does not exist.
     */
    QueryResult<GroupMember> getGroupMembers(String id, MembershipOptions options) throws IdentityNotFoundException;

    /**
     * Gets the memberships for a given identity.
     * @param id      The identity id.
     * @param type    The identity type.
     * @param options The options used to control the scope of the query.
     * @return The group memberships for an identity.
     * @throws IdentityNotFoundException Thrown if the specified identity does not exist.
     */
    QueryResult<GroupMembership> getMemberships(String id, IdentityType type, MembershipOptions options) throws IdentityNotFoundException;

    /**
     * Gets the user with the specified id.
     *
     * @param id The user id.
     * @return The user if one exists, null otherwise.
     */
    User getUser(String id);

    /**
     * Gets the user with the specified id.
     *
     * @param id             The user id.
     * @param includeDetails Whether to retrieve user's details.
     * @return The user if one exists, null otherwise.
     */
    User getUser(String id, boolean includeDetails);

    /**
     * Gets the group with the specified id.
     *
     * @param id The group id.
     * @return The group if one exists, null otherwise.
     */
    Group getGroup(String id);

    /**
     * Gets the group with the specified id.
     *
     * @param id             The group id.
     * @param includeDetails Whether to retrieve group's details.
     * @return The group if one exists, null otherwise.
     */
    Group getGroup(String id, boolean includeDetails);

    /**
     * Searches for groups with the specified options.
     * @param options The options used to limit search results.
     * @return The groups that match the search URI.
     */
    QueryResult<Group> searchGroups(IdentityQueryOptions options);
    
    /**
     * Searches for all users and groups with the specified options.
     * @param options The options used to limit search results.
     * @return The users and groups that match the search URI.
     */
    QueryResult<Identity> searchIdentities(IdentityQueryOptions options);
    
    /**
     * Searches for all users with the specified options.
     * @param options The options used to limit search results.
     * @return The users that match the search URI.
     */
    QueryResult<User> searchUsers(IdentityQueryOptions options);
    
    /**
     * Gets all users with the specified options.
     * 
     * Note: If the implementation metadata repo is used to perform this operation,
     * the resulting {@link QueryResult#getTotal() total number of results} may not be accurate,
     * and if the {@link QueryResult#getStart() start index} is past the total number of results,
     * the resulting list of results may not be empty. This can occur if there are stale rows
     * in the identity tables.
     * 
     * @param options The options used to limit search results.
     * @return The users that match the search URI.
     */
    QueryResult<User> getAllUsers(IdentityQueryOptions options);
    
    /**
     * Gets all groups with the specified options.
     * 
     * Note: If the implementation metadata repo is used to perform this operation,
     * the resulting {@link QueryResult#getTotal() total number of results} may not be accurate,
     * and if the {@link QueryResult#getStart() start index} is past the total number of results,
     * the resulting list of results may not be empty. This can occur if there are stale rows
     * in the identity tables.
     * 
     * @param options The options used to limit search results.
     * @return The groups that match the search URI.
     */
    QueryResult<Group> getAllGroups(IdentityQueryOptions options);
    
    /**
     * Gets all users and groups with the specified options.
     * 
     * Note: If the implementation metadata repo is used to perform this operation,
     * the resulting {@link QueryResult#getTotal() total number of results} may not be accurate,
     * and if the {@link QueryResult#getStart() start index} is past the total number of results,
     * the resulting list of results may not be empty. This can occur if there are stale rows
     * in the identity tables.
     * 
     * @param options The options used to limit search results.
     * @return The users and groups that match the search URI.
     */
    QueryResult<Identity> getAllIdentities(IdentityQueryOptions options);
    
    /**
     * Determine whether a user exists for the specified identity.
     * @param userId User id.
     * @return True if the user exists, and false otherwise.
     */
    boolean userExists(String userId);
    
    /**
     * Determine whether a group exists for the specified identity.
     * @param groupId Group id.
     * @return True if the group exists, and false otherwise.
     */
    boolean groupExists(String groupId);
    
    /**
     * Searches for users and groups with the specified name.
     * @param name The name to search for.
     * @return The users and groups that match the search name.
     */
    Set<Identity> searchIdentities(String name);
    
    /**
     * Searches for users with the specified name.
     * @param name The name to search for.
     * @return The users that match the search name.
     */
    Set<User> searchUsers(String name);
    
    /**
     * Searches for groups with the specified name.
     * @param name The name to search for.
     * @return The groups that match the search name.
     */
    Set<Group> searchGroups(String name);
    
    /**
     * Gets the members (users) of the group.
     * @param id The group id.
     * @return The members.
     */
    Set<User> getGroupMembership(String id);
    
    /**
     * Gets all users.
     * @return The users.
     */
    Set<User> getAllUsers();
    
    /**
     * Gets all groups.
     * @return The groups.
     */
    Set<Group> getAllGroups();
    
    /**
     * Gets the users with the ids specified.
     * @param ids The ids of the users.
     * @return The users.
     */
    Set<User> getUsers(Set<String> ids);

    /**
     * Gets the groups that the user is a member of.
     * @param id The id of the user.
     * @return The groups.
     */
    Set<Group> getGroupsForUser(String id);
   
}
