package com.ralnoro.services.user;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.CredentialResolver;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryGroup;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.security.ApplicationAuthorization;
import com.ralnoro.services.security.LoginCallbackHandler;
import com.ralnoro.services.security.RemoteCallbackHandler;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * UserContext is a collection of user information. It is the repository of user
 * related runtime data and objects such as identities (user credentials),
 * profile options and the login context.
 * <p>
 * One may think of a user as a coordinate in n-dimensional space. The
 * UserContext is that user coordinate plus carry-around attributes such as log
 * context, role, group, etc. Authentication of UserContext causes user's
 * repositories (user defined repositories only if specified as such when the
 * UserIdentity was added) to be searched or derived from default repository
 * search order. The profile data can be derived from this search. This
 * UserContext does not carry runtime cruft like connections, authentication
 * notification information, etc.; that is the job of implementers of
 * ServiceUserInterface.
 * 
 * @see ServiceUserInterface
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public interface UserContextInterface
	extends CredentialResolver
{
	//========================================================
	// CONSTANTS
	//========================================================
    /**
     * This constant represents the key that identifies the shared resource
     * being used to store the environment for this object.
     */

    static final String SHAREDRESOURCEKEY_ENVIRONMENT = 
                                       "ENVIRONMENT";

    /**
     * This constant represents the key that identifies the shared resource
     * being used to store the serviceID for this object.
     */

    static final String SHAREDRESOURCEKEY_SERVICEID = 
                                       "USERSERVICEID";
                                               
    /**
     * This constant represents the SSPI credential, that will force the 
     * UserContext to use the windows handle for authentication
     */                                               
    static final String IDPROPAGATION_SSPI = 
                                       "sspi";

    /**
     * This constant represents the TrustedPeer credential, that will 
     * force the UserContext to use the trustedpeer handle for 
     * authentication
     */                                               
    static final String IDPROPAGATION_TRUSTED_PEER = 
                                       "trustedpeer";
                                               
    /**
     * This constant represents the name of the internal authentication domain
     */
    static final String INTERNAL_AUTH_DOMAIN = 
                                       "InternalAuth";

	//========================================================
	// PUBLIC METHODS
	//========================================================
    /**
      * Holds (refers to) the duplicate of a session service. The service is
      * defined and operated by SessionContext, the UserContext stores a ref
      * count.
      * @param session the a SessionContext to which to refer
      * @throws RemoteException for RMI implementation throws. Not thrown for
      * client library implementation.
      */
	public void setSessionContext(SessionContextInterface session)
		throws RemoteException;

    /**
      * Returns a handle (reference) to the active SessionContext. Implementers
      * looking modify session aspects should hold on to their own reference
      * of the UserContext.
      * @throws RemoteException for RMI implementation throws. Not thrown for
      * client library implementation.
      * @see SessionContext
      */
	public SessionContextInterface getSessionContext() throws RemoteException;

	/**
	 * Gets a handle to the SAS LoggerInterface object for logging messages.
	 * @throws RemoteException
	 * @return LoggerInterface object for this user
	 */
	public LoggerInterface getLogger() throws RemoteException;

	/**
	 * This action is used to retrieve the fully qualified identifier (FQID) for
	 * the person represented by this UserContext. The format of the FQID is
	 * <library prefix><id> where <id> is the fully qualified identifier
	 * returned by the person object. In most cases, <id> will be the activeDS
	 * CN as a DN.
	 * <p>
	 * <em>The left side must match the corresponding library's prefix.  This
	 * is an alpha-numeric string which may include underscores.</em>
	 * <p>
	 * An example of what this might look like for an OMR user would be
	 * OMR:cn=joeuser,ou=Users,dc=DNS,dc=your,dc=company,dc=name
	 * @throws RemoteException
	 * @return the fully qualified id for the user associated with this User
	 */
	public String getPersonFQID() throws RemoteException;

	/**
	 * Returns the name as assigned for the person or user associated with
	 * this UserContext. This name must include any domain qualification
	 * required (e.g. for RDBMS 'rdbmsUrl:AADM@PROJECTS'). Not all services
	 * require a name when initializing a UserContext.
	 * @throws RemoteException
	 * @return name associated with this UserContext.
	 */
	public String getName() throws RemoteException;

	/**
	 * Associates a name with the UserContext. This name must include any
	 * domain qualification required (e.g. for RDBMS '
	 * rdbmsUrl:AADM@PROJECTS'). Not all services require a name when
	 * initializing a UserContext.
	 * @throws RemoteException
	 * @param name name to associate with the UserContext
	 */
	public void setName(String name) throws RemoteException;

	/**
	 * Returns a description of the UserContext.
	 * @throws RemoteException
	 * @return description of the UserContext.
	 */
	public String getDescription() throws RemoteException;

	/**
	 * Returns the key assigned to the userContext.  A key may be assigned to
	 * completely distinguish one UserContext from another for identification
	 * or session separation purposes.
	 * @throws RemoteException
	 * @return key used to distinguish this UserContext from another.
	 */
	public String getKey() throws RemoteException;

	/**
	 * Sets the key for the userContext.  A key may be assigned to
	 * completely distinguish one UserContext from another for identification
	 * or session separation purposes.
	 * @throws RemoteException
	 * @param key key used to distinguish this UserContext from another.
	 */
	public void setKey(String key) throws RemoteException;

	/**
	 * Gets the client source identifier for this UserContext.
	 * The client source identifier is used to identify the client
	 * environment. When the UserContext is locally implemented,
	 * the source is set to
	 * "SERVER". When the service is implemented as a client, the
	 * source is set to
	 * "CLIENT". An application developer should use this constant for
	 * proper environment identification.
	 * @throws RemoteException
	 * @return client
	 */
	public String getClientSource() throws RemoteException;

	/**
	 * Sets the client source identifier for this UserContext.
	 * The client source identifier is used to identify the client
	 * environment. When the UserContext is locally implemented,
	 * the source is set to
	 * "SERVER". When the service is implemented as a client, the
	 * source is set to
	 * "CLIENT". An application developer should use this constant for
	 * proper environment identification.
	 * @throws RemoteException
	 * @param source
	 */
	public void setClientSource(String source) throws RemoteException;

	/**
	 * Identifies entity instantiating a UserContext for authentication. This is
	 * as a free form string safely usable as a directory name. No spaces, no
	 * plus signs, and 8 characters.
	 * @throws RemoteException
	 * @return the application name
	 */
	public String getAppSource() throws RemoteException;

	/**
	 * Sets the entity instantiating a UserContext for authentication. This is
	 * as a free form string safely usable as a directory name. No spaces, no
	 * plus signs, and 8 characters.
	 * @throws RemoteException
	 * @param name the application name
	 */
	public void setAppSource(String name) throws RemoteException;

    /**
     * Returns user id credential for user identities whose CredentialState is CS_JAAS_ID_PASSWORD
     * or CS_ID. For any identities default to sspi and return it in that
     * order.
     */
	public String getIDPropagation() throws ServiceException, RemoteException;

    /**
     * Adds an UserIdentity to this UserContext's list of identities.
     * The potentialRepository designation of the UserIdentity is
     * automatically set to true.  If the UserIdentity shares a common name
     * and domain with an identity already associated with this UserContext and
     * the newer UserIdentity is not already authenticated, the added identity
     * will be ignored.  If the identity is to represent a single domain not an
     * intersection domain then the UserIdentity must have a non-null value
     * returned from getDomain(). If not thrown a NullPointerException. If a
     * user wishes to have an intersection of knowledge, conversely an
     * aggregation of qualifiers, then the identified UserIdentity domain must
     * be null (sometimes referred to as a conjunction). No check is made for
     * overlapping domain or null domains, change null domain identities before
     * adding them to the UserContext.
     * @param identity the identity to add
     * @exception RemoteException for implementation of RMI client
     */
	public void addIdentity(UserIdentityInterface identity)
		throws RemoteException;

    /**
      * Removes the UserIdentity from the UserContext based on inspection of
      * the UserIdentity's name and password.
      * @param identity
      * @exception RemoteException for implementation of RMI client
      */
	public void removeIdentity(UserIdentityInterface identity)
		throws RemoteException;

    /**
      * Returns (one) credential based on the servers supported authentication.
      * By example; SQI AP domain server supports Kerberos so return (an active)
      * and valid Kerberos ticket. If none exists for a desired authentication
      * domain, one is not created.
      * @see getIdentityByDomain to create a domain based identity as needed and
      * supported by the server.
      * @exception RemoteException for implementation of RMI client
      */
	public List getIdentities() throws RemoteException;

    /** Returns a UserIdentity based on this UserContext's list of name and
      * password, true if the
      * UserContext is authenticated and the domain matches.
      * <p>
      * If no UserIdentity can be found for the authenicationDomain sought an
      * exception is thrown.
      * @param domain desired domain type from one of
      * IAuthenticationMethodValues
      * @see com.ralnoro.services.IAuthenticationMethodValues
      * @exception RemoteException for implementation of RMI client
      */
	public UserIdentityInterface getIdentityByDomain(String domain)
		throws RemoteException;

    /** Returns an UserIdentity based on this UserContext's list of names and
      * passwords, true if the
      * UserContext is authenticated and a matching domain is found. Given
      * null passwords crete null password identities. If the object is note
      * authenticated the match algorithm will validate the password anyway but
      * the method will not be able to derive the automatic passwords.
      * if createIfneeded = true; what is returned is the first identity with
      * CredentialState = CA_AUTHENTICATED from an in memory cache or a new
      * identity with CredentialState = CA_DECLARED|CS_JAAS_IS_PUBLIC_CREDENTIAL.
      * <p>
      * If no UserIdentity can be found for the authenicationDomain sought an
      * exception is thrown if createIfNeededIsFalse.
      * @param domain desired domain type from one of
      * IAuthenticationMethodValues
      * @param createIfneeded create padding user identity as needed
      * @see com.ralnoro.services.IAuthenticationMethodValues
      * @exception ServiceException for user interface implementations
      * @exception RemoteException for implementation of RMI client
      */
	public UserIdentityInterface getIdentityByDomain(String domain,
		boolean createIfneeded)
	    throws RemoteException, ServiceException;

	/** Returns a UserIdentity based on this UserContext's list of names and
	  * passwords, true if the
	  * UserContext is authenticated and the domain matches.
	  * <p>
	  * If no UserIdentity can be found for the domain, create one, supplying the
	  * username and password from the highest priority identity in the domain
	  * priority list of servers and server sets.
	  * @param domain desired domain
	  * @param createIfneeded create final object if needed
	  * @param type domain type if creating a new
	  * @exception ServiceException for user interface implementations
	  * @exception RemoteException for implementation of RMI client
	  */
	public UserIdentityInterface getIdentityByDomain(String domain,
		boolean createIfneeded, String type)
	    throws RemoteException, ServiceException;

	/** Returns a List of UserIdentity based on this UserContext's list of names and
	  * passwords whose domain matches one of those in the list of
	  * domains to be searched for a match.  If you want to search for
	  * a subdomain or regex, use the solution from getServers and then
	  * look up UserIdentity by domain.
	  * <p>
	  * If createIfneeded is true, and no match is found, a new UserIdentity
	  * is constructed with CredentialState set to CS_JAAS_AVAILABLE and
	  * CredentialAccess set to CA.AUTHENTICATED | CA.IMPORTABLE | CA.GENERATED.
	  * <p>
	  * @param domain desired domain
	  * @param createIfneeded create final object if needed
	  * @param type domain type if creating a new
      * @see #getIdentityByDomain(String, boolean, String)
	  * @exception ServiceException for user interface implementations
	  * @exception RemoteException for implementation of RMI client
	  */
	public List getIdentitiesByDomain(String domain,
		boolean createIfneeded, String type)
	    throws RemoteException, ServiceException;

	/**
	 * Adds an entry to grouping of servers. The server in the group will be
	 * used to resolve the details for the identified capability.
	 * @throws RemoteException
	 * @param group
	 * @throws ServiceException
	 */
	public void addRepositoryGroup(RepositoryGroup group)
		throws ServiceException, RemoteException;

	/**
	 * Removes an entry from the grouping of servers. The removed servers will
	 * no longer be used to resolve the details for the identified capability.
	 * @throws RemoteException
	 * @param group
	 * @throws ServiceException
	 */
	public void removeRepositoryGroup(RepositoryGroup group)
		throws ServiceException, RemoteException;

	/**
	 * Gets a repository group identified by the passed role string.
	 * @param repositoryRole
	 * @throws ServiceException
	 * @throws RemoteException
	 * @return
	 */
	public RepositoryGroup getRepositoryGroup(String repositoryRole)
		throws ServiceException, RemoteException;

	/**
	 * Returns the profile for this user context. Like the other methods, it throws RemoteException
	 * only in the RMI implementation.
	 */
	public ProfileInterface getProfile() throws RemoteException;

	/**
	 * Associates a repository with the UserContext. In no specific repository is
	 * required, authenticated credential data associated with UserIdentity
	 * instances will be used to "guess" repository associations based on the
	 * securityDomain name.
	 * @param repository
	 * @throws RemoteException
	 */
	public void addRepository(Object repository)
		throws RemoteException;

	/**
	 * Removes an repository with the UserContext.
	 * @param repository
	 * @throws RemoteException
	 */
	public void removeRepository(Object repository)
		throws RemoteException;

	/**
	 * Returns the underlying repository, throwing ServiceException if not
	 * found.
	 * @param repositoryName
	 * @throws ServiceException
	 * @throws RemoteException
	 * @return
	 */
	public RepositoryInterface getRepository(String repositoryName)
		throws ServiceException, RemoteException;

	/**
	 * The UserContext's authentication step may (and frequently will) end up
	 * being resolved by an authenticating services. For NT resolveAddress this
	 * would resolveAddress to an NT server. This is a pretty good thing
	 * to have around for adding permissions and credentials between this and
	 * other accounts through CM services. This attribute crumb is not yet
	 * implemented.
	 * @throws ServiceException
	 * @throws RemoteException
	 * @return the domain in which the AuthenticationDomain is resolved to a user
	 */
	public RepositoryInterface getAuthRepository()
		throws ServiceException, RemoteException;

	/**
	 * Returns a distinguished name of the repository used as the authentication
	 * repository.
	 * @throws ServiceException
	 * @throws RemoteException
	 * @return
	 */
	public String getAuthRepositoryName()
		throws ServiceException, RemoteException;

	/**
	 * The UserContext's authentication step may (and frequently will) end up
	 * being resolved by an authenticating service. If the UserContext is to be
	 * serialized to or instantiated on another service then naming the service
	 * yields a significant speedup in instantiating (authenticating) the
	 * stateful UserContext on the other service when an i) identity with
	 * intersection domain is added and ii) an authentication method capable
	 * of being resolved at another service is used.
	 * @throws ServiceException
	 * @throws RemoteException
	 * @return  the service with which the UserContext identity will be
	 * resolved
	 */
	public ServerInterface getAuthServer()
		throws ServiceException, RemoteException;

	/**
	 * Returns a distinguished name of the server used as the authentication
	 * service.
	 * @throws ServiceException
	 * @throws RemoteException
	 * @return
	 */
	public String getAuthServerName()
		throws ServiceException, RemoteException;

	/**
	 * Returns the list of repositories associated with the UserContext. The
	 * list returned is of type Collection of Collections. The primary
	 * repository resolution and naming solution would typically be described by
	 * some form of baseline collection. Members of that collection are either
	 * members of that baseline for some reason, or are themselves names of
	 * other collections. This Collection of Collections form will "do the
	 * trick" for any hierarchal or flat base line designation. Users of this
	 * object should never assume the nesting depth. Also the repository names
	 * are not resolved beyond the security notation of R:, G:, U:. For your own
	 * user or group match this information against the getIdentities list.
	 * @throws RemoteException
	 * @return list of repositories
	 */
	public List getRepositories()
		throws RemoteException;

	/**
	 * Gets the list of servers added to the UserContext.
	 * @throws RemoteException
	 * @return list of servers
	 */
	public List getServers()
		throws RemoteException;

	/**
	 * Adds an entry to grouping of servers. The server in the group will be
	 * used to resolve the details for the identified capability.
	 * @throws RemoteException
	 * @throws ServiceException
	 * @param server
	 */
	public void addServer(ServerInterface server)
		throws ServiceException, RemoteException;

	/**
	 * Removes an entry from the grouping of servers. The removed servers will
	 * no longer be used to resolve the details for the identified capability.
	 * @throws RemoteException
	 * @throws ServiceException
	 * @param server
	 */
	public void removeServer(ServerInterface server)
	throws ServiceException, RemoteException;

	/**
	 * Gets a server grouping identified by the passed server string.
	 * @param serverName
	 * @throws ServiceException
	 * @throws RemoteException
	 * @return the named group
	 */
	public ServerInterface getServer(String serverName)
		throws ServiceException, RemoteException;

	/**
	 * Returns a collection of JAAS Principal objects.
	 * @throws RemoteException
	 * @return Set of Java Principal objects
	 */
	public Set getPrincipals()
		throws RemoteException;

	/**
	 * Returns a collection of JAAS PublicCredential objects.
	 * @throws RemoteException
	 * @return Set of Java PublicCredential objects
	 */
	public Set getPublicCredentials()
		throws RemoteException;

	/**
	 * Returns a collection of JAAS PrivateCredential objects.
	 * @return set of private credentials as objects with the JAAS credential
	 * field always posted.
	 * @throws RemoteException
	 */
	public Set getPrivateCredentials()
		throws RemoteException;

    /** Returns the login callback handler, or null if not found
     * @throws RemoteException for RMI implementation */
	public LoginCallbackHandler getLoginCallback()
		throws RemoteException;

    /**
      * Starts the authentication process.
      * @throws RemoteException for RMI implementation
      * @return returns the state of the users authentication
      */
     public boolean authenticate() throws RemoteException;

    /**
      * Calls the default authentication for the identified domain.
      * @param identity identity the UserContext will act as
      * @param options Map of IAuthenticationLoginOptionValues settings
      * @see com.ralnoro.services.user.security.auth.jaas.IAuthenticationLoginOptionValues
      * @throws RemoteException for RMI implementation
      * @return returns the state of the users authentication
      */
      public boolean authenticate(UserIdentityInterface identity, Map options)
         throws RemoteException;

    /** Causes the object to destroy itself by unloading everyting in memory
     * including associated exceptions, destroying active connections, and
     * cleaning up other references.
     * @throws RemoteException for RMI implementation */
	public void destroy() throws RemoteException;

    /**
     * Adds an exception to the list.
      * @param e the exception to add
      * @throws RemoteException for RMI implementation
      */
	public void addException(Exception e) throws RemoteException;

    /**
     * Clears the list of exceptions.
      * @throws RemoteException for RMI implementation
      */
	public void clearExceptions() throws RemoteException;

    /** Returns the list of exceptions collected for this UserContext.
     * @throws RemoteException for RMI implementation */
	public Exception[] getExceptions() throws RemoteException;

    /**
     * Sets the CallbackHandler object to use to request security information.
     * UserContext implementations will consult this ref if set before prompting
     * the user for credential matl or defaulting if needed.
     * @param challengeCallbackHandler the custom implementation of handler
     * @throws RemoteException for RMI implementation
      */
	public void setChallengeCallbackHandler(
		RemoteCallbackHandler challengeCallbackHandler)
		throws RemoteException;

    /** Returns challengeCallbackHandler
     * @throws RemoteException for RMI implementation */
	public RemoteCallbackHandler getChallengeCallbackHandler()
		throws RemoteException;

    /**
     * Returns the identity of this UserContext
     * @throws RemoteException for RMI implementation
      */
	public IdentityInterface getPerson() throws RemoteException;

    /** sets the identity of this UserContext
     * @throws RemoteException for RMI implementation
     * @throws IllegalStateException if attempting to set the identity of a
     * temporary UserContext inserted in a SessionContext. */
	public void setPerson(IdentityInterface person)
		throws RemoteException, IllegalStateException;

    /** Returns a unique identifier in the service for this instance, as minted
	 * at creation time.
	 * @throws RemoteException for RMI implementation */
	public String getUniqueId() throws RemoteException;

	/**
	 * Reports whether destroy() has already been called on this user context.
	 */
	public boolean isDestroyed() throws RemoteException;
    /** Returns the time the UserContext identity was established in ms since
      * 1/1/1970. Successive authentications update the timestamp.
	  * @throws RemoteException for RMI implementation */
	public long getLoginTime() throws RemoteException;

    /** Gets an object (defined on a per implementation basis) associated with
      * key, returning null if unknown. The shared resource is application or
      * instance oriented as used by a utility (service or client) and is
      * obviously up to its own devices in maintaining updates or physical data.
      * Existing coordinates using the object will continue in the event it is
      * de-registered etc.
      * @param key the key to use to resolve the resource
      * @throws RemoteException for RMI implementation
      */
    public Object getSharedResource (final String key)
		throws RemoteException;

    /** Registers a resource (in an application defined way) with the context.
     * The shared resourced defines a common name under which other utilities
     * of the application developer can rendezvous on. A replaced object is
     * returned, null if the dictionary did not contain the specified name.
     * @param key the shared resource identifier
     * @param value object data to associate with the name
     * @throws RemoteException for RMI implementation
     * @return the replaced object, or null
      */
    public Object putSharedResource (final String key, Object value)
		throws RemoteException;

    /** Converts the object to a byte[] for caching use.
      * @throws RemoteException for RMI implementation */
	public byte[] toByteArray() throws RemoteException;

    /** Adds the specified listener to receive log change events from this
      * UserContext.
      * @param listener the log change listener
      * @throws RemoteException for RMI implementation */
	public void addLogChangeListener(LogChangeListener listener)
		throws RemoteException;

    /** Adds the specified listener to receive identity events from this
      * UserContext.
      * @param listener the identity listener
      * @throws RemoteException for RMI implementation */
	public void addUserIdentityListener(UserIdentityListener listener)
		throws RemoteException;

    /** Determines whether or not the currently authenticated user is the
      * identified role.  Users are assigned roles, roles reflecting
      * conditional ability which is leveraged by the capability model.
      * @param role - the name of the role to look for
      * @throws ServiceException for RMI implementation
      * @throws RemoteException for RMI administration of underlying service impl */
    public boolean isInRole (final String role)
		throws ServiceException, RemoteException;

    /** Determines whether or not the currently authenticated user is in any of
      * the roles described in the list.  Users are assigned roles,
      * roles reflecting conditional ability which is leveraged by the
      * capability model.
      * @param roleList - the names of the roles to look for
      * @throws ServiceException for RMI implementation
      * @throws RemoteException for RMI administration of underlying service impl */
	public boolean isInAnyRole (final List roleList)
		throws ServiceException, RemoteException;

    /** Returns the list of roles associated with the currently authenticated
     *  user.  These roles are used to manage access rights to the APIs and
     *  functions provided by the ESS applications.  Users are assigned roles
     *  which, taken as a set, reflect their conditional ability which in turn
     *  is used by the SAS capability model.
     * @throws ServiceException for RMI implementation
      * @throws RemoteException for RMI administration of underlying service impl
     */
    public List getRoles ()
		throws ServiceException, RemoteException;

    /** Determines whether or not the currently authenticated user is allowed
      * the given action on the given object.
      * @param action - the action to look for
      * @param object - the object to look for
      * @throws ServiceException for RMI implementation
      * @throws RemoteException for RMI administration of underlying service impl */
    public boolean hasCapability (final String action, final String object)
		throws ServiceException, RemoteException;

    /** Determines which actions the currently authenticated user is allowed
     *  on the given object.
      * @throws ServiceException for RMI implementation
      * @throws RemoteException for RMI administration of underlying service impl
     */
    public List getActions (final String object)
		throws ServiceException, RemoteException;

	/** Determines which actions the currently authenticated user is allowed
	 *  on the given object.
	 * @param object the object to search for actions
	 * @param inclIncludes include any action allowed via an include? Note if
	 * includes are to be considered, the capabilities for the include must
	 * be specified in the user context.
     * @throws ServiceException for RMI administration of underlying service impl
      * @throws RemoteException for RMI implementation
      */
	public List getActions (final String object, final boolean inclIncludes)
		throws ServiceException, RemoteException;

	/**
	 * Returns a map containing all the ApplicationAuthorization for the names listed
	 * @param names vararg list of application names
	 * @return map where the key is the application name and the value is an ApplicationAuthorization
	 * @throws ServiceException
	 * @throws RemoteException
     */
	public Map<String,ApplicationAuthorization> getGrantedApplicationActions(final String... names)
		throws ServiceException, RemoteException;

    /** Determines whether or not the currently authenticated user is in the
      * identified group.  Users are assigned to groups, groups conferring
      * sets of other ids.
      * @param group - the name of the group to look for
      * @throws ServiceException for RMI implementation
      * @throws RemoteException for RMI administration of underlying service impl */
	public boolean isInGroup (final String group)
		throws ServiceException, RemoteException;

    /** Determines whether or not the currently authenticated user is in any of
      * the groups identified in the list.  Users are assigned to groups,
      * groups conferring sets of other ids.
      * @param groupList - the names of the groups to look for
      * @throws ServiceException for RMI implementation
      * @throws RemoteException for RMI administration of underlying service impl */
	public boolean isInAnyGroup (final List groupList)
		throws ServiceException, RemoteException;

    /** Returns the list of groups associated with the currently authenticated
      * user.  These groups are used to establish role assignments.  Users are
      * assigned to groups, groups conferring sets of other ids.
      * @throws RemoteException for RMI implementation
      * @throws ServiceException for RMI implementation
      */
	public List getGroups()
		throws ServiceException, RemoteException;

	/**
	 * This method provides the capability to resolve details of the
	 * "authenticationDomain" attribute of the accompanying metadata
	 * identities in the UserContext. Calling it signals to the UserContext
	 * that any repository or naming service to which it remembers as having a
	 * connection should be updated or erased if needed.
     * @throws ServiceException for RMI administration of underlying service impl
      * @throws RemoteException for RMI implementation
	 */
	public void refreshRepositoryData()
		throws ServiceException, RemoteException;

    /** As part of certain authentication models, the server MAY return some or
      * all of the user's ID to the client as public data in the UserContext.
      * This method returns the authentationDomain for the first identity in
      * the list, possibly stripping out nonessential domain information such
	  * as "rdbmsType:" or "@SERVER"
      * @throws RemoteException for RMI implementation
      * @throws ServiceException for RMI implementation
	  */
	public String getResolvedUserId()
		throws ServiceException, RemoteException;

    /** Determines whether the user me see or engage in activity that permits
    *  them access to resources described internal to the organization and not
    *  exposed externally.  For instance an identity name resolution or
    *  authorization query is permitted which returns ids which are not
    *  meaningful outside the organization. <b>This is an organizational
    *  identifier which can remain consistent over a lifetime of ids</b>.
    *  Users associate with repositories and domains.  Domains frequently
    *  describe contexts. A repository is by definition "internal" to an
    *  organization.  If a domain is in the UserContext it does not take
    *  authenticated identity to allow the user to possess it.
    *  <p>
    *  Authentication to an internal domain generally is under the context of a
    *  repository to which it was authenticated at least at some point in the
    *  user's session.
    *  <p>
    *  <b>This method is intended for use by environment server administrators
    *  for special usage models as writing appliance wrapper utilities for
    *  third parties which have to indiscriminantly promote or demote this
    *  value.</b>
      * @throws RemoteException for RMI implementation
      * @see UserContext#enableLocalAdminMode(String)
	  */
    public boolean isInternalUser()
		throws ServiceException, RemoteException;

    /** The locale instance method returns the locale object associated with
      * the userContext.
      * @throws RemoteException for RMI implementation
      * @throws ServiceException for RMI implementation
	  */
	public Locale getLocale() throws ServiceException, RemoteException;

    /** The setLocale sets the locale object associated with the this
      * userContext.
      * @throws RemoteException for RMI implementation
      * @throws ServiceException for RMI implementation
	  */
	public void setLocale(Locale locale)
		throws ServiceException, RemoteException;

    /**
	  * This action is used to promote the user to a level where the default
     * scope can be considered <em>internal</em>.  Typically a user must
     * authenticate to a repository from within internal scope to a domain which
	 * exists only within the internal scope.  Scope is more significantly
	 * impacted by location than client hardware.
	 * <p>
	 * Roughly described potentially server-wide resources include those
	 * with connectivity options engineered by the interior topology or hardware
	 * such as hostnames or IP pointers that are <b>not</b> resolvable
	 * external to the organization such A: NT5.Servers or R: defined
	 * repositories.  These resource identities, once authenticated, may be
	 * promoted up to higher level contexts, within or outside a context,
	 * so the user may then be in an otherwise external domain but internal
	 * knowledge context.  External scope or no knowledge context exists to
     * combine knowledge of identities which share the same hostname that belong
     * to the interior of the organization.
     * <p>
	  * Typically the user would make use of a credential such as "Zamboni" or
	  * an account created in role "adminstrator" belonging to group "Sa Admins"
	  * which was intrisic to the server/repository for some service level admin
	  * task which enabled creation of Contexts without query for identity.
	  * <p>
	  * This application is considered for defining service utilities (SYSTEM
	  * identity or SECURITY services, admininstrators of supported repositories
	  * or domain servers with trusted identity relationships to the
	  * repositories or hardware devices or network pointers which implement
	  * their high availability models.
	  * <p><b><em>Be Aware:</em> it is no problem to post/promote a user
	  * to isInternalUser=true. Successive queries into the UserContext will
	  * resolve domains, pointers, repositories according to the "pavement" built
	  * at the time of the higher level promotion and may not hold true
	  * in the external knoweldge context.</b>
	  * <p>
	 * The action of changing a user's scope does not inherently change the
     * authenticated credentials.  If an entity desires to operate in a Context
     * described internally to an organization (described by the organization
     * via repository, server or domain types) and if the user does not contain
     * the credentials to resolve objects in that defined scope, they are not
     * given plenary power becasue they indicated they are internal.  However
     * the UserContext executes its (internal) logic, only resolving repository
     * or domain data or capability data that <em>it</em> has been specifically
     * supplied.
	 * @param userID the user id of authenticated user, no password; user
     * must already have authenticated, this ID will be matched to one of the
     * identities for it to succeed.
     * @throws ServiceException for RMI implementation
     * @throws RemoteException for RMI administration of underlying service impl
	 * @see UserContext#isInternalUser()
	*/
    public void enableLocalAdminMode(String userID) throws ServiceException, RemoteException;
}
