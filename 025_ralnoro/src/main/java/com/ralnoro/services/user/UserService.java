package com.ralnoro.services.user;

import EDU.oswego.cs.dl.util.concurrent.ConcurrentHashMap;
import EDU.oswego.cs.dl.util.concurrent.SyncList;
import EDU.oswego.cs.dl.util.concurrent.WriterPreferenceReadWriteLock;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IPasswordControl;
import com.ralnoro.meta.SASOMI.IPasswordControlHelper;
import com.ralnoro.net.rmi.UnicastRemoteObjectExporter;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.AbstractRemoteService;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceInitializationObject;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.cache.CacheStatistics;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerVersionException;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.LoginInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.logging.util.LoggerMonitor;
import com.ralnoro.services.security.AuthenticationServiceInterface;
import com.ralnoro.services.security.Authenticator;
import com.ralnoro.services.security.LoginCallbackHandler;
import com.ralnoro.services.security.RemoteCallbackHandler;
import com.ralnoro.services.security.SecurityUtil;
import com.ralnoro.services.security.login.PFSCredential;
import com.ralnoro.services.security.login.PFSPrincipal;
import com.ralnoro.services.util.JMXAgent;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.ChainedException;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.rmi.server.RemoteStub;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.login.AppConfigurationEntry;

import org.apache.log4j.Logger;
import org.apache.log4j.MDC;

public class UserService
extends AbstractRemoteService
implements UserServiceInterface{
    /* --------------- data ----------------------------------------*/
    private static final String  USERSVC_CONTEXT          = "com.ralnoro.services.user.UserService";
    private static final String  REPOS_URL_LDAP           = "ldap:";
    private static final String  REPOS_URL_OMI            = "omi:";
    private final String         MONITOR_LABEL_TYPE       = RB.getStringResource("UserService.monitorlabeltype.txt");
    private final String         MONITOR_LABEL_STATUS     = RB.getStringResource("UserService.monitorlabelstatus.txt");
    private final String         MONITOR_LABEL_UID        = RB.getStringResource("UserService.monitorlabeluid.txt");
    private final String         MONITOR_LABEL_DOMAIN     = RB.getStringResource("UserService.monitorlabeldomain.txt");
    private final String         MONITOR_LABEL_MESSAGE    = RB.getStringResource("UserService.monitorlabelmessage.txt");
    private final String         MONITOR_LABEL_CLIENT     = RB.getStringResource("UserService.monitorlabelclient.txt");
    private final String         MONITOR_LABEL_APP        = RB.getStringResource("UserService.monitorlabelapp.txt");
    private final String         MONITOR_VALUE_LOGIN      = RB.getStringResource("UserService.monitorvaluelogin.txt");
    private final String         MONITOR_VALUE_FAILURE    = RB.getStringResource("UserService.monitorvaluefailure.txt");
    private final String         MONITOR_VALUE_SUCCESS    = RB.getStringResource("UserService.monitorvaluesuccess.txt");
    //init value constants
    private static final int     USERMAP_INIT_VALUE       = 128;
    private static final int     HOSTLIST_INIT_VALUE      = 32;
    private static final int     GROUPLIST_INIT_VALUE     = 8;
    private static final int     EMPTYLIST_INIT_VALUE     = 1;
    private static final int     EXCEPTIONLIST_INIT_VALUE = 4;

    private Map                  _users                   = new ConcurrentHashMap(USERMAP_INIT_VALUE);
    private Map                  _name2Key                = new ConcurrentHashMap(USERMAP_INIT_VALUE);
    private Map                  _userMap                 = new ConcurrentHashMap(USERMAP_INIT_VALUE);
    private boolean              _allowGroupLogins        = false;

    private Map                  _profDefs;
    private boolean              _destroyed;

    private String               _mbeanObjectName;
    private JMXAgent             _agent;
    private Map                  _failures;
    private int                  _failureCount, _loginCount;
    private long                 _createTime;
    private List                 groupList;

    /*------------- static members ----------------------*/

    private static UserServiceInterface        _service                       = null;
    
    private static LoggingServiceInterface     logService                     = null;
    /* ------------- class members ---------------------------------*/
    private String                             _groupBase;
    private String                             _credBase;
    private String                             _domain;
    private LoggerInterface                    _logger;
    private LoggerMonitor                      _systemMonitorLogger;
    private RemoteCallbackHandler              _handler;
    private long                               _profileRefresh;



    
    /**
     * Returns an InformationService instance if available; otherwise a ServiceException is thrown.
     * 
     */
    public static InformationServiceInterface getInformationService() throws ServiceException {
        InformationServiceInterface informationService = null;

        // Lookup of a avail InformationService instance.
        try {
            informationService = (InformationServiceInterface) com.ralnoro.services.discovery.DiscoveryService
            .defaultInstance()
            .findService(
                new com.ralnoro.services.discovery.ServiceTemplate(
                        new Class[] { com.ralnoro.services.information.InformationServiceInterface.class },
                        null));

            // A general ServiceException which encapsulates any exception during the discovery.
        } catch (com.ralnoro.services.ServiceException t) {
            informationService = null;

            // A remote exception is only thrown if the InformationServices cannot be reached.
        } catch (RemoteException t) {
            informationService = null;
        }

        // If the InformationService instance cannot be found a useful exception is thrown.
        if (informationService == null) {
            throw new com.ralnoro.services.ServiceException(RB.getStringResource("UserContext.nostprserv.ex.txt"));
        }
        return informationService;
    }

    
    
    /**
     * Initializes the UserService from the provided initObject.
     * 
     * @param initObject
     *            Initialization object
     * @see com.ralnoro.services.user.UserServiceInitObject
     */
    public void initialize(UserServiceInitObject initObject) {
        if (initObject == null) {
            throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.nullConfig.ex.txt"));
        }

        UserIdentityInterface ident;
        _destroyed = false;
        // The profile definitions are copied into a new map, so the clear() in destroy() does not
        // touch the init object's own map.
        _profDefs = new HashMap(initObject.getProfiles());
        _groupBase = initObject.getGroupBase();
        _credBase = initObject.getCredentialBase();
        _domain = initObject.getDomain();
        _failures = new HashMap(5);
        _createTime = System.currentTimeMillis();
        UserContext.setUserService(this);
        Iterator it = initObject.getUsers();

        while (it.hasNext()) {
            ident = (UserIdentityInterface) it.next();

            try {
                String uid = (String) ident.getPrincipal();
                String password = (String) ident.getCredential();
                String domain = ident.getDomain();
                UserContextInterface userContext = null;

                try {
                    // Predefined users are signed on like any other login, with "localhost" as the
                    // client source and this class name as the application source.
                    userContext = newUser(uid, password, domain, "localhost", this.getClass()
                            .getName());
                } catch (UserInitializationException uiex) {
                    // in the case of a user initialization exception, keep the user it carries.
                    userContext = uiex.getUser();
                } catch (com.ralnoro.services.ServiceException t) {
                    ChainedException.printStackTrace(t, System.out, true);
                }

                //each predefined user needs a key otherwise, the userservice will not maintain a
                // reference to the user
                if (userContext != null) {
                    // The uid is used as the key, so a predefined user can later be found with
                    // getUser(uid).
                    userContext.setKey(uid);
                    setUser(userContext);
                }
            } catch (RemoteException ex) {
                try {
                    logMessage(30000, "", USERSVC_CONTEXT, ex);

                } catch (RemoteException ex2) {
                    ex2.printStackTrace(System.out);
                }
            }
        }

        // Read the profile refresh system property with privileges; an unset or invalid value
        // results in -1.
        PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
            public Object run() throws Exception {
                return System.getProperty("com.ralnoro.services.user.ProfileRefresh");
            }
        };
        try {
            String refreshString = (String) AccessController.doPrivileged(action);
            try {
                // An unset property gives a null string, and parseLong(null) throws
                // NumberFormatException, so both an unset and a non-numeric value end up as -1.
                _profileRefresh = Long.parseLong(refreshString);
            } catch (NumberFormatException nfex) {
                _profileRefresh = -1L;
            }
        } catch (PrivilegedActionException pae) {
            Throwable t = pae.getCause();
            try {
                logMessage(30000, RB.getStringResource("UserService.getProfileRefreshProperty.ex.txt"),
                        USERSVC_CONTEXT, t);
            } catch (RemoteException rex) {
                System.err.println(RB.getStringResource("UserService.remoteLogger.ex.txt"));
            }
        }

    }

    /**
     * Configures the UserService from the configuration object.
     * <p>
     * If the configuration provides an initialization object, that object is used. Otherwise an
     * initialization object is created from it.
     * 
     * @param serviceConfiguration
     *            A configuration.
     * @throws com.ralnoro.services.ServiceException
     * @throws RemoteException
     * @see com.ralnoro.services.user.UserServiceInitObject
     */
    public void configure(ServiceConfigurationInterface serviceConfiguration) throws RemoteException, com.ralnoro.services.ServiceException {
        super.configure(serviceConfiguration);
       
        Object initObject = serviceConfiguration.getInitializationObject();
        UserServiceInitObject userServiceInitObject = null;
        try {
            // The configuration may hand over a UserServiceInitObject directly. Otherwise it must
            // be a ServiceInitializationObject that can build one through UserServiceInitializer.
            // Anything else is reported as an InitializationException.
            userServiceInitObject = (UserServiceInitObject) initObject;
        } catch (ClassCastException e) {
            try {
                userServiceInitObject = (UserServiceInitObject) ((ServiceInitializationObject) initObject)
                        .getConfiguration(new UserServiceInitializer());
            } catch (ClassCastException cce) {
                throw new InitializationException(Message.format(RB.getResources(),
                        "IllegalArgument.config.ex.fmt.txt", initObject));
            }
        }
        initialize(userServiceInitObject);
    }

    /**
     * Prepares the UserService for discard.
     * <p>
     * Destroys all known user contexts, clears the internal maps and unregisters the MBean.
     * <code>super.destroy()</code> is always called.
     * 
     * @throws com.ralnoro.services.ServiceException
     * @throws java.rmi.RemoteException
     */
    public void destroy() throws com.ralnoro.services.ServiceException, RemoteException {
        // The flag is set before any cleanup, so a second or re-entrant call returns at once
        // instead of tearing down twice.
        if (_destroyed) { return; }
        _destroyed = true;
        UserContext.setUserService(null);

        try {
            short serviceState = getServiceState();

            // Fields and maps are cleared only while the service is not yet deactivated. The MBean
            // unregistration and super.destroy() below run in every case.
            if (!ServiceState.isStateDeactivated(serviceState)) {
                _service = null;
                _credBase = null;
                _handler = null;
                _domain = null;
                _groupBase = null;

                if (_users != null) {
                    _users.clear();
                }

                try {
                    Collection users = _userMap.values();
                    // The user contexts are copied to an array first, so destroying a user, which
                    // may remove entries from _userMap, does not disturb the iteration.
                    Object[] userArray = users.toArray();
                    int i;
                    for (i = 0; i < userArray.length; i++) {
                        UserContextInterface uci = (UserContextInterface) userArray[i];
                        if (!uci.isDestroyed()) {
                            uci.destroy();
                        }
                    }

                } finally {
                    // _userMap is cleared in a finally block, so it ends up empty even if
                    // destroying one of the users throws.
                    _userMap.clear();
                }

                if (_name2Key != null) {
                    _name2Key.clear();
                }

                if (_profDefs != null) {
                    _profDefs.clear();
                }

                _logger = null;
                _systemMonitorLogger = null;
                logService = null;
            }

            if (_agent != null && _mbeanObjectName != null && _agent.isMBeanEnabled(_mbeanObjectName)) {
                _agent.unregisterMBean(_mbeanObjectName);
            }
        } finally {
            super.destroy();
        }
    }

    private UserService(ServiceConfigurationInterface serviceConfiguration, DiscoveryServiceInterface discoveryService) throws com.ralnoro.services.ServiceException {
        super(discoveryService);
      
        if (serviceConfiguration == null) {
            throw new IllegalArgumentException();
        }
        SSLRMISocketFactories sslRMISocketFactories = SSLRMISocketFactories.getInstance();
        Class theClass = UserService.this.getClass();
        // The service is exported over RMI with the SSL socket factories and port configured for
        // this class. A port of 0 is passed as the default to getPortForClass.
        setRemoteableExporter(new UnicastRemoteObjectExporter(this, 
                sslRMISocketFactories.getPortForClass(0, theClass),
                sslRMISocketFactories.getRMIClientSocketFactoryForClass(theClass),
                sslRMISocketFactories.getRMIServerSocketFactoryForClass(theClass),
                true));
        
        // logService is static and is looked up in setService before this constructor runs. When
        // that lookup failed to yield a service, _logger and _systemMonitorLogger stay null, and
        // every log call in this class checks for that.
        if (logService != null) {
            try {
            	_logger = logService.getLogger(USERSVC_CONTEXT);
            	_systemMonitorLogger = new LoggerMonitor(logService
                    .getLogger("ApplicationMonitor.UserService"));
            } catch (RemoteException e) {
            	Logger.getLogger(UserService.class).error(e);
            } 
        }
        
        try {
            // configure() runs inside the constructor, so initialize() has already filled the maps
            // before the instance is published through _service.
            configure(serviceConfiguration);
        } catch (RemoteException e) {
            throw new com.ralnoro.services.ServiceException(e, RB.getStringResource("UserService.configure.ex.txt"));
        }
        
        try {
            _agent = JMXAgent.getInstance();

            if (_agent != null) {
                _mbeanObjectName = Names.getObjectName("UserService", this);

                if (_agent.isMBeanEnabled(_mbeanObjectName)) {
                    UserServiceMBean mbean = new UserServiceMBean();
                    // The MBean is registered only when the JMX agent reports that name as
                    // enabled. destroy() repeats the same check before it unregisters.
                    _agent.registerMBean(mbean, _mbeanObjectName, true);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.RemoteServiceInterface#getServiceProxy()
     */
    public final RemoteServiceInterface getServiceProxy() {
        RemoteServiceInterface proxy = null;
        try {
            proxy = new UserServiceProxy(_service);
        } catch (InitializationException e) {
            proxy = null;
        }
        return proxy;

    }

    /**
     * Creates a new UserService based on what is provided in the configuration. If the UserService
     * has already been created, then a reference to that UserService is returned.
     * 
     * @param serviceConfiguration
     *            Contains the information that tells how to configure the service.
     * @param discoveryService
     *            Service that is used to find other services.
     * @throws com.ralnoro.services.ServiceException
     * @see #initialize
     * @see #configure
     * @see com.ralnoro.services.user.UserServiceInitObject
     */
    
    public static UserServiceInterface getInstance(ServiceConfigurationInterface serviceConfiguration, DiscoveryServiceInterface discoveryService) throws com.ralnoro.services.ServiceException {
        setService(serviceConfiguration, discoveryService);
        if(_service == null) {
            throw new com.ralnoro.services.ServiceException(RB.getStringResource("UserService.unableToObtainService.ex.txt"));
        }
        return _service;
    }
    
    /**
     * This is synchronized on the class, so concurrent getInstance calls create at most one
     * UserService. Later callers reuse _service and only get a warning logged, and their
     * configuration is ignored.
     */
    private final static synchronized void setService(ServiceConfigurationInterface serviceConfiguration, DiscoveryServiceInterface discoveryService) throws com.ralnoro.services.ServiceException {
      if (logService == null) {
          try {
              logService = (LoggingServiceInterface) discoveryService.findService(
                      new ServiceTemplate(new Class[] { LoggingServiceInterface.class }));
          } catch (RemoteException e) {
              throw new com.ralnoro.services.ServiceException(e, RB.getStringResource("UserService.nologgingservice.ex.txt"));
          } 
      }
      if (_service == null) { // If the UserService is already available, use it.
          UserService service = new UserService(serviceConfiguration, discoveryService);
          // _service is assigned before the discovery binding. If the binding fails, destroy() is
          // called on the new instance and the creation error is thrown.
          _service = service;
          try {
              service.bindToDiscoveryService();
          } catch (com.ralnoro.services.ServiceException e) {
              if (service != null) {
                  try {
                      service.destroy();
                  } catch (RemoteException re) {
                      if (logService != null) {
                      	try {
							logService.getLogger(USERSVC_CONTEXT)
								.error(RB.getStringResource(
								    "UserService.destroy.ex.txt"), re);
						} catch (RemoteException e1) {}
                      }
                  }

              }

              throw new com.ralnoro.services.ServiceException(e, RB.getStringResource("UserService.unabletocreate.ex.txt"));
          }
      } else { // A UserService is available.
          if (logService != null) {
          	try {
				logService.getLogger(USERSVC_CONTEXT)
					.warn(RB.getStringResource(
				    "UserService.alreadyConfigured.ex.txt"));
			} catch (RemoteException e) {}
          }
      }
    }


    /**
     * Sets a user in the userservice.
     * <p>
     * In setUser(); it is assumed that after a call to getUser(); was performed, the following
     * sequence happens: user associated data is modified, and setUser(); is called to reflect those
     * changes.
     * 
     * @see #getUser
     * @throws java.rmi.RemoteException
     */

    public void setUser(UserContextInterface user) throws RemoteException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }
        UserContextInterface uci = user;
        // A caller may pass a remote stub. When a local context with the same unique id is already
        // registered, that local context is stored instead, so the maps keep the local object
        // rather than the stub.
        if (user instanceof RemoteStub) {
            String uid = user.getUniqueId();
            UserContextInterface u =  (UserContextInterface) _userMap.get(uid);
            if (u != null) {
                uci = u;
            }
        }

        // _users maps key to context. _name2Key maps a user name either to one key String or, once
        // a second user with the same name is set, to a synchronized List of keys.
        _users.put(uci.getKey(), uci);
        String name = uci.getName();

        // A context without a name is reachable only by its key.
        if (name == null) { return; }
        Object o1 = null;

        // now, get id instance from name2key
        o1 = (Object) _name2Key.get(name);

        if (o1 == null) {
            _name2Key.put(name, uci.getKey());

        } else {
            if (o1 instanceof List) {
                if (!((List) o1).contains(uci.getKey())) {
                    ((List) o1).add(uci.getKey());
                }

            } else if (!o1.equals(uci.getKey())) {
                // This is the second key for the same name, so the single String entry is promoted
                // to a list that holds both the old key and the new one.
                List a = new SyncList(new ArrayList(USERMAP_INIT_VALUE), new WriterPreferenceReadWriteLock());
                a.add(o1);
                a.add(uci.getKey());
                _name2Key.put(name, a);
            }
        }
    }

    /**
     * Notifies the user service that a user has been destroyed
     * 
     * @param user
     *            UserContextInterface
     * @throws ServiceException
     *             , RemoteException
     */
    public void userDestroyed(UserContextInterface user) throws com.ralnoro.services.ServiceException, RemoteException {
        // The context is removed from all three maps. A name entry that is a list loses only this
        // key, and the entry itself is dropped once the list becomes empty.
        String uniqueId = user.getUniqueId();
        _userMap.remove(uniqueId);

        // remove the entry in _name2Key
        String key = user.getKey();
        String name = user.getName();
        if (name != null) {
            Object o1 = _name2Key.get(name);
            if (o1 != null) {
                if (o1 instanceof List) {
                    if (((List) o1).remove(key)) {
                        if (((List) o1).size() == 0) {
                            _name2Key.remove(name);
                        }
                    }
                } else {
                    // A single-key entry is removed without checking that it holds this user's
                    // key.
                    _name2Key.remove(name);
                }
            }
        }

        // remove the entry in _users
        if (_users.get(key) != null) {
            _users.remove(key);
        }
    }

    /**
     * Removes the user from the <code>UserService</code>.
     * 
     * @param user
     *            User to remove.
     */
    public boolean removeUser(UserContextInterface user) throws RemoteException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }
        String key = user.getKey();
        String name = user.getName();
        // Same bookkeeping as userDestroyed, except that _userMap is left alone. The return value
        // reports only whether the key was present in _users.
        Object o = (name == null) ? null : _name2Key.get(name);
        if (o != null) {
            if (o instanceof List) {
                if (((List) o).remove(key)) {
                    if (((List) o).size() == 0) {
                        _name2Key.remove(name);
                    }
                }
            } else {
                _name2Key.remove(name);
            }
        }
        Object remo = null;
        remo = _users.remove(key);

        if (remo != null) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Retrieves a user specified by its key, name or unique id.
     * <P>
     * The lookup is made first by key, then by name, and finally by unique id.
     * 
     * @param user
     *            The user's key, name or unique id
     * @return A UserContextInterface object that contains the user's information, or
     *         <code>null</code> if no such user is known.
     */
    public UserContextInterface getUser(String user)  throws RemoteException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }
        return getUser(null, user);

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.user.UserServiceInterface#getUser(java.lang.String)
     */
    public UserContextInterface getUser(UserContextInterface privUser, String user) throws RemoteException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }
        // The permission check runs against privUser. When privUser is null, it is handed to
        // SecurityUtil as is.
        UserContextPermission ucp = new UserContextPermission(user, "read");

        SecurityUtil.checkPermission(privUser, ucp);

        // Destroyed contexts are purged first, so a lookup never returns a user that has already
        // been destroyed.
        cleanUsers();

        if (_logger != null && _logger.isDebugEnabled(USERSVC_CONTEXT)) {
            _logger.debug("Retrieving user with key " + user, USERSVC_CONTEXT);
        }
        UserContextInterface uci = null;
        // The lookup order is: key in _users, then user name through _name2Key, then unique id in
        // _userMap.
        uci = (UserContextInterface) _users.get(user);

        if (uci != null) {
            if (_logger != null && _logger.isDebugEnabled(USERSVC_CONTEXT)) {
                _logger.debug("Returning user " + uci.getUniqueId() + " -> " + uci.getName());
            }
            return uci;
        }

        Object o = null;

        // test if the access was by name
        o = _name2Key.get(user);

        if (o != null) {
            if (!(o instanceof List)) {
                String key = (String) o;
                uci = (UserContextInterface) _users.get(key);
                if (_logger != null && _logger.isDebugEnabled(USERSVC_CONTEXT)) {
                    _logger.debug("Returning user " + uci.getUniqueId() + " -> " + uci.getName());
                }
                return uci;
            } else {
                if (((List) o).size() > 0) {
                    String key = null;

                    // return the first
                    key = (String) ((List) o).get(0);
                    uci = (UserContextInterface) _users.get(key);
                    if (_logger != null && _logger.isDebugEnabled(USERSVC_CONTEXT)) {
                        _logger.debug("Returning user " + uci.getUniqueId() + " -> " + uci.getName());
                    }
                    return uci;
                }
            }
        }

        // if not found in _users, look in _userMap
        uci = (UserContextInterface) _userMap.get(user);
        if (uci != null) {
            if (_logger != null && _logger.isDebugEnabled(USERSVC_CONTEXT)) {
                _logger.debug("Returning user " + uci.getUniqueId() + " -> " + uci.getName());
            }
        }
        return uci;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.user.UserServiceInterface#newUserIdentity(java.lang.Object,
     *      java.lang.Object, java.lang.String, java.lang.String)
     */
    public UserIdentityInterface newUserIdentity(Object principal, Object credential, String domain,
            String mechanism) throws RemoteException, com.ralnoro.services.ServiceException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }
        UserIdentityInterface id;

        // Only the "simple" mechanism (compared without regard to case) is supported. Any other
        // mechanism gives null, not an exception.
        if ("simple".equalsIgnoreCase(mechanism)) {
            id = new SimpleUserIdentity((String) principal, (String) credential, domain);
        } else {
            return null;
        }

        return id;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.user.UserServiceInterface#getProfileDefinition(java.lang.String)
     */
    public ProfileDomain getProfileDefinition(String application)
            throws com.ralnoro.services.ServiceException, RemoteException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }
        return (ProfileDomain) _profDefs.get(application);
    }

    /**
     * Loads a user profile for a given application.
     * <p>
     * This loads a user's profile data for the specified application. A null application is
     * treated as "global". If no profile definition exists for the application, the "default"
     * definition is used; if neither exists an exception is thrown. The data for the application
     * is then loaded into the corresponding object.
     * 
     * @param user
     *            context containing the user to load the profile for
     * @param application
     *            name of the application to load the profile for
     * @throws ServiceException
     *             , RemoteException
     * @return ProfileInterface
     */
    public ProfileInterface loadProfile(UserContextInterface user, String application)
            throws RemoteException, com.ralnoro.services.ServiceException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }
        return loadProfile(null, user, application);
    }

    /*
     * (non-Javadoc) The difference between this method and the above one is that this one uses the
     * privileged user's repositories to access the profile data. The above one is a simplified
     * version of this which uses the user's own repositories.
     * 
     * @see
     * com.ralnoro.services.user.UserServiceInterface#loadProfile(com.ralnoro.services.user.UserContext,
     *      com.ralnoro.services.user.UserContext, java.lang.String)
     */
    public ProfileInterface loadProfile(UserContextInterface privUser,
            UserContextInterface user, String application) throws RemoteException,
            com.ralnoro.services.ServiceException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }
        ProfileInterface poi = null;

        // When privUser is null, the user's own repositories are used to read the profile.
        if (user == null) { return null; }

        if (privUser == null) {
            privUser = user;
        }

        try {
            // A profile that is already present and loaded is returned without touching the
            // repositories. A ServiceException here only means that there is no such profile yet.
            poi = user.getProfile().getProfile(application);
            if (poi != null) {
                //already loaded
                if(poi.isLoaded()) {
                    return poi;
                }
            }
        } catch (com.ralnoro.services.ServiceException ex) {
            // means that we could not find a profile
        }

        String applicationName = application;

        if (applicationName == null) {
            // A null application is looked up as "global", but the profile itself is created and
            // registered under the original, possibly null, application name.
            applicationName = "global";
        }

        Iterator keys = _profDefs.keySet().iterator();
        while (keys.hasNext()) {
            logFormat(10000, USERSVC_CONTEXT,
                    RB.getResources(), "UserService.profdef.ex.fmt",
                    keys.next());
        }

        ProfileDomain pd = getProfileDomain(applicationName);
        
        logFormat(10000, USERSVC_CONTEXT,
                RB.getResources(), "UserService.profload.ex.fmt",
                user.getName(), applicationName, pd.getClassName());
        poi = makeProfile(application, pd);
        Iterator reps = privUser.getRepositories().iterator();
        boolean found_repos = false;

        while (reps.hasNext()) {
            RepositoryInterface rep = (RepositoryInterface) reps.next();

            // The profile is loaded from every repository whose URL begins with the definition's
            // URL, so more than one repository may contribute.
            if (URIUtil.url1StartsWithUrl2(rep.getUrl(), pd.getUrl()) != null) {
                found_repos = true;
                poi.load(rep.getIdentity(), user, rep, pd);
            }
        }

        // If no repository of privUser matches, the method fails instead of returning an empty
        // profile.
        if (!found_repos) {
            logFormat(20000, USERSVC_CONTEXT,
                    RB.getResources(), "UserService.profres.ex.fmt",
                    privUser.getName(), pd.getUrl(), applicationName);
            throw new com.ralnoro.services.ServiceException(Message.format(RB.getResources(),
                    "UserService.profres.ex.fmt",
                    privUser.getName(), pd.getUrl(), applicationName));
        }

        ProfileInterface p = user.getProfile();
        // The loaded profile is attached to the user's profile, so the early return above finds it
        // on the next call.
        p.addProfile(application, poi, false);
        return poi;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.user.UserServiceInterface#getProfile(com.ralnoro.services.user.PersonInterface,
     *      java.lang.String)
     */
    public ProfileInterface getProfile(PersonInterface person, String application)
            throws com.ralnoro.services.ServiceException, RemoteException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }
        if (person == null) { return null; }

        if (application == null) {
            application = "global";
        }

        ProfileDomain pd = getProfileDomain(application);

        ProfileInterface poi = makeProfile(application, pd);

        if (poi == null) { return null; }
        poi.load(person, person.getRepository().getUserContext(), person.getRepository(), pd);

        return poi;

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.user.UserServiceInterface#createProfile(com.ralnoro.services.user.UserContext,
     *      java.lang.String)
     */
    public ProfileInterface createProfile(UserContextInterface user, String application)
            throws com.ralnoro.services.ServiceException, RemoteException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }
        if (user == null) { throw new com.ralnoro.services.ServiceException(
                RB.getStringResource("UserService.nullctx.ex.txt")); }

        // Unlike loadProfile, creating a profile requires an explicit application name; there is
        // no fallback to "global".
        if (application == null) { throw new com.ralnoro.services.ServiceException(
                RB.getStringResource("UserService.invalidapp.ex.txt")); }

        return createProfile(null, user, application);
    }

    /*
     * (non-Javadoc) as per loadProfile, this method uses the privileged user's repositories to
     * create the profile.
     * 
     * @see com.ralnoro.services.user.UserServiceInterface#createProfile(com.ralnoro.services.user.UserContext,
     *      com.ralnoro.services.user.UserContext, java.lang.String)
     */
    public ProfileInterface createProfile(UserContextInterface privUser,
            UserContextInterface user, String application) throws com.ralnoro.services.ServiceException,
            RemoteException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }

        if (user == null) { throw new com.ralnoro.services.ServiceException(
                RB.getStringResource("UserService.nullctx.ex.txt")); }

        if (application == null) { throw new com.ralnoro.services.ServiceException(
                RB.getStringResource("UserService.invalidapp.ex.txt")); }

        logFormat(10000, USERSVC_CONTEXT,
                RB.getResources(), "UserService.creatprofile.msg.fmt.txt",
                user.getName(), application);

        if (privUser == null) {
            privUser = user;
        }

        String applicationName = application;

        ProfileDomain pd = getProfileDomain(applicationName);

         logFormat(10000,
         USERSVC_CONTEXT,
         RB.getResources(),
         "UserService.fndprofdef.msg.fmt.txt",
         applicationName);

        ProfileInterface poi = makeProfile(application, pd);

        Iterator reps = privUser.getRepositories().iterator();
        boolean found_repos = false;
        while (reps.hasNext()) {
            RepositoryInterface rep = (RepositoryInterface) reps.next();

            // Creation needs an exact URL match. This is stricter than the prefix match that
            // loadProfile uses.
            if (rep.getUrl().equals(pd.getUrl())) {
                found_repos = true;
                logFormat(10000,
                USERSVC_CONTEXT,
                RB.getResources(),"UserService.profcrtinrepos.msg.fmt.txt",
                rep.getUrl(), applicationName);
                poi.create(rep.getIdentity(), user, rep, pd);
            }
        }

        if (!found_repos) {
            logFormat(20000, USERSVC_CONTEXT,
                    RB.getResources(), "UserService.profres.ex.fmt",
                    privUser.getName(), pd.getUrl(), applicationName);
            throw new com.ralnoro.services.ServiceException(Message.format(RB.getResources(),
                    "UserService.profres.ex.fmt",
                    privUser.getName(), pd.getUrl(), applicationName));
        }

        ProfileInterface p = user.getProfile();
        p.addProfile(application, poi, false);

        return poi;
    }

    /**
     * Falls back to the "default" definition when the application has none. It throws only when
     * neither definition exists.
     */
    private ProfileDomain getProfileDomain(String applicationName)
            throws com.ralnoro.services.ServiceException {
        ProfileDomain result = null;

        // try to find the application, or else the default
        result = (ProfileDomain) _profDefs.get(applicationName);

        if (result == null) {
            result = (ProfileDomain) _profDefs.get("default");
            if (result == null) { throw new com.ralnoro.services.ServiceException(Message.format(
                    RB.getResources(), "UserService.noprofileconfig.ex.fmt.txt",
                    applicationName)); }
        }

        return result;
    }

    /**
     * The class named by the definition is loaded through this class's loader and needs a public
     * constructor that takes the application name as a String. Every reflection failure is wrapped
     * in a ServiceException.
     */
    private ProfileInterface makeProfile(String application, ProfileDomain pd)
            throws com.ralnoro.services.ServiceException {
        ProfileInterface poi = null;
        try {
            ClassLoader cl = this.getClass().getClassLoader();

            Class objectClass = cl.loadClass(pd.getClassName());

            Constructor ctor = null;
            Class[] ctorArgs = { String.class };

            ctor = objectClass.getConstructor(ctorArgs);

            if (ctor != null) {
                Object[] ctorParms = { application };
                poi = (ProfileInterface) ctor.newInstance(ctorParms);
            }

        } catch (InvocationTargetException t) {
            throw new com.ralnoro.services.ServiceException(t, t.getMessage());
        } catch (ClassNotFoundException t) {
            throw new com.ralnoro.services.ServiceException(t, t.getMessage());
        } catch (NoSuchMethodException t) {
            throw new com.ralnoro.services.ServiceException(t, t.getMessage());
        } catch (InstantiationException t) {
            throw new com.ralnoro.services.ServiceException(t, t.getMessage());
        } catch (IllegalAccessException t) {
            throw new com.ralnoro.services.ServiceException(t, t.getMessage());

        }
        return poi;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.user.UserServiceInterface#loadUserCredentials(com.ralnoro.services.user.UserContext)
     */
    public void loadUserCredentials(UserContextInterface user)
            throws com.ralnoro.services.ServiceException, RemoteException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }
        loadUserCredentials(null, user);
    }

    /*
     * (non-Javadoc) As per loadProfile, this method searches the repositories of the privileged
     * user for the credentials of an existing user context.
     * 
     * @see com.ralnoro.services.user.UserServiceInterface#loadUserCredentials(com.ralnoro.services.user.UserContext,
     *      com.ralnoro.services.user.UserContext)
     */
    public void loadUserCredentials(UserContextInterface privUser, UserContextInterface user)
            throws com.ralnoro.services.ServiceException, RemoteException {

        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }
        if (user == null) { return; }

        if (privUser == null) {
            privUser = user;
        }
        ProfileInterface profile = user.getProfile();

        String userDn = null;

        try {
            // The "dn" attribute of the global profile is what decides whether the LDAP logins are
            // searched. It is read with a null application.
            userDn = (String) profile.getAttribute(null, "dn");
        } catch (com.ralnoro.services.ServiceException svcex) {
            userDn = null;
        }

        // groupList is an instance field that the recursive getGroups fills. It is reset here
        // before the LDAP passes, so groups from an earlier call are not carried over.
        synchronized (this) {
            groupList = new ArrayList(GROUPLIST_INIT_VALUE);

            if (userDn != null) {
                Iterator repos = privUser.getRepositories().iterator();

                while (repos.hasNext()) {
                    RepositoryInterface repo = (RepositoryInterface) repos.next();
                    getLoginsFromLDAP(user, repo);
                }
            }
        }

        Iterator repos = privUser.getRepositories().iterator();

        while (repos.hasNext()) {
            RepositoryInterface repo = (RepositoryInterface) repos.next();
            // The OMI repositories are searched for every user. Each method returns at once for
            // repositories of the other URL scheme.
            getLoginsFromOMR(user, repo);
        }
    }

    private void getLoginsFromOMR(UserContextInterface user, RepositoryInterface ri)
            throws com.ralnoro.services.ServiceException, RemoteException {
        String repoUrl = ri.getUrl();

        // Only repositories whose URL starts with "omi:" hold Login objects for this search.
        if (!repoUrl.startsWith(REPOS_URL_OMI)) { return; }

        try {
            String uid = ri.getPrincipal();
            // Every Login whose UserID equals the repository principal becomes one more identity
            // on the user context.
            Filter loginFilter = new Filter("UserID", 0, uid);
            loginFilter.setType("Login");
            Iterator loginItor = ri.search(loginFilter).iterator();

            while (loginItor.hasNext()) {
                LoginInterface login = (LoginInterface) loginItor.next();
                String pw = login.getPassword();

                String domainName = null;

                try {
                    domainName = login.getDomain();
                } catch (RemoteException ex) {
                    // A failure to read the domain is logged, and the identity is still added with
                    // a null domain.
                    logMessage(10000, "", USERSVC_CONTEXT, ex);
                }

                SimpleUserIdentity ident = new SimpleUserIdentity(uid, pw, domainName);
                user.addIdentity(ident);
            }
        } catch (com.ralnoro.services.ServiceException svcex) {
            logMessage(10000, "", USERSVC_CONTEXT, svcex);
        }
    }

    private void getLoginsFromLDAP(UserContextInterface user, RepositoryInterface ri)
            throws com.ralnoro.services.ServiceException, RemoteException {
        String repoUrl = ri.getUrl();

        // Only "ldap:" repositories are searched. The principal is taken to be the user's DN.
        if (!repoUrl.startsWith(REPOS_URL_LDAP)) { return; }
        String userDn = ri.getPrincipal();
        try {
            // getGroups fills groupList with every group the user belongs to, directly or through
            // nested groups.
            getGroups(ri, userDn);

            // now, build the filter
            Iterator grpItor = groupList.iterator();

            Filter loginFilter = new Filter();
            FilterComponent comp = new FilterComponent();

            // A login matches when it references, or lists as an allowed client, either the user's
            // DN or the DN of any of those groups.
            comp.addComponent(new FilterComponent(
                    "sasreferencedn", 0, userDn));
            comp.addComponent(new FilterComponent(
                    "sasallowedclientdn", 0, userDn));

            while (grpItor.hasNext()) {
                String nextGroup = (String) grpItor.next();
                comp.addComponent(new FilterComponent(
                        "sasreferencedn", 0, nextGroup));
                comp.addComponent(new FilterComponent(
                        "sasallowedclientdn", 0, nextGroup));
            }
            comp.setAggregation(1);
            loginFilter.setType("saslogin");
            loginFilter.setLdapBase(_credBase);
            loginFilter.setFilterComponent(comp);

            Iterator loginItor = ri.search(loginFilter).iterator();
            while (loginItor.hasNext()) {
                LoginInterface entity = (LoginInterface) loginItor.next();

                String uid = entity.getUserId();
                String pw = entity.getPassword();
                String plainPw = null;
                try {
                    // Stored passwords are decoded when they are in the encoded form. A value that
                    // cannot be decoded is used as it stands.
                    plainPw = SasPasswordString.decode(pw);

                } catch (SasPasswordEncodingException spee) {
                    plainPw = pw;
                }
                String domain = entity.getDomain();

                SimpleUserIdentity ident = new SimpleUserIdentity(uid, plainPw, domain);

                user.addIdentity(ident);
            }
        } catch (com.ralnoro.services.ServiceException svcex) {

        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.user.UserServiceInterface#getGroups(com.ralnoro.services.user.UserContext)
     */
    public List getGroups(UserContextInterface user) throws com.ralnoro.services.ServiceException,
            RemoteException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }
        // A null user gets an empty list, not null.
        if (user == null) { return new ArrayList(EMPTYLIST_INIT_VALUE); }
        List result = new ArrayList(GROUPLIST_INIT_VALUE);

        ProfileInterface profile = user.getProfile();

        String userDn = (String) profile.getAttribute(null, "dn");

        Iterator repos = user.getRepositories().iterator();

        while (repos.hasNext()) {
            RepositoryInterface repo = (RepositoryInterface) repos.next();

            String repoUrl = repo.getUrl();

            if (repoUrl.startsWith(REPOS_URL_LDAP)) {
                // For LDAP repositories, the repository principal replaces the "dn" profile
                // attribute as the starting point of the group walk.
                userDn = repo.getPrincipal();

                // groupList is reset for each LDAP repository, so groups from one directory are
                // not fetched from another.
                List repoGroups;
                synchronized (this) {
                    groupList = new ArrayList(GROUPLIST_INIT_VALUE);
                    getGroups(repo, userDn);
                    repoGroups = groupList;
                }

                Iterator grpItor = repoGroups.iterator();

                while (grpItor.hasNext()) {
                    result.add(repo.fetch((String) grpItor.next()));
                }
            }

            if (repoUrl.startsWith(REPOS_URL_OMI)) {
                // For OMI repositories, the groups come directly from the identity. A repository
                // without an identity contributes nothing.
                IdentityInterface person = repo.getIdentity();
                if (person != null) {
                    List groups = person.getIdentityGroups();
                    result.addAll(groups);
                }
            }
        }
        return result;
    }

    /**
     * This walks group membership recursively and adds each group DN to groupList only once.
     * Because of the contains check, cyclic or shared nesting ends instead of recursing forever.
     * The caller must set up groupList before calling.
     */
    private void getGroups(RepositoryInterface repo, String dn) throws RemoteException,
            com.ralnoro.services.ServiceException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }

        Iterator grpItor = grouper(repo, dn);
        while (grpItor.hasNext()) {
            String nextGroup = (String) grpItor.next();

            if (!groupList.contains(nextGroup)) {
                groupList.add(nextGroup);
                getGroups(repo, nextGroup);
            }
        }
    }

    /**
     * Finds the entries that are of a group object class and that list dn as a member or unique
     * member, searching below _groupBase. It returns their repository ids.
     */
    private Iterator grouper(RepositoryInterface repo, String dn) throws RemoteException,
            com.ralnoro.services.ServiceException {
        List list = new ArrayList(GROUPLIST_INIT_VALUE);

        // build the filter
        FilterComponent classes = new FilterComponent();
        classes.addComponent(new FilterComponent("objectclass", 0, "group"));
        classes.addComponent(new FilterComponent("objectclass", 0, "groupofuniquenames"));
        classes.setAggregation(1);

        FilterComponent members = new FilterComponent();
        members.addComponent(new FilterComponent("member", 0, dn));
        members.addComponent(new FilterComponent("uniquemember", 0, dn));
        members.setAggregation(1);

        FilterComponent aggr = new FilterComponent();
        aggr.addComponent(classes);
        aggr.addComponent(members);
        aggr.setAggregation(0);

        Filter filter = new Filter();
        filter.setLdapBase(_groupBase);
        filter.setFilterComponent(aggr);

        Iterator grpItor = repo.search(filter).iterator();
        while (grpItor.hasNext()) {
            String nextGroup = ((GroupInterface) grpItor.next()).getReposId();
            list.add(nextGroup);
        }

        return list.iterator();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.user.UserServiceInterface#newUser(java.lang.String, java.lang.String,
     *      java.lang.String)
     */
    public UserContextInterface newUser(String uid, String password, String domain)
            throws RemoteException, com.ralnoro.services.ServiceException, UserInitializationException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }
        return newUser(null, uid, password, domain, null, null, null);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.user.UserServiceInterface#newUser(java.lang.String,
     *      java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    public UserContextInterface newUser(String uid, String password, String domain,
            String clientSource, String appSource) throws RemoteException,
            com.ralnoro.services.ServiceException, UserInitializationException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }
        
        return newUser(null, uid, password, domain, clientSource, appSource, null);
    }

    /**
     * Create a new UserContextInterface object using the valid UID, password and domain information
     * provided. This is a special form of newUser that takes a privileged usercontext object as a
     * parameter.
     * 
     * @param privUser
     *            The privileged user who has access to read the profile information of other users.
     * @param uid
     *            Must be a valid uid string.
     * @param password
     *            A valid password
     * @param domain
     *            A valid domain name.
     */
    public UserContextInterface newUser(UserContext privUser, String uid, String password, String domain)
            throws RemoteException, com.ralnoro.services.ServiceException, UserInitializationException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }
        return newUser(privUser, uid, password, domain, null, null, null);
    }

    /**
     * In addition to the usual required fields, two source strings may also be specified. The
     * client source, if specified, MUST be a valid URL or other representative of where the user's
     * connection is originating.
     * <p>
     * Application source, if specified, MUST be a valid URL or other representative of what
     * originated the user call.
     * 
     * @param privUser
     *            The object containing the privileged user who can read information about other
     *            non-privileged users.
     * @param uid
     *            Must be a valid uid string.
     * @param password
     *            A valid password
     * @param domain
     *            An authentication domain. If this is null, the server domain will be used.
     * @param clientSource
     *            The source of the call. This is typically a URL
     * @param appSource
     *            The URL or fileinformation of the application originating the call.
     */
    
    public UserContextInterface newUser(UserContext privUser,
            String uid,
            String password,
            String domain,
            String clientSource,
            String appSource)
    throws RemoteException, ServiceException, UserInitializationException {
    	return newUser(privUser, uid, password, domain, clientSource, appSource, null);
    }
    
    public UserContextInterface newUser(UserContext privUser,
            String uid,
            String password,
            String domain,
            String clientSource,
            String appSource,
            Map optionMap)
    throws RemoteException, com.ralnoro.services.ServiceException, UserInitializationException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }

        if (uid == null) { throw new com.ralnoro.services.ServiceException(
                RB.getStringResource("UserService.nulluid.ex.txt")); }

        // An empty uid is refused, so anonymous sign-on through this path is not possible.
        if (uid.length() == 0) { 
        	throw new com.ralnoro.services.ServiceException(RB.getStringResource("UserService.noanon.ex.txt")); 
        }
        
        // truncate overly long user ids
        if (uid.length() > 255) {
            uid = (String)uid.substring(0, 255);
        }
        
        // truncate overly long passwords
        if (password != null && password.length() > 255) {
            password = (String)password.substring(0, 255);
        }

        
        
        //time start
        long startTime = System.currentTimeMillis();
        
        /* Processes the options, initializes and logs ARM metadata. */
        processOptions(optionMap);
        
        List exceptions = new ArrayList(EXCEPTIONLIST_INIT_VALUE);

        // A null or empty domain is replaced by the configured server domain.
        domain = getDomain(domain);

        UserContext uc = new UserContext();
        uc.setClientSource(clientSource);
        uc.setAppSource(appSource);
        String envKey = "ENVIRONMENT";
        Environment environment = getEnvironment();
        uc.putSharedResource(envKey, environment);

        // private userservice key used by sas trusted usercontext
        uc.putSharedResource("USERSERVICEID", getEntityKey());

        // decode to plain text if we can
        String plainPw = decodePassword(password);

        UserIdentityInterface ui = newUserIdentity(uid, plainPw, domain, "simple");

        Authenticator auth = new Authenticator();

        // initFailure always throws, so a failed authentication never reaches the code below it.
        if (!auth.authenticate(uc, ui, null) || !ui.isAuthenticated()) {
            initFailure(uc, ui);

        }

        // One reason for failure.
        Exception[] authExceptions = uc.getExceptions();
        if (authExceptions != null && authExceptions.length > 0) {
        	for (int i = 0; i < authExceptions.length; i++) {
                // NonPersonAuthenticationException condition.
                if (authExceptions[i] instanceof NonPersonAuthenticationException) {
                    uc.destroy();
                    throw (NonPersonAuthenticationException) authExceptions[i];

                    // ServerVersionException condition.
                } else if (authExceptions[i] instanceof ServerVersionException) {
                    uc.destroy();
                    throw (ServerVersionException) authExceptions[i];
                }
                
                exceptions.add(authExceptions[i]);
            }
        }

        // log the successful login for application monitoring software
        if (_systemMonitorLogger != null && _systemMonitorLogger.isLoggingEnabled()) {
            _systemMonitorLogger.log(MONITOR_LABEL_TYPE, MONITOR_VALUE_LOGIN, MONITOR_LABEL_STATUS,
                    MONITOR_VALUE_SUCCESS, MONITOR_LABEL_UID, uid, MONITOR_LABEL_DOMAIN, domain,
                    MONITOR_LABEL_CLIENT, clientSource, MONITOR_LABEL_APP, appSource,
                    MONITOR_LABEL_MESSAGE, uc.getUniqueId());
        }

        if (privUser != null) {
            // Extra credentials are loaded only when a privileged user is given.
            loadUserCredentials(privUser, uc);

        }

        initializeUserContext(uc, exceptions);

        // _loginCount is a plain int incremented without a lock, so concurrent logins can
        // under-count it.
        _loginCount++;

        // The context is registered before any collected exceptions are thrown, so a partly
        // initialized user is still tracked and counted.
        _userMap.put(uc.getUniqueId(), uc);

        if (exceptions.size() > 0) {
            UserInitializationException uiex = new UserInitializationException(uc);
            Iterator it = exceptions.iterator();
            logMessage(20000, RB.getStringResource("UserService.usrinitexc.msg.txt"));
            while (it.hasNext()) {
                uiex.addException((Exception) it.next());
            }

            throw uiex;

        }
        
        //end timing,
        long endTime = System.currentTimeMillis();
        
        if (_logger != null && _logger.isDebugEnabled(USERSVC_CONTEXT + ".timing")) {
            _logger.debug("newUser call took " + (endTime - startTime) + " milliseconds", USERSVC_CONTEXT + ".timing");
        }
        
        return uc;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.user.UserServiceInterface#newUser()
     */

    public UserContextInterface newUser() throws com.ralnoro.services.ServiceException,
            RemoteException, UserInitializationException {
        return newUser(null, null);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.user.UserServiceInterface#newUser(java.lang.String,
     *      java.lang.String)
     */

    public UserContextInterface newUser(String clientSource, String appSource)
            throws com.ralnoro.services.ServiceException, RemoteException, UserInitializationException {
        return newUser(clientSource, appSource, (Map)null);
    }
    /**
     * Create a new user from the server identity, if it exists. If the client src or the app
     * sources have been specified, let it know.
     * 
     * @param clientSource
     *            Client source is a URL representing the source of the connection request. could
     *            be null.
     * @param appSource
     *            Application source is a URL representing the source of the application request.
     *            could be null.
     */
    
    public UserContextInterface newUser(String clientSource, String appSource, Map optionMap)
    throws com.ralnoro.services.ServiceException, RemoteException, UserInitializationException {
    	if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }

    	
    	//timer start
        long startTime = System.currentTimeMillis();
        
        /* Processes the options, initializes and logs ARM metadata. */
        processOptions(optionMap);
        
        List exceptions = new ArrayList(EXCEPTIONLIST_INIT_VALUE);
        
        UserContext uc = new UserContext();
        uc.setClientSource(clientSource);
        uc.setAppSource(appSource);

        String envKey = "ENVIRONMENT";
        Environment environment = getEnvironment();
        uc.putSharedResource(envKey, environment);
        
        Authenticator auth = new Authenticator();

        // This signs on with the identity of the running process. The placeholder identity exists
        // only so that initFailure can record and report the failure under the SSPI domain.
        if (!auth.authenticate(uc)) {
            SimpleUserIdentity ui = new SimpleUserIdentity("id unknown", "", "SSPI");
            initFailure(uc, ui);

        }

        // At this point, there was no exception. An authenticated user.
        Exception[] authExceptions = uc.getExceptions();
        if (authExceptions != null && authExceptions.length > 0) {
        	for (int i = 0; i < authExceptions.length; i++) {
                exceptions.add(authExceptions[i]);
            }
        }
        // log the successful login for application monitoring software
        if (_systemMonitorLogger != null && _systemMonitorLogger.isLoggingEnabled()) {
            _systemMonitorLogger.log(MONITOR_LABEL_TYPE, MONITOR_VALUE_LOGIN, MONITOR_LABEL_STATUS,
                    MONITOR_VALUE_SUCCESS, MONITOR_LABEL_UID, "id", MONITOR_LABEL_DOMAIN, "SSPI",
                    MONITOR_LABEL_CLIENT, clientSource, MONITOR_LABEL_APP, appSource,
                    MONITOR_LABEL_MESSAGE, uc.getUniqueId());
        }

        initializeUserContext(uc, exceptions);

        _loginCount++;

        _userMap.put(uc.getUniqueId(), uc);

        if (exceptions.size() > 0) {
            UserInitializationException uiex = new UserInitializationException(uc);
            Iterator it = exceptions.iterator();
            logMessage(20000, RB.getStringResource("UserService.usrinitexc.msg.txt"));
            while (it.hasNext()) {
                uiex.addException((Exception) it.next());
            }

            throw uiex;

        }
        
        //end timing,
        long endTime = System.currentTimeMillis();
        
        if (_logger != null && _logger.isDebugEnabled(USERSVC_CONTEXT + ".timing")) {
            _logger.debug("newUser call took " + (endTime - startTime) + " milliseconds", USERSVC_CONTEXT + ".timing");
        }
        
        return uc;
    }

    /**
     * Create a new user for the UserService to work with. The given InformationService is not
     * used; the call is delegated to newUser.
     * 
     * @param privUser
     *          A usercontext that has priviledge to access the user context object.
     * @param uid
     *          The user id of the principal for which a user context is to be created.
     * @param password
     *          The password corresponding to the user id.
     * @param domain
     *          The domain of the principal for which user context is to be created.
     * @param infoService
     *          An InformationService instance.
     */
    public UserContextInterface newUserWithInfoService(UserContext privUser,
    												   String uid,
    												   String password,
    												   String domain,
    												   InformationServiceInterface infoService)
    throws RemoteException, com.ralnoro.services.ServiceException, UserInitializationException {
        // The info service argument is not used.
        return newUser(privUser, uid, password, domain, null, null);
    }
    
    /**
     * Returns the current SummaryData information about the UserService. This is a snapshot of the
     * current user list and the # of successful/unsuccessful login attempts since server start up.
     * If includeDetails is true, the user and failure details are included.
     * 
     * @return SummaryData - summary metadata about the user service.
     * @throws RemoteException
     *             ,ServiceException
     */

    public SummaryData getSummaryData(boolean includeDetails) throws com.ralnoro.services.ServiceException,
            RemoteException {
        List list = new ArrayList();
        List failureList = null;
        SummaryData summary = null;
        Iterator itor = null;

        if (includeDetails) {
            // Details are copied into new lists, so the snapshot does not change while the entries
            // are being built.
            failureList = new ArrayList(_failures.values());
            synchronized(this) {
            	List temp = new ArrayList(_userMap.values());
            	itor = temp.iterator();
            }
        } else {
            failureList = Collections.EMPTY_LIST;
            itor = Collections.EMPTY_LIST.iterator();
        }

        while (itor.hasNext()) {
            UserContextInterface uc = (UserContextInterface) itor.next();
            try {
                if (uc != null) {
                    SummaryDataEntry sd;

                    // Each context is assumed to hold at least one identity, and the first one
                    // supplies the principal that is shown.
                    UserIdentityInterface ident = (UserIdentityInterface) uc.getIdentities().get(0);
                    sd = new SummaryDataEntry(uc.getName(), (String) ident.getPrincipal(), uc
                            .getLoginTime(), uc.getUniqueId());
                    sd.setAppSource(uc.getAppSource() == null ? "" : uc.getAppSource());
                    sd.setClientSource(uc.getClientSource() == null ? "" : uc.getClientSource());

                    Iterator it = uc.getRepositories().iterator();

                    while (it.hasNext()) {
                        RepositoryInterface ri = (RepositoryInterface) it.next();

                        String url = ri.getUrl();

                        String protocol = url.substring(0, url.indexOf(":"));

                        SummaryDataEntry.RepositorySummary rd = sd.new RepositorySummary(ri
                                .getISName(), protocol, ri.getHost(),
                                String.valueOf(ri.getPort()), ri.getBase());

                        CacheStatistics cs = ri.getCacheStatistics();
                        rd.setMetaCache(cs);
                        sd.addReposData(rd);
                    }
                    list.add(sd);
                }
            } catch (Exception e) {
                if (_logger != null) {
                    _logger.error(e.getMessage(), e);
                }
            }

        }
        // The user count comes from _users (the keyed users), while the details list comes from
        // _userMap.
        summary = new SummaryData(new Date(_createTime), _loginCount, _failureCount,
                _users.size(), failureList, list);
        return summary;
    }

    /**
     * Returns the decoded password when it is in the encoded form, and the input unchanged
     * otherwise (including null).
     */
    private String decodePassword(String password) {
        String plainPw = password;
        if (password != null) {
            try {
                plainPw = SasPasswordString.decode(password);
            } catch (SasPasswordEncodingException spee) {
                plainPw = password;
            }
        }
        return plainPw;
    }

    private String getDomain(String domain) throws com.ralnoro.services.ServiceException {
        String result = domain;
        if (domain == null || domain.length() == 0) {
            if (_domain == null) { throw new com.ralnoro.services.ServiceException(
                    RB.getStringResource("UserService.domainmissing.ex.txt")); }
            result = _domain;
        }
        return result;
    }

    /**
     * Records the failure and then always throws. Each uid keeps its own list of failures, and
     * _failureCount counts only the first failure per uid, so it counts distinct failing uids
     * rather than attempts.
     */
    private void initFailure(UserContextInterface uc, UserIdentityInterface ident)
            throws com.ralnoro.services.ServiceException, RemoteException {
        String uid = (String) ident.getPrincipal();
        String domain = ident.getDomain();

        LoginFailure lf = new LoginFailure(uid);
        List failureList = (List) _failures.get(uid);

        if (failureList == null) {

            failureList = new ArrayList(EXCEPTIONLIST_INIT_VALUE);
            _failures.put(uid, failureList);
            _failureCount++;
        }

        failureList.add(lf);

        // log failure for system loggers
        if (_systemMonitorLogger != null && _systemMonitorLogger.isLoggingEnabled()) {
            _systemMonitorLogger.log(MONITOR_LABEL_TYPE, MONITOR_VALUE_LOGIN, MONITOR_LABEL_STATUS,
                    MONITOR_VALUE_FAILURE, MONITOR_LABEL_UID, uid, MONITOR_LABEL_DOMAIN, domain,
                    MONITOR_LABEL_CLIENT, uc.getClientSource(), MONITOR_LABEL_APP, uc
                            .getAppSource(), MONITOR_LABEL_MESSAGE, uc.getExceptions() != null
                            && uc.getExceptions().length > 0
                            && uc.getExceptions()[0].getMessage() != null ? uc.getExceptions()[0]
                            .getMessage()
                            : "");
        }

        String message = Message.format(RB.getResources(), "UserService.authenticationerror.ex.fmt.txt", uid);

        // The exceptions are read before uc.destroy(), because they are needed after the context
        // is gone.
        Exception[] ucExceptions = uc.getExceptions();

        try {
            uc.destroy();
        } catch (RemoteException e) {
            // we invoke destroy only to clean up any leftover resources.
        }

        // The first exception recorded on the context is rethrown. NullPointerException and
        // ServiceException keep their type, and anything else is wrapped. Without any recorded
        // exception, a generic authentication error is thrown.
        if (ucExceptions != null && ucExceptions.length != 0) {
            Exception ex = ucExceptions[0];
            if (ex instanceof NullPointerException) { throw (NullPointerException) ex; }

            if (ex instanceof com.ralnoro.services.ServiceException) {
                throw (com.ralnoro.services.ServiceException) ex;
            }

            throw new com.ralnoro.services.ServiceException(ex, ex.getMessage());
        }

        throw new com.ralnoro.services.ServiceException(message);

    }

    private void initializeUserContext(UserContextInterface uc, List exceptions)
            throws RemoteException, com.ralnoro.services.ServiceException {

        String userName = uc.getName();

        // A context whose name is "unknown" is not rejected. It gets a UserUnknownException, which
        // the callers turn into a UserInitializationException.
        if (userName != null && "unknown".equals(userName)) {
            exceptions.add(new UserUnknownException(RB.getStringResource("UserService.userunknown.ex.txt")));
            return;
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.user.UserServiceInterface#newRemoteUser(com.ralnoro.meta.secure.SubjectMatter)
     */

    public UserContextInterface newRemoteUser(SubjectMatter subject) throws RemoteException,
            com.ralnoro.services.ServiceException, UserInitializationException {
    	return newRemoteUser(subject, null);
    }
    
    public UserContextInterface newRemoteUser(SubjectMatter subject, Map optionMap)
    throws RemoteException, com.ralnoro.services.ServiceException, UserInitializationException {

        /* Processes ARM metadata from the options map, if non-null, and propagates it. */
    	processOptions(optionMap);
    	
        Subject newSubject = new Subject();
        Iterator credit = subject.getPrivateCredentials().iterator();

        // send the first usable Credential not the full SubjectMatter
        boolean isFirst = true;
        while (credit.hasNext()) {
            Object o = credit.next();

            // A credential with a password is used to sign on directly.
            if (o instanceof PFSCredential && isFirst) {
                PFSCredential cred = (PFSCredential) o;
                String uid = cred.getUserId();
                String pw = cred.getPassword();
                String domain = cred.getDomain();
                if (pw == null || pw.length() <= 0) {
                    // save the credential so it can be included in the new Subject
                    newSubject.getPrivateCredentials().add(cred);
                } else {
                    return newUser(uid, pw, domain);
                }
            }

            newSubject.getPrivateCredentials().add(o);
        }

        Iterator it = subject.getPrincipals().iterator();
        List hostList = getValidHosts();

        while (it.hasNext()) {
            Object o = it.next();

            if (o instanceof PFSPrincipal) {
                PFSPrincipal p = (PFSPrincipal) o;

                // Principals are kept only if they are validated and their host appears in the
                // login configuration. Hosts are compared in upper case, so the match ignores
                // case.
                if (p.isValidated()) {

                    String host = p.getHost();

                    // only keep validated principals from configured hosts
                    if (host != null && hostList.contains(host.toUpperCase())) {
                        ((java.util.Set) newSubject.getPrincipals()).add(p);
                    }
                }
            }
        }

        // Add all public credentials and call newAuthenticatedUser().
        newSubject.getPublicCredentials().addAll(subject.getPublicCredentials());

        return newAuthenticatedUser(newSubject);
    }

    /**
     * Processes a Map of options passed in as part of a call. Currently, the only supported option
     * is an ARM "Correlator", used strictly for propagation purposes. If present, this value will
     * be pushed to the "MDC" map, from which it can be referenced by loggers.
     */
    private void processOptions(Map options) {

        // do nothing if options are null or empty.
        if (options == null || options.isEmpty()) { return; }
        // interpret the ARM correlator option
        String correlator = (String) options
                .get("ARM.InternalCorrelator"); // value

        // Sets the ARM tag on the logging context.
        if (correlator != null) {
            MDC.put("ARM.InternalCorrelator", correlator);
        }

        // log activity keyed to correlator
        if (_logger != null && _logger.isDebugEnabled()) {
            _logger.debug(new StringBuffer().append("ARM correlator value: ").append(correlator)
                    .toString());
        }

        return;
    }

    /**
     * Collects the upper-cased "host" options of the login modules configured for the
     * authentication service's application name. A failure to find that service is rethrown as an
     * IllegalStateException.
     */
    private List getValidHosts()  {
        String loginConfigAppName = null;
        AuthenticationServiceInterface authService;
        List hostList = new ArrayList(HOSTLIST_INIT_VALUE);
        DiscoveryServiceInterface discoService;

        try {
            discoService = DiscoveryService.defaultInstance();

            Class[] authServiceClassArr = new Class[] { AuthenticationServiceInterface.class };
            ServiceTemplate serviceTemplate = new ServiceTemplate(authServiceClassArr);
            authService = (AuthenticationServiceInterface) discoService
                    .findService(serviceTemplate);

            loginConfigAppName = authService.getLoginConfigAppName();

        } catch (com.ralnoro.services.ServiceException se) {
            IllegalStateException ise = new IllegalStateException();
            ise.initCause(se);
            throw ise;
        } catch (RemoteException re) {
            IllegalStateException ise = new IllegalStateException();
            ise.initCause(re);
            throw ise;
        }

        Environment environment = getEnvironment();
        List entries = environment.getAppConfigurationEntry(loginConfigAppName);


        int numEntries = (entries != null ? entries.size() : 0);

        AppConfigurationEntry entry;
        Map map;

        for (int i = 0; i < numEntries; i++) {
            entry = (AppConfigurationEntry) entries.get(i);
            map = entry.getOptions();
           
            // The options are passed through getDelegateOptionMap before "host" is read from them.
            map = LoginCallbackHandler.getDelegateOptionMap(map);
            String authHost = (String) map.get("host");
            if (authHost != null) {
                hostList.add(authHost.toUpperCase());
            }
        }

        return hostList;
    }

    public UserContextInterface newAuthenticatedUser(Subject subject) throws RemoteException,
            com.ralnoro.services.ServiceException, UserInitializationException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }

        List exceptions = new ArrayList(EXCEPTIONLIST_INIT_VALUE);

        // A null subject falls back to the Subject of the current access control context. When
        // there is none, a ServiceException is thrown.
        if (subject == null) { // if subject was not provided, use the current subject
            subject = Subject.getSubject(AccessController
                    .getContext());
        }

        if (subject == null) { throw new com.ralnoro.services.ServiceException(
                RB.getStringResource("UserService.nullsubject.ex.txt")); }

        // Every user knows where to go get "it", the Environment
        UserContext uc = new UserContext();
        String envKey = "ENVIRONMENT";
        Environment environment = getEnvironment();
        uc.putSharedResource(envKey, environment);
        uc.initializeFromSubject(subject);

        initializeUserContext(uc, exceptions);

        if (exceptions.size() > 0) {
            UserInitializationException uiex = new UserInitializationException(uc);
            Iterator it = exceptions.iterator();
            while (it.hasNext()) {
                uiex.addException((Exception) it.next());
            }
            throw uiex;
        }
        // The context is registered only when initialization produced no exceptions. The newUser
        // methods, by contrast, register it before they throw.
        _userMap.put(uc.getUniqueId(), uc);
        return uc;
    }

    /**
     * @param handler -
     *            the new callback handler to use for authentication.
     * @exception RemoteException
     */
    public void setChallengeCallbackHandler(RemoteCallbackHandler handler) throws RemoteException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }
        _handler = handler;
    }

    /**
     * @see com.ralnoro.services.user.UserServiceInterface#getChallengeCallbackHandler()
     */
    public RemoteCallbackHandler getChallengeCallbackHandler() throws RemoteException {
        if (_destroyed) { throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt")); }
        return _handler;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.user.UserServiceInterface#setGroupLoginEnabled(boolean)
     */
    public void setGroupLoginEnabled(boolean groupLoginFlag) throws com.ralnoro.services.ServiceException,
            RemoteException {
        _allowGroupLogins = groupLoginFlag;

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.user.UserServiceInterface#getGroupLoginEnabled()
     */
    public boolean getGroupLoginEnabled() throws com.ralnoro.services.ServiceException,
            RemoteException {
        return _allowGroupLogins;
    }

    private void cleanUsers() throws RemoteException {

        if (_destroyed) { return; }

        // Destroyed contexts are removed through the live view of _userMap. A context whose
        // isDestroyed call fails remotely is treated as gone.
        Collection users = _userMap.values();
        Iterator it = users.iterator();

        while (it.hasNext()) {
            UserContextInterface uci = (UserContextInterface) it.next();

            try {
                if (uci.isDestroyed()) {
                    it.remove();
                }
            } catch (RemoteException ex) {
                // don't want to die here - just remove the user because the call to isDestroyed
                // failed
                it.remove();
            }
        }

        // The values are copied first, because removeUser changes _users while they are being
        // walked.
        users = new ArrayList(_users.values());
        it = users.iterator();
        while (it.hasNext()) {
            UserContextInterface uci = (UserContextInterface) it.next();
            try {
                if (uci.isDestroyed()) {
                    this.removeUser(uci);
                }
            } catch (RemoteException ex) {
                // don't want to die here - just remove the user because the call to isDestroyed
                // failed
                Iterator itt = _users.values().iterator();
                while (itt.hasNext()) {
                    if (uci.equals(itt.next())) {
                        itt.remove();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Logs a formatted message if the level is enabled for the context.
     * 
     * @param level
     * @param context
     * @param bundle
     * @param key
     * @param arg0
     * @see com.ralnoro.services.user.UserServiceInterface#logFormat(int, java.lang.String,
     *      java.util.ResourceBundle, java.lang.String, java.lang.Object)
     */
    public void logFormat(int level, String context, ResourceBundle bundle, String key,
            Object arg0) throws RemoteException {
        if (_logger != null && _logger.isLevelEnabled(level, context)) {
            String message = Message.format(bundle, key, arg0);
            logMessage(level, message, context, null);
        }

    }

    /**
     * Logs a formatted message if the level is enabled for the context.
     * 
     * @param level
     * @param context
     * @param bundle
     * @param key
     * @param arg0
     * @param arg1
     * @see com.ralnoro.services.user.UserServiceInterface#logFormat(int, java.lang.String,
     *      java.util.ResourceBundle, java.lang.String, java.lang.Object, java.lang.Object)
     */
    public void logFormat(int level, String context, ResourceBundle bundle, String key,
            Object arg0, Object arg1) throws RemoteException {
        if (_logger != null && _logger.isLevelEnabled(level, context)) {
            String message = Message.format(bundle, key, arg0, arg1);
            logMessage(level, message, context, null);
        }

    }

    /**
     * Logs a formatted message if the level is enabled for the context.
     * 
     * @param level
     * @param context
     * @param bundle
     * @param key
     * @param arg0
     * @param arg1
     * @param arg2
     * @see com.ralnoro.services.user.UserServiceInterface#logFormat(int, java.lang.String,
     *      java.util.ResourceBundle, java.lang.String, java.lang.Object, java.lang.Object,
     *      java.lang.Object)
     */
    public void logFormat(int level, String context, ResourceBundle bundle, String key,
            Object arg0, Object arg1, Object arg2) throws RemoteException {
        if (_logger != null && _logger.isLevelEnabled(level, context)) {
            String message = Message.format(bundle, key, arg0, arg1, arg2);
            logMessage(level, message, context, null);
        }
    }

    /**
     * Logs a formatted message if the level is enabled for the context.
     * 
     * @param level
     * @param context
     * @param bundle
     * @param key
     * @param arg0
     * @param arg1
     * @param arg2
     * @param arg3
     * @see com.ralnoro.services.user.UserServiceInterface#logFormat(int, java.lang.String,
     *      java.util.ResourceBundle, java.lang.String, java.lang.Object, java.lang.Object,
     *      java.lang.Object, java.lang.Object)
     */
    public void logFormat(int level, String context, ResourceBundle bundle, String key,
            Object arg0, Object arg1, Object arg2, Object arg3) throws RemoteException {
        if (_logger != null && _logger.isLevelEnabled(level, context)) {
            String message = Message.format(bundle, key, arg0, arg1, arg2, arg3);
            logMessage(level, message, context, null);
        }
    }

    /**
     * Logs a message in the user service context.
     * 
     * @param level
     * @param message
     * @see com.ralnoro.services.user.UserServiceInterface#logMessage(int, java.lang.String)
     */
    public void logMessage(int level, String message) throws RemoteException {
        logMessage(level, message, USERSVC_CONTEXT, null);
    }

    /**
     * Logs a message, with an optional throwable, if the level is enabled for the context.
     * 
     * @param level
     * @param message
     * @param context
     * @param t
     * @see com.ralnoro.services.user.UserServiceInterface#logMessage(int, java.lang.String,
     *      java.lang.String, java.lang.Throwable)
     */

    public void logMessage(int level, String message, String context, Throwable t)
            throws RemoteException {

        if (_logger != null && _logger.isLevelEnabled(level, context)) {

            if (t == null) {
                _logger.log(level, message, context);

            } else {
                _logger.log(level, message, context, t);
            }

        }

    }

    /**
     * @see com.ralnoro.services.user.UserServiceInterface#getUserCount()
     */
    public int getUserCount() throws com.ralnoro.services.ServiceException, RemoteException {

        return _userMap.size();

    }

    public UserContextInterface fromByteArray(byte[] data) throws com.ralnoro.services.ServiceException, RemoteException {
    	UserContext uc = new UserContext();
       
        String envKey = "ENVIRONMENT";
        Environment environment = getEnvironment();
        uc.putSharedResource(envKey, environment);
        // private userservice key used by sas trusted usercontext
        uc.putSharedResource("USERSERVICEID", getEntityKey());

        // The context is rebuilt from the serialized data after the environment and the service
        // key have been attached, and it is then registered by its unique id.
        uc.fromByteArray(data);
        _userMap.put(uc.getUniqueId(), uc);
        
        // log the successful login for application monitoring software
        if (_systemMonitorLogger != null
                && _systemMonitorLogger.isLoggingEnabled()) {
            _systemMonitorLogger.log(MONITOR_LABEL_TYPE, MONITOR_VALUE_LOGIN,
                    MONITOR_LABEL_STATUS, MONITOR_VALUE_SUCCESS,
                    MONITOR_LABEL_UID, uc.getResolvedUserId(),
                    MONITOR_LABEL_DOMAIN, "",
                    MONITOR_LABEL_CLIENT, uc.getClientSource(),
                    MONITOR_LABEL_APP, uc.getAppSource(),
                    MONITOR_LABEL_MESSAGE, uc.getUniqueId());
        }
        
    	return uc;
    }
    
	/**
	 * Changes the password of the specified user on the internal repository.
	 * 
	 * @param host Host name
	 * @param port Port number
	 * @param username Internal user name to change password for
	 * @param oldPassword Old password
	 * @param newPassword New password
	 * @throws ServiceException Indicates remote calls failed
	 */
    public void resetInternalPassword(String host, String port, String username, String oldPassword, String newPassword)
    throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			BridgeServer omrServer = new BridgeServer(
				"0217e202-b560-11db-ad91-001083ff6836",
				host,
				Integer.parseInt(port)
			);
			
			ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(omrServer);
			ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(cxfConfig);
			// The connection is opened with an empty user name and password. The finally block
			// closes it even when the password change throws.
			ConnectionInterface cx = cxf.getConnection("", "");
			try {
 			   org.omg.CORBA.Object obj = cx.getObject();
 			   IPasswordControl pc = IPasswordControlHelper.narrow(obj);
 			   pc.ChangePassword(username, oldPassword, newPassword);
			} finally { 
 			   cx.close();
			}
		} catch (ConnectionFactoryException ex) {
			throw new com.ralnoro.services.ServiceException(ex, ex.getMessage());
		} catch (GenericError ex) {
			throw new com.ralnoro.services.ServiceException(ex, ex.getMessage());
		}
	}
}
