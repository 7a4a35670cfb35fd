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

public class OMIRepository extends UnicastRemoteObject
        implements OMIRepositoryInterface, MdObjectListener, MetadataChangeListener, MdStoreIDChangeListener,
		MdFactoryListener,
        InformationServiceTimerClient, LogChangeListener {


// ===================== FIELDS =======================

    /**
     * Class-level serial number. This is used for serialization and deserialization.
     */
    private static final long serialVersionUID = 7501942435455996838L;
    public static final String ROOT_CLASSIDENTIFIER  = "E5F27790-2149-11D6-8828-AA0004006D06";
    public static final String BIP_COMPONENTNAME = "BIP Service";
    public static final String BIP_ROOTNAME = "BIP Tree";
	
    private static final double SecondsInTheSixties = 3156192.0e2;
	private static InformationServiceInterface _is;

    // Various sizes for collections and buffers.
    private static final int COLLECTION_INIT = 8;
    private static final int TREEBUFFER_INIT = 64;

    // Exception message strings
    private static final String EX_MSG_CONNECTIONABORT = "connection abort";
    private static final String EX_MSG_EOFEXCEPTION = "EOFException";
    private static final String EX_MSG_SOCKETEXCEPTION = "SocketException";

    private String _domain;
    protected String _url;            // Our URL for the OMI repository
    private String _host;             // Machine this repository is on
    private String _principal;        // Info used in connecting
    private String _password;         //   to remote repository
    protected String _defaultRepository;
    protected String _defaultName;    // Name of default repository
    protected String _defaultId;      // ID of default repository
    private String _isName = null;    // The name of the information service
    private int _portInt;             // Integer for the connection port

    // Metadata objects also kept in a repository wrapper
    protected MdFactory _mdfactory;
    protected MdObjectStore _mdstore;
    private ISecurity _iSecurity;

    // Objects that are kept in the repository wrapper
    protected LoggerInterface _logger;
    protected IdentityInterface _person;
    private Factory _factory;
    protected RepositoryCache _cache;

    // Flags to tell the state of the repository connection
    private UserContextInterface _user;
    protected boolean _isConnected;
    private boolean _connectionIsMine;

    // Remember the other repositories that are stored on the remote host to which
    // we are connecting, keyed both by upper-case name and by ID.
    private HashMap _repositories;

    // SoftwareComponent objects that are commonly used enough to wrap
    private SoftwareComponent _bipRoot;

    // Listener queue
    private ArrayList _listeners;
    private int _childnum = 0;

    protected boolean _isDestroyed = false;
    protected String _subNum = "0";

    private boolean _reconnecting = false;

    private boolean _refreshCache = false;

    // Smart types
    private String _myType;
    private List children;
    private List parents;
    private List projectRepositories;
 
    // Unique ID for this repository
    private String _uniqueId = null;

    // Refresh intervals for our various lists.
    private long _folderItemRefreshInterval = -1;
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

	static Class class$com$sas$services$information$InformationServiceInterface;
	static Class class$com$sas$services$information$OMIRepository;
    static Class class$com$sas$services$logging$LoggingServiceInterface;

	public static InformationServiceInterface getInformationService() {
	//----------------------------------------------
		if ( _is != null) {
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
		// Discovery failures leave _is null, so callers of this method must handle a null result.
		if (_is == null) {
	    DiscoveryServiceInterface discoveryService = DiscoveryService.defaultInstance(); 
	    try{
	        _is = (InformationServiceInterface) discoveryService.findService( new ServiceTemplate( new Class[]{
	            (class$com$sas$services$information$InformationServiceInterface == null ? (class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface")) : class$com$sas$services$information$InformationServiceInterface)}, null)
			);
	    } catch (ServiceException t){
	      	_is = null;
	    } catch (RemoteException e){
	      	_is = null;
	    }
		}
		return _is;
	}

      public static void clearInformationService() {
      //------------------------------------------
              _is = null;
      }
	public OMIRepository() throws RemoteException {
	//--------------------------------------------
	  this( class$com$sas$services$information$OMIRepository == null ? (class$com$sas$services$information$OMIRepository = class$("com.ralnoro.services.information.OMIRepository")) : class$com$sas$services$information$OMIRepository );
	}
	protected OMIRepository( Class theClass ) throws RemoteException{
	//----------------------------------------------------------------
	  super(	SSLRMISocketFactories.getInstance().getPortForClass(0 /*port*/,		theClass),
	   			SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(theClass),
	   			SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(theClass));	

	  _mdfactory = null;
	  _mdstore = null;
	  _factory = Factory.getInstance();
	  _cache = null;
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
	  _listeners = new ArrayList( COLLECTION_INIT );
	  _myType = null;
	  this.children = new ArrayList(COLLECTION_INIT);
	  this.parents  = new ArrayList(COLLECTION_INIT);
	  this.projectRepositories   = new ArrayList(COLLECTION_INIT);
	
	  // Called for its side effect of assigning the unique ID before any connection state is set.
	  getUniqueId();

	  try {
	    LoggingServiceInterface logService =
		(LoggingServiceInterface)DiscoveryService.defaultInstance().findService(
	 		new ServiceTemplate(new Class[] {
	 			class$com$sas$services$logging$LoggingServiceInterface == null ? (class$com$sas$services$logging$LoggingServiceInterface = class$("com.ralnoro.services.logging.LoggingServiceInterface")) : class$com$sas$services$logging$LoggingServiceInterface}, 
	 			null));	    
		
	    // Logging is optional; with no logging service discovered, _logger stays null and every
	    // logging path checks for null.
	    if ( logService != null) {
		// the log service is available!
		_logger = logService.getLogger("com.ralnoro.services.information.OMIRepository." +_subNum);
			}
	  } catch (ServiceException t){
	      _logger = null;
	  }
	

	}
	  

	
    OMIRepository(OMIServer server,
                  String defaultBase) throws ServiceException, RemoteException {
    //-------------------------------------------------------------------------
      this();

      _cache = server.getRepositoryCache();
      _defaultName = defaultBase;
      _defaultRepository = server.getRepositoryId(_defaultName);
      // substring(9) assumes the server returns an ID of the form eight characters, a dot, then
      // the short ID.
      _defaultId = _defaultRepository.substring(9);
      _domain = server.getDomain();
      _factory = server.getFactory();
      _isConnected = true;
      _isDestroyed = false;
      _logger = server.getUserContext().getLogger();
      _mdfactory = server.getMdFactory();
	  _mdfactory.addMdFactoryListener(this);
      _host = server.getHost();
      _portInt = server.getPort();
      _mdstore = server.getObjectStore();
      _mdstore.addMdStoreIDChangeListener(this);
      _person = (PersonInterface) server.getUserContext().getPerson();

      // Fall back to fetching the person by its FQID
      if (_person == null ) {
		if ( server.getUserContext().getPersonFQID() != null) {
    		_person = (PersonInterface) fetch( server.getUserContext().getPersonFQID() + "/Person");
		}
      }
      try {
        _url = server.getUrl()
            +"/"
            +URLEncoder.encode(_defaultName, "UTF-8");
      } catch (UnsupportedEncodingException ex) {
        throw new ServiceException(ex,ex.getMessage());
      }
      _user = server.getUserContext();
      _logger = _user.getLogger();
      _omiServer = server;
      // Repository data and the repository list are loaded only after the URL, user and server
      // facade are set.
      getRepositoryData();
      initRepositories();
    }

// ========================= PUBLIC API ===============

    //---------------------------------------------------------------------------
    public void setUserContext(UserContextInterface user) throws RemoteException {
    //---------------------------------------------------------------------------
    	try {
    		// Every public accessor first checks liveness and turns a ServiceException into an
    		// unchecked IllegalStateException.
    		this.pulseCheck();
    	}catch(ServiceException svcEx) {
    		throw new IllegalStateException(svcEx.getMessage());
    	}
      	// A null user is ignored, keeping the current context and logger.
      	if ( user == null) return;

      	_user = user;
      	_logger = user.getLogger();
      	LoggerStream ls = null;
      	try {
      		if ( _logger != null && _mdfactory != null &&
      			(_logger.isDebugEnabled("com.ralnoro.metadata") || 
      			 _logger.isDebugEnabled("com.ralnoro.metadata.xml") ||
      			 _logger.isDebugEnabled("com.ralnoro.metadata.perf"))){
				// The platform default encoding is read from a fresh writer so metadata debug
				// output is written in the same encoding.
				String encoding = (new OutputStreamWriter(new ByteArrayOutputStream())).getEncoding();
				_mdfactory.getUtil().setDefaultEncoding(encoding);
				if (_logger.isDebugEnabled("com.ralnoro.metadata")){
	  			// Each enabled debug category gets its own stream buffering up to 10000 units into
	  			// the logger under that category name.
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
	    	// Only the last stream created is closed here; streams for earlier categories remain
	    	// handed to the factory.
	    	if(ls != null) {
	      		ls.close();
	    	}
      	}
      	// The listener is added on every call, including repeated calls with the same user
      	// context.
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

    	// Null or empty names are ignored so a previously set name is kept.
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
    	if (_isName != null) { return _isName;}
    	InformationServiceInterface is = getInformationService();
    	List defs = is.getReposDefs();
    	Iterator it = defs.iterator();
    	String host = _host;
    	String port = String.valueOf(_portInt);
    	String defaultRepository = _defaultRepository;
    	while (it.hasNext()) {
    		RepositoryDef rd = (RepositoryDef) it.next();
    		// The first definition that equals this repository wins; otherwise host, port and
    		// protocol "omi" must match along with the base by ID or name.
    		if (isEqual(rd)){
	          	_isName = rd.getName();
                	return rd.getName();
                }
                boolean host_match = false;
                try{
                    // Hosts are compared by resolved address, so different names for the same
                    // machine match; if either name cannot be resolved, a case-insensitive string
                    // comparison is used.
                    InetAddress myAddress = InetAddress.getByName(host);
                    InetAddress hisAddress = InetAddress.getByName(rd.getHost());
                    host_match = myAddress.equals(hisAddress);
                } catch (UnknownHostException uhe) {
                    // one of the repositories is unknown
                    host_match = _host.equalsIgnoreCase(rd.getHost());
                }
                if (rd.getProtocol().equalsIgnoreCase("omi")
		    && host_match
		    && rd.getPort().equals(port)) {
	    		if (_defaultRepository==null) {
	 	   		_isName=rd.getName();
                	return rd.getName();
	    		} else {
            		// The base of a definition may hold either the repository ID or its name, so
            		// both are tried.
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
    	// With no matching definition, the name is built as server name, a dot, then the default
    	// repository name, and cached.
    	_isName = _omiServer.getName() + "." + _defaultName;
	    return _isName;

	}
	// Null is returned only when nothing matched and no server facade is set.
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
    	// Returns null when the identity is not a person, for example a group.
    	if ( _person instanceof PersonInterface )
    		return (PersonInterface)_person;
    	return null;
    }
    //-----------------------------------------------------------
    public IdentityInterface getIdentity() throws ServiceException, RemoteException {
    //-----------------------------------------------------------
    	return this._person;
    }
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
	  // Each call releases the previously returned ISecurity reference before narrowing a fresh
	  // duplicate, so a reference obtained earlier must not be used after a later call.
	  if (_iSecurity != null) {
            try {
                _iSecurity._release();
            } finally {
                // Cleared in finally so a failing release does not leave a released reference
                // cached.
                _iSecurity = null;
            }
        }
	IOMI cnxn=_mdfactory.getConnection().getCMRHandle();
	// The connection handle is duplicated before narrowing so the narrowed reference has its own
	// CORBA reference count, separate from the factory's handle.
	org.omg.CORBA.Object obj = cnxn._duplicate();
	_iSecurity = ISecurityHelper.narrow(obj);
      	return _iSecurity;
    }
	
    //---------------------------------------------------
    private ISecurityAdmin getISecAdmin() throws RemoteException {
    //---------------------------------------------------
	IOMI cnxn=_mdfactory.getConnection().getCMRHandle();
	// Duplicated for the same reason as in getISecurity; the caller owns the returned reference.
	org.omg.CORBA.Object obj = cnxn._duplicate();

	ISecurityAdmin isa = ISecurityAdminHelper.narrow(obj);
	return isa;
    }
    public boolean connect(IOMI connection,
                           String base) throws ServiceException, RemoteException {
        //---------------------------------------------------------------------------
        pulseCheck();
        // A null connection is refused without closing any existing connection.
        if (connection == null) return false;
        // An existing connection is closed first so the new factory and store do not share state
        // with the old one.
        if (isConnected()) close(false);
        InformationServiceInterface is = getInformationService();
        boolean isRemote = !is.isIsolated();
        _connectionIsMine = false;
        try {
                // The factory is built in remote mode unless the information service reports
                // itself isolated.
                _mdfactory = new MdFactoryImpl(isRemote);
        } catch (MdException mdex) {
            throw new RuntimeException(RB.getStringResource("OMIReposiotyr.crtfactexcept.ex.txt"));
        }
        _mdstore = _mdfactory.createObjectStore();
        LoggerStream ls = null;
        try {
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
        _mdfactory.getConnection().setCMRHandle(connection);
        _repositories = new HashMap(COLLECTION_INIT);
        try {
            List reposList = _mdfactory.getOMIUtil().getRepositories();
            Iterator reposIt = reposList.iterator();
            while (reposIt.hasNext()) {
                CMetadata mi = (CMetadata)reposIt.next();
                // Each repository is stored twice, upper-case name to FQID and FQID to name, so
                // one map serves lookups in both directions; name lookups must upper-case the key
                // first.
                _repositories.put(mi.getName().toUpperCase(), mi.getFQID());
                _repositories.put(mi.getFQID(), mi.getName());
            }
        } catch (MdException mex) {
            throw new ServiceException(mex, RB.getStringResource("OMIRepository.retrreposlist.ex.txt"));
        }
        // A reconnect keeps the existing default repository, name, ID and identity, and only
        // rebuilds the factory, store, repository map and security handle.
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
            // substring(9) drops the 8-character prefix and the dot of the ID, so an ID of 17
            // characters yields an 8-character _defaultId. This throws NullPointerException when
            // base is null on a first connect.
            _defaultId = _defaultRepository.substring(9);
        }
        ISecurity isec = getISecurity();
        if (!_reconnecting) {
            try {
                StringHolder identHolder = new StringHolder();
                isec.GetIdentity("", identHolder);
                String identString = identHolder.value;
                // "UNKNOWN:" means the server holds no identity for this connection, so the method
                // returns connected without setting a person, clearing _url or registering for
                // timer callbacks.
                if (identString.equals("UNKNOWN:")) {
                    return true;
                }
                // The identity string is split at the first '/' and the remainder is fetched as
                // the identity object; with no '/' indexOf gives -1 and the whole string is used.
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
                // A remote failure while fetching the person is only logged at debug level; the
                // connection still succeeds with no identity set.
                if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository"))
                    _logger.debug(RB.getStringResource("OMIRepository.persretexcept.ex.txt"),
                            "com.ralnoro.services.information.OMIRepository."+_subNum, ex);
            }
            _url = "";
            // Registration with the information service timer happens only on a first,
            // non-reconnecting connect with a known identity.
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
   		return this.connect(host, port, id, password, base);
    }
    
    
    public boolean connect(String user,
                           String password,
                           RepositoryDef config) throws ServiceException, RemoteException {
    //---------------------------------------------------------------------------
        String host = config.getHost();
        // The port in the definition is a string; a non-numeric value throws
        // NumberFormatException.
        int port = Integer.parseInt(config.getPort());
        String base = config.getBase();
        return connect(host, port, user, password, base);
    }
}
