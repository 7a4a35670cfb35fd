package com.ralnoro.services.user;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProxy;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.security.RemoteCallbackHandler;

import java.rmi.ConnectException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.security.auth.Subject;

/**
 * <code>UserServiceProxy</code> is a client-side service proxy implementation.
 * It implements the same methods as its corresponding
 * {@link com.ralnoro.services.user.UserServiceInterface service implementation}.
 * When a call fails with <code>ConnectException</code> or
 * <code>NoSuchObjectException</code>, this proxy locates the remote service
 * again and retries the call once.
 * 
 * @see ServiceProxy
 */
public class UserServiceProxy extends ServiceProxy implements
        UserServiceInterface {

    /**
     * Serialization ID for this class
     */
    private static final long serialVersionUID = 7254668703794705688L;

    /**
     * Constructs a proxy for the given service.
     * 
     * @param us Service.
     * @throws InitializationException If the service could not be initialized.
     */
    public UserServiceProxy(UserServiceInterface us)
            throws InitializationException {
        // The delegate passed here is what getUserService later casts back to
        // UserServiceInterface, so it must implement that interface.
        super(us);
    }

    // Java method: setUser
    /**
     * setUser method adds a set object to this connection server. It passes the
     * user so that a complete copy of all connection server objects are in each
     * user's context. This eliminates constant looping through a complex JNDI
     * structure when user authorization is needed.
     * 
     * @param iuser Use interface.
     */
    public void setUser(UserContextInterface iuser) throws RemoteException {
        UserServiceInterface us = getUserService();
        // Holds the first call's exception only when it is a ConnectException or
        // NoSuchObjectException. It stays null on success or on any other exception, so the
        // finally block retries only in those two cases.
        RemoteException needRetry = null;

        try {
            us.setUser(iuser);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                // Retries exactly once, against a freshly located service. If the second call
                // fails, its exception propagates and no further attempt is made.
                try {
                    us = findUserService();

                    us.setUser(iuser);
                }
                catch (ServiceException e) {
                    // setUser declares only RemoteException, so a failure to relocate the service
                    // is wrapped in a RemoteException, with the ServiceException kept as the
                    // cause.
                    throw new RemoteException(e.getLocalizedMessage(), e);
                }
            }
        }
    }

    // Java method: removeUser
    /**
     * removeUser method removes a object from this connection server.
     * 
     * @param iuser Interface.
     * @return boolean value signifying whether or not the action succeeded.
     */
    public boolean removeUser(UserContextInterface iuser) throws RemoteException {
        boolean success = false;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            success = us.removeUser(iuser);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                // A retry that succeeds overwrites the result of the failed first attempt. The
                // initial false is never returned after a connection failure; the method either
                // retries or throws.
                try {
                    us = findUserService();

                    success = us.removeUser(iuser);
                }
                catch (ServiceException e) {
                    // If the service cannot be located again, the caller sees the original
                    // connection exception rather than the ServiceException, because this method
                    // does not declare ServiceException.
                    throw needRetry;
                }
            }
        }

        return success;
    }

    // Java method: getUser
    /**
     * getUser method returns the UserContext of the requested user
     * 
     * @param uid ID.
     * @return USer context instance.
     */
    public UserContextInterface getUser(String uid) throws RemoteException {
        UserContextInterface user = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            user = us.getUser(uid);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                try {
                    us = findUserService();

                    user = us.getUser(uid);
                }
                catch (ServiceException e) {
                    // This rethrows the original ConnectException or NoSuchObjectException,
                    // because getUser declares only RemoteException.
                    throw needRetry;
                }
            }
        }

        return user;
    }

    /**
     * This has the same single-retry behavior as getUser(String). The caller's context is passed
     * unchanged to both attempts.
     */
    public UserContextInterface getUser(UserContextInterface iuser, String uid)
            throws RemoteException {
        UserContextInterface user = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            user = us.getUser(iuser, uid);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                try {
                    us = findUserService();

                    user = us.getUser(iuser, uid);
                }
                catch (ServiceException e) {
                    throw needRetry;
                }
            }
        }

        return user;
    }

    // Java method: newUserIdentity
    /**
     * Get a new user identity for a given set of credentials.
     * 
     * @param userID Requester.
     * @param credential The credential type.
     * @param domain The credential domain.
     * @param provider Provider ID.
     * @return An instance that implements <code>UserIdentityInterface</code>.
     */
    public UserIdentityInterface newUserIdentity(Object userID,
            Object credential, String domain, String provider)
            throws ServiceException, RemoteException {
        UserIdentityInterface m = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            m = us.newUserIdentity(userID, credential, domain, provider);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                // findUserService is outside any try here. A ServiceException from relocating the
                // service propagates to the caller as it is, which is allowed because this method
                // declares ServiceException.
                us = findUserService();

                // newUserIdentity is called again with the same arguments. Any state the first
                // attempt left on the server is not undone here.
                m = us.newUserIdentity(userID, credential, domain, provider);
            }
        }

        return m;
    }

    // Java method: getGroups
    /**
     * Get the names of the groups to which this user belongs.
     * 
     * @param iuser The known credential.
     * @return A <code>List</code> of groups to which this user belongs. These
     * are <code>String</code> instances.
     */
    public List getGroups(UserContextInterface iuser) throws ServiceException,
            RemoteException {
        List groups = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            groups = us.getGroups(iuser);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                // A ServiceException from relocation goes straight to the caller, as in every
                // method that declares ServiceException.
                us = findUserService();

                groups = us.getGroups(iuser);
            }
        }

        return groups;
    }

    // Java method: getProfileDefinition
    /**
     * getProfileDefinition method returns the profile definition for the
     * specified application. This is often used by a user interface to
     * programmatically create a profile UI for the user.
     * 
     * @param app application name.
     * @return profile.
     */
    public ProfileDomain getProfileDefinition(String app)
            throws ServiceException, RemoteException {
        ProfileDomain profile = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            profile = us.getProfileDefinition(app);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                profile = us.getProfileDefinition(app);
            }
        }

        return profile;
    }

    // Java method: loadProfile
    /**
     * Load the profile of the current user for the specified application.
     * 
     * @param iuser current context.
     * @param appName Application name.
     * @return An instance that implements {@link ProfileInterface}.
     */
    public ProfileInterface loadProfile(UserContextInterface iuser,
            String appName) throws ServiceException, RemoteException {
        ProfileInterface profile = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            profile = us.loadProfile(iuser, appName);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                profile = us.loadProfile(iuser, appName);
            }
        }

        return profile;
    }

    // Java method: loadProfile
    /**
     * Load the profile of the requested user for the specified application.
     * 
     * @param iuser current context.
     * @param crit User context to be located.
     * @param appName Application name.
     * @return An instance that implements {@link ProfileInterface}.
     */
    public ProfileInterface loadProfile(UserContextInterface iuser,
            UserContextInterface crit, String appName) throws ServiceException,
            RemoteException {
        ProfileInterface profile = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            profile = us.loadProfile(iuser, crit, appName);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                profile = us.loadProfile(iuser, crit, appName);
            }
        }

        return profile;
    }

    // Java method: createProfile
    /**
     * Load or create a user profile for the specified application. User context
     * is used to establish current user and new user information.
     * 
     * @param iuser current context.
     * @param appName Application name.
     * @return An instance of {@link ProfileInterface}.
     */
    public ProfileInterface createProfile(UserContextInterface iuser,
            String appName) throws ServiceException, RemoteException {
        ProfileInterface profile = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            // On a connection failure the create request is simply sent again to the relocated
            // service. The proxy does not check whether the first attempt took effect.
            profile = us.createProfile(iuser, appName);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                profile = us.createProfile(iuser, appName);
            }
        }

        return profile;
    }

    // Java method: createProfile
    /**
     * Load or create a user profile for the requested user for the specified
     * application.
     * 
     * @param iuser current context.
     * @param crit User context to be located.
     * @param appName Application name.
     * @return An instance of {@link ProfileInterface}.
     */
    public ProfileInterface createProfile(UserContextInterface iuser,
            UserContextInterface crit, String appName) throws ServiceException,
            RemoteException {
        ProfileInterface profile = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            profile = us.createProfile(iuser, crit, appName);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                profile = us.createProfile(iuser, crit, appName);
            }
        }

        return profile;
    }

    /**
     * The <code>loadUserCredentials</code> method loads user credentials into
     * the provided <code>UserContextInterface</code>. This method uses either
     * the local <code>UserMetaData</code> or that of the provided instance to
     * determine user credentials. The currently defined driver, or that
     * specified in the <code>UserContextInterface</code>, is used to perform the
     * work.
     * 
     * @param iuser User's security information
     */
    public void loadUserCredentials(UserContextInterface iuser)
            throws ServiceException, RemoteException {
        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            us.loadUserCredentials(iuser);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                us.loadUserCredentials(iuser);
            }
        }
    }

    // Java method: getProfile
    /**
     * getProfile method returns the profile associated with the specified
     * person instance. Both the application name and person instances must be
     * valid. The application name must exist on the connection server. The
     * <code>PersonInterface</code> instance must be initialized.
     * 
     * @param user <code>PersonInterface</code> instance for a valid user.
     * @param appName Application name.
     * @return An instance that implements {@link ProfileInterface}.
     */
    public ProfileInterface getProfile(PersonInterface user, String appName)
            throws ServiceException, RemoteException {
        ProfileInterface profile = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            profile = us.getProfile(user, appName);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                profile = us.getProfile(user, appName);
            }
        }

        return profile;
    }

    // Java method: getUserCount
    /**
     * getUserCount method returns the number of user objects that are loaded
     * into the service.
     * 
     * @return number of users.
     */
    public int getUserCount() throws ServiceException, RemoteException {
        // Returned only when the first call, or the single retry, succeeds. Any exception
        // propagates instead of yielding 0.
        int userCount = 0;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            userCount = us.getUserCount();
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                userCount = us.getUserCount();
            }
        }

        return userCount;
    }

    // Java method: getSummaryData
    /**
     * getSummaryData method returns summary information about this service. A
     * service can choose what summary information it will make available.
     * Returned information may or may not be detailed, depending on the
     * <code>includeDetails</code> method parameter. If true, it is expected that
     * the instance of <code>SummaryData</code> will have valid values for the
     * <code>detailsData</code> method. Implementations should describe the
     * details data that is valid.
     * 
     * @param details True if detailed information is needed.
     * @return An instance that implements the <code>SummaryData</code>
     * interface.
     */
    public SummaryData getSummaryData(boolean details)
            throws ServiceException, RemoteException {
        SummaryData info = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            info = us.getSummaryData(details);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                info = us.getSummaryData(details);
            }
        }

        return info;
    }

    /**
     * The <code>loadUserCredentials</code> method loads user credentials into
     * the provided <code>UserContextInterface</code>. This method uses either
     * the local <code>UserMetaData</code> or that of the provided instance to
     * determine user credentials. The currently defined driver, or that
     * specified in the <code>UserContextInterface</code>, is used to perform the
     * work.
     * 
     * @param criteria Search criteria
     * @param iuser User's security information
     */
    public void loadUserCredentials(UserContextInterface criteria,
            UserContextInterface iuser) throws ServiceException, RemoteException {
        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            us.loadUserCredentials(criteria, iuser);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                us.loadUserCredentials(criteria, iuser);
            }
        }
    }

    // Java method: newUser
    /**
     * newUser method creates a new user context using the information in the
     * passed string arguments. The string values presented here should conform
     * to the expected contents of a properties file. Thus, if there are embedded
     * sub-properties, then those name/value pairs should be separated by a
     * semicolon (";"). If there are several "clientSource" arguments then left
     * parenthesis and right parenthesis are valid for surrounding the name/value
     * pairs and separating the pairs by a semicolon (";"). However, equal
     * signs ("=") and path separators ("\" or "/") must be prefixed by a
     * single backslash ("\").
     * 
     * @param clientSource authentication source.
     * @param appSource application source.
     * @return
     * <code>UserContextInterface</code> instance for a valid
     * user.
     * @throws UserInitializationException UserInitializationException
     */
    public UserContextInterface newUser(String clientSource, String appSource)
            throws ServiceException, RemoteException, UserInitializationException {
        UserContextInterface user = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            // All newUser overloads follow one pattern. Credentials and sources are forwarded
            // unchanged, and they are forwarded again on retry.
            user = us.newUser(clientSource, appSource);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                user = us.newUser(clientSource, appSource);
            }
        }

        return user;
    }

    // Java method from UserServiceInterface: newUser
    /**
     * Return a new user instance using the specified source string. The source
     * string may be the defined identifier for this service, or it may be
     * another type of string format used by particular drivers.
     * 
     * @param clientSource client source string.
     * @param appSource application source string.
     * @param properties Advanced authentication options.
     * @return A valid
     * <code>UserContextInterface</code> instance
     * @throws UserInitializationException If host name, port, service class
     * or other parameters are invalid. Also, this is thrown if the user name
     * or password does not match any user information known by the connection
     * server.
     */
    public UserContextInterface newUser(String clientSource,
            String appSource, Map properties) throws ServiceException,
            RemoteException, UserInitializationException {
        UserContextInterface user = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            user = us.newUser(clientSource, appSource, properties);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                user = us.newUser(clientSource, appSource, properties);
            }
        }

        return user;
    }

    /**
     * Establish a context using the provided userID, password, and domain
     * values.
     * 
     * @param userID User ID.
     * @param password Password.
     * @param domain Domain name.
     * @return A valid
     * <code>UserContextInterface</code> instance
     * @throws ServiceException If the service is not available
     * @throws RemoteException If there is a remote communication exception
     * @throws UserInitializationException If host name, port, service class
     * or other parameters are invalid. Also, this is thrown if the user name
     * or password does not match any user information known by the connection
     * server.
     */
    public UserContextInterface newUser(String userID, String password,
            String domain) throws ServiceException, RemoteException,
            UserInitializationException {
        UserContextInterface user = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            user = us.newUser(userID, password, domain);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                user = us.newUser(userID, password, domain);
            }
        }

        return user;
    }

    /**
     * Establish a context using the provided userID, password, and domain
     * values.
     * 
     * @param userID User ID.
     * @param password Password.
     * @param domain Domain name.
     * @param clientSource authentication source.
     * @param appSource application source.
     * @return A valid
     * <code>UserContextInterface</code> instance
     * @throws ServiceException If the service is not available
     * @throws RemoteException If there is a remote communication exception
     * @throws UserInitializationException If host name, port, service class
     * or other parameters are invalid. Also, this is thrown if the user name
     * or password does not match any user information known by the connection
     * server.
     */
    public UserContextInterface newUser(String userID,
            String password, String domain, String clientSource,
            String appSource) throws ServiceException, RemoteException,
            UserInitializationException {
        UserContextInterface user = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            user = us.newUser(userID, password, domain, clientSource, appSource);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                user = us.newUser(userID, password, domain, clientSource, appSource);
            }
        }

        return user;
    }

    /**
     * Establish a context using the provided userID, password, and domain
     * values. The current user context is used to perform this function. This
     * is useful for civilian user contexts (e.g., those without all the access
     * rights normally provided by an administrator).
     * 
     * @param iuser Used to create user instances.
     * @param userID User ID.
     * @param password Password.
     * @param domain Domain name.
     * @return A valid
     * <code>UserContextInterface</code> instance
     * @throws ServiceException If the service is not available
     * @throws RemoteException If there is a remote communication exception
     * @throws UserInitializationException If host name, port, service class
     * or other parameters are invalid. Also, this is thrown if the user name
     * or password does not match any user information known by the connection
     * server.
     */
    public UserContextInterface newUser(UserContext iuser, String userID,
            String password, String domain) throws RemoteException,
            ServiceException, UserInitializationException {
        UserContextInterface newUser = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            newUser = us.newUser(iuser, userID, password, domain);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                newUser = us.newUser(iuser, userID, password, domain);
            }
        }

        return newUser;
    }

    /**
     * Establish a context using the provided userID, password, and domain
     * values. The current user context is used to perform this function. This
     * is useful for civilian user contexts (e.g., those without all the access
     * rights normally provided by an administrator).
     * 
     * @param iuser Used to create user instances.
     * @param userID User ID.
     * @param password Password.
     * @param domain Domain name.
     * @param clientSource authentication source.
     * @param appSource application source.
     * @return A valid
     * <code>UserContextInterface</code> instance
     * @throws ServiceException If the service is not available
     * @throws RemoteException If there is a remote communication exception
     * @throws UserInitializationException If host name, port, service class
     * or other parameters are invalid. Also, this is thrown if the user name
     * or password does not match any user information known by the connection
     * server.
     */
    public UserContextInterface newUser(UserContext iuser, String userID, String password,
            String domain, String clientSource, String appSource)
            throws RemoteException, ServiceException,
            UserInitializationException {
        UserContextInterface newUser = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            newUser = us.newUser(iuser, userID, password, domain, clientSource, appSource);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                newUser = us.newUser(iuser, userID, password, domain, clientSource, appSource);
            }
        }

        return newUser;
    }

    /**
     * Establish a context using the provided userID, password, and domain
     * values. The current user context is used to perform this function. This
     * is useful for civilian user contexts (e.g., those without all the access
     * rights normally provided by an administrator).
     * 
     * @param iuser Used to create user instances.
     * @param userID User ID.
     * @param password Password.
     * @param domain Domain name.
     * @param clientSource authentication source.
     * @param appSource application source.
     * @param properties Advanced authentication options.
     * @return A valid
     * <code>UserContextInterface</code> instance
     * @throws ServiceException If the service is not available
     * @throws RemoteException If there is a remote communication exception
     * @throws UserInitializationException If host name, port, service class
     * or other parameters are invalid. Also, this is thrown if the user name
     * or password does not match any user information known by the connection
     * server.
     */
    public UserContextInterface newUser(UserContext iuser, String userID, String password,
            String domain, String clientSource, String appSource,
            Map properties) throws RemoteException, ServiceException,
            UserInitializationException {
        UserContextInterface newUser = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            newUser = us.newUser(iuser, userID, password, domain, clientSource, appSource, properties);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                newUser = us.newUser(iuser, userID, password, domain, clientSource, appSource, properties);
            }
        }

        return newUser;
    }

    /**
     * Establish a context using the provided userID, password, and domain
     * values. The current user context is used to perform this function. This
     * is useful for civilian user contexts (e.g., those without all the access
     * rights normally provided by an administrator).
     * 
     * @param iuser Used to create user instances.
     * @param userID User ID.
     * @param password Password.
     * @param domain Domain name.
     * @param infoService Information service to use for this context.
     * @return A valid
     * <code>UserContextInterface</code> instance
     * @throws ServiceException If the service is not available
     * @throws RemoteException If there is a remote communication exception
     * @throws UserInitializationException If host name, port, service class
     * or other parameters are invalid. Also, this is thrown if the user name
     * or password does not match any user information known by the connection
     * server.
     */
    public UserContextInterface newUserWithInfoService(
            UserContext iuser, String userID, String password,
            String domain, InformationServiceInterface infoService)
            throws RemoteException, ServiceException,
            UserInitializationException {
        UserContextInterface newUser = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            newUser = us.newUserWithInfoService(iuser, userID, password, domain, infoService);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                newUser = us.newUserWithInfoService(iuser, userID, password, domain, infoService);
            }
        }

        return newUser;
    }

    // Java method: newRemoteUser
    /**
     * newRemoteUser method returns a new user context, given a valid set
     * of credentials. This method is typically called by client hosted
     * instances to create an initial context. Then, other methods on the
     * service can be called.
     *
     * @param credentials Credential matter.
     * @return A valid <code>UserContextInterface</code>
     * instance.
     * @throws UserInitializationException If host name, port, service class or
     * other parameters are invalid. Also, this is thrown if the user name or
     * password does not match any user information known by the connection
     * server.
     */
    public UserContextInterface newRemoteUser(SubjectMatter credentials)
            throws ServiceException, RemoteException, UserInitializationException {
        UserContextInterface user = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            // The credentials object is reused for the retry, so it must still be valid after the
            // first attempt has failed.
            user = us.newRemoteUser(credentials);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                user = us.newRemoteUser(credentials);
            }
        }

        return user;
    }

    // Java method: newRemoteUser
    /**
     * newRemoteUser method returns a new user context, given a valid set
     * of credentials. This method is typically called by client hosted
     * instances to create an initial context. Then, other methods on the
     * service can be called.
     *
     * @param subject Credential matter.
     * @param properties Advanced authentication options.
     * @return A valid <code>UserContextInterface</code>
     * instance.
     * @throws UserInitializationException If host name, port, service class or
     * other parameters are invalid. Also, this is thrown if the user name or
     * password does not match any user information known by the connection
     * server.
     */
    public UserContextInterface newRemoteUser(SubjectMatter subject, Map properties)
            throws RemoteException, ServiceException,
            UserInitializationException {
        UserContextInterface newUser = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            newUser = us.newRemoteUser(subject, properties);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                newUser = us.newRemoteUser(subject, properties);
            }
        }

        return newUser;
    }

    // Java method: newAuthenticatedUser
    /**
     * newAuthenticatedUser method returns a new user context, given a
     * valid Subject. It is assumed the Subject has been constructed using a
     * set of principals. One or more of the principals may represent the
     * credentials. Whether or not multiple domains are represented by multiple
     * credentials is driver dependent. Drivers are free to implement multiple
     * domain support manually, or using services such as JAAS.
     *
     * @param subject Subject to use for principals and credentials.
     * @return A valid
     * <code>UserContextInterface</code> instance.
     * @throws UserInitializationException
     * If  host name, port, service class or other parameters are invalid.
     * Also, this is thrown if the user name or password does not match any user
     * information known by the connection server.
     */
    public UserContextInterface newAuthenticatedUser(Subject subject)
            throws RemoteException, ServiceException,
            UserInitializationException {
        UserContextInterface user = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            user = us.newAuthenticatedUser(subject);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                user = us.newAuthenticatedUser(subject);
            }
        }

        return user;
    }

    /**
     * The <code>fromByteArray</code> method returns a new instance of
     * <code>UserContextInterface</code> using a previously formed byte array.
     * Use the <code>UserContextInterface.toByteArray</code> method to provide
     * the byte array.
     * 
     * @param bytes Byte array.
     * @return A valid
     * <code>UserContextInterface</code> instance.
     */
    public UserContextInterface fromByteArray(byte[] bytes)
            throws ServiceException, RemoteException {
        UserContextInterface user = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            user = us.fromByteArray(bytes);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                us = findUserService();

                user = us.fromByteArray(bytes);
            }
        }

        return user;
    }

    /**
     * Set the <code>RemoteCallbackHandler</code> to use when a remote
     * challenge occurs. A challenge occurs when the current secure session
     * expires. Most remote subsystems have secure authentication; long lasting
     * sessions will need periodic re-authentication for security purposes. If a
     * <code>RemoteCallbackHandler</code> is provided in this set or in the
     * <code>UserContextInterface</code> to be used, then it will be used as the
     * <code>CallbackHandler</code> when the JAAS login context is created.
     * 
     * @param callback Remote service callback.
     */
    public void setChallengeCallbackHandler(RemoteCallbackHandler callback)
            throws RemoteException {
        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            us.setChallengeCallbackHandler(callback);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                try {
                    us = findUserService();

                    us.setChallengeCallbackHandler(callback);
                }
                catch (ServiceException e) {
                    // A relocation failure is reported as the original connection exception, so
                    // callers only ever see RemoteException from this method.
                    throw needRetry;
                }
            }
        }
    }

    /**
     * Get the <code>RemoteCallbackHandler</code> to use when a remote
     * challenge occurs.
     * 
     * @see #setChallengeCallbackHandler
     * @return callback Remote service callback
     */
    public RemoteCallbackHandler getChallengeCallbackHandler()
            throws RemoteException {
        RemoteCallbackHandler callback = null;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            callback = us.getChallengeCallbackHandler();
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                try {
                    us = findUserService();

                    callback = us.getChallengeCallbackHandler();
                }
                catch (ServiceException e) {
                    throw needRetry;
                }
            }
        }

        return callback;
    }

    // Java method: getUserService
    /**
     * Return the service delegate used by this service proxy.
     * @return An instance that implements the user service.
     */
    private final UserServiceInterface getUserService() {
        // This unchecked cast relies on the delegate given to the constructor. A delegate of
        // another type would throw ClassCastException here on every call.
        return (UserServiceInterface)getService();
    }

    // Java method: findUserService
    /**
     * Locates the remote service again and returns it as the service
     * delegate used by this service proxy.
     * @return An instance that implements UserService.
     */
    private final UserServiceInterface findUserService()
        throws ServiceException, RemoteException
    {
        // The remote service is looked up again and cast to the user service interface. Each
        // failed call that needs a retry performs a new lookup.
        return (UserServiceInterface)findRemoteService();
    }

    /**
     * Return the status of the group login option.
     * 
     * @see #setGroupLoginEnabled
     * @return <code>true</code> if group login is enabled.
     */
    public boolean getGroupLoginEnabled()
        throws ServiceException, RemoteException
    {
        // Because getGroupLoginEnabled declares ServiceException, it could let a relocation
        // failure through. It rethrows the original connection exception instead.
        boolean retval = false;

        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            retval = us.getGroupLoginEnabled();
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                try {
                    us = findUserService();
    
                    retval =us.getGroupLoginEnabled();
                }
                catch (ServiceException e) {
                    throw needRetry;
                }
            }
        }

        return retval;
    }

    /**
     * Set group login option. If this value is <code>true</code>, then groups
     * of users can log in to a level in the identity hierarchy and allow only
     * those users inside a specified organizational structure to do so. This is
     * similar to groups of users logging in to a standard domain name.
     * 
     * @param enabled <code>true</code> to enable group login.
     */
    public void setGroupLoginEnabled(boolean enabled)
        throws ServiceException, RemoteException
    {
        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            us.setGroupLoginEnabled(enabled);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                try {
                    us = findUserService();

                    us.setGroupLoginEnabled(enabled);
                }
                catch (ServiceException e) {
                    // After a relocation failure, the caller cannot tell whether the setting
                    // reached any service instance.
                    throw needRetry;
                }
            }
        }
    }

    /**
     * Reset a driver's internal password.
     * 
     * @param host User context host.
     * @param port User context port.
     * @param user User context user name.
     * @param oldPassword User context old password.
     * @param newPassword User context new password.
     */
    public void resetInternalPassword( String host, String port, 
                                       String user, String oldPassword,
                                       String newPassword )
        throws ServiceException, RemoteException
    {
        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            // The password values are sent once, and sent a second time only if the first attempt
            // failed with a connection error.
            us.resetInternalPassword(host, port, user, oldPassword, newPassword);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                try {
                    us = findUserService();

                    us.resetInternalPassword(host, port, user, oldPassword, newPassword);
                }
                catch (ServiceException e) {
                    throw needRetry;
                }
            }
        }
    }

    /**
     * Sends notification to the service driver that a user needs to be
     * destroyed. It is up to the orphaned user context to determine if this
     * service is being used. If it is not being used, then the
     * <code>destroyUser</code> method is called on the service itself.
     * 
     * @param user User context that is orphaned.
     */
    public void userDestroyed(UserContextInterface user)
        throws ServiceException, RemoteException
    {
        UserServiceInterface us = getUserService();
        RemoteException needRetry = null;

        try {
            // The notification is forwarded again on retry, so the relocated service may receive
            // it even if the first instance was already gone.
            us.userDestroyed(user);
        }
        catch (ConnectException e) {
            needRetry = e;
        }
        catch (java.rmi.NoSuchObjectException e) {
            needRetry = e;
        }
        finally {
            // If we got a ConnectException or NoSuchObjectException, then the
            // initial UserService may have
            // died. So, the UserService must be refetched.
            if (needRetry != null) {
                try {
                    us = findUserService();

                    us.userDestroyed(user);
                }
                catch (ServiceException e) {
                    throw needRetry;
                }
            }
        }
    }
}
