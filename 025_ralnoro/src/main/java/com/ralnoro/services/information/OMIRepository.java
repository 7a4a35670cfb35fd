/*
 * Wraps one connection to a remote metadata server as an RMI-exported repository. It opens a
 * connection, adopts one, or borrows a server's. It keeps an object store, a per-connection cache
 * and a two-way name/id map of the server's repositories, and wraps server objects as
 * MetadataInterface through factoryProcess. Lookups go from the cache to the local store to the
 * server, while the browse methods return plain maps normalised by updateMap. A connect call must
 * come before data calls; after close most public methods fail in pulseCheck, and connection
 * errors trigger doReconnect and one retry.
 */
package com.ralnoro.services.information;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurityAdminHelper;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.cache.RepositoryCache;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.logging.util.LoggerStream;
import com.ralnoro.services.user.LogChangeListener;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import org.omg.CORBA.StringHolder;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.cache.CacheException;
import com.ralnoro.services.cache.impl.BaseCacheFactory;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.information.util.OMRFactoryManager;
import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.NoSuchObjectException;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.util.ISEntityKey;
import com.ralnoro.services.information.util.OMRRepositoryKey;
import com.ralnoro.services.util.Names;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.Vector;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.metadata.FilteredFolder;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import java.util.Map;
import java.util.StringTokenizer;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.util.DateUtil;
import java.util.Collection;
import java.util.TimeZone;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTS;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_IN_DEPENDENT_REPOS;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_NOT_REMOVED;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_PERMISSION_SPEC;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.services.security.Permission;
import org.omg.CORBA.Any;
import org.omg.CORBA.BooleanHolder;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.services.user.UserIdentityInterface;
import java.io.IOException;
import java.rmi.dgc.VMID;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Date;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.services.cache.CacheStatistics;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.rules.EvaluatorInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.util.URIUtil;
import java.io.ByteArrayInputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

/**
 * Besides serving repository calls, the class registers itself as a listener in several roles.
 * Store ID changes rekey the cache, and factory and object deletions drop cache entries. Metadata
 * change events refresh cached objects, timer ticks set the refresh flag, and user log changes
 * rewire the factory's debug streams.
 */
public class OMIRepository extends UnicastRemoteObject
        implements OMIRepositoryInterface, MdObjectListener, MetadataChangeListener, MdStoreIDChangeListener,
		MdFactoryListener,
        InformationServiceTimerClient, LogChangeListener {


// ===================== FIELDS =======================

    /**
     * Class-level serial number. This is used for serialization and deserialization.
     */
    private static final long serialVersionUID = 7501942435455996838L;
    /**
     * Same identifier that getBipRoot puts in its ClassIdentifier filter component when it
     * searches for the root software component.
     */
    public static final String ROOT_CLASSIDENTIFIER  = "E5F27790-2149-11D6-8828-AA0004006D06";
    /**
     * Name that getBipRoot requires of the software component it caches; getBipRoot and
     * browseObjectByPath both use the same literal text.
     */
    public static final String BIP_COMPONENTNAME = "BIP Service";
    /**
     * Root folder name that getRootFolder, getObjectByPath and searchTree fall back to when the
     * caller passes null for the root folder.
     */
    public static final String BIP_ROOTNAME = "BIP Tree";
	
    /**
     * 3156192.0e2 equals 315619200, the same offset that getCreateDate and getModifiedDate
     * subtract as a literal from server datetime values.
     */
    private static final double SecondsInTheSixties = 3156192.0e2;
	/**
	 * Static, so one information service reference is shared by every repository instance in the
	 * JVM. getInformationService checks it and rediscovers it on demand, and
	 * clearInformationService drops it.
	 */
	private static InformationServiceInterface _is;

    // Various sizes for collections and buffers.
    private static final int COLLECTION_INIT = 8;
    /**
     * Initial capacity of _tempMap, the old-id to new-id map that MdStoreIDChange fills and fetch
     * consults.
     */
    private static final int TREEBUFFER_INIT = 64;

    // Exception message strings
    private static final String EX_MSG_CONNECTIONABORT = "connection abort";
    /**
     * Together with the constants above and below, these hold the same substrings that
     * isConnectionException searches for in exception messages; that method writes the literals
     * out directly.
     */
    private static final String EX_MSG_EOFEXCEPTION = "EOFException";
    private static final String EX_MSG_SOCKETEXCEPTION = "SocketException";

    /**
     * Domain name set by the server constructor or by setDomain. doReconnect uses it to choose
     * credentials from the user's identities, and getBrowseEntityKey appends it as ";domain=" to
     * the repository URL.
     */
    private String _domain;
    protected String _url;            // Our URL for the OMI repository
    private String _host;             // Machine this repository is on
    private String _principal;        // Info used in connecting
    private String _password;         //   to remote repository
    /**
     * Fully qualified default repository id: 17 characters with a dot at index 8, or null. Callers
     * take substring(9) to get the short id, so "A0000001.ABCDEFGH" yields "ABCDEFGH". connect may
     * first receive a repository name here and then replace it with the id.
     */
    protected String _defaultRepository;
    protected String _defaultName;    // Name of default repository
    /**
     * Always derived as _defaultRepository.substring(9). MdStoreIDChange compares it with the
     * first eight characters of changed object ids to decide which cache entries to rekey.
     */
    protected String _defaultId;      // ID of default repository
    private String _isName = null;    // The name of the information service
    private int _portInt;             // Integer for the connection port

    // Metadata objects also kept in a repository wrapper
    protected MdFactory _mdfactory;
    /**
     * Object store that holds fetched and created objects. connect registers this repository as
     * its ID change listener, and close disposes the store unless a server owns it.
     */
    protected MdObjectStore _mdstore;
    /**
     * Narrowed security reference. getISecurity releases and replaces it on every call, and close
     * releases the last one.
     */
    private ISecurity _iSecurity;

    // Objects that are kept in the repository wrapper
    protected LoggerInterface _logger;
    /**
     * Identity of the connected user, taken from the server's user context or from the identity
     * the server reports during connect. getUser returns it only when it is a PersonInterface.
     */
    protected IdentityInterface _person;
    /**
     * Maps server objects to wrapper classes. getSmartType asks it for the action string of a
     * type, and factoryProcess asks it to build wrappers.
     */
    private Factory _factory;
    /**
     * Wrappers keyed by fully qualified object id. A server-owned repository shares the server's
     * cache, so close clears it only when _omiServer is null.
     */
    protected RepositoryCache _cache;

    // Flags to tell the state of the repository connection
    private UserContextInterface _user;
    /**
     * True after a successful connect or reconnect. While it is false but a factory exists,
     * isConnected tries doReconnect.
     */
    protected boolean _isConnected;
    /**
     * True when connect(host, ...) opened the connection itself. When false, the handle came from
     * connect(IOMI, String), and close detaches it from the connection before disposing the
     * factory.
     */
    private boolean _connectionIsMine;

    // Remember the other repositories that are stored on the remote host to which
    // we are connecting, keyed both by upper-case name and by ID.
    private HashMap _repositories;

    // SoftwareComponent objects that are commonly used enough to wrap
    private SoftwareComponent _bipRoot;

    // Listener queue
    private ArrayList _listeners;
    /**
     * Counter used by newChild. The child store is named "child" plus the value before the
     * increment, while the child repository receives the incremented value.
     */
    private int _childnum = 0;

    /**
     * Set once by close. Afterwards pulseCheck throws for every method that calls it, and a second
     * close returns immediately.
     */
    protected boolean _isDestroyed = false;
    /**
     * Suffix for logger names such as "com.ralnoro.services.information.OMIRepository.0".
     * cachePath turns its dots into path levels, and close sets it to null.
     */
    protected String _subNum = "0";

    /**
     * Set only while doReconnect runs. During that time connect skips factory creation and base
     * resolution, and close keeps the user context and naming fields.
     */
    private boolean _reconnecting = false;

    /**
     * Raised by runInformationServiceTimer and cleared by doRefresh. The cache is therefore
     * evicted lazily on the next fetch or search rather than on the timer's thread.
     */
    private boolean _refreshCache = false;

    // Smart types
    private String _myType;
    /**
     * Ids of repositories that use this one, parsed from the DependencyUsedBy section by
     * getRepositoryData; isChild and getChildren read it.
     */
    private List children;
    /**
     * Ids of repositories this one uses, parsed from the DependencyUses section; isParent and
     * getParents read it.
     */
    private List parents;
    /**
     * Ids from DependencyUsedBy whose RepositoryType is "project". isInProject compares them with
     * ids rebuilt using the "A0000001." prefix.
     */
    private List projectRepositories;
 
    // Unique ID for this repository
    private String _uniqueId = null;

    // Refresh intervals for our various lists.
    private long _folderItemRefreshInterval = -1;
    /**
     * Like the item interval above and the parent interval below, this starts at -1. It is only
     * stored and returned by its setter and getter here, with no range check.
     */
    private long _folderSubfolderRefreshInterval = -1;
    private long _metadataParentRefreshInterval = -1;

    // For handling smart type helper methods
    private SmartTypeHelper _myHelper = new SmartTypeHelper("Metadata");

    // Variables about how my objects were destroyed
    private Exception closeStack = null;

    // Permissions list that our class caches
    private List _permissionList = null;

    // Property type list that our class caches
    private List _propertyTypeList = null;
    
    // Reference to the MetadataServer Facade
	protected MetadataServerInterface _omiServer = null;

// ==================== UTILITY FIELDS =================

    private HashMap _tempMap = new HashMap(TREEBUFFER_INIT);
	
	private static final int TESTLIST_INIT = 5;

	/**
	 * Class objects filled lazily by class$ the first time a constructor or lookup needs them; a
	 * null field means class$ has not loaded that class yet.
	 */
	static Class class$com$sas$services$information$InformationServiceInterface;
	static Class class$com$sas$services$information$OMIRepository;
    static Class class$com$sas$services$logging$LoggingServiceInterface;

	/**
	 * Returns the shared information service. A cached reference is first checked for being alive;
	 * otherwise a new one is looked up through the default discovery service. Returns null when
	 * none can be found, a case that close checks for.
	 */
	public static InformationServiceInterface getInformationService() {
	//----------------------------------------------
		if ( _is != null) {
			// A deactivated service or a failed remote call both clear the cached reference, so
			// the discovery lookup below runs again.
			try {
		    // try to call back to the IS to see if it is there
		    //
				boolean isDeactive = 
					ServiceState.isStateDeactivated( _is.getServiceState());
				if ( isDeactive) {
					_is = null;
				}
			} catch ( RemoteException rex) {
				// call to IS threw a remote exception, so we assume it is gone
				_is = null;
			}
		}
		if (_is == null) {
	    // Discovery is by interface only: the template names InformationServiceInterface and
	    // passes no attributes.
	    DiscoveryServiceInterface discoveryService = DiscoveryService.defaultInstance(); 
	    try{
	        _is = (InformationServiceInterface) discoveryService.findService( new ServiceTemplate( new Class[]{
	            (class$com$sas$services$information$InformationServiceInterface == null ? (class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface")) : class$com$sas$services$information$InformationServiceInterface)}, null)
			);
	    } catch (ServiceException t){
	      	// Lookup failures are not rethrown; the caller receives null instead.
	      	_is = null;
	    } catch (RemoteException e){
	      	_is = null;
	    }
		}
		return _is;
	}

      /**
       * Drops the shared reference so that the next getInformationService call performs a fresh
       * discovery.
       */
      public static void clearInformationService() {
      //------------------------------------------
              _is = null;
      }
	/**
	 * Passes this class so that SSLRMISocketFactories can choose the port and socket factories for
	 * it; subclasses call the protected constructor with their own class.
	 */
	public OMIRepository() throws RemoteException {
	//--------------------------------------------
	  this( class$com$sas$services$information$OMIRepository == null ? (class$com$sas$services$information$OMIRepository = class$("com.ralnoro.services.information.OMIRepository")) : class$com$sas$services$information$OMIRepository );
	}
	/**
	 * Exports the object over RMI with the port and socket factories that SSLRMISocketFactories
	 * returns for theClass. It then resets every connection field to its unconnected value; no
	 * server connection is opened here.
	 */
	protected OMIRepository( Class theClass ) throws RemoteException{
	//----------------------------------------------------------------
	  super(	SSLRMISocketFactories.getInstance().getPortForClass(0 /*port*/,		theClass),
	   			SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(theClass),
	   			SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(theClass));	

	  _mdfactory = null;
	  _mdstore = null;
	  // The factory singleton is assigned here; connect paths and the server constructor may later
	  // replace it.
	  _factory = Factory.getInstance();
	  _cache = null;
	  // Placeholder URL, kept until a connect method builds the real one.
	  _url = "omi://";
	  _host = null;
	  _portInt = 0;
	  _domain = null;
	  _person = null;
	  _defaultRepository = null;
	  _principal = null;
	  _password = null;
	  _isConnected = false;
	  _repositories = null;
	  // Created here and set to null by close; addListener and removeListener only touch it while
	  // it is non-null.
	  _listeners = new ArrayList( COLLECTION_INIT );
	  _myType = null;
	  this.children = new ArrayList(COLLECTION_INIT);
	  this.parents  = new ArrayList(COLLECTION_INIT);
	  this.projectRepositories   = new ArrayList(COLLECTION_INIT);
	
	  // Computes and caches the VMID-based unique id during construction, before any connection
	  // exists.
	  getUniqueId();

	  try {
	    // A logger is attached only when the discovery service finds a logging service. A
	    // ServiceException leaves _logger null, while a RemoteException from the lookup propagates
	    // out of the constructor.
	    LoggingServiceInterface logService =
		(LoggingServiceInterface)DiscoveryService.defaultInstance().findService(
	 		new ServiceTemplate(new Class[] {
	 			class$com$sas$services$logging$LoggingServiceInterface == null ? (class$com$sas$services$logging$LoggingServiceInterface = class$("com.ralnoro.services.logging.LoggingServiceInterface")) : class$com$sas$services$logging$LoggingServiceInterface}, 
	 			null));	    
		
	    if ( logService != null) {
		// the log service is available!
		_logger = logService.getLogger("com.ralnoro.services.information.OMIRepository." +_subNum);
			}
	  } catch (ServiceException t){
	      _logger = null;
	  }
	

	}
	  

	
    /**
     * Builds a repository that shares an already connected server's cache, factory, object store
     * and user context instead of opening its own connection. Because _omiServer is set, close
     * leaves those shared objects alone and doReconnect delegates to the server.
     */
    OMIRepository(OMIServer server,
                  String defaultBase) throws ServiceException, RemoteException {
    //-------------------------------------------------------------------------
      this();

      _cache = server.getRepositoryCache();
      _defaultName = defaultBase;
      _defaultRepository = server.getRepositoryId(_defaultName);
      // Drops the 8-character prefix and the dot of the server's repository id, leaving the
      // 8-character short id.
      _defaultId = _defaultRepository.substring(9);
      _domain = server.getDomain();
      _factory = server.getFactory();
      _isConnected = true;
      _isDestroyed = false;
      _logger = server.getUserContext().getLogger();
      _mdfactory = server.getMdFactory();
	  // Registers for factory and store events so that MdObjectsDeleted and MdStoreIDChange keep
	  // the shared cache in step for this repository.
	  _mdfactory.addMdFactoryListener(this);
      _host = server.getHost();
      _portInt = server.getPort();
      _mdstore = server.getObjectStore();
      _mdstore.addMdStoreIDChangeListener(this);
      // The cast requires the user context's person to be a PersonInterface; a null person
      // triggers the FQID fallback below.
      _person = (PersonInterface) server.getUserContext().getPerson();

      // Fall back to fetching the person by its FQID
      if (_person == null ) {
		if ( server.getUserContext().getPersonFQID() != null) {
    		// Keys for fetch take the form "<id>/<type>", so the "/Person" suffix supplies the
    		// type that OMRRepositoryKey extracts.
    		_person = (PersonInterface) fetch( server.getUserContext().getPersonFQID() + "/Person");
		}
      }
      try {
        // Appends the URL-encoded default repository name, so a name "My Repos" gives "<server
        // url>/My+Repos".
        _url = server.getUrl()
            +"/"
            +URLEncoder.encode(_defaultName, "UTF-8");
      } catch (UnsupportedEncodingException ex) {
        // The JDK always supports UTF-8, but the checked exception still has to be handled.
        throw new ServiceException(ex,ex.getMessage());
      }
      _user = server.getUserContext();
      _logger = _user.getLogger();
      _omiServer = server;
      // getRepositoryData runs before initRepositories, so _myType and the parent, child and
      // project lists are filled before the name/id map is built.
      getRepositoryData();
      // Builds the name/id map that fetch, search and the browse methods use to resolve repository
      // names.
      initRepositories();
    }

// ========================= PUBLIC API ===============

    //---------------------------------------------------------------------------
    public void setUserContext(UserContextInterface user) throws RemoteException {
    //---------------------------------------------------------------------------
    	try {
    		// Like most public methods, this starts with pulseCheck. Its ServiceException is
    		// rethrown as an unchecked IllegalStateException because the signature allows only
    		// RemoteException.
    		this.pulseCheck();
    	}catch(ServiceException svcEx) {
    		throw new IllegalStateException(svcEx.getMessage());
    	}
      	// A null context is ignored completely: the previous user, logger and debug settings stay
      	// in place, and no log change listener is added.
      	if ( user == null) return;

      	_user = user;
      	_logger = user.getLogger();
      	LoggerStream ls = null;
      	try {
      		// Factory debug output follows three logger categories. Each enabled category gets its
      		// own LoggerStream, created with 10000 as its size argument, and switches on the
      		// matching factory mode.
      		if ( _logger != null && _mdfactory != null &&
      			(_logger.isDebugEnabled("com.ralnoro.metadata") || 
      			 _logger.isDebugEnabled("com.ralnoro.metadata.xml") ||
      			 _logger.isDebugEnabled("com.ralnoro.metadata.perf"))){
				// The platform default character encoding is read from a throwaway
				// OutputStreamWriter and handed to the factory for its streams.
				String encoding = (new OutputStreamWriter(new ByteArrayOutputStream())).getEncoding();
				_mdfactory.getUtil().setDefaultEncoding(encoding);
				if (_logger.isDebugEnabled("com.ralnoro.metadata")){
	  			ls = new LoggerStream(_logger, "com.ralnoro.metadata", 10000);
	  			_mdfactory.setDebug(true);
	  			_mdfactory.getUtil().setOutputStream(ls, encoding);
				}
				if (_logger.isDebugEnabled("com.ralnoro.metadata.xml")){
	  			ls = new LoggerStream(_logger, "com.ralnoro.metadata.xml", 10000);
	  			_mdfactory.setLoggingEnabled(true);
	  			_mdfactory.getUtil().setLogStream(ls, encoding);					
				}
				if (_logger.isDebugEnabled("com.ralnoro.metadata.perf")){
	  			ls = new LoggerStream(_logger, "com.ralnoro.metadata.perf", 10000);
	  			_mdfactory.setPerf(true);
	  			_mdfactory.getUtil().setPerfStream(ls, encoding);
				}
      		}else{
      			//_logger is either changed to null or one of the debug levels is changed to not debug, so we disable the debug switches
      			if(_mdfactory != null){
	      			_mdfactory.setDebug(false);
	  				_mdfactory.setLoggingEnabled(false);
      			}
      		}
      	}catch(RemoteException t) {
      		
      	}finally{
	    	// The finally block closes the LoggerStream variable on every exit, including after a
	    	// RemoteException that the empty catch above absorbs.
	    	if(ls != null) {
	      		ls.close();
	    	}
      	}
      	// Registers for log changes, so logChangeEvent repeats this debug setup whenever the
      	// user's logging categories change.
      	user.addLogChangeListener(this);
    }
    //---------------------------------
    public UserContextInterface getUserContext() throws RemoteException {
    //---------------------------------
    	try {
    		this.pulseCheck();
    	}catch(ServiceException svcEx) {
    		throw new IllegalStateException(svcEx.getMessage());
    	}
    	return _user;
    }
    //---------------------------------
    public void setUser(PersonInterface person) throws RemoteException {
    //---------------------------------
    }

    //---------------------------------------------------------------------
    void setIdentity(IdentityInterface user) throws ServiceException, RemoteException {
    //---------------------------------------------------------------------
    	_person=user;
    }

    //-------------------------------------
    public void setISName(String name) throws RemoteException {
    //-------------------------------------
    	try {
    		this.pulseCheck();
    	}catch(ServiceException svcEx) {
    		throw new IllegalStateException(svcEx.getMessage());
    	}

    	// Null or empty names are ignored, so the previously set name, or the one getISName
    	// computes, stays in effect.
    	if (name != null && name.length() > 0) {_isName = name;}
    }
    //----------------------------------
    public String getISName() throws RemoteException {
    //----------------------------------
    	try {
    		this.pulseCheck();
    	}catch(ServiceException svcEx) {
    		throw new IllegalStateException(svcEx.getMessage());
    	}
    	// Once computed or set, the name is cached, and the repository definitions are not
    	// consulted again.
    	if (_isName != null) { return _isName;}
    	InformationServiceInterface is = getInformationService();
    	// The definitions from the information service are tested in list order, and the first
    	// match supplies the name.
    	List defs = is.getReposDefs();
    	Iterator it = defs.iterator();
    	String host = _host;
    	String port = String.valueOf(_portInt);
    	String defaultRepository = _defaultRepository;
    	while (it.hasNext()) {
    		RepositoryDef rd = (RepositoryDef) it.next();
    		// isEqual compares protocol, resolved host, port and base. When it fails, the looser
    		// host, port and base checks below may still match.
    		if (isEqual(rd)){
	          	_isName = rd.getName();
                	return rd.getName();
                }
                boolean host_match = false;
                try{
                    // Host names are compared as resolved addresses, so two spellings that resolve
                    // to the same address count as the same host.
                    InetAddress myAddress = InetAddress.getByName(host);
                    InetAddress hisAddress = InetAddress.getByName(rd.getHost());
                    host_match = myAddress.equals(hisAddress);
                } catch (UnknownHostException uhe) {
                    // one of the repositories is unknown
                    host_match = _host.equalsIgnoreCase(rd.getHost());
                }
                // The port is compared as a string, so "8561" in a definition matches port 8561
                // but "08561" does not.
                if (rd.getProtocol().equalsIgnoreCase("omi")
		    && host_match
		    && rd.getPort().equals(port)) {
	    		// Without a default repository, any definition on the same host and port is
	    		// accepted.
	    		if (_defaultRepository==null) {
	 	   		_isName=rd.getName();
                	return rd.getName();
	    		} else {
            		// The definition's base may hold either the default repository id or its name.
            		// _repositories maps the id to the name for the second test.
            		String defaultName =(String)_repositories.get(defaultRepository);
	        			if (rd.getBase().equalsIgnoreCase(defaultRepository)
	        			    || (defaultName!=null&&rd.getBase().equalsIgnoreCase(defaultName))) {
	              		_isName=rd.getName();
							return rd.getName();
	    				}
	    		}
    		}
    	}	
	//
	// No repository definition matched, so build the name from the server name and the default repository name.
	//

	if(_omiServer != null) {
    	// When no definition matches, a server-owned repository builds the name from the server
    	// name and the default repository name; for example "Server1" and "Foundation" give
    	// "Server1.Foundation".
    	_isName = _omiServer.getName() + "." + _defaultName;
	    return _isName;

	}
	// A standalone repository with no matching definition has no name here; getBrowseEntityKey
	// then builds its key from the URL instead.
	return null;

    }


    //-----------------------------------------------
    public PersonInterface getUser() throws RemoteException {
    //-----------------------------------------------
    	try {
    		this.pulseCheck();
    	}catch(ServiceException svcEx) {
    		throw new IllegalStateException(svcEx.getMessage());
    	}
    	// Identities that are not a PersonInterface yield null here, while getIdentity still
    	// returns them.
    	if ( _person instanceof PersonInterface )
    		return (PersonInterface)_person;
    	return null;
    }
    //-----------------------------------------------------------
    public IdentityInterface getIdentity() throws ServiceException, RemoteException {
    //-----------------------------------------------------------
    	return this._person;
    }
    /**
     * Returns the factory connection's handle after confirming the repository is open; isConnected
     * may attempt a reconnect before the handle is read.
     */
    public IOMI getIOMI() throws IllegalStateException, RemoteException {
    //-----------------------------------------------
      	try {
    		this.pulseCheck();
    	}catch(ServiceException svcEx) {
    		throw new IllegalStateException(svcEx.getMessage());
    	}
      	if (!isConnected())
        	throw new IllegalStateException(
            		RB.getStringResource("OMIRepository.noconnection.ex.txt"));
      	return _mdfactory.getConnection().getCMRHandle();
    }
    //---------------------------------------------------
    public ISecurity getISecurity() throws IllegalStateException, RemoteException {
    //---------------------------------------------------
      	try {
    		this.pulseCheck();
    	}catch(ServiceException svcEx) {
    		throw new IllegalStateException(svcEx.getMessage());
    	}
      	if (!isConnected())  {
        	throw new IllegalStateException(
            		RB.getStringResource("OMIRepository.noconnection.ex.txt"));
      	}
      	if (_mdfactory == null) {
        	throw new IllegalStateException(
            		RB.getStringResource("OMIRepository.iomnotset.ex.txt"));
      	}
	  // The previous narrowed reference is released before a new one is made. Each call therefore
	  // hands out a fresh reference, and one returned earlier is released by the next call.
	  if (_iSecurity != null) {
            try {
                _iSecurity._release();
            } finally {
                _iSecurity = null;
            }
        }
	IOMI cnxn=_mdfactory.getConnection().getCMRHandle();
	// Narrowing a duplicate leaves the connection's own handle untouched when _release is later
	// called on _iSecurity.
	org.omg.CORBA.Object obj = cnxn._duplicate();
	_iSecurity = ISecurityHelper.narrow(obj);
      	return _iSecurity;
    }
	
    //---------------------------------------------------
    private ISecurityAdmin getISecAdmin() throws RemoteException {
    //---------------------------------------------------
	IOMI cnxn=_mdfactory.getConnection().getCMRHandle();
	// Unlike getISecurity, the admin reference is not cached: each call narrows a new duplicate of
	// the handle, and no pulseCheck or connection check runs first.
	org.omg.CORBA.Object obj = cnxn._duplicate();

	ISecurityAdmin isa = ISecurityAdminHelper.narrow(obj);
	return isa;
    }
    /**
     * Adopts an IOMI handle opened elsewhere instead of connecting with credentials. It builds a
     * new factory and store around the handle, loads the repository list, resolves base to a
     * default repository, and looks up the connected identity.
     */
    public boolean connect(IOMI connection,
                           String base) throws ServiceException, RemoteException {
        //---------------------------------------------------------------------------
        pulseCheck();
        if (connection == null) return false;
        // An existing connection is closed without notifying listeners before the new factory
        // replaces it.
        if (isConnected()) close(false);
        InformationServiceInterface is = getInformationService();
        // The factory runs in remote mode unless the information service reports itself as
        // isolated.
        boolean isRemote = !is.isIsolated();
        // Marks the handle as borrowed, so close clears it from the connection before disposing
        // the factory.
        _connectionIsMine = false;
        try {
                _mdfactory = new MdFactoryImpl(isRemote);
        } catch (MdException mdex) {
            throw new RuntimeException(RB.getStringResource("OMIReposiotyr.crtfactexcept.ex.txt"));
        }
        _mdstore = _mdfactory.createObjectStore();
        LoggerStream ls = null;
        try {
            // Unlike the other debug setups, one check covers both categories. Debug and logging
            // are switched on together, even when only one category is enabled.
            if (_logger != null && (_logger.isDebugEnabled("com.ralnoro.metadata") || _logger.isDebugEnabled("com.ralnoro.metadata.xml"))) {
                String encoding = (new OutputStreamWriter(new ByteArrayOutputStream())).getEncoding();
                _mdfactory.getUtil().setDefaultEncoding(encoding);
                ls = new LoggerStream(_logger, "com.ralnoro.metadata", 10000);
                _mdfactory.setDebug(true);
                _mdfactory.setLoggingEnabled(true);
                _mdfactory.getUtil().setOutputStream(ls, encoding);
                ls = new LoggerStream(_logger, "com.ralnoro.metadata.xml", 10000);
                _mdfactory.getUtil().setLogStream(ls, encoding);
            } else {
                _mdfactory.setDebug(false);
                _mdfactory.setLoggingEnabled(false);
            }
        } finally {
            if (ls != null) ls.close();
        }
        // The handle must be in place before getOMIUtil can list the server's repositories.
        _mdfactory.getConnection().setCMRHandle(connection);
        // Each repository is entered twice, upper-case name to id and id to name, so one map
        // resolves in both directions. For example "FOUNDATION" maps to its 17-character id, and
        // that id maps back to "Foundation".
        _repositories = new HashMap(COLLECTION_INIT);
        try {
            List reposList = _mdfactory.getOMIUtil().getRepositories();
            Iterator reposIt = reposList.iterator();
            while (reposIt.hasNext()) {
                CMetadata mi = (CMetadata)reposIt.next();
                _repositories.put(mi.getName().toUpperCase(), mi.getFQID());
                _repositories.put(mi.getFQID(), mi.getName());
            }
        } catch (MdException mex) {
            throw new ServiceException(mex, RB.getStringResource("OMIRepository.retrreposlist.ex.txt"));
        }
        if (!_reconnecting) {
            _defaultRepository = base;
            // A value that is not shaped like a repository ID is looked up as a repository name
            if (_defaultRepository != null && (_defaultRepository.length() != 17 || _defaultRepository.charAt(8) != '.')) {
                String reposId = (String)_repositories.get(_defaultRepository.toUpperCase());
                if (reposId == null) {
                    throw new ServiceException(
                            Message.format(RB.getResources(), "OMIRepository.wrongrepos.ex.fmt.txt", _defaultRepository));
                } else {
                    _defaultRepository = reposId;
                }
            }
            if (_defaultRepository != null) {
                _defaultName = (String)_repositories.get(_defaultRepository);
                getRepositoryData();
            }
            // Keeps the 8 characters after the dot of the resolved default id.
            _defaultId = _defaultRepository.substring(9);
        }
        ISecurity isec = getISecurity();
        if (!_reconnecting) {
            try {
                StringHolder identHolder = new StringHolder();
                // GetIdentity is called with an empty first argument. An "UNKNOWN:" answer makes
                // connect return at once, skipping the identity fetch, the URL reset and the timer
                // registration below.
                isec.GetIdentity("", identHolder);
                String identString = identHolder.value;
                if (identString.equals("UNKNOWN:")) {
                    return true;
                }
                // Everything after the first '/' becomes the fetch key. For a value shaped
                // "<prefix>:<type>/<id>", as the other connect method parses it, only "<id>"
                // remains.
                int index = identString.indexOf("/");
                identString = identString.substring(index+1);
                MetadataInterface mi = fetch(identString);
                if (mi != null) {
                    setIdentity((IdentityInterface)mi);
                }
            } catch (InvalidCredHandle ich) {
                throw new ServiceException(ich, ich.getMessage());
            } catch (GenericError ge) {
                throw new ServiceException(ge, ge.getMessage());
            } catch (RemoteException ex) {
                if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository"))
                    _logger.debug(RB.getStringResource("OMIRepository.persretexcept.ex.txt"),
                            "com.ralnoro.services.information.OMIRepository."+_subNum, ex);
            }
            // A borrowed handle leaves the URL empty. The repository is registered as a timer
            // client but not as a metadata change listener.
            _url = "";
            is.addInformationServiceTimerClient(this);
            return true;
        }
        return true;
    }

   	//-----------------------------------------------------------------------
    public synchronized boolean connectWithProxy(String host,
                                              int port,
                                              String id,
                                              String password,
                                              String base,
                                              String proxy,
                                              boolean isSecure) throws ServiceException, RemoteException {
    //-----------------------------------------------------------------------
    	this.pulseCheck();
   		// Delegates to the five-argument connect with the same host, port, credentials and base.
   		return this.connect(host, port, id, password, base);
    }
    
    
    public boolean connect(String user,
                           String password,
                           RepositoryDef config) throws ServiceException, RemoteException {
    //---------------------------------------------------------------------------
        String host = config.getHost();
        // The definition holds the port as a string; a non-numeric value raises
        // NumberFormatException before any connection attempt.
        int port = Integer.parseInt(config.getPort());
        String base = config.getBase();
        return connect(host, port, user, password, base);
    }

    /**
     * Connects to the metadata server and sets up the object store, cache and user identity.
     */
    public synchronized boolean connect( String host,
				         int port,
				         String id,
				         String password,
				         String base )
	throws ServiceException, RemoteException
    {
        pulseCheck();
        
        // An already connected repository returns true at once, even when host, port or base
        // differ from the current connection.
        if ( _isConnected )
            return true;

        // Key under which the user context shares one factory manager per host and port, for
        // example "OMIREPOSITORY:myhost:8561"; close unlocks and removes the manager under the
        // same key.
        String urkey = "OMIREPOSITORY:" + host + ":" + port;
        
        ConnectionInterface cx = null;
        
        // A previous host means this object was connected before, so the switch is logged and the
        // old host and person are cleared.
        if ( _host != null )
        {
            if ( _logger != null )
            {
		_logger.warn( Message.format( RB.getResources(),
                                             "OMIRepository.reconnecting.msg.fmt",
                                             getUrl(),
                                             "omi://" + host + ':' + port + '/' + base ),
                              "com.ralnoro.services.information.OMIRepository." + _subNum );
            }

            _host = null;
            _person = null;
        }
        
        if (_user != null)
        {
            Object o = _user.getSharedResource(urkey);

            // Another repository of the same user already connected to this host and port, so its
            // factory and credentials are reused. The manager is locked for this holder, which
            // close later unlocks, and stored back.
            if (o != null)
            {
                OMRFactoryManager ofm = (OMRFactoryManager)o;

                _mdfactory = ofm.getFactory();
                _host = ofm.getHost();
                _portInt = ofm.getPort();
                _principal = ofm.getUser();
                if( _principal == null )
                {
	            // A manager without a user name gets the principal "SSPI", which cachePath then
	            // uses in the cache node path.
	            _principal = "SSPI";
                }
                _password = ofm.getPassword();

                ofm.lock();

                _user.putSharedResource(urkey,ofm);
            }
        }

        InformationServiceInterface is = getInformationService();
        
        boolean isRemote = ! is.isIsolated();
        
        // Marks the connection as owned, so close does not detach the handle before disposing the
        // factory.
        _connectionIsMine = true;
        
        _host = host;
        _portInt = port;
        _defaultRepository = base;

        if ( _logger != null &&
        		_logger.isInfoEnabled( "com.ralnoro.services.information.OMIRepository" ) )
        {
	    _logger.info( Message.format( RB.getResources(),
                                             "OMIRepository.cncntohst.ex.fmt",
                                             _host,
                                             String.valueOf(_portInt) ),
                          "com.ralnoro.services.information.OMIRepository." + _subNum );
        }
        
        // During a reconnect the factory already holds a fresh connection, so factory creation,
        // store creation and debug setup are skipped.
        if ( ! _reconnecting )
        {
            _refreshCache = false;
            
            // A factory taken from the shared manager above skips this block and is used as it is.
            if (_mdfactory == null)
            {
                try
                {
                    _mdfactory = new MdFactoryImpl(isRemote);

                    if (_user != null)
                    {
                        // Hand the user's deployment environment to the connection
                        String envKey = "ENVIRONMENT";
                        // The user's deployment environment, shared under "ENVIRONMENT", is handed
                        // to the connection before it opens; a missing entry passes null.
                        Environment environment = (Environment) _user.getSharedResource( envKey );

                        MdOMRConnection mdOMRConnection = _mdfactory.getConnection();

                        mdOMRConnection.setConnectionResources(environment);
                    }
                    try
                    {
                        _mdfactory.makeOMRConnection(_host,
            			                             String.valueOf(_portInt),
            			                             id,
            			                             password );

                        if ( _logger != null &&
                                _logger.isDebugEnabled( "com.ralnoro.services.information.OMIRepository" ))
                        {
                            _logger.debug( "Connected to omi://" + _host + ':' + _portInt +
                                           "  for user " + id,
                                       "com.ralnoro.services.information.OMIRepository.connection" );
                        }

                        // Credentials are stored only after a successful connection; doReconnect,
                        // cachePath and toByteArray read them later.
                        _principal = id;
                        _password = password;
                    }
                    catch ( MdException e )
                    {
                        if ( _logger != null && _logger.isInfoEnabled("com.ralnoro.services.information.OMIRepository" ))
                        {
                            _logger.info( Message.format( RB.getResources(),
                                                          "OMIRepository.cnctfail.ex.fmt",
                                                          _host,
                                                          String.valueOf(_portInt) ),
				   "com.ralnoro.services.information.OMIRepository." + _subNum,
				   e);
                        }

                        if ( cx != null )
				cx.close();

			// On failure the half-built factory and store are dropped so that a later connect
			// starts clean; the exception names the host and port.
			_mdfactory = null;
			_mdstore = null;
 
			throw new ServiceException( e,
					Message.format( RB.getResources(),
					    "OMIRepository.cnctfail.ex.fmt",
					        _host,
					        String.valueOf(_portInt) )
		                );
                    }

                    if (_user != null)
                    {
                        // Publishes the new factory so that other repositories of this user on the
                        // same host and port reuse it.
                        OMRFactoryManager ofm = new OMRFactoryManager(_mdfactory);
                        ofm.setConnectionParams(_host,_portInt,_principal,_password);
                        _user.putSharedResource(urkey,ofm);
                    }
                }
                catch (MdException mdex)
                {
                    // A factory that cannot be constructed is reported as an unchecked
                    // RuntimeException.
                    throw new RuntimeException(RB.getStringResource("OMIReposiotyr.crtfactexcept.ex.txt"));
                }
            }

            // Each connect gets its own object store, even when the factory is shared.
            _mdstore = _mdfactory.createObjectStore();	

            // Registers for ID changes in the new store so that MdStoreIDChange can rekey cache
            // entries.
            _mdstore.addMdStoreIDChangeListener( this );

            /*
             * Connect the logging streams, so log messages generated during the
             * connection routines are caught.
             */
            LoggerStream ls = null;
        
            try
            {
                if ( _logger != null && ( _logger.isDebugEnabled( "com.ralnoro.metadata" ) || _logger.isDebugEnabled( "com.ralnoro.metadata.xml" ) || _logger.isDebugEnabled( "com.ralnoro.metadata.perf" ) ) )
                {
		    // determine default encoding for SAVE stream encoders
		    String encoding =
		        new OutputStreamWriter(
					       new ByteArrayOutputStream()
		           ).getEncoding();
		
		    _mdfactory.getUtil().setDefaultEncoding(encoding);

                    if ( _logger.isDebugEnabled( "com.ralnoro.metadata" ) )
                    {
                        ls = new LoggerStream( _logger, "com.ralnoro.metadata", 10000 );
                        _mdfactory.setDebug( true );

		        _mdfactory.getUtil().setOutputStream( ls, encoding );
                    }

                    if ( _logger.isDebugEnabled( "com.ralnoro.metadata.xml" ) )
                    {
                        ls = new LoggerStream( _logger, "com.ralnoro.metadata.xml", 10000 );
                        _mdfactory.setLoggingEnabled( true );
            	        _mdfactory.getUtil().setLogStream( ls, encoding );
                    }

                    if ( _logger.isDebugEnabled( "com.ralnoro.metadata.perf" ) )
                    {
                        ls = new LoggerStream( _logger, "com.ralnoro.metadata.perf", 10000 );
                        _mdfactory.setPerf( true );
	                _mdfactory.getUtil().setPerfStream( ls, encoding );
                    }
                }
                else
                {
		    /*
		     * Make certain logging is turned off, since it might have
		     * been turned on in a previous connection.
		     */
                    _mdfactory.setDebug( false );
                    _mdfactory.setLoggingEnabled( false );
                }
            }
            finally
            {
                if ( ls != null ) ls.close();
            }
        }
	
        if ( cx != null )
            cx.close();

        // The flag is set before the repository list is read; initRepositories itself does not
        // check it.
        _isConnected = true;

        // Did we get a default repository?  If we did, verify it.
        initRepositories();
        
        // Unlike connect(IOMI, String), an id must also start with "A0000001." to be used
        // directly. Any other value, including an id with another prefix, is looked up upper-cased
        // as a name.
        if ( _defaultRepository != null &&
             ( ! _defaultRepository.startsWith("A0000001.") ||
               _defaultRepository.length() != 17 ||
               _defaultRepository.charAt(8) != '.' ) )
        {
            String reposId = (String) _repositories.get( _defaultRepository.toUpperCase() );
            if ( reposId == null )
            {
                throw new ServiceException( Message.format( RB.getResources(),
                                                            "OMIRepository.wrongrepos.ex.fmt.txt",
                                                            _defaultRepository ) );
            }
            else
                _defaultRepository = reposId;
        }
        
        if ( _defaultRepository != null )
        {
            // The id maps back to the repository's display name through the second entry of each
            // pair.
            _defaultName = (String)_repositories.get( _defaultRepository );
            getRepositoryData();
        }
            
        _defaultId = _defaultRepository.substring(9);

        try
    	{
	    // The cache is looked up by class name and by the node from cachePath, so each principal,
	    // user, host, port, repository and sub-number gets its own cache node.
	    _cache = ( RepositoryCache ) BaseCacheFactory.getCache( getClass().getName(), cachePath(), getClass().getClassLoader() );
    	}
    	catch ( CacheException ex )
    	{
	    throw new ServiceException( ex, ex.getMessage() );
    	}


        // Getting the security reference also runs pulseCheck and the connection check.
        ISecurity isec = getISecurity();
        if ( isec == null )
        {
            if ( _logger != null )
            {
                _logger.warn( RB.getStringResource("OMIRepository.isecuritynull.ex.txt") );
            }
        }
        else
        {
            try
       	    {
	        StringHolder identHolder = new StringHolder();
	        isec.GetIdentity( "", identHolder );
	        String identString = identHolder.value;
        	
	        // The identity string has the form "<prefix>:<type>/<id>": the type lies between the
	        // first ':' and the first '/'. For example "X:Person/ABCDEFGH.B0000001" gives type
	        // "Person" and the fetch key "ABCDEFGH.B0000001/Person".
	        if ( ! identString.equals( "UNKNOWN:" ) )
	        {
	    	    int index = identString.indexOf( ":" );
	    	    int index2 = identString.indexOf( "/" );
	    	
	    	    String type = identString.substring( index + 1, index2 );
	    	    String personId = identString.substring( index2 + 1 );
	    	
	    	    MetadataInterface mi = fetch( personId + '/' + type );
	    	
	    	    // Only a PersonInterface result is passed to setUser; a missing object or an
	    	    // object of another type only produces a warning.
	    	    if ( mi != null && mi instanceof PersonInterface )
	    	        setUser( (PersonInterface) mi );
	    	    else if ( mi == null )
	    	    {
                        if ( _logger != null )
	    	        {
	    	            _logger.warn( Message.format( RB.getResources(),
		    		    			  "OMIRepository.noperson.ex.fmt.txt",
		    		    			  _principal ),
			      "com.ralnoro.services.information.OMIRepository" );
	    	        }
	    	    }
	    	    else
	    	    {
	    	        if (_logger != null)
	    	        {
	    	            _logger.warn( Message.format( RB.getResources(),
	    						  "OMIRepository.userbadclass.ex.fmt.txt",
	    						  _principal,
	    						  mi.getType() ),
	    	                      "com.ralnoro.services.information.OMIRepository" );
	    	        }
	    	    }
	        }
	        else
	        {
	    	    if ( _logger != null )
	    	    {
	    	        _logger.warn( Message.format( RB.getResources(),
	    					      "OMIRepository.noperson.ex.fmt.txt",
	    					      _principal ),
	    		              "com.ralnoro.services.information.OMIRepository" );
	    	    }
	        }
            }
            catch ( GenericError ex )
            {
                // Identity lookup errors are logged, or printed when there is no logger, but they
                // do not fail the connection.
                if ( _logger != null )
                {
                    _logger.error( Message.format( RB.getResources(),
                                                   "OMIRepository.authnologin.msg.fmt",
                                                   "omi:" + _host + ':' + port + ( _defaultRepository == null ? "" : ( '/' + _defaultRepository ) ),
                                                   id ),
                                   "com.ralnoro.services.information.OMIRepository." + _subNum,
                                   ex );
                }
                else
                    ex.printStackTrace( System.out );
            }
            catch ( InvalidCredHandle ex )
            {
                if ( _logger != null )
                {
                    _logger.error( Message.format( RB.getResources(),
                                                   "OMIRepository.authnologin.msg.fmt",
                                                   "omi:" + _host + ':' + port + ( _defaultRepository == null ? "" : ( '/' + _defaultRepository ) ),
                                                   id ),
                                   "com.ralnoro.services.information.OMIRepository." + _subNum,
                                   ex );
                }
                else
                    ex.printStackTrace( System.out );
            }
        }
        
        _url = "omi://" + _host + ':' + port + ( _defaultRepository == null ? "" : ( '/' + _defaultRepository ) );

        // Change events for this URL arrive through metadataChange, and timer ticks arrive through
        // runInformationServiceTimer.
        is.addMetadataChangeListener( this, _url );

        is.addInformationServiceTimerClient( this );
        
        return true;
    }


    /**
     * Rebuilds the two-way name/id map from the server's repository list. When no default
     * repository was given, it picks the first repository in that list.
     */
    private void initRepositories()
        throws RemoteException, ServiceException
    {
        // Replaces the map wholesale, so entries from a previous connection disappear.
        _repositories = new HashMap(8);
        
        try
        {
            List reposList = _mdfactory.getOMIUtil().getRepositories();
            
            Iterator reposIt = reposList.iterator();
            while(reposIt.hasNext())
            {
                CMetadata mi = (CMetadata)reposIt.next();
                
                String reposName = mi.getName();
                
	        // A repository without a name cannot be keyed, so the whole repository is closed and
	        // the caller receives a ServiceException.
	        if ( reposName == null )
	        {
		    if ( _logger != null )
		    {
		        _logger.error( RB.getStringResource("OMIRepository.nullreposname.ex.txt"),
                                          "com.ralnoro.services.information.OMIRepository." + _subNum );
		    }
        		
		    close();
		    throw new ServiceException( RB.getStringResource("OMIRepository.nullreposname.ex.txt") );
	        }
		
		_repositories.put( reposName.toUpperCase(), mi.getFQID() );
		_repositories.put( mi.getFQID(), reposName );

                // Sits inside the loop but only acts on the first pass with a null default, and
                // then it picks the list's first entry.
                if ( _defaultRepository == null && reposList.size() > 0 )
		{
		    mi = (CMetadata) reposList.get(0);
		    _defaultRepository = mi.getFQID();
		    // For example substring(9) of "A0000001.ABCDEFGH" gives "ABCDEFGH".
		    _defaultId = _defaultRepository.substring(9);
		}
            }
        }
        catch ( MdException mex )
        {
	    throw new ServiceException( mex, RB.getStringResource("OMIRepository.retrreposlist.ex.txt") );
        }
    }


    /**
     * Builds a cache node path from the principal, user context, host, port, default repository
     * and sub-number.
     */
    private String cachePath()   
        throws RemoteException
    {
        // Strip off the @!*(generatedpassworddomain)*!
        String id = _principal;
        // A principal carrying the generated password domain marker keeps only the part before it,
        // so "user1" followed by the marker becomes "user1".
        if(id.indexOf("@!*(generatedpassworddomain)*!") > 0){
            id = id.substring(0, id.indexOf("@!*(generatedpassworddomain)*!"));
        }
        // Dots become path levels, so sub-number "0.1" ends the path with "0/1".
        String subNumPath = _subNum.replace('.','/');
        String cacheNodePath = null;
        if (_user != null)
        {
            String userid = _user.getUniqueId();
            
            // Colons in the user context's unique id become underscores, so "abc:12" becomes
            // "abc_12".
            userid = userid.replace(':','_');
            
            // Example result: "/Metadata/omi/user1/abc_12/myhost-8561/A0000001.ABCDEFGH/0".
            cacheNodePath = "/Metadata/omi/" + id + "/" + userid + "/" + _host + "-" + _portInt + "/" +
                        ( _defaultRepository == null ? "" : _defaultRepository + '/' ) + subNumPath;
        }
        else
        {
            // Without a user context the user-id level is left out of the path.
            cacheNodePath = "/Metadata/omi/" + id + "/" + _host + "-" + _portInt + "/" +
                        ( _defaultRepository == null ? "" : _defaultRepository + '/' ) + subNumPath;
        }

        return cacheNodePath;
    }


    /**
     * Closes the repository during garbage collection; errors from close and from Object.finalize
     * are both ignored.
     */
    protected void finalize()
	throws RemoteException
    {
        try
        {
            close();
        }
        catch ( RemoteException t ) { }
        
        try
        {
            super.finalize();
        }
        catch ( Throwable t ) { }
    }


    /**
     * Returns the repository URL, but throws IllegalStateException once the repository is closed.
     */
    public String toString()
    {
        try
        {
            pulseCheck();
        }
        catch ( ServiceException svcEx )
        {
            throw new IllegalStateException( svcEx.getMessage() );
        }
        return _url;
    }


    /**
     * The public close notifies listeners with event 3 before clearing them.
     */
    public void close()
	throws RemoteException
    {
        close( true );
    }


    /**
     * Tears down in a fixed order: timer deregistration, cache and store, shared factory manager,
     * factory, security reference, then the naming fields and the RMI export. A second call
     * returns at once.
     */
    private synchronized void close( boolean notify )
	throws RemoteException
    {
        if ( _isDestroyed )
            return;

        if ( _mdstore != null )
           _mdstore.removeMdStoreIDChangeListener( this );

        // Records the closing call stack, which pulseCheck logs at debug level when a closed
        // repository is used.
        closeStack = new Exception();
	
        String urkey = "OMIREPOSITORY:" + this._host + ":" + this._portInt;
	
        if ( _logger != null && _logger.isInfoEnabled("com.ralnoro.services.information.OMIRepository" ))
        {
            _logger.info( Message.format( RB.getResources(),
                                             "OMIRepository.closing.ex.fmt",
                                             _host,
                                             String.valueOf(_portInt) ),
		          "com.ralnoro.services.information.OMIRepository." + _subNum );
        }

        InformationServiceInterface is = getInformationService();
            
        if ( is != null )
        {
            try
            {
                is.removeInformationServiceTimerClient( this );
            }
            catch ( ServiceException svcEx )
            {
            }
        }

        // A server-owned repository shares its cache, store and factory with the server, so every
        // block guarded by _omiServer == null leaves them intact.
        if( _omiServer == null )
        {
            if (_cache != null)
            {
                _cache.clear();
            }
        }

        _cache = null;

        // Set before the rest of the teardown, so calls that arrive meanwhile already fail in
        // pulseCheck.
        _isDestroyed = true;
	
        if( _omiServer == null )
        {
            if ( _mdstore != null )
            {
                try
                {
                    _mdstore.dispose();
                }
                catch (RemoteException t)
                {
                    if ( _logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository" ))
                        _logger.debug("", "com.ralnoro.services.information.OMIRepository", t);
                }
                finally
                {
                    // The store reference is dropped even when dispose throws.
                    _mdstore = null;
                }
            }
        }

        if( _omiServer == null )
        {
            if (_user != null)
            {
                Object o = _user.getSharedResource(urkey);

                if (o != null)
                {
                    OMRFactoryManager ofm = (OMRFactoryManager) o;

                    // The manager's unlock result decides who disposes the factory. On false other
                    // holders remain, so the manager is stored back and only this repository's
                    // reference is dropped. On true this was the last holder, so the shared entry
                    // is removed and the factory is disposed below.
                    if (!ofm.unlock())
                    {
                        _user.putSharedResource(urkey,ofm);
                        _mdfactory = null;
                    }
                    else
                    {
                        // factory will be disposed below
                        _user.putSharedResource(urkey,null);
                    }
                }
            }
        }

        if( _omiServer == null )
        {
            if ( _mdfactory != null )
            {
                // The debug, log and perf streams are detached before disposal.
                _mdfactory.getUtil().setOutputStream(null);
                _mdfactory.getUtil().setLogStream(null);
                _mdfactory.getUtil().setPerfStream(null);
                
                // A handle borrowed through connect(IOMI, String) is removed from the connection
                // before the factory is disposed.
                if (!_connectionIsMine)
                {
                    _mdfactory.getConnection().setCMRHandle(null);
                }

                if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository.connection"))
                    _logger.debug("Closing connection to omi://" + this._host + ':' + this._portInt +
                                    "  for user " + this._principal,
                                  "com.ralnoro.services.information.OMIRepository.connection");

                // After dispose, the debug switches and streams are reset and the reference is
                // dropped.
                _mdfactory.dispose();
                _mdfactory.setDebug(false);
                _mdfactory.setLoggingEnabled(false);
                _mdfactory.getUtil().setOutputStream(null);
                _mdfactory.setPerf(false);
                _mdfactory.getUtil().setPerfStream(null);
                _mdfactory = null;
            }
        }
	
        // Releases the last narrowed security reference handed out by getISecurity.
        if( _iSecurity != null )
        {
	    _iSecurity._release();
	    _iSecurity = null;
        }
	
	_iSecurity = null;
	
        _logger = null;
        _person = null;
	
        // When _reconnecting is set, the user context and the naming fields cleared further below
        // are kept.
        if ( ! _reconnecting )
            _user = null;

        _bipRoot = null;

        if (_repositories != null)
        {
            _repositories.clear();
            _repositories = null;
        }
	
        // Deregisters under the same URL used for registration, so this must run before _url is
        // cleared below.
        if ( _url != null )
        {
            is = getInformationService();
		
            if ( is != null )
            {
                try
                {
                    is.removeMetadataChangeListener( this, _url );
                }
                catch ( Exception ex )
                {
                }
            }
        }
	
        _isConnected = false;

        if (_listeners != null)
        {
            if (notify)
            {
                // Event 3 goes out only from the public close; connect(IOMI, String) closes with
                // notify set to false.
                notifyListeners(3);
            }

            // Cleared under the same lock that addListener, removeListener and notifyListeners
            // use.
            synchronized( _listeners )
            {
                _listeners.clear();
                _listeners = null;
            }
        }
	
        if ( ! _reconnecting )
        {
            _factory = null;
            _myHelper = null;
            children = null;
            parents = null;
            projectRepositories = null;
            _url = null;
            _subNum = null;
            _password = null;

            try
            {
                // A forced unexport removes the remote object even while calls are in progress; an
                // object that is not exported is ignored.
                UnicastRemoteObject.unexportObject( this, true );
            }
            catch ( NoSuchObjectException e ) { }
        }
    }



    // Metadata Creation methods
    /**
     * Create an OMIMetadata object.
     *
     * A null reposId is replaced with the default repository id.
     */
    public MetadataInterface newMetadata( String reposId,
                                          String name,
                                          String type )
        throws ServiceException, RemoteException
    {
        pulseCheck();

        MetadataInterface mi = null;
        
        // A null repository id falls back to the part of the default id after its dot, for example
        // "ABCDEFGH" from "A0000001.ABCDEFGH".
        if ( reposId == null )
        {
            if( _defaultRepository == null )
            {
                throw new ServiceException( RB.getStringResource("OMIRepository.reposidreq.ex.txt") );
            }
            else
                reposId = _defaultRepository.substring( _defaultRepository.indexOf(".") + 1 );
        }

        // A fully qualified id that was passed in is cut to the part after the dot. Because the
        // test uses "> 0", a leading dot is left in place.
        if( reposId.indexOf(".") > 0 )
        {
            int index = reposId.indexOf(".");
            reposId = reposId.substring( index + 1 );
        }
            
        if ( _logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository" ))
        {
            _logger.debug( Message.format( RB.getResources(),
                                              "OMIRepository.newmetadata.msg.fmt",
    				              reposId,
    				              name,
    				              type ),
                           "com.ralnoro.services.information.OMIRepository." + _subNum );
        }

        try
        {
            // Creates the object in this repository's store under the short repository id, then
            // wraps it through factoryProcess.
            Root newRoot = (Root) _mdfactory.createComplexMetadataObject( _mdstore,
                                                                          		null,
                                                                          		name,
                                                                          		type,
                                                                          		reposId );

            mi = factoryProcess( newRoot );
        }
        catch (RemoteException t)
        {
            // Remote failures during creation are wrapped in a ServiceException.
            throw new ServiceException( t, RB.getStringResource("OMIRepository.newmetadataex.ex.txt") );
        }

        return mi;
    }


    public MetadataInterface newMetadata( MetadataInterface model,
                                          String name )
        throws ServiceException, RemoteException
    {
        pulseCheck();

        return newMetadataByModel( model, name );
    }

    
    public MetadataInterface newMetadataByModel( MetadataInterface model,
                                                 String name )
        throws ServiceException, RemoteException
    {
        pulseCheck();

        try
        {
            // The model's entity may come from either of two Root hierarchies. The local
            // com.ralnoro.metadata.Root is tried first and the remote Root second; anything else
            // fails with a ServiceException.
            com.ralnoro.metadata.Root root = (com.ralnoro.metadata.Root) model.getRepositoryEntity();
            // newMetadata cuts the model's repository id down to the part after its dot.
            return newMetadata( root.getRepositoryID(), name, root.getCMetadataType() );
        }
        catch ( ClassCastException cce )
        {
            try
            {
                Root root = (Root) model.getRepositoryEntity();
                return newMetadata( root.getRepositoryID(), name, root.getCMetadataType() );
            }
            catch ( ClassCastException cce2 )
            {
                throw new ServiceException( RB.getStringResource("OMIRepository.newwrongtyp.ex.txt") );
            }
        }
    }


    /**
     * Fetch a single object by its id, without bypassing the cache.
     *
     * @param repositoryKey The id or URI of the object to be retrieved.
     * @exception ServiceException If the object cannot be fetched.
     * @exception RemoteException If a remote call failed.
     */
    public synchronized MetadataInterface fetch( String repositoryKey )
        throws ServiceException, RemoteException
    {
        pulseCheck();

        // Passing false lets the cache answer when it holds the object.
        return fetch( repositoryKey, false );
    }


    /**
     * Retrieve the Object from the repository by its repository-style URI
     * (sas-oma://metadata:port/path). The URI's host and port must match this connection.
     *
     * @param entityURL URI of the object
     * @param bypassCache whether to bypass the cache
     * @return the fetched object
     * @exception ServiceException if the URI cannot be parsed or the fetch fails
     */
    public MetadataInterface fetchByUrl( String entityURL, boolean bypassCache ) throws ServiceException, RemoteException {
        // Accepts only URIs of the checked scheme that name exactly this host and port, then
        // fetches by the URI path.
        URI entityURI = null;
        try {
            entityURI = new URI(entityURL);
        } catch (URISyntaxException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
        // Only sas-oma URIs are accepted.
        String scheme = entityURI.getScheme();
        if (scheme == null || !"sas-oma".equals(scheme.toLowerCase())) {
            throw new RepositoryUrlMismatchException();
        }
        String host = entityURI.getHost();
        // The host comparison is exact and case-sensitive, unlike isEqual, which compares resolved
        // addresses.
        if (host == null || !host.equals(_host)) {
            throw new RepositoryUrlMismatchException();
        }
        int port = entityURI.getPort();
        // A URI without a port yields -1 from getPort and therefore never matches.
        if (port != _portInt) {
            throw new RepositoryUrlMismatchException();
        }
        String path = entityURI.getPath();
        // The path, including its leading '/', is passed to fetch as the key.
        return fetch( path, bypassCache );
    }


    /**
     * Resolves a key to an object id and type, then tries the repository cache, the temp id map,
     * the local store and finally the server. A connection failure triggers one reconnect and a
     * retry.
     */
    public MetadataInterface fetch(String key,
            boolean bypassRepositoryCache) throws ServiceException,
            RemoteException {

        // for now no filtering
        Filter filter = null;

        //save for recurse
        String oKey = key;

        pulseCheck();
        // isConnected may reconnect here; if the repository is still not connected, a
        // ServiceException naming host and port is thrown.
        if (!isConnected())
            throw new ServiceException(Message.format(RB.getResources(),
                    "OMIRepository.cnctfail.ex.fmt", _host, String.valueOf(_portInt)));

        // demand created to ensure fresh data
        if (_refreshCache)
            doRefresh();

        // set up what to retrieve
        String template = null;

        //set up template to be used
        //may not actually use it if cache usage allowed
        if (filter != null && filter.getOMRTemplate() != null) {
            template = filter.getOMRTemplate();
        }

        //set up flags to be used unless cache usage allowed
        int flags = 2056;
        // With the null filter above, the template stays null. Flags therefore remain 2056 and an
        // empty template is sent; a template would add 4, giving 2060.
        if (template != null)
            flags |= 4;
        else
            template = ""; //this gets passed to the omi client api at end
        if (filter != null) {
            //check if they have defined any specific flags to use.
            // with the high bit set those replace our defaults.
            if (filter.getOMRFlags() != 0) {
                int fflags = filter.getOMRFlags();
                // For example filter flags 0x80000010 replace the defaults with 0x10, while plain
                // 0x10 gives 2056 | 16 = 2072.
                if ((fflags & 0x80000000) != 0) {
                    //this removes their possibly passed negative bits
                    flags = fflags & 0x7fffffff;
                } else {
                    flags |= fflags;
                }
            }

        }
        try {
            // Keys may arrive URL-encoded, so "%2F" becomes '/' and '+' becomes a space before the
            // key is parsed.
            key = URLDecoder.decode(key, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            throw new ServiceException(e, e.getMessage());
        }

        if ((_logger != null)
                && (_logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository"))) {
            _logger.debug(Message.format(RB.getResources(),
                    "OMIRepository.fetchdata.msg.fmt.txt", key),
                    "com.ralnoro.services.information.OMIRepository." + _subNum);
        }

        CMetadata cm = null;
        MetadataInterface mi = null;
        String type = null;

        try { // make sure it's an URI string

            // ISEntityKey rejects keys in other formats with IllegalArgumentException. The catch
            // then parses the key directly as a repository key.
            ISEntityKey iseKey = new ISEntityKey(key); //throws illargexcep

            String reposKey = iseKey.getRepositoryKey();
            OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);
            type = omrKey.getType();
            key = omrKey.getId();

        } catch (IllegalArgumentException iaex) {

            OMRRepositoryKey omrKey = new OMRRepositoryKey(key);
            type = omrKey.getType();
            key = omrKey.getId();

        }

        // convert repository name to repository id if necessary
        if ((!(key == null))
                && (!((key.length() == 17) && (key.charAt(8) == '.')))) {
            String reposId = (String) _repositories.get(key.toUpperCase());
            if (reposId == null) {
                throw new ServiceException(Message.format(RB.getResources(),
                        "OMIRepository.wrongrepos.ex.fmt.txt", key));
            }
            key = reposId;
        }

        // A key without a type cannot be fetched from the server and is rejected.
        if (type == null)
            throw new ServiceException(RB.getStringResource("OMIRepository.typereq.ex.txt"));

        //check our repository level cache if need be
        if (!bypassRepositoryCache) {
            // A cached wrapper is returned without contacting the server. When the id changed
            // after caching, _tempMap supplies the new id to look up.
            mi = (MetadataInterface) _cache.get(key); //check for this Reposid
            if (mi != null)
                return mi;
            //now check registered temp values
            String tKey = (String) _tempMap.get(key);
            if (tKey != null) {
                mi = (MetadataInterface) _cache.get(tKey); //check cached item with that fqid
                if (mi != null)
                    return mi;
            }
        }



        // The first 8 characters of an object id name its repository, for example "ABCDEFGH" from
        // "ABCDEFGH.B0000001".
        String reposPart = key.substring(0, 8);
        try {
            //skip using OMI transport if you can
            if (!bypassRepositoryCache) {  //if we're not reloading, check the local store
                // The local store is consulted only for objects of the default repository, whose
                // id ends with those 8 characters.
                if ( (_defaultRepository != null) &&
                   ((_defaultRepository.endsWith(reposPart))) ){
                cm = _mdstore.getObject(key, true);
                }
            }
            if (cm == null) {

                // Loads the object from the server into the store, using the type, template and
                // flags chosen above.
                cm = _mdfactory.getOMIUtil().getMetadataAllDepths(_mdstore,
                        type, key, new Vector(8), new Vector(8), template,
                        flags);
            }
        } catch (MdException mex) {
            // Only connection-type failures trigger a reconnect. The retry uses the original,
            // still-encoded key and the cache-using fetch.
            if (isConnectionException(mex)) {
                if (doReconnect())
                    return fetch(oKey);
            }
            throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
        }

        // A null result means the server has no such object.
        if (cm == null) {
            //object not found on server
            return null;
        } else
            mi = factoryProcess(cm);

        return mi;
    }




    /**
     * Runs the filter's query once for every repository and type it names, and merges the results.
     * Per-object wrap failures are collected and thrown at the end as a
     * PartialListResultsException.
     */
    public List search(FilterInterface filter)
            throws ServiceException, RemoteException {
        PartialListResultsException pre = null;
        pulseCheck();
        String filterString = filter.getXMLSelectString();

        if ((_logger != null)
                && (_logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository"))) {
            _logger.debug(Message.format(RB.getResources(),
                    "OMIRepository.srchparam.ex.fmt", _defaultName,
                    String.valueOf(_portInt), filterString),
                    "com.ralnoro.services.information.OMIRepository." + _subNum);

        }

        //check connection
        if (!isConnected())
            throw new ServiceException(Message.format(RB.getResources(),
                    "OMIRepository.cnctfail.ex.fmt", _host, String.valueOf(_portInt)));

        //check protocols
        List protocols = filter.getProtocols();
        // A filter restricted to other protocols matches nothing here and gets an immutable empty
        // list.
        if (protocols != null && protocols.size() > 0)
            if (!protocols.contains("omi"))
                return Collections.EMPTY_LIST;

        //demand created to ensure fresh data
        if (_refreshCache)
            doRefresh();

        ArrayList result = new ArrayList(8);

        int flags = filter.getOMRFlags();

        // A select string of "UNSUPPORTED" is rejected with FilterNotSupportedException before any
        // server call.
        if ("UNSUPPORTED".equals(filterString))
            throw new FilterNotSupportedException(Message.format(RB.getResources(),
                    "Repository.badFilter.ex.fmt.txt", filter.toString()));

        // The template, when present, is appended to the select string and sent with it.
        filterString = filterString
                + ((filter.getOMRTemplate() == null) ? "" : filter.getOMRTemplate());

        String type = filter.getOMRType();
        String repository = filter.getOMRRepository();
        ArrayList repositoryList = new ArrayList(8);
        ArrayList typeList = new ArrayList(8);

        // A repository given by name is resolved to its id; an empty or missing map is first
        // rebuilt from getRepositories.
        if ((!(repository == null))
                && (!((repository.length() == 17) && (repository.charAt(8) == '.')))) {
            if ( (_repositories == null) ||
                 (_repositories.size() == 0) ) {
                  _repositories = new HashMap(8);

                  List reposList = getRepositories();
                  Iterator reposIt = reposList.iterator();
                  while (reposIt.hasNext()) {
                    MetadataInterface mi = (MetadataInterface)reposIt.next();
                    _repositories.put(mi.getName().toUpperCase(),mi.getReposId());
                    _repositories.put(mi.getReposId(),mi.getName());
                  }
              }

            String reposId = (String)_repositories.get(repository.toUpperCase());

            // At debug level the names the map does hold are logged before the failure is thrown.
            if (reposId == null) {
                if (_logger != null)
                    if (_logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
                        _logger.debug(new StringBuffer().append("repository ").append(repository)
                                .append(" wasn't found in the list for this server").toString(),
                                "com.ralnoro.services.information.OMIRepository");
                        Iterator coll = _repositories.values().iterator();
                        while (coll.hasNext())
                            _logger.debug(new StringBuffer().append("It does have: ").append((String) coll.next()).toString(), "com.ralnoro.services.information.OMIRepository");

                    }

                throw new ServiceException(Message.format(RB.getResources(),
                        "OMIRepository.wrongrepos.ex.fmt.txt", repository));

            }
            repository = reposId;


        }

        // With no repository in the filter, the default repository is searched, or every
        // repository when there is no default.
        if (repository == null) {
            if (_defaultRepository != null)
                repositoryList.add(_defaultRepository);
            else {
                Iterator reposItor = getRepositories().iterator();
                while (reposItor.hasNext()) {
                    MetadataInterface mi = (MetadataInterface) reposItor.next();
                    repositoryList.add(mi.getReposId());
                }
            }
        } else
            repositoryList.add(repository);

        // Without a type the search runs over "Root" and adds flag 0x10 to the filter's flags.
        if (type == null) {
            typeList.add("Root");
            //assumed to only be desired if no type given
            flags |= 0x10;
        } else {
            typeList.add(type);
        }

        //iterate over repos list
        //doSearch in each one for all types
        Iterator reposItor = repositoryList.iterator();
        while (reposItor.hasNext()) {
            String nextRepos = (String) reposItor.next();

            //iterate over doSearch for each type
            Iterator typeItor = typeList.iterator();
            while (typeItor.hasNext()) {

                String nextType = (String) typeItor.next();

                if ((_logger != null)
                        && (_logger.isInfoEnabled("com.ralnoro.services.information.OMIRepository"))) {
                    _logger.info(Message.format(RB.getResources(),
                            "OMIRepository.srchrepos.ex.fmt", nextRepos,
                            nextType, filterString),
                            "com.ralnoro.services.information.OMIRepository." + _subNum);

                }


                // Each repository and type pair is one doSearch call; the pairs run in list order.
                try {
                    ArrayList nextResult = doSearch(nextType, nextRepos,
                            filterString, flags);
                    if (nextResult != null) {
                        result.addAll(nextResult);
                    }

                }
                catch (PartialListResultsException plre) {
                    //collect the errors and partial results and continue
                    if (pre == null)
                        pre = new PartialListResultsException(result,
                                plre.getMessage());
                    // The exceptions and partial results of a failed pair are merged into the
                    // running totals, and the search continues with the next pair.
                    Throwable [] exceptions = plre.getExceptions();
                    for (int i=0;i<exceptions.length;i++)
                      pre.addException(exceptions[i]);
                    List list = plre.getResults();
                    result.addAll(list);
                }

            }

        }
        // Up to this point we've only created what we don't have,
        // doSearch only returned what we've found (matching the query)
        if (pre != null)
            throw pre;



        return result;

    }


    /**
     * Runs one server query for objects of a type in a repository, reusing cached wrappers and
     * wrapping the rest. Wrap failures are skipped and reported together afterwards.
     */
    private synchronized ArrayList doSearch(String type, String repository,
            String filter, int flags) throws ServiceException,
            RemoteException {
        PartialListResultsException pre = null;



        ArrayList result = new ArrayList(8);

        try {

              // For example caller flags 0x10 give 396 | 16 = 412, while 0x80000010 gives 16
              // alone.
              int my_flags = 396;
              //allow someone to say NO complex on purpose:
              // a set high bit means their flags replace our defaults
              if ((flags&0x80000000) != 0) {
                flags = flags&0x7fffffff;
                my_flags = 0;
              }
            List list = _mdfactory.getOMIUtil().getMetadataObjectsSubset(_mdstore,
                    repository, type, (my_flags |
                                       flags),
                    filter);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                CMetadata cm2 = (CMetadata) it.next();
                //check our repository level cache if need be
                MetadataInterface mi = (MetadataInterface) _cache.get(cm2.
                        getFQID());
                if (mi == null) {
                    try {
                        mi = factoryProcess(cm2);
                    } catch (ServiceException svcEx) {

                        if ((_logger != null)
                                && (_logger.isInfoEnabled("com.ralnoro.services.information.OMIRepository"))) {
                            _logger.info(RB.getStringResource("OMIRepository.geterror.ex.txt"),
                                    "com.ralnoro.services.information.OMIRepository." + _subNum,
                                    svcEx);
                        }
                        if (pre == null) {
                            pre = new PartialListResultsException(result,
                                    RB.getStringResource("OMIRepository.geterror.ex.txt"));
                        }
                        // The failed object is left out of the result, and its exception is
                        // attached to the partial-result exception thrown after the loop.
                        pre.addException(svcEx);
                        continue;
                    }

                    result.add(mi);
                } else {
                    result.add(mi);
                }

            }
        } catch (MdException mex) {
            if (isConnectionException(mex)) {
                // After a successful reconnect the same query is retried with the flags as they
                // stand at this point.
                if (doReconnect())
                    return doSearch(type, repository, filter, flags);
            }

            throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
        }
        if (pre != null)
            throw pre;
        return result;

    }


    /**
     * Wraps every repository the server lists through factoryProcess, in the server's order.
     */
    public synchronized List getRepositories()
            throws ServiceException, RemoteException {
        pulseCheck();
        if (!isConnected())
            throw new ServiceException(Message.format(RB.getResources(),
                    "OMIRepository.cnctfail.ex.fmt", _host, String.valueOf(_portInt)));

        List result = new ArrayList(8);
        try {

            List reposList = _mdfactory.getOMIUtil().getRepositories();
            Iterator it = reposList.iterator();

            while (it.hasNext()) {
                CMetadata cm = (CMetadata) it.next();
                // A repository without a name only produces warnings here, whereas
                // initRepositories closes the repository in the same case.
                if (cm.getName() == null)
                    if (_logger != null) {
                        _logger.warn(RB.getStringResource("OMIRepository.nullreposname.ex.txt"),
                                "com.ralnoro.services.information.OMIRepository." + _subNum);
                        _logger.warn(new StringBuffer().append("Id: ").append(cm.getFQID()).toString(),
                                "com.ralnoro.services.information.OMIRepository." + _subNum);
                    }
                MetadataInterface mi = factoryProcess(cm);

                result.add(mi);
            }

        } catch (MdException mex) {
            if (isConnectionException(mex)) {
                // A connection-type failure reconnects once and retries the whole listing.
                if (doReconnect())
                    return getRepositories();
            }
            throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));

        }
        return result;
    }






    public void updateEntity(Object repositoryId, Object entity) throws
            ServiceException, RemoteException {

        pulseCheck();
        try {
            // The entity must be a CMetadata, otherwise the ClassCastException propagates;
            // updateMetadataAll writes the object back to the server.
            CMetadata cm = (CMetadata) entity;
            cm.updateMetadataAll();

        } catch (MdException ex) {
            throw new ServiceException(ex,
                    RB.getStringResource("OMIRepository.updateexcept.msg.txt"));
        }
    }


    public void deleteEntity(MetadataInterface input) throws
            ServiceException, RemoteException {
        pulseCheck();
        Object o = input.getRepositoryEntity();


        // Only CMetadata entities can be deleted; any other entity type fails with a
        // ServiceException.
        if (o instanceof CMetadata)
            deleteEntity((CMetadata) o);
        else
            //shouldn't ever
            throw new ServiceException(RB.getStringResource("OMIRepository.deletebadcls.ex.txt"));

    }



    public void deleteEntity(CMetadata metadata) throws
            ServiceException, RemoteException {
        pulseCheck();
        try {
            // The id is read before the deletion so that the cache entry can still be removed
            // afterwards.
            String fqid = metadata.getFQID();
            _mdfactory.deleteMetadataObject(metadata);
            _cache.remove(fqid);
        } catch (MdException ex) {
            throw new ServiceException(ex, Message.format(RB.getResources(),
                    "OMIRepository.deleteerror.ex.fmt.txt", metadata.getName(),
                    metadata.getFQID()));

        }

    }


    public void deleteEntities(List metadataObjects) throws
            ServiceException, RemoteException {
        pulseCheck();
        try {
            // The whole list goes to the factory in one call; this method does not touch the
            // cache.
            _mdfactory.deleteMetadataObjects(metadataObjects);

        } catch (MdException ex) {
            throw new ServiceException(ex,
                    RB.getStringResource("OMIRepository.deleteerlst.ex.txt"));

        }
    }


    /**
     * This method simply calls <code>updateEntity</code>.
     * @param input the entity to add
     * @throws ServiceException
     * @throws RemoteException
     */
    public void addEntity(MetadataInterface input) throws
            ServiceException, RemoteException {

        pulseCheck();
        // Adding is the same operation as updating: the entity is written to the server under its
        // own repository id.
        updateEntity(input.getReposId(), input.getRepositoryEntity());
    }


    public String getUrl() throws RemoteException {

        try{
            pulseCheck();
        } catch (ServiceException svcEx) {
          throw new IllegalStateException(svcEx.getMessage());
        }
        return _url;
    }


    public String getDomain() throws RemoteException {

        try{
            pulseCheck();
        } catch (ServiceException svcEx) {
          throw new IllegalStateException(svcEx.getMessage());
        }
        return _domain;
    }


    public void setDomain(String domain) throws RemoteException {

        try{
            pulseCheck();
        } catch (ServiceException svcEx) {
          throw new IllegalStateException(svcEx.getMessage());
        }
        _domain = domain;
    }


    public boolean isEqual(Object o) throws RemoteException {
        try{
            // Unlike most accessors, a closed repository compares as unequal instead of throwing.
            pulseCheck();
        } catch (ServiceException svcEx) {
          return false;
        }

        // Quick way to see if two are the same...
        if (o == null)
            return false;
        if (this == o)
            return true;


        try {

          // make sure and deal in InetAddress form so can conclude that
          // two differently worded, but same meaning URLs match
          if (o instanceof OMIRepository) {

            // Two repositories are equal when their hosts resolve to the same address and their
            // ports match; default repositories are not compared.
            OMIRepository l = (OMIRepository) o;


                // Unresolvable host names fall back to a case-insensitive string comparison,
                // together with the port.
                try {
                  InetAddress myAddress = InetAddress.getByName(_host);
                  InetAddress hisAddress = InetAddress.getByName(l.getHost());
                  if ( (myAddress.equals(hisAddress)) &&
                       (_portInt == l.getPort()) )
                    return true;
                } catch (UnknownHostException uhe) {
                    //ignore and continue to direct compare
                    if ( (_host.equalsIgnoreCase(l.getHost())) &&
                       (_portInt == l.getPort()) )
                    return true;
                }

            return false;

          } else if (o instanceof RepositoryDef) {

            // A definition matches when it uses the "omi" protocol, names the same host and port,
            // and resolves to the same default repository.
            RepositoryDef r = (RepositoryDef) o;

                String protocol = r.getProtocol();
                if (protocol == null)
                  return false;

                //don't waste time if not an OMI definition
                if ( (!protocol.equalsIgnoreCase("omi")) )
                  return false;

              // Resolved addresses must be equal. When resolution fails, the host names are
              // compared ignoring case and the port is checked as well.
              try {
                  InetAddress myAddress = InetAddress.getByName(_host);

                  InetAddress hisAddress = InetAddress.getByName(r.getHost());
                  if (!myAddress.equals(hisAddress))
                    return false;
              } catch (UnknownHostException uhe) {
                  //ignore and continue to direct compare
                  if ( (!_host.equalsIgnoreCase(r.getHost())) ||
                       (_portInt != Integer.parseInt(r.getPort())) )
                    return false;
              }


              // A non-numeric port in the definition raises NumberFormatException here.
              if (_portInt != Integer.valueOf(r.getPort()).intValue())
                return false;

              // A repository without a default matches only definitions without a base, and the
              // reverse.
              if (_defaultRepository == null) {
                if (r.getBase() != null)
                  return false;
                else
                  return true;
              } else {
                String otherBase = r.getBase();
                if (otherBase == null)
                  return false;
                // A base shaped like an id is used as it is. Otherwise it is treated as a name:
                // "Foundation" is looked up as "FOUNDATION", replaced by its id, then compared
                // ignoring case.
                if ( (otherBase.length() == 17) && (otherBase.charAt(8) == '.') )
                  //valid
                  ;
                //try simple alias triggered via name match (of Repository objs)
                else {
                  String baseId = (String)_repositories.get(otherBase.toUpperCase());
                  if (baseId == null)
                  return false;

                  otherBase = baseId;
                }

                if (!_defaultRepository.equalsIgnoreCase(otherBase))
                        return false;
              }

              return true;

          }

          return false;


        } catch (RemoteException ex) {

          // A remote failure while reading the other repository's host or port counts as not
          // equal.
          return false;

        }

    }


    public String getHost() throws RemoteException {

        try{
            pulseCheck();
        } catch (ServiceException svcEx) {
          throw new IllegalStateException(svcEx.getMessage());
        }
        return _host;
    }


    public int getPort() throws RemoteException {

        try{
            pulseCheck();
        } catch (ServiceException svcEx) {
          throw new IllegalStateException(svcEx.getMessage());
        }
        return _portInt;

    }


    public String getBase() throws RemoteException {
        try{
            pulseCheck();
        } catch (ServiceException svcEx) {
          throw new IllegalStateException(svcEx.getMessage());
        }
        return _defaultRepository;
    }


    public String getPrincipal() throws RemoteException {
        try{
            pulseCheck();
        } catch (ServiceException svcEx) {
          throw new IllegalStateException(svcEx.getMessage());
        }
        return _principal;
    }


    public MetadataInterface getTrackedObject(int trackingId) throws RemoteException {
        //not yet implemented
        return null;
    }


    public Object narrow(RepositoryData entity) throws
            ServiceException, RemoteException {
        // Returns the entity unchanged.
        return entity;
    }


    public void addRootFolder(FolderInterface folder) throws
            ServiceException, RemoteException {

        pulseCheck();

        try {

            // The folder must wrap a Tree entity, otherwise the cast fails.
            Tree tree = (Tree) folder.getRepositoryEntity();

            // have to explicitly clear out parent trees!

            tree.getParentTrees().clear();

            // The tree is detached from all parent trees and attached to the cached root software
            // component, which makes it a top-level folder; getBipRoot throws when no such
            // component exists.
            SoftwareComponent sc = getBipRoot(null);
            if (sc != null) {
                tree.getSoftwareComponents().add(sc);
            }

            // Persists the changed associations to the server.
            tree.updateMetadataAll();

        } catch (MdException mex) {
            throw new ServiceException(RB.getStringResource("OMIRepository.updateexcept.msg.txt"));
        }

    }


    public FolderInterface removeRootFolder(String name) throws
             ServiceException, RemoteException {
        pulseCheck();

        // An unknown name returns null without changing anything.
        FolderInterface fi = getRootFolder(name);

        if (fi == null) {
            return null;
        }

        SoftwareComponent sc = getBipRoot(null);
        if (sc != null) {



            try {


              // Only the association from the root software component is removed; the tree object
              // itself remains and is returned.
              sc.getSoftwareTrees().remove(fi.getRepositoryEntity());


            } catch (MdException mex) {
                throw new ServiceException(RB.getStringResource("OMIRepository.updateexcept.msg.txt"));
            }

            return fi;

          }
          return null;

    }




    public FolderInterface makeRootFolder(String name) throws
            ServiceException, RemoteException {


        pulseCheck();




        FolderInterface mi = null;

        if (_defaultRepository == null)
          throw new ServiceException(RB.getStringResource("OMIRepository.nodfltrepos.msg.txt"));

        try {


            // Names are checked with Names.validateOMRObjectName before anything is created;
            // invalid names and IllegalArgumentException both become ServiceExceptions.
            if (!Names.validateOMRObjectName(name, true))
                throw new ServiceException(RB.getStringResource("OMIRepository.invalidName.msg.txt"));
        } catch (IllegalArgumentException e) {
            throw new ServiceException(e.getMessage());
        }


        String reposId = _defaultRepository;

        Tree newTree = null;

        try {

          SoftwareComponent bipRoot = getBipRoot(reposId);
          if (bipRoot == null) {
              throw new ServiceException(RB.getStringResource("OMIRepository.norootfnd.msg.txt"));
          }

          AssociationList treeAss = bipRoot.getSoftwareTrees();
          Iterator treeIt = treeAss.iterator();

          newTree = null;
          // An existing tree with the same name is reused instead of creating a duplicate; when
          // several match, the last one wins.
          while (treeIt.hasNext()) {
            Tree nextTree = (Tree) treeIt.next();
            if (nextTree.getName().equals(name)) {
              newTree = nextTree;
            }
          }


          if (newTree == null) {
            // create new tree object
        newTree = (Tree) _mdfactory.createComplexMetadataObject(_mdstore,
                        null, name, "Tree", reposId.substring(9));
            newTree.setTreeType("Repository");
            try {
                // The new tree joins the root component's tree association, and saving the
                // component makes the folder visible as a root folder.
                treeAss.add(newTree);
                bipRoot.updateMetadataAll();
            } catch (MdException ex) {
                throw new ServiceException(ex,
                        RB.getStringResource("OMIRepository.treeadderr.msg.txt"));
            }
          }


            // Existing and new trees are wrapped the same way before being returned.
            mi = (FolderInterface) factoryProcess( (Tree) newTree);



        } catch (MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }

        // return new folder
        return mi;

    }



    public FolderInterface getRootFolder(String name) throws
            ServiceException, RemoteException {
        pulseCheck();
        return getRootFolder(name, _defaultRepository);
    }


    public FolderInterface getRootFolder(String name, String repository) throws
            ServiceException, RemoteException {
        pulseCheck();
        // default folder name
        if (name == null) {
            // Null selects the default root folder; names are compared exactly, including case.
            name = "BIP Tree";
        }
        List roots = getRootFolders(repository);
        if (roots == null) {
            return null;
        }
        Iterator it = roots.iterator();
        while (it.hasNext()) {
            FolderInterface folder = (FolderInterface) it.next();
            if (name.equals(folder.getName())) {
                return folder;
            }
        }
        return null;
    }


/**
 * OMIRepositoryInterface method.
 * @return The list of tree root folders - top level (eg, "BIP Tree")
 * @throws ServiceException
 */
public List getRootFolders() throws ServiceException, RemoteException {
	pulseCheck();
	// Uses the default repository.
	return getRootFolders(_defaultRepository);
}


/**
 * OMIRepositoryInterface method.
 * @param repository identifies the repository desired 
 * @return The list of tree root folders - top level (eg, "BIP Tree")
 * @throws ServiceException
 */
public List getRootFolders(String repository) throws ServiceException, RemoteException {
	pulseCheck();
	
	// The lookup uses the upper-cased name, for example "Foundation" as "FOUNDATION".
	if (repository.length() != 17 || repository.charAt(8) != '.') {
		// repository name was supplied instead of UUID
		repository = (String) _repositories.get(repository.toUpperCase());
	}
	
	// Short id after the dot, used below to keep only the trees of this repository.
	String reposId = repository.substring(9);
	
	List roots = new ArrayList(8);
	SoftwareComponent bipRoot = getBipRoot(repository);
	if (bipRoot == null) {
		return roots;
	}
	
	try {
		AssociationList treeAss = bipRoot.getSoftwareTrees();
		Iterator treeIt = treeAss.iterator();
		while (treeIt.hasNext()) {
			Root root = (Root) treeIt.next();
			// The root component is cached across repositories, so its trees are filtered by id
			// prefix. With short id "ABCDEFGH", the tree "ABCDEFGH.B0000001" is kept and
			// "IJKLMNOP.B0000002" is dropped.
			if (root.getFQID().startsWith(reposId)) {
				MetadataInterface mi = (MetadataInterface) factoryProcess(root);
				roots.add(mi);
			}
		}
	} catch (MdException ex) {
		throw new ServiceException(ex, RB.getStringResource("OMIRepository.rtndexcept.ex.txt"));
	}
	
	return roots;
}


/**
 * Get the BIP Service
 */
private SoftwareComponent getBipRoot(String repository) throws ServiceException, RemoteException {
	pulseCheck();
	// The component is searched once and then cached for the repository's life, so later calls
	// return it whatever repository they pass.
	if (_bipRoot == null) {
		Filter filter = new Filter();
		// The filter combines a ClassIdentifier component and a Name component with aggregation 0,
		// limited to the given repository and to type SoftwareComponent.
		FilterComponent fc = new FilterComponent("ClassIdentifier", 0, "E5F27790-2149-11D6-8828-AA0004006D06");
		fc.addComponent(new FilterComponent("Name", 0, "BIP Service"));
		fc.setAggregation(0);
		filter.setFilterComponent(fc);
		filter.setOMRRepository(repository);
		filter.setType("SoftwareComponent");
		
		String type = "SoftwareComponent";
		// flags is 0, so the high-bit branch does not run and the server call uses 396.
		int flags = 0;
		
		String filterString = filter.getXMLSelectString() + ((filter.getOMRTemplate() == null) ? "" : filter.getOMRTemplate());
		
		List rootComponents = null;
		try {
			int my_flags = 396;
			if ((flags & 0x80000000) != 0) {
				// unrestricted bit means no flags
				flags &= 0x7FFFFFFF;
				my_flags = 0;
			}
			rootComponents = _mdfactory.getOMIUtil().getMetadataObjectsSubset(_mdstore, repository, type, my_flags | flags, filterString);
		} catch (MdException mex) {
			// A connection-type failure reconnects once and retries the lookup.
			if (isConnectionException(mex) && doReconnect()) {
				// Recursive call with new connection
				return getBipRoot(repository);
			}
			throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
		}
	
		Iterator rootIt = rootComponents.iterator();
		while (rootIt.hasNext()) {
			SoftwareComponent folder = (SoftwareComponent) rootIt.next();
			// Among several components with this name, the last one is kept.
			if (folder.getName().equals("BIP Service")) {
				_bipRoot = folder;
			}
		}
	}
	
	// A missing component is an error here, not a null result.
	if (_bipRoot == null) {
		throw new ServiceException(RB.getStringResource("OMIRepository.norootfnd.msg.txt"));
	}

	return _bipRoot;
}



/**
 * OMIRepositoryInterface method.
 * For this path, unlike the older path-based methods, the BIP Tree (or other root folder) is optional.  If it is
 * null, then the default BIP Tree is assumed.
 *
 * @param url from which object must be retrieved
 * @return the APM object that identifies the repository entity located at this path
 */
public MetadataInterface getObjectByPath(PathUrl url) throws ServiceException, RemoteException {
	pulseCheck();
	if (url == null) {
		return null;
	}

	// may be either folder or item
	String itemType = url.getType();

	// get root folder
	String rootFolderName = url.getRootTree();
	// The root folder is resolved first, so a repository without it returns null even for the
	// special root case below.
	FolderInterface folder = getRootFolder(rootFolderName);
	if (folder == null) {
		return null;
	}

	// Root is a special case
	if ((url.getRootTree() == null || url.getRootTree().trim().length() == 0) && url.getPath() == null && "/".equals(url.getName()) && "Folder".equals(url.getType())) {
		return _omiServer.getRootFolder();
	}

	String path = url.getPath();
	if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
		_logger.debug(Message.format(RB.getResources(), "OMIRepository.getbypath.msg.fmt.txt", path, url.getName(), url.getType() ), "com.ralnoro.services.information.OMIRepository."+_subNum);
	}

	// navigate path to proper parent
	if (path != null) {
		// Each '/'-separated segment must name a direct subfolder, matched exactly. For
		// "Shared/Reports" the walk enters "Shared" and then "Reports"; a missing segment returns
		// null.
		StringTokenizer st = new StringTokenizer(path, "/", false);
		while (st.hasMoreTokens()) {
			String name = st.nextToken();
			List subfolders = folder.getSubfolders();
			boolean gotFolder = false;
			for (Iterator it = subfolders.iterator(); it.hasNext();) {
				MetadataInterface mi = (MetadataInterface) it.next();
				if (mi instanceof FolderInterface && mi.getName().equals(name)) {
					folder = (FolderInterface) mi;
					gotFolder = true;
					break;
				}
			}

			if (!gotFolder) {
				if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
					_logger.debug(Message.format(RB.getResources(), "OMIRepository.nofolder.msg.fmt", name, path ), "com.ralnoro.services.information.OMIRepository."+_subNum);
				}
				return null;
			}
		}
	}

	String itemName = url.getName();
	if (itemName != null) {
		// A folder target is looked up among the subfolders of the last folder reached; any other
		// type goes to getItemByType with the given name and type.
		if (itemType != null && itemType.equalsIgnoreCase("Folder")) {
			List subfolders = folder.getSubfolders();
			Iterator it=subfolders.iterator();;
			for(;it.hasNext();) {
				MetadataInterface mi = (MetadataInterface) it.next();
				if (mi instanceof FolderInterface && mi.getName().equals(itemName)) {
					folder = (FolderInterface) mi;
					return folder;
				}
			}

			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
				_logger.debug(Message.format(RB.getResources(), "OMIRepository.nofolder.msg.fmt", itemName, path ), "com.ralnoro.services.information.OMIRepository."+_subNum);
			}
			return null;
		}
		return folder.getItemByType(itemName, itemType);
	}
	// Without a name, the folder reached by the path is itself the result.
	return folder;
}


/**
 * OMIRepositoryInterface method.
 * For this path, unlike the older path-based methods, the BIP Tree (or other root folder) is optional.  If it is
 * null, then the default BIP Tree is assumed.
 *
 * @param rootFolderName is the rootFolderName, if specified null for defaultIt identifies the Root
 * @param path is the complete path of item or folder
 * @param type is the Class identifier for the type of the target object (can be a folder)
 * @return the APM object that identifies the repository entity located at this path
 */
public MetadataInterface getObjectByPath(String rootFolderName, String path, Class type) throws ServiceException, RemoteException {
	pulseCheck();
	if (rootFolderName == null) {
		rootFolderName = "BIP Tree";
	}

	if (path == null) {
		return null;
	}

	String pathName = null;
	// The last segment names the target and the rest is the folder path. "Shared/Reports/Sales"
	// gives path "Shared/Reports" and name "Sales", while "Sales" alone gives a null path.
	int index = path.lastIndexOf("/");
	if (index < 0) {
		pathName = path;
		path = null;
	} else {
		pathName = path.substring(index+1);
		path = path.substring(0,index);
	}

	// Only the simple class name is used as the type, so "com.ralnoro.x.Report" gives "Report".
	String className = type.getName();
	index = className.lastIndexOf(".");
	className = className.substring(index+1);
	PathUrl pathurl = new PathUrl(_defaultRepository, rootFolderName, path, pathName, className);
	return getObjectByPath(pathurl);
}



/**
 * OMIRepositoryInterface method.
 * Get an item by path from the default repository.
 * For this path, unlike the older path-based methods, the BIP Tree (or other root folder) is optional.  If it is
 * null, then the default BIP Tree is assumed.
 *
 * @param rootFolderName is the rootFolderName, if specified
 * @param path is the complete path of item or folder
 * @param type is the Class Name for the type of the target object (can be a folder)
 * @return the APM object that identifies the repository entity located at this path
 */
public MetadataInterface getObjectByPath(String rootFolderName, String path, String type) throws ServiceException, RemoteException {
	pulseCheck();
	return getObjectByPathString(rootFolderName, path, type);
}



/**
 * OMIRepositoryInterface method.
 * Get an item by path from the default repository.
 * For this path, unlike the older path-based methods, the BIP Tree (or other root folder) is optional.  If it is
 * null, then the default BIP Tree is assumed.
 *
 * @param rootFolderName is the rootFolderName, if specified
 * @param path is the complete path of item or folder
 * @param type is the Class Name for the type of the target object (can be a folder)
 * @return the APM object that identifies the repository entity located at this path
 */
public MetadataInterface getObjectByPathString(String rootFolderName, String path, String type) throws ServiceException, RemoteException {
	pulseCheck();

	if (rootFolderName == null) {
		rootFolderName = "BIP Tree";
	}

	if (path == null) {
		return null;
	}

	String pathName = null;
	// Same split as the Class-typed getObjectByPath, but the type string is passed through
	// unchanged.
	int index = path.lastIndexOf("/");
	if (index < 0) {
		pathName = path;
		path = null;
	} else {
		pathName = path.substring(index+1);
		path = path.substring(0,index);
	}

	PathUrl pathurl = new PathUrl(_defaultRepository, rootFolderName, path, pathName, type);
	return getObjectByPath(pathurl);
}


/**
 * OMIRepositoryInterface method.
 * @param filter
 * @return Search the "BIP Tree" and return list of folders or other items based on the filter
 * @exception ServiceException
 * @exception FilterNotSupportedException if the repository does not support this type of filter
 */
public FilteredFolderInterface searchTree(String rootFolderName, FilterInterface filter) throws ServiceException, RemoteException {
	pulseCheck();
	if (rootFolderName == null) {
		rootFolderName = "BIP Tree";
	}
	
	FolderInterface folder = getRootFolder(rootFolderName);
	if (folder == null) {
		return null;
	}

	// -1 searches every folder level below the root folder.
	return searchTreeFromBaseWithScope(folder, filter, -1);
}



/**
 * OMIRepositoryInterface method.
 * @param baseFolder is where the search starts
 * @param filter
 * @return the results of the search based on the filter
 * @exception ServiceException
 * @exception FilterNotSupportedException if the repository does not support this type of filter
 */
public FilteredFolderInterface searchTree(FolderInterface baseFolder, FilterInterface filter) throws ServiceException, RemoteException {
	pulseCheck();

	return searchTreeFromBaseWithScope(baseFolder, filter, -1);
}



/**
 * OMIRepositoryInterface method.
 * @param baseFolder is where the search starts
 * @param filter
 * @return the results of the search based on the filter
 * @exception ServiceException
 * @exception FilterNotSupportedException if the repository does not support this type of filter
 */
public FilteredFolderInterface searchTreeFromBase(FolderInterface baseFolder, FilterInterface filter) throws ServiceException, RemoteException {
	pulseCheck();
	if (baseFolder == null) {
		return null;
	}

	return searchTreeFromBaseWithScope(baseFolder, filter, -1);
}


/**
 * @param baseFolder is where the search starts
 * @param filter
 * @param levels of folders beyond base.  A value of -1 means the search is unlimited
 * @return the results of the search based on the filter
 * @exception ServiceException
 * @exception FilterNotSupportedException if the repository does not support this type of filter
 */
public FilteredFolderInterface searchTreeFromBaseWithScope(FolderInterface baseFolder, FilterInterface filter, int levels) throws ServiceException, RemoteException {
	// Builds a filtered copy of the folder tree below baseFolder and searches once for matching
	// objects in any of those folders. Each hit is hung under its filtered parent.
	PartialFolderResultsException pfre = null;
	pulseCheck();
	if (baseFolder == null) {
		return null;
	}

	List treeList = new ArrayList(8);
	Map map = new HashMap(8);
	FilteredFolderInterface ffi = new FilteredFolder(null, baseFolder);
	ffi.setRepository(this);
	// map links each folder id to its filtered node, and treeList collects every folder id, base
	// first, for the search restriction.
	map.put(baseFolder.getReposId(), ffi);
	treeList.add(baseFolder.getReposId());

	buildChildStructure(ffi, levels, treeList, map);

	String[] treeArray = new String[treeList.size()];
	int treeListSize = treeList.size();
	for (int i=0; i < treeListSize; i++) {
		treeArray[i] = (String)treeList.get(i);
	}

	// filter needs to be augmented with the list of parents but keep original filter
	String origTemplate = filter.getOMRTemplate();
	String xmlselectString = filter.getXMLSelectString();

	if ("UNSUPPORTED".equals(xmlselectString)) {
		throw new FilterNotSupportedException(Message.format(RB.getResources(), "Repository.badFilter.ex.fmt.txt", filter.toString()));
	}
	// The caller's filter is wrapped so that its select string also requires membership in one of
	// the collected trees; the original template is set again on the wrapper.
	TreeSearchFilter myFilter = new TreeSearchFilter(filter, treeArray);
	myFilter.setOMRTemplate(origTemplate);

	List searchCandidates = null;
	try {
		searchCandidates = search(myFilter);
	} catch (PartialListResultsException plre) {
		if (pfre == null) {
			pfre = new PartialFolderResultsException(ffi, RB.getStringResource("OMIRepository.geterror.ex.txt"));
		}
		Throwable[] exceptions = plre.getExceptions();
		for (int i=0; i < exceptions.length; i++) {
			pfre.addException(exceptions[i]);
		}
		searchCandidates = plre.getResults();
	}

	// No results yield null rather than an empty filtered folder, unless a partial failure must be
	// reported.
	if (searchCandidates == null || searchCandidates.size() == 0) {
		if (pfre != null) {
			throw pfre;
		}
		return null;
	}

	Iterator it = searchCandidates.iterator();
	while (it.hasNext()) {
		MetadataInterface mi = (MetadataInterface) it.next();
		List plist = mi.getParents();

		Iterator pit = plist.iterator();
		while (pit.hasNext()) {
			FolderInterface parent = (FolderInterface) pit.next();

			String fqid = parent.getReposId();
			// Parents outside the searched subtree have no filtered node and are ignored.
			FilteredFolderInterface filteredParent = (FilteredFolderInterface) map.get(fqid);
			if (filteredParent != null) {
				filteredParent.addLocalItem(mi);
				FilteredFolderInterface grandParent = (FilteredFolderInterface) filteredParent.getParent();
				// The folder holding a hit is linked to each of its ancestors up to the base, so
				// the filtered tree grows only along branches that lead to results.
				while (grandParent != null) {
					grandParent.addSubfolder(filteredParent);

					filteredParent = grandParent;
					grandParent = (FilteredFolderInterface) filteredParent.getParent();
				}
			}
		}
	}

	if (pfre != null) {
		throw pfre;
	}
	return ffi;
}


/**
 * Recursively build list and map of child folders from a root folder
 * @param ffi is the (filtered) folder or node of the tree where created
 * @param map is the map of FilteredFolderInterface objects
 */
private void buildChildStructure(FilteredFolderInterface ffi, int levels, List treeList, Map map) throws ServiceException {
	// levels counts the remaining folder depth: 0 stops, -1 means unlimited, and a positive value
	// drops by one per level. For example 1 adds only the base's direct subfolders.
	if (levels == 0) {
		return;
	}

	try {
		FolderInterface folder = ffi.getFolder();
		List subfolders = folder.getSubfolders();

		Iterator it = subfolders.iterator();
		while (it.hasNext()) {
			MetadataInterface o = (MetadataInterface) it.next();

			try {
				// Subfolder entries that are not folders fail the cast and are logged and skipped.
				FolderInterface subfolder = (FolderInterface) o;
				FilteredFolderInterface sfi = new FilteredFolder(ffi, subfolder);
				sfi.setRepository(this);
				map.put(subfolder.getReposId(), sfi);
				treeList.add(subfolder.getReposId());

				// A negative value other than -1 still adds the direct subfolders but does not
				// recurse further.
				if (levels > 0 || levels == -1) {
					buildChildStructure(sfi, (levels == -1) ? -1 : levels - 1, treeList, map);
				}
			} catch (ClassCastException ccex) {
				if (_logger != null) {
					_logger.warn(Message.format(RB.getResources(), "OMIRepository.notfolder.ex.fmt.txt", o.getName(), o.getClass().getName()));
				}
			}
		}
	} catch (java.rmi.RemoteException rex) {
		throw new ServiceException(rex, rex.getMessage());
	}

}



public void addListener(RepositoryListenerInterface listener) throws ServiceException, RemoteException {
	pulseCheck();
	if (_listeners != null) {
		// Changes are synchronized on the list itself, the same lock notifyListeners holds while
		// copying it.
		synchronized (_listeners) {
			_listeners.add(listener);
		}
	}
}


public void removeListener(RepositoryListenerInterface listener) throws ServiceException, RemoteException {
	pulseCheck();
	if (_listeners != null) {
		synchronized (_listeners) {
			_listeners.remove(listener);
		}
	}
}


/**
 * Event codes sent here: 1 after a failed reconnect, 2 after a successful one, and 3 from the
 * public close.
 */
private void notifyListeners(int event) throws RemoteException {
	RepositoryEvent repEvent = new RepositoryEvent(this, event);
	List list = null;
	// The list is copied under the lock and the callbacks run outside it, so a listener may add or
	// remove listeners during its callback.
	synchronized (_listeners) {
		list = new ArrayList(_listeners);
	}

	Iterator it = list.iterator();
	while (it.hasNext()) {
		RepositoryListenerInterface next = (RepositoryListenerInterface) it.next();
		next.repositoryCallback(repEvent);
	}
}



/**
 * Called when metadata in the repository has changed.  If the changed object is in the cache,
 * it is refreshed from the metadata server.
 * 
 * @param event event describing the metadata object and repository that changed
 */
public void metadataChange(MetadataChangeEvent event) throws RemoteException {
	try {
		pulseCheck();
	} catch (ServiceException svcEx) {
		throw new IllegalStateException(svcEx.getMessage());
	}

	String id = event.getRepositoryId();
	// Only objects already in the cache are refreshed; for any other id the event is ignored.
	MetadataInterface mi = (MetadataInterface) _cache.get(id);
	if (mi == null) {
		return;
	} else {
		try {
			// A failed refresh is logged as a warning and does not reach the caller.
			refreshEntity(mi);
		} catch (ServiceException svcex) {
			if (_logger != null) {
				_logger.warn(Message.format(RB.getResources(), "OMIRepository.refrshfail.ex.fmt.txt", id), "com.ralnoro.services.information.OMIRepository."+_subNum, svcex);
			}
		}
	}
}


/**
 * Refreshes the given entity from the metadata server.
 */
public void refreshEntity(MetadataInterface mi) throws ServiceException, RemoteException {
	pulseCheck();
	
	if (mi == null) {
		return;
	}

	if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
		_logger.debug(Message.format(RB.getResources(), "OMIRepository.refreshing.msg.fmt.txt", mi), "com.ralnoro.services.information.OMIRepository."+_subNum );
	}

	// The wrapper's entity must be a CMetadata; the store refreshes it from the server with the
	// three boolean options passed here.
	CMetadata cm = (CMetadata) mi.getRepositoryEntity();

	try {
		_mdstore.refreshObjectFromServer(cm, false, true, true);
	} catch (MdException mdex) {
		throw new ServiceException(mdex, Message.format(RB.getResources(), "OMIRepository.refrshfail.ex.fmt.txt", cm.getFQID()));
	}
}


/**
 *  Called when an object is modified in the metadata store
 */
public void MdObjectModified(MdEvent e) throws RemoteException {
	// A cached object's change is forwarded to the information service as a MetadataChangeEvent
	// for this URL. An uncached object is passed to factoryProcess, whose ServiceException is
	// ignored.
	CMetadata cm = (CMetadata) e.getSource();

	MetadataInterface mi = (MetadataInterface) _cache.get(cm.getFQID());
	if (mi != null) {
		InformationServiceInterface is = getInformationService();
		MetadataChangeEvent event = new MetadataChangeEvent(_url, cm.getFQID());
		is.metadataChange(event);
	} else {
		try {
			mi = (MetadataInterface) factoryProcess(cm);
		} catch (ServiceException svcex) {}
	}
}


/**
 * Register an interest in a repository entity.
 * @param entity to register interest in
 * @return always -1
 */
public synchronized int trackEntity(MetadataInterface entity) throws RemoteException {
	return -1;
}



public String getDefaultRepositoryName() throws RemoteException {
	try {
		pulseCheck();
	} catch (ServiceException svcEx) {
		throw new IllegalStateException(svcEx.getMessage());
	}

	return _defaultName;
}


public String getDefaultRepositoryId() throws RemoteException {
	try {
		pulseCheck();
	} catch (ServiceException svcEx) {
		throw new IllegalStateException(svcEx.getMessage());
	}

	return _defaultRepository;
}


public synchronized ChildRepositoryInterface newChild() throws ServiceException, RemoteException {
	pulseCheck();
	// The child store is created from this store and named "child" plus the counter, so the first
	// child uses store "child0" and receives the number 1.
	MdObjectStore newstore = _mdfactory.createObjectStore(_mdstore, "child"+_childnum);
	_childnum++;
	ChildRepositoryInterface ri = new OMIChildRepository(_mdfactory, newstore, this, _childnum);
	((OMIChildRepository) ri).setIdentity(getIdentity());
	// The child inherits this repository's identity and user context; setUserContext also sets up
	// its debug streams.
	ri.setUserContext(getUserContext());
	return ri;
}



protected synchronized void flush() throws ServiceException, RemoteException {
	try {
		// Writes every pending change in the store to the server; failures are logged at debug
		// level and rethrown.
		_mdstore.updatedMetadataAll();
	} catch (MdException t) {
		if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
			_logger.debug(RB.getStringResource("OMIRepository.updateexcept.msg.txt"), "com.ralnoro.services.information.OMIRepository."+_subNum, t);
		}

		throw new ServiceException(t, RB.getStringResource("OMIRepository.updateexcept.msg.txt"));
	}
}


/**
 * Returns the sub number used in logger names.
 */
protected String getSubNum() throws RemoteException {
	return _subNum;
}


public String getReposKey(Root reposObject) throws ServiceException, RemoteException {
	// For example "ABCDEFGH.B0000001/Tree", the "<id>/<type>" form that fetch accepts.
	return reposObject.getFQID() + '/' + reposObject.getCMetadataType();
}


public Root createMetadata(String name, String type) throws RemoteException, ServiceException {
	pulseCheck();
	String reposId = _defaultRepository;
	if (reposId == null) {
		throw new ServiceException(RB.getStringResource("OMIRepository.nodefaultrepos.msg.txt"));
	}
	// Uses the part after the dot of the default repository id; unlike newMetadata, the raw Root
	// is returned without wrapping.
	int index = reposId.indexOf('.');
	reposId = reposId.substring(index+1);

	Root root = (Root) _mdfactory.createComplexMetadataObject(_mdstore, null, name, type, reposId);
	return root;
}



/**
 * Runs a filter query without using the object store or cache. Each match is returned as a
 * BrowseMetadata built from the server's attribute map after updateMap normalises it.
 */
public List browseSearch(FilterInterface filter) throws ServiceException, RemoteException {
	pulseCheck();

	if (!isConnected()) {
		throw new ServiceException(Message.format(RB.getResources(), "OMIRepository.cnctfail.ex.fmt", _host, String.valueOf(_portInt) ));
	}

	List result = new ArrayList(8);

	int flags = filter.getOMRFlags();

	String type = filter.getOMRType();
	// Without a type, "Root" is searched and flag 0x10 is added, as in search.
	if (type == null) {
		type = "Root";
		flags |= 0x10;
	}
	
	String defaultTemplate = null;
	// The default template asks for keywords and responsible parties of the searched type, the
	// persons of each responsible party, and their email addresses. A template in the filter
	// replaces it entirely.
	defaultTemplate = "<Templates>\n  <"+type+">\n" +
			"    <Keywords/>\n" +
			"    <ResponsibleParties/>\n" +
			"  </"+type+">\n" +
			"  <ResponsibleParty>\n"+
			"    <Persons/>\n"+
			"  </ResponsibleParty>\n" +
			"  <Person>\n"+
			"    <EmailAddresses/>\n"+
			"  </Person>\n"+
			"</Templates>";

	String filterString = filter.getXMLSelectString();
	if ("UNSUPPORTED".equals(filterString)) {
		throw new FilterNotSupportedException(Message.format(RB.getResources(), "Repository.badFilter.ex.fmt.txt", filter.toString()));
	}
	filterString += ((filter.getOMRTemplate() == null) ? defaultTemplate: filter.getOMRTemplate());

	// Unlike search, the repository is not resolved from a name, and only one repository is
	// queried.
	String repository = filter.getOMRRepository();
	if (repository == null) {
		// default repository
		repository = _defaultRepository;
	}

	// The default flags 67109260 are ORed with the filter's flags unless the filter sets the high
	// bit, in which case only its own flags remain.
	int my_flags = 67109260;
	if ((flags & 0x80000000) != 0) {
		// unrestricted bit means no flags
		flags &= 0x7FFFFFFF;
		my_flags = 0;
	}
	try {
		List list = _mdfactory.getOMIUtil().getMetadataObjectsNoCache(type, repository, filterString, my_flags | flags);
		Iterator it = list.iterator();
		while (it.hasNext()) {
			Map nextMap = (Map) it.next();
			updateMap(nextMap);

			BrowseMetadata bm = new BrowseMetadata(nextMap);
			result.add(bm);
		}
	} catch (MdException mex) {
		// A connection-type failure reconnects once and retries.
		if (isConnectionException(mex) && doReconnect()) {
			// Recursive call with new connection
			return browseSearch(filter);
		}
		throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
	}

	return result;
}


	

	/**
	 * Browse fetch retrieves information for a single metadata entity.
	 * 
	 * @param entityKey The entity key used to obtain the object. It could be a
	 *        dotted POM type or local hex type, and then wrapped using ISENTITYKey.
	 *        We need to handle all types of this.
	 * @param filter OMI Service specific filter information; its OMR template
	 *        and OMR flags are used here.
	 */
	public BrowseMetadataInterface browseFetch(String entityKey,
			FilterInterface filter) throws ServiceException, RemoteException {
		// A null key returns null even before the closed check.
		if (entityKey == null) {
			return null;
		} 

        pulseCheck();
		
	    if(!isConnected()) {
	        throw new ServiceException(Message.format(RB.getResources(), 
	                "OMIRepository.cnctfail.ex.fmt", _host, String.valueOf(_portInt)));
	    }

		BrowseMetadataInterface result = new BrowseMetadata(
				new HashMap(8));
		String type = null;

		try {
			// Try see if its an ISEntityKey
			ISEntityKey iseKey = new ISEntityKey(entityKey);

			// Try see if this is an OMRRepositoryKey.
			String reposKey = iseKey.getRepositoryKey();
			OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);

			// Get the type, id, and possibly flags.
			type = omrKey.getType();
			entityKey = omrKey.getId();

		} catch (IllegalArgumentException iaex) {
			// In this case, we are just stuck with the raw entity key provided.

			// Try see if this is an OMRRepositoryKey.
			OMRRepositoryKey omrKey = new OMRRepositoryKey(entityKey);

			// Extract the type, id, and possibly the flags.
			type = omrKey.getType();
			entityKey = omrKey.getId();
		}
		// Check for the 17 character string with the '.' separator in the right
		// place. This is the real dotted notation. Otherwise
		// Try fetch the key from the repository name.
		if ((entityKey == null)
				|| ((entityKey.length() == 17) && (entityKey.charAt(8) == '.'))) {
			// Just use the entity key
		} else {
			// Keys not shaped like an id are treated as repository names, as in fetch.
			String reposId = (String) _repositories.get(entityKey
					.toUpperCase());
			if (reposId == null) {
				throw new ServiceException(Message.format(RB.getResources(),
						"OMIRepository.wrongrepos.ex.fmt.txt", entityKey));
			}
			entityKey = reposId;
		}

		if (type == null) {
			throw new ServiceException(RB
					.getStringResource("OMIRepository.typereq.ex.txt"));
		}

		String defaultTemplate = null;
		defaultTemplate = "<Templates>\n  <" + type + ">\n"
				+ "    <Keywords/>\n" + "    <ResponsibleParties/>\n" + "  </"
				+ type + ">\n" + "  <ResponsibleParty>\n" + "    <Persons/>\n"
				+ "  </ResponsibleParty>\n" + "  <Person>\n"
				+ "    <EmailAddresses/>\n" + "  </Person>\n" + "</Templates>";

		// Check for a template setting in the filter.
		String template = null;
		FilterInterface ffc = filter;
		if ((ffc != null) && (ffc.getOMRTemplate() != null)) {
			template = ffc.getOMRTemplate();
		}

		// 67110924 is the default; the filter's flags are ORed in, or replace it when their high
		// bit is set.
		int flags = 67110924;
		if ((ffc != null) && (ffc.getOMRFlags() != 0)) {
			int fflags = ffc.getOMRFlags();
			// The negative number (MSB = 1) indicates the filter flags are
			// used as they are, and therefore we remove the default
			// flags
			if ((fflags & 0x80000000) != 0) {
				flags = fflags & 0x7FFFFFFF;
			} else {
				flags |= fflags;
			}
		}
		// With no template, flag 1 is added and the default template is used, so the default flags
		// become 67110924 | 1 = 67110925.
		if ((template == null) || (template.length() == 0)) {
			// No template given: fall back to the default one.
			flags |= 1;
			template = defaultTemplate;
		}

		// Fetch the metadata and update it.
		try {
			// The server call bypasses the object store; the returned map is normalised before it
			// is wrapped.
			Map objectMap = _mdfactory.getOMIUtil().getMetadataNoCache(type,
					entityKey, template, flags);
			updateMap(objectMap);
			result = new BrowseMetadata(objectMap);

		} catch (MdException mex) {
		    if(isConnectionException(mex) && doReconnect()) {
		        // The retry passes the already resolved id, which parses again as a raw key.
		        return browseFetch(entityKey,filter);
		    }
		    			
			throw new ServiceException(mex, RB
					.getStringResource("OMIRepository.geterror.ex.txt"));
		}

		return result;
	}


	/**
	 * This method is used to navigate the folder (tree) heirarchy of a
	 * repository from a starting id. It returns the members and the subtrees
	 * of the folder.
	 * 
	 * @param folderISEntityKey
	 *            A obtained from a Metadata object. It can be the three types
	 *            of entity keys: custom, browse and dotted.
	 * @return A METADATA Collection of METADATA nodes, which may represent
	 *         folders or information about each member in a folder.
	 */
	public List browseFolder(String folderISEntityKey, FilterInterface filter )
			throws ServiceException, RemoteException {
		String type = null;
		String template = null;

		// Null keys are rejected with IllegalArgumentException before the closed check.
		if ( folderISEntityKey == null ) {
			throw new IllegalArgumentException();
		}
		
        pulseCheck();
        
        if(!isConnected()) {
            throw new ServiceException(Message.format(RB.getResources(), 
                    "OMIRepository.cnctfail.ex.fmt", _host, String.valueOf(_portInt)));
        }

		try {
			// Try see if its an ISEntityKey
			ISEntityKey iseKey = new ISEntityKey(folderISEntityKey);
			
			// Try see if this is an OMRRepositoryKey.
			String reposKey = iseKey.getRepositoryKey();
			OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);
			
			// Get the type, id, and possibly flags.
			type = omrKey.getType();
			folderISEntityKey = omrKey.getId();
			
		} catch (IllegalArgumentException iaex) {
			// In this case, we are just stuck with the raw entity key provided.
			// Try see if this is an OMRRepositoryKey.
			OMRRepositoryKey omrKey = new OMRRepositoryKey(folderISEntityKey);

			// Extract the type, id, and possibly the flags.
			type = omrKey.getType();
			folderISEntityKey = omrKey.getId();
		}
	
		
		// A filter with a type or a non-empty select string turns the call into a search limited
		// to this folder, through TreeSearchFilter and browseSearch.
		if ( (filter != null) && (filter.getOMRType()!=null ||
		        (filter.getXMLSelectString()!=null && filter.getXMLSelectString().length()!=0)) ) {
			// Need to handle this as a XMLSearch
			TreeSearchFilter tFilter = new TreeSearchFilter(filter,folderISEntityKey);
			return browseSearch(tFilter);
		}
		
		// Otherwise we will get the elements of this folder
		template = "<Templates>\n" +
		"  <Transformation>\n" +
		"    <Keywords/>\n" +
		"    <ResponsibleParties/>\n" +
		"  </Transformation>\n" +
		"  <ClassifierMap>\n" +
		"    <Keywords/>\n" +
		"    <ResponsibleParties/>\n" +
		"  </ClassifierMap>\n" +
		"  <ResponsibleParty>\n"+
		"    <Persons/>\n" +
		"  </ResponsibleParty>\n" +
		"  <Person>\n" +
		"    <EmailAddresses/>\n" +
		"  </Person>\n" +
		"</Templates>";
		 

		if ( filter != null ) {
			if ( filter.getOMRTemplate() != null ) {
				template = filter.getOMRTemplate();
			}
		}
		
		// Default flags 67110925, merged with the filter's flags by the same high-bit rule as
		// browseFetch.
		int flags = 67110925;

		if ( (filter != null) && (filter.getOMRFlags() != 0)) {
			int more_flags = filter.getOMRFlags();
			// The negative number (MSB = 1) indicates the filter flags are
			// used as they are, and therefore we remove the default
			// flags
			if ((more_flags & 0x80000000) != 0) {
				flags = more_flags & 0x7FFFFFFF;
			} else {
				flags |= more_flags;
			}
		}
		// Let's now turn this into a collection
		try {
			List result = new ArrayList(8);
			// Members come first in the result, followed by subtrees, each normalised by
			// updateMap; missing lists are skipped.
			Map objectMap = _mdfactory.getOMIUtil().getMetadataNoCache(type, folderISEntityKey, template, flags);
			
			// Do the members.
			List memberList = (List) objectMap.get("Members");
			if ( memberList != null ) {
				Iterator memberIt = memberList.iterator();
				while ( memberIt.hasNext() ) {
					Map nextMember = (Map) memberIt.next();
					updateMap(nextMember);
					BrowseMetadata bm = new BrowseMetadata ( nextMember );
					result.add(bm);
				}
			}
			
			// Do the trees.
			List subfolderList = (List) objectMap.get("SubTrees");
			if ( subfolderList != null ) {
				Iterator subfolderIt = subfolderList.iterator();
				while ( subfolderIt.hasNext() ) {
					Map nextsubfolder = (Map) subfolderIt.next();
					updateMap(nextsubfolder);
					BrowseMetadata bm = new BrowseMetadata ( nextsubfolder );
					result.add(bm);
				}
			}
			
			return result;
		
		} catch (MdException mex) {
		    if(isConnectionException(mex) && doReconnect()) {
		        return browseFolder ( folderISEntityKey, filter );
		    }
		    
			throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
		}
	}


	/**
	 * This method is used to recursively navigate the folder heirarchy of a
	 * repository from a starting id. It returns the metadata contained in and
	 * below this folderISEntityKey.
	 * 
	 * @param folderISEntityKey A obtained from a Metadata object. It can be the three types
	 * of entity keys: custom, browse and dotted.
	 * @return A METADATA Collection of METADATA nodes, which may represent
	 *         folders or information about each member in a folder.
	 */
	public List browseFolderRecursive(String folderISEntityKey, FilterInterface filter )
			throws ServiceException, RemoteException {
		
		// Null keys are rejected with IllegalArgumentException before the closed check.
		if ( folderISEntityKey == null ) {
			throw new IllegalArgumentException();
		}
		
        pulseCheck();
        
        if(!isConnected()) {
            throw new ServiceException(Message.format(RB.getResources(), 
                    "OMIRepository.cnctfail.ex.fmt", _host, String.valueOf(_portInt)));
        }

		// A missing filter becomes an empty Filter. A filter passed in may be changed below by
		// setOMRTemplate.
		if ( filter == null ) {
			filter = new Filter();
		}
		
		String type = null;
        String keyType = null;
		try {
			// Try see if its an ISEntityKey
			ISEntityKey iseKey = new ISEntityKey(folderISEntityKey);
			
			// Try see if this is an OMRRepositoryKey.
			String reposKey = iseKey.getRepositoryKey();
			OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);
			
			// Get the type, id, and possibly flags.
             keyType = omrKey.getType();
			folderISEntityKey = omrKey.getId();
			
		} catch (IllegalArgumentException iaex) {
			// In this case, we are just stuck with the raw entity key provided.
			// Try see if this is an OMRRepositoryKey.
			OMRRepositoryKey omrKey = new OMRRepositoryKey(folderISEntityKey);

			// Extract the type, id, and possibly the flags.
            keyType = omrKey.getType();
			folderISEntityKey = omrKey.getId();
		}

        // Template used to get the objects whose POMType is Tree, and then to run the search.
		String template = "<Templates>\n" +
		"  <Tree>\n" +
		"    <SubTrees/>\n"+
		"    <Members/>\n" +
		"  </Tree>\n" +
		"  <Transformation>\n" +
		"    <Keywords/>\n" +
		"    <ResponsibleParties/>\n" +
		"  </Transformation>\n" +
		"  <ClassifierMap>\n" +
		"    <Keywords/>\n" +
		"    <ResponsibleParties/>\n" +
		"  </ClassifierMap>\n" +
		"  <ResponsibleParty>\n"+
		"    <Persons/>\n" +
		"  </ResponsibleParty>\n" +
		"  <Person>\n" +
		"    <EmailAddresses/>\n" +
		"  </Person>\n" +
		"</Templates>";
		
		// Get the type out of the filter-could be null.
		type = filter.getOMRType();
		// With no type in the filter, the key's own type is used. Without a select string, only
		// the folder's direct members and subtrees are returned, not deeper levels.
		if ( type == null ) {
            type = keyType;
		    // Check to see if the XMLSelect String is null.
		    String select = filter.getXMLSelectString();
		    if ( select == null || select.length() == 0 ) {
		        // No select string: get the members and subtrees of this tree.
		        // Only the filter's OMRTemplate and OMRFlags are used here.
		        
		        int flags = 67110924;
		        
		        // Same flag merge rule as browseFolder, starting from 67110924.
		        if ( filter.getOMRFlags() != 0 ) {
		            int fflags = filter.getOMRFlags();
		            // The negative number (MSB = 1) indicates the filter flags are
		            // used as they are, and therefore we remove the default
		            // flags
		            if ((fflags & 0x80000000) != 0) {
		                flags = fflags & 0x7FFFFFFF;
		            } else {
		                flags |= fflags;
		            }
		        }
		        
		        // The user set template is just used if set, otherwise its a default.
		        if ( filter.getOMRTemplate() != null ) {
		            template = filter.getOMRTemplate();
		        }
		        
		        try {
		            List result = new ArrayList(8);
		            // The folder is always fetched as a Tree, whatever type the key named.
		            Map objectMap = _mdfactory.getOMIUtil().getMetadataNoCache("Tree", folderISEntityKey, template, flags);
		            
		            // Do the members.
		            List memberList = (List) objectMap.get("Members");
		            if ( memberList != null ) {
		                Iterator memberIt = memberList.iterator();
		                while ( memberIt.hasNext() ) {
		                    Map nextMember = (Map) memberIt.next();
		                    updateMap(nextMember);
		                    BrowseMetadata bm = new BrowseMetadata ( nextMember );
		                    result.add(bm);
		                }
		            }
		            
		            // Do the trees.
		            List subfolderList = (List) objectMap.get("SubTrees");
		            if ( subfolderList != null ) {
		                Iterator subfolderIt = subfolderList.iterator();
		                while ( subfolderIt.hasNext() ) {
		                    Map nextsubfolder = (Map) subfolderIt.next();
		                    updateMap(nextsubfolder);
		                    BrowseMetadata bm = new BrowseMetadata ( nextsubfolder );
		                    result.add(bm);
		                }
		            }
		            
		            return result;
		            
		        } catch (MdException mex) {
		            if(isConnectionException(mex) && doReconnect()) {
		                return browseFolderRecursive ( folderISEntityKey, filter );
		            }
		            
		            throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
		        }
		    }
		}
		
		// We have a select expression or an OMRType in the filter.
		// The selection is to start from the given tree and all of its subtrees.
		
		// The base template is used for the search itself.
		if ( filter.getOMRTemplate() == null || filter.getOMRTemplate().length()==0) {
			// The full template becomes the filter's template when it has none, so the caller's
			// filter keeps it afterwards.
			filter.setOMRTemplate(template);
		}
		// However the first template we need includes only the treeids.
		template = "<Templates>\n" +
			"  <Tree>\n" +
			"    <SubTrees/>\n" +
			"  </Tree>\n" +
			"</Templates>";
			
		int flags = 4;

		try {		    
			List treeList = new ArrayList(8);
			// Recursively dig down into the Tree for all of its member trees
			// and then create a TreeSearchFilter. Then use the later method.
			Map objectMap = _mdfactory.getOMIUtil().getMetadataNoCache("Tree",folderISEntityKey,template,flags);
			// The id of master Map is the root tree, it is included.
			getSubtreesFromMap ( objectMap, treeList );			
			if ( treeList.size() > 0 ) {
				// One search then runs over all collected trees at once through TreeSearchFilter.
				String [] trees = (String []) treeList.toArray(new String [0]);
				TreeSearchFilter tFilter = new TreeSearchFilter(filter,trees);
				return browseSearch(tFilter);
			}				
		} catch (MdException mex) {
		    if(isConnectionException(mex) && doReconnect()) {
		        return browseFolderRecursive ( folderISEntityKey, filter );
		    }
		    
			throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
		}
		
		// Reached only when no tree id was collected.
		return new ArrayList(8);
	}


	
	/**
	 * Browse Object by path. This will extract the the path from the
	 * PathUrl object, the type and name of the object and the root tree.
	 * It will create a specific query path request to find the containing
	 * tree, and then look up the object among its members.
	 * @param pathurl The Path URL that was decoded from a Path URL.
	 */
	public BrowseMetadataInterface browseObjectByPath(PathUrl pathurl, FilterInterface filter)
	throws ServiceException, RemoteException {
	
		pulseCheck();
		
		boolean folderMode = false;
		
		// Extract the info from the PathUrl
		StringBuffer buffer = new StringBuffer(8);
		// Builds a single XMLSelect that finds the containing Tree by its name and by its chain of
		// parent trees up to the root component.
		buffer.append("<XMLSelect search=\"Tree");
		String path = pathurl.getPath();
		String type = pathurl.getType();
		String name = pathurl.getName();
		List pathList = null;
		String rootFolder = pathurl.getRootTree();
		String container = null;
		
		if( filter == null ) {
			filter = new Filter();
		}

		// With type "Folder" the named folder is itself the target and is returned directly
		// instead of being searched among members.
		if ( type.equalsIgnoreCase("Folder") ) {
			// A folder is its own container
			folderMode = true;
		}
		
		if ( path != null ) {
			StringTokenizer st = new StringTokenizer ( path, "/" , false );
			pathList = new ArrayList(8);
			while ( st.hasMoreTokens() ) {
				String token = st.nextToken();
				pathList.add(token);
			}
		} 
		
		if ( folderMode ) {
			if ( name == null ) {
				// The root
				container = rootFolder;
			} else {
				// In folder mode with a name, the whole path plus the root forms the parent chain
				// and the name becomes the container. For example path "Shared" and name "Sales"
				// give chain ["BIP Tree", "Shared"].
				if ( pathList == null ) {
					pathList = new ArrayList(8);
				}
				// The named folder is the container
				container = name;
				pathList.add(0,rootFolder);
			}
		} else {
			// The path list represents the chain of folders. This could be
			// zero-length which simply indicates the object belongs to the
			// rootfolder. Each folder of the pathList down the chain
			// must be searched from the parent tree.
			if ( pathList != null && pathList.size() > 0 ) {
				// Remove the last element-this is the container
				container = (String)pathList.get(pathList.size()-1);
				// For a non-folder item under "Shared/Reports", container is "Reports" and the
				// chain becomes ["BIP Tree", "Shared"], with the root put first.
				pathList.remove(container);
				pathList.add(0,rootFolder);
			} else {
				container = rootFolder;
			}
		}
			
		// A name holding both kinds of quote cannot be quoted, and the lookup returns null.
		String quotedContainer = quoteSearchValue(String.valueOf(container));
		if ( quotedContainer == null ) {
			return null;
		}
		buffer.append("[@Name=" + quotedContainer + "]");
		buffer.append("[");
	     if ( pathList != null && pathList.size() > 0 ) {
			// Parents are written nearest first. Chain ["BIP Tree", "Shared"] with container
			// "Reports" gives
			// Tree[@Name='Reports'][ParentTree/Tree[@Name='Shared']/ParentTree/Tree[@Name='BIP
			// Tree']/SoftwareComponents/...].
			for (int i = pathList.size() - 1; i >= 0; i--) {
				String quotedFolder = quoteSearchValue(String.valueOf(pathList.get(i)));
				if ( quotedFolder == null ) {
					return null;
				}
				// Use the relative form, skip the "Trees/"
				buffer.append("ParentTree/Tree[@Name=" + 
						quotedFolder + "]/");
			}
		}
		buffer.append("SoftwareComponents/SoftwareComponent[@Name='BIP Service']");
		buffer.append("]\" />");
		
		int my_flags = 67109260;
		
		int flags = filter.getOMRFlags();	
				
		String defaultTemplate = "<Templates>\n" +
		"  <Tree>\n" +
		"    <Members/>\n" +
		"  </Tree>\n" +
		"  <Transformation>\n" +
		"    <Keywords/>\n" +
		"    <ResponsibleParties/>\n" +
		"  </Transformation>\n" +
		"  <ClassifierMap>\n" +
		"    <Keywords/>\n" +
		"    <ResponsibleParties/>\n" +
		"  </ClassifierMap>\n" +
		"  <ResponsibleParty>\n"+
		"    <Persons/>\n" +
		"  </ResponsibleParty>\n" +
		"  <Person>\n" +
		"    <EmailAddresses/>\n" +
		"  </Person>\n" +
		"</Templates>";
		
		// Note that if the user sets a template, then we remove the
		// default and use his/her template.
		String filterTemplate = filter.getOMRTemplate();
		// A caller's template without "<Tree>" (case-sensitive check) gets a Tree entry with
		// Members inserted after its opening Templates tag, which is found ignoring case. The
		// member lookup below needs those members.
		if ( filterTemplate != null ) {
			// Check to see if the template has a Tree entry.
			int index = filterTemplate.indexOf("<Tree>");
			if ( index < 0 ) {
				// We need to add the information in.
				String ttemplate = filterTemplate.toLowerCase();
				index = ttemplate.indexOf("<templates>");
				// This should actually exist otherwise the template is really bad.
				if ( index >= 0 ) {
					int end = index + "<templates>".length();
					String part1 = filterTemplate.substring(0,end);
					// Insert a Tree entry with its Members right after <Templates>
					filterTemplate = 
						part1+"\n  <Tree>\n" +
						"    <Members/>\n" +
						"  </Tree>" + filterTemplate.substring(end);
				}
			
			}
		}
			
		// Use the right template
		String filterString = buffer.toString();
		filterString+= ( (filterTemplate==null) ? defaultTemplate : filterTemplate);

		// In this case we want to remove the default, and go directly to the
		// flags provided.
		
		if ( (flags & 0x80000000) != 0) {
			// With the high bit set, only the filter's flags are used and the defaults are
			// dropped.
			flags &= 0x7FFFFFFF;
			my_flags = 0;
		} 
		
		String repository = filter.getOMRRepository();
		if ( repository == null ) {
			repository = _defaultRepository;
		}
		
		BrowseMetadata containerBM = null;
				
		// Get the full information of the folder.
		try {
			// Only the first matching tree is used; an empty result returns null.
			List list = _mdfactory.getOMIUtil().getMetadataObjectsNoCache("Tree",repository,filterString,(my_flags | flags));
			if ( list.size() == 0 ) {
				return null;
			}
		    Map nextMap = (Map) list.get(0);
		    updateMap(nextMap);
		    containerBM = new BrowseMetadata(nextMap);
		    
		} catch (MdException mex) {
		    if(isConnectionException(mex) && doReconnect()) {
		        return browseObjectByPath( pathurl, filter );
		    }
		    
		    throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
		}
	
		if ( folderMode ) {
			return containerBM;
		}
		Iterator it = null;
		List members = (List) containerBM.get("Members");
		if ( members != null ) {
			it = members.iterator();
			while ( it.hasNext() ) {
				BrowseMetadataInterface next = (BrowseMetadataInterface) it.next();
				// Members are matched by name and by smart type, both ignoring case.
				if ( name.equalsIgnoreCase(next.getName()) &&
						type.equalsIgnoreCase(next.getSmartType()) ) {
					return next;
				}
			}
		}

		return null;
	
	}


	/*
	 * Quotes a name as a string literal of an XMLSelect search attribute.
	 * Returns null if the name holds both kinds of quote characters.
	 */
	private static String quoteSearchValue(String value) {
		String delim;
		// A single quote delimiter is preferred; a double quote delimiter is written as &quot;
		// because the whole search sits inside a double-quoted XML attribute.
		if (value.indexOf('\'') < 0) {
			// For example "it's" contains an apostrophe and becomes &quot;it's&quot;, while "a<b"
			// becomes 'a&lt;b'.
			delim = "'";
		} else if (value.indexOf('"') < 0) {
			delim = "&quot;";
		} else {
			return null;
		}
		StringBuffer sb = new StringBuffer(value.length() + 16);
		sb.append(delim);
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			// Ampersand and angle brackets are escaped because the search value is XML attribute
			// text.
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			default: sb.append(c);
			}
		}
		sb.append(delim);
		return sb.toString();
	}


	/**
	 * Normalises a raw browse map in place. It adds smart type, entity key and reposid entries,
	 * converts the two datetime entries to Java milliseconds, and repeats all of this for maps
	 * inside list values.
	 */
	private void updateMap(Map rawData)  throws RemoteException {
		String smartType = getSmartType(rawData);
		rawData.put("smarttype", smartType);

		// Create an ISEntityKey, and stuff it into the Map as well so that it will show up
		// as expected on all of the Metadata objects private data
		try {
			String isek = getBrowseEntityKey(smartType,
					(String) rawData.get("MetadataObjectType"), (String) rawData
							.get("Id"));
			rawData.put("ISEntityKey", isek);
		} catch (ServiceException svcEx) {
			// A failure to build the key stores a fixed error text instead of failing the whole
			// browse call.
			rawData.put("ISEntityKey", "Error getting entity key");
		}

		// Now replace the dates if available with a string date number.
		// Convert the SAS datetime (GMT) to Java milliseconds.
		String dateString = (String) rawData.get("MetadataCreated");
		if (dateString != null) {
			// The value must parse as a double, otherwise NumberFormatException propagates.
			Double date = Double.valueOf(dateString);
			double sasDate = date.doubleValue();
			long result = DateUtil.SASDateTimeToJavaDate(sasDate, TimeZone
					.getTimeZone("GMT"));
			// Stored back as the decimal string of the millisecond value.
			rawData.put("MetadataCreated", Long.toString(result));
		}
		dateString = (String) rawData.get("MetadataUpdated");
		if (dateString != null) {
			Double date = Double.valueOf(dateString);
			double sasDate = date.doubleValue();
			long result = DateUtil.SASDateTimeToJavaDate(sasDate, TimeZone
					.getTimeZone("GMT"));
			rawData.put("MetadataUpdated", Long.toString(result));
		}

		// Copy the id to reposid
		String idString = (String) rawData.get("Id");
		if (idString != null) {
			rawData.put("reposid", idString);
		}

		// Now do the same operation on any maps contained within maps.
		Collection valueCollection = rawData.values();
		Iterator it = valueCollection.iterator();
		while (it.hasNext()) {
			// We need to get the Lists-the Members/SubTrees/Templates.
			Object value = it.next();
			// Only list values are descended into; non-map elements in them are skipped.
			if (value instanceof List) {
				List nextList = (List) value;
				Iterator listIt = nextList.iterator();
				while (listIt.hasNext()) {
					try {
						Map nextMap = (Map) listIt.next();
						updateMap(nextMap);
					} catch (ClassCastException ccex) {
						// Just skip it.
					}
				}
			}
		}
	}

	
	/*
	 * Helper method to construct yet another ISEntityKey instance.
	 */
	private String getBrowseEntityKey(String smartType,
			String nativeType, String reposId)
			throws ServiceException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(smartType);
		buffer.append("+");

		// First, check to see if you where give the reposname. If you don't have
		// the name, then you have to extract the network path from the url.
		URI uri = null;
		String reposName = null;
		try {
			reposName = getISName();
		} catch (RemoteException rex) {
			// A remote failure makes the literal "RemoteException" serve as the name, so the URL
			// branch below is not taken.
			reposName = "RemoteException";
		}

		// Without a name, the key uses the repository URL's scheme and authority, an optional
		// ";domain=" part, and any path longer than "/".
		if (reposName == null) {
			String reposUrl = null;
			String domain = null;
			try {
				reposUrl = getUrl();
				domain = getDomain();
			} catch (RemoteException rex) {
				throw new ServiceException(rex,(RB
						.getStringResource("OMIRepository.geturlerror.ex.txt")));
				
			}
			try {
				uri = new URI(reposUrl);
				reposUrl = new String(uri.getScheme() + "://"
						+ uri.getAuthority()
						+ (domain != null ? ";domain=" + domain : "")); 
				if (uri.getRawPath().length() > 1) {
					reposUrl += uri.getRawPath();
				}
			} catch (URISyntaxException ex) {
				_logger.warn(RB
						.getStringResource("OMIRepository.badurlformat.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
				
			} 
			buffer.append(reposUrl);
		} else {
			String reposUrl = _url;
			// The protocol is the part of the url before the first ':'
			int index = reposUrl.indexOf(":");
			// The protocol is the text of _url before its first ':', for example "omi".
			String protocol = reposUrl.substring(0, index);

			// We need to encode this properly here...
			try {
				buffer.append(protocol + "://"
						+ URLEncoder.encode(reposName, "UTF-8"));
			} catch (UnsupportedEncodingException ex) {
				buffer.append(protocol + "://" + reposName);
			}
		}
		buffer.append("/");

		// The default repository name is added, URL-encoded, as a reposname segment when it is
		// known.
		reposName = _defaultName;
		if (reposName != null) {
			try {
				buffer.append("reposname="
						+ URLEncoder.encode(reposName, "UTF-8") + "/");
			} catch (UnsupportedEncodingException ex) {
			    throw new ServiceException(ex,(RB
                        .getStringResource("OMIRepository.geturlerror.ex.txt")));
			}
		}
		buffer.append(nativeType + ";id=");
		buffer.append(reposId);
		return buffer.toString();
	}


	/*
	 * Helper method to get all of the Ids of trees contained in a Map. It loops
	 * recursively on the SubTrees association of every Tree.
	 */
	private void getSubtreesFromMap(Map treeMap, List treeList) {
		// The map's own id is added first, so the root tree is always in the list.
		treeList.add((String) treeMap.get("Id"));
		List list = (List) treeMap.get("SubTrees");
		if (list != null) {
			// A list of maps, each potentially a tree.
			Iterator it = list.iterator();
			while (it.hasNext()) {
				try {
					Map nextMap = (Map) it.next();
					// Non-map elements fail the cast and are skipped.
					getSubtreesFromMap(nextMap, treeList);
				} catch (ClassCastException ccex) {
					// Ignore
				}
			}
		}
	}


	/*
	 * Determines the smart type of a metadata map from the factory action for its
	 * metadata object type, and records the folder flag and class in the map.
	 */ 
	private String getSmartType(Map rawData) {
		// The factory key is "omi:" plus the lower-cased object type, for example "omi:tree"; the
		// text after the last ':' of the returned action is taken as a class name.
		String key = "omi:"
				+ ((String) rawData
						.get("MetadataObjectType"))
						.toLowerCase();
		try {
			String action = _factory.getAction ( key, rawData, this);
			if ( action == null ) {
				// No action found: use the plain Metadata smart type.
				return "Metadata";
			}
			String classString = 
				action.substring(action.lastIndexOf(":") + 1);
			// SmartTypeHelper caches the smart type and folder flag per class name, so each class
			// is instantiated at most once.
			SmartTypeHelper.Result helperResult = _myHelper.lookup(classString);
			// Stored as the strings "true" or "false", next to the class name under "smartclass".
			rawData.put("isAFolder", helperResult.isFolderStr());
			rawData.put("smartclass", classString);
			
			return helperResult.getSmartType();
		} catch (ServiceException ex) {
			// Lookup failures log a warning and fall back to the "Metadata" smart type.
			_logger.warn(RB.getStringResource("OMIRepository.smrttypeerr.ex.txt"),
					"com.ralnoro.services.information.OMIRepository.ClassNotFound", ex);
			return "Metadata";
		}
	}

	
    /**
     * Marks the repository cache to be evicted on the next request.
     */
    public void runInformationServiceTimer() throws RemoteException {
        // Only sets a flag; the cache is evicted on the next fetch or search, on that caller's
        // thread.
        _refreshCache = true;
    }

    
    
    private synchronized void doRefresh() throws RemoteException {
        // Evicts the whole repository cache and clears the flag while holding the repository lock.
        _cache.evict();
        _refreshCache = false;
    }



    /**
     * Gets the credential information for the specified subject.
     * @param NameSpace the subject to get credentials for.
     * @return String representing the credential information associated with the given subject
     * @throws ServiceException, RemoteException
     */
    public String getCredentials(String NameSpace) throws ServiceException, RemoteException {
        pulseCheck();
        try {
            // Returns the credential string the server holds for the given namespace; each checked
            // server exception becomes a ServiceException.
            ISecurity is = getISecurity();
            StringHolder string = new StringHolder();
            is.GetCredentials(NameSpace, string);
            return string.value;
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        } catch (NotTrustedUser error) {
            throw new ServiceException(error, error.getMessage());
        } catch (NoCredential error) {
            throw new ServiceException(error, error.getMessage());
        }
    }

 // getCredentials

    /**
     * Frees the specified credential.
     * @param CredHandle the credential handle.
     * @throws ServiceException, RemoteException
     */
    public void freeCredentials(String CredHandle) throws ServiceException, RemoteException {
        pulseCheck();
        try {
            // Frees a credential handle on the server; only GenericError is handled here.
            ISecurity is = getISecurity();
            is.FreeCredentials(CredHandle);
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        }
        return;
    }

 // freeCredentials

        /**
     * Is the user connected with the supplied credentials authorized to perform
     * the specified 'actions' with the specified resource?
     * @param CredHandle the credential handle
     * @param ResourceSpec a unique specification for a resource
     * @param Actions the actions to check
     * @return response as a boolean
     * @throws ServiceException, RemoteException
     */
    public boolean isAuthorized(String CredHandle, String ResourceSpec, String Actions)
            throws ServiceException, RemoteException {
        pulseCheck();
        try {
            // The server fills both holders: the prohibiting action text, which is only logged,
            // and the boolean that is returned.
            StringHolder ActionProhibitedBy = new StringHolder();
            BooleanHolder fAuthorized = new BooleanHolder();
            
            if (_logger != null && _logger.isDebugEnabled(OMIRepository.class.getName())) {
            	_logger.debug("checking authorization to "+Actions+" on "+ ResourceSpec, OMIRepository.class.getName());
            }
            
            ISecurity is = getISecurity();
            is.IsAuthorized(CredHandle, ResourceSpec, Actions, ActionProhibitedBy, fAuthorized);
            
            if (_logger != null && _logger.isDebugEnabled(OMIRepository.class.getName())) {
            	_logger.debug("Authorization check result is "+ActionProhibitedBy.value + " " + fAuthorized.value, OMIRepository.class.getName());
            }
 
            return fAuthorized.value;
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        } catch (NotTrustedUser error) {
            throw new ServiceException(error, error.getMessage());
        } catch (InvalidCredHandle error) {
            throw new ServiceException(error, error.getMessage());
        } catch (InvalidResourceSpec error) {
            throw new ServiceException(error, error.getMessage());
        }
    }

 // isAuthorized

    public List getAuthorizationsOnObj(String resourcespec, List identities, List permissions, int Flags) 
        throws ServiceException, RemoteException {
        List results = new ArrayList();
        // Unlike the ISecurity-based methods, the admin methods skip pulseCheck and the connection
        // check.
        ISecurityAdmin isa = getISecAdmin();
        try {
            // convert the identities list into a two dimensional array that combines the identity type and name
            String[][] idArray = null;
            if (identities != null) {
                // Each identity becomes a [type, name] row; a null list is passed on as null.
                idArray = new String[identities.size()][2];
                for (int i=0; i<identities.size(); i++) {
                    IdentityInterface ii = (IdentityInterface)(identities.get(i));
                    idArray[i][0] = ii.getType();
                    idArray[i][1] = ii.getName();             
                }
            }       

            // convert the permissions list into a string of the comma separated permission action values
            String permString = "";
            // Actions are joined with commas, for example "Read,Write"; a null list sends the
            // empty string.
            if (permissions != null) {
                StringBuffer buf = new StringBuffer();
                Iterator it = permissions.iterator();
                boolean first_perm = true;
                while (it.hasNext()) {
                    Permission perm = (Permission)(it.next());
                    if (first_perm == false) {
                        buf.append(",");
                    }
                    buf.append(perm.getAction());
                    first_perm = false;
                }
                permString = buf.toString();
            }               
           
            VariableArray2dOfAnyHolder authHolder = new VariableArray2dOfAnyHolder();
            isa.GetAuthorizationsOnObj("", resourcespec, Flags, idArray, permString, authHolder);
            Any[][] authValue = authHolder.value;
            for (int i=0; i<authValue.length; i++) {
                // Each returned row holds identity type, identity name, source bits, authorization
                // text and conditions, in that order.
                String idType = authValue[i][0].extract_string();
                String idName = authValue[i][1].extract_string();
                int authSource = authValue[i][2].extract_long();
                
                // bits 0x2a mark a grant; the source is reduced to 1, 2 or 3 by its bit pair
                String authType = ((authSource & 0x2a) > 0) ? "Grant" : "Deny";
                // For example source 0x08 is a grant (0x08 & 0x2a = 8) and reduces to 2 through
                // 0x0c, while 0x10 is a deny (0x10 & 0x2a = 0) and reduces to 3 through 0x30. A
                // value with none of these bits keeps its number.
                if ((authSource & 0x03) > 0) {
                    authSource = 0x01;
                } else if ((authSource & 0x0c) > 0) {
                    authSource = 0x02;
                } else if ((authSource & 0x30) > 0) {
                    authSource = 0x03;
                }
                
                String authString = authValue[i][3].extract_string();
                String condString = authValue[i][4].extract_string();
                Authorization nextResult = new Authorization(idType, idName, authString, authSource, authType, condString);
                results.add(nextResult); 
            }
            return results;
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_IDENTITY_DOES_NOT_EXIST error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_IDENTITY_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_PERMISSION_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_ACTION error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        }
    }

  
    public void setAuthorizationsOnObj(String resourcespec, List authorizations, int Flags) 
        throws ServiceException, RemoteException {
        // A null or empty list makes this a no-op.
        if (authorizations == null || authorizations.size() == 0) {
            return;
        }
        ISecurityAdmin isa = getISecAdmin();
        try {
           String[][] authArray = new String[authorizations.size()][5];
            for (int i=0; i<authorizations.size(); i++) {
                Authorization auth = (Authorization)(authorizations.get(i));
                authArray[i][0] = auth.getIdentType();
                authArray[i][1] = auth.getIdentName();
                // The type is sent as its upper-cased first letter, so "Grant" becomes "G" and
                // "deny" becomes "D".
                authArray[i][2] = auth.getAuthType().substring(0,1).toUpperCase();
                authArray[i][3] = auth.getAuthAction();
                authArray[i][4] = auth.getConditions();
            }
            // Each row holds identity type, identity name, type letter, action and conditions.
            isa.SetAuthorizationsOnObj("", resourcespec, Flags, authArray);
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_IDENTITY_DOES_NOT_EXIST error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_IDENTITY_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_PERMISSION_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_ACTION error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        }
   }


   public List getIdentitiesOnObj(String resourceSpec, int flags) throws ServiceException, RemoteException {
        // A null resource gives an immutable empty list without any server call.
        if (resourceSpec == null) {
            return Collections.EMPTY_LIST;
        }
        List results = new ArrayList();
        ISecurityAdmin isa = getISecAdmin();
        
        try {
            VariableArray2dOfStringHolder idList = new VariableArray2dOfStringHolder();
            isa.GetIdentitiesOnObj("", resourceSpec, flags, idList);
            String[][] idArray = idList.value;
            for (int i=0; i<idArray.length; i++) {
                // Each row becomes "<type>/<name>".
                results.add(idArray[i][0] + "/" + idArray[i][1]);                
            }
            return results;
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_ACTION error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        } catch (Exception error) {
            throw new ServiceException(error, error.getMessage());
        }
    }

    
    
    /**
     * Get list ACT entries from a resource.
     * @return List of ACT entries
     * @throws ServiceException, RemoteException
     */
   public List getACTsOnObj(String resourceSpec) throws ServiceException, RemoteException {
        if (resourceSpec == null) {
            return Collections.EMPTY_LIST;
        }
        List results = new ArrayList();
        ISecurityAdmin isa = getISecAdmin();

        try {
            VariableArray2dOfStringHolder actList = new VariableArray2dOfStringHolder();
            // Called with flags 0; each row's first three columns fill the entry, and the fourth
            // field stays null.
            isa.GetACTsOnObj("", resourceSpec, 0, actList);
            String[][] actArray = actList.value;

            for (int i=0; i<actArray.length; i++) {
                ACTEntry entry = new ACTEntry(actArray[i][0], actArray[i][1], actArray[i][2], null);
                results.add(entry);                
            }
            return results;
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_ACTION error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        }
    }


    /**
     * Apply an Access Control template to a resource.
     * @throws ServiceException, RemoteException
     */
   public void appyACTToObj(String resourceSpec, String ACTSpec)    throws ServiceException, RemoteException {
       // A missing resource or template spec makes this a no-op.
       if (resourceSpec==null || ACTSpec==null) {
           return;
       }
        ISecurityAdmin isa = getISecAdmin();

        try {
            isa.ApplyACTToObj("", resourceSpec, 0, ACTSpec);
        } catch (SECAD_ACT_DOES_NOT_EXIST error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_ACT_IN_DEPENDENT_REPOS error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_ACTION error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_OBJECT_NOT_ACT error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        } catch (Exception error) {
            throw new ServiceException(error, error.getMessage());
        }
   }


    /**
     * Remove an Access Control template from a resource.
     * @throws ServiceException, RemoteException
     */
   public void removeACTFromObj(String resourceSpec, String ACTSpec)    throws ServiceException, RemoteException {
       // A missing resource or template spec makes this a no-op.
       if (resourceSpec==null || ACTSpec==null) {
           return;
       }
        ISecurityAdmin isa = getISecAdmin();

        try {
            isa.RemoveACTFromObj("", resourceSpec, 0, ACTSpec);
        } catch (SECAD_ACT_DOES_NOT_EXIST error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_ACT_NOT_REMOVED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_ACTION error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        } catch (Exception error) {
            throw new ServiceException(error, error.getMessage());
        }
   }


    /**
     * Retrieve a list of Access Control Templates.
     * @return List ACT entries
     * @throws ServiceException, RemoteException
     */  
    public List getAccessControlTemplateList(int flag) throws ServiceException, RemoteException {
        ISecurityAdmin isa = getISecAdmin();
        List results = null; 
        try {
            results = new ArrayList();
            
            // the repository id follows a 9-character prefix in the default repository
            StringBuilder repob = new StringBuilder();
            repob.append("REPOSID:");
            // For example default "A0000001.ABCDEFGH" gives "REPOSID:ABCDEFGH".
            repob.append(_defaultRepository.substring(9));
            String repos = repob.toString();
            VariableArray2dOfStringHolder actList = new VariableArray2dOfStringHolder();
            isa.GetAccessControlTemplateList("", repos, flag, actList);
            String[][] actArray = actList.value;
            
            for (int i=0; i<actArray.length; i++) {
                // Column 0 of each row is skipped; columns 1 to 4 fill the entry.
                ACTEntry entry = new ACTEntry(actArray[i][1], actArray[i][2], actArray[i][3], actArray[i][4]);
                results.add(entry);                
            }           
            
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_ACTION error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        }
        return results;
    }


    /**
     * Create an Access Control template.
     * @throws ServiceException, RemoteException
     */  
    public void createAccessControTemplate(ACTEntry act) throws ServiceException, RemoteException {
        if (act == null) {
            return;
        }
        if (act.getName() == null) {
            return;
        }
        ISecurityAdmin isa = getISecAdmin();
        
        try {
            // There is one row for NAME plus one each for a non-null description and a non-null
            // use; a description alone gives the rows NAME and DESCRIPTION.
            int attCnt = 1;
            
            StringBuilder repob = new StringBuilder();
            repob.append("REPOSID:");
            repob.append(_defaultRepository.substring(9));
            String repos = repob.toString();
            
            String name = act.getName();
            String description = act.getDescription();
            String use = act.getUse();
            
            if (description != null) {
                attCnt++;
            }
            if (use != null) {
                attCnt++;
            }
            
            String[][] actAttArray = new String[attCnt][2];
            int i = 0;
            actAttArray[i][0] = "NAME";
            actAttArray[i++][1] = name;
            
            if (description != null) {
                actAttArray[i][0] = "DESCRIPTION";
                actAttArray[i++][1] = description;
            }
            if (use != null) {
                actAttArray[i][0] = "USE";
                actAttArray[i][1] = use;
            }
            isa.CreateAccessControlTemplate(null, repos, actAttArray);
            
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_ACT_ALREADY_EXISTS error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        } 
    }


    /**
     * Destroy an Access Control template.
     * @throws ServiceException, RemoteException
     */  
    public void destroyAccessControlTemplate(String ACTSpec) throws ServiceException, RemoteException {
        // A null spec makes this a no-op.
        if (ACTSpec == null) {
            return;
        }
        ISecurityAdmin isa = getISecAdmin();
        
        try {
           isa.DestroyAccessControlTemplate(null, ACTSpec);
            
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_ACT_DOES_NOT_EXIST error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        } catch (Exception error) {
            throw new ServiceException(error, error.getMessage());
        }  
    }


    /**
     * Set Access Control template attributes.
     * @throws ServiceException, RemoteException
     */  
    public void setAccessControlTemplateAttribs(ACTEntry act) throws ServiceException, RemoteException {
        if (act == null) {
            return;
        }
        if (act.getName() == null) {
            return;
        }
        ISecurityAdmin isa = getISecAdmin();
        try {
            // Same attribute rows as createAccessControTemplate, sent for an existing template.
            int attCnt = 1;
            
            StringBuilder repob = new StringBuilder();
            repob.append("REPOSID:");
            repob.append(_defaultRepository.substring(9));
            String repos = repob.toString();
            
            String name = act.getName();
            String description = act.getDescription();
            String use = act.getUse();
            
            if (description != null) {
                attCnt++;
            }
            if (use != null) {
                attCnt++;
            }
            
            String[][] actAttArray = new String[attCnt][2];
            int i = 0;
            actAttArray[i][0] = "NAME";
            actAttArray[i++][1] = name;
            
            if (description != null) {
                actAttArray[i][0] = "DESCRIPTION";
                actAttArray[i++][1] = description;
            }
            if (use != null) {
                actAttArray[i][0] = "USE";
                actAttArray[i][1] = use;
            }
            isa.SetAccessControlTemplateAttribs(null, repos, actAttArray);
            
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_ACT_DOES_NOT_EXIST error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_ACT_ALREADY_EXISTS error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        }  catch (Exception error) {
            throw new ServiceException(error, error.getMessage());
        } 
    }


    /**
     * Get Access Control template attributes.
     * @return ACT entry
     * @throws ServiceException, RemoteException
     */  
    public ACTEntry getAccessControlTemplateAttribs(String ACTSpec) throws ServiceException, RemoteException {
        if (ACTSpec == null) {
            return null;
        }
        ISecurityAdmin isa = getISecAdmin();
        
        try {
            VariableArray2dOfStringHolder actList = new VariableArray2dOfStringHolder();
            isa.GetAccessControlTemplateAttribs(null, ACTSpec, actList);
            String[][] actArray = actList.value;
            String name = null;
            String description = null;
            String use = null;
            
            // Attribute names are matched ignoring case; unknown attributes are ignored.
            for (int i=0; i<actArray.length; i++) {
                String attr = actArray[i][0];
                if ("NAME".equalsIgnoreCase(attr)) {
                   name = actArray[i][1];
                } else if ("DESCRIPTION".equalsIgnoreCase(attr)) {
                   description = actArray[i][1];
                } else if ("USE".equalsIgnoreCase(attr)) {
                   use = actArray[i][1];
                }
            }
            // The id is the text after the first '/', so "X/ABC" gives "ABC". Without a '/',
            // indexOf returns -1 and the whole spec is kept.
            String objId = ACTSpec.substring(ACTSpec.indexOf("/")+1);
            ACTEntry entry = new ACTEntry(objId, name, description, use);
            return entry; 
            
        } catch (SECAD_INVALID_RESOURCE_SPEC error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_INVALID_TC_HANDLE error) {
            throw new ServiceException(error, error.getMessage());
        } catch (SECAD_NOT_AUTHORIZED error) {
            throw new ServiceException(error, error.getMessage());
        } catch (GenericError error) {
            throw new ServiceException(error, error.getMessage());
        }  catch (Exception error) {
            throw new ServiceException(error, error.getMessage());
        }        
    }


	
	/**
	 * Reads the user's identities for doReconnect inside AccessController.doPrivileged. With a
	 * domain it returns that domain's identities, using an empty list instead of null; otherwise
	 * it returns all identities.
	 */
	private class PrivGetIdentities implements PrivilegedExceptionAction
	{
		private UserContextInterface	_user;
		private String					_domain;

		PrivGetIdentities(UserContextInterface user,String domain)
		{
			_user = user;
			_domain = domain;
		}

		public Object run() throws Exception
		{
			if (_domain != null)
			{
				Object list = _user.getIdentitiesByDomain(_domain, false, "");
				if (list == null)
				{
					list = new ArrayList<UserIdentityInterface>(0);
				}

				return list;
			}
			else
			{
				Object list = _user.getIdentities();
				return list;
			}
		}
	}


	public AuthResult isAuthorizedWithConditions(String credential, String resource, String permission) throws ServiceException, RemoteException
	{
		// A null resource or permission returns null instead of a result; a null credential is
		// sent as "".
		if (resource == null)
			return null;
		if (permission == null)
			return null;
		try
		{
			if (credential == null)
				credential = "";
			StringHolder stringHolder = new StringHolder();
			BooleanHolder booleanHolder = new BooleanHolder();

			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository"))
				_logger.debug("checking authorization for " + credential + " to " + permission + " on " + resource, "com.ralnoro.services.information.OMIRepository");
			ISecurity is = getISecurity();
			is.IsAuthorized(credential, resource, permission, stringHolder, booleanHolder);
			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository"))
				_logger.debug("Authorization check result is " + stringHolder.value + " " + booleanHolder.value, "com.ralnoro.services.information.OMIRepository");

			// The result pairs the boolean decision with the text the server returned in the
			// string holder.
			AuthResult result = new AuthResult(booleanHolder.value, stringHolder.value);
			return result;
		}
		catch (GenericError ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
		catch (NotTrustedUser ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
		catch (InvalidCredHandle ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
		catch (InvalidResourceSpec ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
	}


	public String[][] getAuthorizations(String authType, String credHandle, String resource, String permission) throws ServiceException, RemoteException
	{
		// Any null among type, resource and permission returns null; a null handle is sent as "".
		if (authType == null || resource == null || permission == null)
			return null;

		if (credHandle == null)
			credHandle = "";

		try
		{
			ISecurity is = getISecurity();

			VariableArray2dOfStringHolder returnAuthorizations = new VariableArray2dOfStringHolder();
			is.GetAuthorizations(authType, credHandle, resource, permission, returnAuthorizations);

			// The server's two-dimensional result is returned as it is.
			return returnAuthorizations.value;
		}
		catch (GenericError ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
		catch (NotTrustedUser ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
		catch (InvalidCredHandle ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
		catch (InvalidResourceSpec ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
		catch (InvalidAuthType ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
	}


	/**
	 * Sends a raw GetMetadata request for the object's name and two datetime attributes, then
	 * extracts MetadataCreated from the reply text.
	 */
	public Date getCreateDate(MetadataInterface mi) throws ServiceException, RemoteException
	{
		pulseCheck();
		CMetadata cm = (CMetadata)mi.getRepositoryEntity();

		if (_mdfactory == null)
			return null;

		StringBuffer sb = new StringBuffer();
		sb.append("<GetMetadata>");
		sb.append("<Metadata><").append(cm.getCMetadataType()).append(" Id=\"").append(cm.getFQID()).append('"');
		sb.append(" Name=\"\" MetadataCreated=\"\" MetadataUpdated=\"\"/>");
		sb.append("</Metadata>");
		sb.append("<ns>SAS</ns>");
		sb.append("<Flags>67108864</Flags>");
		sb.append("<options/>");
		sb.append("</GetMetadata>");
		String xml = sb.toString();
		if (_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
			_logger.debug(xml, "com.ralnoro.metadata.xml");

		StringHolder outXml = new StringHolder();
		try
		{
			IOMI cnxn = _mdfactory.getConnection().getCMRHandle();

			cnxn.DoRequest(xml, outXml);
		}
		catch (GenericError ex)
		{
			return null;
		}
		String xmlOut = outXml.value;
		if (_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
		{
			String xmlFout = _mdfactory.getOMIUtil().formatXML(xmlOut);
			_logger.debug(xmlFout, "com.ralnoro.metadata.xml");
		}
		// A reply without the attribute returns null.
		int index = xmlOut.indexOf("MetadataCreated");
		if (index < 0)
		{
			return null;
		}
		// Skips the 15-character attribute name plus '="', landing on the first character of the
		// value.
		index += 17;
		int index2 = xmlOut.indexOf("\"", index);
		String sasCreateString = xmlOut.substring(index, index2);

		// SAS datetimes count seconds from 1960-01-01; shift to the Java epoch
		double time = Double.parseDouble(sasCreateString);
		TimeZone timezone = TimeZone.getTimeZone("GMT");
		// For example a server value of 315619200 gives 0 milliseconds, and each further second
		// adds 1000; the GMT raw offset is 0.
		long javaDate = (long)((time - 315619200) * 1000 - timezone.getRawOffset());
		Date result = new java.util.Date(javaDate);
		return result;
	}


	public Date getModifiedDate(MetadataInterface mi) throws ServiceException, RemoteException
	{
		pulseCheck();
		CMetadata cm = (CMetadata)mi.getRepositoryEntity();

		if (_mdfactory == null)
			return null;

		StringBuffer sb = new StringBuffer();
		sb.append("<GetMetadata>");
		sb.append("<Metadata><").append(cm.getCMetadataType()).append(" Id=\"").append(cm.getFQID()).append('"');
		sb.append(" Name=\"\" MetadataCreated=\"\" MetadataUpdated=\"\"/>");
		sb.append("</Metadata>");
		sb.append("<ns>SAS</ns>");
		sb.append("<Flags>67108864</Flags>");
		sb.append("<options/>");
		sb.append("</GetMetadata>");
		String xml = sb.toString();
		if (_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
			_logger.debug(xml, "com.ralnoro.metadata.xml");

		StringHolder outXml = new StringHolder();
		IOMI cnxn;
		try
		{
			cnxn = _mdfactory.getConnection().getCMRHandle();
			cnxn.DoRequest(xml, outXml);
		}
		catch (GenericError ex)
		{
			return null;
		}
		String xmlOut = outXml.value;
		if (_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
		{
			String xmlFout = _mdfactory.getOMIUtil().formatXML(xmlOut);
			_logger.debug(xmlFout, "com.ralnoro.metadata.xml");
		}
		// Same parsing as getCreateDate, using MetadataUpdated instead.
		int index = xmlOut.indexOf("MetadataUpdated");
		if (index < 0)
		{
			return null;
		}
		index += 17;
		int index2 = xmlOut.indexOf("\"", index);
		String sasCreateString = xmlOut.substring(index, index2);

		// SAS datetimes count seconds from 1960-01-01; shift to the Java epoch
		double time = Double.parseDouble(sasCreateString);
		TimeZone timezone = TimeZone.getTimeZone("GMT");
		long javaDate = (long)((time - 315619200) * 1000 - timezone.getRawOffset());
		Date result = new java.util.Date(javaDate);
		return result;
	}

	public String getRepositoryType() throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			throw new IllegalStateException(svcEx.getMessage());
		}
		// Null until getRepositoryData parses the type.
		return _myType;
	}


	public boolean isChild(String repositoryID) throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			throw new IllegalStateException(svcEx.getMessage());
		}
		// Exact, case-sensitive membership test.
		return children.contains(repositoryID);
	}


	public boolean isChild(RepositoryInterface repos) throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			throw new IllegalStateException(svcEx.getMessage());
		}
		if (repos instanceof OMIRepositoryInterface)
		{
			String id = ((OMIRepositoryInterface)repos).getDefaultRepositoryId();
			return isChild(id);
		}
		// Repositories of other kinds are not children.
		return false;
	}


	public boolean isInChild(MetadataInterface metadata) throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			throw new IllegalStateException(svcEx.getMessage());
		}
		RepositoryInterface ri = metadata.getRepository();
		if (ri instanceof OMIRepositoryInterface)
		{
			String id = ((OMIRepositoryInterface)ri).getDefaultRepositoryId();
			boolean result = isChild(id);
			return result;
		}
		return false;
	}


	public boolean isParent(String repositoryID) throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			throw new IllegalStateException(svcEx.getMessage());
		}
		return parents.contains(repositoryID);
	}


	public boolean isParent(RepositoryInterface repos) throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			throw new IllegalStateException(svcEx.getMessage());
		}
		if (repos instanceof OMIRepositoryInterface)
		{
			String id = ((OMIRepositoryInterface)repos).getDefaultRepositoryId();
			return isParent(id);
		}
		return false;
	}


	public boolean isInParent(MetadataInterface metadata) throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			throw new IllegalStateException(svcEx.getMessage());
		}
		RepositoryInterface ri = metadata.getRepository();
		if (ri instanceof OMIRepositoryInterface)
		{
			String id = ((OMIRepositoryInterface)ri).getDefaultRepositoryId();
			boolean result = isParent(id);
			return result;
		}
		return false;
	}


	public boolean isInProject(MetadataInterface metadata) throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			throw new IllegalStateException(svcEx.getMessage());
		}
		String id = metadata.getReposId();
		// The object's id is rebuilt with the "A0000001." prefix, so "ABCDEFGH.B0000001" becomes
		// "A0000001.B0000001" and is compared with the project repository ids.
		String reposId = "A0000001." + id.substring(id.indexOf(".") + 1);
		return projectRepositories.contains(reposId);
	}


	public java.util.List getParents() throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			throw new IllegalStateException(svcEx.getMessage());
		}
		// Returns a copy, so callers cannot change the stored list.
		return new ArrayList(parents);
	}


	public java.util.List getChildren() throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			throw new IllegalStateException(svcEx.getMessage());
		}
		return new ArrayList(children);
	}


	public String getUniqueId() throws RemoteException
	{
		if (_uniqueId != null)
			return _uniqueId;

		// For example "<VMID text>:12345678"; computed once and then returned from the field.
		_uniqueId = new StringBuffer().append(new VMID().toString()).append(':').append(hashCode()).toString();
		return _uniqueId;
	}

	/**
	 * Asks the server for the default repository with its dependencies and reads, by plain text
	 * search, the repository type and the ids on both sides of the dependency. Remote errors and
	 * unexpected reply text end it silently.
	 */
	private void getRepositoryData()
	{
		try
		{
			if (_defaultRepository == null)
				return;
			StringBuffer sb = new StringBuffer();
			sb.append("<GetMetadata>\n");
			sb.append("  <Metadata>\n");
			sb.append("    <RepositoryBase Id=\"" + _defaultRepository + "\">\n");
			sb.append("      <DependencyUses/>\n");
			sb.append("      <DependencyUsedBy/>\n");
			sb.append("    </RepositoryBase>\n");
			sb.append("  </Metadata>\n");
			sb.append("  <ns>REPOS</ns>\n");
			sb.append("  <Flags>8</Flags>\n");
			sb.append("  <options/>\n");
			sb.append("</GetMetadata>");

			String xml = sb.toString();
			StringHolder outXml = new StringHolder();
			try
			{
				_mdfactory.getConnection().getCMRHandle().DoRequest(xml, outXml);
			}
			catch (RemoteException rex)
			{
				return;
			}
			catch (GenericError ex)
			{
				return;
			}

			String xmlOut = outXml.value;

			// Skips the 10 characters of "<Metadata>" and any following newlines and spaces.
			int index = xmlOut.indexOf("<Metadata>") + 10;
			while (xmlOut.charAt(index) == '\n' || xmlOut.charAt(index) == '\r' || xmlOut.charAt(index) == ' ')
			{
				index++;
			}
			int index2 = xmlOut.indexOf("</Metadata>");
			String metadata = xmlOut.substring(index, index2);
			// start at RepositoryBase get its type
			index = metadata.indexOf("<RepositoryBase");
			index2 = metadata.indexOf(">");
			// Only the opening RepositoryBase tag is searched for RepositoryType; the value is the
			// text between the next pair of double quotes.
			String myData = metadata.substring(index, index2 + 1);
			index2 = myData.indexOf("RepositoryType");
			index = myData.indexOf("\"", index2);
			index2 = myData.indexOf("\"", index + 1);
			_myType = myData.substring(index + 1, index2);

			// Repositories I use
			index = metadata.indexOf("<DependencyUses>");
			// 16 is the length of "<DependencyUses>". A self-closing "<DependencyUses/>" makes
			// both searches return -1, giving index 15 and index2 -1, so the block is skipped.
			index += 16;
			index2 = metadata.indexOf("</DependencyUses>");
			String uses = null;
			// The content must be longer than one character to contain any repository element.
			if (index2 > index + 1)
			{
				uses = metadata.substring(index, index2);
				index = uses.indexOf("<RepositoryBase");
				while (index > -1)
				{
					// Each RepositoryBase element contributes the value of its Id attribute.
					index2 = uses.indexOf("Id=", index);
					index = uses.indexOf("\"", index2);
					index2 = uses.indexOf("\"", index + 1);
					String usesRepository = uses.substring(index + 1, index2);
					parents.add(usesRepository);
					index = uses.indexOf("<RepositoryBase", index2);
				}
			}

			// Repositories that use me
			index = metadata.indexOf("<DependencyUsedBy>");
			// 18 is the length of "<DependencyUsedBy>".
			index += 18;
			index2 = metadata.indexOf("</DependencyUsedBy>");
			String usedBy = null;
			if (index2 > index + 1)
			{
				usedBy = metadata.substring(index, index2);
				index = usedBy.indexOf("<RepositoryBase");
				while (index > -1)
				{
					index2 = usedBy.indexOf("Id=", index);
					index = usedBy.indexOf("\"", index2);
					index2 = usedBy.indexOf("\"", index + 1);
					String usedByRepository = usedBy.substring(index + 1, index2);
					children.add(usedByRepository);
					// check if this repository is a project repository
					try
					{
						// A repository whose type cannot be found is still recorded as a child;
						// only the project check is skipped, with a warning.
						index2 = usedBy.indexOf("RepositoryType", index);
						index = usedBy.indexOf("\"", index2);
						index2 = usedBy.indexOf("\"", index + 1);
						String reposType = usedBy.substring(index + 1, index2);
						if (reposType.equalsIgnoreCase("project"))
						{
							projectRepositories.add(usedByRepository);
						}
					}
					catch (IndexOutOfBoundsException iobex)
					{
						if (_logger != null)
							_logger.warn("", "com.ralnoro.services.information.OMIRepository", iobex);
					}
					index = usedBy.indexOf("<RepositoryBase", index2);
				}
			}
		}
		catch (IndexOutOfBoundsException ex)
		{
			// Entries added before the parse failed stay in the lists.
			return;
		}
	}


	/**
	 * Assure that this repository is connected. If it is not, try to reconnect
	 * @return false if there is no factory or the reconnect attempt threw a ServiceException
	 * @throws RemoteException
	 */
	private boolean isConnected() throws RemoteException
	{
		if (_isConnected)
			return true;
		if (_mdfactory != null)
		{
			try
			{
				doReconnect();
			}
			catch (ServiceException svcex)
			{
				return false;
			}
			return true;
		}
		// With no factory there is nothing to reconnect, so this is reported as not connected.
		return false;
	}

	private boolean doReconnect() throws ServiceException, RemoteException
	{
		// A server-owned repository asks the server to reconnect and reports success without
		// further checks.
		if (_omiServer != null)
		{
			_omiServer.reconnect();
			return true;
		}
		
		_isConnected = false;
		// Marks the reconnect so that connect and close keep user and naming state; finally clears
		// the flag.
		_reconnecting = true;
		boolean result = false;
		try
		{
			String user = null;
			String password = null;

			// With a user context and a domain, credentials come from the first identity for that
			// domain; otherwise the stored principal and password are used.
			if (_user != null && _domain != null)
			{
				List idents = null;
				PrivilegedExceptionAction action = new PrivGetIdentities(_user, _domain);
				try
				{
					// A RemoteException or SecurityException cause is rethrown as it is, and any
					// other cause as a ServiceException; none of these is caught below.
					idents = (List)AccessController.doPrivileged(action);
				}
				catch (PrivilegedActionException pae)
				{
					Throwable t = pae.getCause();
					if (t instanceof java.rmi.RemoteException)
					{
						throw (RemoteException)t;
					}
					else if (t instanceof SecurityException)
					{
						throw (SecurityException)t;
					}
					else
					{
						throw new ServiceException(t, t.getMessage());
					}

				}

				if (idents != null && idents.size() > 0)
				{
					UserIdentityInterface ident = (UserIdentityInterface)idents.get(0);
					user = (String)ident.getPrincipal();
					password = (String)ident.getCredential();
				}
			}
			else
			{
				user = _principal;
				password = _password;
			}

			// The same factory closes and reopens its connection; the store and cache fields are
			// not replaced.
			_mdfactory.closeOMRConnection();
			_mdfactory.makeOMRConnection(_host, String.valueOf(_portInt), user, password);
			_isConnected = true;
			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository.connection"))
				_logger.debug("Connected to omi://" + _host + ':' + _portInt + "  for user " + _principal, "com.ralnoro.services.information.OMIRepository.connection");
			// Listeners receive event 2 on success and event 1 on failure.
			notifyListeners(2);
			result = true;
		}
		catch (MdException mdex)
		{
			notifyListeners(1);
			if (_logger != null && _logger.isInfoEnabled("com.ralnoro.services.information.OMIRepository"))
				_logger.info(Message.format(RB.getResources(), "OMIRepository.cnctfail.ex.fmt", _host, String.valueOf(_portInt)), new StringBuffer().append("com.ralnoro.services.information.OMIRepository.").append(_subNum).toString(), mdex);
			result = false;
		}
		catch (java.rmi.RemoteException e)
		{
			notifyListeners(1);
			if (_logger != null && _logger.isInfoEnabled("com.ralnoro.services.information.OMIRepository"))
				_logger.info(Message.format(RB.getResources(), "OMIRepository.cnctfail.ex.fmt", _host, String.valueOf(_portInt)), new StringBuffer().append("com.ralnoro.services.information.OMIRepository.").append(_subNum).toString(), e);
			result = false;
		}
		finally
		{
			_reconnecting = false;
		}
		return result;
	}


	private boolean isConnectionException(Throwable ex)
	{
		// A failure counts as a connection problem when its message mentions an EOF or socket
		// exception or a connection abort, or when an IOException appears anywhere in its cause
		// chain.
		String mexMessage = ex.getMessage();
		if (mexMessage != null)
		{
			// java.io.EOFException 
			if (mexMessage.indexOf("EOFException") > -1 || 
				mexMessage.indexOf("SocketException") > -1 ||
				mexMessage.indexOf("connection abort") > -1)
					return true;
		}
		if (ioExceptionInChain(ex))
			return true;
		
		return false;
	}


	private boolean ioExceptionInChain(Throwable ex)
	{
		while (ex != null)
		{
			if (ex instanceof IOException)
				return true;
			Throwable t = ex.getCause();
			// A cause equal to the exception itself ends the walk.
			if (t == ex)
				break;
			ex = t;
		}
		return false;
	}


	public void setFolderItemRefreshInterval(long msecInterval) throws RemoteException
	{
		_folderItemRefreshInterval = msecInterval;
	}

	public long getFolderItemRefreshInterval() throws RemoteException
	{
		return _folderItemRefreshInterval;
	}

	public void setFolderSubfolderRefreshInterval(long msecInterval) throws RemoteException
	{
		_folderSubfolderRefreshInterval = msecInterval;
	}

	public long getFolderSubfolderRefreshInterval() throws RemoteException
	{
		return _folderSubfolderRefreshInterval;
	}

	public void setParentRefreshInterval(long msecInterval) throws RemoteException
	{
		_metadataParentRefreshInterval = msecInterval;
	}

	public long getParentRefreshInterval() throws RemoteException
	{
		return _metadataParentRefreshInterval;
	}

	//Holds temporary mappings between old ids and new ids

	public int getCountNoSecurity(Filter filter, String association) throws ServiceException, RemoteException {
		if (_omiServer != null) {
			// A server-owned repository delegates, first filling in the default repository when
			// the filter names none; this changes the caller's filter.
			if (filter.getOMRRepository() == null) {
				filter.setOMRRepository(_defaultRepository);
			}
			return (_omiServer.getCountNoSecurity(filter, association));
		}
		if (association == null) association = "";
		VariableArray2dOfStringHolder result = new VariableArray2dOfStringHolder();
		String template = filter.getOMRTemplate();
		// 0x184 is 388; the filter's flags are ORed in without any high-bit handling.
		int flags = 0x184 | filter.getOMRFlags();
		StringBuffer buffer = new StringBuffer();
		// Builds a GetMetadataObjects request for the default repository, with the filter's select
		// string and template inside options.
		buffer.append("<GetMetadataObjects>");
		buffer.append("  <Reposid>" + _defaultRepository + "</Reposid>");
		buffer.append("  <Type>" + filter.getOMRType() + "</Type>");
		buffer.append("  <Objects/>");
		buffer.append("  <NS>"+"SAS"+"</NS>");
		buffer.append("  <Flags>" + flags + "</Flags>");
		buffer.append("  <options>");
		buffer.append(filter.getXMLSelectString());
		if (template != null) {
			buffer.append(template);
		}
		buffer.append("  </options>");
		buffer.append("</GetMetadataObjects>");

		ISecurity isec = getISecurity();
		try {
			// The request goes in as the resource argument of GetAuthorizations with the type
			// "getCountNoSecurity"; the count is read from row 0, column 1.
			isec.GetAuthorizations("getCountNoSecurity", "", buffer.toString(), association, result);
		}
		catch (GenericError t) {
			throw new ServiceException(t, t.getMessage());
		}
		catch (InvalidAuthType t) {
			throw new ServiceException(t, t.getMessage());
		}
		catch (InvalidResourceSpec t) {
			throw new ServiceException(t, t.getMessage());
		}
		catch (NotTrustedUser t) {
			throw new ServiceException(t, t.getMessage());
		}
		catch (InvalidCredHandle ich) {
			throw new ServiceException(ich, ich.getMessage());
		}
		if (result != null) {
			String string = result.value[0][1];
			// A non-numeric count raises NumberFormatException.
			int count = Integer.parseInt(string);
			return (count);
		}
		return(0);
	}


	public String[][] getInheritedPermissions(IdentityInterface identity, MetadataInterface metadata, List permissions) throws ServiceException, RemoteException {
		ISecurity iSecurity = getISecurity();
		if (iSecurity != null){
			Root cm = (Root) metadata.getRepositoryEntity();
			// Actions are joined with ", ", for example "Read, Write".
			StringBuffer permBuffer = new StringBuffer (8);
			int permissionsSize = permissions.size();
			for(int i = 0; i < permissionsSize; i++) {
				PermissionInterface pi = (PermissionInterface) permissions.get(i);
				if (i != 0){
					permBuffer.append(", ");
				}
				permBuffer.append(pi.getAction());
			}
			String permList = permBuffer.toString();
			// Resources and identities are both addressed as "OMSOBJ:<type>/<id>".
			String resourceId = "OMSOBJ:" + cm.getCMetadataType() + '/' + cm.getFQID();
			String credId = "OMSOBJ:" + ((Root)identity.getRepositoryEntity()).getCMetadataType() + '/' + identity.getReposId();
			VariableArray2dOfStringHolder iPerms = new VariableArray2dOfStringHolder();
			try{
				iSecurity.GetAuthorizations("getInheritedPermissions", credId, resourceId, permList, iPerms);
			}catch(InvalidAuthType iat) {
				throw new ServiceException(iat, iat.getMessage());
			}catch(InvalidCredHandle ich) {
				throw new ServiceException(ich, ich.getMessage());
			}catch(InvalidResourceSpec irs) {
				throw new ServiceException(irs, irs.getMessage());
			}catch(NotTrustedUser ntu) {
				throw new ServiceException(ntu, ntu.getMessage());
			}catch(GenericError ge) {
				throw new ServiceException(ge, ge.getMessage());
			}
			String[][] inheritedperms = iPerms.value;
			return inheritedperms;
		}else{
			return (String[][]) null;
		}
	}


	public String[][] getInheritedIdentities(MetadataInterface mi) throws ServiceException, RemoteException {
		ISecurity iSecurity = getISecurity();
		if (iSecurity != null) {
			Root cm = (Root) mi.getRepositoryEntity();
			String resourceId = "OMSOBJ:" + cm.getCMetadataType() + '/' + cm.getFQID() ;
			VariableArray2dOfStringHolder iNames = new VariableArray2dOfStringHolder();
			try {
				// The call passes empty credential and permission strings together with the
				// object's resource spec.
				iSecurity.GetAuthorizations("getInheritedIdentities", "", resourceId, "", iNames);
			} catch(InvalidAuthType iat) {
				throw new ServiceException(iat, iat.getMessage());
			} catch(NotTrustedUser ntu) {
				throw new ServiceException(ntu, ntu.getMessage());
			} catch(InvalidResourceSpec irs) {
				throw new ServiceException(irs, irs.getMessage());
			} catch(InvalidCredHandle ich) {
				throw new ServiceException(ich, ich.getMessage());
			} catch(GenericError ge) {
				throw new ServiceException(ge, ge.getMessage());
			}
			String[][] inheritedidents = iNames.value;
			return inheritedidents;
		} else {
			return (String[][]) null;
		}
	}


	public boolean isAuthorized(MetadataInterface mi, String permission) throws ServiceException, RemoteException {
		// Checks the permission with an empty credential string on the object's
		// "OMSOBJ:<type>/<id>" resource; no pulseCheck runs here.
		Root cm = (Root) mi.getRepositoryEntity();
		ISecurity isecurity = getISecurity();
		StringHolder stringHolder = new StringHolder();
		BooleanHolder resultHolder = new BooleanHolder();
		String resource = "OMSOBJ:" + cm.getCMetadataType() + '/' + cm.getFQID();
		try {
			isecurity.IsAuthorized("", resource, permission, stringHolder, resultHolder );
			return resultHolder.value;
		} catch(NotTrustedUser ntu) {
			throw new ServiceException(ntu, ntu.getMessage());
		} catch(InvalidResourceSpec irs) {
			throw new ServiceException(irs, irs.getMessage());
		} catch(InvalidCredHandle ich) {
			throw new ServiceException(ich, ich.getMessage());
		} catch(GenericError ge) {
			throw new ServiceException(ge, ge.getMessage());
		}
	}

	
	public MetadataInterface factoryProcess(Object o) throws ServiceException, RemoteException {
		pulseCheck();
		// A server-owned repository wraps through the server instead.
		if (_omiServer != null) {
			return (_omiServer.factoryProcess(o));
		}
		try {
			Root aop = (Root)o;
			String id = aop.getFQID();
			// Otherwise a cached wrapper for the id is used first, then the factory's mapped
			// class, and finally a plain Metadata bound to this repository. Nothing is added to
			// the cache here.
			MetadataInterface result = (MetadataInterface)_cache.get(id);
			if (result == null) {
				result = _factory.processWithRepository( aop, this);
				if (result == null) {
					result = new Metadata(aop);
					result.setRepository(this);
				}
			}
			return (result);
		} catch (ClassCastException ccex) {
			// Objects that are not Root cannot be wrapped.
			throw new ServiceException(ccex, RB.getStringResource("Repository.wrongtype.ex.txt"));
		}
	}


	/**
	 * This adds objects to the repository cache
	 * 
	 * @param newMetadata The <code>MetadataInterface</code> instance to be cached
	 */
	public void addToCache(MetadataInterface newMetadata) throws ServiceException, RemoteException {
		pulseCheck();
		Object o = _cache.get(newMetadata.getReposId());
		// An existing entry for the id is kept, so the first wrapper cached for an object wins.
		if (o == null) {
			_cache.put(newMetadata);
		}
	}

	
	protected final void pulseCheck() throws ServiceException {
		if (_isDestroyed) {
			// A closed repository fails here; at debug level the stack recorded by close is logged
			// too.
			if (closeStack != null && _logger!= null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
				_logger.debug(RB.getStringResource("Repository.isdestroyed.ex.txt"), "com.ralnoro.services.information.OMIRepository" + _subNum, closeStack);
			}
			throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
		}
	}


	public void MdObjectCreated(MdEvent e, String id) throws RemoteException {
	}

	public void MdObjectDeleted(MdEvent e, String id) throws RemoteException {
		// Deleted objects leave the cache at once.
		_cache.remove(id);
	}

	public void MdObjectsCreated(MdEvent e, List ids) throws RemoteException {
	}


	public byte[] toByteArray() throws RemoteException, ServiceException {
		// Serialises the connection parameters in a fixed order, followed by the entity keys of
		// the cached wrappers; fromByteArry must read them in the same order.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try{
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(_domain);
			oos.writeObject(_host);
			oos.writeInt(_portInt);
			oos.writeObject(_principal);
			oos.writeObject(_password);
			oos.writeObject(_defaultRepository);
			oos.writeObject(_defaultName);
			oos.writeObject(_isName);
			Collection cacheList = _cache.values();
			List list = new ArrayList(cacheList.size());
			Iterator it = cacheList.iterator();
			while (it.hasNext()) {
				MetadataInterface mi = (MetadataInterface)it.next();
				try {
					// Wrappers whose entity key cannot be produced are left out.
					list.add(mi.getEntityKey());
				} catch (IllegalStateException ex) {
					//Ignore this one
				}
			}
			oos.writeObject(list);
			byte[] blobArray = baos.toByteArray();
			return (blobArray);
		}catch (IOException ex){
		}
		// An IOException during writing returns null.
		return null;
	}


	public void fromByteArry(UserContextInterface uci,byte[] data) throws RemoteException, ServiceException {
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		try{
			// Only String and ArrayList may be deserialised; any other class in the stream fails
			// with InvalidClassException.
			ObjectInputStream ois = new ObjectInputStream(bais) {
				protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					String name = desc.getName();
					if (!String.class.getName().equals(name) && !ArrayList.class.getName().equals(name)) {
						throw new InvalidClassException(name, "Unexpected class in repository data");
					}
					return super.resolveClass(desc);
				}
			};
			// The user context is set before connect so that the shared factory manager of that
			// user can be found.
			_user = uci;
			String domain = (String)ois.readObject();
			String host = (String)ois.readObject();
			int portInt = ois.readInt();
			String principal = (String)ois.readObject();
			String password = (String)ois.readObject();
			String defaultRepository = (String)ois.readObject();
			String defaultName = (String)ois.readObject();
			String isName = (String)ois.readObject();
			// Connecting first provides the factory and store that loadCache needs; the stored
			// domain and names are applied afterwards and override what connect derived.
			connect(host, portInt, principal, password, defaultRepository);
			List cacheList = (List)ois.readObject();
			loadCache(cacheList);
			setDomain(domain);
			_defaultName = defaultName;
			_isName = isName;
		}catch (ClassNotFoundException ex){
			throw new ServiceException(ex,ex.getMessage());
		}catch (IOException ex){
			throw new ServiceException(ex,ex.getMessage());
		}
	}


	/**
	 * Requests every listed object in one GetMetadata call and loads the reply into the store.
	 * Server and parsing failures are ignored, leaving the store unfilled.
	 */
	private void loadCache(List cacheList) {
		StringBuffer xmlBuffer = new StringBuffer(1024);
		xmlBuffer.append("<GetMetadata>\n");
		xmlBuffer.append("  <Metadata>\n");
		Iterator it = cacheList.iterator();
		ISEntityKey eKey = null;
		OMRRepositoryKey aKey = null;
		while (it.hasNext()) {
			String nextKey = (String)it.next();
			eKey = new ISEntityKey(nextKey);
			aKey = new OMRRepositoryKey(eKey.getRepositoryKey());
			// Each key becomes an element such as <Tree Id="ABCDEFGH.B0000001"/>.
			xmlBuffer.append("    <").append(aKey.getType()).append(" Id=\"").append(aKey.getId()).append("\"/>\n");
		}
		xmlBuffer.append("  </Metadata>\n");
		xmlBuffer.append("  <ns>"+"SAS"+"</ns>\n");
		xmlBuffer.append("  <Flags>"+8+"</Flags>\n");
		xmlBuffer.append("  <options/>\n");
		xmlBuffer.append("</GetMetadata>\n");
		StringHolder outXml = new StringHolder();
		try {
			_mdfactory.getConnection().getCMRHandle().DoRequest(xmlBuffer.toString(), outXml);
			String outString = outXml.value;
			// Objects enter the store only; no wrappers are created or cached here.
			_mdfactory.getOMIUtil().getOMIUtility().populateStoreFromString(_mdstore, outString, 2, false);	
		} catch (GenericError ex) {
		} catch (RemoteException ex) {
		} catch (MdException ex) {
		}
	}


	public boolean isDestroyed() throws RemoteException {
		return _isDestroyed;
	}


	public CacheStatistics getCacheStatistics() throws ServiceException, RemoteException {
		return _cache.getCacheStatistics();
	}

	
	public String getFactoryKey(Object o) throws ServiceException, RemoteException {
		try{
			Root root = (Root)o;
			// Types with a descriptor on the server get "tdi:" plus the lower-cased public type,
			// others "omi:" plus the lower-cased metadata type. An entity that is not a
			// PrimaryType fails the cast and becomes a ServiceException.
			String publicType = ((PrimaryType) root).getPublicType();
			TypeDescriptorInterface tdi = _omiServer.getTypeDescriptor(publicType);
			if (tdi != null){
				return("tdi:" + publicType.toLowerCase());
			}else{
				String key = ("omi:" + root.getCMetadataType().toLowerCase());
				return key;
			}
		} catch(ClassCastException ex){
			throw new ServiceException(ex,ex.getMessage());
		}
	}


	public MetadataInterface produceDefaultMetadata(Object o) throws RemoteException, ServiceException{
		MetadataInterface result = new Metadata(o);
		result.setRepository(this);
		return (result);
	}


	public boolean factoryTest(Object testObject,String filterString) throws RemoteException, ServiceException {
		// Walks a '/'-separated path from the object. A "*name" step replaces the working set by
		// the named associations, and an "@attr='value'" step ends the test: true when any object
		// has that attribute equal, ignoring case.
		List testObjects = new ArrayList(5);
		testObjects.add(testObject);
		StringTokenizer st = new StringTokenizer(filterString,"/",false);
		while (st.hasMoreTokens()){
			String nextToken = st.nextToken();
			// The attribute token takes the rest of the path with it, so a value containing '/',
			// such as "@Name='a/b'", survives tokenizing.
			if (nextToken.charAt(0) == '@'){
				StringBuffer buffer = new StringBuffer(nextToken);
				while (st.hasMoreTokens()){
					buffer.append('/').append(st.nextToken());
				}
				nextToken = buffer.toString();
				//Now get the tag
				int index = nextToken.indexOf("=");
				// For "@Name='Reports'" the attribute is "Name" and the value is the text between
				// the first and last apostrophe, "Reports".
				String attribute = nextToken.substring(1,index);
				index = nextToken.indexOf("'");
				if (index < 0){
					throw new FactoryException(Message.format(RB.getResources(), "Factory.badfileter.ex.fmt", nextToken ));
				}
				int index2 = nextToken.lastIndexOf("'");
				if (index2 <= index){
					throw new FactoryException(Message.format(RB.getResources(), "Factory.badfileter.ex.fmt", nextToken ));
				}
				String value = nextToken.substring(index+1, index2);
				Iterator it = testObjects.iterator();
				while (it.hasNext()){
					Object nextO = it.next();
					if (nextO instanceof Root){
						Root nextTest = (Root)nextO;
						try{
							Map attrMap = nextTest.getAttrs();
							String attrValue = (String)attrMap.get(attribute);
							if (attrValue != null){
								if (value.equalsIgnoreCase(attrValue)){
									return true;
								}
							}
						}catch (ClassCastException cce){
							cce.printStackTrace(System.out);
						}
					}else if (nextO instanceof Map){
						Map testMap = (Map)nextO;
						String attrValue = (String)testMap.get(attribute);
						if (attrValue != null){
							if (value.equalsIgnoreCase(attrValue)){
								return true;
							}
						}
					}
				}
				return false;
			}else if (nextToken.charAt(0) == '*'){
				ArrayList newTestObjects = new ArrayList(5);
				// collect a list of objects and send it to the next iterator
				nextToken = nextToken.substring(1);
				// The kind of the original object decides how associations are followed: Root
				// objects through getAssociatedObjects, maps through list entries that hold maps.
				if (testObject instanceof Root){
					Iterator filterIt = testObjects.iterator();
					while (filterIt.hasNext()){
						try{
							Root nextObject = (Root)filterIt.next();
							List items = nextObject.getAssociatedObjects(nextToken);
							if (items != null && items.size() > 0){
								newTestObjects.addAll(items);
							}
						}catch (MdException ex){
							throw new ServiceException(ex,ex.getMessage());
						}
					}
					testObjects = newTestObjects;
				}else if (testObject instanceof Map){
					Iterator filterIt = testObjects.iterator();
					while (filterIt.hasNext()){
						Map nextObject = (Map)filterIt.next();
						addToTestObjects(nextObject,nextToken,newTestObjects);
					}
					testObjects = newTestObjects;
				}
				// An empty working set ends the test with false.
				if (testObjects.size() == 0){
					return false;
				}
			}else{
				//The filter is invalid
				throw new FactoryException(Message.format(RB.getResources(), "Factory.badfileter.ex.fmt", nextToken ));
			}
		}
		//Failed all tests, so return false
		return false;
	}


	public EvaluatorInterface getEvaluator(Object o) {
		return new OMIEvaluator(o);
	}


	private static void addToTestObjects(Map nextObject,String nextToken, List newTestObjects){
		// Only map elements of the association list are kept.
		List list = (List)nextObject.get(nextToken);
		if (list != null){
			int listSize = list.size();
			for (int i=0;i<listSize;i++){
				Object testObject = list.get(i);
				if (testObject instanceof Map){
					newTestObjects.add(testObject);
				}
			}
		}
	}


	public int isProfileRepository(String url) throws RemoteException{
		// Without a URL: 1 for a FOUNDATION type, otherwise 0. A URL under this repository's URL
		// gives 2 for FOUNDATION, otherwise 1. Any other URL gives 0.
		if (url == null){
			String type = getRepositoryType();
			if ("FOUNDATION".equalsIgnoreCase(type)) {
				return 1;
			}else{
				return 0;
			}
		}
		if (URIUtil.url1StartsWithUrl2(url,getUrl()) != null){
			String type = getRepositoryType();
			if ("FOUNDATION".equalsIgnoreCase(type)) {
				return 2;
			}else{
				return 1;
			}
		}else{
			return 0;
		}
	}


	public int getOMRVersion() throws ServiceException, RemoteException{
		try{
			int result = _mdfactory.getConnection().getPlatformVersion();
			return result;
		}catch (MdException ex){
			throw new ServiceException(ex,ex.getMessage());
		}
	}


	/**
	 * Returns the predefined Permissions for this repository
	 * @return <code>List</code> - A list of <code>MetadataInterface</code> where the <code>ReposObject</code>
	 * is of <code>com.ralnoro.metadata.remote.Permission</code>
	 */
	public List getPermissions() throws ServiceException, RemoteException {
		// The search runs once with flags 8192; later calls return the same list object.
		if (_permissionList == null) {
			Filter filter = new Filter();
			filter.setType("Permission");
			filter.setOMRFlags(8192);
			_permissionList = search(filter);
		}
		return _permissionList;
	}


	/**
	 * Returns a list of PropertyTypes that are set as predefined.
	 * 
	 * @return <code>List</code> - A list of <code>MetadataInterface</code> where the <code>ReposObject</code>
	 * is of <code>com.ralnoro.metadata.remote.PropertyType</code>
	 */
	public List getPredefinedPropertyTypes() throws ServiceException, RemoteException {
		if (_propertyTypeList == null) {
			// Property types are the members of the first group named "Entity Property Types".
			// With no such group the field stays null, null is returned, and the search repeats on
			// the next call.
			Filter filter = new Filter("Name", 0, "Entity Property Types");
			filter.setType("Group");
			List groupList = search(filter);
			if (groupList.size() > 0) {
				//We found the group, get the members. This returns PropertyType instances
				GroupInterface mgroup = (GroupInterface)groupList.get(0);
				Group group = (Group)mgroup.getRepositoryEntity();
				try {
					List memberList = group.getMembers();
					_propertyTypeList = new ArrayList(memberList.size());
					Iterator it = memberList.iterator();
					while (it.hasNext()) {
						PropertyType pt = (PropertyType)it.next();
						MetadataInterface mi = factoryProcess(pt);
						_propertyTypeList.add(mi);
					}
				} catch (MdException ex) {
					throw new ServiceException(ex, ex.getMessage());
				}
			}
		}
		return _propertyTypeList;
	}


	/**
	 * Moves cached objects of the default repository from their old ids to their new ids.
	 */
	public void MdStoreIDChange(MdEvent e, List itemsOld, List itemsNew) throws RemoteException {
		// The lists pair old and new ids by position; lists of unequal size are ignored.
		if (itemsOld.size() != itemsNew.size()) {
			return;
		}
		for (int i=0; i< itemsOld.size(); i++) {
			String oldId = (String)itemsOld.get(i);
			String newId = (String)itemsNew.get(i);
			// Only ids in the default repository are rekeyed, for example "ABCDEFGH.T0000001" to
			// "ABCDEFGH.B0000001" with short id "ABCDEFGH"; _tempMap lets fetch find the object by
			// its old id.
			if (oldId.substring(0,8).equals(_defaultId)) {	//default repository is changing, fix the cache ids
				//Remove the old entry and cache the object under the new id
				MetadataInterface mi = (MetadataInterface)_cache.get(oldId);
				if (mi != null) {
					_cache.remove(oldId);
					_cache.put(newId,mi);
					_tempMap.put(oldId,newId);
				}
			}
		}
	}


	public void MdObjectsCreated(MdFactoryEvent e) {
	}

	public void MdObjectsDeleted(MdFactoryEvent e) {
		// Each deleted id is removed from the cache.
		String [] idarray = e.getObjectIDs();
		for (int i=0; i<idarray.length; i++) {
			String nextid = idarray[i];
			_cache.remove(nextid);
		}
	}

	public void MdObjectsModified(MdFactoryEvent e) {
	}


	public void MdObjectsAdded(MdEvent e, List items) throws RemoteException {
	}

	public void MdObjectsRemoved(MdEvent e, List items) throws RemoteException {
	}

	public void MdObjectsModified(MdEvent e, List items) throws RemoteException {
	}

  
  /**
   * Sets or resets the logging if the logging category for the service
   * is changed in the meta server.
   * @param logger the new logger
   */
  public void logChangeEvent(LoggerInterface logger) throws java.rmi.RemoteException {
    // Replaces the logger and applies the same three-category debug setup as setUserContext. With
    // no logger or no enabled category, debug and logging are switched off.
    _logger = logger;
    LoggerStream ls = null;
    try {
      if (_logger != null && _mdfactory != null &&
          (_logger.isDebugEnabled("com.ralnoro.metadata") || _logger.isDebugEnabled("com.ralnoro.metadata.xml") || _logger.isDebugEnabled("com.ralnoro.metadata.perf"))) {
        String encoding = (new OutputStreamWriter(new ByteArrayOutputStream())).getEncoding();
        _mdfactory.getUtil().setDefaultEncoding(encoding);
        if (_logger.isDebugEnabled("com.ralnoro.metadata")) {
          ls = new LoggerStream(_logger, "com.ralnoro.metadata", 10000);
          _mdfactory.setDebug(true);
          _mdfactory.getUtil().setOutputStream(ls, encoding);
        }
        if (_logger.isDebugEnabled("com.ralnoro.metadata.xml")) {
          ls = new LoggerStream(_logger, "com.ralnoro.metadata.xml", 10000);
          _mdfactory.setLoggingEnabled(true);
          _mdfactory.getUtil().setLogStream(ls, encoding);
        }
        if (_logger.isDebugEnabled("com.ralnoro.metadata.perf")) {
          ls = new LoggerStream(_logger, "com.ralnoro.metadata.perf", 10000);
          _mdfactory.setPerf(true);
          _mdfactory.getUtil().setPerfStream(ls, encoding);
        }
      } else {
        // turn debugging off
        if (_mdfactory != null) {
          _mdfactory.setDebug(false);
          _mdfactory.setLoggingEnabled(false);
        }
      }
    } catch (java.rmi.RemoteException t) {
      // ignored
    } finally {
      if (ls != null) {
        ls.close();
      }
    }
  }


  public ServerInterface getServer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    return _omiServer;
  }

  
  /** Refreshes the cached metadata in the object store from the server.
    */
  public void refreshAllData() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    MdObjectStore store = _mdstore;
    try {
      // Refreshes every object in the store from the server, with both options set to true.
      store.refreshStoreFromServer(true, true);
    } catch (com.ralnoro.metadata.remote.MdException e) {
      throw new com.ralnoro.services.ServiceException(e, e.getMessage());
    }
  }

  
  /** Determines if the user is authorized to work with the metadata repository.
    * Always returns 'false'.
    */
  public boolean isUserAuthorizedInRepository(String permission) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    return false;
  }


  static Class class$(String className) {
    try {
      // Loads a class by name for the cached class fields; a missing class becomes a
      // NoClassDefFoundError with the original exception as its cause.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

  
  /**
   * Evaluates attribute paths on a Root or map object, like factoryProcess's sibling factoryTest,
   * but with the compared value passed separately.
   */
  public class OMIEvaluator implements EvaluatorInterface {
    Object _theRoot;
    public OMIEvaluator(Object theRoot) {
      _theRoot = theRoot;
    }
    
    public boolean evaluate(String path, String value) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
      List testObjects = new ArrayList(5);
      testObjects.add(_theRoot);
      String nextToken;
      StringTokenizer st = new StringTokenizer(path, "/", false);
      while (st.hasMoreTokens()) {
        nextToken = st.nextToken();
        if (nextToken.charAt(0) == '@') {
          // We found an attribute.
          String attribute = nextToken.substring(1);
          Iterator it = testObjects.iterator();
          // Look through the filtered leaf nodes and find our attribute
          // value, and compare it to the value string.
          while (it.hasNext()) {
            Object nextO = (Object) it.next();
            if (nextO instanceof Root) {
              Root nextTest = (Root) nextO;
              try {
                Map attrMap = nextTest.getAttrs();
                // look up our attribute in the attribute map
                String attrValue = (String) attrMap.get(attribute);
                if (attrValue != null && value.equalsIgnoreCase(attrValue)) {
                  // we are successful    
                  return true;
                  // else continue iteration
                }
              } catch (java.lang.ClassCastException cce) {
                // A non-string attribute value is printed and skipped; remote errors are skipped
                // as well.
                cce.printStackTrace(System.out);
                // continue with iteration
              } catch (java.rmi.RemoteException ex) {
                // continue with iteration
              }
            } else if (nextO instanceof Map) {
              Map testMap = (Map) nextO;
              String attrValue = (String) testMap.get(attribute);
              if (attrValue != null && value.equalsIgnoreCase(attrValue)) {
                // we are successful    
                return true;
                // else continue iteration
              }
            }
          }
          // default to false
          return false;
        } else if (nextToken.charAt(0) == '*') {
          ArrayList newTestObjects = new ArrayList(5);
          // strip the leading '*' to get the association name
          nextToken = nextToken.substring(1);
          // Association steps follow the kind of the starting object, as in factoryTest.
          if (_theRoot instanceof Root) {
            Iterator filterIt = testObjects.iterator();
            while (filterIt.hasNext()) {
              try {
                Root nextObject = (Root) filterIt.next();
                List items = nextObject.getAssociatedObjects(nextToken);
                if (items != null && items.size() > 0) {
                  newTestObjects.addAll(items);
                }
              } catch (MdException ex) {
                throw new com.ralnoro.services.ServiceException(ex, ex.getMessage());
              }
            }
            testObjects = newTestObjects;
          } else if (_theRoot instanceof Map) {
              Iterator filterIt = testObjects.iterator();
              while (filterIt.hasNext()) {
                Map nextObject = (Map) filterIt.next();
                addToTestObjects(nextObject, nextToken, newTestObjects);
              }
              testObjects = newTestObjects;
          }
          if (testObjects.size() == 0) {
            return false;
          }
        }
      }
      return false;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.rules.EvaluatorInterface#setPath(java.lang.String)
     */
    public List setPath(String path) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      // Follows only '*' association steps and returns the objects reached. Other tokens are
      // ignored, and an empty set ends the walk early.
      List testObjects = new ArrayList(5);
      testObjects.add(_theRoot);
      String nextToken;
      StringTokenizer st = new StringTokenizer(path, "/", false);
      while (st.hasMoreTokens()) {
        nextToken = st.nextToken();
        if (nextToken.charAt(0) == '*') {
          ArrayList newTestObjects = new ArrayList(5);
          // strip the leading '*' to get the association name
          nextToken = nextToken.substring(1);
          if (_theRoot instanceof Root) {
            Iterator filterIt = testObjects.iterator();
            while (filterIt.hasNext()) {
              try {
                Root nextObject = (Root) filterIt.next();
                List items = nextObject.getAssociatedObjects(nextToken);
                if (items != null && items.size() > 0) {
                  newTestObjects.addAll(items);
                }
              } catch (MdException ex) {
                throw new com.ralnoro.services.ServiceException(ex, ex.getMessage());
              }
            }
            testObjects = newTestObjects;
          } else if (_theRoot instanceof Map) {
              Iterator filterIt = testObjects.iterator();
              while (filterIt.hasNext()) {
                Map nextObject = (Map) filterIt.next();
                addToTestObjects(nextObject, nextToken, newTestObjects);
              }
              testObjects = newTestObjects;
          }
        }
        if (testObjects.size() == 0) {
          // there are no more objects to be found
          return testObjects;
        }
      }
      // return the objects found
      return testObjects;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.rules.EvaluatorInterface#evaluateObject(java.lang.Object, java.lang.String, java.lang.String)
     */
    public boolean evaluateObject(Object o, String attribute, String value)
      throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
      // A null attribute or value is simply false.
      if (attribute == null || value == null) {
        return false;
      }
      // The leading '@' is optional.
      if (attribute.charAt(0) == '@') {
        // get rid of the leading attribute indicator
        attribute = attribute.substring(1);
      }
      if (o instanceof Root) {
        Root nextTest = (Root) o;
        try {
          Map attrMap = nextTest.getAttrs();
          // look up our attribute in the attribute map
          String attrValue = (String) attrMap.get(attribute);
          if (attrValue == null) {
            return false;
          }
          if (!value.equalsIgnoreCase(attrValue)) {
            return false;
          }
          return true;
        } catch (java.lang.ClassCastException cce) {
          // Here a non-string attribute value is reported as a ServiceException instead of being
          // skipped.
          throw new com.ralnoro.services.ServiceException(cce, cce.getMessage());
        }
      } else if (o instanceof Map) {
        Map testMap = (Map) o;
        String attrValue = (String) testMap.get(attribute);
        if (attrValue == null) {
          return false;
        }
        if (value.equalsIgnoreCase(attrValue)) {
          // we are successful    
          return true;
        } 
      }
      // default to false
      return false;
    }
  }

  
  /**
   * Wraps a filter so that its select string also requires membership in one of the given trees.
   * Type, template and flags are copied from the original at construction.
   */
  private class TreeSearchFilter extends Filter {
    
    private static final long serialVersionUID = 5682278581650865715L;
    String _selectString;
    String _type;
    String _template;
    
    public TreeSearchFilter(FilterInterface oldFilter, String treeId) {
      this(oldFilter, new String[] {treeId});
    }
    
    public TreeSearchFilter(FilterInterface oldFilter, String[] trees) {
      StringBuffer buffer;
      // Extend the old filter to include links to the desired trees.
      // We support two basic forms.  The old search value may begin
      // with an attribute test ('@'), in which case it is wrapped in
      // '*[...]' and the Trees test is added after it.  Or the old search
      // value may begin with '*[', in which case we add the Trees test
      // to the existing search string.
      String oldSelect = oldFilter.getXMLSelectString();
      if (oldSelect == null || oldSelect.length() == 0) {
        // default the search to a test on the trees only
        buffer = new StringBuffer(64);
        // With no select string, trees T1 and T2 give <XMLSelect search="*[Trees/Tree[ @Id='T1' or
        // @Id='T2']]" />.
        buffer.append("    <XMLSelect search=\"");
        buffer.append("*[Trees/Tree[");
        for (int i=0; i < trees.length; i++) {
          if (i > 0) {
            buffer.append(" or ");
          }
          buffer.append(" @Id="); buffer.append('\'');buffer.append(trees[i]);buffer.append('\'');
        }
        buffer.append("]]");
        buffer.append("\" />");  
        _selectString = buffer.toString();
      }else {
        // A select string that starts with neither '@' nor "*[" after its first quote leaves
        // _selectString null.
        int index = oldSelect.indexOf("\"");
        // skip past the first quote
        index++;
        // An attribute test is wrapped: search="@Name='X'" becomes
        // search="*[@Name='X'][Trees/Tree[ @Id='T1']]", keeping the original text from the last
        // quote on.
        if (oldSelect.charAt(index) == '@') {
          // this is an attribute
          int index2 = oldSelect.lastIndexOf('\"');
          // complete replacement of string
          buffer = new StringBuffer(oldSelect.substring(0,index)); // up to and including the first quote
          buffer.append("*[");buffer.append(oldSelect.substring(index,index2));buffer.append("]");
          // now tack on the extensions
          buffer.append("[Trees/Tree[");
          for (int i=0; i < trees.length; i++) {
            if (i > 0) {
              buffer.append(" or ");
            }
            buffer.append(" @Id=");buffer.append('\'');buffer.append(trees[i]);buffer.append('\'');
          }
          buffer.append("]]");
          // tack on the remainder of the string, starting at the last quote
          buffer.append(oldSelect.substring(index2));
          _selectString = buffer.toString();
        }else if ((oldSelect.charAt(index) == '*') && (oldSelect.charAt(index + 1) == '[')) {
            // All we need to do is tack on the additional search criteria
            int indexValueStart = -1;
            int indexValueEnd = -1;
            int indexAttrEnd = -1;
            int indexAssnStart = -1;
            int indexAssnEnd = -1;
            if (oldSelect.charAt(index + 2) == '@') {
              // it's an attribute test
              indexValueStart = oldSelect.indexOf('\'', index);
              indexValueEnd = oldSelect.indexOf('\'', indexValueStart + 1);
              indexAttrEnd = oldSelect.indexOf("]", indexValueEnd);
              indexAssnStart = oldSelect.indexOf('[', indexAttrEnd);
              // For search="*[@Name='X']", the tree test is appended after the attribute bracket,
              // giving "*[@Name='X'][Trees/Tree[@Id='T1']]".
              if (indexAssnStart == -1) {
                // there is no association test
                // tack on the association test along with the additional search item
                buffer = new StringBuffer(oldSelect.substring(0, indexAttrEnd + 1));
                buffer.append("[Trees/Tree[");
                for (int i=0; i < trees.length; i++) {
                  if (i > 0) {
                    buffer.append(" or ");
                  }
                  buffer.append("@Id=");buffer.append('\'');buffer.append(trees[i]);buffer.append('\'');
                }
                buffer.append("]]");
                // now the tail
                buffer.append(oldSelect.substring(indexAttrEnd + 1));
                    _selectString = buffer.toString();
              } else {
                // there is an associated test
                // modify the association test with the additional search criteria
                indexAssnEnd = oldSelect.lastIndexOf(']');
                String keywordFix = null;
                if (oldSelect.indexOf("Keywords") > 0) {
                  // this is asking for a set of keywords
                  keywordFix = "/Objects/*";
                }
                buffer = new StringBuffer(oldSelect.substring(0, indexAssnEnd));
                buffer.append(keywordFix == null ? "" : keywordFix);
                buffer.append("/Trees/Tree[");
                for (int i=0; i < trees.length; i++) {
                  if (i > 0) {
                    buffer.append(" or ");
                  }
                  buffer.append("@Id=");buffer.append('\'');buffer.append(trees[i]);buffer.append('\'');
                }
                buffer.append(']');
                buffer.append(oldSelect.substring(indexAssnEnd));
                _selectString = buffer.toString();
              }
            }else {
              // it's an association test right out of the chute, so
              // modify the association test with the additional search criteria
              indexAssnEnd = oldSelect.lastIndexOf(']');
              // Same insertion when the select begins directly with an association test.
              String keywordFix = null;
              if (oldSelect.indexOf("Keywords") > 0) {
                // this is asking for a set of keywords
                keywordFix = "/Objects/*";
              }
              buffer = new StringBuffer(oldSelect.substring(0, indexAssnEnd));
              buffer.append(keywordFix == null ? "" : keywordFix);
              buffer.append("/Trees/Tree[");
              for (int i=0; i < trees.length; i++) {
                if (i > 0) {
                  buffer.append(" or ");
                }
                buffer.append("@Id=");buffer.append('\'');buffer.append(trees[i]);buffer.append('\'');
              }
              buffer.append(']');
              buffer.append(oldSelect.substring(indexAssnEnd));
              _selectString = buffer.toString();
            }

        }
      }
      // copy over the rest of the relevant information
      _type = oldFilter.getOMRType();
      // Type and template are captured now, so later changes to the original filter do not reach
      // this one.
      _template = oldFilter.getOMRTemplate();
      setOMRFlags(oldFilter.getOMRFlags());
    }

    public String getType(){return _type;}
    public String getOMRType(){return _type;}
    public String getOMRTemplate() { return _template; }
    
    public String getXMLSelectString() {
      return _selectString;
    }
  }

  
  /**
   * Caches, per factory class name, the smart type and folder flag read from a throwaway instance.
   */
  static class SmartTypeHelper {
    
    static class Result {
      private String _smartType;
      private boolean _isFolder;
      public Result(String smartType, boolean isFolder) {
        _smartType = smartType;
        _isFolder = isFolder;
      }
      
      public String getSmartType() { return _smartType; }
      public boolean isFolder() { return _isFolder; }
      public String isFolderStr() { 
        return (_isFolder ? TRUE : FALSE); 
      }
    }
    
    private static String TRUE = Boolean.TRUE.toString();
    private static String FALSE = Boolean.FALSE.toString();
    /**
     * Access goes through a synchronized map wrapper.
     */
    private Map _results = Collections.synchronizedMap(new HashMap(8));
    
    private Result _defaultResult;
    
    SmartTypeHelper(String defaultSmartType) {
      _defaultResult = new Result(defaultSmartType, false);
    }
    
    Result getDefaultResult() {
      return _defaultResult;
    }
    
    Result lookup(String className) throws ServiceException {
      Result rval = (Result)_results.get(className); 
      // A failed lookup stores the default result and then throws. Later lookups of that class
      // return the default "Metadata", non-folder result without throwing.
      if (rval == null) {
        try {
          // Factory.getInstance().newInstance creates an empty instance only to read its type and
          // whether it is a FolderInterface.
          MetadataInterface emptyMd = (MetadataInterface) Factory.getInstance().newInstance(className);
          // if the temporary instance type is folder, we are a folder
          String smartType = emptyMd.getType(); // smart type
          boolean isFolder = emptyMd instanceof FolderInterface;
          rval = new Result(smartType, isFolder);
          _results.put(className, rval);
        } catch (java.lang.ClassNotFoundException e) {
          _results.put(className, getDefaultResult());
          throw new ServiceException(e, e.getMessage());
        } catch (com.ralnoro.services.ServiceException e) {
          _results.put(className, getDefaultResult());
          throw e;
        } catch (java.rmi.RemoteException e) {
          _results.put(className, getDefaultResult());
          throw new ServiceException(e, e.getMessage());
        }
      }
      return rval;
    }
  }
}
