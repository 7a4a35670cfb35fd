package com.ralnoro.services.information;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.metadata.MdFactoryListener;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.cache.CacheStatistics;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FilteredFolder;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathFilter;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.RepositoryMetadata;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.rules.EvaluatorInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * OMIServerRepository is a repository implementation for use with an OMIRepository.
 */

public class OMIServerRepository extends UnicastRemoteObject implements OMIRepositoryInterface, MdObjectListener, MetadataChangeListener, InformationServiceTimerClient {

    private static final long serialVersionUID = 7501942435455996838L;

    public static final String ROOT_CLASSIDENTIFIER = "E5F27790-2149-11D6-8828-AA0004006D06";

    public static final String BIP_COMPONENTNAME = "BIP Service";

    public static final String BIP_ROOTNAME = "BIP Tree";

    private static InformationServiceInterface _is;

    private static final int COLLECTION_INIT = 8;

    protected String _url;

    private String _principal;

    private String _password;

    protected String _defaultRepository;

    protected String _defaultName;

    protected String _defaultId;

    private String _isName = null;

    private UserContextInterface _user;

    protected boolean _isConnected;

    private ArrayList _listeners;

    protected boolean _isDestroyed = false;

    protected String _subNum = "0";

    private boolean _reconnecting = false;

    protected String _myType;

    private List children;

    private List parents;

    private List projectRepositories;

    private String _uniqueId = null;

    private long _folderItemRefreshInterval = -1L;

    private long _folderSubfolderRefreshInterval = -1L;

    private long _metadataParentRefreshInterval = -1L;

    private Exception closeStack = null;

    private List _permissionList = null;
    
    private List _propertyTypeList = null;
    
    protected MetadataServerInterface _omiServer = null;

    private static final int TESTLIST_INIT = 5;
    
 
    /**
     * Gets an InformationService
     * 
     * @return The current information service, if one has been previously located, or a newly-found one, otherwise, null.
     */
    public static InformationServiceInterface getInformationService() {
        if (_is != null) {
	    try {
		// A cached information service that reports a deactivated state, or cannot be reached over
		// RMI, is discarded so a fresh one is looked up below.
		boolean isDeactive = ServiceState.isStateDeactivated(_is.getServiceState());
		if (isDeactive) {
		    _is = null;
		}
            }
            catch (java.rmi.RemoteException rex) {
		_is = null;
            }
        }
    // Lookup goes through the default discovery service. Any failure leaves _is null, so callers
    // of getInformationService must handle a null result.
    if (_is == null) {
            DiscoveryServiceInterface discoveryService = DiscoveryService.defaultInstance();
            try {
                _is = (InformationServiceInterface) discoveryService.findService(new ServiceTemplate(new Class[] { InformationServiceInterface.class }, null));
            }
            catch (ServiceException t) {
                _is = null;
            }catch (java.rmi.RemoteException e) {
                _is = null;
            }
        }
        return _is;
    }

    /**
     * Clears the InformationService instance
     */
    public static void clearInformationService() {
        _is = null;
    }


    /**
     * Creates and exports a OMIServerRepository object using the default connection socket factory (if any) for the remote class.
     * 
     * @throws java.rmi.RemoteException
     *             if a remote failure occurs.
     */
    public OMIServerRepository() throws RemoteException {
	this(OMIServerRepository.class);
    }

    /**
     * Creates and exports a OMIServerRepository object using the default connection socket factory (if any) for the passed remote class.
     * 
     * @param theClass
     *            The remote class to use to determine the proper socket factory to use. Usually this is the same class passed to default constructor or a subclass
     *            thereof.
     * 
     * @throws java.rmi.RemoteException
     *             if a remote failure occurs.
     */
    protected OMIServerRepository(Class theClass) throws java.rmi.RemoteException {
        // The port and both socket factories come from the SSL RMI factory registry keyed by the
        // class. Subclasses pass their own class so they can get different socket settings.
        super(SSLRMISocketFactories.getInstance().getPortForClass(0, theClass), SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(theClass),
                SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(theClass));
        _url = "omi://";
        _defaultRepository = null;
        _principal = null;
        _password = null;
        _isConnected = false;
        _listeners = new ArrayList(COLLECTION_INIT);
        _myType = null;
        children = new ArrayList(COLLECTION_INIT);
        parents = new ArrayList(COLLECTION_INIT);
        projectRepositories = new ArrayList(COLLECTION_INIT);
	// The unique id is fixed at construction. It is built from the VM identifier and this object's
	// hashCode, and is cached from then on.
	getUniqueId();
    }    
    
    
    
    
    /**
     * Constructs an OMIServerRepos object.
     * 
     * @param server
     *            The OMIServer that is the parent of this repository
     * @param defaultBase
     *            The name of the repository that this object represents
     * @throws ServiceException
     */
    OMIServerRepository(OMIServer server, String defaultBase) throws ServiceException, java.rmi.RemoteException {
	// The no-argument constructor exports the object and allocates the listener and relationship
	// lists before any repository fields are filled in.
	this();
        _defaultName = defaultBase;
	_defaultRepository = server.getRepositoryId(defaultBase);
	// The stored repository id carries a 9-character prefix ahead of the short id, so
	// "A0000001.ABCDEFGH" leaves "ABCDEFGH" here. An id shorter than 9 characters throws
	// StringIndexOutOfBoundsException. A null id from the server throws NullPointerException.
	_defaultId = _defaultRepository.substring(9);
	_isConnected = true;
	_isDestroyed = false;
        // Takes the type of the info entry whose name matches the default name. If several match,
        // the last wins. If none match, _myType stays null and getRootFolder uses the
        // non-FOUNDATION branch.
        List infoList = server.getRepositoryInfo();
        java.util.Iterator it = infoList.iterator();
        while (it.hasNext()) {
            com.ralnoro.services.information.RepositoryInfo nextInfo = (com.ralnoro.services.information.RepositoryInfo) it.next();
	    if (_defaultName.equals(nextInfo.getName())) {
                _myType = nextInfo.getType();
            }
        }
        try {
            // The repository name is URL-encoded as UTF-8 and appended to the server URL, so "My
            // Repos" gives "<server url>/My+Repos". This string also serves as the key for
            // metadata change listeners.
            _url = new StringBuffer().append(server.getUrl()).append("/").append(java.net.URLEncoder.encode(defaultBase, "UTF-8")).toString();
        }
        catch (java.io.UnsupportedEncodingException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
	_user = server.getUserContext();
        _omiServer = server;
    }
   

    /** {@inheritDoc} */
    public void setUserContext(com.ralnoro.services.user.UserContextInterface user) throws java.rmi.RemoteException {
        try {
            pulseCheck();
        }
        catch (ServiceException svcEx) {
            throw new IllegalStateException(svcEx.getMessage());
        }
        // A null user leaves the current context unchanged, not cleared.
        if (user == null) {
            return;
        }
        _user = user;
    }

    public com.ralnoro.services.user.UserContextInterface getUserContext() throws java.rmi.RemoteException {
        try {
            pulseCheck();
        }
        catch (ServiceException svcEx) {
            throw new IllegalStateException(svcEx.getMessage());
        }
        return _user;
    }
    
    /**
     * Accepted for interface compatibility; the person is not stored by this repository.
     * 
     * @param person
     *            The user for this repository (PersonInterface)
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public void setUser(com.ralnoro.services.information.metadata.PersonInterface person) throws java.rmi.RemoteException {
        try {
	    pulseCheck();
        }
        catch (ServiceException svcEx) {
            throw new IllegalStateException(svcEx.getMessage());
        }
    }
    
    /**
     * Sets the metadata server IS
     * 
     * @param name
     *            String
     */
    public void setISName(String name) throws java.rmi.RemoteException {
	try {
	    pulseCheck();
	}
	catch (ServiceException svcEx) {
	    throw new IllegalStateException(svcEx.getMessage());
	}
	// Null or empty names are ignored, so a name once set cannot be reset to unknown through this
	// method.
	if (name != null && name.length() > 0) {
	    _isName = name;
	}
    }

    /**
     * Gets the name of the metadata server IS
     * 
     * @return String
     */
    public String getISName() throws RemoteException {
	try {
	    pulseCheck();
	}
	catch (ServiceException svcEx) {
	    throw new IllegalStateException(svcEx.getMessage());
	}
	// The IS name is resolved once and cached. Every successful branch below also stores the
	// result in _isName.
	if (_isName != null) {
	    return _isName;
	}
	else {
	    InformationServiceInterface is = getInformationService();
	    List defs = (is != null ? is.getReposDefs() : Collections.EMPTY_LIST);
	    java.util.Iterator it = defs.iterator();
	    String host = null;
	    String port = null;
	    // If the server cannot report host or port, empty strings are used. Host matching then
	    // depends on how InetAddress resolves an empty name.
	    try {
		host = _omiServer.getHost();
		port = String.valueOf(_omiServer.getPort());
	    }
	    catch (com.ralnoro.services.ServiceException ex) {
		host = ""; //NOI18N
		port = ""; //NOI18N
	    }
	    String defaultRepository = _defaultRepository;
	    while (it.hasNext()) {
		RepositoryDef rd = (RepositoryDef) it.next();
		// An exact equality match as defined by isEqual takes priority over the looser
		// protocol/host/port match further down.
		if (isEqual(rd)) {
		    _isName = rd.getName();
		    return rd.getName();
		}
		boolean host_match = false;
		try {
		    java.net.InetAddress myAddress = java.net.InetAddress.getByName(host);
		    java.net.InetAddress hisAddress = java.net.InetAddress.getByName(rd.getHost());
		    host_match = myAddress.equals(hisAddress);
		}
		catch (java.net.UnknownHostException uhe) {
		    host_match = host.equalsIgnoreCase(rd.getHost());
		}
		// A definition matches on protocol "omi", the same host and the same port as a string. Its
		// base must then equal either the repository id or the default name, ignoring case, unless
		// this repository has no default repository.
		if (rd.getProtocol().equalsIgnoreCase("omi") && host_match && rd.getPort().equals(port)) //NOI18N
		{
		    if (_defaultRepository == null) {
			_isName = rd.getName();
			return rd.getName();
		    }
		    else if (rd.getBase().equalsIgnoreCase(defaultRepository) || (_defaultName != null && rd.getBase().equalsIgnoreCase(_defaultName))) {
			_isName = rd.getName();
			return rd.getName();
		    }
		}
	    }
            // If no definition matches, the name falls back to "<server name>.<default name>", for
            // example "Main.Foundation".
            if (_omiServer != null) {
		_isName = new StringBuffer().append(_omiServer.getName()).append(".").append(_defaultName).toString();
		return _isName;
	    }
	}
    // Reached only when no definition matched and there is no server to build a fallback name
    // from.
    return null;
    }
    

    /**
     * Gets the user.
     * 
     * @return The user interface for this repository, or null for unknown.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public PersonInterface getUser() throws java.rmi.RemoteException {
        try {
	    pulseCheck();
            return _omiServer.getPerson();
        }
        catch (ServiceException svcEx) {
            throw new IllegalStateException(svcEx.getMessage());
        }
    }

    /**
     * Gets the enterprise identity associated with this repository.
     * 
     * @return The enterprise identity associated with this repository, or null for unknown.
     * @throws com.ralnoro.services.ServiceException
     *             if Service unavailable.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public IdentityInterface getIdentity() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	// No pulseCheck here. After a final close _omiServer is null, so this throws
	// NullPointerException rather than the destroyed ServiceException.
	return _omiServer.getIdentity();
    }

    /**
     * Usage is unsupported at this time. This method exists only for subclass override. Gets the SAS/OMI interface associated with this repository.
     * 
     * @return The SAS/OMI interface representing the connection to the repository, or null if no such interface exists.
     * @throws IllegalStateException
     *             if the repository is disconnected.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public IOMI getIOMI() throws java.lang.IllegalStateException, java.rmi.RemoteException {
        return null;
    }

    /**
     * Usage is unsupported at this time. This method exists only for subclass override. Gets the ISecurity interface associated with this repository.
     * 
     * @return The ISecurity interface representing the security policies of the repository, or null if no such interface exists.
     * @throws IllegalStateException
     *             if the repository is disconnected.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public ISecurity getISecurity() throws java.lang.IllegalStateException, java.rmi.RemoteException {
        return null;
    }

    /**
     * Usage is unsupported at this time. This method exists only for subclass override. Connects to the OMI Server Repository with the given IOMI OMR
     * connection.
     * 
     * @param connection
     *            The connection parameters to the repository.
     * @param base
     *            The name of the repository to connect.
     * @return returns true if successful.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws IllegalArgumentException
     *             if the given parms do not meet specific requirements for the given repository type.
     * @throws IllegalStateException
     *             if the repository is already connected.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public boolean connect(IOMI connection, String base) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        // Connections are made by OMIServer through the package constructor. Only subclasses may
        // offer a working connect.
        throw new com.ralnoro.services.ServiceException("Don't do that.");
    }

    /**
     * Usage is unsupported at this time. This method exists only for subclass override. Connects to the OMI Server Repository with the given parameters using
     * the given proxy host and port.
     * 
     * @param host
     *            The host to which to connect.
     * @param port
     *            The port on which to connect.
     * @param id
     *            The user id with which to connect.
     * @param password
     *            The password with which to connect.
     * @param base
     *            The name of the repository to connect.
     * @param proxy
     *            The name of the proxy host for the repository to connect.
     * @param isSecure
     *            We connect securely.
     * @return The connection result.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws IllegalArgumentException
     *             if the given parms do not meet specific requirements for the given repository type.
     * @throws IllegalStateException
     *             if the repository is already connected.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public synchronized boolean connectWithProxy(String host, int port, String id, String password, String base, String proxy, boolean isSecure)
            throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        throw new com.ralnoro.services.ServiceException("Don't do that.");
    }

    /**
     * Usage is unsupported at this time. This method exists only for subclass override. Connects to the OMI Server Repository with the given
     * com.ralnoro.services.information.RepositoryDef instance.
     * 
     * @param user
     *            The user id with which to connect.
     * @param password
     *            The password with which to connect.
     * @param config
     *            a RepositoryDef instance containing the connection info.
     * @return The connection result.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws IllegalArgumentException
     *             if the given parms do not meet specific requirements for the given repository type.
     * @throws IllegalStateException
     *             if the repository is already connected.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public boolean connect(String user, String password, RepositoryDef config) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        String host = config.getHost();
        // The port in the definition must be a decimal string, or Integer.parseInt throws
        // NumberFormatException before any connect is attempted.
        int port = Integer.parseInt(config.getPort());
        String base = config.getBase();
        return connect(host, port, user, password, base);
    }

    /**
     * Usage is unsupported at this time. This method exists only for subclass override. Connects to the OMI Server Repository with the given parameters.
     * 
     * @param host
     *            The host to which to connect.
     * @param port
     *            The port on which to connect.
     * @param id
     *            The user id with which to connect.
     * @param password
     *            The password with which to connect.
     * @param base
     *            The name of the repository to connect.
     * @return The connection result.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws IllegalArgumentException
     *             if the given parms do not meet specific requirements for the given repository type.
     * @throws IllegalStateException
     *             if the repository is already connected.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public synchronized boolean connect(String host, int port, String id, String password, String base) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        throw new com.ralnoro.services.ServiceException("Don't do that.");
    }

    /*
     * Closes the repository when the object is collected.
     */
    protected void finalize() throws java.rmi.RemoteException {
        try {
            // Closing from finalize notifies listeners like any other close. RemoteExceptions are
            // dropped because nothing can handle them during collection.
            close();
        }
        catch (java.rmi.RemoteException t) {
        }
        try {
            super.finalize();
        }
        catch (Throwable t) {
        }
    }

    /**
     * Gets a printable representation of the object.
     * 
     * @return The printable representation of the object.
     */
    public String toString() {
        // Unlike most toString methods, this one throws IllegalStateException once the repository
        // is closed.
        try {
            pulseCheck();
        }
        catch (ServiceException svcEx) {
            throw new IllegalStateException(svcEx.getMessage());
        }
        return _url;
    }

    /**
     * Closes the repository connection.
     * 
     * @throws IllegalStateException
     *             if the repository is not connected.
     * @throws java.rmi.RemoteException
     *             if a RMI failure occurs.
     */
    public void close() throws java.rmi.RemoteException {
        close(true);
    }


    /**
     * Closes the repository connection.
     * 
     * @param notify
     *            if true, listeners are notified of the close
     * @throws IllegalStateException
     *             if the repository is not connected.
     * @throws java.rmi.RemoteException
     *             if a RMI failure occurs.
     */
    private synchronized void close(boolean notify) throws java.rmi.RemoteException {
	// Close is idempotent: once _isDestroyed is set, later calls, including the one from finalize,
	// return at once without touching the already nulled fields.
	if (_isDestroyed)
	    return;

        // Records the call stack of the first close. pulseCheck logs it at debug level when a
        // later call hits this closed repository, which shows where the close came from.
        closeStack = new Exception();
	
        String host = null;
        String port = null;
        try {
            host = _omiServer.getHost();
            port = String.valueOf(_omiServer.getPort());
        }
        catch (com.ralnoro.services.ServiceException ex) {
            host = ""; //NOI18N
            port = ""; //NOI18N
        }
        _omiServer.info("com.ralnoro.services.information.OMIRepository." + _subNum, RB.getResources(), "OMIRepository.closing.ex.fmt", host, port, null); //NOI18N


	InformationServiceInterface is = getInformationService();
	if (is != null) {
            try {
	        is.removeInformationServiceTimerClient(this);
            }
            catch (ServiceException svcEx) {
            }
	}

	// Set before listeners are told, so a listener that calls back into this repository during
	// notification gets the destroyed ServiceException rather than half-torn-down state.
	_isDestroyed = true;
	
	// While reconnecting, the user context is kept so the repository can be reopened with the same
	// identity. Otherwise it is dropped here and again in the block below.
	if(!_reconnecting)
	  _user = null;

	if (_url != null) {
            is = getInformationService();
	    if (is != null)
		try {
		    is.removeMetadataChangeListener(this, _url);
		}
		catch (Exception ex) {
		}
    }
	_isConnected = false;
	if (_listeners != null) {
	    if (notify) {
		// Event code 3 is what listeners receive as the close notification. It is sent while
		// _listeners is still non-null, because notifyListeners locks on that list.
		notifyListeners(3);
	    }
	    // The list is cleared and nulled under its own lock. addListener and removeListener check
	    // for null first, so registrations after close are silently ignored.
	    synchronized (_listeners) {
		_listeners.clear();
		_listeners = null;
	    }
	}
	// Only a final close releases server, lists and URL and unexports the remote object. A
	// reconnecting close leaves them in place for reuse.
	if(!_reconnecting) {
	    _omiServer = null;
	    _user = null;
	    children = null;
	    parents = null;
	    projectRepositories = null;
	    _url = null;
	    _subNum = null;
	    _password = null;
	    
	    try {
	        // force=true unexports even if remote calls are still in progress.
	        // NoSuchObjectException only means the object was already unexported.
	        unexportObject(this, true);
	    }
	    catch (java.rmi.NoSuchObjectException ex) {}
	}
    }



    
    /**
     * Creates a blank, uncommitted instance of MetadataInterface.
     * 
     * @param reposId
     *            The 9-digit repository ID postfix (the A0000001. portion replaced by *) associated with the type, or null for default repository.
     * @param name
     *            The name of the object.
     * @param type
     *            The type of the object.
     * @return The new instance of MetadataInterface, or null for none.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public MetadataInterface newMetadata(String reposId, String name, String type) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
	// A null reposId targets this repository's default repository.
	if (reposId == null) {
	    reposId = _defaultRepository;
	}
        return _omiServer.newMetadata(reposId, name, type);
    }
    
    /**
     * Creates a blank, uncommitted instance of MetadataInterface from the object model of a published model.
     * 
     * @param model
     *            The MetadataInterface to base the new metadata instance upon.
     * @param name
     *            The name of the object.
     * @return The new instance of MetadataInterface, or null for none.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public MetadataInterface newMetadata(MetadataInterface model, String name) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
	return newMetadataByModel(model, name);
    }
    
    /**
     * Creates a blank, uncommitted instance of MetadataInterface for the same object as the one in the model MetadataInterface.
     * 
     * @param model
     *            The MetadataInterface to base the new metadata instance upon.
     * @param name
     *            The name of the object. Needed for places in the metadata model that use the object name to provide an active meaning.
     * @return The new instance of MetadataInterface, or null for none.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public MetadataInterface newMetadataByModel(MetadataInterface model, String name) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
        try {
            // The repository entity may be either the local or the remote Root type. The local
            // cast is tried first, and a ClassCastException falls through to the remote type. Any
            // other entity type ends in a ServiceException.
            Root root = (com.ralnoro.metadata.Root) model.getRepositoryEntity();
            return newMetadata(root.getRepositoryID(), name, root.getCMetadataType());
        }
        catch (ClassCastException cce) {
            try {
                com.ralnoro.metadata.remote.Root root = (com.ralnoro.metadata.remote.Root) model.getRepositoryEntity();
                return newMetadata(root.getRepositoryID(), name, root.getCMetadataType());
            }
            catch (ClassCastException cce2) {
                throw new ServiceException(RB.getStringResource("OMIRepository.newwrongtyp.ex.txt")); //NOI18N
            }
        }
    }


    /**
     * Fetches an object from the repository given its key.
     * 
     * @param repositoryKey
     *            The database key for the object.
     * @return The repository entity object (not a wrapper) associated with the returned key, null if not found
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public synchronized MetadataInterface fetch(String repositoryKey) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
	return fetch(repositoryKey, false);
    }
    
    /**
     * Fetches an object from the repository given its MetaServer URI. The URI must be an object URI or ServiceException will be thrown.
     * 
     * @param entityURL
     *            The fully-qualified URI (fully qualified URI in MetaServer).
     * @param bypassCache
     *            Passed on to the server fetch
     * @return The repository entity object (not a wrapper) associated with the returned key, null if not found
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     * 			<ul>
     * 				<li>URI violates URI specification
     * 				<li>no object id found in URI
     * 				<li>not a MetaServer URI
     * 				<li>no such sever
     * 				<li>URI is not OMS protocol
     * 			</ul>
     */
    public MetadataInterface fetchByUrl(String entityURL, boolean bypassCache) throws ServiceException, java.rmi.RemoteException {
    	URI entityURI = null;
    	
    	// get URI from the entityURL string
    	try {
    		entityURI = new URI(entityURL);
    	} catch (URISyntaxException ex) {
    		// broken URI, throw exception
    		throw new com.ralnoro.services.ServiceException(ex, ex.getMessage());
    	}
    		
    	// get the scheme and ensure this is sas-oma.
    	// if it not sas-oma then throw RepositoryUrlMismatchException
    	String scheme = entityURI.getScheme().toLowerCase();
    	if (!"sas-oma".equals(scheme)) { //NOI18N
    			throw new com.ralnoro.services.information.RepositoryUrlMismatchException();
   		}
       		
    	// get the host and ensure that it matches the server we are connected too.
    	// throw a RepositoryUrlMismatchException if it does not		
    	String host = entityURI.getHost();
    	// The host must equal the server's host string exactly, case-sensitively and without
    	// resolving addresses, unlike isEqual. A URI without a host gives null here and throws
    	// NullPointerException.
    	if (!host.equals(_omiServer.getHost())) {
    		throw new com.ralnoro.services.information.RepositoryUrlMismatchException();
    	}
    		
    	// get the port and ensure that it matches the server we are connected too.
    	// throw a RepositoryUrlMisatchException if it does not
    	int port = entityURI.getPort();
    	// A URI without an explicit port gives -1, so it never matches a connected server port.
    	if (port != _omiServer.getPort()) {
    		throw new com.ralnoro.services.information.RepositoryUrlMismatchException();
    	}
    		
    	String path = entityURI.getPath();  	
    	return fetch(path, bypassCache);

    }

    /**
     * Fetches an object from the repository given its key.
     * 
     * @param repositoryKey
     *            The database key for the object.
     * @param bypassCache
     *            Passed on to the server fetch
     * @return The repository entity object (not a wrapper) associated with the returned key, null if not found
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
     public MetadataInterface fetch(String repositoryKey, boolean bypassCache) throws ServiceException, java.rmi.RemoteException {
	// No pulseCheck here. Only the single-argument fetch checks for a closed repository.
	return _omiServer.fetch(repositoryKey, bypassCache);
    }


    /**
     * Searches the repository using the given Filter.
     * 
     * @param filter
     *            The Filter to use in the search.
     * @return A list of MetadataInterface fulfilling the Filter criteria, or an empty list for no hits.
     * @throws FilterNotSupportedException
     *             if the service cannot handle the filter selection (usually a result of an exception during Filter translation).
     * @throws java.lang.IllegalArgumentException
     *             if the Filter is not constructed properly.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
     public List search(FilterInterface filter) throws ServiceException, java.rmi.RemoteException {
        // Read twice on purpose: origRepository is restored in the finally block, so the caller's
        // filter is left exactly as passed even when the search throws.
        String repository = filter.getOMRRepository();
        String origRepository = filter.getOMRRepository();
        if (repository == null) {
            filter.setOMRRepository(_defaultRepository);
        }
        List results = null;
	try {
            results = _omiServer.search(filter);
        }
        finally {
            filter.setOMRRepository(origRepository);
        }
        return results;
    }
    

    /**
     * Updates the repository with the changes made to the metadata object. This works, but will not notify other listeners connected to this repository's objects
     * anymore.
     * 
     * @param reposId
     *            The MetaServer FQID of the object being updated.
     * @param input
     *            The entity to update in the repository.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public void updateEntity(Object reposId, Object input) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
	try {
            // The input must be a CMetadata, or a ClassCastException escapes. reposId is not used.
            // Only MdException is wrapped in a ServiceException.
            CMetadata cm = (CMetadata) input;
            cm.updateMetadataAll();
            return;
        }
        catch (MdException ex) {
            throw new ServiceException(ex, RB.getStringResource("OMIRepository.updateexcept.msg.txt"));
        }
    }

    /**
     * Deletes the entity from the repository.
     * 
     * @param input
     *            MetadataInterface to delete
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public void deleteEntity(MetadataInterface input) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
	_omiServer.deleteEntity(input);
    }

    /**
     * Deletes the entity from the repository.
     * 
     * @param metadata
     *            MetaServer metadata object to delete
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public void deleteEntity(CMetadata metadata) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
	_omiServer.deleteEntity(metadata);
    }

    /**
     * Deletes all of the entities in the List from the repository. All entities must come from the same repository.
     * 
     * @param metadataObjects
     *            List of MetadataInterface or MetaServer metadata objects to delete
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public void deleteEntities(List metadataObjects) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
	_omiServer.deleteEntities(metadataObjects);
    }


    /**
     * Adds a new object to the repository from the passed Metadata & commits the new object.
     * 
     * @param input
     *            The entity to add to the repository.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public void addEntity(MetadataInterface input) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
	// Adding is the same as updating the wrapped entity. updateMetadataAll on a new, uncommitted
	// object writes it to the server.
	updateEntity(input.getReposId(), input.getRepositoryEntity());
    }
    

    /**
     * Returns the URL of this repository instance.
     * 
     * @return The URL of this repository instance.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public String getUrl() throws java.rmi.RemoteException {
        try {
            pulseCheck();
        }
        catch (ServiceException svcEx) {
            throw new IllegalStateException(svcEx.getMessage());
        }
        return _url;
    }

    /**
     * Gets the domain of the repository.
     * 
     * @return The domain of the repository.
     * @throws IllegalStateException
     *             if the repository is not connected.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public String getDomain() throws java.rmi.RemoteException {
        try {
            pulseCheck();
            return _omiServer.getDomain();
        }
        catch (ServiceException svcEx) {
            throw new IllegalStateException(svcEx.getMessage());
        }
    }

    /**
     * The domain is not settable on this repository; this only checks that the repository is still open.
     * 
     * @param domain
     *            The new domain to set.
     * @throws IllegalStateException
     *             if the repository has been closed.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public void setDomain(String domain) throws java.rmi.RemoteException {
	try {
	    pulseCheck();
	}
	catch (ServiceException svcEx) {
	    throw new IllegalStateException(svcEx.getMessage());
	}
    }

    /**
     * Compares this object against the specified object. Returns true if the objects are the same. Two OMIServerRepository objects are the same if they
     * represent the same host:port combination, or the same IS repository from the same broker.
     * 
     * @param o
     *            The object to compare this URL against.
     * @return True if the objects are the same; false otherwise.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
     public boolean isEqual(Object o) throws java.rmi.RemoteException {
        // A closed repository is equal to nothing, itself included, because the pulseCheck failure
        // returns false before the identity test.
        String host = null;
        int portInt = 0;
        try {
            pulseCheck();
            host = _omiServer.getHost();
            portInt = _omiServer.getPort();
        }
        catch (ServiceException svcEx) {
            return false;
        }
        if (o == null)
	    return false;

        if (this == o)
	    return true;
	
	// RemoteExceptions from the other repository's getters count as not equal.
	try {
	    if (o instanceof OMIServerRepository) {
		OMIServerRepository l = (OMIServerRepository) o;
		try {
		    java.net.InetAddress myAddress = java.net.InetAddress.getByName(host);
		    java.net.InetAddress hisAddress = java.net.InetAddress.getByName(l.getHost());
		
		    // Two server repositories are equal when the resolved host addresses and the ports
		    // match. The repository base is not compared in this branch.
		    if (!myAddress.equals(hisAddress) || portInt != l.getPort()) {
			return false;
		    }
		    else {
			return true;
		    }
		}
		catch (java.net.UnknownHostException uhe) {
		    if (!host.equalsIgnoreCase(l.getHost()) || portInt != l.getPort()) {
			return false;
		    }
		    else {
			return true;
		    }
		}
	    }
	    else if (o instanceof RepositoryDef) {
		RepositoryDef r = (RepositoryDef) o;
		String protocol = r.getProtocol();
		if (protocol == null)
		    return false;
		
		// Only "omi" definitions can match. A null protocol is not equal.
		if (!protocol.equalsIgnoreCase("omi"))
		    return false;
		
		try {
		    java.net.InetAddress myAddress = java.net.InetAddress.getByName(host);
		    java.net.InetAddress hisAddress = java.net.InetAddress.getByName(r.getHost());
		    if (!myAddress.equals(hisAddress)) {
			return false;
		    }
	    }
		catch (java.net.UnknownHostException uhe) {
		    // If a host cannot be resolved, the names are compared case-insensitively, and the
		    // port is checked at the same point.
		    if (!host.equalsIgnoreCase(r.getHost()) || portInt != Integer.parseInt(r.getPort())) {
			return false;
		    }
		}
		
		// The definition's port must parse as an integer, or NumberFormatException escapes from
		// isEqual.
		if (portInt != Integer.valueOf(r.getPort()).intValue())
		    return false;
		
		// A repository without a default repository equals only definitions without a base.
		if (_defaultRepository == null) {
		    if (r.getBase() != null) {
			return false;
		    }
		    else {
			return true;
		    }
		}
		else {
		    String otherBase = r.getBase();
		    // The base may be given as the repository name, ignoring case, or as the short id
		    // after the 9-character prefix, which must match exactly. For example "Foundation" or
		    // "ABCDEFGH".
		    if (!_defaultName.equalsIgnoreCase(otherBase) && !_defaultId.equals(otherBase)) {
			return false;
		    }
		    else {
			return true;
		    }
		}
	    }
	    else
		return false;
	}
	catch (java.rmi.RemoteException ex) {
	    return false;
	}
    }

    /**
     * Gets the host URL of this repository.
     * 
     * @return The host URL of this repository (i.e. "localhost").
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public String getHost() throws java.rmi.RemoteException {
        try {
            pulseCheck();
            return _omiServer.getHost();
        }
        catch (ServiceException svcEx) {
            throw new IllegalStateException(svcEx.getMessage());
        }
    }

    /**
     * Gets the port at which this repository is connected.
     * 
     * @return The port at which this repository is connected.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public int getPort() throws java.rmi.RemoteException {
        try {
            pulseCheck();
            return _omiServer.getPort();
        }
        catch (ServiceException svcEx) {
            throw new IllegalStateException(svcEx.getMessage());
        }
    }

    /**
     * Gets the base of this repository.
     * 
     * @return The default repository id of this repository.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public String getBase() throws java.rmi.RemoteException {
        try {
	    pulseCheck();
        }
        catch (ServiceException svcEx) {
            throw new IllegalStateException(svcEx.getMessage());
        }
	return _defaultRepository;
    }

    /**
     * Gets the principal used when connecting to this repository.
     * 
     * @return The principal used when connecting to this repository
     * @throws IllegalStateException
     *             if the repository is not connected.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public String getPrincipal() throws java.rmi.RemoteException {
        try {
	    pulseCheck();
        }
        catch (ServiceException svcEx) {
            throw new IllegalStateException(svcEx.getMessage());
        }
	return _principal;
    }

    /**
     * Gets the repositories belonging to the repository.
     * 
     * @return A list of RepositoryMetadata representing the repositories belonging to the repository.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public List getRepositories() throws ServiceException, java.rmi.RemoteException {
    	// One RepositoryMetadata is built per repository the server reports, not just for this
    	// repository.
    	List results = new ArrayList(5); //NOI18N
    	List reposInfoList = _omiServer.getRepositoryInfo();
        java.util.Iterator it = reposInfoList.iterator();
    	while(it.hasNext()) {
            RepositoryInfo nextInfo = (RepositoryInfo) it.next();
    		RepositoryMetadata rm = new RepositoryMetadata(nextInfo.getName(), nextInfo.getFqid());
            results.add(rm);
    	}
    	return results;
    }

    /**
     * Usage is unsupported at this time. This method exists only for specialized subclass use. Always returns null here.
     * 
     * @param trackingId
     *            the tracking ID of the tracked object.
     * @return null
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
     public MetadataInterface getTrackedObject(int trackingId) throws java.rmi.RemoteException {
	return null;
    }

    /**
     * Granularly narrows a specific entity instance represented by RepositoryData.
     * 
     * @return The narrowed entity instance.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
     public Object narrow(RepositoryData entity) throws ServiceException, java.rmi.RemoteException {
	// Entities are returned unchanged. No narrowing is needed for this repository type.
	return entity;
    }


    /**
     * Adding root folders is not supported by this repository.
     * 
     * @param folder
     *            The root folder to add.
     * @throws com.ralnoro.services.ServiceException
     *             always.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public void addRootFolder(FolderInterface folder) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
        throw new com.ralnoro.services.ServiceException(RB.getStringResource("OMIServerRepository.noroots.ex.txt")); //NOI18N
    }

    /**
     * Removing root folders is not supported by this repository.
     * 
     * @param folderName
     *            The root folder name to remove.
     * @return Never returns normally.
     * @throws com.ralnoro.services.ServiceException
     *             always.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public FolderInterface removeRootFolder(String folderName) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
        throw new com.ralnoro.services.ServiceException(RB.getStringResource("OMIServerRepository.noroots.ex.txt")); //NOI18N
    }

    /**
     * Making root folders is not supported by this repository.
     * 
     * @param name
     *            The root folder name.
     * @return Never returns normally.
     * @throws com.ralnoro.services.ServiceException
     *             always.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public FolderInterface makeRootFolder(String name) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
        throw new com.ralnoro.services.ServiceException(RB.getStringResource("OMIServerRepository.noroots.ex.txt")); //NOI18N
    }


    /**
     * Gets the root folder stored in this repository, or in this server, if this repository is an authenticating proxy or other server-bound repository.
     * 
     * @param name
     *            The name of the root folder.
     * @return The root folder assigned to this repository, or null if a root folder by that name could not be found.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public FolderInterface getRootFolder(String name) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
	// FOUNDATION repositories look up root folders as subfolders of the server root, with
	// BIP_ROOTNAME as the default. Other types search their own root folders, with the repository
	// name as the default.
	if ("FOUNDATION".equals(_myType)) { //NOI18N
	    if (name == null)
		name = BIP_ROOTNAME;
            FolderInterface root = _omiServer.getRootFolder();
	    // getSubfolder is called on the server root without a null check, so a server with no root
	    // folder throws NullPointerException here.
	    return root.getSubfolder(name);
	}
	else {
	    if (name == null)
		name = _defaultName;
	    List rootList = getRootFolders();
            java.util.Iterator it = rootList.iterator();
	    while(it.hasNext()) {
		FolderInterface fi = (FolderInterface) it.next();
		// Names are matched ignoring case, and the first match wins.
		if ((name.equalsIgnoreCase(fi.getName()))) { 
		    return fi;
		}
	    }
	}
    return null;
    
    }

    /**
     * Unsupported; always throws.
     * 
     * @param name
     *            The name of the root folder.
     * @param repository
     *            The repository that contains the root folder.
     * @return Never returns normally.
     * @throws com.ralnoro.services.ServiceException
     *             always.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public FolderInterface getRootFolder(String name, String repository) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
        throw new com.ralnoro.services.ServiceException(RB.getStringResource("OMIServerRepository.noroots.ex.txt")); //NOI18N
    }
    
    /**
     * Gets the root folders stored in this repository.
     * 
     * @return A List of root folders assigned to this repository.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public List getRootFolders() throws ServiceException, java.rmi.RemoteException {
        pulseCheck();
        FolderInterface fi = _omiServer.getRootFolder();
        List subtrees = fi.getSubfolders();
        List rootList = new ArrayList();
        java.util.Iterator it = subtrees.iterator();
        while (it.hasNext()) {
            FolderInterface nextFolder = (FolderInterface) it.next();
            // Keeps only the server root subfolders that belong to this repository, as decided by
            // that repository's equals method.
            if(nextFolder.getRepository().equals(this))
                rootList.add(nextFolder);
        }
        return rootList;
    }


    /**
     * Unsupported; always throws.
     * 
     * @param repository
     *            The repository to use
     * @return Never returns normally.
     * @throws com.ralnoro.services.ServiceException
     *             always.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public List getRootFolders(String repository) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
        throw new com.ralnoro.services.ServiceException(RB.getStringResource("OMIServerRepository.noroots.ex.txt")); //NOI18N
    }
    

    /**
     * Gets an object from the repository given a PathUrl
     * 
     * @param url
     *            The PathUrl to use.
     * @return The object to search for, or null for a non-existent path.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public MetadataInterface getObjectByPath(PathUrl url) throws ServiceException, java.rmi.RemoteException {
        pulseCheck();
        if (url == null) {
            return null;
        }
        String itemType = url.getType();
        String rootFolderName = url.getRootTree();
        FolderInterface folder = getRootFolder(rootFolderName);
        if (folder == null) {
            return null;
        }
        // && binds tighter than ||. The server root is returned only for a URL with a blank root
        // tree, no path, the name "/" and the type "Folder". Any other URL walks down from the
        // named root folder.
        if (url.getRootTree() != null && url.getRootTree().trim().length() != 0 || url.getPath() != null || !"/".equals(url.getName()) || !"Folder".equals(url.getType()))
        {
            String path = url.getPath();
            _omiServer.debug("com.ralnoro.services.information.OMIRepository." + _subNum, RB.getResources(), "OMIRepository.getbypath.msg.fmt.txt", path, url.getName(), url.getType()); //NOI18N
            if (path != null) {
                // iterate each slash-delimited path token, comparing name to each subfolder along the way, dig deeper each time we get a match
                java.util.StringTokenizer st = new java.util.StringTokenizer(path, "/", false);
                while (st.hasMoreTokens()) {
                    String name = st.nextToken();
                    List subfolders = folder.getSubfolders();
                    boolean gotFolder = false;
                    java.util.Iterator it = subfolders.iterator();
                    while(it.hasNext()) {
                        MetadataInterface mi = (MetadataInterface) it.next();
                        if ((mi instanceof FolderInterface) && (mi.getName().equalsIgnoreCase(name))) {
                            folder = (FolderInterface) mi;
                            gotFolder = true;
                            break;
                        }
                    }
                    if (!gotFolder) {
                        _omiServer.debug("com.ralnoro.services.information.OMIRepository." + _subNum, RB.getResources(), "OMIRepository.nofolder.msg.fmt", name, path, null); //NOI18N
                        return null;
                    }
                }
            }
            // see if leaf is the leaf that we want by matching the name
            String itemName = url.getName();
            if (itemName != null) {
                // A folder leaf is looked up among the subfolders. Any other type goes through
                // getItemByType on the last folder reached.
                if (itemType != null && itemType.equalsIgnoreCase("Folder")) //NOI18N
                {
                    List subfolders = folder.getSubfolders();
                    java.util.Iterator it = subfolders.iterator();
                    while(it.hasNext()) {
                        MetadataInterface mi = (MetadataInterface) it.next();
                        if ((mi instanceof FolderInterface) && (mi.getName().equalsIgnoreCase(itemName))) {
                            folder = (FolderInterface) mi;
                            return folder;
                        }
                    }
                    _omiServer.debug("com.ralnoro.services.information.OMIRepository." + _subNum, RB.getResources(), "OMIRepository.nofolder.msg.fmt", itemName, path, null); //NOI18N
                    return null;
                }
                else {
                    return folder.getItemByType(itemName, itemType);
                }
            }
            // A URL with no item name resolves to the last folder on the path.
            return folder;
        }
        else {
	    return _omiServer.getRootFolder();
        }
    }

    /**
     * Gets an object from the repository given a PathUrl
     * 
     * @param rootFolderName
     *            The name of the root folder to use.
     * @param path
     *            The PathUrl within the RootFolder. i.e. "Stored Processes/Engineering/10<sup>th</sup> Floor/MyStoredProcess"
     * @param type
     *            The Type of the object to get.
     * @return The object to search for, or null for a non-existent path.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
     public MetadataInterface getObjectByPath(String rootFolderName, String path, Class type) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
        // A null root folder defaults to BIP_ROOTNAME, which matches only in a FOUNDATION
        // repository or in a repository that has a root folder by that name.
        if(rootFolderName == null)
            rootFolderName = BIP_ROOTNAME;
        if(path == null)
            return null;
        String pathName = null;
        // The last segment becomes the item name, and the rest becomes the folder path. "A/B/C"
        // gives path "A/B" and name "C". "C" alone gives a null path and the name "C".
        int index = path.lastIndexOf("/"); //NOI18N
        if (index < 0) {
            pathName = path;
            path = null;
        }
        else {
            pathName = path.substring(index + 1);
            path = path.substring(0, index);
        }
        String className = type.getName();
        // Only the simple class name is used as the type, so com.example.Folder gives "Folder".
        index = className.lastIndexOf("."); //NOI18N
        className = className.substring(index + 1);
        PathUrl pathurl = new PathUrl(_defaultRepository, rootFolderName, path, pathName, className);
        return getObjectByPath(pathurl);
    }

    /**
     * Gets an object from the repository given a PathUrl
     * 
     * @param rootFolderName
     *            The name of the root folder to use.
     * @param path
     *            The PathUrl within the RootFolder. i.e. "Stored Processes/Engineering/10<sup>th</sup> Floor/MyStoredProcess"
     * @param type
     *            The Type of the object to get.
     * @return The object to search for, or null for a non-existent path.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
     public MetadataInterface getObjectByPath(String rootFolderName, String path, String type) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
	return getObjectByPathString(rootFolderName, path, type);
    }

    /**
     * Gets an object from the repository given a path and a type name.
     * 
     * @param rootFolderName
     *            The name of the root folder to use.
     * @param path
     *            The PathUrl within the RootFolder. i.e. "Stored Processes/Engineering/10<sup>th</sup> Floor/MyStoredProcess"
     * @param type
     *            The Type of the object to get.
     * @return The object to search for, or null for a non-existent path.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public MetadataInterface getObjectByPathString(String rootFolderName, String path, String type) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
        if(rootFolderName == null)
            rootFolderName = BIP_ROOTNAME;
       if(path == null)
            return null;
        String pathName = null;
        // Same split as the Class variant. "Reports/Q1" gives path "Reports" and name "Q1". A
        // trailing slash gives an empty item name.
        int index = path.lastIndexOf("/"); //NOI18N
        if (index < 0) {
            pathName = path;
            path = null;
        }
        else {
            pathName = path.substring(index + 1);
            path = path.substring(0, index);
        }
        PathUrl pathurl = new PathUrl(_defaultRepository, rootFolderName, path, pathName, type);
        return getObjectByPath(pathurl);
    }


    /**
     * Searches from the top of the named root tree to get objects matching the Filter.
     * 
     * @param rootFolderName
     *            The name of the root folder to search from, or null for the default tree.
     * @param filter
     *            The Filter to use, or null for whole repository.
     * @return A FilteredFolderInterface containing the hits from the search.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public FilteredFolderInterface searchTree(String rootFolderName, FilterInterface filter) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
        if(rootFolderName == null)
            rootFolderName = BIP_ROOTNAME;

	// The root folder lookup already falls back to BIP_ROOTNAME above, so a null result means no
	// such root exists in this repository.
	FolderInterface folder = getRootFolder(rootFolderName);
        if(folder == null) {
            return null;
	}

        return searchTreeFromBaseWithScope(folder, filter, -1);
    }

    /**
     * Searches from the top of the given BaseFolderInterface to get objects matching the Filter.
     * 
     * @param baseFolder
     *            The base for searching. Search is recursive through the tree.
     * @param filter
     *            The Filter to use, or null for whole repository.
     * @return A FilteredFolderInterface containing the hits from the search.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public FilteredFolderInterface searchTree(FolderInterface baseFolder, FilterInterface filter) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();        
	return searchTreeFromBaseWithScope(baseFolder, filter, -1);
    }


    /**
     * Searches from the top of the given BaseFolderInterface to get objects matching the Filter.
     * 
     * @param baseFolder
     *            The base for searching. Search is recursive through the tree.
     * @param filter
     *            The Filter to use, or null for whole repository.
     * @return A FilteredFolderInterface containing the hits from the search.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public FilteredFolderInterface searchTreeFromBase(FolderInterface baseFolder, FilterInterface filter) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
	// The two-argument searchTree passes baseFolder straight through. Here a null base returns
	// null instead.
	if(baseFolder == null)
		return null;
	
	return searchTreeFromBaseWithScope(baseFolder, filter, -1);
    }

    /**
     * Searches within the scope of folders to get objects matching the Filter. The scope determines how far, (the number of folder sublevels) beyond the base
     * folder to search. Scope = 0, searches the base folder and no subfolders. For scope = 1, searches the base and its immediate subfolders.
     * 
     * @param baseFolder
     *            The base for searching. Search is recursive through the tree.
     * @param filter
     *            The Filter to use, or null for whole repository.
     * @param levels
     *            The number of sublevels to search, or -1 for all.
     * @return A FilteredFolderInterface containing the hits from the search.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public FilteredFolderInterface searchTreeFromBaseWithScope(FolderInterface baseFolder, FilterInterface filter, int levels) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
	if(baseFolder == null)
		return null;
	
        PartialFolderResultsException pfre = null;

        List treeList = new ArrayList(8);
        java.util.Map map = new java.util.HashMap(8);

        FilteredFolderInterface ffi = new FilteredFolder(null, baseFolder);
        ffi.setRepository(this);
        // A root folder is not itself added to the id list or the map, so items directly under a
        // root are never attached by the parent lookup below. Only items in subfolders are found.
        if (!(baseFolder instanceof RootFolderInterface)) {
            map.put(baseFolder.getReposId(), ffi);
            treeList.add(baseFolder.getReposId());
        }

        buildChildStructure(ffi, levels, treeList, map);

        // The collected folder ids become the tree scope passed to TreeSearchFilter, in
        // depth-first order.
        String[] treeArray = new String[treeList.size()];
        int treeListSize = treeList.size();
        for (int i = 0; i < treeListSize; i++)
            treeArray[i] = (String) treeList.get(i);
        // keep the caller's OMRTemplate on the tree filter
        if (filter == null)
            filter = new Filter();
        String origTemplate = filter.getOMRTemplate();
        // The select string is checked before TreeSearchFilter is built. A filter that cannot be
        // expressed is rejected with FilterNotSupportedException, and no search is run.
        String xmlselectString = filter.getXMLSelectString();
        if ("UNSUPPORTED".equals(xmlselectString)) { //NOI18N
            throw new FilterNotSupportedException(com.ralnoro.text.Message.format(RB.getResources(), "Repository.badFilter.ex.fmt.txt", filter.toString()));
        }
        TreeSearchFilter myFilter = new TreeSearchFilter(filter, treeArray);
        // The caller's OMR template is copied onto the wrapping filter, so results carry the same
        // template the caller asked for.
        myFilter.setOMRTemplate(origTemplate);
        List searchCandidates = null;        
        try {
            searchCandidates = search(myFilter);
        }
        catch (PartialListResultsException plre) {
            if (pfre == null) {
                pfre = new PartialFolderResultsException(ffi, RB.getStringResource("OMIRepository.geterror.ex.txt")); //NOI18N
            }
            java.lang.Throwable exceptions[] = plre.getExceptions();
            for (int i = 0; i < exceptions.length; i++) {
                pfre.addException(exceptions[i]);
            }
            searchCandidates = plre.getResults();            
        }
	// Empty results give null, not an empty filtered folder, unless partial errors occurred, in
	// which case those errors are thrown.
	if (searchCandidates == null || searchCandidates.size() == 0) {
	    // short circuit if search returned empty
            if (pfre != null) {
                throw pfre;
	    }
	    else {
	        return null;
	    }
        }
    
	java.util.Iterator it = searchCandidates.iterator();
	while(it.hasNext()) {
	    MetadataInterface mi = (MetadataInterface) it.next();
	    List plist = mi.getParents();
	    java.util.Iterator pit = plist.iterator();
	    while(pit.hasNext()) {
		FolderInterface parent = (FolderInterface) pit.next();
		String fqid = parent.getReposId();
		// Each hit is attached to every parent folder inside the searched scope. Parents outside
		// the scope have no map entry and are skipped.
		FilteredFolderInterface filteredParent = (FilteredFolderInterface) map.get(fqid);
		if (filteredParent != null) {
		    filteredParent.addLocalItem(mi);
		    FilteredFolderInterface grandParent = (FilteredFolderInterface) filteredParent.getParent();
		    // Walking up to the top links each ancestor to its child, so the returned tree holds
		    // only branches that lead to hits. Repeated hits re-add the same links, so
		    // addSubfolder is expected to tolerate duplicates.
		    while (grandParent != null) {
			grandParent.addSubfolder(filteredParent);
			filteredParent = grandParent;
			grandParent = (FilteredFolderInterface) filteredParent.getParent();
		    }
		}
	    }
	}
        // When some results failed, the built tree travels inside the exception instead of being
        // returned.
        if (pfre != null) {
            throw pfre;
	}
	else {
	    return ffi;
	}
    }
    
    
    private void buildChildStructure(FilteredFolderInterface ffi, int levels, List treeList, java.util.Map map) throws com.ralnoro.services.ServiceException {
	// levels counts down per depth. 0 stops, and -1 never reaches 0. With levels 2 the base gets
	// its children and grandchildren.
	if(levels == 0)
            return;
	try {
	    FolderInterface folder = ffi.getFolder();
	    List subfolders = folder.getSubfolders();
	    java.util.Iterator it = subfolders.iterator();
	    while(it.hasNext()) {
		MetadataInterface o = (MetadataInterface) it.next();
		try {
		    // Non-folder subfolder entries fail the cast. They are logged as warnings and skipped
		    // without stopping the walk.
		    FolderInterface subfolder = (FolderInterface) o;
		    FilteredFolderInterface sfi = new FilteredFolder(ffi, subfolder);
		    sfi.setRepository(this);
		    map.put(subfolder.getReposId(), sfi);
		    treeList.add(subfolder.getReposId());
		    if (levels > 0 || levels == -1) {
			// -1 is passed down unchanged, so the recursion is unlimited. A level less than -1
			// would also never reach 0.
			buildChildStructure(sfi, (levels == -1 ? -1 : levels - 1), treeList, map);
		    }
		}
		catch(ClassCastException ccex) {
		    _omiServer.warn("com.ralnoro.services.information.OMIServerRepository", RB.getResources(), "OMIRepository.notfolder.ex.fmt.txt", o.getName(), o.getClass().getName()); //NOI18N
                }
	    }
        }
        catch (java.rmi.RemoteException rex) {
            throw new com.ralnoro.services.ServiceException(rex, rex.getMessage());
	}
    }

    /**
     * Add a listener to the repository.
     * 
     * @param listener
     *            The RepositoryListenerInterface
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public void addListener(RepositoryListenerInterface listener) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
        if (_listeners != null) {
            synchronized (_listeners) {
                _listeners.add(listener);
            }
        }
    }

    /**
     * Removes a listener from the repository.
     * 
     * @param listener
     *            The RepositoryListenerInterface
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public void removeListener(RepositoryListenerInterface listener) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
        if (_listeners != null) {
            synchronized (_listeners) {
                _listeners.remove(listener);
            }
        }
    }


    private void notifyListeners(int event) throws java.rmi.RemoteException {
        RepositoryEvent repEvent = new RepositoryEvent(this, event);
        List list = null;
        synchronized (_listeners) {
            // Listeners are copied under the lock and called outside it, so a callback may add or
            // remove listeners without deadlock. Errors from a listener are swallowed, and the
            // remaining listeners are still called.
            list = new ArrayList(_listeners);
        }
        java.util.Iterator it = list.iterator();
        while (it.hasNext()) {
            RepositoryListenerInterface next = (RepositoryListenerInterface) it.next();
            try {
                next.repositoryCallback(repEvent);
            }
            catch (Throwable t) {
            }
        }
    }
    
    public void metadataChange(MetadataChangeEvent event) throws java.rmi.RemoteException {
        try {
	    pulseCheck();
        }
        catch (ServiceException svcEx) {
            throw new IllegalStateException(svcEx.getMessage());
        }
        // Change events are only logged when refreshing fails. The event's repository id is used
        // in that warning.
        String id = event.getRepositoryId();
        MetadataInterface mi = null;
        if (mi != null) {
            try {
                refreshEntity(mi);
            }
            catch (ServiceException svcex) {
                _omiServer.warn("com.ralnoro.services.information.OMIRepository." + _subNum, RB.getResources(), "OMIRepository.refrshfail.ex.fmt.txt", id, svcex); //NOI18N
            }
        }
    }

    /**
     * Refresh an entity with the current metadata
     * 
     * @param mi
     *            the MetadataInterface to refresh.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public void refreshEntity(MetadataInterface mi) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
	if (mi == null)
	    return;
	_omiServer.refreshEntity(mi);
    }

   public void MdObjectModified(MdEvent e) throws java.rmi.RemoteException {
	// The event source must be a CMetadata, or a ClassCastException escapes.
	CMetadata cm = (CMetadata) e.getSource();
	MetadataInterface mi = null;
        if (mi != null) {
	    InformationServiceInterface is = getInformationService();
	    MetadataChangeEvent event = new MetadataChangeEvent(_url, cm.getFQID());
	    is.metadataChange(event);
        }
        else {
            try {
                mi = factoryProcess(cm);
            }
            catch (ServiceException svcex) {
            }
	}
    }
    
    public synchronized int trackEntity(MetadataInterface entity) throws java.rmi.RemoteException {
	// Tracking is not supported. -1 is returned for every entity.
	return -1;
    }

    /**
     * Gets the default repository name.
     * 
     * @return The repository name.
     * @throws IllegalStateException
     *             if the repository is not connected.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public String getDefaultRepositoryName() throws java.rmi.RemoteException {
        try {
            pulseCheck();
        }
        catch (ServiceException svcEx) {
            throw new IllegalStateException(svcEx.getMessage());
        }
        return _defaultName;
    }

    /**
     * Gets the default repository id.
     * 
     * @return The repository id.
     * @throws IllegalStateException
     *             if the repository is not connected.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public String getDefaultRepositoryId() throws java.rmi.RemoteException {
        try {
	    pulseCheck();
        }
        catch (ServiceException svcEx) {
            throw new IllegalStateException(svcEx.getMessage());
        }
	return _defaultRepository;
    }
    

    /**
     * Returns a child instance of the OMIServerRepositoryName. The child instance is opened, but is uncommitted and unbound.
     * 
     * @return A child of the OMIServerRepositoryName.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public synchronized ChildRepositoryInterface newChild() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	pulseCheck();
        ChildServerInterface csi = _omiServer.newChild();
	// The child server returns its repository under this repository's name, and the child inherits
	// the current user context.
	ChildRepositoryInterface ri = (ChildRepositoryInterface) csi.getRepository(_defaultName);
	ri.setUserContext(getUserContext());
	return ri;
    }

    /* INTERNAL ONLY */
     protected void flush() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	_omiServer.flush();
    }
    
    protected String getSubNum() throws java.rmi.RemoteException {
        return _subNum;
    }

    /**
     * Constructs a key for global storage of metadata objects.
     * 
     * @param reposObject
     *            The repository entity object.
     * @return The Object ID for the given repository entity.
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public String getReposKey(com.ralnoro.metadata.remote.Root reposObject) throws ServiceException, java.rmi.RemoteException {
        // The key has the form "<FQID>/<type>", for example "A0000001.ABCDEFGH/Folder".
        return new StringBuffer().append(reposObject.getFQID()).append('/').append(reposObject.getCMetadataType()).toString(); //NOI18N
    }

    /**
     * {@inheritDoc}
     */
    public com.ralnoro.metadata.remote.Root createMetadata(String name, String type) throws java.rmi.RemoteException, ServiceException {
	pulseCheck();
        return _omiServer.createMetadata(_defaultId, name, type);
    }

    /**
     * {@inheritDoc}
     */
    public List browseSearch(com.ralnoro.services.information.FilterInterface filter) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	pulseCheck();
	List result = null;
        String origRepos = filter.getOMRRepository();
	if (filter.getOMRRepository() == null)
            filter.setOMRRepository(_defaultRepository);
        try {
            result = _omiServer.browseSearch(filter);
        }
        finally {
            filter.setOMRRepository(origRepos);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public BrowseMetadataInterface browseFetch(String entityKey, com.ralnoro.services.information.FilterInterface filter) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	// A null key returns null even on a closed repository, because the check comes before
	// pulseCheck.
	if (entityKey == null)
	    return null;
	pulseCheck();
	return _omiServer.browseFetch(entityKey, filter);
    }

    /**
     * {@inheritDoc}
     */
    public List browseFolder(String folderISEntityKey, FilterInterface filter) throws ServiceException, java.rmi.RemoteException {
	// There is no pulseCheck and no null check on the key here, unlike browseFolderRecursive.
	List result = null;
	BrowseMetadataInterface folder = _omiServer.browseFolder(folderISEntityKey, filter);
	if (folder != null)
	{
            List memberList = folder.getMembers();
            List subtreeList = folder.getSubfolders();
	    // Members come first and then subfolders. An empty result shares the immutable
	    // Collections.EMPTY_LIST, so callers must not add to it.
	    if (memberList.size() + subtreeList.size() > 0) {
		result = new ArrayList(memberList.size() + subtreeList.size());
                java.util.Iterator it = memberList.iterator();
		while(it.hasNext()) {
                    result.add(it.next());
		}
                it = subtreeList.iterator();
		while(it.hasNext()) {
                    result.add(it.next());
		}
	    }
	    else {
		result = Collections.EMPTY_LIST;
	    }
	}
	else {
	    result = Collections.EMPTY_LIST;
	}
	return result;
    }

    /**
     * {@inheritDoc}
     */
    public List browseFolderRecursive(String folderISEntityKey, FilterInterface filter) throws ServiceException, java.rmi.RemoteException {
	if (folderISEntityKey == null)
	    throw new IllegalArgumentException();
	pulseCheck();
	List result = null;
	BrowseMetadataInterface folder = _omiServer.browseFolderRecursive(folderISEntityKey, filter);
	if (folder != null)
	{
            List memberList = folder.getMembers();
            List subtreeList = folder.getSubfolders();
            // With a filter, subfolders are left out and only the filtered members are returned.
            // Without a filter, both are returned.
            int subtreeSize = (filter != null ? 0 : subtreeList.size());
	    if (memberList.size() + subtreeSize > 0) {
		result = new ArrayList(memberList.size() + subtreeSize);
                java.util.Iterator it = memberList.iterator();
		while(it.hasNext()) {
                    result.add(it.next());
		}
		if (subtreeSize > 0) {
                    it = subtreeList.iterator();
		    while(it.hasNext()) {
                        result.add(it.next());
		    }
		}
	    }
	    else {
		result = Collections.EMPTY_LIST;
	    }
	}
	else {
	    result = Collections.EMPTY_LIST;
	}
	return result;
    }

    /**
     * Retrieves the first object found along the given PathUrl.
     * 
     * @param pathurl
     *            root tree and path
     * @param filter
     *            Optional filter whose flags and template are applied to the path search
     * @return the first object found along the given path, or null
     * @throws com.ralnoro.services.ServiceException
     *             if a Service error occurs.
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public BrowseMetadataInterface browseObjectByPath(PathUrl pathurl, FilterInterface filter) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
	PathFilter pf = null;
	try {
	    // The PathFilter constructor that uses the server may reject the URL with
	    // IllegalArgumentException. The server-independent constructor is then used instead.
	    pf = new PathFilter(pathurl, _omiServer);
	}
	catch (IllegalArgumentException ex) {
	    pf = new PathFilter(pathurl);
	}
	if (filter != null) {
	    pf.setOMRFlags(filter.getOMRFlags());
	    pf.setOMRTemplate(filter.getOMRTemplate());
	}
	// The default repository is always forced, overriding any repository on the passed filter.
	// Only flags and template are taken from it.
	pf.setOMRRepository(_defaultRepository);
	List browseStuff = _omiServer.browseSearch(pf);
	if (browseStuff != null && browseStuff.size() > 0) {
            // Only the first hit is returned, even when the path matches several objects.
            BrowseMetadataInterface bmi = (BrowseMetadataInterface) browseStuff.get(0);
            return bmi;
	}
	return null;
    }

    /**
     * Run the InformationService Timer script(s). This allows any repository-specific information to be sent to the IS
     * 
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */

    public void runInformationServiceTimer() throws java.rmi.RemoteException {
    }

    /**
     * Gets the cached credentials for the subject.
     * 
     * @param subject
     *            the subject in question
     * @return the credential
     * @throws com.ralnoro.services.ServiceException
     *             for all errors
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public String getCredentials(String subject) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	pulseCheck();
        return _omiServer.getCredentials(subject);
    }

    /**
     * Free credentials associated with the passed credential
     * 
     * @param credential
     *            the credential
     * @throws com.ralnoro.services.ServiceException
     *             for all errors
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public void freeCredentials(String credential) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	pulseCheck();
	_omiServer.freeCredentials(credential);
    }

    
    /**
     * Determine if the passed metadata authorization credential is authorized to perform Permission Perm on resource Resource.
     * 
     * @param credential
     *            Authorization credential
     * @param resource
     *            the resource in question
     * @param permission
     *            the permission
     * @return true if the passed Credential is allowed to execute the passed permission on the passed Resource.
     * @throws com.ralnoro.services.ServiceException
     *             for any failure for any reason
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public boolean isAuthorized(String credential, String resource, String permission) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	pulseCheck();
	return _omiServer.isAuthorized(credential, resource, permission);
    }

    /**
     * For giver resource permissions, return list of identity/permission/enable flag triplets for a resource. If Flags is NOT OMR_RECURSE_SUBTREE, info for only
     * the immediate resource is returned. For Folders, Flags MUST contain OMR_RECURSE_SUBTREE.
     * 
     * @param resource
     *            THe resource (internal OMR format)
     * @param identities
     *            Identities (all if null)
     * @param permissions
     *            List of permissions (all if null)
     * @param flags
     *            subtree search rules
     * @return list of Authorizations
     * @throws com.ralnoro.services.ServiceException
     *             for any failure for any reason
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */

    public List getAuthorizationsOnObj(String resource, List identities, List permissions, int flags) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	// A null resource returns null here, while getIdentitiesOnObj and getACTsOnObj return an empty
	// list.
	if (resource == null)
	    return null;
	
	return _omiServer.getAuthorizationsOnObj(resource, identities, permissions, flags);	    
    }
    

    /**
     * For given resource set permission/enable flag pairs for an array of identities.
     * 
     * @param resource
     *            resource to process (internal OMR format)
     * @param authorizations
     *            list of (identity, permission, className) triplets (null: doesn't break deny inheritance)
     * @param flags
     *            set if resource is folder
     * @throws com.ralnoro.services.ServiceException
     *             for any failure for any reason
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */

    public void setAuthorizationsOnObj(String resource, List authorizations, int flags) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	// A null or empty authorization list is a no-op, so this method cannot clear every entry.
	if (authorizations == null || authorizations.size() == 0)
	    return;

	_omiServer.setAuthorizationsOnObj(resource, authorizations, flags);
    }

    /**
     * For a given resource, return list of identity/enable pairs for a resource. Enable is not used at this time. Flags is a union of bit-flags, allowed values:
     * 
     * OMR_RECURSE_SUBTREE: recursively enumerate subtree identity/perm/enable values (contains is valid only on folders)
     * 
     * @param resource
     *            the resource
     * @param flags
     *            a union of bit-flags
     * @return list of Identity/RWInt pairs
     * @throws com.ralnoro.services.ServiceException
     *             for any failure for any reason
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public List getIdentitiesOnObj(String resource, int flags) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	if (resource == null)
	    return (List) Collections.EMPTY_LIST;
	return _omiServer.getIdentitiesOnObj(resource, flags);
    }

    /**
     * Return list of ACTs applied to resource
     * 
     * @param resource
     *            the resource to process (oms format)
     * @return list Strings
     * @throws com.ralnoro.services.ServiceException
     *             for any failure for any reason
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */
    public List getACTsOnObj(String resource) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	if (resource == null)
	    return (List) Collections.EMPTY_LIST;
	return _omiServer.getACTsOnObj(resource);
    }

    /**
     * Apply passed ACT to passed resource
     * 
     * @param resource
     *            the resource to process (oms format)
     * @param act
     *            the access control template
     * @throws com.ralnoro.services.ServiceException
     *             for any failure for any reason
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */

    public void appyACTToObj(String resource, String act) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	if (resource == null)
	    return;
	if (act == null)
	    return;
	_omiServer.applyACTToObj(resource, act);
    }

    /**
     * Remove passed ACT to passed resource
     * 
     * @param resource
     *            the resource to process (oms format)
     * @param act
     *            the access control template
     * @throws com.ralnoro.services.ServiceException
     *             for any failure for any reason
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */

    public void removeACTFromObj(String resource, String act) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	if (resource == null)
	    return;
	if (act == null)
	    return;

	_omiServer.removeACTFromObj(resource, act);
    }

    
    /**
     * Return list of Security Templates in repository
     * 
     * @param flags
     *            OMR complex search flags
     * @return list of Strings (null if none, errors thrown)
     * @throws com.ralnoro.services.ServiceException
     *             for any failure for any reason
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */

    public List getAccessControlTemplateList(int flags) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	return _omiServer.getAccessControlTemplateList(this, flags);
    }

    /**
     * Add the Security Template to the repository
     * 
     * @param act
     *            ACTEntry class
     * @throws com.ralnoro.services.ServiceException
     *             for any failure for any reason
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */

    public void createAccessControTemplate(ACTEntry act) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	// A template without a name is ignored without any error.
	if (act == null) {
	    return;
	}
	if (act.getName() == null) {
	    return;
	}
	_omiServer.createAccessControTemplate(this, act);
    }

    /**
     * Destroy the Security Template from the repository
     * 
     * @param act
     *            Security Template name
     * @throws com.ralnoro.services.ServiceException
     *             for any failure for any reason
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */

    public void destroyAccessControlTemplate(String act) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	if (act == null) {
	    return;
	}

	_omiServer.destroyAccessControlTemplate(act);
    }
    
    /**
     * For Security Template set the permission/flag pairs
     * 
     * @param act
     *            ACTEntry class
     * @throws com.ralnoro.services.ServiceException
     *             for any failure for any reason
     * @throws java.rmi.RemoteException
     *             if a RMI exception occurs.
     */

    public void setAccessControlTemplateAttribs(ACTEntry act) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	if (act == null)
	    return;
	if (act.getName() == null) {
	    return;
	}
	_omiServer.setAccessControlTemplateAttribs(this, act);
    }

    
    /**
     * For Security Template get the permission/flag pairs. It is an exception to call with an unknown Template
     * 
     * @param act
     *            the name of the Template
     * @return ACT entry
     * @throws com.ralnoro.services.ServiceException for any failure for any reason 
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    
    public ACTEntry getAccessControlTemplateAttribs(String act) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	if (act == null)
	    return null;
	return _omiServer.getAccessControlTemplateAttribs(act);
    }


    /**
     * String entitlement lookup.  If User Condition is NOT supported, then this method returns the string, not authorized.
     *       <BR>This method makes no attempt to validate either the Agent or the resource. 
     * @param credential the agents internal credential as returned by authenticate()
     * @param resource The resource in the following format "OMSOBJ:BIP/ABCDEFGH"
     * @param permission the permission to check
     * @return The string entitlement, exception if the agent is not authorized that includes why
     * @throws ServiceException for any failure for any reason
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    

    public AuthResult isAuthorizedWithConditions(String credential, String resource, String permission) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	// A null resource or permission returns null, not a denied result.
	if (resource == null)
	    return null;
	if (permission == null) 
	    return null;

	return _omiServer.isAuthorizedWithConditions(credential, resource,permission); 
    }

    /**
     * For any possible identity allowed Permission on resource, returns full Login string of identity 
     * @param authType The name fo the Authentication provider, null for the default
     * @param credHandle The authorization credential
     * @param resource resource in the following format "BIP/ABCDEFGH"
     * @param permission the permission to check
     * @return list of String[2] -- identity + metadata object  that determines this instance
     * @throws ServiceException for any failure for any reason
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */

    public String[][] getAuthorizations(String authType, String credHandle, String resource, String permission) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	return _omiServer.getAuthorizations( authType, credHandle, resource, permission);
    }

    
    /**
     * For given metadata object return the create date.  This is needed to disambigute objects of the same name of the same type
     * 
     * @param mi the metadata object
     * @return the date the metadata object was created
     * @throws ServiceException for any failure for any reason
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */

    public Date getCreateDate(MetadataInterface mi) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	pulseCheck();
 	return _omiServer.getCreateDate(mi);
    }
    
    /**
     * For given metadata object return the modified date. This is needed to disambigute objects of the same name of the same type
     * 
     * @param mi the metadata object
     * @return the date the metadata object was modified
     * @throws ServiceException for any failure for any reason
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */

    public Date getModifiedDate(MetadataInterface mi) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	pulseCheck();
        return _omiServer.getModifiedDate(mi);
    }

    /**
     * Gets the repository type.
     * @return the type of this repository, or null if unknown
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public String getRepositoryType() throws java.rmi.RemoteException {
	try {
	    pulseCheck();
	}
	catch (ServiceException svcEx) {
	    throw new IllegalStateException(svcEx.getMessage());
	}
	return _myType;
    }
    
    /**
     * returns indicator if this the provided repository you are completing object with is a child of the current one.
     * @param repositoryID. Any reposid fully qualified, null tolerated
     * @return boolean indicating the containment
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public boolean isChild(String repositoryID) throws java.rmi.RemoteException {
	try {
	    pulseCheck();
	}
	catch (ServiceException svcEx) {
	    throw new IllegalStateException(svcEx.getMessage());
	}
	return children.contains(repositoryID);
    }
    /**
     * returns indicator if this the provided repository you are completing object with is a child of the current one.
     * @param repos OMIServerRepository to look for.
     * @return boolean indicating the containment
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public boolean isChild(RepositoryInterface repos) throws java.rmi.RemoteException {
	try {
	    pulseCheck();
	}
	catch (ServiceException svcEx) {
	    throw new IllegalStateException(svcEx.getMessage());
	}
	if (repos instanceof OMIRepositoryInterface) {  //NOI18N
	    String id = ((OMIRepositoryInterface)repos).getDefaultRepositoryId();
	    return isChild(id);
	}
	return false;
    }

    /**
     * returns indicator if this metadata uses objects from this repository
     * @param metadata to look for
     * @return boolean indicating the containment
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public boolean isInChild(MetadataInterface metadata) throws java.rmi.RemoteException {
	try {
	    pulseCheck();
	}
	catch (ServiceException svcEx) {
	    throw new IllegalStateException(svcEx.getMessage());
	}
	RepositoryInterface ri = metadata.getRepository();
	if (ri instanceof OMIRepositoryInterface) { //NOI18N
	    String id = ((OMIRepositoryInterface)ri).getDefaultRepositoryId();
	    boolean result = isChild(id);
	    return result;
	}
	return false;
    }
    
    /**
     * returns indicator if this the provided repository you are completing object with is a parent of the current one.
     * @param repositoryID. Any reposid fully qualified, null tolerated
     * @return boolean indicating the containment
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public boolean isParent(String repositoryID) throws java.rmi.RemoteException {
	try {
	    pulseCheck();
	}
	catch (ServiceException svcEx) {
	    throw new IllegalStateException(svcEx.getMessage());
	}
	return parents.contains(repositoryID);
    }
    /**
     * returns indicator if this the provided repository you are completing object with is a parent of the current one.
     * @param repos OMIServerRepository to look for.
     * @return boolean indicating the containment
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public boolean isParent(RepositoryInterface repos) throws java.rmi.RemoteException {
	try {
	    pulseCheck();
	}
	catch (ServiceException svcEx) {
	    throw new IllegalStateException(svcEx.getMessage());
	}
	if (repos instanceof OMIRepositoryInterface) { //NOI18N
	    String id = ((OMIRepositoryInterface)repos).getDefaultRepositoryId();
	    return isParent(id);
	}
	return false;
    }

    /**
     * returns indicator if this metadata uses objects from this repository
     * @param metadata to look for
     * @return boolean indicating the containment
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public boolean isInParent(MetadataInterface metadata) throws java.rmi.RemoteException {
	try {
	    pulseCheck();
	}
	catch (ServiceException svcEx) {
	    throw new IllegalStateException(svcEx.getMessage());
	}
	RepositoryInterface ri = metadata.getRepository();
	if (ri instanceof OMIRepositoryInterface) { //NOI18N
	    String id = ((OMIRepositoryInterface)ri).getDefaultRepositoryId();
	    boolean result = isParent(id);
	    return result;
	}
	return false;	    
    }
    
    /**
     * returns indicator if this metadata uses objects from this Project theProject
     * @param metadata to look for
     * @return boolean indicating the containment
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public boolean isInProject(MetadataInterface metadata) throws java.rmi.RemoteException {
	try {
	    pulseCheck();
	}
	catch (ServiceException svcEx) {
	    throw new IllegalStateException(svcEx.getMessage());
	}
	// is in the Foundation Repository for Project? Cheap way
	String id = metadata.getReposId();
	// The prefix before the first dot is replaced by "A0000001.", so "A0000005.ABCDEFGH" is
	// checked as "A0000001.ABCDEFGH". An id without a dot is used whole after that prefix, and a
	// null id throws NullPointerException.
	String reposId = new StringBuffer().append("A0000001.").append(id.substring(id.indexOf(".")+1)).toString();
	return projectRepositories.contains(reposId);
    }
    
    /**
     * Returns a copy of the list of parent repository ids of this repository.
     * 
     * @return List of repository ids, may be empty
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public List getParents() throws java.rmi.RemoteException {
	try {
	    pulseCheck();
	}
	catch (ServiceException svcEx) {
	    throw new IllegalStateException(svcEx.getMessage());
	}
	// A copy is returned, so callers cannot change this repository's parent list.
	return new ArrayList(parents);
    }
   

    /**
     * Returns a copy of the list of child repository ids of this repository.
     * 
     * @return List of repository ids, may be empty 
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public List getChildren() throws java.rmi.RemoteException {
	try {
	    pulseCheck();
	}
	catch (ServiceException svcEx) {
	    throw new IllegalStateException(svcEx.getMessage());
	}
	return new ArrayList(children);
    }
    
    /**
     * Return a repository-unique identifier.
     * 
     * @return the id
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public String getUniqueId() throws java.rmi.RemoteException {
	// Built lazily and never changed. The VMID makes it distinct across VMs, and the hash code
	// distinguishes instances within one VM.
	if(_uniqueId != null)
		return _uniqueId;
	_uniqueId = new StringBuffer().append(new java.rmi.dgc.VMID().toString()).append(':').append(hashCode()).toString();
	return _uniqueId;
    }

    /**
     * Sets the folder-item object refresh interval
     * 
     * @param msecInterval
     *            refresh interval in milliseconds
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public void setFolderItemRefreshInterval(long msecInterval) throws java.rmi.RemoteException {
	(this)._folderItemRefreshInterval = msecInterval;
    }

    /**
     * Returns the folder item-reference refresh interval for this repository.
     * 
     * @return The folder item-reference refresh interval.
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public long getFolderItemRefreshInterval() throws java.rmi.RemoteException {
        return _folderItemRefreshInterval;
    }

    /**
     * Sets the folder-subfolder object refresh interval
     * 
     * @param msecInterval
     *            refresh interval in milliseconds
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public void setFolderSubfolderRefreshInterval(long msecInterval) throws java.rmi.RemoteException {
        (this)._folderSubfolderRefreshInterval = msecInterval;
    }

    /**
     * Returns the folder subfolder-reference refresh interval for this repository.
     * 
     * @return The folder reference refresh interval.
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public long getFolderSubfolderRefreshInterval() throws java.rmi.RemoteException {
        return _folderSubfolderRefreshInterval;
    }

    /**
     * Sets the parent reference refresh interval
     * 
     * @param msecInterval
     *            refresh interval in milliseconds
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public void setParentRefreshInterval(long msecInterval) throws java.rmi.RemoteException {
        (this)._metadataParentRefreshInterval = msecInterval;
    }

    /**
     * Returns the parent reference refresh interval for this repository.
     * 
     * @return The parent reference refresh interval.
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public long getParentRefreshInterval() throws java.rmi.RemoteException {
        return _metadataParentRefreshInterval;
    }
 
    /**
     * Get count from repository, no security
     * 
     * @param filter The filter to use.
     * @param association The name of the association to follow or null for top node
     * @return the number of Library Members associated with adjacent node.  If Adjacent node is a <code>Folder</code>, this number includes subtree
     * @throws com.ralnoro.services.ServiceException If an Exception is thrown on remote call
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public int getCountNoSecurity(com.ralnoro.services.information.Filter filter, java.lang.String association) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	// This changes the caller's filter permanently. Unlike search, it does not restore the
	// original repository afterwards.
	if (filter.getOMRRepository() == null)
	    filter.setOMRRepository(_defaultRepository);
	return _omiServer.getCountNoSecurity(filter, association);
    }

    /**
     * Inherited permissions are not available from this repository.
     * 
     * @param identity
     *            passed OMS identity (or null)
     * @param metadata
     *            the metadata object
     * @param permissions
     *            desired permissions (or null)
     * @return always null
     * @throws com.ralnoro.services.ServiceException  If an Exception is thrown on remote call
     * @throws java.rmi.RemoteException			if a RMI exception occurs.
     */

    public String[][] getInheritedPermissions(IdentityInterface identity, MetadataInterface metadata, List permissions) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	return (String[][])null;
    }
    
    /**
     * Inherited identities are not available from this repository.
     * 
     * @param mi
     *            metadata object
     * @return always null
     * @throws com.ralnoro.services.ServiceException  If an Exception is thrown on remote call
     * @throws java.rmi.RemoteException   			if a RMI exception occurs.
     */

    public String[][] getInheritedIdentities(MetadataInterface mi) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	return (String[][])null;
    }
    
    /**
     * Returns true if the user has the specified permission with this metadata object.
     * 
     * @param mi
     *            The MetadataInterface to check
     * @param permission
     *            The permission to check for ReadMetadata, UpdateMetadata, WriteMemberMetadata
     * @return True if the user has the specified permission with this metadata object.
     * @throws com.ralnoro.services.ServiceException  If an Exception is thrown on remote call
     * @throws java.rmi.RemoteException		if a RMI exception occurs.
     */
    public boolean isAuthorized(MetadataInterface mi, String permission) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        com.ralnoro.metadata.remote.Root cm = (com.ralnoro.metadata.remote.Root) mi.getRepositoryEntity();
        // The resource string has the form "OMSOBJ:<type>/<FQID>", for example
        // "OMSOBJ:Folder/A0000001.ABCDEFGH". An empty credential is passed to the server.
        String resource = new StringBuffer().append("OMSOBJ:").append(cm.getCMetadataType()).append('/').append(cm.getFQID()).toString();
        return _omiServer.isAuthorized("", resource, permission);
    }

    /**
     * Wraps a Metadata Object from the OMI level with this repository.
     * @param o Object The object to wrap, of a type null level
     * @return MetadataInterface The wrapped object
     * @throws com.ralnoro.services.ServiceException if Service unavailable.
     * @throws RemoteException if a remote error occurs.
     */
    public MetadataInterface factoryProcess(Object o) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
	return _omiServer.factoryProcess(o);
    }

	
    /**
     * Adds a MetadataInterface to this repository's cache (global, not session)
     * @param newMetadata The MetadataInterface to add to the cache
     * @throws com.ralnoro.services.ServiceException if Service unavailable.
     * @throws java.rmi.RemoteException if a remote error occurs.
     */
    public void addToCache(MetadataInterface newMetadata) throws ServiceException, java.rmi.RemoteException {
	pulseCheck();
	_omiServer.addToCache(newMetadata);
   }
    
    
    /**
     * Checks that this object is not destroyed. Throws if it is.
     */
    protected final void pulseCheck() throws com.ralnoro.services.ServiceException {
	// Nearly every public method calls this first. Once closed, all of them fail with the same
	// destroyed message, or with IllegalStateException where they wrap it.
	if (_isDestroyed) {
	    if (closeStack != null) {
		try {
		    if (_omiServer!=null)
		        _omiServer.debug("com.ralnoro.services.information.OMIRepository" + _subNum, RB.getStringResource("Repository.isdestroyed.ex.txt"), closeStack); //NOI18N
		}
		catch (java.rmi.RemoteException ex) {
		}
	    }
	    throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt")); //NOI18N
	}
    }

    public void MdObjectCreated(MdEvent e, String id) throws java.rmi.RemoteException {
    }

    public void MdObjectDeleted(MdEvent e, String id) throws java.rmi.RemoteException {
    }

    public void MdObjectsCreated(MdEvent e, List ids) throws java.rmi.RemoteException {
    }

    /**
     * Some schemes require black box security features that must transfer with a repository to another VM
     * @return byte[] a byte array that contains all the extra security information that can pass rmi that is needed to make this repository useful in another JVM
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     * @throws com.ralnoro.services.ServiceException if any other exception occurs
     */
    public byte[] toByteArray() throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
	java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
	try {
	    // Fields are written as five String objects in this order: principal, password, default
	    // repository, default name, IS name. Null fields are written as null references.
	    java.io.ObjectOutputStream oos = new java.io.ObjectOutputStream(baos);
	    oos.writeObject(_principal);
	    oos.writeObject(_password);
	    oos.writeObject(_defaultRepository);
	    oos.writeObject(_defaultName);
	    oos.writeObject(_isName);
	    byte[] blobArray = baos.toByteArray();
	    return blobArray;
	}
	catch (java.io.IOException ex) {
	    // An IOException gives null rather than an exception.
	    return null;
	}	
    }

    /**
     * Instantiate this object from a byte array created in another VM.
     * @param uci  the user context for this repository
     * @param data the byte array
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     * @throws com.ralnoro.services.ServiceException if any other exception occurs
     */

    public void fromByteArry(com.ralnoro.services.user.UserContextInterface uci, byte[] data) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
	java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(data);
	try {
	    // Only java.lang.String may be deserialized, and proxy classes are refused. Any other
	    // class in the stream fails with InvalidClassException, which is wrapped in a
	    // ServiceException below.
	    java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais) {
		protected Class resolveClass(java.io.ObjectStreamClass desc) throws java.io.IOException, ClassNotFoundException {
		    if (!String.class.getName().equals(desc.getName())) {
			throw new java.io.InvalidClassException(desc.getName(), "Unexpected class in repository data"); //NOI18N
		    }
		    return super.resolveClass(desc);
		}

		protected Class resolveProxyClass(String[] interfaces) throws java.io.IOException, ClassNotFoundException {
		    throw new java.io.InvalidClassException("Unexpected proxy class in repository data"); //NOI18N
		}
	    };
	    (this)._user = uci;
	    // The principal, password and default repository are skipped. The next two objects are
	    // read, in order, as the default name and then the IS name.
	    ois.readObject();
	    ois.readObject();
	    ois.readObject();
	    String defaultName = (String) ois.readObject();
	    String isName = (String) ois.readObject();
	    (this)._defaultName = defaultName;
	    (this)._isName = isName;
	}
	catch (java.lang.ClassNotFoundException ex) {
	    throw new com.ralnoro.services.ServiceException(ex, ex.getMessage());
	}
	catch (java.io.IOException ex) {	    
	    throw new com.ralnoro.services.ServiceException(ex, ex.getMessage());
	}	
    }

    /**
     * Returns true if the metadata destroy method was called. Otherwise false.
     * @return boolean if the MetadataObject was destroyed
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public boolean isDestroyed() throws java.rmi.RemoteException {
            return _isDestroyed;
    }

    /**
     * Gets the CacheStatistics for the repository
     * @return CacheStatistics
     * @throws ServiceException
     * @throws java.rmi.RemoteException
     */
    public CacheStatistics getCacheStatistics() throws ServiceException, java.rmi.RemoteException {
        // No cache is kept at this level, so the statistics are always zero.
        return new com.ralnoro.services.cache.impl.BaseCacheStatistics(0, 0, 0, 0);
    }
    

    /**
     * Gets the factory key associated with a object's type
     * @param o Object to lookup the key for.
     * @return String factory key
     * @throws ServiceException
     * @throws java.rmi.RemoteException
     */
    public String getFactoryKey(Object o) throws ServiceException, java.rmi.RemoteException {
        String key;
        try {
            com.ralnoro.metadata.remote.Root root = (com.ralnoro.metadata.remote.Root) o;
            if (root instanceof PrimaryType) {
                String publicType = ((PrimaryType) root).getPublicType();
                // An "Embedded:" prefix is dropped before the descriptor lookup, so
                // "Embedded:Report" is looked up as "Report".
                if (publicType!=null && publicType.startsWith("Embedded:")) { //NOI18N
                    publicType = publicType.substring("Embedded:".length()); //NOI18N
                }
                if (publicType!=null && publicType.length()>0) {
                    com.ralnoro.services.information.publicobject.TypeDescriptorInterface tdi = _omiServer.getTypeDescriptor(publicType);
                    // A type descriptor that names a class gives a key of the form "tdi:<class
                    // name>". Otherwise the key falls back to "omi:" plus the lower-cased metadata
                    // type, for example "omi:folder".
                    if (tdi!=null && tdi.getClassName()!=null && tdi.getClassName().trim().length()>0) {
                        return new StringBuffer("tdi:").append(tdi.getClassName()).toString();
                    }
                }
            }
            key = new StringBuffer("omi:").append(root.getCMetadataType().toLowerCase()).toString();
            return key;
        }
        catch (ClassCastException ex) {
            // Objects that are not remote Root instances are rejected with a ServiceException.
            throw new ServiceException(ex, ex.getMessage());
        }
    } 
 
    /**
     * Returns the default metadata object used when no other classes are found
     * @return MetadataInterface.
     * @throws ServiceException
     * @throws java.rmi.RemoteException 
     */
    public MetadataInterface produceDefaultMetadata(Object o) throws java.rmi.RemoteException, ServiceException {
        MetadataInterface result;
        result = new Metadata(o);
        result.setRepository(this);
        return result;
    }
 
    /**
     * This conditional String detects an object family from the public object factory.
     * @param testObject The object to be tested
     * @param filterString The filter String as detailed above
     * @return boolean
     * List of tests supported: /@key
     * /@attribute='value'
     * /*attrType/@key
     * /*attrType/@attribute='value'
     * @exception ServiceException
     */
     public boolean factoryTest(Object testObject, String filterString) throws java.rmi.RemoteException, ServiceException {
	List testObjects = new ArrayList(5);

	testObjects.add(testObject);

	// 0. Tokenize the String
	java.util.StringTokenizer st = new java.util.StringTokenizer(filterString, "/", false); //NOI18N
	while (st.hasMoreTokens()) {
	    String nextToken = st.nextToken();
	    // A path such as "*Members/@PublicType='Report'" first expands through the Members
	    // association. The '@' predicate is then tested against every object reached. Any token
	    // starting with neither '@' nor '*' is a FactoryException.
	    if (nextToken.charAt(0) == '@') { //NOI18N
		// last result MUST be a map containing the key (do the predicate test here)
		java.lang.StringBuffer buffer = new StringBuffer(nextToken);
		// Tokens after '@' are joined again with '/', so a quoted value may itself contain
		// slashes.
		while (st.hasMoreTokens())
		    buffer.append('/').append(st.nextToken()); //NOI18N
		nextToken = buffer.toString();
		// The attribute is the text between '@' and '='. The value lies between the first and last
		// single quote, so "@Name='a'b'" gives the value "a'b". The '=' has to be present for the
		// substring to work.
		int index = nextToken.indexOf("="); //NOI18N
		String attribute = nextToken.substring(1, index);
		index = nextToken.indexOf("'"); //NOI18N
		if (index < 0) {
		    throw new com.ralnoro.services.information.FactoryException(com.ralnoro.text.Message.format(RB.getResources(), "Factory.badfileter.ex.fmt", nextToken)); //NOI18N
		}
		int index2 = nextToken.lastIndexOf("'"); //NOI18N
		if (index2 <= index) {
		    throw new com.ralnoro.services.information.FactoryException(com.ralnoro.text.Message.format(RB.getResources(), "Factory.badfileter.ex.fmt", nextToken)); //NOI18N
		}
		String value = nextToken.substring(index+1, index2);
                java.util.Iterator it = testObjects.iterator();
		while (it.hasNext()) {
                    Object nextO = it.next();
		    if (nextO instanceof com.ralnoro.metadata.remote.Root) {
			com.ralnoro.metadata.remote.Root nextTest = (com.ralnoro.metadata.remote.Root) nextO;
			try {
			    java.util.Map attrMap = nextTest.getAttrs();
			    String attrValue = (String) attrMap.get(attribute);
			    // The value is compared ignoring case, and the first match anywhere in the current
			    // set returns true.
			    if ((attrValue != null) && (value.equalsIgnoreCase(attrValue))) {
				return true;
			    }
			}
			catch (ClassCastException cce) {
			    cce.printStackTrace(System.out);
			}
		    }
		    else if (nextO instanceof java.util.Map) {
			java.util.Map testMap = (java.util.Map) nextO;
			String attrValue = (String) testMap.get(attribute);
			if ((attrValue != null) && (value.equalsIgnoreCase(attrValue)))
			    return true;
	            }
		}
		return false;
	    }
	    else if (nextToken.charAt(0) == '*') { //NOI18N
		java.util.ArrayList newTestObjects = new java.util.ArrayList(5);

	        nextToken = nextToken.substring(1); // strip the leading '*'
		// The kind of the original object decides how associations are followed. Remote Root
		// objects use getAssociatedObjects, and Maps use list entries under the token key.
		if (testObject instanceof com.ralnoro.metadata.remote.Root) {
		    java.util.Iterator filterIt = testObjects.iterator();
		    while (filterIt.hasNext()) {
			try {
			    com.ralnoro.metadata.remote.Root nextObject = (com.ralnoro.metadata.remote.Root) filterIt.next();
			    List items = nextObject.getAssociatedObjects(nextToken);
			    if (items != null && items.size() > 0) {
				newTestObjects.addAll(items);
			    }
			}
			catch (MdException ex) {
			    throw new ServiceException(ex, ex.getMessage());
			}
		    }
		    testObjects = newTestObjects;
		}
		else if (testObject instanceof java.util.Map) {
		    java.util.Iterator filterIt = testObjects.iterator();
		    while (filterIt.hasNext()) {
			java.util.Map nextObject = (java.util.Map) filterIt.next();
			addToTestObjects(nextObject, nextToken, newTestObjects);
		    }
		    testObjects = newTestObjects;
		}
		// Once an association step leaves no objects, the rest of the path is not evaluated and
		// the result is false.
		if (testObjects.size() == 0)
		    return false;
	    }
	    else {
		throw new com.ralnoro.services.information.FactoryException(com.ralnoro.text.Message.format(RB.getResources(), "Factory.badfileter.ex.fmt", nextToken)); //NOI18N
	    }
	}
	// fell through without finding a predicate
	return false;
    }
    
    /**
     * Returns an OMI factory EvaluatorInterface for use with the public object browser service.
     * @param o Object The metadata descriptor.
     * @return EvaluatorInterface
     */
     public EvaluatorInterface getEvaluator(Object o) {
	return new OMIEvaluator(o);
    }
     
    public class OMIEvaluator implements EvaluatorInterface {
	     
	     Object _theRoot;

             public OMIEvaluator(Object o) {
		  _theRoot = o;
             }

             public boolean evaluate(String path, String value) throws RemoteException, ServiceException {
		  // the only thing we can do is try to resolve the path.  Use the same algorithm as the factory
		  List testObjects = new ArrayList(5);
		  testObjects.add(_theRoot);
		  // 0. Tokenize the String
		  java.util.StringTokenizer st = new java.util.StringTokenizer(path, "/", false);
		  while (st.hasMoreTokens()) {
		      String nextToken = st.nextToken();
		      // Unlike factoryTest, the '@' token here is only the attribute name. The value to
		      // compare comes in as a parameter.
		      if (nextToken.charAt(0) == '@') { //NOI18N
			  // last result MUST be a map containing the key (do the predicate test here)
			  String attribute = nextToken.substring(1);
                          java.util.Iterator it = testObjects.iterator();
			  while (it.hasNext()) {
                              Object nextO = it.next();
			      if (nextO instanceof com.ralnoro.metadata.remote.Root) {
				  com.ralnoro.metadata.remote.Root nextTest = (com.ralnoro.metadata.remote.Root) nextO;
				  try {
				      java.util.Map attrMap = nextTest.getAttrs();
				      String attrValue = (String) attrMap.get(attribute);
				      if ((attrValue != null) && (value.equalsIgnoreCase(attrValue))) {
					  return true;
				      }
				  }
				  catch (ClassCastException cce) {
				      cce.printStackTrace(System.out);
				  }
				  catch (RemoteException ex) {
				  }
			      }
			      else if (nextO instanceof java.util.Map) {
				  java.util.Map testMap = (java.util.Map) nextO;
				  String attrValue = (String) testMap.get(attribute);
				  if ((attrValue != null) && (value.equalsIgnoreCase(attrValue))) {
				      return true;
				  }
			      }
		          }
			  return false;
		      }
		      else if (nextToken.charAt(0) == '*') { //NOI18N
			  java.util.ArrayList newTestObjects = new java.util.ArrayList(5);

			  nextToken = nextToken.substring(1); // strip the leading '*'
			  if (_theRoot instanceof com.ralnoro.metadata.remote.Root) {
                              java.util.Iterator filterIt = testObjects.iterator();
			      while (filterIt.hasNext()) {
				  try {
				      com.ralnoro.metadata.remote.Root nextObject = (com.ralnoro.metadata.remote.Root) filterIt.next();
				      List items = nextObject.getAssociatedObjects(nextToken);
				      if (items != null && items.size() > 0) {
					  newTestObjects.addAll(items);
				      }
				  }
				  catch (MdException ex) {
				      throw new ServiceException(ex, ex.getMessage());
				  }
			      }
			      testObjects = newTestObjects;
			  }
			  else if (_theRoot instanceof java.util.Map) {
                              java.util.Iterator filterIt = testObjects.iterator();
			      while (filterIt.hasNext()) {
				  java.util.Map nextObject = (java.util.Map) filterIt.next();
                                  OMIServerRepository.addToTestObjects(nextObject, nextToken, newTestObjects);
			      }
			      testObjects = newTestObjects;
			  }
			  if (testObjects.size() == 0)
			      return false;
		      }
		  }
		  // fell through without finding a predicate
		  return false;
             }

	     public List setPath(String path) throws ServiceException, RemoteException {
		  // the only thing we can do is try to resolve the path.  Use the same algorithm as the factory
		  List testObjects = new ArrayList(5);
		  testObjects.add(_theRoot);
		  // 0. Tokenize the String
		  java.util.StringTokenizer st = new java.util.StringTokenizer(path, "/", false);
		  while (st.hasMoreTokens()) {
		      String nextToken = st.nextToken();
		      // Only '*' tokens change the set. Other tokens are skipped.
		      if (nextToken.charAt(0) == '*') { //NOI18N
			  java.util.ArrayList newTestObjects = new java.util.ArrayList(5);

			  nextToken = nextToken.substring(1); // strip the leading '*'
			  if (_theRoot instanceof com.ralnoro.metadata.remote.Root) {
                              java.util.Iterator filterIt = testObjects.iterator();
			      while (filterIt.hasNext()) {
				  try {
				      com.ralnoro.metadata.remote.Root nextObject = (com.ralnoro.metadata.remote.Root) filterIt.next();
				      List items = nextObject.getAssociatedObjects(nextToken);
				      if (items != null && items.size() > 0) {
					  newTestObjects.addAll(items);
				      }
				  }
				  catch (MdException ex) {
				      throw new ServiceException(ex, ex.getMessage());
				  }
			      }
			      testObjects = newTestObjects;
			  }
			  else if (_theRoot instanceof java.util.Map) {
                              Iterator filterIt = testObjects.iterator();
                              while (filterIt.hasNext()) {
				  java.util.Map nextObject = (java.util.Map) filterIt.next();
                                  OMIServerRepository.addToTestObjects(nextObject, nextToken, newTestObjects);
			      }
			      testObjects = newTestObjects;
			  }
		      }
		      if (testObjects.size() == 0)
		          return testObjects;
		  }
	          // A path with no tokens, such as "/", returns a list holding just the root object.
	          return testObjects;  // we can fall here on a path of the form just "/"
             }

	     public boolean evaluateObject(Object o, String attribute, String value) throws RemoteException, ServiceException {
		  if (attribute == null || value == null)
		      return false;
		  // The leading '@' on the attribute is optional.
		  if (attribute.charAt(0) == '@')
		      attribute = attribute.substring(1);
		  if (o instanceof com.ralnoro.metadata.remote.Root) {
		      com.ralnoro.metadata.remote.Root nextTest = (com.ralnoro.metadata.remote.Root) o;
		      try {
			  java.util.Map attrMap = nextTest.getAttrs();
			  String attrValue = (String) attrMap.get(attribute);
			  if (attrValue == null) {
                              return false;
                          }
                          if (!value.equalsIgnoreCase(attrValue)) {
                              return false;
                          }
			  return true;
		      }
		      catch (ClassCastException cce) {
			  throw new com.ralnoro.services.ServiceException(cce, cce.getMessage());
		      }
		  } else if (o instanceof java.util.Map) {
		      java.util.Map testMap = (java.util.Map) o;
		      String attrValue = (String) testMap.get(attribute);
		      if (attrValue == null) {
                          return false;
                      }
                      if (value.equalsIgnoreCase(attrValue)) {
                          return true;
                      }
		  }
		  return false;
             }
    }

    /**
     * Listens to an MdFactoryImpl and removes deleted objects from its detail metadata.
     */
    class mdFactoryListener implements MdFactoryListener {

	private MdFactoryImpl _mdfactory;

	public mdFactoryListener(MdFactoryImpl mdfactory) throws IllegalArgumentException {
	    if (mdfactory == null)
		throw new IllegalArgumentException();
	    _mdfactory = mdfactory;
	}

	public void MdObjectsCreated(com.ralnoro.metadata.MdFactoryEvent e) {
	}

	public void MdObjectsModified(com.ralnoro.metadata.MdFactoryEvent e) {
	}

	public void MdObjectsDeleted(com.ralnoro.metadata.MdFactoryEvent e) {
	    String id = null;
	    try {
		String[] idArray = e.getObjectIDs();
		// Each deleted id is removed from the factory's detail metadata. A RemoteException ends
		// the loop, leaving later ids unprocessed.
		for (int i = 0; i < idArray.length; i++) {
		    id = idArray[i];
		    _mdfactory.deleteDetailMetadataObject(id);
		}
	    }
	    catch (java.rmi.RemoteException t) {
	    }
	}
    }

    /**
     * Returns 0,1 or 2 , indicating whether the url points to a local resource,
     * a profile resource in this repository or other profile resources bound to that repository.
     * If url is null, will test/return connections made to the profile repository.
     * @param url String url or null
     * @throws java.rmi.RemoteException
     */
    
    public int  isProfileRepository(String url) throws java.rmi.RemoteException {
        // A null URL reports 1 for a FOUNDATION repository and 0 otherwise. A URL under this
        // repository's URL reports 2 for FOUNDATION and 1 otherwise. Any other URL reports 0.
        if (url == null ){
            String type = getRepositoryType();
            if ("FOUNDATION".equalsIgnoreCase(type)) //NOI18N
                return 1;
            else
                return 0;
        }
        String testStart = com.ralnoro.services.util.URIUtil.url1StartsWithUrl2(url,getUrl());
        if(testStart!=null){
            String type = getRepositoryType();
            if ("FOUNDATION".equalsIgnoreCase(type)) //NOI18N
                return 2;
            else
                return 1;
            
        }
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    public int getOMRVersion() throws ServiceException, java.rmi.RemoteException {
        return _omiServer.getServerVersion();
    }

    private static void addToTestObjects(Map nextObject, String nextToken, List newTestObjects) {
        // The map entry under the association name must be a List, or a ClassCastException
        // escapes. Only Map elements are kept, and other elements are dropped.
        List list = (List) nextObject.get(nextToken);
        if (list!=null) {
            final int listSize = list.size();
            for (int i=0; i<listSize; i++) {
                Object testObject = list.get(i);
                if (testObject instanceof java.util.Map)
                    newTestObjects.add(testObject);
            }
        }
    }

    /**
     * {@inheritDoc}
     */    
    public List getPermissions() throws ServiceException, java.rmi.RemoteException {
        // The first successful search is cached for the lifetime of this object, so later
        // permission changes on the server are not seen.
        if (_permissionList==null) {
	    Filter filter = new Filter();
	    filter.setType("Permission"); //NOI18N
	    filter.setOMRFlags(8192);
	    _permissionList = search(filter);
        }
        return _permissionList;
    }

 /**
     * {@inheritDoc}
     */
 public List getPredefinedPropertyTypes() throws ServiceException, RemoteException {
     if (_propertyTypeList == null) {
             // Property types come from the first group named "Entity Property Types". If no such
             // group exists, nothing is cached and null is returned, and the search runs again on
             // the next call.
             Filter filter = new Filter("Name", 0, "Entity Property Types"); //NOI18N
             filter.setType("Group");//NOI18N
             List groupList = search(filter);
             if (groupList.size() > 0) {
	           GroupInterface mgroup = (GroupInterface)groupList.get(0);
	           // Every group member must be a PropertyType, or a ClassCastException escapes and
	           // the list stays partly filled.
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

    public void MdObjectsCreated(MdFactoryEvent e) {
    }

    public void MdObjectsDeleted(MdFactoryEvent e) {
    }

    public void MdObjectsModified(MdFactoryEvent e) {
    }

    public void MdObjectsAdded(MdEvent e, List items) throws java.rmi.RemoteException {
    }

    public void MdObjectsRemoved(MdEvent e, List items) throws java.rmi.RemoteException {
    }

    public void MdObjectsModified(MdEvent e, List items) throws java.rmi.RemoteException {
    }

    /**
     * {@inheritDoc}
     */
    public ServerInterface getServer() throws ServiceException, java.rmi.RemoteException {
        return _omiServer;
    }

    public void refreshAllData() throws ServiceException, java.rmi.RemoteException {
    }

    /**
     * Checks whether the user has the given permission on the default repository.
     * @param permission the permission to check
     * @return true if authorized
     * @throws ServiceException for any failure
     * @throws java.rmi.RemoteException if a RMI exception occurs.
     */
    public boolean isUserAuthorizedInRepository(String permission) throws ServiceException, java.rmi.RemoteException {
        return _omiServer.isUserAuthorized(_defaultId, permission);
    }

    
    static class SmartTypeHelper {
        /**
         * Kept as strings so isFolderStr can return "true" or "false" without building new
         * strings.
         */
        private static String TRUE = Boolean.TRUE.toString();
        private static String FALSE = Boolean.FALSE.toString();
        
        static class Result {
            private String _smartType;
            private boolean _isFolder;
            public Result(String smartType, boolean isFolder) {
                _smartType = smartType;
                _isFolder = isFolder; 
            }
            public String getSmartType() {
                return _smartType;
            }
            public boolean isFolder() {
                return _isFolder;
            }
            public String isFolderStr() {
                return (_isFolder ? TRUE : FALSE);
            }
        }
        
        private Result _defaultResult;
        /**
         * Synchronized because lookups may come from several threads. Two threads missing the same
         * class at once may both instantiate it, and the later put wins.
         */
        private Map _results = Collections.synchronizedMap(new HashMap(8));
        
        SmartTypeHelper(String defaultSmartType) {
            _defaultResult = new Result(defaultSmartType, false);
        }
        
        Result getDefaultResult() {
            return _defaultResult;
        }
        
        Result lookup(String className) throws ServiceException {
            Result rval = (Result) _results.get(className);
            if (rval==null) {
                try {
                    // The smart type and folder flag are read from a blank instance made by the
                    // factory for that class name.
                    MetadataInterface emptyMd = (MetadataInterface) Factory.getInstance().newInstance(className);
                    String smartType = emptyMd.getType();
                    boolean isFolder = (emptyMd instanceof FolderInterface);
                    rval = new Result(smartType, isFolder);
                    _results.put(className, rval);
                }
                catch (ClassNotFoundException e) {
                    // Failures are cached as the default result before rethrowing. Later lookups
                    // of the same class return the default without error and without retrying.
                    _results.put(className, getDefaultResult());
                    throw new ServiceException(e, e.getMessage());
                }
                catch (ServiceException e) {
                    _results.put(className, getDefaultResult());
                    throw e;
                }
                catch (RemoteException e) {
                    _results.put(className, getDefaultResult());
                    throw new ServiceException(e, e.getMessage());
                }
            }
            
            return rval;

        }
        
    }

}
