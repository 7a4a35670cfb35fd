package com.ralnoro.services.user;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.security.RemoteCallbackHandler;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.security.auth.Subject;

/**
 * SAS UserService is a service for creating and managing Users. It is used as a central repository for creating and managing a
 * "user context". A user context provides an identity and a collection of "properties" describing a user of the system. The
 * identity of the user will provide access to the user's permissions in the system.
 * 
 * @see UserContextInterface
 * @see ProfileInterface
 */
public interface UserServiceInterface extends RemoteServiceInterface
{
	/**
	 * Associates a UserContext with the service. This allows the service to retrieve and/or destroy the UserContext when
	 * it is no longer needed.
	 * 
	 * @param userContext
	 *            The user context to associate with the service.
	 * @throws RemoteException
	 *             If an RMI communications error is encountered.
	 */
	void setUser(UserContextInterface userContext) throws RemoteException;
	
	/**
	 * Removes the UserContext from this service, returns true if it removed the user context.
	 * 
	 * @param userContext
	 *            The user context to remove.
	 * @return Whether the user context was removed.
	 * @throws RemoteException
	 *             If an RMI communications error is encountered.
	 */
	boolean removeUser(UserContextInterface userContext) throws RemoteException;
	
	/**
	 * Returns the UserContext object for the associated user id.
	 * 
	 * @param userId
	 *            The user ID assigned to the user.
	 * @return The users UserContextInterface object.
	 * @throws RemoteException
	 *             If an RMI communications error is encountered.
	 */
	UserContextInterface getUser(String userId) throws RemoteException;
	
	/**
	 * Returns the UserContext object for the associated user id, looked up with the given credentials.
	 * 
	 * @param credentials
	 *            The credentials used for the lookup.
	 * @param userId
	 *            The user ID assigned to user.
	 * @return The user's UserContextInterface object or <code>null</code> if the user can not be found.
	 * @throws RemoteException
	 *             If an RMI communications error is encountered.
	 */
	UserContextInterface getUser(UserContextInterface credentials, String userId) throws RemoteException;
	
	/**
	 * Creates a new user identity.
	 * 
	 * @param uid
	 *            The uid of the identity.
	 * @param userId
	 *            The user ID of the identity.
	 * @param password
	 *            The password of the identity.
	 * @param domain
	 *            The domain of the identity.
	 * @return The new user identity.
	 * @throws RemoteException
	 *             If an RMI communications error is encountered.
	 * @throws ServiceException
	 *             If a system error occurs.
	 */
	UserIdentityInterface newUserIdentity(Object uid, Object userId, String password, String domain) throws RemoteException,
			ServiceException;
	
	/**
	 * Returns the profile definition configured for an application.
	 * 
	 * @param application
	 *            The application name.
	 * @return The profile definition.
	 * @throws ServiceException
	 *             If a system error occurs.
	 * @throws RemoteException
	 *             If an RMI communications error is encountered.
	 */
	ProfileDomain getProfileDefinition(String application) throws ServiceException, RemoteException;
	
	/**
	 * Loads the profile of a user for an application.
	 * 
	 * @param user
	 *            The user whose profile is loaded.
	 * @param application
	 *            The application name.
	 * @return The loaded profile.
	 * @throws RemoteException
	 *             If an RMI communications error is encountered.
	 * @throws ServiceException
	 *             If a system error occurs.
	 */
	ProfileInterface loadProfile(UserContextInterface user, String application) throws RemoteException, ServiceException;
	
	/**
	 * Loads the profile of a user for an application, using the given credentials.
	 * 
	 * @param credentials
	 *            The credentials used for loading.
	 * @param user
	 *            The user whose profile is loaded.
	 * @param application
	 *            The application name.
	 * @return The loaded profile.
	 * @throws RemoteException
	 *             If an RMI communications error is encountered.
	 * @throws ServiceException
	 *             If a system error occurs.
	 */
	ProfileInterface loadProfile(UserContextInterface credentials, UserContextInterface user, String application)
			throws RemoteException, ServiceException;
	
	/**
	 * Creates a profile of a user for an application.
	 * 
	 * @param user
	 *            The user whose profile is created.
	 * @param application
	 *            The application name.
	 * @return The created profile.
	 * @throws ServiceException
	 *             If a system error occurs.
	 * @throws RemoteException
	 *             If an RMI communications error is encountered.
	 */
	ProfileInterface createProfile(UserContextInterface user, String application) throws ServiceException, RemoteException;
	
	/**
	 * Creates a profile of a user for an application, using the given credentials.
	 * 
	 * @param credentials
	 *            The credentials used for creating.
	 * @param user
	 *            The user whose profile is created.
	 * @param application
	 *            The application name.
	 * @return The created profile.
	 * @throws ServiceException
	 *             If a system error occurs.
	 * @throws RemoteException
	 *             If an RMI communications error is encountered.
	 */
	ProfileInterface createProfile(UserContextInterface credentials, UserContextInterface user, String application)
			throws ServiceException, RemoteException;
	
	/**
	 * Loads the credentials of a user.
	 * 
	 * @param user
	 *            The user whose credentials are loaded.
	 * @throws ServiceException
	 *             If a system error occurs.
	 * @throws RemoteException
	 *             If an RMI communications error is encountered.
	 */
	void loadUserCredentials(UserContextInterface user) throws ServiceException, RemoteException;
	
	/**
	 * Returns the profile of a person for an application.
	 * 
	 * @param person
	 *            The person whose profile is returned.
	 * @param application
	 *            The application name.
	 * @return The profile.
	 * @throws ServiceException
	 *             If a system error occurs.
	 * @throws RemoteException
	 *             If an RMI communications error is encountered.
	 */
	ProfileInterface getProfile(PersonInterface person, String application) throws ServiceException, RemoteException;
	
	/**
	 * Loads the credentials of a user, using the given credentials.
	 * 
	 * @param credentials
	 *            The credentials used for loading.
	 * @param user
	 *            The user whose credentials are loaded.
	 * @throws ServiceException
	 *             If a system error occurs.
	 * @throws RemoteException
	 *             If an RMI communications error is encountered.
	 */
	void loadUserCredentials(UserContextInterface credentials, UserContextInterface user) throws ServiceException,
			RemoteException;
	
	/**
	 * The system will attempt to log on a user using the provided uid/password. If the login is successful, the
	 * system will create the user's session, starting any required metadata servers if necessary. A userContextInterface object
	 * will be returned so that the system can be used at a later time.
	 * 
	 * <p>
	 * Notes&nbsp;&nbsp;for&nbsp;Host&nbsp;based&nbsp;authentications:
	 * <ul>
	 * <li>If the <tt>userID</tt> is specified, then valid values for the <tt>password</tt> include the following: null, "" and
	 * "pwd assigned during install". The <tt>domain</tt> must be null for host-based authentications.
	 * <li>If the <tt>userID</tt> is <code>null</code>, then valid <tt>password</tt> values include the following: null, "" and
	 * "pwd assigned during install". The <tt>domain</tt> must be null for host-based authentications.
	 * </ul>
	 * 
	 * @param userID
	 *            The userID assigned to the user. If <code>null</code>, then <tt>password</tt> is not specified, and default host
	 *            credentials are used to create the UserContext.
	 * @param password
	 *            The password assigned to the user. For host-based authentications:
	 *            <ul>
	 *            <li>If <tt>userID</tt> is <code>null</code>, then it must always be <code>null</code>, <code>""</code>, or
	 *            "pwd assigned during install".
	 *            <li>If the operating system is TSO/OS390, then it will always be <code>null</code> and UserContext will be
	 *            created from the default host credentials.
	 *            </ul>
	 * @return UserContextInterface returns a UserContext containing the credentials of the user. This UserContext is a transient
	 *         UserContext, and would need to be "setUser()" in order for the context to be persistent in the service.
	 * @throws ServiceException
	 *             If a system error occurs.
	 * @throws UserInitializationException
	 *             If there is an internal system error of some kind or if the user identity is null or the password is bad.
	 * @throws RemoteException
	 *             If a communications error occurs.
	 */
	UserContextInterface newUser(String userID, String password) throws ServiceException, RemoteException,
			UserInitializationException;
	
	/**
	 * Creates a new user with some customized properties.
	 * 
	 * @param userId
	 *            The userID of the user that is to be created
	 * @param password
	 *            The password of the user that is to be created.
	 * @param options
	 *            A Map containing zero or more of the following key/value pairs:
	 *            <ul>
	 *            <li>{@link com.ralnoro.services.user.UserServiceNewUserOptionKeys#DOMAIN}: String</li>
	 *            <li>{@link com.ralnoro.services.user.UserServiceNewUserOptionKeys#CLIENT_ID}: String</li>
	 *            <li>{@link com.ralnoro.services.user.UserServiceNewUserOptionKeys#KEY_VALUE_PAIR_PROVIDER}:KeyValuePairProviderInterface
	 *            </li>
	 *            </ul>
	 * @return UserContextInterface
	 * @throws ServiceException
	 *             Thrown when a system error occurs.
	 * @throws RemoteException
	 *             Thrown when an RMI communications error is encountered.
	 * @throws UserInitializationException
	 *             When there is a problem initializing the user context. In most cases, this is a failure with the login module.
	 * @see UserContext
	 * 
	 */
	UserContextInterface newUser(String userId, String password, Map options) throws ServiceException, RemoteException,
			UserInitializationException;
	
	/**
	 * The system will attempt to log on a user using the provided uid/password. If the login is successful, the system will
	 * create the user's session, starting any required metadata servers if necessary. A userContextInterface object will be
	 * returned so that the system can be used at a later time.
	 * <p>
	 * Notes&nbsp;&nbsp;for&nbsp;Host&nbsp;based&nbsp;authentications:
	 * <ul>
	 * <li>If the <tt>userID</tt> is specified, then valid values for the <tt>password</tt> include the following: <code>null</code>
	 * , <code>""</code> and "pwd assigned during install". The <tt>domain</tt> must be <code>null</code> for host-based
	 * authentications.
	 * <li>If the <tt>userID</tt> is <code>null</code>, then valid values for the <tt>password</tt> include the following: null,
	 * <code>""</code> and "pwd assigned during install". The <tt>domain</tt> must be <code>null</code> for host-based
	 * authentications.
	 * </ul>
	 * @param userID
	 *            The userID assigned to the user. If <code>null</code>, then <tt>password</tt> is not specified, and default
	 *            host credentials are used to create the UserContext.
	 * @param password
	 *            The password assigned to the user. For host-based authentications:
	 *            <ul>
	 *            <li>If <tt>userID</tt> is <code>null</code>, then it must always be <code>null</code>, <code>""</code>, or
	 *            "pwd assigned during install".
	 *            <li>If the operating system is TSO/OS390, then it will always be <code>null</code> and UserContext will be
	 *            created from the default host credentials.
	 *            </ul>
	 * @param domain
	 *            The domain to which the user will be authenticated against. In most cases, this will be null. <b>NOTE:</b> For
	 *            host-based authentications, this must always be <code>null</code>.
	 * @return UserContextInterface Returns a UserContext containing the credentials of the user. This UserContext is a
	 *         transient UserContext, and would need to be "setUser()" in order for the context to be persistent in the service.
	 * @throws ServiceException
	 *             If a system error occurs.
	 * @throws UserInitializationException
	 *             If there is an internal system error of some kind or if the user identity is null or the password is bad.
	 * @throws RemoteException
	 *             If a communications error occurs.
	 */
	UserContextInterface newUser(String userID, String password, String domain) throws RemoteException, ServiceException,
			UserInitializationException;
	
	/**
	 * The system will attempt to log on a user using the provided uid/password. If the login is successful, the system will
	 * create the user's session, starting any required metadata servers if necessary. A userContextInterface object will be
	 * returned so that the system can be used at a later time.
	 * @param userID
	 *            - the userID assigned
	 * @param password
	 *            - the password assigned
	 * @param domain
	 *            - the domain to which the user will be authenticated against. In most cases this will be null.
	 * @param serverName
	 *            - the server name that you want to use to communicate with other servers.
	 * @param clientID
	 *            - the clientID you wish to use. The key can be null.
	 * @return UserContextInterface Returns a UserContext containing the credentials of the user. This UserContext is a
	 *         transient UserContext, and would need to be "setUser()" in order for the context to be persistent in the service.
	 * @throws ServiceException
	 *             If a system error occurs.
	 * @throws UserInitializationException
	 *             If there is an internal system error of some kind or if the user identity is null or the password is bad.
	 * @throws RemoteException
	 *             If a communications error occurs.
	 * 
	 */
	UserContextInterface newUser(String userID, String password, String domain, String serverName, String clientID)
			throws RemoteException, ServiceException, UserInitializationException;
	
	/**
	 * Creates a user based on a parent user. A UserContext is returned so that the service can be used at a later time. This
	 * provides a simple means to create a UserContext for an unrelated process from another user context.
	 * 
	 * @param ownerCredentials
	 *            The sponsor credentials that will provide permission to run with this users credentials
	 * @param userId
	 *            The ID of the user to be created.
	 * @param password
	 *            The password of the user to be created.
	 * @param domain
	 *            The domain to which the user will be authenticated against. In most cases, this will be null.
	 * @return UserContextInterface Returns a UserContext containing the credentials of the user. This UserContext is a
	 *         transient UserContext, and would need to be "setUser()" in order for the context to be persistent in the service.
	 * @throws ServiceException
	 *             If a system error occurs.
	 * @throws UserInitializationException
	 *             If there is an internal system error of some kind or if the user identity is null or the password is bad.
	 * @throws RemoteException
	 *             If a communications error occurs.
	 * 
	 */
	UserContextInterface newUser(UserContext ownerCredentials, String userId, String password, String domain)
			throws RemoteException, ServiceException, UserInitializationException;
	
	/**
	 * Creates a user based on a parent user. A UserContext is returned so that the service can be used at a later time. This
	 * provides a simple means to create a UserContext for an unrelated process from another user context.
	 * 
	 * @param ownerCredentials
	 *            The sponsor credentials that will provide permission to run with this users credentials
	 * @param userId
	 *            The ID of the user to be created.
	 * @param password
	 *            The password of the user to be created.
	 * @param domain
	 *            The domain to which the user will be authenticated against. In most cases, this will be null.
	 * @param clientName
	 *            arbitray name to associate with this UserContext
	 * @param clientDescription
	 *            an optional description of this UserContext
	 * @return UserContextInterface Returns a UserContext containing the credentials of the user. This UserContext is a
	 *         transient UserContext, and would need to be "setUser()" in order for the context to be persistent in the service.
	 * @throws ServiceException
	 *             If a system error occurs.
	 * @throws UserInitializationException
	 *             If there is an internal system error of some kind or if the user identity is null or the password is bad.
	 * @throws RemoteException
	 *             If a communications error occurs.
	 */
	UserContextInterface newUser(UserContext ownerCredentials, String userId, String password, String domain, String clientName,
			String clientDescription) throws RemoteException, ServiceException, UserInitializationException;

	/**
	 * UserService factory method for newUser Creates a user based on a parent user. A UserContext is returned so that the service
	 * can be used at a later time. This provides a simple means to create a UserContext for an unrelated process from another user
	 * context.
	 * 
	 * @param parent
	 *            The sponsor credentials of the new user.
	 * @param userId
	 *            The ID of the user to be created.
	 * @param password
	 *            The password of the user to be created.
	 * @param domain
	 *            The domain to which the user will be authenticated against.
	 * @param clientName
	 *            Name to associate with this UserContext.
	 * @param clientDescription
	 *            Description of this UserContext.
	 * @param parms
	 *            Additional options for the new user.
	 * @return UserContext
	 * @throws ServiceException
	 *             if a service exception occurs
	 * @throws RemoteException
	 *             if a communications error occurs
	 * @throws UserInitializationException
	 *             if an user initialization error occurs
	 */
	UserContextInterface newUser(UserContext parent, String userId, String password, String domain, String clientName,
			String clientDescription, Map parms) throws RemoteException, ServiceException, UserInitializationException;
	
	/**
	 * Creates a user based on a parent user, using the given information service.
	 */
	UserContextInterface newUserWithInfoService(UserContext owner, String domain, String clientName, String clientDescription,
			InformationServiceInterface information) throws RemoteException, ServiceException, UserInitializationException;
	
	/**
	 * Creates a new UserContext based on a <tt>SubjectMatter</tt>. The <tt>SubjectMatter</tt> is used to specify credentials that
	 * are sent across remote boundaries.
	 * <p>
	 * The SAS administrator can configure rules on the server in order to allow this call to succeed. The default server behavior
	 * is to allow the request if the request does not contain credentials. If it has credentials, they need to be signed by an
	 * authorized user in order to be allowed.
	 * 
	 * @param subjectMatter
	 *            - the subjectMatter to use. The format needs to be serialized <b>com.ralnoro.security.SerializableBasicPrincipal
	 *            </b> class.
	 * @return A newly created UserContext as a result of the request.
	 * @throws InvalidLoginException
	 *             When a users UserServiceLoginModule is not available in the JAAS config file on the server
	 * @throws ServiceException
	 *             When available, or a serialization error occurs. If the cause is a javax.security.auth.login.LoginException,
	 *             then an attempt is made to create the UserContext from the "Local Server" login context. Then, any ServerSide
	 *             LoginContext will be cast to a UserServiceLoginLogin context, and the subjects public credentials will be used
	 *             to create a "SubjectMatter" - then a call is made to userService.newRemoteUser(sm)
	 * @throws UserInitializationException
	 *             When there is an internal system error
	 * @throws RemoteException
	 *             when a remote process error occurs
	 */
	UserContextInterface newRemoteUser(SubjectMatter subjectMatter) throws RemoteException, ServiceException,
			UserInitializationException;

	/**
	 * Creates a new UserContext based on a <tt>SubjectMatter</tt>. The <tt>SubjectMatter</tt> is used to specify credentials that
	 * are sent across remote boundaries. This is the method used in the newRemoteUser(SubjectMatter) method implementation.
	 * <p>
	 * The SAS administrator can configure rules on the server in order to allow this call to succeed. The default server behavior
	 * is to allow the request if the request does not contain credentials. If it has credentials, they need to be signed by an
	 * authorized user in order to be allowed.
	 * 
	 * @param subjectMatter
	 *            - the subjectMatter to use. The format needs to is serialized from the the
	 *            <b>com.ralnoro.security.SerializableBasicPrincipal</b> class.
	 * @param options
	 *            A Map containing key/value pairs specifying additional options. The currently defined options are:
	 *            <ul>
	 *            <li>{@link com.ralnoro.services.user.UserServiceNewUserOptionKeys#CLIENT_ID}: String</li>
	 *            <li>{@link com.ralnoro.services.user.UserServiceNewUserOptionKeys#DOMAIN}: String</li>
	 *            <li>{@link com.ralnoro.services.user.UserServiceNewUserOptionKeys#KEY_VALUE_PAIR_PROVIDER}:
	 *            KeyValuePairProviderInterface</li>
	 *            </ul>
	 * @return A newly created UserContext an acutal result of the value of the <code>identity.toString()</code>.
	 * @throws InvalidLoginException
	 *             When a users UserServiceLoginModule is not available in the JAAS config file on the server
	 * @throws ServiceException
	 *             When available, or a serialization error occurs. If the cause is a javax.security.auth.login.LoginException,
	 *             then an attempt is made to create the UserContext from the "Local Server" login context. Then, any ServerSide
	 *             LoginContext will be cast to a UserServiceLoginLogin context, and the subjects public credentials will be used
	 *             to create a "SubjectMatter" - then a call is made to userService.newRemoteUser(sm)
	 * @throws UserInitializationException
	 *             When there is an internal system error
	 * @throws RemoteException
	 *             when a remote process error occurs
	 */
	UserContextInterface newRemoteUser(SubjectMatter subjectMatter, Map options) throws RemoteException, ServiceException,
			UserInitializationException;
	
	/**
	 * Creates an authenticated UserContext based on a <tt>Subject</tt>.
	 * <p>
	 * This method may be used within the same JVM to re-authenticate as a different user with Credentials other than the current
	 * user. WARNING: The UserContext returned from this method should be properly disposed of by setting ios session to null.
	 * 
	 * @param subject
	 *            The subject to use for this new UserContext.
	 * @return A newly created UserContext of the user found in the subject.
	 * @throws UserInitializationException
	 *             When there is an internal system error
	 * @throws ServiceException
	 *             When an error occurs communicating with the relevant services
	 * @throws RemoteException
	 *             when a remote process error occurs
	 */
	UserContextInterface newAuthenticatedUser(Subject subject) throws RemoteException, ServiceException,
			UserInitializationException;
	
	/**
	 * Sets the authorization function callback handler
	 * @param handler The handler to use
	 */
	void setChallengeCallbackHandler(RemoteCallbackHandler handler) throws RemoteException;
	
	/**
	 * Retrieves the authorization function callback handler
	 * @return The handler to use
	 */
	RemoteCallbackHandler getChallengeCallbackHandler() throws RemoteException;

	/**
	 * Gets a count of the number of users in the User Service.
	 * 
	 * @return user count
	 * @throws ServiceException
	 *             if a service exception occurs
	 * @throws RemoteException
	 *             if a communications error occurs
	 */
	int getUserCount() throws ServiceException, RemoteException;
	
	/**
	 * Returns a list of groups that the user container belongs to.
	 * 
	 * @param container
	 *            An instance of a UserContext or Profile.
	 * @return A list of groups
	 */
	List getGroups(UserContextInterface container) throws ServiceException, RemoteException;

	/**
	 * Sets the group login functionality to enabled when <code>group</code> is <code>true</code> or disabled when
	 * <code>group</code> is <code>false</code>. When group logins are enabled, it will enable a user to login using this syntax:
	 * <i>&lt;user@group&gt;</i> thus a username, followed by an at sign (@) followed by a group name.
	 * 
	 * @param group
	 *            The new setting for group access.
	 */
	void setGroupLoginEnabled(boolean group) throws ServiceException, RemoteException;
	
	/**
	 * Get value of group login functionality, which comes from the enabled when <code>group</code> is <code>true</code> or
	 * disabled when <code>group</code> is <code>false</code>. When group logins are enabled, it will enable a user to login
	 * using this syntax: <i>&lt;user@group&gt;</i> thus a username, followed by an at sign (@) followed by a group name.
	 * 
	 * @return True of false depending on group setting.
	 * @throws ServiceException
	 *             Thlow when an error occurs getting information from the user identity for the service.
	 * @throws RemoteException
	 *             When an RMI communications error is encountered
	 */
	boolean getGroupLoginEnabled() throws ServiceException, RemoteException;

	/**
	 * Returns the SummaryData requested. This is used for maintenance.
	 * 
	 * @param localOnly
	 *            Should the call be processed for the "local" data(true) or "both" local and remote (false) data.
	 * @return SummaryDataInterface
	 * @throws ServiceException
	 *             if a service exception occurs
	 * @throws RemoteException
	 *             if a communications error occurs
	 */
	SummaryData getSummaryData(boolean localOnly) throws ServiceException, RemoteException;
	
	/**
	 * Returns a UserContextInterface object based on a byte array.
	 * 
	 * @param bytes
	 *            The byte array to convert.
	 * @return UserContextInterface The user context object.
	 * @throws ServiceException
	 *             If a system error occurs.
	 * @throws RemoteException
	 *             If an RMI communications error occurs.
	 */
	UserContextInterface fromByteArray(byte[] bytes) throws ServiceException, RemoteException;
	
	/**
	 * Change the password for users in the internal <tt>LocalUserService</tt>.
	 * 
	 * @param callerCredLocator
	 *            The locator of the user you wish to act as.
	 * @param userIdentifier
	 *            The identifier of the user you wish to change.
	 * @param newPassword
	 *            The new password you want assigned to this user.
	 * @param domain
	 *            The domain of the user.
	 * @param clientType
	 *            The client type.
	 * @throws ServiceException
	 *             if a service exception occurs
	 * @throws RemoteException
	 *             if a communications error occurs
	 */
	void resetInternalPassword(String callerCredLocator, String userIdentifier, String newPassword, String domain,
			String clientType) throws ServiceException, RemoteException;

	/**
	 * Notifies the service that a user context was destroyed.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	void userDestroyed(UserContextInterface iuserContext) throws ServiceException, RemoteException;
}
