package com.ralnoro.services.user;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.MdCallbackCancelledException;
import com.ralnoro.metadata.remote.MdCredential;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.InvalidCredentialsException;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.SecurityPackageCredential;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.connection.TrustedPeerCredential;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.LocalDiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceComponentAttribute;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.AutoConnectException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.information.RepositoryGroup;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerDef;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.logging.util.LoggerMonitor;
import com.ralnoro.services.security.ApplicationAuthorization;
import com.ralnoro.services.security.AuthenticationServiceInterface;
import com.ralnoro.services.security.BadHostLoginServiceException;
import com.ralnoro.services.security.ConnectRefusedLoginServiceException;
import com.ralnoro.services.security.CredentialLoginServiceException;
import com.ralnoro.services.security.ExpiredPasswordLoginServiceException;
import com.ralnoro.services.security.LoginCallbackHandler;
import com.ralnoro.services.security.LoginServiceException;
import com.ralnoro.services.security.NetworkLoginServiceException;
import com.ralnoro.services.security.RemoteCallbackHandler;
import com.ralnoro.services.security.RemoteDomainCallback;
import com.ralnoro.services.security.RemoteNameCallback;
import com.ralnoro.services.security.RemotePasswordCallback;
import com.ralnoro.services.security.login.BadHostException;
import com.ralnoro.services.security.login.ConnectRefusedException;
import com.ralnoro.services.security.login.CredentialException;
import com.ralnoro.services.security.login.ExpiredCredentialException;
import com.ralnoro.services.security.login.NetworkException;
import com.ralnoro.services.security.login.OMILoginModule;
import com.ralnoro.services.security.login.OMIServerPrincipal;
import com.ralnoro.services.security.login.PFSCredential;
import com.ralnoro.services.security.login.PFSGroupPrincipal;
import com.ralnoro.services.security.login.PFSPrincipalInterface;
import com.ralnoro.services.security.login.PFSRolePrincipal;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ChainedException;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.AccountExpiredException;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.CredentialExpiredException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.omg.CORBA.StringHolder;

/**
 * UserContext holds the information about a user for the current session.
 *
 * <p>
 * The UserContext object represents the user and their credentials and other
 * information about the user: the identities, the connected servers and
 * repositories, the profile, and the roles and groups of the user. The
 * UserContext can be attached to a SessionContext for use with that session.
 * </p>
 *
 * <p>
 * A UserContext object is retained until it is destroyed via
 * <code>destroy()</code>.
 * </p>
 */
public class UserContext extends UnicastRemoteObject implements
    UserContextInterface, Serializable
{
	private static final long serialVersionUID = 898273214558577385L;

	// Monitoring strings
	private final String MONITOR_LABEL_TYPE = RB.getStringResource("UserService.monitorlabeltype.txt");
	private final String MONITOR_LABEL_STATUS = RB.getStringResource("UserService.monitorlabelstatus.txt");
	private final String MONITOR_LABEL_UID = RB.getStringResource("UserService.monitorlabeluid.txt");
	private final String MONITOR_LABEL_DOMAIN = RB.getStringResource("UserService.monitorlabeldomain.txt");
	private final String MONITOR_LABEL_CLIENT = RB.getStringResource("UserService.monitorlabelclient.txt");
	private final String MONITOR_LABEL_APP = RB.getStringResource("UserService.monitorlabelapp.txt");
	private final String MONITOR_LABEL_MESSAGE = RB.getStringResource("UserService.monitorlabelmessage.txt");
	private final String MONITOR_VALUE_LOGOUT = RB.getStringResource("UserService.monitorvaluelogout.txt");
	private final String MONITOR_VALUE_SUCCESS = RB.getStringResource("UserService.monitorvaluesuccess.txt");

	/** Name of the internal authentication domain that never has stored logins. */
	public static final String MIDTIERINTERNAL_DOMAIN = "MidtierInternal";

	// ////////////////////
	// Privates members
	// ////////////////////

    private ConnectionInterface cx = null;
    private int[] cxGate = new int[0];
    private List _generatedCredentials = new ArrayList(5);

	/** Our logging context string. Generally the class name. */
	private static final String LOGGING_CONTEXT = "com.ralnoro.services.user.UserContext";

	/** The starting size of the repository list. */
	private static final int REPOSITORY_LIST_INIT = 5;

	/** The starting size of the server list. */
	private static final int SERVER_LIST_INIT = 5;

	/** Set the initial LOG listener list size */
	private static final int LOGLISTINIT = 8;

	/** The user service found by discovery or set by the user service. */
	private static UserServiceInterface _userService = null;

	/** Name of the global profile. */
	private static final String PROFILE_GLOBAL = "global";

	/** The name associated with the user */
	private String _name;

	/** The reference key associated with the user */
	private String _key;

	/** The information for the user */
	private IdentityInterface _person;

	/**
	 * The list of identities (i.e. credentials) for this user.
	 */
	private List _identities = new ArrayList(5);

	/** The profile to be used on this session */
	private ProfileInterface _profile;

	/**
	 * The repositories connected by the user. This will only be opened
	 * repositories in the current session. This list will be populated as the
	 * <code>InformationService.connect(UserContextInterface, RepositoryDef)</code>
	 * methods are called.
	 */
	private List _repositories;

	/** The connected servers for this user context. */
	private List _servers;

	/** The context for creating the Subject. */
	private LoginContext _loginContext = null;

	/**
	 * Information for logging on to the system. Needs to be stored in order to
	 * allow for logout as the session is destroyed.
	 */
	private LoginCallbackHandler _handler;

	/**
	 * The call back handler used for getting credentials from the client if
	 * necessary.
	 */
	private RemoteCallbackHandler _challenger;

	/** The session that this user's data is for. */
	private SessionContextInterface _session;

	/** The logger that is used for this UserContext. */
	private LoggerInterface _logger;

	/** The Monitor logger that is used for this UserContext */
	private LoggerMonitor _systemMonitorLogger;

	/** The tracking knowledge for whether the user has logged out */
	private boolean _isDestroyed = false;

	/** The unique ID for this UserContext. */
	private String _uniqueId = null;

	// Added a field for the login description
	private String _description = null;

	/** This is when this context was authenticated. */
	private long _authTime;

	/**
	 * This is a resource that can be used by any agent to share an object.
	 * <p>
	 * <b>NOTE:</b> This resource must be treated like a transient resource and
	 * not assumed to always be available.
	 * </p>
	 */
	// thread safety not guaranteed for puts
	private Map _sharedResources = new HashMap(SHARED_RESOURCE_MAP_INIT);

	/**
	 * Private serial identifying on the context.
	 * 
	 * @serial This field is never reset.
	 */
	private long _myContextNum;

	/**
	 * Private information on the subject used when authenticating this Context.
	 * 
	 * @serial This may not exist after the authentication process has
	 *         completed.
	 */
	private Subject _mySubject;

	/**
	 * Name of the repository that contains our profile information.
	 * 
	 * @serial
	 */
	private String _authReposName;

	/**
	 * Name of the server that is the authenticating server.
	 * 
	 * @serial
	 */
	private String _authServerName = null;

	/**
	 * The name of the login configuration application.
	 * 
	 * @serial This field may not exist after the authentication process has
	 *         completed.
	 */
	private String _loginConfigAppName;

	/**
	 * The normalized identity propagation mechanism used for the
	 * authenticating server.
	 * 
	 * @serial
	 */
	private String _idpMechanism;

	/**
	 * The FQM version of the user ID for this user.
	 * 
	 * @serial
	 */
	private String _userFQID;

	/**
	 * The table of repository groups.
	 * 
	 * @serial The table of available repository groups for this user Context
	 */
	private Map _reposGroups = new HashMap(16);

	/**
	 * The information about the source application that logged in for this
	 * user. Since this may come from the remote client we want to save it.
	 * 
	 * @serial The source client application information
	 */
	private String _clientSource = null;

	/**
	 * The information about the source application server that logged in for
	 * this user. Since this may come from the remote client we want to save it.
	 * 
	 * @serial The source application server information
	 */
	private String _appSource = null;

	/**
	 * The list of registered log listeners. These listeners are used to detect
	 * change to a context specific logger so the user context can keep those
	 * listeners informed.
	 */
	private List _logListeners = new ArrayList(LOGLISTINIT);

	/**
	 * The registered identity listeners, kept until this user context is destroyed.
	 */
	private List _identityListeners = new ArrayList(LOGLISTINIT);

	/**
	 * Our list of roles.
	 * 
	 * @serial
	 */
	private List _roleList = new ArrayList(8);

	/**
	 * Our list of groups.
	 * 
	 * @serial
	 */
	private List _groupList = new ArrayList(8);

	/**
	 * Our domain list.
	 * 
	 * @serial
	 */
	private List _domainList = new ArrayList(8);

	/**
	 * <code>true</code> if we have collected all the domains yet.
	 * 
	 * @serial
	 */
	private boolean _gotAllDomains = false;

	/** Enable getting repository credential in succession */
	private final Object challengeMutex = new Object();

	/**
	 * The resovled user id.
	 * 
	 * @serial
	 */
	private String _resolvedId = null;

	/** <code>true</code> if this is the internal user. */
	private boolean _isInternalUser = false;

	/**
	 * THe Locale for this user
	 */
	private Locale _locale = null;

	/** Initial size of the identities list */
	private static final int IDENTITIES_LIST_INIT = 4;

	/** Initial size of the exceptions list */
	private static final int EXCEPTION_LIST_INIT = 2;

	/** Initial size of the shared resources map. */
	private static final int SHARED_RESOURCE_MAP_INIT = 2;

	/** Prefix string used for the toString call. */
	private static final String TOSTRING_PREFIX = "UserContext: ";

	/**
	 * List of user exceptions.
	 * 
	 * @serial The list fo user exceptions that have occurred for this user.
	 */
	private List _exceptions;

	/** Static for making unique names for UserContext instances. */
	private static long contextNum = 0;

	/** A static method for generating unique IDs for users (by session) */
	static long getNextContextNum()
	{ return contextNum++; }

	/**
	 * Asks the Discovery Service for the Information Service.
	 * 
	 * @throws ServiceException
	 *           If we could not get a Information Service.
	 * @return The information Service.
	 */
    public static InformationServiceInterface getInformationService()
            throws ServiceException {
        InformationServiceInterface informationService = null;
        try {
            informationService = (InformationServiceInterface)DiscoveryService
                    .defaultInstance().findService(
                            new ServiceTemplate(
                                    new Class[] { InformationServiceInterface.class },
                                    null));	// find any InformationService
        }
        catch (ServiceException t) {
            informationService = null;
        }
        catch (RemoteException t) {
            informationService = null;
        }
        if (informationService == null) {
            throw new ServiceException(RB
                    .getStringResource("UserContext.nostprserv.ex.txt"));
        }

        return informationService;
    }	

    /**
     * Indicates the UserService.
     * 
     * @param userService
     *            the <code>UserServiceInterface</code> to use.
     */
	static void setUserService(UserServiceInterface userService)
    { if (_userService == null || userService == null) _userService = userService; }

	/**
     * Get the User service. To get the UserService to use.
     * 
     * @throws ServiceException
     *            If we could not get a UserService.
     * @return the <code>UserServiceInterface</code> to use.
     */
	public static UserServiceInterface getUserService()
			throws ServiceException {
		return getUserService(null);
	}

	/**
	 * Get's the UserService to use.
	 * 
	 * @param serviceId
	 *            the Service Id to use
	 * @return the <code>UserServiceInterface</code> to use.
	 * @exception ServiceException
	 *                If we could not get a UserService.
	 */
    public static UserServiceInterface getUserService(String serviceId)
            throws ServiceException {
        // Have already found a userservice, return it.
        if (_userService != null) {
            return _userService;
        }

        UserServiceInterface userService = null;
        ServiceAttributeInterface serviceAttributes[] = null;
        Class desiredServiceCapabilities[] = { UserServiceInterface.class };

        // create a ServiceTemplate and available ServiceAttributes
        DiscoveryServiceInterface discoveryService = DiscoveryService
                .defaultInstance();

        // A service id narrows discovery to the component with that id; without one, any user
        // service is accepted.
        if (serviceId != null) {
            // we have a request for a special service
            serviceAttributes = new ServiceAttributeInterface[] { new ServiceComponentAttribute(
                    null, null, serviceId) };
        }

        ServiceTemplate serviceTemplate = new ServiceTemplate(
                desiredServiceCapabilities, serviceAttributes);

        try {
            // look up the user service
            userService = (UserServiceInterface)discoveryService
                    .findService(serviceTemplate);
        }
        catch (ServiceException t) {
            userService = null;
        }
        catch (RemoteException t) {
            userService = null;
        }

        if (userService == null) {
            throw new ServiceException(RB
                    .getStringResource("UserContext.nostprserv.ex.txt"));
        }

        return userService;
    }

	/**
	 * Constructor that initializes the user context from an authenticated
	 * subject. Initialization errors are logged.
	 * 
	 * @param subject The subject to use for the user context
	 * @throws RemoteException If we cannot initialize the object.
	 */
    public UserContext(Subject subject) throws RemoteException {
        // Initialization errors are logged only, so the object can exist without servers or
        // identities.
        this();
        try {
            initializeFromSubject(subject);
        }
        catch (ServiceException svcex) {
            if (_logger != null)
                _logger.error(RB.getStringResource("UserContext.initerror.txt"));
        }
    }	

	/**
	 * Constructor.
	 * 
	 * @throws RemoteException
	 *           If we cannot initialize the object.
	 */
    public UserContext() throws RemoteException {
        // Exported over RMI with the port and socket factories configured for this class.
        super(SSLRMISocketFactories.getInstance().getPortForClass(
                0, UserContext.class),
                SSLRMISocketFactories.getInstance()
                        .getRMIClientSocketFactoryForClass(UserContext.class),
                SSLRMISocketFactories.getInstance()
                        .getRMIServerSocketFactoryForClass(UserContext.class));

        this._myContextNum = getNextContextNum();
        this._exceptions = null;
        this._name = null;
        this._key = null;
        this._session = null;

        // The profile class named in the "global" profile definition is loaded with this class's
        // loader and built with its (String) constructor. Most failures fall back to
        // GlobalProfile, but a RemoteException leaves no profile at all.
        try {
            UserServiceInterface userService = getUserService();
            // get the profile
            ProfileDomain pd = userService
                    .getProfileDefinition(PROFILE_GLOBAL);

            if (pd == null) {
                // _logger is not set yet at this point in the constructor, so this message is not
                // logged.
                if (_logger != null
                        && _logger
                                .isInfoEnabled("com.ralnoro.services.user.UserContext"))
                    _logger
                            .info(
                                    Message.format(RB.getResources(),
                                            "UserService.noprofileconfig.ex.fmt.txt",
                                            PROFILE_GLOBAL),
                                    "com.ralnoro.services.user.UserContext");
                _profile = new GlobalProfile(PROFILE_GLOBAL);
            }
            else {
                String classString = pd.getClassName();
                ClassLoader cl = this.getClass().getClassLoader();
                java.lang.Class profileClass = cl.loadClass(classString);
                // classString.getClass() is String.class, so the profile class needs a public
                // constructor taking one String.
                Class[] args = new Class[] { classString.getClass() };
                Constructor ctor = profileClass
                    .getConstructor
                    (
                        args
                    );
                Object[] parms = { PROFILE_GLOBAL };
                _profile = (ProfileInterface) ctor.newInstance(parms);
            }
        }
        catch (ServiceException sex) {
            _profile = new GlobalProfile(PROFILE_GLOBAL);
        }
        catch (ClassNotFoundException cnfe) {
        	cnfe.printStackTrace(System.out);
            _profile = new GlobalProfile(PROFILE_GLOBAL);
        }
        catch (NoSuchMethodException nsme) {
        	nsme.printStackTrace(System.out);
            _profile = new GlobalProfile(PROFILE_GLOBAL);
        }
        catch (InstantiationException ie) {
        	ie.printStackTrace(System.out);
            _profile = new GlobalProfile(PROFILE_GLOBAL);
        }
        catch (RemoteException rex) {
            _profile = null;
        }
        catch (InvocationTargetException ex) {
            _profile = new GlobalProfile(PROFILE_GLOBAL);
        }
        catch (IllegalAccessException ex) {
            _profile = new GlobalProfile(PROFILE_GLOBAL);
        }

        _repositories = new ArrayList(REPOSITORY_LIST_INIT);
        _servers = new ArrayList(SERVER_LIST_INIT);
        // create the Logininfo
        this._handler = new LoginCallbackHandler(this, null, null);

        // Get the default logging interface and save it
        try {
            // A failed lookup leaves both loggers null; every logging call in this class checks
            // for null first.
            LoggingServiceInterface logService = (LoggingServiceInterface)DiscoveryService
                    .defaultInstance().findService(
                            new ServiceTemplate(
                                    new Class[] { LoggingServiceInterface.class },
                                    null)); // find any Logging service
            if (logService != null) {
                this._logger = logService
                        .getLogger(LOGGING_CONTEXT);
                 this._systemMonitorLogger = new LoggerMonitor(
                		logService.getLogger("ApplicationMonitor.UserService")); 
            }
        }
        catch (ServiceException t) {
            _logger = null;
        }
    }

	/**
	 * Constructor.
	 * 
	 * @param name
	 *          The name to use for this UserContext.
	 * @throws RemoteException
	 *           If we cannot initialize the object.
	 */
    public UserContext(String name) throws RemoteException {
        this();
        _name = name;
    }

	/**
	 * This frees all memory allocated to the UserContext. This completely
	 * destroys the object such that calling any method on the object will cause
	 * problems.
	 * 
	 * @throws RemoteException
	 *           If the connection closes.
	 */
    public void destroy() throws RemoteException {
        // Enforce the idempotency of the call
        if (_isDestroyed) {
            return;
        }

        // User id and domain are taken before the identity list is cleared, so the monitor record
        // in the finally block can still name the user.
        long start = System.currentTimeMillis();
        String uid = null;
        String domain = null;
        if (this._identities.size() > 0) {
            UserIdentityInterface ident = (UserIdentityInterface)this._identities
                    .get(0);
            uid = (String)ident.getPrincipal();
            domain = ident.getDomain();
        }
        String guid = this.getUniqueId();
        
        try {
            if (_logger != null
                    && _logger
                            .isInfoEnabled("com.ralnoro.services.user.UserContext.destroy"))
                _logger
                        .info(
                                Message.format(RB.getResources(),
                                        "UserContext.destroy.fmt.txt", _name,
                                        Long.toString(_myContextNum)),
                                "com.ralnoro.services.user.UserContext.destroy");
            // Set early so that a second call returns at once even while this one is still
            // running.
            _isDestroyed = true;

            // go through the arrays and get rid of there references as well
            // ** Note that we are not iterating on a copied list.
            if (_profile != null) {
                _profile.destroy();
                _profile = null;
            }

            // Each server is destroyed on its own, and one failure does not stop the others from
            // being destroyed.
            synchronized (_servers) {
                Iterator itor = _servers.iterator();
                while (itor.hasNext()) {
                    try {
                        ServerInterface si = (ServerInterface)itor.next();
                        si.destroy();
                    }
                    catch (RemoteException ex) {
                        if (_logger != null)
                            _logger
                                    .error(
                                            ex.getMessage(),
                                            "com.ralnoro.services.user.UserContext",
                                            ex);
                    }
                    catch (ServiceException ex) {
                        if (_logger != null)
                            _logger
                                    .error(
                                            ex.getMessage(),
                                            "com.ralnoro.services.user.UserContext",
                                            ex);
                    }
                }
                _servers.clear();
            }

            synchronized (_repositories) {
                Iterator itor = _repositories.iterator();
                while (itor.hasNext()) {
                    try {
                        RepositoryInterface ri = (RepositoryInterface)itor
                                .next();
                        ri.close();
                    }
                    catch (RemoteException t) {
                        if (_logger != null)
                            _logger.error("",
                                    "com.ralnoro.services.user.UserContext", t);
                        else
                            t.printStackTrace(System.out);
                    }
                }
                _repositories.clear();
                _repositories = null;
            }
            _person = null;

            synchronized (_roleList) {
                _roleList.clear();
            }

            synchronized (_groupList) {
                _groupList.clear();
            }
            
            synchronized (_identities) {
                _identities.clear();
            }

            // Generated identities lose their link to this context before the generating
            // connection is closed.
            if (_generatedCredentials != null && _generatedCredentials.size() > 0) {
                synchronized (cxGate) {
                    for (Iterator it = _generatedCredentials.iterator(); it.hasNext();) {
                        WeakReference wr = (WeakReference)it.next();
                        if (wr.get() == null) {
                            it.remove();
                        }
                        else {
                            GeneratedUserIdentity gi = (GeneratedUserIdentity)wr.get();
                            gi.setUser(null);
                            it.remove();
                            }
                    }
                }
            }
            
            if (cx != null) {
                cx.close();
                cx = null;
            }

            // logout of the loginContext.
            try {
                if (_loginContext != null)
                    _loginContext.logout();
            }
            catch (LoginException le) {
                if (_logger != null)
                    _logger.error("", "com.ralnoro.services.user.UserContext", le);
                else
                    le.printStackTrace(System.out);
            }

            _session = null;
            _challenger = null;

            _loginContext = null;
            _mySubject = null;
            _profile = null;
            if (_handler != null) {
                _handler.setContext(null);
                _handler = null;
            }
            if (_logListeners != null) {
                _logListeners.clear();
                _logListeners = null;
            }
            if (_identityListeners != null) {
                _identityListeners.clear();
                _identityListeners = null;
            }

            // The user service is told only for contexts that finished authentication. The service
            // id may come from the shared "USERSERVICEID" resource.
            if (_authServerName != null) {
                try {
                    String serviceid = (String)this
                            .getSharedResource("USERSERVICEID");
                    UserServiceInterface usi = getUserService(serviceid);
                    if (usi != null)
                        usi.userDestroyed(this); // call on the user service to
                    // let them know.
                }
                catch (ServiceException ex) {
                    // got to swallow, at least we tried
                }
            }
            // Clears the process-wide cached user service, so the next lookup goes through
            // discovery again.
            _userService = null;
            // Make sure that the object is unexported.
            try {
                // Forced unexport drops remote calls still in progress; an object that was never
                // exported is ignored.
                unexportObject(this, true);
            }
            catch (NoSuchObjectException e) {
                // nothing to do here
            }
            long end = System.currentTimeMillis();
            if (_logger != null
                    && _logger
                            .isDebugEnabled("com.ralnoro.services.user.UserContext.timing"))
                _logger.debug("UserContext destruction took "
                        + (end - start) + " milliseconds",
                        "com.ralnoro.services.user.UserContext.timing");
            _logger = null;
        }finally {
        	// The monitor record is written even when cleanup failed part way.
        	if (_systemMonitorLogger != null && _systemMonitorLogger.isLoggingEnabled() && guid != null) {
        		// Log information
        		_systemMonitorLogger.log(
        			MONITOR_LABEL_TYPE, MONITOR_VALUE_LOGOUT, 
        			MONITOR_LABEL_STATUS, MONITOR_VALUE_SUCCESS,
        			MONITOR_LABEL_UID, uid,
        			MONITOR_LABEL_DOMAIN, domain,
        			MONITOR_LABEL_CLIENT, _clientSource,
        			MONITOR_LABEL_APP, _appSource,
        			MONITOR_LABEL_MESSAGE, guid
        		);
        		
        		_systemMonitorLogger = null;
        	}
        }
    }
	// ////////////////////////////////////////////////////////////
	// Interface implementation
	// ////////////////////////////////////////////////////////////

	/**
	 * Retrieves the name associated with this user context. If no name has
	 * been set, the name of the person is used.
	 * 
	 * @throws RemoteException
	 *           if we cannot find the name.
	 * 
	 * @return The name used for this <code>UserContext</code>.
	 */
    public String getName() throws RemoteException {
        if (_name != null)
            return _name;
        IdentityInterface person = getPerson();
        if (person != null)
            _name = person.getName();
        return _name;
    }

	/**
	 * Retrieves the FQM version of the user ID for this user.
	 */
    public String getPersonFQID() throws RemoteException {
        return _userFQID;
    }

	/**
	 * Retrieves the description associated with this user context.
	 * 
	 * @throws RemoteException
	 *           if we cannot find the description.
	 * 
	 * @return The description used for this user context.
	 */
    public String getDescription() throws RemoteException {
        if (_description != null && _description.length() > 0)
            return _description;
        IdentityInterface person = getPerson();
        if (person != null) {
            _description = person.getDescription();
            return _description;
        }
        else
            return ""; // return empty string
    }

	/**
	 * Returns the information about the application that logged this user on
	 * to the server.
	 * 
	 * @return information about the application that logged this user on.
	 * @throws RemoteException
	 */
    public final String getAppSource() throws RemoteException {
        return _appSource;
    }

	/**
	 * Returns the information about the client that logged this user on to the
	 * server.
	 * 
	 * @return information about the client that logged this user on.
	 * @throws RemoteException
	 */
    public final String getClientSource() throws RemoteException {
        return _clientSource;
    }

	/**
	 * Sets the information about the application that logged this user on to
	 * the server.
	 * 
	 * @param source
	 *          information about the application that logged this user on.
	 * 
	 * @throws RemoteException
	 */
    public void setAppSource(String source) throws RemoteException {
        _appSource = source;
    }

	/**
	 * Sets the information about the client that logged this user on to the
	 * server.
	 * 
	 * @param source
	 *          information about the client that logged this user on.
	 * 
	 * @throws RemoteException
	 */
    public void setClientSource(String source) throws RemoteException {
        _clientSource = source;
    }

	/**
	 * Sets the session context of this user context, takes over the session's
	 * logger and informs the log change listeners.
	 * 
	 * @param session
	 *          The session context that this user context goes with.
	 * @throws RemoteException
	 *           If the connection closes.
	 */
    public void setSessionContext(SessionContextInterface session)
            throws RemoteException {
        this._session = session;
        // The session's logger replaces this context's logger, and every registered listener is
        // told about it. A null session throws NullPointerException.
        _logger = _session.getLogger();
        // need to inform the log listeners
        Iterator it = _logListeners.iterator();
        while (it.hasNext()) {
            LogChangeListener listener = (LogChangeListener)it.next();
            listener.logChangeEvent(_logger);
        }
    }

	/**
	 * Retrieves the session context of this user context.
	 * 
	 * @return The session context object.
	 * @throws RemoteException
	 *           If the connection closes.
	 */
    public SessionContextInterface getSessionContext() throws RemoteException {
        return this._session;
    }

	/**
	 * Sets the name associated with this user context. The name cannot be
	 * reset once a non-empty name is set.
	 * 
	 * @param name
	 *          the name to be set
	 * @throws IllegalStateException
	 *           If a non-empty name is already set.
	 */
	public void setName(String name) throws RemoteException {
		// A name can be set while it is null or empty; afterwards the call throws
		// IllegalStateException.
		if (_name != null && _name.length() != 0)
			throw new IllegalStateException();
		_name = name;
	}

	/**
	 * Retrieves the logger for this user context.
	 * 
	 * @return The logger used for this user context.
	 */
	public LoggerInterface getLogger() throws RemoteException {
		return this._logger;
	}

	/**
	 * Retrieves the reference key that can be used by other objects to access
	 * this data. If no key is set, the entity key of the session is used, or
	 * the unique id if there is no session.
	 * 
	 * @return the key of this user context.
	 * @throws RemoteException
	 *           If there is a problem accessing the server.
	 */
	public String getKey() throws RemoteException {
		// The key is fixed on first use: the session's entity key if a session is set, otherwise
		// the unique id.
		if (_key == null)
			_key = (_session != null ? _session.getEntityKey() : getUniqueId());
		return _key;
	}

	/**
	 * Sets the reference key for this user context. The key is only set if no
	 * key has been set before.
	 * 
	 * @param key
	 *          the key to associate with this object.
	 * @throws RemoteException
	 *           If there is a problem accessing the server.
	 */
	public void setKey(String key) throws RemoteException {
		if (_key != null)
			return;
		this._key = key;
	}

	/**
	 * Returns the user's normalized identity propagation mechanism.
	 */
	public String getIDPropagation() throws ServiceException, RemoteException {
		return _idpMechanism;
	}

	/**
	 * Adds the <code>identity</code> to the list of identities associated with
	 * this user if it is not already there.
	 * 
	 * @param identity
	 *          the identity to be added.
	 * @throws RemoteException
	 */
	public void addIdentity(UserIdentityInterface identity)
			throws RemoteException {
        synchronized (_identities) {
            if (!_identities.contains(identity))
                _identities.add(identity);
        }
	}

	/**
	 * Removes the <code>identity</code> from the list of identities associated
	 * with this user. Sticky identities are not removed.
	 * 
	 * @param identity
	 *          the identity to be removed.
	 */
    public void removeIdentity(UserIdentityInterface identity) {
        // Sticky identities, set by enableLocalAdminMode, are never removed.
        if (identity instanceof SimpleUserIdentity) {
            if (((SimpleUserIdentity)identity).isSticky())
                return;
        }
        synchronized (_identities) {
            if (_identities.contains(identity))
                _identities.remove(identity);
        }

        // Removing the last generated credential closes the generating connection. The next
        // generateCredential call opens a new one.
        synchronized (cxGate) {
            for (Iterator it = _generatedCredentials.iterator(); it.hasNext();) {
                WeakReference wr = (WeakReference)it.next();
                if (wr.get() == null) {
                    it.remove();
                }
                else {
                    // Generated identities are matched with equals against the removed identity,
                    // so an equal but different instance also removes the weak entry.
                    if (wr.get().equals(identity)) {
                        it.remove();
                    }
                }
            }

            // close the generating connection once no generated credential is left
            if (_generatedCredentials.size() == 0 && cx != null) {
                cx.close();
                cx = null;
            }
        }
    }

	/**
	 * Retrieves the <code>Collection</code> of <code>UserIdentityInterface</code>
	 * objects for this user context. The identities will contain the default
	 * identity for the logged on user. If there are other idenities whose
	 * credentials were gathered from the user, they will also be returned for
	 * later use.
	 * 
	 * @return the list of identities.
	 * 
	 * @throws RemoteException
	 * @exception AccessControlException
	 *              If the logged in credentials are not allowed to read the user
	 *              credential.
	 */
	public List getIdentities() throws RemoteException {
		// check to see if we want to get any user credentials
		try {
			// Domain logins are loaded from the authenticating server's foundation repository
			// before the list is built. This happens once per context, after which _gotAllDomains
			// short-circuits it.
			getUserCredentials(getAuthServer());
		}
		catch (ServiceException ex) {
			// ServiceException is not part of this method's signature, so it is wrapped in an
			// unchecked exception.
			throw new RuntimeException(ex.getMessage(), ex);
		}
		List list = null;
		boolean readCredOk = false;
		if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
			_logger.debug(RB.getStringResource("UserContext.credreq.msg.txt"),
					"com.ralnoro.services.user.UserContext");
		}
		// get the credentials from the Java Subject if available.
		AccessControlContext acc = AccessController.getContext();
		if (_mySubject != null && acc != null) {
			Subject theSubject = Subject.getSubject(acc);
			if (theSubject != null && theSubject.equals(_mySubject))
				readCredOk = true;
		}
		if (!readCredOk) {
			CredentialPermission readCred = new CredentialPermission(
					"readCredential");
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security.checkPermission(readCred);
			}
		}
		
		// makeIdentityList iterates _identities directly, so it must run under the same lock that
		// addIdentity and removeIdentity use.
		synchronized (_identities) {
			try {
				list = makeIdentityList();
			}
			catch (ServiceException sex) {
				throw new RuntimeException(sex.getMessage());
			}
		}
		if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
			Iterator it = list.iterator();
			while (it.hasNext()) {
				UserIdentityInterface ident = (UserIdentityInterface)it
						.next();
				_logger
						.debug(
								Message.format(RB.getResources(),
										"UserContext.cred.fmt.txt", ident
												.getDomain(), ident
												.getPrincipal(),
										"*******"),
								"com.ralnoro.services.user.UserContext");
			}
		}
		return list;
	}
	
	
    /**
     * Builds the list handed out by getIdentities. Identities with a blank credential are dropped,
     * except a primary identity, for which a generated credential is tried first. Caller must hold
     * the _identities lock.
     */
    private List makeIdentityList()
            throws ServiceException, RemoteException {
        List results = new ArrayList(IDENTITIES_LIST_INIT);
        for (Iterator it = _identities.iterator(); it.hasNext();) {
            UserIdentityInterface ui = (UserIdentityInterface)it.next();
            // An empty string counts as "no credential" here, but a whitespace-only credential
            // passes this test and is then dropped by the trim check in the else branch.
            if (ui != null && (ui.getCredential() == null || ((String)ui
                    .getCredential()).length() == 0)) {
                // Every identity reaching this cast is assumed to be a SimpleUserIdentity; any
                // other implementation with a blank credential throws ClassCastException.
                if (((SimpleUserIdentity)ui).isPrimary()) {
                    UserIdentityInterface gi = generateCredential(
                            (String)ui.getPrincipal(), ui.getDomain());
                    if (gi != null) {
                        results.add(gi);
                    }
                    else {
                        if (ui.getCredential() != null && ((String)ui.getCredential()).trim().length() > 0)
                            results.add(ui);
                    }
                }
            }
            else {
            	if (ui.getCredential() != null && ((String)ui.getCredential()).trim().length() > 0)
            		results.add(ui); 
            }
        }
        return results;
    }	

	/**
	 * Retrieves the first <code>UserIdentityInterface</code> object for this
	 * user context by authentication domain that has credentials. If there is no
	 * <code>UserIdentityInterface</code> object matching the required domain,
	 * return <code>null</code>.
	 * 
	 * <p>
	 * If <code>issueChallenge</code> is <code>true</code> and no credentials
	 * are found, the challenge callback handler is asked for a user id and
	 * password; a new <code>UserIdentityInterface</code> is created from them,
	 * added to this context and returned.
	 * </p>
	 * 
	 * @param domain
	 *          the domain that we are interested in.
	 * @param issueChallenge
	 *          indicates if we want to ask the user for credentials when
	 *          none are found.
	 * 
	 * @return The identity found, or <code>null</code>.
	 * 
	 * @throws RemoteException
	 * @exception AccessControlException
	 *              If the logged in credentials are not allowed to read the user
	 *              credential.
	 * @throws ServiceException
	 *           If something else happened
	 */
    public UserIdentityInterface getIdentityByDomain(String domain)
            throws RemoteException {
        try {
            return getIdentityByDomain(domain, false);
        }
        catch (ServiceException ex) {
        } // can only happen in the subsequent call so
        // just return null
        return null;
    }
	
    public UserIdentityInterface getIdentityByDomain(String domain,
            boolean issueChallenge) throws RemoteException, ServiceException {
        return getIdentityByDomain(domain, issueChallenge, null);
    }
    


    /**
     * Looks up the first identity for the domain with a usable credential. When there is none and
     * issueChallenge is true, the user is asked through the challenge handler, and the answer is
     * stored as a new identity.
     */
    public UserIdentityInterface getIdentityByDomain(String domain,
            boolean issueChallenge, String prompt) throws RemoteException,
            ServiceException {
        if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
            _logger
                    .debug(
                            Message.format(RB.getResources(),
                                    "UserContext.credreqdom.fmt.txt", domain),
                            "com.ralnoro.services.user.UserContext");
        }
        // A null domain returns null before any permission check or lookup.
        if (domain == null)
            return null;

        boolean subjectOK = false;

        AccessControlContext acc = AccessController.getContext();
        if (_mySubject != null && acc != null) {
            Subject theSubject = Subject.getSubject(acc);
            if (theSubject != null && theSubject.equals(_mySubject))
                subjectOK = true;
        }
        if (!subjectOK) {
            CredentialPermission readCred = new CredentialPermission(
                    "readCredential");
            SecurityManager security = System.getSecurityManager();
            if (security != null) {
                security.checkPermission(readCred);
            }
        }

        // Loads logins for the domain from metadata first. This is done at most once per domain,
        // so the snapshot below sees them.
        getUserCredentialsForDomain(domain);
        UserIdentityInterface result = null;
        Object[] ids = null;

        synchronized (_identities) {
            // A snapshot is taken so that the slower checks and credential generation below run
            // without holding the identities lock.
            ids = _identities.toArray();
        }

        for (int i = 0; i < ids.length; i++) {
            UserIdentityInterface id = (UserIdentityInterface)ids[i];
            // objects with the matchin domain
            if (domain.equalsIgnoreCase(id.getDomain())) {
                if (id.getCredential() == null || ((String)id.getCredential()).length() == 0) {
                    if (((SimpleUserIdentity)id).isPrimary()) {
                        UserIdentityInterface ui = generateCredential(
                                (String)id.getPrincipal(), domain);
                        if (ui != null)
                            id = ui; // use the generated credential instead
                    }
                }
                // see if we have something to give back
                if (id.getCredential() != null && ((String)id.getCredential()).trim().length() > 0) {
                    result = id;
                    break;
                }
            }
        }

        if (result == null && issueChallenge) {
            // need to get some user credentials
            UserServiceInterface usi = null;
            try {
                usi = getUserService();
                if (usi != null) {
                    // The handler set on this context wins over the user service's default
                    // handler.
                    CallbackHandler handler = _challenger;
                    if (handler == null)
                        handler = usi.getChallengeCallbackHandler();
                    // see if we have anything
                    if (handler == null)
                        if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext"))
                            _logger.debug(RB
                                    .getStringResource("UserContext.nocred.msg.txt"),
                                    "com.ralnoro.services.user.UserContext");
                    // have a callback handler
                    if (handler != null) {
                        // Challenges are serialized so that two threads asking for the same domain
                        // do not both prompt the user. The snapshot is checked again inside the
                        // lock, but it is the snapshot from before the lock, not the live list.
                        synchronized (challengeMutex) {
                            // check for auth domain logins ready
                            for (int k = 0; k < ids.length; k++) {
                                UserIdentityInterface id = (UserIdentityInterface)ids[k];
                                if (domain.equalsIgnoreCase(id.getDomain())) {
                                    Object cred = id.getCredential();
                                    // see if we have something to give back
                                    if (cred != null
                                            && cred.toString().trim().length() > 0) {
                                        result = id;
                                        break;
                                    }
                                }
                            }

                            // none found so ask the user
                            if (result == null) {
                                // The first attempt sends domain, name and password callbacks. A
                                // handler that does not support the domain callback gets a second
                                // attempt with only name and password, so the callback indexes
                                // shift by one.
                                Callback[] callbacks = new Callback[3];
                                callbacks[0] = new RemoteDomainCallback(domain);
                                String promptString = (prompt == null ? Message
                                        .format(
                                                RB.getResources(),
                                                "UserContext.usernameprmpt.ex.fmt",
                                                domain) : prompt);
                                callbacks[1] = new RemoteNameCallback(
                                        promptString);
                                promptString = (prompt == null ? Message.format(
                                        RB.getResources(),
                                        "UserContext.passwordprmpt.ex.fmt",
                                        domain) : prompt);
                                callbacks[2] = new RemotePasswordCallback(
                                        promptString, false);
                                String userid = null;
                                String password = null;
                                char[] pwArray = null;
                                try {
                                    handler.handle(callbacks);
                                    userid = ((RemoteNameCallback)callbacks[1])
                                            .getName();
                                    pwArray = ((RemotePasswordCallback)callbacks[2]).getPassword();
                                }
                                catch (UnsupportedCallbackException ex) {
                                    // try the simple client now
                                    callbacks = new Callback[2];
                                    promptString = (prompt == null ? Message
                                            .format(
                                                    RB.getResources(),
                                                    "UserContext.usernameprmpt.ex.fmt",
                                                    domain) : prompt);
                                    callbacks[0] = new RemoteNameCallback(
                                            promptString);
                                    promptString = (prompt == null ? Message
                                            .format(
                                                    RB.getResources(),
                                                    "UserContext.passwordprmpt.ex.fmt",
                                                    domain) : prompt);
                                    callbacks[1] = new RemotePasswordCallback(
                                            promptString, false);
                                    handler.handle(callbacks);
                                    userid = ((RemoteNameCallback)callbacks[0])
                                            .getName();
                                    pwArray = ((RemotePasswordCallback)callbacks[1]).getPassword();
                                }
                                // A null password array becomes "". Together with the check below,
                                // this means no identity is created without both a non-blank user
                                // id and a non-blank password.
                                password = (pwArray == null ? "" : new String(pwArray));
                                // only make the user identity if we have a
                                // non-empty userId and password
                                if (userid == null || userid.trim().length() == 0
                                        || password == null || password.trim().length() == 0) {
                                    result = null;
                                }
                                else {
                                    // create the new identity
                                    result = usi.newUserIdentity(userid, password, domain, "simple");
                                    // always add it to our identity bag for
                                    // future use
                                    synchronized (_identities) {
                                        if (!_identities.contains(result))
                                            _identities.add(result);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            catch (IOException ex) {
                // indicates that we got a cancelling callback
                throw new CallbackCancelledException(ex, ex.getMessage());
            }
            catch (UnsupportedCallbackException ex) {
                throw new ServiceException(ex, ex.getMessage());
            }
        }

        if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")) {
            if (result == null)
                _logger.debug(RB
                        .getStringResource("UserContext.nocred.msg.txt"),
                        "com.ralnoro.services.user.UserContext");
            else
                _logger
                        .debug(
                                Message.format(
                                        RB.getResources(),
                                        "UserContext.cred.fmt.txt",
                                        result.getDomain(), result
                                                .getPrincipal(), "*******"),
                                "com.ralnoro.services.user.UserContext");
        }
        return result;
    }
    
    /**
     * Asks a metadata server for a generated password for the user, for a primary identity that
     * has no stored password. The connection used for generation is created once and kept in cx,
     * shared by all domains, until the last generated credential is removed or the context is
     * destroyed.
     */
    private synchronized UserIdentityInterface generateCredential(String userid, String domain) 
            throws ServiceException, RemoteException {
        
        try {
            String envKey = "ENVIRONMENT";
            Environment environment = (Environment)this.getSharedResource(envKey);
            String loginConfigAppName = getLoginConfigAppName();
            List entries = environment.getAppConfigurationEntry(loginConfigAppName);
            Server server = null;
            ConnectionFactoryConfiguration cxfConfig = null;
            StringHolder qualUserNameHolder = null;
            StringHolder genrPasswordHolder = null;
            UserIdentityInterface result = null;
            
            // A null entry list gives zero entries, so the method returns null and the caller
            // falls back to the stored identity.
            int numEntries = (entries != null ? entries.size() : 0);	
            for (int i = 0; i < numEntries; i++) { 
                AppConfigurationEntry entry = (AppConfigurationEntry)entries.get(i);
                Map map= entry.getOptions();
                map = LoginCallbackHandler.getDelegateOptionMap(map);
                // Each entry's options go through the delegate option map first, so "domain" and
                // "aliasdomain" are read after LoginCallbackHandler has processed them. Every
                // entry is expected to carry a "domain" option; a missing one ends in a
                // NullPointerException from equalsIgnoreCase.
                String mapDomain = (String)map.get("domain");
                String aliasDomain = (String)map.get("aliasdomain");
                if (mapDomain.equalsIgnoreCase(domain) ||
                        (aliasDomain != null && aliasDomain.equalsIgnoreCase(domain))) {
                    String mapHost = (String)map.get("host");
                    String mapPort = (String)map.get("port");
                    // cxGate guards cx together with _generatedCredentials. removeIdentity and
                    // destroy may close and clear cx while this method runs.
                    synchronized (cxGate) {
                        if (cx == null) {
                            String trustedUser = (String)map.get("trusteduser");
                            String trustedpw = (String)map.get("trustedpw");
                            String trustedIDP = (String)map.get("trustedidpropagation");
                            trustedIDP = OMILoginModule.normalizeIDPropagation(trustedIDP);
                            Credential cred = null;
                            // Credential choice for the generating connection. With trusted
                            // identity propagation, "sspi" uses the security package credential
                            // and anything else uses the trusted peer credential. Without
                            // propagation a trusted user and password pair is required. With
                            // neither, this entry is skipped and the next matching entry is tried.
                            if (trustedIDP != null) {
                                if (trustedIDP.equals("sspi")) {
                                    cred = SecurityPackageCredential.getInstance();
                                }
                                else {
                                    cred = TrustedPeerCredential.getInstance();
                                }
                            }
                            else if (trustedUser != null && trustedpw != null) {
                                cred = new PasswordCredential(trustedUser, trustedpw);
                            }
                            else {
                                cred = null;
                                continue;
                            }
                            String clsid = "0217e202-b560-11db-ad91-001083ff6836";
                            // The port option must be a decimal string; Integer.valueOf throws
                            // NumberFormatException otherwise, and that is not caught here.
                            server = new BridgeServer(clsid, mapHost, Integer.valueOf(mapPort));
                            
                            server.setAuthService("Host");
                            server.setSecurityPackage("Negotiate");
                            String sspiSecurityPackageList = (String)map.get("sspisecuritypackagelist");
                            if (sspiSecurityPackageList != null) {
                                server.setSecurityPackageList(sspiSecurityPackageList);
                            }
                            String sspiSPN = (String)map.get("sspispn");
                            if (sspiSPN != null) {
                                server.setSPN(sspiSPN);
                            }
                            cxfConfig = new ManualConnectionFactoryConfiguration(server);
                            ConnectionFactoryInterface cxf = null;
                            ConnectionFactoryManager cxfManager = new ConnectionFactoryManager();
                            cxfManager.setConnectionResources(environment);
                            cxf = cxfManager.getFactory(cxfConfig);
                            cx = cxf.getConnection(cred);
                        }
                        qualUserNameHolder = new StringHolder();
                        genrPasswordHolder = new StringHolder();
                        // The server returns the qualified user name and the generated password
                        // through the holders.
                        cx.generatePassword(userid, qualUserNameHolder, genrPasswordHolder);
                        result = new GeneratedUserIdentity(qualUserNameHolder.value, genrPasswordHolder.value, domain, this);
                        // Only a weak reference is kept, so a generated identity that nobody holds
                        // any more can be collected. Dead references are pruned in removeIdentity
                        // and destroy.
                        _generatedCredentials.add(new WeakReference(result));
                        return result;
                    }
                }
            }
        }
        catch (InvalidCredentialsException ex) {
            throw new ServiceException(ex, RB.getStringResource("UserContext.badtrustpw.ex.txt"));
        }
        catch (ConnectionFactoryException t) {
            throw new ServiceException(t, t.getMessage());
        }
        
        return null;    
    }		

	/**
	 * Retrieves all <code>UserIdentityInterface</code> objects for this user
	 * context by authentication domain that have credentials. If there is no
	 * <code>UserIdentityInterface</code> object matching the required domain,
	 * return an empty <code>List</code>.
	 * 
	 * @param domain
	 *          the domain that we are interested in.
	 * @param issueChallenge
	 *          indicates if we want to ask the user for credentials when
	 *          none are found.
	 * @param challengePrompt
	 *          the prompt to use for the challenge, can be <code>null</code>.
	 * 
	 * @return The list of identities.
	 * 
	 * @throws RemoteException
	 * @exception AccessControlException
     *            If the logged in credentials are not allowed to read the user
     *            credential.
	 * @throws ServiceException
	 *           If something else happened
	 */
	public List getIdentitiesByDomain(String domain, boolean issueChallenge,
			String challengePrompt) throws RemoteException, ServiceException {
		// Returns every identity of the domain with a usable credential. Primary identities
		// without a password are replaced by a generated one. The challenge is used only when
		// nothing is found.
		List result = new ArrayList(IDENTITIES_LIST_INIT);
		getUserCredentialsForDomain(domain);

		if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
			_logger
					.debug(
							Message.format(RB.getResources(),
									"UserContext.credreqdomall.fmt.txt", domain),
							"com.ralnoro.services.user.UserContext");
		}
		if (domain == null) {
			return null;
		}
		boolean subjectOK = false;

		AccessControlContext acc = AccessController.getContext();
		if (_mySubject != null && acc != null) {
			Subject theSubject = Subject.getSubject(acc);
			if (theSubject != null && theSubject.equals(_mySubject))
				subjectOK = true;
		}
		if (!subjectOK) {
			CredentialPermission readCred = new CredentialPermission(
					"readCredential");
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security.checkPermission(readCred);
			}
		}

		Object[] ids = null;

		synchronized (_identities) {
			ids = _identities.toArray();
		}

		for (int i =0; i < ids.length; i++) {
		    UserIdentityInterface id = (UserIdentityInterface)ids[i];
			if (domain.equalsIgnoreCase(id.getDomain())) {
                // As in getIdentityByDomain, identities reaching the cast are assumed to be
                // SimpleUserIdentity.
                if (id != null && (id.getCredential() == null || ((String)id.getCredential()).length() == 0)) {
                    if (((SimpleUserIdentity)id).isPrimary()) {
                        UserIdentityInterface gid = generateCredential((String)id.getPrincipal(), domain);
                        if (gid != null)
                            id = gid;
                    } 
                }
				// see if we have something to give back
                if (id != null && id.getCredential() != null && ((String)id.getCredential()).trim().length() > 0) {
                    result.add(id);
				}
			}
		}
		if (result.size() == 0 && issueChallenge) {
			// The challenge yields at most one identity, so with issueChallenge the list holds one
			// entry at most when the stored logins were empty.
			UserIdentityInterface id = getIdentityByDomain(domain, issueChallenge, challengePrompt);
			if (id != null && id.getCredential() != null && ((String)id.getCredential()).trim().length() > 0){
				result.add(id);
			}
		}
		if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
			Iterator it = result.iterator();
			while (it.hasNext()) {
				UserIdentityInterface ident = (UserIdentityInterface)it.next();
				_logger
						.debug(
								Message.format(RB.getResources(),
										"UserContext.cred.fmt.txt", ident
												.getDomain(), ident
												.getPrincipal(),
										"*******"),
								"com.ralnoro.services.user.UserContext");
			}
		}
		return result;
	}

	/**
	 * Adds the given repository group to the user.
	 * 
	 * @param group
	 *          the repository group to add.
	 * @throws ServiceException
	 *           If the group has no name or a group with the name already
	 *           exists.
	 */
    public void addRepositoryGroup(RepositoryGroup group)
            throws ServiceException, RemoteException {
        if (group == null)
            return;	// nothing to do there.
        String groupName = group.getName();

        if (groupName == null || groupName.trim().length() == 0)
            throw new ServiceException(RB
                    .getStringResource("UserContext.badgroupname.txt"));
        RepositoryGroup existingGroup = (RepositoryGroup)_reposGroups
                .get(groupName);
        if (existingGroup != null) {
            throw new ServiceException(Message
                    .format(
                            RB.getResources(),
                            "UserContext.groupexists.fmt.txt",
                            groupName));
        }
        _reposGroups.put(groupName, group);
    }

	/**
	 * Removes the given repository group.
	 * 
	 * @param group
	 *          the repository group to remove.
	 */
    public void removeRepositoryGroup(RepositoryGroup group)
            throws ServiceException, RemoteException {
        if (group == null)
            return;	// nothing to do there.

        String groupName = group.getName();
        _reposGroups.remove(groupName);
    }

	/**
	 * Retrieves the repository group with the given name.
	 * 
	 * @param name
	 *          the name of the repository group to retrieve
	 * 
	 * @return The repository group, or <code>null</code>.
	 */
	public RepositoryGroup getRepositoryGroup(String name) throws ServiceException, RemoteException {
		if (name == null)
			return null;
		RepositoryGroup result = (RepositoryGroup)_reposGroups.get(name);

		return result;
	}

	/**
	 * Gets the Profile for this <code>UserObject</code>. The profile is an
	 * extension of the user's data that will be used for this user.
	 * 
	 * @throws RemoteException
	 * @return The profile object of this user.
	 */
	public ProfileInterface getProfile() throws RemoteException {
		return (ProfileInterface)_profile;
	}

	/**
	 * Adds a server to this UserContext.
	 * 
	 * @param server - The server to be added
	 * @throws ServiceException If the server cannot be added
	 * @throws RemoteException 
	 */
	public void addServer(ServerInterface server) 
	throws ServiceException, RemoteException {
		synchronized (_servers) {
			_servers.add(server);
		}
	}

	/**
	 * Removes a server from this UserContext.
	 * 
	 * @param server - The server to be removed
	 * @throws ServiceException If the serve cannot be removed
	 * @throws RemoteException 
	 */
	public void removeServer(ServerInterface server)
	throws ServiceException, RemoteException {
		synchronized (_servers) {
			_servers.remove(server);
		}
	}

	public ServerInterface getServer(String name)
	throws ServiceException, RemoteException {
		synchronized (_servers) {
			for (Iterator it = _servers.iterator(); it.hasNext();) {
				ServerInterface server = (ServerInterface)it.next();
				if (server.getName().equals(name))
					return server;
			}
		}

		return null;
	}

	public List getServers()
	throws RemoteException
	{
		// Make a copy of the list for protection
	    return new ArrayList(_servers);
	}

	/**
	 * External code can use this to notify the <code>UserContext</code>
	 * object about a repository created by a
	 * <code>InformationServiceInterface</code>. The created repository is
	 * then tied to the user. When the user context is destroyed, these
	 * repositories will be closed as well.
	 * 
	 * @param repository
	 *          The repositorys to be added.
	 * @throws RemoteException
	 */
	public void addRepository(Object repository)
			throws RemoteException {
		synchronized (_repositories) {
			_repositories.add(repository);
		}
	}

	/**
	 * External code can use this to remove a repository from the items tied
	 * to the user for cleanup. The repository must have first been added via
	 * the <code>addRepository(Object)</code> call.
	 * 
	 * @param repository
	 *          The repositorys to be removed.
	 * @throws RemoteException
	 */
	public void removeRepository(Object repository)
	throws RemoteException {
		synchronized (_repositories) {
			_repositories.remove(repository);
		}
	}

	/**
	 * Retrieves the <code>RepositoryInterface</code> object by it's name. The
	 * name is a registered representation of the repository in an internal
	 * registry of the system.
	 * 
	 * @param name
	 *          the name used to register the repository
	 * @throws ServiceException
	 *           If there is a problem with locating the data.
	 * @throws RemoteException
	 *           if we have communication problems.
	 */
	public RepositoryInterface getRepository(String name)
	throws ServiceException, RemoteException {
		if (name == null)
			return null;
		
		
		// try first to find the repository without any expensive looks
		int index = name.indexOf('.');

		// A name like "server.repository" is first tried as a repository of that server. A leading
		// '.' is not treated as a separator.
		if (index > 0) {
			// the name may have the form server.repository
			String servername = name.substring(0, index);
			String reposname = name.substring(index + 1);

			ServerInterface si = getServer(servername);
			if (si != null) {
				RepositoryInterface ri = si.getRepository(reposname); // will connect when needed.
				if (ri != null)
					return ri;
			}
		}            

		Iterator it = _repositories.iterator();
		while (it.hasNext()) {
			RepositoryInterface ri = (RepositoryInterface)it.next();
			try {
				String riName = ri.getISName();
				if (riName != null && riName.equals(name))
					return ri;
			}
			catch (IllegalStateException isex) {
				// remove from the list of dead repositories
				it.remove();
			}
		}

		// still have not found it, go through all the servers one more time
		List servers = getServers();
		it = servers.iterator();
		while (it.hasNext()) {
			ServerInterface si = (ServerInterface) it.next();
			RepositoryInterface ri = si.getRepository(name);
			if (ri != null)
				return ri;
		}

		// still not found, connect to it
		try {
			RepositoryDef theDef = null;
			InformationServiceInterface isi = getInformationService();
			List defs = isi.getReposDefs();

			it = defs.iterator();
			while (it.hasNext()) {
				RepositoryDef nextDef = (RepositoryDef)it.next();
				if (nextDef.getName().equals(name)) {
					theDef = nextDef;
					break;
				}
			}
			if (theDef != null) {
				RepositoryInterface ri = isi.connect(this, theDef);
				return ri;
			}
			else if (ServerInterface.DEFAULT_SERVER_NAME.equals(name) && !name.equals(_authReposName)) {
				// The name given to the logon's own metadata server stands for the repository
				// the user logged on to.
				return getAuthRepository();
			}
			else {
				return null;
			}
		}
		// This would happen onlyif we could not connect to the Information
		// Service
		catch (ServiceException ex) {
			return null;
		}
	}

	/**
	 * Retrieves the name of the repository that has the profile information
	 * of this user.
	 * 
	 * @throws RemoteException
	 */
	public String getAuthRepositoryName()
	throws ServiceException, RemoteException {
		return _authReposName;
	}

	/**
	 * Returns the repository that is associated with this user for
	 * authentication and user information.
	 * 
	 * @return The repository containing user specific logon and profile
	 *         information. May return <code>null</code> if the user cannot be
	 *         identified by the Information Service.
	 * @throws ServiceException If something else happened
	 * @throws RemoteException 
	 */
	public RepositoryInterface getAuthRepository()
	throws ServiceException, RemoteException {
		return getRepository(_authReposName);
	}

	/**
	 * Retrieves the Server object that is associated with authenticating the
	 * user. Falls back to the first server if the authenticating server is not
	 * known.
	 * 
	 * @return The server object associated with the user logon.
	 * @throws ServiceException If something else happened
	 * @throws RemoteException 
	 */
	public ServerInterface getAuthServer() throws ServiceException, RemoteException {
		// A missing name is logged with a stack trace for diagnosis, and the first connected
		// server is returned instead. With no servers, getServer(null) is still tried.
		if (_authServerName == null) {
			if (_logger != null) {
				Exception ex = new Exception(RB
						.getStringResource("UserContext.authsvrnmnull.txt"));
				_logger
				.error(RB
						.getStringResource("UserContext.authsvrnmnull.txt"),
						ex);
			}
			if (_servers != null && _servers.size() > 0) {            
				return ((ServerInterface)_servers.get(0));
			}
		}

		ServerInterface server = getServer(_authServerName);

		if (server == null) {
			if (_logger != null) {
				_logger
				.error(Message
						.format(
								RB.getResources(),
								"UserContext.authsvrmissng.fmt.txt",
								_authServerName));
			}
			if (_servers != null && _servers.size() > 0) {
				server = (ServerInterface)_servers.get(0);
			}
		}
		// fail safe code
		if (server == null) {
			if (_logger != null) {
				_logger.error(RB.getStringResource("UserContext.noservers.txt"));
			}
		}

		return server;
	}

	/**
	 * Retrieves the name of the Server object that is associated with
	 * authenticating the user.
	 * 
	 * @return The name of the server object associated with the user logon.
	 * @throws ServiceException If something else happened
	 * @throws RemoteException 
	 */
	public String getAuthServerName() throws ServiceException, RemoteException {
		return _authServerName;
	}

	/**
	 * Retrieves the <code>List</code> of
	 * <code>RepositoryInterface<code> objects for this user context.
	 * @return The list of repositories.
	 * @throws RemoteException
	 */
	public List getRepositories()
	throws RemoteException
	{
		// Make a copy of the list for protection
		List result = new ArrayList(_repositories);
		Iterator it = _servers.iterator();
		while (it.hasNext()) {
			ServerInterface si = (ServerInterface)it.next();
			try {
				List reposList = si.getRepositories(false);
				result.addAll(reposList);
			}
			catch (ServiceException ex) {
			}
		}

		return result;
	}

	/**
	 * Method to refresh all the data on all repositories for this usercontext.
	 * @throws ServiceException If there is a problem
	 * @throws RemoteException 
	 */
	public void refreshRepositoryData()
	throws ServiceException, RemoteException
	{
		Iterator it = _servers.iterator();
		while (it.hasNext()) {
			ServerInterface si = (ServerInterface)it.next();
			try {
				if (_logger != null
						&& _logger
						.isDebugEnabled("com.ralnoro.services.user.UserContext"))
					_logger.debug(Message.format(RB.getResources(),
							"UserContext.refreshServer.fmt.txt", si.getName()),
							"com.ralnoro.services.user.UserContext");
				si.refreshAllData();
			}
			catch (ServiceException ex) {
				// we will swallowthe exception and continue
				ChainedException.printStackTrace(ex, System.out, true);
			}
		}
		it = _repositories.iterator();
		while (it.hasNext()) {
			RepositoryInterface ri = (RepositoryInterface)it.next();
			if (!(ri instanceof OMIRepositoryInterface)) {
				if (_logger != null
						&& _logger
						.isDebugEnabled("com.ralnoro.services.user.UserContext"))
					_logger.debug(
							Message.format(RB.getResources(),
									"UserContext.refreshServer.fmt.txt", ri
											.getUrl()),
					"com.ralnoro.services.user.UserContext");
				ri.refreshAllData();
			}
		}
	}

	/**
	 * Compares the given <code>UserContextInterface</code> to see if their
	 * unique ids are the same.
	 * 
	 * @param o
	 *          The UserContextInterface to compare against.
	 */
	public boolean equals(Object o) {
		// Equality goes by unique id only, so remote stubs for the same context compare equal.
		// hashCode is not overridden to match.
		if (!(o instanceof UserContextInterface))
			return false;
		try {
			UserContextInterface uci = (UserContextInterface)o;
			if (!uci.getUniqueId().equals(getUniqueId()))
				return false;

			return true; // they all match, we found us.
		}
		catch (RemoteException rex) {
			return false;
		}
	}

	/**
	 * Returns a copy of all of the <code>Principal</code> objects that were
	 * created during the authentication process.
	 * 
	 * @return <code>Set</code> object which encompass all types of
	 *         <code>Principal</code> objects
	 * 
	 * @throws RemoteException
	 */
	public Set getPrincipals()
	throws RemoteException
	{
		if (_mySubject == null)
			return (Set) null;

		// always make a copy of the values
		return new LinkedHashSet(_mySubject.getPrincipals());
	}

	/**
	 * Returns a copy of all of the <code>PublicCredentials</code> objects that
	 * are available to this user context.
	 * 
	 * @return <code>Set</code> object which encompass all types of <code>Credential</code>
	 *         objects
	 * @throws RemoteException
	 */
	public Set getPublicCredentials()
	throws RemoteException
	{
		if (_mySubject == null)
			return (Set) null;

		// always make a copy of the values
		return new LinkedHashSet(_mySubject.getPublicCredentials());
	}

	/**
	 * Returns a copy of all of the <code>PrivateCredentials</code> objects
	 * from the Java Subject object such as passwords, etc.
	 * 
	 * @return <code>Set</code> object which encompass all types of
	 *         <code>Credential</code> objects
	 * @throws RemoteException
	 */
	public Set getPrivateCredentials()
	throws RemoteException
	{
		if (_mySubject == null)
			return (Set) null;

		// always make a copy of the values
		return new LinkedHashSet(_mySubject.getPrivateCredentials());
	}

	/**
	 * Retrieves the <code>LoginCallbackHandler</code> used when logging in
	 * this user.
	 * 
	 * @return The callback handler for this user context.
	 */
	public LoginCallbackHandler getLoginCallback() throws RemoteException {
		return _handler;
	}

	/**
	 * Handles the authentication for this user session. The login method will
	 * create a <code>LoginContext</code> object. This object is responsible
	 * for the validating the user information and managing the
	 * <code>Subject</code> information. The <code>LoginContext</code>
	 * will be used during logout.
	 * 
	 * @return <code>true</code> if authenticated, <code>false</code>
	 *         otherwise.
	 * @throws RemoteException 
	 */
    public boolean authenticate() throws RemoteException {
        // make sure we have something set
        String loginConfigAppName = null;
        try {
            loginConfigAppName = getLoginConfigAppName();
        }
        catch (ServiceException se) {
            IllegalStateException ise = new IllegalStateException();
            ise.initCause(se);
            throw ise;
        }

        // get sspi params
        SSPISecurityParams sspiParams = getSSPIParams();

        try {
            // A new LoginContext replaces the previous one on every call. destroy() logs out only
            // the last one.
            _loginContext = createLoginContext(loginConfigAppName);
        }
        catch (SecurityException secex) {
            throw new RuntimeException(RB
                    .getStringResource("UserService.nologinconf.msg.txt"), secex);
        }
        catch (LoginException ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }

        // If there is any identity propagation information in the configuration, convey it to the
        // callback handler.
        Map options = new HashMap(1);
        options.put(
                "idpropagation", 
                sspiParams.getIdpMechanism());
        _handler.setOptions(options);
        _handler.setDomain(sspiParams.getIdpDomain());
        _handler.setIdentity(null);
        try {

            if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
                _logger.debug(Message.format(RB.getResources(), "UserContext.authenticate.msg.fmt", getName(), sspiParams.getIdpDomain()),
                "com.ralnoro.services.user.UserContext");
            }
            // to turn on the performance monitor
            long startTime = System.currentTimeMillis();
            _loginContext.login();
            
            long endTime = System.currentTimeMillis();
            // record how long this login took
            if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext.timing"))
                _logger
                        .debug(
                                "user login took: " + (endTime - startTime)
                                        + " milliseconds.",
                                "com.ralnoro.services.user.UserContext.timing");

            // Runs only after a successful login. Failures from the login and from initialization
            // are recorded with addException and turn into a false result; nothing is thrown.
            Subject subject = _loginContext.getSubject();
            initializeFromSubject(subject);

            if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext.create"))
                _logger.debug(Message.format(RB.getResources(),
                        "UserContext.create.fmt.txt", Long
                                .toString(_myContextNum), _name),
                "com.ralnoro.services.user.UserContext.create");

        }
        catch (AccountExpiredException aee) {
            //passed through from the underlying login module
            //if this error happens, we cannot proceed
            if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
                _logger.debug(RB.getStringResource("UserContext.acctexpire.msg.txt"),
                "com.ralnoro.services.user.UserContext", aee);
            }
            addException(aee);
            return false;
        }
        catch (CredentialExpiredException cee) {
            //passed through from the underlying login module
            //if this error happens, we cannot proceed
            if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
                _logger.debug(RB.getStringResource("UserContext.pwdexpire.msg.txt"),
                "com.ralnoro.services.user.UserContext", cee);
            }
            addException(cee);
            return false;
        }
        catch (FailedLoginException fee) {
            //passed through from the underlying login module
            //if this error happens, we cannot proceed
            if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
                _logger.debug(RB.getStringResource("UserContext.loginfail.msg.txt"),
                "com.ralnoro.services.user.UserContext", fee);
            }
            addException(fee);
            return false;
        }
        catch (CredentialException credEx) {
            if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
                _logger.debug(RB.getStringResource("UserContext.authexcept.txt"),
                        "com.ralnoro.services.user.UserContext", credEx);
            }
            CredentialLoginServiceException clsex = new CredentialLoginServiceException(credEx.getMessage());
            clsex.initCause(credEx);
            addException(clsex);
            return false;
        }
        catch (ConnectRefusedException cxEx) {
            if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
                _logger.debug(RB.getStringResource("UserContext.authexcept.txt"),
                        "com.ralnoro.services.user.UserContext", cxEx);
            }
            ConnectRefusedLoginServiceException crlse = new ConnectRefusedLoginServiceException(cxEx.getMessage());
            crlse.initCause(cxEx);
            addException(crlse);
            return false;
        }
        catch (BadHostException bhEx) {
            if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
                _logger.debug(RB.getStringResource("UserContext.authexcept.txt"),
                        "com.ralnoro.services.user.UserContext", bhEx);
            }
            BadHostLoginServiceException bhse =  new BadHostLoginServiceException(bhEx.getMessage());
            bhse.initCause(bhEx);
            addException(bhse);
            return false;
        }
        catch (NetworkException netEx) {
            if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
                _logger.debug(RB.getStringResource("UserContext.authexcept.txt"),
                        "com.ralnoro.services.user.UserContext", netEx);
            }
            NetworkLoginServiceException nlex = new NetworkLoginServiceException(netEx.getMessage());
            nlex.initCause(netEx);
            addException(nlex);
            return false;
        }
        // Catch all LoginExceptions that weren't already been dealt with.
        catch (LoginException le) {
            if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
                _logger.debug(RB.getStringResource("UserContext.loginexcept.txt"),
                        "com.ralnoro.services.user.UserContext", le);
            }
            addException(new LoginServiceException(le, le.getMessage()));
            return false;
        }
        catch (AutoConnectException e) { 
            // authentication still succeeded
            addException(e);
        }
        catch (ServiceException e) {
            if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
                _logger.debug(RB.getStringResource("UserContext.authexcept.txt"),
                        "com.ralnoro.services.user.UserContext", e);
            }
            addException(e);
            return false;
        }
        return true;
	}

	/**
	 * Handles the authentication for this user session with the given
	 * identity. The login method will create a <code>LoginContext</code>
	 * object and then process this authentication request with the
	 * <code>LoginCallbackHandler</code>.
	 * 
	 * @return <code>true</code> if authenticated, <code>false</code>
	 *         otherwise.
	 * @throws RemoteException 
	 */
	public boolean authenticate(UserIdentityInterface ident, Map options)
	throws RemoteException
	{
		// if we are null, then create an empty map
		if (options == null)
			options = Collections.EMPTY_MAP;
		// make sure we have something set
		String loginConfigAppName = null;
		try {
			loginConfigAppName = getLoginConfigAppName();
		}
		catch (ServiceException se) {
			IllegalStateException ise = new IllegalStateException();
			ise.initCause(se);
			throw ise;
		}
		try {
			_loginContext = createLoginContext(loginConfigAppName);
		}
		catch (SecurityException secex) {
			throw new RuntimeException(RB
					.getStringResource("UserService.nologinconf.msg.txt"), secex);
		}
		catch (LoginException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
		////////////////////////////////////
		// use the handler to login as this is a synchronous login
		////////////////////////////////////
		_handler.setIdentity(ident);
		_handler.setOptions(options);
		try {
            if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
    			_logger.debug(Message.format(RB.getResources(),
    					"UserContext.authenticate.msg.fmt", ident.getPrincipal(),
    					ident.getDomain(), ident.getPrincipal()),
    			"com.ralnoro.services.user.UserContext");
            }
            
            // to turn on the performance monitor
			long startTime = System.currentTimeMillis();
            _loginContext.login();
            
			long endTime = System.currentTimeMillis();
            // record how long this login took
            if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext.timing"))
                _logger
                        .debug(
                                "user login took: " + (endTime - startTime)
                                        + " milliseconds.",
                                "com.ralnoro.services.user.UserContext.timing");

			// flip this to effectively treat it as an authenticated identity
			ident.setAuthenticated(true);

			Subject subject = _loginContext.getSubject();

			initializeFromSubject(subject);

			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext.create"))
				_logger.debug(Message.format(RB.getResources(),
						"UserContext.create.fmt.txt", Long
								.toString(_myContextNum), _name),
						"com.ralnoro.services.user.UserContext.create");

			// The identity list may hold an equal but different instance, built from the subject's
			// credentials. That instance is marked authenticated too.
			List idents = _identities;
			int index = idents.indexOf(ident);
			if (index >= 0) {
				UserIdentityInterface id2 = (UserIdentityInterface)idents
						.get(index);
				id2.setAuthenticated(true);
			}
		}
		catch (AccountExpiredException aee) {
			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
				_logger
						.debug(
								RB
										.getStringResource("UserContext.acctexpire.msg.txt"),
								"com.ralnoro.services.user.UserContext", aee);
			}
			addException(aee);
			return false;
		}
		catch (CredentialExpiredException cee) {
			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
				_logger
						.debug(
								RB
										.getStringResource("UserContext.pwdexpire.msg.txt"),
								"com.ralnoro.services.user.UserContext", cee);
			}
			addException(cee);
			return false;
		}
		catch (FailedLoginException fee) {
			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
				_logger.debug(RB.getStringResource("UserContext.loginfail.msg.txt"),
						"com.ralnoro.services.user.UserContext", fee);
			}
			addException(fee);
			return false;
		}
		catch (ExpiredCredentialException ex) {
			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
				_logger.debug(RB.getStringResource("UserContext.authexcept.txt"),
						"com.ralnoro.services.user.UserContext", ex);
			}
			ExpiredPasswordLoginServiceException mex = new ExpiredPasswordLoginServiceException(ex.getMessage());
			mex.initCause(ex);
			addException(mex);
			return false;
		}
		catch (CredentialException credEx) {
			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
				_logger.debug(RB.getStringResource("UserContext.authexcept.txt"),
						"com.ralnoro.services.user.UserContext", credEx);
			}
			CredentialLoginServiceException cex = new CredentialLoginServiceException(credEx.getMessage());
			cex.initCause(credEx);
			addException(cex);
			return false;
		}
		catch (ConnectRefusedException cxEx) {
			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
				_logger.debug(RB.getStringResource("UserContext.authexcept.txt"),
						"com.ralnoro.services.user.UserContext", cxEx);
			}
			ConnectRefusedLoginServiceException crex =  new ConnectRefusedLoginServiceException(cxEx.getMessage());
			crex.initCause(cxEx);
			addException(crex);
			return false;
		}
		catch (BadHostException bhEx) {
			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
				_logger.debug(RB.getStringResource("UserContext.authexcept.txt"),
						"com.ralnoro.services.user.UserContext", bhEx);
			}
			BadHostLoginServiceException brex =  new BadHostLoginServiceException(bhEx.getMessage());
			brex.initCause(bhEx);
			addException(brex);
			return false;
		}
		catch (NetworkException netEx) {
			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
				_logger.debug(RB.getStringResource("UserContext.authexcept.txt"),
						"com.ralnoro.services.user.UserContext", netEx);
			}
			NetworkLoginServiceException nex =  new NetworkLoginServiceException(netEx.getMessage());
			nex.initCause(netEx);
			addException(nex);
			return false;
		}
		// Catch all LoginExceptions that weren't already been dealt with.
		catch (LoginException le) {
			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
				_logger.debug(RB.getStringResource("UserContext.loginexcept.txt"),
						"com.ralnoro.services.user.UserContext", le);
			}
			addException(new LoginServiceException(le, le.getMessage()));
			return false;
		}
		catch (AutoConnectException e) {
			// authentication still succeeded
			addException(e);
		}
		catch (ServiceException e) {
			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext")){
				_logger.debug(RB.getStringResource("UserContext.authexcept.txt"),
						"com.ralnoro.services.user.UserContext", e);
			}
		    addException(e);
			return false;
		}
		return true;
	}

	/**
	 * Initialize the information based on the Java Subject object passed in. The
	 * <code>LoginModule</code> that gets called by <code>authenticate()</code>
	 * should have successfully filled out the subject object and we will use
	 * that information to complete setting this object up for you.
	 * 
	 * @param subject private the actual object
	 * @throws RemoteException
	 */
	void initializeFromSubject(Subject subject)
	throws RemoteException, ServiceException
	{
		boolean foundServerPrincipal = false;

		_authTime = new Date().getTime();

		long startTime = System.currentTimeMillis();

		// Credentials are read inside doPrivileged so that reading the subject's private
		// credentials is checked against this class's protection domain rather than the caller's.
		// The cause of a PrivilegedActionException is unwrapped below so that remote and security
		// failures keep their own types.
		PrivilegedExceptionAction action = new GetCredentialPrivilegedAction(
				subject);
		try {
			AccessController.doPrivileged(action);
		}
		catch (PrivilegedActionException pae) {
			// RemoteException and SecurityException are rethrown as they are. Any other checked
			// failure from the action is wrapped in a ServiceException.
			Throwable t = pae.getCause();
			if (t instanceof RemoteException)
				throw (RemoteException)t;
			if (t instanceof SecurityException)
				throw (SecurityException)t;
			throw new ServiceException(t, t.getMessage());
		}

		long endTime = System.currentTimeMillis();

		// record how long this took
		if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext.timing"))
			_logger.debug("processing credentials took: "
					+ (endTime - startTime) + " milliseconds.",
					"com.ralnoro.services.user.UserContext.timing");

		// now go through the principals and pick out properties we need
		// get sspi params
		SSPISecurityParams sspiParams = getSSPIParams();

		// Only PFSPrincipalInterface principals are looked at. A principal can be a server
		// principal, a role principal and a group principal at once, so the three instanceof
		// checks below are not exclusive.
		Iterator principalIt = subject.getPrincipals().iterator();

		while (principalIt.hasNext()) {
			Object next = principalIt.next();

			if (!(next instanceof PFSPrincipalInterface))
				continue;

			PFSPrincipalInterface p = (PFSPrincipalInterface)next;

			String password = null;

			if (p instanceof OMIServerPrincipal) {
				// A server principal that is already marked processed is skipped, so calling this
				// again on the same subject does not connect the server a second time. It also
				// does not count toward foundServerPrincipal, so a second call with only processed
				// principals ends in the ServiceException below.
				if (!p.isProcessed()) {
					SimpleUserIdentity primaryIdentity = null;
					// The primary identity is found before the server is connected so that its
					// user name can later be replaced with the id resolved by the server.
					for (Iterator it = _identities.iterator(); it.hasNext();) {
						SimpleUserIdentity nextIdent = (SimpleUserIdentity)it
								.next();
						if (nextIdent.isPrimary()) {
							primaryIdentity = nextIdent;
							break;
						}
					}

					OMIServerPrincipal osp = (OMIServerPrincipal)p;
					UserServiceInterface usi = getUserService();
					boolean allowGroupLogins = usi.getGroupLoginEnabled();

					password = osp.getPassword();
					// Non-Person logins, such as group logins, are refused unless the user service
					// has group logins enabled.
					if (!"Person".equals(osp.getUserType())) {
						if (!allowGroupLogins) {
							throw new NonPersonAuthenticationException(RB
							    .getStringResource("UserContext.onlyAPerson.ex.txt"));
						}
					}
					// A matching server definition known to the Information Service is preferred.
					// Only when none matches is a definition built from the principal's host, port
					// and domain.
					ServerDef theDef = getServerDef(osp);

					// If the above didn't find a server def from model then build one.
					if (theDef == null) {

						theDef = new ServerDef(
                               // DisplayName for this subject.
                               "METASERVER",
                                
                               // Use 'omi' as the protocol.
                               "omi",                                
                               
                               // Hostname of the meta-server.
                               osp.getHost(),
                              
                               // Port used for the metadata server.
                               String.valueOf(osp.getPort()));
  
                       String domain = osp.getDomain();
                       theDef.setDomain(domain);
                    }
                                
					// If we have ID propagation for this domain apply it to the def.
					if (theDef.getDomain().equals(sspiParams.getIdpDomain()) && sspiParams.getIdpMechanism() != null) {
						if (password == null) {
							_idpMechanism = sspiParams.getIdpMechanism();
							theDef.addAdvancedOptions(
									"idpropagation",
									sspiParams.getIdpMechanism());
						}
						if (sspiParams.getSspiSecurityPackageList() != null) {
							theDef.addAdvancedOptions(
									"securitypackagelist",
									sspiParams.getSspiSecurityPackageList());
						}
						if (sspiParams.getSspiSPN() != null) {
							theDef.addAdvancedOptions(
									"spn",
									sspiParams.getSspiSPN());
						}
						
					}
					
                    // Resolve the user id. 
                    String userid = osp.getUserId();
                    _resolvedId = userid;
                    
                    // replace the user id in the primary identity if we have one
                    if (primaryIdentity != null && userid != null) {
                    	primaryIdentity.setResolvedUserName(userid);
                    }
                    
					// grab our fully qualified id for use
					_userFQID = osp.get_userFQID();
                
					if (_name == null) {
						String ospname = osp.getUserName();
						_name = ospname;
					}
                                        
                    // Store the description for later reference
					_description = osp.getDescription();
                    
					// Get the connected IOM server.
					IOMI iomi = osp.getIOMI();
					ServerInterface server = null;

					// When the login module left a live IOM connection on the principal, it is
					// wrapped directly and no second connection is made. Otherwise the Information
					// Service opens a new connection with the definition.
					if (iomi != null) {
						// reuse the existing connection
						server = new OMIServer();
						server.connect(iomi, theDef, this);
						addServer(server);
					}
					else {

						// Get an connect to the Information Service.
						InformationServiceInterface informationService = UserContext
								.getInformationService();
						startTime = System.currentTimeMillis();
						server = informationService.connect(this, theDef);
						endTime = System.currentTimeMillis();
						if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext.timing")) {
							_logger
									.debug(
											"Connecting to repository "
													+ theDef.getProtocol()
													+ "://" + theDef.getHost()
													+ ':' + theDef.getPort()
													+ " took "
													+ (endTime - startTime)
													+ " milliseconds",
											"com.ralnoro.services.user.UserContext.timing");
						}

					}

					// The first connected server becomes the authenticating server and supplies
					// the person. Later server principals are connected but change neither.
					if (_authServerName == null) {
						_authServerName = server.getName();
						// Set the person instance for this context.
						setPerson(server.getIdentity());
					}

					p.setProcessed();
					foundServerPrincipal = true;
				}
			}

			// get information about all the roles for this user context
			if (p instanceof PFSRolePrincipal) {
				String roleName = (p).getName();

				if (!_roleList.contains(roleName))
					_roleList.add(roleName);
			}

			if (p instanceof PFSGroupPrincipal) {
				String groupName = (p).getName();

				if (!_groupList.contains(groupName))
					_groupList.add(groupName);
			}
		} // Loop on the principles

		// We must throw an error if we do not have information to connect to our Information Service.
		if (!foundServerPrincipal) {
			throw new ServiceException("No principal was found to initialize the Information Service connection.");
		}

		//save the subject for future use.
		_mySubject = subject;

		////////////////////////////
		// final processing to get profile and connection information.
		////////////////////////////
		ServiceException autoException = null;
		// Auto-connect failures are held back so that the profile is still loaded. They are
		// rethrown only at the end, which authenticate() treats as success when it is an
		// AutoConnectException.
		InformationServiceInterface isi = getInformationService();
		// we always want to auto connect  
		try {
			isi.connectAuto(this);
		}
		// remember the exception and throw it after the profile is loaded
		catch (ServiceException ex) {
			autoException = ex;
		}
		// Default profile definition used for loading the profile.
		ProfileDomain pd = new ProfileDomain("", "", "", GlobalProfile.class
				.getName());

		// if the profile exists for this user context, then load it
		RepositoryInterface ri = getProfileRepos();
		// The profile is loaded only for Person identities. Group or other identity types keep the
		// default profile without load parameters.
		if (ri != null) {
			_authReposName = ri.getISName();
			// we only work for persons
			if (_person instanceof PersonInterface)
				loadUserProfile(ri, pd);
		}

		if (autoException != null) {
			throw autoException;
		}
	}

	/**
	 * Gets the user credentials for all authentication domains found in the
	 * foundation repository of the given server. This is only done once.
	 * 
	 * @param server
	 *          The server for which we want to find user credentials
	 * @exception RemoteException
	 * @exception ServiceException
	 *              If something happened with retrieving the objects.
	 */
	private void getUserCredentials(ServerInterface server)
			throws ServiceException, RemoteException {
		// Have all the domains been visited yet?
		if (_gotAllDomains)
			return;

		if (server == null)
			return;

		long start = System.currentTimeMillis();
		RepositoryInterface ri = server.getFoundationRepository();
		if (ri == null)
			return;
		// search for the authentication domains
		Filter filter = new Filter();
		filter.setType("AuthenticationDomain");
		List domains = ri.search(filter);
		Iterator it = domains.iterator();
		while (it.hasNext()) {
			MetadataInterface mi = (MetadataInterface)it.next();
			String nextDomain = mi.getName();
			if (nextDomain != null && nextDomain.trim().length() > 0)
				getUserCredentialsForDomain(nextDomain);
		}

		long end = System.currentTimeMillis();

		// record how long this took
		if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext.timing"))
			_logger.debug("Getting user credentials took: "
					+ (end - start) + " milliseconds");

		_gotAllDomains = true;
	}

	/**
	 * Reads the user's logins for one domain from the authenticating metadata server. After the
	 * first attempt the domain is remembered, and it is not read again even when the attempt
	 * failed.
	 */
	private void getUserCredentialsForDomain(String domain)
	throws ServiceException, RemoteException {
		// no need to go for more data if we have it
		if (domain == null || domain.trim().length() == 0)
			return;
		// System Default domain, so just return
		if ("MidtierInternal".equalsIgnoreCase(domain))
			return;

		// should probably synchronize the access to this list, but it is OK
		// either
		// way
		if (_domainList.contains(domain))
			return;

		// Before authentication there is no server to ask. The domain is then not recorded, so a
		// later call after authentication still reads it.
		if (_authServerName == null)
			return; // nothing to search

	
		// Get the metadata server for this user
		ServerInterface metaServer = getAuthServer();
	
		if (metaServer == null)
		    return;	// something is up

		long start = System.currentTimeMillis();


		// Failures to read the logins are ignored.
		try {
		    // The authenticating server is assumed to be a MetadataServerInterface. Read failures
		    // are ignored and the domain still counts as read.
		    List idents = ((MetadataServerInterface)metaServer)
                    .getLoginsForAuthDomain(domain);
            synchronized (_identities) {
                // addAll does not check for duplicates, so logins already present from the subject
                // can appear twice.
                _identities.addAll(idents);
            }
        }
		catch (ServiceException ex) {
        }

		long end = System.currentTimeMillis();
		_domainList.add(domain);

		// record how long this took
		if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext.timing"))
			_logger.debug("Getting user credentials took: "
					+ (end - start) + " milliseconds");
	}

	/**
	 * Adds an exception to the user context.
	 * 
	 * @param exception
	 *          The exception to add to the user context.
	 * @throws RemoteException
	 */
	public void addException(Exception exception) throws RemoteException {
		if (_exceptions == null)
			_exceptions = new ArrayList(EXCEPTION_LIST_INIT);
		_exceptions.add(exception);
	}

	/**
	 * Clears the exceptions from the user context.
	 * 
	 * @throws RemoteException
	 */
	public void clearExceptions() throws RemoteException {
		if (_exceptions == null)
			return;
		_exceptions.clear();
		_exceptions = null;
	}

	/**
	 * Get an array of <code>Exception</code> for all the errors that were
	 * found during the authentication and builing of the objects.
	 * 
	 * @return The list of login/create user exceptions.
	 * @throws RemoteException
	 */
	public Exception[] getExceptions() throws RemoteException {
		if (_exceptions == null)
			return null;

		Exception exceptions[] = new Exception[_exceptions.size()];

		for (int i = 0, exceptionsSize = _exceptions.size(); i < exceptionsSize; i++)
			exceptions[i] = (Exception)_exceptions.get(i);

		return exceptions;
	}

	/**
	 * Sets the CallbackHandler to be used for asking the user for additional
	 * credentials.
	 * 
	 * @param handler
	 *          the <code>CallbackHandler</code> to use for client based
	 *          callbacks.
	 * @throws RemoteException
	 */
	public void setChallengeCallbackHandler(RemoteCallbackHandler handler)
			throws RemoteException {
		_challenger = handler;
	}

	/**
	 * Retrieves the <code>CallbackHandler</code>to be used for asking the user
	 * for additional credentials.
	 * 
	 * @throws RemoteException
	 */
	public RemoteCallbackHandler getChallengeCallbackHandler()
			throws RemoteException {
		return _challenger;
	}

	/**
	 * Retrieves the <code>IdentityInterface</code>to be used for binding to
	 * the server for queries. If not set or destroyed, it is taken from the
	 * authenticating server.
	 */
    public IdentityInterface getPerson() throws RemoteException {
        // A destroyed person is replaced from the authenticating server on the next call.
        if (_person != null && !_person.isDestroyed())
            return _person;
        try {
            ServerInterface server = getAuthServer();
            if (server == null)
                return null;

            setPerson(server.getIdentity());
        }
        catch (ServiceException ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }

        return _person;
    }

	/**
	 * Sets the <code>IdentityInterface</code>to be used for binding to the
	 * server for queries. This call is only allowed if there is no live object
	 * currently set.
	 * 
	 * @param identity
	 *          The identity to associate with the repository and session.
	 * @throws IllegalStateException
	 *           Thrown if we have already set the identity.
	 * @throws RemoteException
	 */
    public void setPerson(IdentityInterface identity) throws RemoteException,
            IllegalStateException {
        if (identity == null)
            return;
        // Setting the same person again is allowed. A different one is accepted only after the
        // current one has been destroyed.
        if (_person != null && _person.equals(identity))
            return;

        if (_person != null && _person.isDestroyed() == false)
            throw new IllegalStateException();

        this._person = identity;
    }	

	/**
	 * Used to determine if two UserContext objects are the same user.
	 * 
	 * @return The unique ID for this UserContext.
	 * @throws RemoteException
	 */
	public String getUniqueId() throws RemoteException {
		if (_uniqueId != null)
			return _uniqueId;

		// The id is made from a VM-wide unique VMID and the identity hash code, and it is cached
		// after first use.
		_uniqueId = new StringBuffer().append(new VMID().toString()).append(':')
				.append(hashCode()).toString();

		return _uniqueId;
	}

	/**
	 * Returns a value that will indicate if this UserContext has been destroyed
	 * or not.
	 * 
	 * @return <code>true</code> if the UserContext has been destroyed.
	 * @throws RemoteException
	 */
	public boolean isDestroyed() throws RemoteException {
		return _isDestroyed;
	}

	/**
	 * Returns the time in milliseconds when the user was authenticated.
	 * 
	 * @return The time this user context was authenticated.
	 * @throws RemoteException
	 */
	public long getLoginTime() throws RemoteException {
		return _authTime;
	}

	/**
	 * Get the shared resource that is used for this user context.
	 * 
	 * @throws RemoteException
	 * @param key
	 *          The key of the shared resource.
	 * 
	 * @return The object for the given key.
	 */
	public Object getSharedResource(String key) throws RemoteException {
		return _sharedResources.get(key);
	}

	/**
	 * Add an object to our map for shared resources.
	 * 
	 * @throws RemoteException
	 * 
	 * @param key
	 *          The key for this shared resource.
	 * @param value
	 *          The object to store.
	 * 
	 * @return The object that was in the map before the put.
	 */
	public Object putSharedResource(String key, Object value)
			throws RemoteException {
		return _sharedResources.put(key, value);
	}

	/**
	 * Returns a "printable" version of the Name of the user and the last time
	 * authenticated.
	 * 
	 * @return the String representation of this user object.
	 */
	public String toString() {
		Date date = new Date(_authTime);
		String uid = "";
		if (_identities != null && _identities.size() > 0) {
			uid = (String)((UserIdentityInterface)_identities.get(0))
					.getPrincipal();
		}
		return new StringBuffer().append(TOSTRING_PREFIX).append(_name).append(
				uid == null ? "" : new StringBuffer().append('(').append(uid)
						.append(')').toString()).append("  ").append(date)
				.toString();
	}

	////////////////////////////////////////////////////////////
	// Call backs and private helper functions
	////////////////////////////////////////////////////////////

	/**
	 * Sets the load parameters of the profile of this user from the given
	 * repository.
	 * 
	 * @param rep
	 *          The repository from which to get profile information.
	 * @param pd
	 *          The profile information to use in creating the profile object for
	 *          this user
	 */
	private void loadUserProfile(RepositoryInterface rep, ProfileDomain pd)
			throws ServiceException, RemoteException {
		String userName = getName();

		if (rep != null) {
			IdentityInterface identity = rep.getIdentity();
			Profile profile = (Profile)getProfile();
			profile.setLoadParameters(identity, this, rep, pd);

		}
		else {
			// This branch runs only for a null repository; initializeFromSubject and fromByteArray
			// call this method only with a non-null one.
			_exceptions
					.add(new ServiceException(Message.format(RB.getResources(),
							"UserService.profres.ex.fmt", userName, pd.getUrl(),
							PROFILE_GLOBAL)));
		}
	}

	/**
	 * This gets the profile repository associated with the user.
	 * 
	 * @return This user's profile repository if connected, <code>null</code>
	 *         otherwise.
	 */
    private RepositoryInterface getProfileRepos() throws RemoteException,
            ServiceException {
        // Profile repository lookup. The fully qualified id wins. Otherwise the person's
        // repository id from the authenticating server is used, unless the name is "unknown".
        String userId = null;

        // Get the user id to use for profile purposes
        if (_userFQID != null) {
            userId = _userFQID;
        }
        else {
            if (!_name.equalsIgnoreCase("unknown")) {
                ServerInterface si = getAuthServer();

                if (si != null) {
                    IdentityInterface person = si.getPerson();

                    if (person != null)
                        userId = person.getReposId();
                }
            }
        }

        // check if we can find a match based on the idname
        if (userId != null) {
            // get everything up to the '.', this is a hardcoded limitation.
            int index = userId.indexOf('.');

            // change the reposID to match the other style..
            String reposId = new StringBuffer().append("A0000001.").append(
                    userId.substring(0, index)).toString();

            for (Iterator it = _servers.iterator(); it.hasNext();) {
                ServerInterface si = (ServerInterface)it.next();
                String reposName = si.getRepositoryName(reposId);

                if (reposName != null)
                    return si.getRepository(reposName);
            }

            // not found in the server list, try in theused repositoroes list
            for (Iterator it = _repositories.iterator(); it.hasNext();) {
                RepositoryInterface ri = (RepositoryInterface)it.next();
                if (ri.getUrl().startsWith("omi")) {
                    if (((OMIRepositoryInterface)ri).getDefaultRepositoryId()
                            .equalsIgnoreCase(reposId))
                        return ri;
                }
            }
        }

        // no profile repository associated
        return null;
    }	

	/**
	 * Get a private copy of the data of this UserContext object as a byte array.
	 * 
	 * @return the byte array containing the information about this UserContext in
	 *         a serialized form, or <code>null</code> on error.
	 */
	public byte[] toByteArray()
	throws RemoteException
	{
		// Stream layout read back by fromByteArray. The order of the writes and reads must stay
		// identical field by field.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		try {
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeLong(_authTime);
			oos.writeObject(_appSource);
			oos.writeObject(_clientSource);
			oos.writeObject(_domainList);
			oos.writeBoolean(_gotAllDomains);
			oos.writeObject(_idpMechanism);
			oos.writeBoolean(_isInternalUser);
			oos.writeObject(_loginConfigAppName);
			oos.writeObject(_name);
			oos.writeObject(_reposGroups);
			oos.writeObject(_resolvedId);
			oos.writeObject(_roleList);
			oos.writeObject(_groupList);
			oos.writeObject(_userFQID);
			oos.writeObject(_key);
			oos.writeObject(_uniqueId);
			oos.writeObject(_identities); // write all the credentials

			// Each server is written as class name, name and its own serialized bytes. Every
			// server is assumed to be an OMIServer; any other type throws ClassCastException.
			oos.writeInt(_servers.size());
			Iterator it = _servers.iterator();
			while (it.hasNext()) {
				ServerInterface si = (ServerInterface)it.next();
				oos.writeObject(si.getClass().getName());
				oos.writeObject(si.getName());
				byte [] siData = ((OMIServer)si).toByteArray(false);
				oos.writeObject(siData);
			}
			oos.writeObject(_authServerName);
			// only the non-omi repositories are written
			int reposCount = 0;
			it = _repositories.iterator();
			while (it.hasNext()) {
				RepositoryInterface ri = (RepositoryInterface)it.next();
				if (!ri.getUrl().toLowerCase().startsWith("omi"))
					reposCount++;
			}
			oos.writeInt(reposCount);
			it = _repositories.iterator();
			while (it.hasNext()) {
				RepositoryInterface ri = (RepositoryInterface)it.next();
				String url = ri.getUrl();
				if (!url.toLowerCase().startsWith("omi")) {
					oos.writeObject(ri.getClass().getName());
					oos.writeObject(ri.getISName());
					byte [] riData = ri.toByteArray();
					oos.writeObject(riData);
				}
			}
			// Needs at least one server. A freshly generated identity is written last so that the
			// restored context can log in again without the original password.
			ServerInterface authServer = getAuthServer(); // there should be at least one
			UserIdentityInterface ident = authServer.generatePassword(null);
			oos.writeObject(ident);
			oos.flush();
			byte blobArray[] = baos.toByteArray(); // pick off the current
			// byte array
			return blobArray;
		}
		catch (ServiceException ex) {
			// Failures are reported as a null result, not as an exception.
			return null; // some error occurred
		}
		catch (IOException ex) {
		}

		return null;
	}

	/**
	 * Cause the UserContext data to look and smell like what is in the byte
	 * array.
	 * 
	 * @param data
	 *          The byte array with the data to initialize this UserContext.
	 * 
	 * @exception ServiceException
	 *              If the data for this object is corrupted and it cannot be
	 *              restored.
	 * 
	 * @throws RemoteException
	 */
	void fromByteArray(byte[] data)
			throws ServiceException, RemoteException {
		// Record the time this takes
		long start = System.currentTimeMillis();

		// Restores state written by toByteArray. Servers already present under the same name are
		// kept and their data is skipped.
		ByteArrayInputStream bais = new ByteArrayInputStream(data);

		try {
			ObjectInputStream ois = new ObjectInputStream(bais);

			long authTime = ois.readLong();
			_appSource = (String)ois.readObject();
			_clientSource = (String)ois.readObject();
			_domainList = (List)ois.readObject();
			_gotAllDomains = ois.readBoolean();
			_idpMechanism = (String)ois.readObject();
			_isInternalUser = ois.readBoolean();
			_loginConfigAppName = (String)ois.readObject();
			_name = (String)ois.readObject();
			_reposGroups = (Map)ois.readObject();
			_resolvedId = (String)ois.readObject();
			_roleList = (List)ois.readObject();
			_groupList = (List)ois.readObject();
			_userFQID = (String)ois.readObject();
			String key = (String)ois.readObject();
			String uniqueId = (String)ois.readObject();
			List idents = (List)ois.readObject();
			int serverSize = ois.readInt();
			for (int i = 0; i < serverSize; i++) {
				String serverClass = (String)ois.readObject();
				String serverName = (String)ois.readObject();
				byte[] serverData = (byte [])ois.readObject();
				if (getServer(serverName) == null) {
					ServerInterface si = makeServer(serverClass);
					si.fromByteArray(this, serverData);
					addServer(si);
					// The first restored server supplies the person when none is set yet.
					if (_person == null) {
						_person = si.getPerson();
					}
				}
			}
			_authServerName = (String)ois.readObject();
			int reposSize = ois.readInt();
			for (int i = 0; i < reposSize; i++) {
				String reposClass = (String)ois.readObject();
				String reposISName = (String)ois.readObject();
				byte[] riData = (byte[])ois.readObject();
				RepositoryInterface ri = makeRepository(reposClass);
				ri.fromByteArry(this, riData);
				addRepository(ri);
			}
			UserIdentityInterface ident = (UserIdentityInterface)ois.readObject();

			// The domain of the first configuration entry that has one is put on the restored
			// identity. Unlike generateCredential, the raw options are read here without going
			// through the delegate option map.
			String envKey = "ENVIRONMENT";
			Environment environment = (Environment)this.getSharedResource(envKey);
			String loginConfigAppName = getLoginConfigAppName();
			List entries = environment.getAppConfigurationEntry(loginConfigAppName);
			int numEntries = (entries != null ? entries.size() : 0);	
			for (int i = 0; i < numEntries; i++) { 
				AppConfigurationEntry entry = (AppConfigurationEntry)entries.get(i);
				Map map= entry.getOptions();
				String mapDomain = (String)map.get("domain");
                if (mapDomain != null) {
                    ident.setDomain(mapDomain);
                    break;
                }
			}
			// The identity list is replaced by the stored one, with duplicates dropped. The
			// generated identity read above is not added to it.
			_identities.clear();
			// add all the identities that we want to keep.
			Iterator it = idents.iterator();
			while (it.hasNext()) {
				SimpleUserIdentity sui = (SimpleUserIdentity)it.next();
				// only add it if we do not exist
				if (!_identities.contains(sui)) {
					_identities.add(sui);
				}
			}
			// Key and login time are set only after everything else succeeded, so a failed restore
			// leaves the original key and time.
			_key = key; // set the key here
			_authTime = authTime; // set the last time authenticated

			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext.create"))
				_logger.debug(Message.format(RB.getResources(),
						"UserContext.create.fmt.txt", Long
								.toString(_myContextNum), _name),
						"com.ralnoro.services.user.UserContext.create");

			// This gets our profile information from the profile repository
			RepositoryInterface ri = getProfileRepos();

			if (ri != null) {
				UserServiceInterface us = getUserService();
				ProfileDomain pd = us.getProfileDefinition(PROFILE_GLOBAL);
				loadUserProfile(ri, pd);
			}
		}
		catch (ClassNotFoundException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
		catch (IOException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}

		long end = System.currentTimeMillis();

		// record how long this context took to create.
		if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext.timing"))
			_logger.debug("UserContext creation from byte array took: "
					+ (end - start) + " milliseconds.",
					"com.ralnoro.services.user.UserContext.timing");
	}

	/**
	 * Recreates a repository from its class name with the public no-argument constructor and ties
	 * it to this context.
	 */
	private RepositoryInterface makeRepository(String reposClassName)
	throws ServiceException, RemoteException {
		RepositoryInterface ri = null;
		try {
			ClassLoader cl = this.getClass().getClassLoader();
			java.lang.Class reposClass = cl.loadClass (reposClassName);
			// getConstructor throws NoSuchMethodException rather than returning null, so a missing
			// constructor is reported by the catch below.
			Constructor ctor = reposClass.getConstructor(null);
			if (ctor == null) {
				throw new ServiceException(Message.format(RB.getResources(),
						"UserService.noctrdef.ex.fmt.txt", reposClassName));
			}
			ri = (RepositoryInterface) ctor.newInstance(null);
			ri.setUserContext(this);

			return ri;
		}
		catch (ClassNotFoundException cnfe) {
			throw new ServiceException(cnfe, Message.format(RB.getResources(),
					"UserService.clsntfnd.ex.fmt.txt", reposClassName));
		}
		catch (NoSuchMethodException nsme) {
			throw new ServiceException(nsme, Message.format(RB.getResources(),
					"UserService.noctrdef.ex.fmt.txt", reposClassName));
		}
		catch (InstantiationException e) {
			throw new ServiceException(e , RB.getStringResource("UserService.prflstrerr.ex.msg.txt"));
		}
		catch (InvocationTargetException e) {
			throw new ServiceException(e , RB.getStringResource("UserService.prflstrerr.ex.msg.txt"));
		}
		catch (IllegalAccessException e) {
			throw new ServiceException(e , RB.getStringResource("UserService.prflstrerr.ex.msg.txt"));
		}
	}

	private ServerInterface makeServer(String serverClassName)
	throws ServiceException, RemoteException {
		ServerInterface si = null;
		try {
			ClassLoader cl = this.getClass().getClassLoader();
			java.lang.Class reposClass = cl.loadClass (serverClassName);
			Constructor ctor = reposClass.getConstructor(null);
			if (ctor == null) {
				throw new ServiceException(Message.format(RB.getResources(),
						"UserService.noctrdef.ex.fmt.txt", serverClassName));
			}
			si = (ServerInterface)ctor.newInstance(null);

			return si;
		}
		catch (ClassNotFoundException cnfe) {
			throw new ServiceException(cnfe, Message.format(RB.getResources(),
					"UserService.clsntfnd.ex.fmt.txt", serverClassName));
		}
		catch (NoSuchMethodException nsme) {
			throw new ServiceException(nsme, Message.format(RB.getResources(),
					"UserService.noctrdef.ex.fmt.txt", serverClassName));
		}
		catch (InstantiationException e) {
			throw new ServiceException(e , RB.getStringResource("UserService.prflstrerr.ex.msg.txt"));
		}
		catch (InvocationTargetException e) {
			throw new ServiceException(e , RB.getStringResource("UserService.prflstrerr.ex.msg.txt"));
		}
		catch (IllegalAccessException e) {
			throw new ServiceException(e , RB.getStringResource("UserService.prflstrerr.ex.msg.txt"));
		}
	}

	/**
	 * The login configuration application name is looked up from the authentication service once
	 * and then cached. cxGate also guards this lazy lookup; a null result is looked up again on
	 * the next call.
	 */
	protected String getLoginConfigAppName()
	throws ServiceException, RemoteException
	{
		synchronized (cxGate) {
			if (_loginConfigAppName == null) {
				LocalDiscoveryServiceInterface discoService = DiscoveryService
				.defaultInstance();
				Class[] authServiceClassArr = new Class[] { 
				  AuthenticationServiceInterface.class 
				};
				ServiceTemplate authServiceTemplate = new ServiceTemplate(
						authServiceClassArr);
				AuthenticationServiceInterface authService = (AuthenticationServiceInterface)discoService
				.findService(authServiceTemplate);
				_loginConfigAppName = authService.getLoginConfigAppName();
			}
	    return _loginConfigAppName;
		}
	}

	/**
	 * External parties may add a listener to be informed when the logger of
	 * this user context changes.
	 * 
	 * @throws RemoteException
	 */
    public void addLogChangeListener(LogChangeListener listener)
            throws RemoteException {
        if (!_logListeners.contains(listener))
            _logListeners.add(listener);
    }

	/**
	 * External parties may add a listener to follow the identities of this
	 * user context.
	 * 
	 * @throws RemoteException
	 */
    public void addUserIdentityListener(UserIdentityListener listener)
            throws RemoteException {
        if (!_identityListeners.contains(listener))
            _identityListeners.add(listener);
    }

	/**
	 * Returns a copy of the list of roles of the logged in user.
	 * 
	 * @return A List of Strings for the roles that are assigned to this user.
	 * @exception RemoteException
	 * @exception ServiceException
	 */
	public List getRoles() throws ServiceException, RemoteException {
		return new ArrayList(_roleList);
	}

	/**
	 * Returns to the caller if the current login user has roles in the specified
	 * list. If the user belongs to any of these roles then <code>true</code>
	 * is returned.
	 * 
	 * @param roleList
	 *          The list of Strings that names roles to be searched.
	 * 
	 * @return <code>boolean</code> <code>true</code> if we are in any of the
	 *         roles, <code>false</code> otherwise.
	 */
    public boolean isInAnyRole(List roleList) throws ServiceException,
            RemoteException {
        boolean result = false;

        // Keeps scanning after a match; the result is the same as stopping at the first one.
        Iterator it = roleList.iterator();
        while (it.hasNext()) {
            if (_roleList.contains(it.next()))
                result = true;
        }

        return (result);
    }

	/**
	 * Returns to the caller if the current login user belongs to the given role.
	 * If the user belongs to the role then <code>true</code> is returned.
	 * 
	 * @param role
	 *          The string that names the role to be checked.
	 * 
	 * @return <code>boolean</code> <code>true</code> if we are in the role,
	 *         <code>false</code> otherwise.
	 */
    public boolean isInRole(String role) throws ServiceException,
            RemoteException {
        return _roleList.contains(role);
    }

	/**
	 * Returns to the caller if the current login user is granted the given
	 * action of the given application (software component), as the
	 * authenticating metadata server reports it.
	 * 
	 * @param action
	 *          The action identifier to look for.
	 * @param object
	 *          The name of the software component holding the action.
	 * 
	 * @return <code>true</code> if the action is granted, <code>false</code>
	 *         otherwise.
	 */
    public boolean hasCapability(String action, String object)
            throws ServiceException, RemoteException {
        return getActions(object).contains(action);
    }

	/**
	 * Returns the identifiers of the actions of the given application
	 * (software component) granted to the current login user.
	 * 
	 * @param object
	 *          The name of the software component.
	 * @return A List of Strings, empty when nothing is granted.
	 */
    public List getActions(String object) throws ServiceException,
            RemoteException {
        return getActions(object, false);
    }

	/**
	 * Returns the identifiers of the actions of the given application
	 * (software component) granted to the current login user. This user
	 * context holds no capabilities of includes, so an include adds no action
	 * whatever <code>inclIncludes</code> says.
	 * 
	 * @param object
	 *          The name of the software component.
	 * @param inclIncludes
	 *          Whether actions allowed via an include count.
	 * @return A List of Strings, empty when nothing is granted.
	 */
    public List getActions(String object, boolean inclIncludes)
            throws ServiceException, RemoteException {
        List actions = new ArrayList();
        Iterator it = getGrantedApplicationActions(object).values().iterator();
        while (it.hasNext())
            actions.add(((ApplicationAuthorization)it.next()).getActionIdentifier());
        return actions;
    }

	/**
	 * Returns the application actions granted to the current login user for
	 * the named applications (software components found by name in the
	 * authenticating repository), keyed by the action identifier. An
	 * application that is not found adds nothing.
	 * 
	 * @param names
	 *          The names of the software components.
	 * @return A Map of action identifier to ApplicationAuthorization.
	 */
    public Map<String,ApplicationAuthorization> getGrantedApplicationActions(String... names)
            throws ServiceException, RemoteException {
        Map<String,ApplicationAuthorization> granted = new HashMap<String,ApplicationAuthorization>();
        ServerInterface server = getAuthServer();
        RepositoryInterface ri = getAuthRepository();
        if (!(server instanceof MetadataServerInterface) || ri == null || names == null)
            return granted;
        for (int i = 0; i < names.length; i++) {
            Filter filter = new Filter("Name", 0, names[i]);
            filter.setType("SoftwareComponent");
            Iterator components = ri.search(filter).iterator();
            while (components.hasNext()) {
                Object component = components.next();
                if (!(component instanceof SoftwareComponentInterface))
                    continue;
                Iterator auths = ((MetadataServerInterface)server)
                        .getApplicationActionsAuthorizations((SoftwareComponentInterface)component).iterator();
                while (auths.hasNext()) {
                    ApplicationAuthorization auth = (ApplicationAuthorization)auths.next();
                    if (auth.isGranted())
                        granted.put(auth.getActionIdentifier(), auth);
                }
            }
        }
        return granted;
    }

	/**
	 * Returns to the caller if the current login user belongs to the given group.
	 * If the user belongs to the group then <code>true</code> is returned.
	 * 
	 * @param group
	 *          The string naming the group to be checked.
	 * 
	 * @return <code>boolean</code> <code>true</code> if we are in the group,
	 *         <code>false</code> otherwise.
	 */
    public boolean isInGroup(String group) throws ServiceException,
            RemoteException {
        return _groupList.contains(group);
    }

	/**
	 * Returns to the caller if the current login user has groups in the specified
	 * list. If the user belongs to any of these groups then <code>true</code>
	 * is returned.
	 * 
	 * @param groupList
	 *          The list of Strings for groups to be searched.
	 * 
	 * @return <code>boolean</code> <code>true</code> if we are in any of the
	 *         groups, <code>false</code> otherwise.
	 */
    public boolean isInAnyGroup(List groupList) throws ServiceException,
            RemoteException {
        boolean result = false;
        Iterator it = groupList.iterator();

        while (it.hasNext()) {
            if (_groupList.contains(it.next())) {
                result = true;
            }
        }

        return result;
    }	

	/**
	 * Returns a copy of the list of groups of the logged in user.
	 * 
	 * @return A List of Strings for the groups that are assigned to this user.
	 * @exception RemoteException
	 * @exception ServiceException
	 */
	public List getGroups() throws ServiceException, RemoteException {
		return new ArrayList(_groupList);
	}

	/**
	 * This creates the <code>LoginContext</code> to be used.
	 * 
	 * @throws LoginException
     *             If the context cannot be created for the name passed in or
     *             the name is in error
	 * @throws RemoteException 
	 */
	private LoginContext createLoginContext(String loginConfigAppName) 
	throws RemoteException, LoginException {
        // Builds a LoginContext from the entries in the shared "ENVIRONMENT" resource instead of
        // the JVM-wide JAAS configuration. A context without that shared resource fails with a
        // NullPointerException.
        LoginContext loginContext = null;
        String envKey = "ENVIRONMENT";
        Environment environment = (Environment)this.getSharedResource(envKey);

		List entryLst = environment.getAppConfigurationEntry(loginConfigAppName);
		// should always verify that we have entries, if not throw this as an
		// exception
		if (entryLst == null) {
			// No entries for the application name is a configuration error and is reported as a
			// LoginException.
			throw new LoginException(Message.format(RB.getResources(),
					"UserContext.nojaas.fmt.txt", loginConfigAppName));
		}    

		int entryLstL = entryLst.size();
		AppConfigurationEntry[] entryArr = new AppConfigurationEntry[entryLstL];
		entryArr = (AppConfigurationEntry[]) entryLst.toArray(entryArr);

        MyConfiguration myConfig = new MyConfiguration(loginConfigAppName,
                entryArr);

        loginContext =
				new LoginContext(loginConfigAppName, null, _handler,
						myConfig);
        return loginContext;
    }	

	/**
	 * Call to allow for credentials to be retrieved from the user if
	 * available.
	 * 
	 * @param authDomain
	 *          The authentication domain to get credentials for.
	 * @param issueChallenge
	 *          <code>true</code> if we want to get user input else just
	 *          return the first credentials from us that are valid.
	 * @param prompt
	 *          The text to use for the challenge prompts, can be
	 *          <code>null</code>.
	 * 
	 * @return The requested credentials, <code>null</code> if none can be
	 *         found for the requested state of <code>issueChallenge</code>.
	 */
    public MdCredential requestCredentials(String authDomain,
            boolean issueChallenge, String prompt) throws RemoteException,
            MdException {
        MdCredential result = null;
        try {
            UserIdentityInterface uI = getIdentityByDomain(authDomain,
                    issueChallenge, prompt);

            if (uI == null)
                return null;
            result = new MdCredential(uI.getPrincipal().toString(), uI.getCredential().toString());
        }
        catch (CallbackCancelledException ex) {
            throw new MdCallbackCancelledException(ex.getMessage());
        }
        catch (ServiceException ex) {
            if (_logger != null && _logger.isInfoEnabled(this.getClass().getName()))
                _logger.info(ex.getMessage(), this.getClass().getName(), ex);
        }

        return result;
    }

	/**
	 * Call to allow for credentials to be retrieved from the user if
	 * available, returning all matching credentials as a list.
	 * 
	 * @param authDomain
	 *          The authentication domain to get credentials for.
	 * @param issueChallenge
	 *          <code>true</code> if we want to get user input else just
	 *          return the credentials from us that are valid.
	 * @param prompt
	 *          The text to use for the challenge prompts, can be
	 *          <code>null</code>.
	 * 
	 * @return The requested credentials, <code>null</code> if none can be
	 *         found for the requested state of <code>issueChallenge</code>.
	 */
    public List requestCredentialList(String authDomain,
            boolean issueChallenge, String prompt) throws RemoteException,
            MdException {
        List result = null;
        try {
            List identList = getIdentitiesByDomain(authDomain, issueChallenge,
                    prompt);
            // if not provided any return null
            if (identList == null || identList.size() == 0)
                return null;
            // create a result only after we know something is there.
            if (result == null)
                result = new ArrayList();
            for (Iterator it = identList.iterator(); it.hasNext();) {
                UserIdentityInterface uI = (UserIdentityInterface)it.next();
                result.add(new MdCredential(uI.getPrincipal().toString(), uI
                        .getCredential().toString()));
            }
        }
        catch (CallbackCancelledException ex) {
            throw new MdCallbackCancelledException(ex.getMessage());
        }
        catch (ServiceException ex) {
            if (_logger != null && _logger.isInfoEnabled(this.getClass().getName()))
                _logger.info(ex.getMessage(), this.getClass().getName(), ex);
        }
        return result;
    }
	
	/**
	 * Gets the resolved user id.
	 */
    public final String getResolvedUserId() throws ServiceException,
            RemoteException {
        return this._resolvedId;
    }
	
	/**
	 * Call to see if the user is the internal user.
	 * 
	 * @return <code>true</code> if we are the internal user.
	 */
    public final boolean isInternalUser() throws ServiceException,
            RemoteException {
        return _isInternalUser;
    }
	
	/**
	 * Retrieves the current locale for the user. If there is no person object,
	 * then the set locale or the system locale is returned, otherwise the
	 * profile is read.
	 * 
	 * @throws ServiceException
	 *           If the profile could not be loaded to read the locale information
	 * @throws RemoteException
	 */
	public Locale getLocale() throws ServiceException, RemoteException {
		// Without a person there is no profile to read, so the locale set locally or the JVM
		// default is used.
		if (_person == null) {
			if (_locale != null)
				return _locale;
			else
				return Locale.getDefault();
		}

		GlobalProfileInterface gp = (GlobalProfileInterface)this.getProfile();

		// get the locale for the profile, if the profile is available, if not
		// then go to the default system locale
		if (gp != null) {
			try {
				Locale mylocale = gp.getLocale();
				if (mylocale != null)
					return mylocale;
			}
			catch (ServiceException ex) {
 				// just swallow for now as something catastrophic must be
 				// wrong with the profile
 			}
		}
		if (_locale != null)
			return _locale;
		else
			return Locale.getDefault();
	}

	/**
	 * Recovery method that reads the logins of the given authentication domain
	 * again and marks the first primary identity as sticky, so that it is not
	 * removed from this user context.
	 * 
	 * @param authDomain
	 *          The authentication domain to read the logins for.
	 * 
	 * @throws ServiceException
	 *           If somethineg else happened
	 * @throws RemoteException
	 */
    public void enableLocalAdminMode(String authDomain) throws ServiceException,
            RemoteException {
        // Remove the domain from the list of 'read' domains as we want to read
        // it in again.
        _domainList.remove(authDomain);

        getUserCredentialsForDomain(authDomain);	// Go and get them.

        Iterator it = this._identities.iterator();

        while (it.hasNext()) {
            try {
                SimpleUserIdentity ident = (SimpleUserIdentity)it.next();

                // ok, if we are the primary identity
                if (!ident.isPrimary())
                    continue;

                ident.setSticky(true);
                break;	// we only want the first one
            }
            catch (ClassCastException ex) {

            }
        }
    }	
	
	/**
	 * Sets the current locale for the user. If there is a person object, the
	 * locale is also set in the profile.
	 * 
	 * @param locale
	 *          The Locale to use for this user.
	 * 
	 * @throws ServiceException
	 * @throws RemoteException
	 */
    public void setLocale(Locale locale) throws ServiceException, RemoteException {
        if (_person == null) {
            _locale = locale;
            return;
        }

        // We have the person then proceed with the profile access.
        boolean localeSet = false;
        // For a SASProfile the client locale is set instead.
        try {
            GlobalProfileInterface gp = (GlobalProfileInterface) this
                    .getProfile();
            ProfileInterface sasProfile = gp.getProfile("SAS");
            if (sasProfile != null) {
              String profileClassName = sasProfile.getClass().getName();
              // The class is compared by name and the setter is called through reflection, so no
              // compile-time link to that class is needed. Any failure falls back silently, but
              // the local locale is always updated.
              if ("com.ralnoro.preferences.SASProfile".equals(profileClassName)) {
                // use reflection so that we don't have a compile dependency
                // on SASProfile
                Method method = sasProfile.getClass().getMethod("setClientLocale",
                        Locale.class);
                method.setAccessible(true);
                method.invoke(sasProfile, new Object[] { locale });
                localeSet = true;
              }
            }
            if (!localeSet) gp.setLocale(locale);
        }
        catch (Exception ex) {

        }
        _locale = locale;
    }	

	/**
	 * Reads the first configured login entry that uses identity propagation. When none does, every
	 * field except the application name stays null.
	 */
	private SSPISecurityParams getSSPIParams() throws RemoteException {
		SSPISecurityParams result = new SSPISecurityParams();

		try {
			result.setLoginConfigAppName(getLoginConfigAppName());
		}
		catch (ServiceException se) {
			IllegalStateException ise = new IllegalStateException();
			ise.initCause(se);
			throw ise;
		}
        String envKey = "ENVIRONMENT";
        Environment environment = (Environment)this.getSharedResource(envKey);
		List entries = environment.getAppConfigurationEntry(result.getLoginConfigAppName());
		int numEntries = (entries != null ? entries.size() : 0);	
		// use the first entry that has identity propagation
		for (int i = 0; i < numEntries; i++) { 
			AppConfigurationEntry entry = (AppConfigurationEntry)entries.get(i);
			Map map= entry.getOptions();
			map = LoginCallbackHandler.getDelegateOptionMap(map);	// process the values
			if (!OMILoginModule.isIDPropagation(map)) {
				continue;
			}
			String idp = (String)map.get("idpropagation");
			result.setIdpMechanism(
					OMILoginModule.normalizeIDPropagation(idp));

			result.setIdpDomain((String)map.get("domain"));

			result.setSspiSecurityPackageList((String)map.get("sspisecuritypackagelist"));

			result.setSspiSPN((String)map.get("sspispn"));

			break;
		}

		return result;
	}    

	/**
	 * Matches host and domain ignoring case, port as a number and protocol exactly. When several
	 * definitions match, the last one in the list wins.
	 */
	private ServerDef getServerDef(OMIServerPrincipal osp) 
	throws ServiceException, RemoteException {
		InformationServiceInterface isi = UserContext.getInformationService();
		ServerDef theDef = null;

		List defs = isi.getServerDefs();
		for (Iterator defIt = defs.iterator(); defIt.hasNext();) {
			ServerDef serverDef = (ServerDef)defIt.next();

			// A definition whose port is not numeric throws NumberFormatException here.
			if (serverDef.getHost().equalsIgnoreCase(osp.getHost())
					&& Integer.parseInt(serverDef.getPort()) == osp.getPort()
					&& serverDef.getDomain().equalsIgnoreCase(osp.getDomain())						
					&& serverDef.getProtocol().equals(osp.getProtocol())) {
				// the last matching definition is used
				theDef = serverDef;
			}
		}
		return theDef;
	}

	/////////////////////////////////////
	// Private inner classes
	/////////////////////////////////////
	class GetCredentialPrivilegedAction implements PrivilegedExceptionAction {

		Subject theSubject = null;

		public GetCredentialPrivilegedAction(Subject subject) {
			theSubject = subject;
		}

		/**
		 * Runs with the privileges of this class, not the caller. It turns every PFSCredential
		 * among the subject's private credentials into a SimpleUserIdentity; private credentials
		 * of other types are skipped through the ClassCastException.
		 */
		public Object run() throws Exception {
			// Only the first credential seen becomes the primary identity. The flag is cleared
			// after the first successful conversion, whatever the domain.
			boolean first = true;

			Iterator credIt = theSubject.getPrivateCredentials().iterator();
			while (credIt.hasNext()) {
				try {
					PFSCredential pc = (PFSCredential)credIt.next();
					String pw = null;
					// Passwords are decoded when they are in the encoded form; otherwise
					// SasPasswordEncodingException is thrown and the value is taken as plain text.
					try {
						pw = SasPasswordString.decode(pc
								.getPassword());
					}
					catch (SasPasswordEncodingException spee) {
						pw = pc.getPassword(); // we do not have an encoded
						// password
					}
					SimpleUserIdentity sui = new SimpleUserIdentity(pc
							.getUserId(), pw, pc.getDomain(), first);
					first = false;
					addIdentity(sui);
					// A domain is marked as already read only when a non-blank password came with
					// it. Later calls to getUserCredentialsForDomain then skip the metadata lookup
					// for that domain. A blank password leaves the domain open to a later lookup.
					if (pc.getPassword() != null
							&& pc.getPassword().trim().length() > 0) {
						_domainList.add(pc.getDomain()); // we have credentials
					}
					// for the
					// domain
				}
				catch (ClassCastException ccex) {
					// not the right class
				}
			}

			return null;
		}
	}
    
    class SSPISecurityParams {
	    private String idpMechanism = null;
	    private String idpDomain = null;
	    private String sspiSecurityPackageList = null;
	    private String sspiSPN = null;	
	    private String loginConfigAppName = null;
	    
	    public SSPISecurityParams() {}
	    
	    public String getIdpMechanism() {
	    	return idpMechanism;
	    }
	    public void setIdpMechanism(String idpMechanism) {
	    	this.idpMechanism = idpMechanism;
	    }
	    public String getIdpDomain() {
	    	return idpDomain;
	    }
	    public void setIdpDomain(String idpDomain) {
	    	this.idpDomain = idpDomain;
	    }
	    public String getSspiSecurityPackageList() {
	    	return sspiSecurityPackageList;
	    }
	    public void setSspiSecurityPackageList(String sspiSecurityPackageList) {
	    	this.sspiSecurityPackageList = sspiSecurityPackageList;
	    }
	    public String getSspiSPN() {
	    	return sspiSPN;
	    }
	    public void setSspiSPN(String sspiSPN) {
	    	this.sspiSPN = sspiSPN;
	    }
	    public String getLoginConfigAppName() {
	    	return loginConfigAppName;
	    }
	    public void setLoginConfigAppName(String loginConfigAppName) {
	    	this.loginConfigAppName = loginConfigAppName;
	    }	    
	}
    
	private static class MyConfiguration extends Configuration {
		private static final String _other = "other";

		private String _name;

		private AppConfigurationEntry[] _appConfigurationEntry;

		private MyConfiguration(String name,
				AppConfigurationEntry[] appConfigurationEntry) {
			_name = name;
			_appConfigurationEntry = appConfigurationEntry;
		}

        /**
         * Answers both the configured name and the JAAS fallback name "other" with the same
         * entries; any other name gets null.
         */
        public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
            return (_name.equals(name) || _other.equals(name) ? _appConfigurationEntry
                    : null);
        }

		/**
		 * Entries are fixed at construction, so refresh has nothing to reload.
		 */
		public void refresh() {}
	}
}
