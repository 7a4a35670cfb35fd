package com.ralnoro.svcs.identity.client;

import java.util.List;

/**
 * Service used for administering identities (users, groups, internal accounts) stored in SAS.
 */
public interface IdentityAdminService
{
    /**
     * Add the specified user as a member of the specified group.
     * @param group The group.
     * @param user The user.
     * @throws IdentityNotFoundException Thrown if the specified user or group does not exist.
     */
    void addMembership(Group group, Identity user) throws IdentityNotFoundException;

    /**
     * Remove the specified user as a member of the specified group.
     * @param group The group.
     * @param user The user.
     * @throws IdentityNotFoundException Thrown if the specified user or group does not exist.
     */
    void removeMembership(Group group, Identity user) throws IdentityNotFoundException;

    /**
     * Deletes the specified user. The corresponding internal account is also removed, if one exists.
     * @param user The user.
     * @throws IdentityNotFoundException Thrown if the specified user does not exist.
     * @throws InvalidPermissionException Thrown if the user is not allowed to delete the specified user.
     * A user cannot delete themselves or their recorded home folder.
     */
    void deleteUser(User user) throws IdentityNotFoundException, InvalidPermissionException;

    /**
     * Creates a new user.
     * @param user The user.
     * @return The created user.
     * @throws IdentityExistsException Thrown if the user already exists.
     * @throws InvalidPermissionException Thrown if the user is not allowed to create the new user.
     * The user cannot modify read only attributes.
     */
    User createUser(User user) throws IdentityExistsException, InvalidPermissionException;
    
    /**
     * Updates an existing user.
     * @param user The user.
     * @return The updated user.
     * @throws IdentityNotFoundException Thrown if the user does not exist.
     * @throws InvalidPermissionException Thrown if the user is not allowed to update the specified user.
     * The user cannot update themselves or their recorded home folder.
     * The user cannot modify read only attributes.
     */
    User updateUser(User user) throws IdentityNotFoundException, InvalidPermissionException;

    /**
     * Retrieves internal account details for the specified user.
     * @param user The user.
     * @return The internal account.
     * Internal accounts are identified by the username attribute in {@link User}.
     * If a user did not specify the username once created, an internal account for the specified user
     * will exist but lack a username. The internal account may need to be updated to specify a username
     * before write operations can be performed.
     * @throws IdentityNotFoundException Thrown if the internal account does not exist.
     * @throws InvalidPermissionException Thrown if the user is not allowed to get the internal account.
     */
    InternalAccount getInternalAccount(User user) throws IdentityNotFoundException, InvalidPermissionException;

    /**
     * Deletes the specified user's internal account.
     * @param user The user.
     * @throws ResourceNotFoundException Thrown if the internal account does not exist.
     * @throws InvalidPermissionException Thrown if the user is not allowed to delete the internal account.
     */
    void deleteInternalAccount(User user) throws ResourceNotFoundException, InvalidPermissionException;

    /**
     * Creates an internal account for the specified user.
     * @param user The user.
     * @param account The internal account.
     * @return The created internal account.
     * @throws ResourceExistsException Thrown if the internal account already exists or is already associated with another user.
     * @throws InvalidPermissionException Thrown if the user is not allowed to create the internal account.
     */
    InternalAccount createInternalAccount(User user, InternalAccount account) throws ResourceExistsException, InvalidPermissionException;

    /**
     * Updates an existing internal account's username, password policy, or its enabled state.
     * @param user The user.
     * @param account The internal account.
     * @return The updated internal account.
     * @throws ResourceNotFoundException Thrown if the internal account does not exist.
     * @throws InvalidPermissionException Thrown if the user is not allowed to update the internal account.
     */
    InternalAccount updateInternalAccount(User user, InternalAccount account) throws ResourceNotFoundException, InvalidPermissionException;

    /**
     * Clears the locked status of an internal account.
     * @param user The user.
     * @throws ResourceNotFoundException Thrown if the internal account does not exist.
     * @throws InvalidPermissionException Thrown if the user is not allowed to update the internal account.
     */
    void unlockInternalAccount(User user) throws ResourceNotFoundException, InvalidPermissionException;

    /**
     * Sets the specified user's internal account password.
     * The specified password does not need to meet password policy requirements.
     * Administrative or write access to the internal account is required to update the password.
     * @param user The user.
     * @param password The new password.
     * @throws ResourceNotFoundException Thrown if the internal account does not exist.
     * @throws InvalidPermissionException Thrown if the user is not allowed to update the internal account. Requires
     * administrative or write access.
     */
    void setInternalAccountPassword(User user, String password) throws ResourceNotFoundException, InvalidPermissionException;

    /**
     * Changes the specified user's internal account password. The old password must be provided to change the password.
     * The specified password must meet password policy requirements.
     * Administrative, write, or user access to the internal account is required to change the password.
     * If the user has administrative or write access to the internal account, then no password is required.
     * @param user The user.
     * @param oldPassword The old password. The old password is required to change the password. This field is ignored if
     * the user has write access to the internal account. 
     * @param newPassword The new password.
     * @throws ResourceNotFoundException Thrown if the internal account does not exist.
     * @throws InvalidPermissionException Thrown if the user is not allowed to update the internal account.
     * Requires administrative, write, or user access.
     */
    void changeInternalAccountPassword(User user, String oldPassword, String newPassword)
        throws ResourceNotFoundException, InvalidPermissionException;

    /**
     * Deletes the specified group.
     * @param group The group.
     * @throws IdentityNotFoundException Thrown if the specified group does not exist.
     * @throws InvalidPermissionException Thrown if the user is not allowed to delete the specified group.
     * @throws InvalidPermissionException Thrown if the specified group is a well known group.
     */
    void deleteGroup(Group group) throws IdentityNotFoundException, InvalidPermissionException;

    /**
     * Creates a new group.
     * @param group The group.
     * @return The created group.
     * @throws IdentityExistsException Thrown if the group already exists.
     * @throws InvalidPermissionException Thrown if the user is not allowed to create the group.
     * The user cannot update read only attributes.
     */
    Group createGroup(Group group) throws IdentityExistsException, InvalidPermissionException;
    
    /**
     * Updates an existing group with the specified attributes.
     * @param group The group.
     * @return The updated group.
     * @throws IdentityNotFoundException Thrown if the group does not exist.
     * @throws InvalidPermissionException Thrown if the user is not allowed to update the specified group.
     * The user cannot modify read only attributes.
     */
    Group updateGroup(Group group) throws IdentityNotFoundException, InvalidPermissionException;

    /**
     * Get the available identity providers in this environment. This includes all providers available in Identity Management.
     * @return The identity providers.
     */
    List<IdentityProvider> getIdentityProviders();

    /**
     * Get the default identity provider when creating new identities.
     * @return The default identity provider.
     */
    IdentityProvider getDefaultIdentityProvider();

    /**
     * Get the identity provider by id.
     * @param providerId The id of the provider.
     * @return The identity provider.
     */
    IdentityProvider getIdentityProvider(String providerId);

    /**
     * Determine whether an internal account exists for the specified user.
     * @param user The user for which to check if internal accounts exist.
     * @return True if the internal account exists, and false otherwise.
     */
    boolean internalAccountExists(User user);
    
    /**
     * Determines whether the current user is in the SAS administrators Identity group.
     * @param user The current user.
     * @return True if the current user is in the SAS administrators group, and false otherwise.
     */
    boolean isIdentityAdministrator(User user);
}
