package com.ralnoro.services.security;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.net.rmi.UnicastRemoteObjectExporter;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.AbstractRemoteService;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceInitializationObject;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.security.login.OMILoginModule;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.login.AppConfigurationEntry;

/**
 *  This service lists the authentication domains found in the login configuration,
 *  tells whether a domain is trusted or uses ID propagation, and hands out authenticators.
 */ 
@SASScope("ALL")
@BinaryCompatibilityOnly
public class AuthenticationService extends AbstractRemoteService implements AuthenticationServiceInterface {
    /**
     * Holds the singleton instance of the authentication service.
     **/
    private static AuthenticationServiceInterface _service = null;

    /**
     * The name of the trusted LoginModule
     **/
    private static final String TRUSTED_LOGINMODULE_CLASS = "com.ralnoro.services.security.login.TrustedLoginModule";
    private static final Object SYNC_OBJECT = new Object();
    private static final int NUM_DOMAINS = 32;
    /**
     * Authenticators held by this service; cleared on destroy.
     **/
    private final List _authenticators = new ArrayList(5);
    private Boolean _isDestroying = Boolean.FALSE;
    private String _loginConfigAppName = "PFS";
    /**
     * Describes one domain of the login configuration.
     **/
    @SASScope
    class DomainEntry {
        /**
         * The name of the domain
         **/
        private String _name = null;
        /**
         * If this is a trusted domain
         **/
        private boolean _isTrusted = false;
        /**
         * Does the domain have ID propagation enabled.
         **/
        private String _idPropagation = null;

        /**
         * @param name the name of the domain.
         * @param isTrusted if this is a trusted domain.
         * @param idPropagation the name of the bridge module if ID Propagation is enabled. should be null if not used.
         **/
        public DomainEntry(String name, boolean isTrusted, String idPropagation) {
            _name = name;
            _isTrusted = isTrusted;
            _idPropagation = idPropagation;
        }

        /**
         * Get the name of the ID propagation bridge class if any.
         * @return the name of the bridge class or null if no ID Propagation
         **/
        public final String getIDPropagation() {
            return _idPropagation;
        }

        /**
         * Setup the name of the ID propagation bridge class. Use null for no ID Propagation.
         * @param idPropagation the bridge class name
         **/
        public final void setIDPropagation(String idPropagation) {
            _idPropagation = idPropagation;
        }

        /**
         * Tell if the entry is for a trusted login module.
         * @return true if the entry is for a trusted login module.
         **/
        public final boolean isTrusted() {
            return _isTrusted;
        }

        /**
         * Set if this domain is trusted.
         * @param isTrusted true if this domain is trusted.
         **/
        public final void setIsTrusted(boolean isTrusted) {
            _isTrusted = isTrusted;
        }

        /**
         * Get the name of the domain.
         * @return the domain name.
         **/
        public final String getName() {
            return _name;
        }

        /**
         * Set the name of the domain.
         * @param name the domain name.
         **/
        public final void setName(String name) {
            _name = name;
        }

    };

    /*
     * Default constructor. The default constructor is of the lowest visibility so that
     * this class can be constructed internaly while forcing external uses to use the defaultInstance
     * method.
     * @param discoveryService the discovery service interface.
     **/
    private AuthenticationService(DiscoveryServiceInterface discoveryService) {
        super(discoveryService);
        SSLRMISocketFactories sslrmisf = SSLRMISocketFactories.getInstance();
        Class theClass = getClass();
        setRemoteableExporter(new UnicastRemoteObjectExporter(this, sslrmisf.getPortForClass(0, theClass), sslrmisf.getRMIClientSocketFactoryForClass(theClass), sslrmisf.getRMIServerSocketFactoryForClass(theClass), true));
    }

    /**
     * Private constructor that is invoked by the defaultInstance
     * @param serviceConfig the service configuration to use.
     * @param discoveryService the discovery service interface.
     * @throws ServiceException thrown if there is a service exception.
     **/
    private AuthenticationService(ServiceConfigurationInterface serviceConfig, DiscoveryServiceInterface discoveryService) throws ServiceException {
        this(discoveryService);

        if (serviceConfig == null) {
            throw new IllegalArgumentException(RB.getStringResource("AuthenticationService.specifyConfig.ex.txt"));
        }

        try {
            configure(serviceConfig);
        } catch (RemoteException rex) {
            throw new ServiceException(rex, RB.getStringResource("AuthenticationService.configure.ex.txt"));
        }
    }

    /**
     * Returns an instance of the Authentication Service. The first call to this method will configure and
     * bind the singleton instance to the discovery service. Subsequent calls will
     * return the singleton instance produced by the first call.
     * @param serviceConfig the configuration file to use for the default instance.
     * @param discoveryService the discovery service interface
     * @return the instance of the default instance
     * @throws RemoteException if there is a remote invocation error.
     * @throws ServiceException if there is a Service error.
     **/
    public static final AuthenticationServiceInterface defaultInstance(ServiceConfigurationInterface serviceConfig, DiscoveryServiceInterface discoveryService) throws RemoteException, ServiceException {
        // The lock covers creation and binding, so concurrent first callers build only one
        // instance; later calls ignore their arguments and get the first instance.
        synchronized (SYNC_OBJECT) {
            if (_service == null) {
                AuthenticationService temp = new AuthenticationService(serviceConfig, discoveryService);
                // The field is set before binding, so a bind failure must undo it; destroy clears
                // _service when the service is not deactivated.
                _service = temp;
                try {
                    temp.bindToDiscoveryService();
                } catch (ServiceException ex) {
                    if (temp != null) {
                        try {
                            temp.destroy();
                        } catch (RemoteException rex) { }
                        // A RemoteException from destroy is dropped so the caller sees the
                        // original bind failure.
                        throw ex;
                    }
                }

            }
        }

        return _service;
    }

    /**
     * Configure the service.
     * @param serviceConfig the service confuration to use on configuration.
     * @throws RemoteException if there is a communication exception.
     * @throws ServiceException if there is a Service exception.
     **/
    public void configure(ServiceConfigurationInterface serviceConfig) throws RemoteException, ServiceException {
        super.configure(serviceConfig);
        Object obj = serviceConfig.getInitializationObject();
        AuthenticationServiceInitObject cf = null;

        // The initialization object may be either the typed init object or a generic one that has
        // to be converted through an initializer.
        try {
            cf = (AuthenticationServiceInitObject) obj;
        } catch (ClassCastException cce) { // might not be of the correct type.
            try {
                // The initializer reads the configuration document the generic object holds.
                Object document = ((ServiceInitializationObject) obj).getInitializationObject();
                cf = (document == null) ? null : (AuthenticationServiceInitObject) new AuthenticationServiceInitializer().initialize(document);

                // A generic object that yields no configuration falls back to defaults instead of
                // failing.
                if (cf == null) {
                    cf = new AuthenticationServiceInitObject();
                }
            } catch (ClassCastException expcce) { // still didn't work. 
                throw new InitializationException(Message.format(RB.getResources(), "IllegalArgument.config.ex.fmt.txt", AuthenticationServiceInitObject.class.getName(), obj));
            }
        }

        initialize(cf);
    }

    /**
     * Initialize the service.
     * @param cf the configuration object to use on initialization.
     * @throws ServiceException if there is a Service error.
     * @throws RemoteException if there is a remote invocation exception.
     **/
    public void initialize(AuthenticationServiceInitObject cf) throws ServiceException, RemoteException {
        AuthenticationServiceInitObject iobj = cf;

        if (cf == null) {
            iobj = new AuthenticationServiceInitObject();
        }

        /*
         * Grab the default login configuration.
         */
        GetPropertyAction act = new GetPropertyAction("com.ralnoro.services.security.LOGIN_CONFIG_APP_NAME");

        // The system property is read in a privileged block so the lookup works under a security
        // manager whatever the caller's permissions.
        AccessController.doPrivileged(act);

        String st = act.getValue();

        // The system property wins over the configured name; the default "PFS" stays only when
        // both are null.
        if (st != null) {
            _loginConfigAppName = st;
        } else {
            if (iobj.getLoginConfigAppName() != null) {
                _loginConfigAppName = iobj.getLoginConfigAppName();
            }
        }
    }

    /**
     * @return a map of domain names to their domain entries
     **/
    private Map makeDomainMap() throws ServiceException {
        // The map is rebuilt on every call, so changes to the login configuration show up without
        // a restart.
        Map map = new HashMap(NUM_DOMAINS);

        try {
            Environment env = getEnvironment();
            List l = env.getAppConfigurationEntry(_loginConfigAppName);
            int maxIdx = (l != null) ? l.size() : 0;
            int idpEntries = 0;

            for (int i = 0; i < maxIdx; i++) {
                AppConfigurationEntry ent = (AppConfigurationEntry) l.get(i);
                Map options = ent.getOptions();
                // The options go through the wrapper mapping so a wrapped module is judged by its
                // delegate's options.
                options = LoginCallbackHandler.getDelegateOptionMap(options);
                String domain = (String) options.get("domain");

                // Entries without a "domain" option are skipped; if two entries name the same
                // domain, the later one replaces the earlier one.
                if (domain != null) {
                    String moduleName = ent.getLoginModuleName();
                    boolean isTrusted = false;
                    String idp = null;

                    // A trusted module is never checked for ID propagation, so it does not count
                    // toward the one-entry limit.
                    if (TRUSTED_LOGINMODULE_CLASS.equals(moduleName)) {
                        isTrusted = true;
                    } else if (OMILoginModule.isIDPropagation(options)) {
                        String val = (String) options.get("idpropagation");
                        idp = OMILoginModule.normalizeIDPropagation(val);
                        idpEntries++;
                        // At most one ID propagation entry is allowed across the whole
                        // configuration.
                        if (idpEntries > 1) { // only allowed one!
                            String msg = RB.getStringResource("AuthenticationService.multiIDPropEntries.ex.txt");
                            throw new InitializationException(msg);
                        }
                    }

                    map.put(domain, new DomainEntry(domain, isTrusted, idp));
                }
            }
        } catch (Throwable t) {
            System.out.println(RB.getStringResource("Authenticator.jaaserror.ex.txt"));
            t.printStackTrace(System.out);
            if (t instanceof ServiceException) {
                throw (ServiceException) t;
            }
            throw new ServiceException(t, RB.getStringResource("Authenticator.jaaserror.ex.txt"));
        }

        return map;
    }

    /**
     * Provides service specific implementation of the destroy() method.
     * @throws ServiceException if there is a Service exception.
     * @throws RemoteException if there is a remote invocation exception.
     **/
    public void destroy() throws ServiceException, RemoteException {
        boolean isOKToDestroy = false;

        // This locks on the current Boolean constant, and the field is swapped to another constant
        // inside the block, so the lock object changes between calls.
        synchronized (_isDestroying) {
            if (Boolean.FALSE.equals(_isDestroying)) { // we're the only one who should get in here.
                _isDestroying = Boolean.TRUE;
                isOKToDestroy = true;
            }
        }

        if (isOKToDestroy) {
            try {
                short state = getServiceState();

                // The list is cleared and the singleton released only while the service is not
                // already deactivated.
                if (!ServiceState.isStateDeactivated(state)) {
                    // clear the authenticator list.
                    _authenticators.clear();
                    _service = null;
                }
            } finally {
                try {
                    super.destroy();
                } finally {
                    // The flag is reset even when super.destroy throws, so a later destroy can run
                    // again.
                    synchronized (_isDestroying) {
                        _isDestroying = Boolean.FALSE;
                    }
                }
            }
        }
    }

    /**
     * Get the service proxy.
     * @return the service proxy.
     **/
    public final RemoteServiceInterface getServiceProxy() {
        RemoteServiceInterface proxy = null;

        try {
            // The proxy wraps the singleton, not this object; a failed proxy creation returns
            // null.
            proxy = new AuthenticationServiceProxy(_service);
        } catch (InitializationException ie) {
            proxy = null;
        }

        return proxy;
    }

    /**
     * Get a list of all available domains
     * @return a list of all available domains.
     * @throws RemoteException if there is a remote invocation exception.
     **/
    public List getDomains() throws RemoteException {
        try {
            // Only domain names are returned, in HashMap order, so the order is not stable.
            return new ArrayList(makeDomainMap().keySet());
        } catch (ServiceException se) {
            throw new RuntimeException(se.getMessage(), se);
        }
    }

    /**
     * Create a default authenticator that works with any callbackhandler.
     * @return the authenticator created.
     * @throws RemoteException if there is a remote invocation exception.
     **/
    public AuthenticatorInterface getAuthenticator() throws RemoteException {
        return new Authenticator();
    }

    /**
     * Get the application name used to look up the login configuration.
     * @return the login configuration application name
     **/
    public final String getLoginConfigAppName() throws RemoteException {
        return _loginConfigAppName;
    }

    /**
     * Return if the Authentication provider is trusted.
     * @param domain the domain to check
     * @return if the authentication provider for the domain specified is trusted.
     * @throws ServiceException if there is a service exception.
     **/
    public boolean isTrusted(String domain) throws ServiceException, RemoteException {
        Map map;

        if (domain == null) { // there is no auth domain
            return false;
        }

        map = makeDomainMap();

        DomainEntry entry = (DomainEntry) map.get(domain);

        if (entry != null) {
            return entry.isTrusted();
        }

        // An unknown domain is an error, while a null domain means there is no auth domain and
        // returns false.
        throw new ServiceException(Message.format(RB.getResources(), "AuthenticationService.nosuchdomain.ex.fmt.txt", domain));
    }

    /**
     * Get the name of the ID propagation bridge class or null.
     * @param domain the domain to check
     * @return the name of the bridge module or null.
     * @throws RemoteException just in case
     * @throws ServiceException if there is a service exception.
     **/
    public String getIDPropagation(String domain) throws ServiceException, RemoteException {
        if (domain == null) { // there is no auth domain
            return null;
        }

        Map map = makeDomainMap();

        DomainEntry entry = (DomainEntry) map.get(domain);

        if (entry != null) {
            return entry.getIDPropagation();
        }

        // As in isTrusted, null gives null but a name not in the configuration throws.
        throw new ServiceException(Message.format(RB.getResources(), "AuthenticationService.nosuchdomain.ex.fmt.txt", domain));
    }
}
