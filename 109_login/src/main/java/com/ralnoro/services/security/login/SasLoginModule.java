/*
 * Authenticates a user against a metadata server cluster as a JAAS login module and turns the
 * result into principals and credentials on a Subject. After initialize reads the options, login
 * gathers the user name and password through callbacks, obtains a connection factory manager,
 * connects, checks the server's version and state, then asks the server for the caller's identity
 * and metadata. The metadata XML is walked for logins, emails, phone numbers, external identities
 * and nested identity groups, and each finding is queued in the module's principal, group, role
 * and credential lists. commit copies those lists into the Subject and logout removes them again.
 * Connections are closed after login unless the holdopenconnection option keeps them alive on the
 * resulting principal.
 */
package com.ralnoro.services.security.login;

import com.ralnoro.framework.commons.TenantIdentifier;
import com.ralnoro.framework.commons.holders.TenantHolder;
import com.ralnoro.iom.SASIOMCommon.IFilteredList;
import com.ralnoro.iom.SASIOMCommon.IServerInformation;
import com.ralnoro.iom.SASIOMCommon.IServerInformationHelper;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.meta.SASOMI.IServerHelper;
import com.ralnoro.services.connection.Cluster;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ConnectionMetadataInterface;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.ExpiredCredentialsException;
import com.ralnoro.services.connection.FatalConnectionFactoryException;
import com.ralnoro.services.connection.InvalidCredentialsException;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.MetadataClusterUtil;
import com.ralnoro.services.connection.PasswordCredential;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.nio.channels.UnresolvedAddressException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.logging.log4j.LogManager;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * State lives in instance fields that are filled in sequence: initialize sets options,
 * setupAuthParams sets user, password, domain and credential, attemptConnection sets the
 * connection, host, port and server state, and getUserInfo fills the lists. The lists are only
 * appended to, never cleared, so calling login twice on one instance accumulates entries.
 */
public class SasLoginModule implements LoginModule {
	
    // *************** Login Module Constants **********************************************************************
	
    // SERVER_STATE_ONLINE,SERVER_STATE_ADMIN,SERVER_STATE_OFFLINE
    private static final int SERVER_STATE_ONLINE = 0;
    /**
     * getUserInfo treats ADMIN the same as OFFLINE: either one blocks users whose class lacks
     * "Unrestricted".
     */
    private static final int SERVER_STATE_ADMIN = 1;
    /**
     * Any ServerState text other than ONLINE or ADMIN, compared without case, is recorded as this
     * value.
     */
    private static final int SERVER_STATE_OFFLINE = 2;

    // This is an approximate allocation because the Throwable may be a nested exception or a type Error.
    private static final int LENGTH_CHAINED_MESSAGE = 240;
	
    // 
    // This is the max number of nested groups we go down before we stop
    // searching for groups
    private static final int MAX_NUM_NESTED_GROUPS = 100;
 
    // *************** Login Module members ********************************************************************
	
    // Used by the callback handler as well as this
    private Subject _subject;
    
    // Utility
    protected CallbackHandler _callbackHandler;
    
    // JAAS
    protected boolean _succeeded;
    
    // User name
    protected String _name;
    protected String _username;
    /**
     * Password from the PasswordCallback as a String, or null when the callback supplied none; it
     * is copied onto principals and the login's own credential.
     */
    protected String _password;
    /**
     * Resolved in setupAuthParams from the bracket prefix or the default domain, then stamped on
     * principals, groups, roles and the login's own credential.
     */
    protected String _domain;
    
    //Aliasdomain(s)
    private List<String> _aliasDomains = new ArrayList<String>();
    
    // List of SAS Servers to connect to
    protected Cluster _metadataCluster;
    
    // Login module properties
    protected String _defaultDomain; // Domain for this server
    
     /**
      * Taken from the repository option and set as the base of every OMIServerPrincipal built
      * here, including the copies made by copyServerPrincipal.
      */
     protected String _defaultRepository;// Base/Search string for this server
    
    @Deprecated 
    protected String _repository;
    
    // Connection to server
    protected IOMI _cnxn;
    
    /**
     * Narrowed from the same connection object as _cnxn in attemptConnection, so getUserClass and
     * getUserInfo can only be used after a successful attemptConnection.
     */
    protected ISecurity_1_1 _iSecurity; // Used to query the identity of the connected user
    
    // Add domain to login if kept separate
    private boolean _addDomain;
    
    // Set for debug output
    protected boolean _debug;

    // Whether to encrypt traffic between the client and server or not
    protected boolean _encrypt;
    
    // Stores name and password
    private Credential _cred;
    
    // Comment reported by a paused server
    private String _pauseComment = null;
    
    // Server state
    private int _serverState;
    
    // Do not allow redirect to cluster member
    private boolean _noredirect = false;
    
    // tenant to use
    private String _tenant; 
    
    // Server information
    protected String _host;    // Host known by
    /**
     * Both are read from the server's information category at the end of attemptConnection and
     * copied onto each OMIServerPrincipal that getUserInfo builds.
     */
    protected int _port;     // Server port
    
    /*
     * Lists of PFSPrincipals created that represent the user, groups, 
     and credentials
     */
    protected List<PFSPrincipal> _principals = new ArrayList<PFSPrincipal>(5);
    /**
     * Filled by processGroups with every identity group whose GroupType is not Role.
     */
    protected List<PFSPrincipal> _groups = new ArrayList<PFSPrincipal>(5);
    /**
     * Holds the login's own credential followed by every Login found on the person and its groups,
     * in document order; commit adds each to the Subject's private credentials.
     */
    protected List<PFSCredential> _credentials = new ArrayList<PFSCredential>(5);
    /**
     * Filled by processGroups with identity groups whose GroupType equals Role without regard to
     * case.
     */
    protected List<PFSPrincipal> _roles = new ArrayList<PFSPrincipal>(5);
    
    //com.ralnoro.services.connection.Connection Variables
    protected ConnectionFactoryInterface cxf;
    /**
     * Connection obtained from cxf in attemptConnection; closeCx closes it and shuts the factory
     * down unless _holdOpenConnection is set.
     */
    protected ConnectionInterface cx;
	
	// ConnectionFactoryManager, used to create connections.
    protected ConnectionFactoryManager _cxfManager;
    
    //
    // When this is true the connection resources are imported through a
    // callback instead of being created by this login module.
    //
    protected boolean _importConnectionResources;

    //
    // When this variable is true, it signifies we are to keep the remote 
    // session (connection) alive instead of destroying it after each
    // JAASLogin/JAASLogout operation.
    protected boolean _holdOpenConnection = false;
    
    //
    // SSPI Security
    //
    
    // 
    // This is true if we are attempting to connect using SSPI.
    //
    protected boolean isSSPI = false;
    
    // *****************************************************************************************
    // ********************** LoginModule interface methods*************************************
    // *****************************************************************************************

    public boolean abort() throws LoginException {
        // Reports success without touching the Subject or the collected lists; only commit writes
        // to the Subject.
        return true;
    }

    public boolean commit() throws LoginException {
        // Nothing reaches the Subject unless login succeeded; returning false tells JAAS to ignore
        // this module.
        if (!_succeeded)
                return false;

        Subject subject = _subject;

        boolean debug = _debug;

        // The contains checks keep a principal from being added twice when the Subject already
        // holds it from an earlier commit.
        for (PFSPrincipal p : _principals) {
            if (subject.getPrincipals().contains(p) == false) {
                if (debug) {
                    Object[] arguments = {p.getName()};
                    doDebugOutput(MessageFormat.format(getRBString("SASLoginModule.addingprincipal.msg.fmt.txt"), arguments));
                }
                subject.getPrincipals().add(p);
            } 
            // An OMIServerPrincipal already in the subject is added again as a copy under a prefixed name.
            else if (p instanceof OMIServerPrincipal) {
            	String name = p.getName();
            	// For a principal named "alice" the copy is named "sas.security.alice"; it is only
            	// built when the original is already present in the Subject.
            	String newName = "sas.security." + name;
            	// Create the ServerPrincipal
            	ServerPrincipal p2 = copyServerPrincipal((OMIServerPrincipal) p, newName);
            	if (subject.getPrincipals().contains(p2) == false) {
                    if (debug) doDebugOutput(MessageFormat.format(getRBString("SASLoginModule.addingprincipal.msg.fmt.txt"), p2.getName()));
                    subject.getPrincipals().add(p2);
            	}
            }
        }

        // Groups go into the same principal set as the user principals.
        for (PFSPrincipal p : _groups) {
            if (subject.getPrincipals().contains(p) == false) {
                if (debug) doDebugOutput(MessageFormat.format(getRBString("SASLoginModule.addinggroup.msg.fmt.txt"), p.getName()));
                subject.getPrincipals().add(p);
            }
        }

        // Roles share the principal set and the group debug message with groups.
        for (PFSPrincipal p : _roles) {
            if (subject.getPrincipals().contains(p) == false) {
                if (debug) doDebugOutput(MessageFormat.format(getRBString("SASLoginModule.addinggroup.msg.fmt.txt"), p.getName()));
                subject.getPrincipals().add(p);
            }
        }

        // The debug line is written for every queued credential, even one that is already present
        // and therefore skipped.
        for (PFSCredential pc : _credentials) {
            if (debug) {
                Object[] arguments = {pc.getUserId(), pc.getDomain()};
                doDebugOutput(MessageFormat.format(getRBString("SASLoginModule.addcred.msg.fmt.txt"), arguments));
            }
            if (subject.getPrivateCredentials().contains(pc) == false) {
                subject.getPrivateCredentials().add(pc);
            }
        }
        return true;
    }
    
    /**
     * Builds a validated omi-protocol principal under newName that carries the original's user id,
     * password, connection, user name, user class, cluster and domain. The type is fixed to Person
     * and the description blanked, while host, port, encrypt flag, FQID and type of the original
     * are not carried over; the base comes from this module's _defaultRepository, not from the
     * original.
     */
    protected OMIServerPrincipal copyServerPrincipal(OMIServerPrincipal oldPrincipal, String newName) {
    	// Create the ServerPrincipal
    	OMIServerPrincipal p2 = new OMIServerPrincipal(newName);
        p2.setUserType("Person");
        p2.setDescription("");
        // now copy over properties from the original created principal
        p2.setUserId(oldPrincipal.getUserId());
        p2.setPassword(oldPrincipal.getPassword());
        p2.setConnection(oldPrincipal.getIOMI());
        p2.setUserName(oldPrincipal.getUserName());
        p2.setUserClass(oldPrincipal.getUserClass());
        p2.setMetadataCluster(oldPrincipal.getMetadataCluster());
        p2.setDomain(oldPrincipal.getDomain());
        p2.setProtocol("omi"); 
        p2.setBase(_defaultRepository);
        p2.setIsValidated(true);
        return p2;
    }

    /**
     * Runs the steps in a fixed order: read the callbacks, obtain a connection factory manager,
     * connect with the credential set by setupAuthParams, then read the user's identity. Each step
     * depends on fields the previous one sets, so reordering them leaves _cred, _cxfManager or the
     * connection unset.
     */
    public boolean login() throws LoginException {
    	_succeeded = false;

        // A missing handler is an error, not a plain failure, because every following step needs
        // it.
        if (_callbackHandler == null) throw new LoginException(getRBString("SASLoginModule.nocallback.msg.txt"));
        
        // Setup auth parameters
        _succeeded = setupAuthParams();
        if (!_succeeded) return false;

        // setup Connection Resources
        _succeeded = setupConnectionResources();
        if (!_succeeded) return false;

        // attempt connection
        _succeeded = attemptConnection(_cred);
        // The attemptConnection shown here either returns true or throws, so connection problems
        // surface as LoginException subclasses rather than a false result.
        if (!_succeeded) return false;

        // get user info
        try {
            // Any exception from getUserInfo still passes through closeCx first; its boolean
            // result is not consulted, only exceptions stop login.
            getUserInfo();
        } finally {
            // close connection (if necessary)
            closeCx();
        }
        
        return true;
    }

    /**
     * Principals, their server principal copies, groups, roles and credentials are removed from
     * the subject.
     */
    public boolean logout() throws LoginException {
        // Removes each queued principal and, for an OMIServerPrincipal, also the prefixed copy
        // commit may have added.
        for (PFSPrincipal p : _principals) {
            if (_subject.getPrincipals().contains(p)) {
                _subject.getPrincipals().remove(p);
            }
            if (p instanceof OMIServerPrincipal) {
                // A freshly built copy is removed, so the removal only matches if
                // OMIServerPrincipal equality is based on the values set in copyServerPrincipal.
                _subject.getPrincipals().remove(copyServerPrincipal((OMIServerPrincipal) p, "sas.security." + p.getName()));
            }
        }

        // Set.remove is a no-op for an absent element, so no contains check is needed here.
        for (PFSPrincipal p : _groups) {
            _subject.getPrincipals().remove(p);
        }

        for (PFSPrincipal p : _roles) {
            _subject.getPrincipals().remove(p);
        }

        // Credentials are removed from the private credential set, mirroring where commit put
        // them.
        for (PFSCredential pc : _credentials) {
            if (_subject.getPrivateCredentials().contains(pc)) {
                _subject.getPrivateCredentials().remove(pc);
            }
        }
        return true;
    }
    
    /**
     * Reads the module options into fields and builds the server cluster; login relies on every
     * field set here, above all _metadataCluster, _defaultDomain and the debug flag.
     */
    @SuppressWarnings("unchecked")
    public void initialize(Subject subject, CallbackHandler callbackHandler, Map sharedState, Map options) {
		
    	// Debug output is on if the debug option parses as true (case-insensitive) or the class
    	// logger already has debug enabled.
    	_debug = Boolean.parseBoolean((String) options.get("debug")) || LogManager.getLogger(getClass()).isDebugEnabled();
    	
    	if ( _debug ) 
    		doDebugOutput("Initializing login module.");
     	
    	_name = null;
        _subject = subject;
        _callbackHandler = callbackHandler;
        _succeeded = false;
        _domain = null;
        _defaultDomain = (String)options.get("domain");
        String aliasDomain = (String)options.get("aliasdomain"); 
    	if(null != aliasDomain ) {
    		// Alias domains are split on commas without trimming, so "a, b" yields " b", which
    		// must then match the user's domain exactly, including the space and case.
    		String[] domains = aliasDomain.split(",");
    		_aliasDomains = Arrays.asList(domains);
    	}
        
    	
    	_defaultRepository = (String)options.get("repository");
    	
    		// Off unless domainQualifyUid matches the module's true constant without regard to
    		// case.
    		_addDomain = false;
        String addDomainString = (String)options.get("domainQualifyUid");
        if (addDomainString != null && addDomainString.equalsIgnoreCase(LoginPropertyConstants.PROPERTYVALUE_TRUE)) {
            _addDomain = true;
        }
        
        //
        // Check to see if we are connecting using encryption.
        //
        _encrypt = false;
        
        String encryptString = (String)options.get("encrypt");
        // Only the literal "true", in any case, turns encryption on; it is then passed on to the
        // cluster options.
        if (encryptString != null && encryptString.equalsIgnoreCase("true")) {
            _encrypt = true;
        }

        //
        // Check to see if we are importing connection resources
        //
        String importConnectionResourcesString = (String)options.get("importConnectionResources");
        // Only ever set to true here, so without the option the field keeps its default of false.
        if (importConnectionResourcesString != null && importConnectionResourcesString.equalsIgnoreCase(LoginPropertyConstants.PROPERTYVALUE_TRUE)) {
            _importConnectionResources = true;
        }
        
        //
        // check to see if we should hold open the connection created for
        // the duration of the JAASLogin session
        //
        String holdOpenConnectionString = (String)options.get("holdopenconnection");
        // Likewise only set to true; when set, closeCx skips closing and getUserInfo stores the
        // live connection on the principal.
        if (holdOpenConnectionString != null && holdOpenConnectionString.equalsIgnoreCase(LoginPropertyConstants.PROPERTYVALUE_TRUE)) {
            _holdOpenConnection = true;
        }

        // Options forwarded to MetadataClusterUtil with the host and port when the cluster is
        // built.
        Map<String, String> clusterOptions = new HashMap<String, String>();
        if (_encrypt) {
            clusterOptions.put("encrypt", "true");
        }
        
        // Include list of sspi packages, if provided
        if (options.containsKey("sspisecuritypackagelist")==true) {
        	// The option sspisecuritypackagelist is passed to the cluster under the shorter key
        	// sspipackagelist.
        	clusterOptions.put("sspipackagelist", (String)options.get("sspisecuritypackagelist"));        	        	
        }
        
        // Include spn, if provided
        if (options.containsKey("sspispn")==true) {
        	// The sspispn option is forwarded under the same key.
        	clusterOptions.put("sspispn", (String)options.get("sspispn"));        	        	
        }
        
        // get the host and port and create the properties for that server
        _metadataCluster = MetadataClusterUtil.createCluster((String) options.get("host"), 
                                                        		(String) options.get("port"),
                                                        			clusterOptions);
        // When present, attemptConnection sets this tenant on TenantHolder before asking for a
        // connection.
        _tenant = (String) options.get("tenant");
        
        // set noredirect value
        _noredirect = Boolean.parseBoolean((String) options.get("noredirect"));
                
        // Written only after the cluster has been built, so it signals that initialize ran to the
        // end.
        if (_debug) doDebugOutput(getRBString("SASLoginModule.initialized.msg.txt"));
    }
    
    // utility function that returns null or converted lowercase string 
    public static String normalizeIDPropagation(String idp) {
        // Null and any case of "none" both yield null; "SSPI" yields "sspi" and "TrustedPeer"
        // yields "trustedpeer".
        if (idp == null) return null;
        String normIDP = idp.toLowerCase();
        if (normIDP.equals("none")) return null;
        // Any other value fails with the original, un-lowercased text as the exception message.
        if (!normIDP.equals("sspi") && !normIDP.equals("trustedpeer")) throw new IllegalArgumentException(idp);
        return normIDP;
    }
    
    // *****************************************************************************************
    // ********************** common methods made accessible to dev environment*****************
    // *****************************************************************************************
    protected final boolean isDebug(){
    	return _debug;
    }
    
    protected final boolean isEncrypt(){
    	return _encrypt;
    }
    
    protected final boolean isImportConnectionResources(){
    	return _importConnectionResources;
    }
    
    protected String getRBString(String key){
        // Message texts used for debug output and exceptions come from the RB resource lookup by
        // key.
        return RB.getStringResource(key);
    }
    
    // *****************************************************************************************
    // ********************** special methods made accessible to dev environment***************
    // *****************************************************************************************
    /**
     * Retrieves the domain of the user being authenticated.
	 * @return The domain of the user being authenticated.
	 */
    protected final String getDomain(){
    	return _domain;
    }
    
    /*
     * Set up a connection factory manager - either a new one or one imported through a callback. 
     */
    protected boolean setupConnectionResources() { 	
    	// Set up _cxfManager - either import it or create a new one
	        if ( _importConnectionResources ) {
	            // The handler is expected to place a ConnectionFactoryManager into this callback;
	            // the module then shares that manager instead of creating its own.
	            ConnectionResourcesCallback callback = new ConnectionResourcesCallback();
	            Callback[] callbackArr = new Callback[1];
	            callbackArr[0] = callback;
	            
	            try {
	                _callbackHandler.handle(callbackArr);
	            } catch(IOException ioe) {
	            	// An I/O failure from the handler fails setup quietly, with no debug output.
	            	return false;
	            } catch(UnsupportedCallbackException uce) {
	                if (_debug) doDebugOutput(getRBString("SASLoginModule.importfailed.msg.txt"));
	                return false;
	            }           
	            // Whatever manager the handler left in the callback is used as is.
	            _cxfManager = callback.getConnectionFactoryManager();           
	        } else {
	            // Without importing, each login gets its own new manager.
	            _cxfManager = new ConnectionFactoryManager();
	        }
        return true;
    }
    
    /*
     * Set up authentication parameters for a connection factory manager.
     */
    protected boolean setupAuthParams() throws LoginException{
    	// Name is asked first and password second; the casts below depend on that order.
    	Callback[] callbacks = new Callback[2];
        
        callbacks[0] = new NameCallback("Name");
        callbacks[1] = new PasswordCallback("PWD", false);

        try {
            _callbackHandler.handle(callbacks);
            _username = ((NameCallback)callbacks[0]).getName();
            char[] password = ((PasswordCallback)callbacks[1]).getPassword();        
            // The char array is turned into a String so it can be stored in the credential and
            // principals.
            _password = (password != null) ? new String(password) : null;
        } catch (java.io.IOException ioex) {
            // Handler failures end login with false rather than an exception.
            return false;
        } catch (javax.security.auth.callback.UnsupportedCallbackException ucex) {
            doDebugOutput("Callbacks threw an UnsupportedCallbackException.");
            return false;
        }
        
        // Runs after the callbacks and before any validation, so values a subclass puts into
        // _username or _password go through the same null, domain and qualification checks.
        overrideAuthParams();

        // A missing name fails login before any connection is attempted.
        if (_username == null) { 
            if (_debug) doDebugOutput(getRBString("SASLoginModule.nulluser.msg.txt"));
            return false;
        }

        // compatibility code for [@<domain>]
        if (_username.startsWith("[@")) {
            // For "[@corp]alice" the closing bracket is at index 6, so _domain becomes "corp" and
            // _username becomes "alice".
            int index = _username.indexOf(']');
            if (index > -1) {
                _domain = _username.substring(2, index);
                _username = _username.substring(index + 1);
            } else {
                // Without a closing bracket, "[@corp" stays in the user name unchanged and the
                // default domain is used.
                _domain = _defaultDomain;
            }
        } else {
            _domain = _defaultDomain;
        }
        
        if (_debug && _username != null) 
        	doDebugOutput("User to authenticate: " + _username);

        // Check if they specified a domain and make sure it matches what we expect - the comparison with the default domain is not case sensitive.
        if( _domain != null) {
        	// A bracketed domain passes if it equals the default domain ignoring case or appears
        	// exactly in the alias list; with default "CORP" and aliases ["eu"], "corp" passes,
        	// "eu" passes and "EU" fails.
        	if( !(_domain.equalsIgnoreCase(_defaultDomain)) && (!_aliasDomains.contains(_domain))) {
        		if( _debug ) {
        			Object[] arguments = {_domain, _defaultDomain};
                    doDebugOutput(MessageFormat.format(getRBString("SASLoginModule.wrongdomain.msg.fmt.txt"), arguments));
                    if(_aliasDomains != null ) {
                    	arguments = new Object[] {_aliasDomains};
                        doDebugOutput(MessageFormat.format(getRBString("SASLoginModule.wrongdomainalias.msg.fmt.txt"), arguments));
                    }
        		}
        		return false;
        	}
        }

        if (_addDomain) {
            // Names that already carry a backslash or an "@" are left alone; with _domain "corp",
            // "alice" becomes "alice@corp" while "corp\alice" and "alice@x" are unchanged.
            if ((_username.indexOf("\\") == -1) && (_username.indexOf("@") == -1)) {
                _username = _username + '@' + _domain;
            }
        }
        
        // The credential is handed to attemptConnection through _cred, which login passes on.
        PasswordCredential cred = new PasswordCredential(_username, _password);
        setCredential(cred);
        return true;
    }
    
    /*
     * Method to override any authorization parameter defined
     */
    protected void overrideAuthParams(){
    	// This is a no op - may be overridden by any given dev
    }
    
    /*
     * Method needs to be called if overriding create connection and using default setupAuthParams() method
     */
    protected void setCredential(Credential cred){
    	// Subclasses that bypass setupAuthParams must call this, because login connects with
    	// _cred.
    	this._cred = cred;
    }
    
    /* 
     * Methods for creating connections -
     */
    protected boolean attemptConnection(String user, String password) throws LoginException{
    	// Convenience form that wraps a plain user and password in a PasswordCredential.
    	PasswordCredential cred = new PasswordCredential(user, password);
    	boolean result = attemptConnection(cred);
    	return result;
    }
    
    protected boolean attemptConnection(Credential cred) throws LoginException {
        // initialize builds the cluster, so a null here means login was called without it or the
        // host and port options gave no cluster.
        if (_metadataCluster == null) {
            throw new LoginException(getRBString("SASLoginModule.invalidserverdef.msg.txt"));
        }
        
        try {
            ConnectionFactoryConfiguration cxfConfig;
            
            // With noredirect only the first server in the cluster is used, and the factory is
            // told not to redirect.
            if( _noredirect ) {
                // use the first server listed in the options string
                cxfConfig = new ManualConnectionFactoryConfiguration(_metadataCluster.getServerArray()[0], _noredirect);         	
            	if (_debug && _metadataCluster.getServerArray().length > 1) doDebugOutput("No redirect disables cluster connection");           	
            } else {
                // this is the default, in which the connection factory properties define redirect
                cxfConfig = new ManualConnectionFactoryConfiguration(_metadataCluster);
            } 
            // Get a connection factory for the properties:
            cxf = _cxfManager.getFactory(cxfConfig);
            // The tenant must be set before getConnection so the connection is opened for it.
            if (_tenant!=null)
            	TenantHolder.set(new TenantIdentifier(0, _tenant));
            // get a connection using the credential that was specified
            cx = cxf.getConnection(cred);
            // The same remote object is narrowed to several interfaces in turn: IOMI for metadata
            // requests, ISecurity_1_1 for identity, IServer for status and IServerInformation for
            // host and port.
            _cnxn = IOMIHelper.narrow(cx.getObject());
            
            if (_debug)
            	doDebugOutput(getRBString("SASLoginModule.cnxncmplt.msg.txt"));
            _iSecurity = ISecurity_1_1Helper.narrow(cx.getObject());

            // Server state, version and pause message
            int version = 0;
            IServer iserver = IServerHelper.narrow(cx.getObject());
    	    StringHolder output = new StringHolder();
    	    // Asks for three status values in one call; the reply is searched for the matching
    	    // open and close tags.
    	    String input = "<PlatformVersion/><ServerState/><PauseComment/>";
    	    iserver.Status(input, output, "");            
            String statResult = output.value;	    
    	    int indexVersionStart = statResult.indexOf("<PlatformVersion>");
    	    int indexVersionEnd = statResult.indexOf("</PlatformVersion>");
    	    int indexStateStart = statResult.indexOf("<ServerState>");
    	    int indexStateEnd = statResult.indexOf("</ServerState>");
    	    int indexCommentStart = statResult.indexOf("<PauseComment>");
    	    int indexCommentEnd = statResult.indexOf("</PauseComment>");
    	    // 17 is the length of "<PlatformVersion>"; if the tag is missing, indexOf gives -1 and
    	    // substring throws, which the Throwable handler below turns into a LoginException.
    	    String versionString = statResult.substring(indexVersionStart + 17, indexVersionEnd);
    	    if (versionString != null && versionString.length() > 0)
    	    {
    	    	StringBuffer sb = new StringBuffer();

    	    	for (int i1 = 0; i1 < versionString.length(); i1++)
    	    	{
    	    		char c = versionString.charAt(i1);
	    			if (c != '.') {
	    				sb.append(c);
	    			}
    	    	}
    	    	// A version with any character other than digits and dots makes parseInt throw,
    	    	// which ends as a LoginException.
    	    	version = Integer.parseInt(sb.toString());
    	    }
    	    // This LoginException is itself caught by the Throwable handler below and rewrapped in
    	    // a new LoginException with the same message and this one as its cause.
    	    if (version < 9200) {
                closeCx(); //There is no point in holding this open
                throw new LoginException(getRBString("SASLoginModule.oldversion.msg.txt"));
        	}

	        // 13 is the length of "<ServerState>".
	        String state = statResult.substring(indexStateStart + 13, indexStateEnd);
	        if (state.equalsIgnoreCase("ONLINE"))
	    	    _serverState = SERVER_STATE_ONLINE;
	        else if (state.equalsIgnoreCase("ADMIN"))
		        _serverState = SERVER_STATE_ADMIN;
	        else
	            _serverState = SERVER_STATE_OFFLINE;
	        
	        // The pause comment is optional; 14 is the length of "<PauseComment>".
	        if (indexCommentStart > -1)
	        	_pauseComment = statResult.substring(indexCommentStart + 14, indexCommentEnd);

            // Host the server is known by and its port
            IServerInformation serverInfo = IServerInformationHelper.narrow(cx.getObject());
		    // Host and port are read as attributes of the server's Information category.
		    IFilteredList filtList = serverInfo.UseCategory("Information", "");
			AnySeqHolder anySeqHolder = new AnySeqHolder();
			try {
				// Falls back in order from the host name the server is known by, to its fully
				// qualified DNS name, to its plain DNS name, each tried only when the previous
				// attribute does not exist.
				filtList.GetAttribute("Server.HostKnownBy", "value", anySeqHolder);
			} catch(OBJECT_NOT_EXIST ex1) {
				try { 
					filtList.GetAttribute("Server.FullyQualifiedDNSName", "value", anySeqHolder);
				} catch(OBJECT_NOT_EXIST ex2) {
					filtList.GetAttribute("Server.DNSName", "value", anySeqHolder);
				}
			} 
			// Only the first value returned for the host attribute is kept.
			_host = anySeqHolder.value[0].extract_string();

			// The same holder is reused; the port lookup overwrites the host value already
			// extracted.
			filtList.GetAttribute("IOM.ServerPort", "value", anySeqHolder);
			_port = anySeqHolder.value[0].extract_long();			
			// The filtered list is closed only on success; an exception before this point leaves
			// it open.
			filtList.Close();
        } catch (ExpiredCredentialsException ex) {
            // Expired credentials are rethrown as this module's ExpiredCredentialException with
            // the original as cause.
            _succeeded = false;
            com.ralnoro.services.security.login.ExpiredCredentialException ece =
                       new com.ralnoro.services.security.login.ExpiredCredentialException(ex.getMessage());
            ece.initCause(ex);
            throw ece;
        } catch (InvalidCredentialsException ice) {
            // Rejected credentials become this module's CredentialException with the original as
            // cause.
            _succeeded = false;
            com.ralnoro.services.security.login.CredentialException cex =
                       new com.ralnoro.services.security.login.CredentialException(ice.getMessage());
            cex.initCause(ice);
            throw cex;
        } catch (FatalConnectionFactoryException fcfe) {
            _succeeded = false;
            // Walks the cause chain; the first UnknownHostException or UnresolvedAddressException
            // gives BadHostException and the first ConnectException gives ConnectRefusedException,
            // whichever comes first in the chain.
            Throwable t =  fcfe.getCause();
            while (t != null) {
                if (t instanceof UnknownHostException) {
                    com.ralnoro.services.security.login.BadHostException bdh = new com.ralnoro.services.security.login.BadHostException(fcfe.getMessage());
                    bdh.initCause(fcfe);
                    throw bdh;
                }
                if (t instanceof UnresolvedAddressException) {
                    com.ralnoro.services.security.login.BadHostException bdh = new com.ralnoro.services.security.login.BadHostException(fcfe.getMessage());
                    bdh.initCause(fcfe);
                    throw bdh;
                }
                if (t instanceof ConnectException) {
                    com.ralnoro.services.security.login.ConnectRefusedException crex = new com.ralnoro.services.security.login.ConnectRefusedException(fcfe.getMessage());
                    crex.initCause(fcfe);
                    throw crex;
                }
                t = t.getCause();
            }

            // A fatal error with none of those causes becomes a plain LoginException.
            LoginException lex = new LoginException(fcfe.getMessage());
            lex.initCause(fcfe);
            throw lex;
        } catch (Throwable t) {
            _succeeded = false;
            // Catches everything else thrown in the try block, including the version
            // LoginException and parsing errors; unlike the case above, UnknownHostException in
            // the chain is not singled out here.
            Throwable t2 = t.getCause();

            while (t2 != null) {
                if (t2 instanceof UnresolvedAddressException) {
                    com.ralnoro.services.security.login.BadHostException bdh = new com.ralnoro.services.security.login.BadHostException(t.getMessage());
                    bdh.initCause(t);
                    throw bdh;
                }
                if (t2 instanceof ConnectException) {
                    com.ralnoro.services.security.login.ConnectRefusedException crex = new com.ralnoro.services.security.login.ConnectRefusedException(t.getMessage());
                    crex.initCause(t);
                    throw crex;
                }
                t2 = t2.getCause();
            }

            // The wrapped exception keeps the original message, so an old-version failure still
            // reports the resource text.
            LoginException lex = new LoginException(t.getMessage());
            lex.initCause(t);
            throw lex;
        }
        // Reached only after every step above succeeded and _host, _port and _serverState are set.
        return true;
    }
    
    // Utility for Throwables to dump all the exception messages
    protected String makeChainedMessage(Throwable t) {
        // For an IOException "x" caused by a ConnectException "y" the result is
        // "java.io.IOException:x  java.net.ConnectException:y  "; the constant only sizes the
        // buffer, which grows as needed.
        StringBuffer buffer = new StringBuffer(LENGTH_CHAINED_MESSAGE);

        while (t != null) {
            buffer.append(t.getClass().getName());
            buffer.append(":");
            buffer.append(t.getMessage());
            buffer.append("  ");
            t = t.getCause();
        }

        return buffer.toString();
    }
    
    /* 
     * Method to retrieve user information
     */
    protected boolean getUserInfo() throws LoginException {
        // Declared outside the try so the finally block can close it on every exit path.
        StringReader strReader = null;
        try {
        	String resolvedUsername = null;
        	
            if (_debug)  
            	doDebugOutput(getRBString("SASLoginModule.getngident.msg.txt"));

            // getUserClass returns null when the server rejects the query, and the user class is
            // read right away.
            IdentityInfo info = getUserClass();
            String userClass = info.getUserClass();
            // Prevents login while the server is not online, unless the user is unrestricted.
            if ((_serverState != SERVER_STATE_ONLINE) && (userClass.indexOf("Unrestricted") <= -1)) {
                String exceptionString = null;
                // The pause comment from attemptConnection is appended to the message when it is
                // non-empty.
                if ((_pauseComment != null) && (_pauseComment.length() != 0))
                    exceptionString = getRBString("SASLoginModule.serverpaused.msg.txt") + _pauseComment;
                else
                    exceptionString = getRBString("SASLoginModule.serverpausednomsg.msg.txt");
                // Only a finally wraps this, so the exception reaches the caller of login
                // directly.
                throw new ServerPausedException(exceptionString);
            }
            
            StringHolder identHolder = new StringHolder();
            try {
               // The identity comes back as text through the holder; both server errors become
               // LoginExceptions with the original as cause.
               _iSecurity.GetIdentity("", identHolder);
            } catch (InvalidCredHandle ex) {
               LoginException lex = new LoginException(ex.getMessage());
               lex.initCause(ex);
               throw lex;
            } catch (GenericError ex) {
            	LoginException lex = new LoginException(ex.getMessage());
                lex.initCause(ex);
                throw lex;
            }
            if (_debug)  
            	doDebugOutput(getRBString("SASLoginModule.gotident.msg.txt"));
            
            // Either "UNKNOWN:" when the server has no identity object, or text of the form
            // prefix:type/id parsed further below.
            String identString = identHolder.value;
            
            // Reset username if it is null
            // Include domain in the resolved User Id if there is one
            if (cx instanceof ConnectionMetadataInterface) {
            	ConnectionMetadataInterface cxMeta = (ConnectionMetadataInterface) cx;
            	String dom = cxMeta.getNormalizedDomain();
            	// With normalized user "alice" and domain "corp" this gives "alice@corp"; a null
            	// or blank domain gives just "alice".
            	resolvedUsername = 
            		cxMeta.getNormalizedUserName() +
            		(dom!=null && dom.trim().length()>0 ? "@" + dom : "");
  
            	// Under SSPI the user name stays null; otherwise the normalized name from the
            	// connection is adopted and a credential is queued for it.
            	if (_username==null && !isSSPI) {
            		_username = cxMeta.getNormalizedUserName();
                
            		PFSCredential pc = new PFSCredential(_username, _password, _domain);
            		_credentials.add(pc);
            	}
		}
            
		// Runs only if the connection is not a ConnectionMetadataInterface or the name was still
		// null, and then takes resolvedUsername as the user name.
		if (_username==null && !isSSPI) {
			_username = resolvedUsername;
             
			PFSCredential pc = new PFSCredential(_username, _password, _domain);
			_credentials.add(pc);
		}
            
            // No identity object exists for this user, so an "unknown" principal is built from
            // what the connection knows and metadata is not queried.
            if (identString.equals("UNKNOWN:")) {
                if (_debug) {
                    Object[] arguments = {_username};
                    doDebugOutput(MessageFormat.format(getRBString("SASLoginModule.userunknwn.msg.fmt.txt"), arguments));

                }
                _name = "unknown";
                OMIServerPrincipal p = new OMIServerPrincipal(_name);
                p.setUserType("Person");
                p.setDescription("");
                // The user id prefers the name and domain reported by the connection over the
                // typed name.
                p.setUserId(resolvedUsername == null ? _username : resolvedUsername);
                p.setPassword(_password);
                p.setUserName(_name);
                if (info != null)
                	p.setUserClass(info.getUserClass());
               
                // set connection
            	if (_holdOpenConnection) {
                	// The live connection is stored only when it is being held open, since closeCx
                	// would otherwise close it.
                	p.setConnection(_cnxn);
            	}
            	p.setMetadataCluster(_metadataCluster);

				//
				// store the server location information for later reuse
				//
            	p.setHost(_host);
				p.setPort(_port);
				p.setEncrypt(_encrypt);
            				
                p.setDomain(_domain);
            	// OMI principal information
                p.setProtocol("omi"); 
                p.setBase(_defaultRepository);
                p.setIsValidated(true);
                _principals.add(p);
    
                // add a PFSPrincipal for ease of access here for other LoginModules
                PFSPrincipal pfsp = new PFSPrincipal(_username + '@' + _domain);
                // A second plain principal named user@domain lets later modules find the user
                // without knowing OMIServerPrincipal; for "alice" in "corp" its name is
                // "alice@corp".
                pfsp.setDomain(_domain);
                _principals.add(pfsp);
    
                if (_username != null) {
                	// A user name carrying the marker "!*(generatedpassworddomain)*!" gets a
                	// credential with the resolved name and an empty password instead of the typed
                	// one.
                	if (_username.indexOf("!*(generatedpassworddomain)*!") > -1) {
                		PFSCredential pc = new PFSCredential(resolvedUsername, "", _domain);
                		_credentials.add(pc);
                	} else {
                		PFSCredential pc = new PFSCredential(_username, _password, _domain);
                		_credentials.add(pc);
                	}
                }

                // Marks success directly because this branch returns before the metadata query.
                _succeeded = true;
                return true;
            }
    
            // For "OMI:Person/A5" the colon is at 3 and the slash at 10, so type is "Person" and
            // personId is "A5".
            int index = identString.indexOf(":");
            int index2 = identString.indexOf("/");
            String type = identString.substring(index + 1, index2);
            String personId = identString.substring(index2 + 1);
    
            // If we get past this point then authentication succeeded
    
            try {
            	// Get information about their person object
            	String getMetadata = null;
            	// Requests the identity object by type and id together with its groups, email
            	// addresses, phone numbers, locations and external identities; the templates ask
            	// for nested identity groups, logins with their authentication domain, and the
            	// named attributes of each associated object.
            	getMetadata = 
            		"<GetMetadata>\n  <Metadata>\n    <" +
            		type +
            		" Id=\"" +
            		personId +
            		"\" Name=\"\" Desc=\"\">\n      <IdentityGroups/>\n      <EmailAddresses/>\n      <PhoneNumbers/>\n      <Locations/>\n      <ExternalIdentities/>\n    </" +
            		type +
            		">\n  </Metadata>\n  <NS>SAS</NS>\n  <Flags>4</Flags>\n  <Options>\n    <Templates>\n      <ExternalIdentity Name=\"\" Context=\"\" Identifier=\"\"/>\n      <Login Name=\"\" UserId=\"\" Password=\"\" >\n        <Domain/>\n      </Login>\n      <Email Name=\"\" Address=\"\" />\n      <Phone Name=\"\" Number=\"\" />\n      <AuthenticationDomain Name=\"\" />\n      <IdentityGroup Name=\"\" GroupType=\"\">\n        <IdentityGroups/>      </IdentityGroup>\n    </Templates>\n  </Options>\n</GetMetadata>\n";
            	if (_debug) doDebugOutput("Client XML: " + getMetadata);

            	// Use Deployment Metadata cx to get a user's metadata
            	StringHolder outXMLHolder = new StringHolder();
            	// The request goes over the IOMI interface of the connection opened in
            	// attemptConnection, so it must still be open here.
            	_cnxn.DoRequest(getMetadata, outXMLHolder);
            	String outXML = outXMLHolder.value;
            	if (_debug) {
            		doDebugOutput("Server XML: " + outXML);
            		doDebugOutput(getRBString("SASLoginModule.gotident.msg.txt"));
            	}
         
            	// Now we must interpret the XML we got back
            	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            	// Refuse DOCTYPE declarations so no external entities are resolved
            	dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            	// The response is parsed into a DOM so getNode can walk it by element name.
            	DocumentBuilder db = dbf.newDocumentBuilder();
            	strReader = new StringReader(outXML);
            	Document doc = null;
            	doc = db.parse(new InputSource(strReader));
    
            	if (doc != null) {
            		// The first child of the document is the response root; the identity object is
            		// looked up beneath its Metadata element by type name.
            		Node node = doc.getFirstChild();
            		Node pnode = getNode(node, "Metadata/" + type);
            		// If the path is not found pnode is null, and the resulting exception is
            		// handled by the Throwable block below, which builds the unresolved "unknown"
            		// principal instead.
            		Element element = (Element)pnode;
            		_name = element.getAttribute("Name");

            		OMIServerPrincipal p = new OMIServerPrincipal(_name);
            		String description = element.getAttribute("Desc");
            		// DOM getAttribute returns an empty string for a missing attribute, so a
            		// missing Desc yields an empty description.
            		if (description != null){
            			p.setDescription(description);
            		}
            		p.setUserId(resolvedUsername == null ? _username : resolvedUsername);
            		p.setUserType(type);
            		p.setPassword(_password);
            		p.setUserName(_name);
            		// The repository id parsed from the identity text is kept as the user's FQID.
            		p.setUserFQID(personId);
            		if (info != null){
            			p.setUserClass(info.getUserClass());
            		}
                
            		// set connection
            		if (_holdOpenConnection) {
            			p.setConnection(_cnxn);
            		}
            		p.setMetadataCluster(_metadataCluster);

    				//
    				// store the server location information for later reuse
    				//
					p.setHost(_host);
    				p.setPort(_port);
    				p.setEncrypt(_encrypt);

            		p.setDomain(_domain);
                	// OMI principal information
                    p.setProtocol("omi");
                    p.setBase(_defaultRepository);
                    p.setIsValidated(true);
            		_principals.add(p);
            
            		// add a PFSPrincipal for ease of access here for other LoginModules
            		PFSPrincipal pfsp = new PFSPrincipal(_username + '@' + _domain);
            		pfsp.setDomain(_domain);
                	// The plain principal also carries the repository id, unlike the one in the
                	// unknown-identity path.
                	pfsp.setReposId(personId);
                	pfsp.setIsValidated(true);
            		_principals.add(pfsp);
            
            		if (_username != null) {
            			if (_username.indexOf("!*(generatedpassworddomain)*!") > -1) {
            	            PFSCredential pc = new PFSCredential(resolvedUsername, "", _domain);
            				_credentials.add(pc);
            			} else {
            	            PFSCredential pc = new PFSCredential(_username, _password, _domain);
            				_credentials.add(pc);
            			}
            		}
            		
            		// Logins directly under the person become credentials; nested groups' logins
            		// are collected later by processGroups.
            		Node lnode = getNode(pnode, "Logins");
            		if (lnode != null) {
            			NodeList loginList = lnode.getChildNodes();
            			int mapSize = loginList.getLength();
            			String uid;
            			String pw;
            			
            			List<PFSCredential> credentials = _credentials;
            			boolean debug = _debug;
            			for (int i1 = 0; i1 < mapSize; i1++) {
            				Node loginNode = loginList.item(i1);
            				String loginType = loginNode.getNodeName();
            				if (loginType.equalsIgnoreCase("Login")) {
            					element = (Element)loginNode;
            					// Attribute names are matched exactly, so only an attribute
            					// spelled UserID is read; a missing one gives an empty string.
            					uid = element.getAttribute("UserID");
            					pw = element.getAttribute("Password");
            					String domain = null;
            					
            					NodeList loginKids = loginNode.getChildNodes();
            					int kidSize = loginKids.getLength();
            					// The domain comes from the Name of an AuthenticationDomain inside
            					// the Login's Domain element; if several are present the last one
            					// wins.
            					for (int ki = 0; ki < kidSize; ki++) {
            						Node kidNode = loginKids.item(ki);
            						if (kidNode.getNodeName().equalsIgnoreCase("Domain")) {
            							NodeList domNodes = kidNode.getChildNodes();
            							int domSize = domNodes.getLength();
            							for (int di = 0; di < domSize; di++) {
            								Node domNode = domNodes.item(di);
            								if (domNode.getNodeName().equalsIgnoreCase("AuthenticationDomain")) {
            									Element delement = (Element)domNode;
            									domain = delement.getAttribute("Name");
            								}
            							}
            							// Only the first Domain child is examined.
            							break;
            						}
            					}
            					
            					if (debug) {
            						Object[] arguments = {uid, domain};
            						doDebugOutput(MessageFormat.format(getRBString("SASLoginModule.addcred.msg.fmt.txt"), arguments));
            					}
            					// A Login without a domain is still queued, with a null domain.
            					credentials.add(new PFSCredential(uid, pw, domain));
            				}
            			}
            		}
            		
            		// Each Email becomes a principal named "EmailAddress" whose domain field holds
            		// the address.
            		Node enode = getNode(pnode, "EmailAddresses");
            		if (enode != null) {
            			NodeList emailList = enode.getChildNodes();
            			int mapSize = emailList.getLength();
            			for (int i1 = 0; i1 < mapSize; i1++) {
            				Node emailNode = emailList.item(i1);
            				String loginType = emailNode.getNodeName();
            				if (loginType.equalsIgnoreCase("Email")) {
            					element = (Element)emailNode;
            					String address = element.getAttribute("Address");
            					PFSPrincipal mailPrincipal = new PFSPrincipal("EmailAddress");
            					mailPrincipal.setDomain(address);
            					_principals.add(mailPrincipal);
            				}
            			}
            		}
            		
            		// Each Phone becomes a principal named "PhoneNumber" whose domain field holds
            		// the number.
            		Node phnode = getNode(pnode, "PhoneNumbers");
            		if (phnode != null) {
            			NodeList phoneList = phnode.getChildNodes();
            			int mapSize = phoneList.getLength();
            			for (int i1 = 0; i1 < mapSize; i1++) {
            				Node phoneNode = phoneList.item(i1);
            				String loginType = phoneNode.getNodeName();
            				if (loginType.equalsIgnoreCase("Phone")) {
            					element = (Element)phoneNode;
            					String phoneNumber = element.getAttribute("Number");
            					PFSPrincipal phonePrincipal = new PFSPrincipal("PhoneNumber");
            					phonePrincipal.setDomain(phoneNumber);
            					_principals.add(phonePrincipal);
            				}
            			}
            		}
            		
            		Node xidnode = getNode(pnode, "ExternalIdentities");
            		if (xidnode != null) {
            			NodeList exidList = xidnode.getChildNodes();
            			int mapSize = exidList.getLength();
            			for (int i1 = 0; i1 < mapSize; i1++) {
            				Node emailNode = exidList.item(i1);
            				String loginType = emailNode.getNodeName();
            				if (loginType.equalsIgnoreCase("ExternalIdentity")) {
            					element = (Element)emailNode;
            					String context = element.getAttribute("Context");
            					String identifier = element.getAttribute("Identifier");
            					// The principal name joins context and identifier, so context
            					// "ldap" with identifier "u1" gives "ldap/u1".
            					ExternalIdPrincipal exidPrincipal = new ExternalIdPrincipal(context + "/" + identifier);
            					exidPrincipal.setCategory(context);
            					exidPrincipal.setIdentifier(identifier);
            					_principals.add(exidPrincipal);
            				}
            			}
            		}
            		
            		// Starts the group walk at depth 0 from the person node.
            		processGroups(pnode, 0);
            		return true;
   		}
            	// Reached only if parsing produced no document; the connection is torn down here
            	// and any failure doing so is ignored.
            	try {
            		cx.close();
           			cxf.getAdminInterface().shutdown();
            	} catch (Exception ex) {}
    	
            	return false;
            } catch (Throwable t) {
            	// Any failure while querying or reading metadata falls back to an unresolved
            	// "unknown" principal, keeping login alive once the identity itself was confirmed.
            	try {
            		// Unable to get metadata use unresolved identity
            		_name = "unknown";
            		OMIServerPrincipal p = new OMIServerPrincipal(_name);
            		// Unlike the UNKNOWN branch, the type from the identity text is kept here.
            		p.setUserType(type);
            		p.setUserName(_name);
            		p.setDescription("");
            		p.setUserId(resolvedUsername == null ? _username : resolvedUsername);
            		p.setPassword(_password);

                    // set connection
                	if (_holdOpenConnection) {
                    	p.setConnection(_cnxn);
                	}
                	p.setMetadataCluster(_metadataCluster);

    				//
    				// store the server location information for later reuse
    				//
					p.setHost(_host);
    				p.setPort(_port);
    				p.setEncrypt(_encrypt);
                	
            		p.setDomain(_domain);
                	// OMI principal information
                    p.setProtocol("omi");
                    p.setBase(_defaultRepository);
                    p.setIsValidated(true);
            		_principals.add(p);
            
            		// add a PFSPrincipal for ease of access here for other LoginModules
            		PFSPrincipal pfsp = new PFSPrincipal(_username + '@' + _domain);
            		pfsp.setDomain(_domain);
            		_principals.add(pfsp);
            
            		if (_username != null) {
            			if (_username.indexOf("!*(generatedpassworddomain)*!") > -1) {
            	            PFSCredential pc = new PFSCredential(resolvedUsername, "", _domain);
            				_credentials.add(pc);
            			} else {
            	            PFSCredential pc = new PFSCredential(_username, _password, _domain);
            				_credentials.add(pc);
            			}
            		}
            		
            		// Marks success just as the UNKNOWN branch does, since authentication itself
            		// already passed.
            		_succeeded = true;
            		return true;
            	} catch (Exception ex) { 
            		// If even the fallback fails, the connection is torn down and getUserInfo
            		// returns false.
            		try {
                		cx.close();
               			cxf.getAdminInterface().shutdown();
                	} catch (Exception x) {}
        
                	return false;
            	}
            }
        } finally {
        	// Runs on every exit, including the early returns and the paused-server exception.
        	if (strReader != null) {
        		strReader.close();
        	}
        }
    }

    /**
     * Holds identity information about the current user.
     */
    public class IdentityInfo implements Serializable {
    	// See getUserClass for how these get set.  
    	private String userClass = null; 
    	private String authenticatedUserId = null;
    	private String name = null;		
    	private String type = null;
    	private String reposid = null;
    	/**
    	 * List of the unrestricted sources, built from a comma separated value by setPowerSource.
    	 */
    	private List powerSource = null;
    	
		public final String getUserClass() {
			return userClass;
		}
		public final void setUserClass(String userClass) {
			this.userClass = userClass;
		}
		public final String getAuthenticatedUserId() {
			return authenticatedUserId;
		}
		public final void setAuthenticatedUserId(String authenticatedUserId) {
			this.authenticatedUserId = authenticatedUserId;
		}
		public final String getName() {
			return name;
		}
		public final void setName(String name) {
			this.name = name;
		}
		public final String getType() {
			return type;
		}
		public final void setType(String type) {
			this.type = type;
		}
		public final String getReposid() {
			return reposid;
		}
		public final void setReposid(String reposid) {
			this.reposid = reposid;
		}
		public final List getPowerSource() {
			return powerSource;
		}
		//
		// Splits a comma delimited string into the list of unrestricted sources.
		//
		public final void setPowerSource(String powerSource) {
			// StringTokenizer skips empty fields, so "a, b,,c" yields ["a", "b", "c"].
			this.powerSource = new ArrayList();
			StringTokenizer st = new StringTokenizer(powerSource, ",");
			while (st.hasMoreTokens()) {
				String nextToken = st.nextToken().trim();
				this.powerSource.add(nextToken);
			}
		}
    }

	/**
	 * Asks the security interface for identity details and copies the returned keyword and value
	 * rows into an IdentityInfo.
	 */
	private IdentityInfo getUserClass() {
		IdentityInfo info = new IdentityInfo();
	    // A single option row asks the server to also report which sources make the user
	    // unrestricted.
	    String[][] options = new String[1][2];
	    options[0][0] = "ReturnUnrestrictedSource";
	    options[0][1] = "";
	    VariableArray2dOfStringHolder output = new VariableArray2dOfStringHolder();
	    try {
	      _iSecurity.GetInfo("GetIdentityInfo", "", options, output);
	      String[][] value = output.value;
	      if (value.length > 0) {
	        // Each row is a keyword and value pair; keywords are matched ignoring case, unknown
	        // ones are skipped and a repeated keyword overwrites the earlier value.
	        for (int i = 0; i < value.length; i++) {
	          String keyword = value[i][0];
	          String result = value[i][1];
	          if ("UserClass".equalsIgnoreCase(keyword)) {
	        	 info.setUserClass(result);
	          } else if ("AuthenticatedUserId".equalsIgnoreCase(keyword)) {
	             info.setAuthenticatedUserId(result);
	          } else if ("IdentityName".equalsIgnoreCase(keyword)) {
		         info.setName(result);
	          } else if ("IdentityType".equalsIgnoreCase(keyword)) {
	        	 info.setType(result);
	          } else if ("IdentityObjectId".equalsIgnoreCase(keyword)) {
	             info.setReposid(result);
	          } else if ("UnrestrictedSource".equalsIgnoreCase(keyword)) {
	        	 // A comma separated source list is split into the IdentityInfo's list.
	        	 info.setPowerSource(result);
	          }
	        }
	      }
	      return info;
	    } catch (InvalidInfoType ex) {	
	    	// Every declared server error yields null instead of an exception, so callers must
	    	// allow for a missing IdentityInfo.
	    	return null;
	    } catch (InvalidOptionName ex) {
	    	return null;
	    } catch (InvalidOptionValue ex) {
	    	return null;
	    } catch (InvalidCredHandle ex) {
	    	return null;
	    } catch (GenericError ex) {
	    	return null;
	    }
	}
    /* 
    *  Method for closing connections (if not being held open)
    */
    protected void closeCx() {
        // Now we should close the connection since we are done with it
        // if were not holding open a successful connection
        if (_holdOpenConnection == false) {
            // Both steps sit in one try, so if close fails the factory shutdown is skipped; any
            // exception, including a null connection, is swallowed.
            try {
                cx.close();
   				cxf.getAdminInterface().shutdown();
            } catch (Exception ex) {}
        }
    }
    
    // Method intended to be used if importConnectionResources is set to true.
    protected ConnectionFactoryManager getConnectionFactoryManager(){
    	// Returns the manager chosen by setupConnectionResources, imported or newly created.
    	return this._cxfManager;
    }
    
    // Collects the groups and roles of a node and their logins, walking nested groups.
    private void processGroups(Node pnode, int depth) {
        
    	// Depths 0 through 100 are processed, so at most 101 levels of nesting are walked before
    	// the search stops.
    	if ( depth > MAX_NUM_NESTED_GROUPS ){
    		return;
    	}
    	// The groups of a node sit under its IdentityGroups child; a node without one adds
    	// nothing.
    	Node inode = getNode(pnode, "IdentityGroups");
    	if (inode != null) {
    		NodeList identList = inode.getChildNodes();
    		int iMapSize = identList.getLength();
    		String rid;
    		String iName;
    		
    		boolean debug = _debug;
    		List<PFSCredential> credentials = _credentials;
    		List<PFSPrincipal> roles = _roles;
    		List<PFSPrincipal> groups = _groups;
    		
    		for (int j = 0; j < iMapSize; j++) {
    			Node identNode = identList.item(j);
    			String identType = identNode.getNodeName();
    			if (identType.equalsIgnoreCase("IdentityGroup")) {
    				Element iElement = (Element)identNode;
    				rid = iElement.getAttribute("Id");
    				iName = iElement.getAttribute("Name");
    				
    				// Get whether group or role from the attribute of the XML to set 
					PFSPrincipal grpPrincipal = null;
    				String groupType = iElement.getAttribute("GroupType");
    				// GroupType is compared ignoring case; any other value, including an empty
    				// one, makes the entry a group.
    				if (groupType.equalsIgnoreCase("Role")) {
    					grpPrincipal = new PFSRolePrincipal(iName);
    					roles.add(grpPrincipal);
    					if (debug) {
    						Object[] arguments = {grpPrincipal.getName()};
    						doDebugOutput(MessageFormat.format(getRBString("SASLoginModule.fndrole.msg.fmt.txt"), arguments));
    					}
    				} else {
    					grpPrincipal = new PFSGroupPrincipal(iName);    				
    					groups.add(grpPrincipal);
    					if (debug) {
    						Object[] arguments = {grpPrincipal.getName()};
    						doDebugOutput(MessageFormat.format(getRBString("SASLoginModule.fndgroup.msg.fmt.txt"), arguments));
    					}
    				}
    				// Groups and roles take the user's domain, not a domain of their own.
    				grpPrincipal.setDomain(_domain);
                    grpPrincipal.setReposId(rid);
                    grpPrincipal.setIsValidated(true);

	
    				// Call this method recursively to get any subgroups
    				processGroups(identNode, depth + 1);
    		
    				// A group's logins are read after its nested groups have been walked, so
    				// subgroup credentials come before the group's own in _credentials.
    				Node lnode = getNode(identNode, "Logins");
    				if (lnode != null) {
    					NodeList loginList = lnode.getChildNodes();
    					int mapSize = loginList.getLength();
    					for (int i = 0; i < mapSize; i++) {
							Node loginNode = loginList.item(i);
							String loginType = loginNode.getNodeName();
							if (loginType.equalsIgnoreCase("Login")) {
								Element element = (Element)loginNode;
								String uid = element.getAttribute("UserID");
								String pw = element.getAttribute("Password");
								String domain = null;
								
								NodeList loginKids = loginNode.getChildNodes();
								int kidSize = loginKids.getLength();
								for (int ki = 0; ki < kidSize; ki++) {
									Node kidNode = loginKids.item(ki);
									if (kidNode.getNodeName().equalsIgnoreCase("Domain")) {
										NodeList domNodes = kidNode.getChildNodes();
										int domSize = domNodes.getLength();
										for (int di = 0; di < domSize; di++) {
											Node domNode = domNodes.item(di);
											if (domNode.getNodeName().equalsIgnoreCase("AuthenticationDomain")) {
												Element delement = (Element)domNode;
												domain = delement.getAttribute("Name");
											}
										}
										break;
									}
								}

								if (debug) {
									Object[] arguments = {uid, domain};
									doDebugOutput(MessageFormat.format(getRBString("SASLoginModule.fndcred.msg.fmt.txt"), arguments));
								}
								// A group login without an authentication domain is queued with a
								// null domain.
								credentials.add(new PFSCredential(uid, pw, domain));
							}
    					}
    				}
    			}
    		}
    	}
    }
    
	/**
	 * Follows a slash separated path of child element names from start and returns the first
	 * matching node, or null as soon as any step has no match.
	 */
	private Node getNode(Node start, String path) {
		int index = path.indexOf("/");
		String firstElement = null;
		String remainder = null;
		
	    // A leading slash is dropped, so "/Metadata/Person" behaves like "Metadata/Person".
	    if (index == 0) {
	        path = path.substring(1);
	        index = path.indexOf("/");
	    }
	
	    if (index < 0) {
	        firstElement = path;
	    } else {
	        firstElement = path.substring(0, index);
	        remainder = path.substring(index + 1);
	    }

	    NodeList nodeList = start.getChildNodes();
	    int mapSize = nodeList.getLength();
	    for (int i = 0; i < mapSize; i++) {
	    	Node mapNode = nodeList.item(i);
	    	// Names are compared exactly and case-sensitively, and only direct children are
	    	// searched at each step.
	    	if (mapNode.getNodeName().equals(firstElement))
	    		return (remainder == null ? mapNode : getNode(mapNode, remainder));
	    }
	    
	    return null;
	}
	
	/**
	 * Built on first use from the runtime class's simple name, so a subclass gets its own prefix.
	 */
	private String modulePrefix;
	/**
	 * Output a debug message to the console and to logging routines.
	 * 
	 * This method will prefix the string with a prefix supplied by the module.
	 */
	protected void doDebugOutput(String message){
		if(modulePrefix == null ){
			modulePrefix = '[' + getClass().getSimpleName() + "] ";
		}
		// The prefixed text goes to standard output while the logger receives the message without
		// the prefix.
		System.out.println(modulePrefix + message);
		LogManager.getLogger(getClass()).debug(message);
	}
}
