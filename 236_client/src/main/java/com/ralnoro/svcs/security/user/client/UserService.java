package com.ralnoro.svcs.security.user.client;

import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;
import com.ralnoro.svcs.security.user.client.exception.UserDeleteException;
import com.ralnoro.svcs.security.user.client.exception.UserExistsException;
import com.ralnoro.svcs.security.user.client.exception.UserNotFoundException;
import com.ralnoro.svcs.security.user.client.exception.UserPasswordException;

import java.util.List;

/**
 * Client interface for creating, updating, deleting, locking and looking up users, including
 * password changes.
 */
public interface UserService {

    /**
     * Retrieves the currently logged in user.
     * 
     * @return The currently logged in user.
     */
    public User getCurrentUser();

    /**
     * Creates a new User in the system
     * 
     * @param newUser
     *            the User to add
     * @return the added User
     * @throws UserExistsException
     *             if the user already exist
     * @throws UserPasswordException
     */
    public User createUser(User newUser) throws UserExistsException, UserPasswordException;

    /**
     * Creates a list of users in the system.
     * 
     * @param newUsers
     *            the Users to add
     * @return the added Users
     * @throws UserExistsException
     *             if the user already exist
     * @throws UserPasswordException
     */
    public List<User> createUsers(List<User> newUsers) throws UserExistsException, UserPasswordException;

    /**
     * Changes the password of the current user.
     * 
     * @param oldPassword
     *            the user's old password.
     * @param newPassword
     *            the user's new password.
     * 
     * @throws AuthenticationException
     *             if the old password is invalid.
     * @throws UserPasswordException
     */
    public void changePassword(String oldPassword, String newPassword) throws AuthenticationException, UserPasswordException;

    /**
     * Change the password of the given User. The current logged in User must have User Administration Privilege
     * 
     * @param userId
     *            the user id for whose password is to be changed.
     * @param oldPassword
     *            the user's old password.
     * @param newPassword
     *            the user's new password.
     * 
     * @throws AuthenticationException
     *             if the old password is invalid.
     * @throws UserPasswordException
     */
    public void changePasswordByUserId(String userId, String oldPassword, String newPassword) throws AuthenticationException, UserPasswordException;

    /**
     * Reset the password of the given User. The current logged in User must have User Administration Privilege
     * 
     * @param userId
     *            the user id for whose password is to be changed.
     * @param newPassword
     *            the user's new password.
     * 
     * @throws UserNotFoundException
     *             if the user id is invalid.
     * @throws UserPasswordException
     */
    public void resetPassword(String userId, String newPassword) throws UserNotFoundException, UserPasswordException;

    /**
     * Updates an existing User
     * 
     * @param user
     *            the User to update
     * @return the updated User
     * @throws UserNotFoundException
     *             if the User does not exist
     */
    public User updateUser(User user) throws UserNotFoundException;

    /**
     * Updates a list of existing Users
     * 
     * @param users
     *            the Users to update
     * @return the updated Users
     * @throws UserNotFoundException
     *             if a User does not exist
     */
    public List<User> updateUsers(List<User> users) throws UserNotFoundException;

    /**
     * Deletes an existing User
     * 
     * @param userId
     *            the id of the User to delete
     * @throws UserNotFoundException
     *             if the User does not exist
     * @throws UserDeleteException
     *             if one of the validation checks failed
     */
    public void deleteUser(String userId) throws UserNotFoundException, UserDeleteException;

    /**
     * Deletes a list of existing User
     * 
     * @param user
     *            the ids of the Users to delete
     * @throws UserNotFoundException
     *             if the User does not exist
     * @throws UserDeleteException
     *             if one of the validation checks failed
     */
    public void deleteUsers(List<String> user) throws UserNotFoundException, UserDeleteException;

    /**
     * Locks an existing User
     * 
     * @param userId
     *            the userId of the User to lock
     * @throws UserNotFoundException
     *             if the User does not exist
     */
    public void lockUser(String userId) throws UserNotFoundException;

    /**
     * Locks a list an of existing User
     * 
     * @param userId
     *            the userIds of the Users to lock
     * @throws UserNotFoundException
     *             if the User does not exist
     */
    public void lockUsers(List<String> userId) throws UserNotFoundException;

    /**
     * Unlocks an existing locked User
     * 
     * @param userId
     *            the userId of the User to unlock
     * @throws UserNotFoundException
     *             if the User does not exist
     */
    public void unlockUser(String userId) throws UserNotFoundException;

    /**
     * Unlocks a list of an existing locked User
     * 
     * @param userId
     *            the userIds of the Users to unlock
     * @throws UserNotFoundException
     *             if the User does not exist
     */
    public void unlockUsers(List<String> userId) throws UserNotFoundException;

    /**
     * Checks if the User with the userId exists or not
     * 
     * @param userId
     *            the userId of the User to check
     * @return true if the User exists
     */
    public boolean userExists(String userId);

    /**
     * Resolves a full User from its descriptor; throws UserNotFoundException when no user matches.
     */
    public User getUserByUserDescriptor(UserDescriptor userDescriptor) throws UserNotFoundException;

    /**
     * Looks up a full User by its unique userId; throws UserNotFoundException when absent.
     */
    public User getUserByUserId(String userId) throws UserNotFoundException;

    /**
     * Bulk lookup declares no exception, so callers cannot assume every requested id appears in
     * the result.
     */
    public List<User> getUsersByUserIds(List<String> userIds);

    /**
     * Returns only the descriptor, not the full User, for the given userId; throws
     * UserNotFoundException when absent.
     */
    public UserDescriptor getUserDescriptorByUserId(String userId) throws UserNotFoundException;

    /**
     * Bulk descriptor lookup; like getUsersByUserIds it declares no exception for ids that do not
     * match.
     */
    public List<UserDescriptor> getUserDescriptorsByUserIds(List<String> userIds);

    /**
     * Retrieves the user with the given string identifier or display name (name).
     * 
     * @param identifier
     *            the string identifier or display name of the user.
     * @return the fully populated user.
     */
    public User getUserByIdentifier(String identifier) throws UserNotFoundException;

    /**
     * Retrieves the user with the given string identifier or display name (name).
     * 
     * @param identifier
     *            the string identifier or display name of the user.
     * @return the user descriptor.
     */
    public UserDescriptor getUserDescriptorByIdentifier(String identifier) throws UserNotFoundException;

    /**
     * Retrieves the users for the given user descriptors.
     * 
     * @param userDescriptors
     *            the user descriptors.
     * @return the users.
     */
    public List<User> getUsersByUserDescriptors(List<UserDescriptor> userDescriptors);

    /**
     * Retrieves the users with the given string identifiers.
     * 
     * @param identifiers
     *            the string identifiers of the users.
     * @return the users.
     */
    public List<User> getUsersByIdentifiers(List<String> identifiers);

    /**
     * Retrieves the user descriptors with the given string identifiers.
     * 
     * @param identifiers
     *            the string identifiers of the users.
     * @return the user descriptors.
     */
    public List<UserDescriptor> getUserDescriptorsByIdentifiers(List<String> identifiers);

    /**
     * Returns a list of all users
     * 
     * @return a list of all Users
     */
    public List<User> getAllUsers();

    /**
     * Returns a list of all active User.
     * 
     * @return a list of all active users
     */
    public List<User> getActiveUsers();

    /**
     * Returns a list of all users UserDescriptors
     * 
     * @return a list of all users UserDescriptors
     */
    public List<UserDescriptor> getAllUserDescriptors();

    /**
     * Returns a list of all active User Descriptors
     * 
     * @return a list of all active user descriptors
     */
    public List<UserDescriptor> getActiveUserDescriptors();

    /**
     * Retrieves a listing of valid License Types
     * 
     * @return the a list of user license type ids
     */
    public List<String> getUserLicenseTypes();

    /**
     * Retrieves a listing of valid License Types
     * 
     * @return the a list of user license types
     */
    public List<LicenseType> getLicenseTypes();

    /**
     * Returns the password rules as a list of strings; UserPasswordValidationException is the
     * exception type for passwords that fail validation.
     */
    public List<String> getPasswordRules();

}
