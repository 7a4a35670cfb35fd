package com.ralnoro.services.information;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IOMIHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.AuthDomainDoesNotExist;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.TypeDefinition;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryAdminInterface;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.FatalConnectionFactoryException;
import com.ralnoro.services.connection.InvalidCredentialsException;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorImpl;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.security.ApplicationAuthorization;
import com.ralnoro.services.security.BadHostLoginServiceException;
import com.ralnoro.services.security.ConnectRefusedLoginServiceException;
import com.ralnoro.services.security.CredentialLoginServiceException;
import com.ralnoro.services.user.LogChangeListener;
import com.ralnoro.services.user.SimpleUserIdentity;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.ServicesConnectionFactoryInterface;
import com.ralnoro.services.util.ServicesConnectionFactoryManager;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.nio.channels.UnresolvedAddressException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;

/**
 * Connection to an OMI metadata server.
 */
public class OMIServer extends UnicastRemoteObject implements
		MetadataServerInterface, MdStoreIDChangeListener, MdFactoryListener,
		MdObjectListener, LogChangeListener {
	// Type descriptors for this server, keyed by type name
	protected Map _typeMap = null;

	// This is TRUE if the object has been destroyed.
	protected boolean _isDestroyed = false;

	// this is set when the repository object is destroyed
	private Exception closeStack = null;

	// The server definition to use for connections
	ServerDef _def = null;

	// cache of all the repositories we've talked with
	protected Map _repositories = null;

	// The logger to use. This may change over time.
	protected LoggerInterface _logger = null;

	// The user making this request
	UserContextInterface _user = null;

	// THE CNXN to the bridge server
	private IOMI _cnxn = null;

	// The joma factory object that has the bridge cnxn
	protected MdFactory _mdfactory = null;

	// The joma store which has all our data
	protected MdObjectStore _mdstore = null;

	// The url needed to map the objects to type information.
	protected String _url = null;

	// Cnxn handle held for ConnectException purposes
	protected ConnectionInterface _cnxnHandle = null;

	// The cnxn admin obj held for ConnectException purposes
	protected ConnectionFactoryAdminInterface _cnxnAdmin = null;

	// The iSecurity object
	private ISecurity_1_1 _iSecurity = null;

	/**
	 * Every call over the shared bridge connection, store or security object is made while holding
	 * this lock, so concurrent callers never interleave requests on one connection.
	 */
	protected Object _cnxnSync = new Object();

	// The SC obj for BIP
	private SoftwareComponent _bipRoot;

	// The foundation reposname
	protected String _foundationReposName = null;

	/**
	 * Contains the information we cache for a single repository.
	 */
	class RepositoryEntry {
		public String name;
		public String fqid;
		public String type;
		public RepositoryInterface repos;

		public RepositoryEntry(final String name, final String fqid,
				final String type, final RepositoryInterface repos) {
			this.name = name;
			this.fqid = fqid;
			this.type = type;
			this.repos = repos;
		}
	}

	/*
	 * Acquires a home folder object, based on its type. If an owner name is
	 * not given it defaults to the connection user.
	 * 
	 * @param userName The name of the owner of the folder to get, or NULL if it
	 * is to be the connected user
	 * 
	 * @param type The type of folder to get; defaults to
	 * UserFolderType.MYFOLDER
	 * 
	 * @param filter The type of filter
	 * 
	 * @param createIfNecessary If true, then create missing folders
	 * 
	 * @return The folder
	 * 
	 * @exception ServiceException If the read fails
	 * 
	 * @exception RemoteException If the call fails
	 */
	public FolderInterface getHomeFolder(String userName,
			UserFolderType type, Filter filter, boolean createIfNecessary)
			throws ServiceException, RemoteException {
		String typeString = null;

		// Validate parms
		if (type == null) {
			// A null type defaults to MYFOLDER before its type string is read.
			type = UserFolderType.MYFOLDER;
		}
		typeString = type.getType();

		if (userName == null) {
			userName = _user.getName();
			// This check applies only when the name was defaulted from the connection user. An
			// explicit "unknown" argument is passed through to the server.
			if ("unknown".equals(userName)) {
				return (null); // never return My Folder for unknown users
			}
		}

		MdOMIUtil util = _mdfactory.getOMIUtil();

		if (filter == null) {
			// A null filter becomes an empty Filter, so getOMRFlags below is never called on null.
			filter = new Filter();
		}

		int filterFlags = filter.getOMRFlags();
		if (filter.getOMRTemplate() != null) {
			filterFlags |= 4;
		}

		// The high bit suppresses the default flags and is itself cleared
		if ((filter.getOMRFlags() & 0x80000000) != 0) {
			filterFlags &= 0x7fffffff;
		} else {
			// Otherwise always add the default retrieval flags
			filterFlags |= 0x908;
		}

		try {
			Tree userTree = null;
			synchronized (_cnxnSync) {
				userTree = util.getUserHomeFolder(_mdstore, userName,
						typeString, filter.getOMRTemplate(), filterFlags,
						createIfNecessary);
			}
			if (userTree == null) {
				return (null);
			}

			FolderInterface userFolder = (FolderInterface) factoryProcess(userTree);

			return (userFolder);
		} catch (MdException ex) {
			// if the connection failed, cycle the connection and retry
			if (isConnectionException(ex)) {
				reconnect();
				// The retry uses the already defaulted type, name and filter, so it takes the same
				// path as the first attempt.
				return (getHomeFolder(userName, type, filter,
						createIfNecessary));
			}

			// A non-connection failure is raised only when creation was requested. Otherwise it
			// returns null, the same as a folder that was not found.
			if (createIfNecessary) {
				throw (new ServiceException(ex, ex.getMessage()));
			}
			return (null);
		}

	}

	/**
	 * Returns the protocol for this server
	 * 
	 * @return "omi"
	 */
	public String getProtocol() throws ServiceException, RemoteException {
		return ("omi");
	}

	/**
	 * gets the host address of the data store.
	 * 
	 * @return The host name
	 */
	public String getHost() throws ServiceException, RemoteException {
		return (_def.getHost());
	}

	/**
	 * @return The port
	 */
	public int getPort() throws ServiceException, RemoteException {
		// A port that is not numeric makes parseInt throw NumberFormatException.
		return Integer.parseInt(_def.getPort());
	}

	/**
	 * @return The domain
	 */
	public String getDomain() throws ServiceException, RemoteException {
		return (_def.getDomain());
	}

	/**
	 * Checks to if we've been destroyed
	 */
	final protected void pulseCheck() throws ServiceException {
		// If we're destroyed, throw an error
		if (_isDestroyed) {
			// If we have a stack trace of the destruction, a logger and debug
			// is enabled, then write out the stack trace of when it was
			// destroyed.
			if ((closeStack != null) && (_logger != null)
					&& _logger.isDebugEnabled("com.ralnoro.services.information.OMIServerRepository")) {
				_logger.debug(RB.getStringResource("Repository.isdestroyed.ex.txt"),
						"com.ralnoro.services.information.OMIServerRepository", closeStack);
			}
			throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
		}
	}

	/**
	 * This forces a reconnection to the sas metadata server. This is usually
	 * called because a cnxn to the server actually threw an exception
	 * indicating that an unrecoverable error occurred.
	 */
	public void reconnect() throws ServiceException, RemoteException {
		// The old handle and admin are released and cleared before attemptConnection stores new
		// ones in the same fields, so the previous connection is never left open.
		if (_cnxnHandle != null) {
			_cnxnHandle.close();
			_cnxnHandle = null;
		}
		if (_cnxnAdmin != null) {
			_cnxnAdmin.destroy();
			_cnxnAdmin = null;
		}
		if (_iSecurity != null) {
			try {
				_iSecurity._release();
			} finally {
				// The field is cleared in the finally block, so it is nulled even if the release
				// call throws.
				_iSecurity = null;
			}
		}

		attemptConnection(_def, _user); // attempt to get a cnxn
		// The existing factory and store are pointed at the new bridge connection, so objects
		// already read from _mdstore keep working after the reconnect.
		_mdfactory.getConnection().setCMRHandle(_cnxn);
	}

	/**
	 * Attempts to establish the bridge connection to the omi server
	 * 
	 * @param def
	 *            The server definition telling how to connect to
	 * @param user
	 *            The user creating this object
	 */
	protected boolean attemptConnection(ServerDef def,
			UserContextInterface user) throws ServiceException {
		ServicesConnectionFactoryManager cxfManager = new ServicesConnectionFactoryManager();

		// If the user has an environment tied to them
		// use it for the connection manager
		Environment environment = null;
		try {
			environment = (Environment) user
					.getSharedResource("ENVIRONMENT");
			cxfManager.setConnectionResources(environment);
		} catch (RemoteException re) {
			// Doesn't matter if there is a failure,
			// since null is valid for this call
		}

		try {
			Server server = configureServer(def);

			ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(
					server);

			ServicesConnectionFactoryInterface cxf = cxfManager
					.getServicesFactory(cxfConfig);
			_cnxnHandle = cxf.getConnection(user);

			// Pull the CMR cnxn from the Holder element
			org.omg.CORBA.Object obj2 = _cnxnHandle.getObject();
			_cnxn = IOMIHelper.narrow(obj2);

			_cnxnAdmin = cxf.getAdminInterface();

			return true; // success
		} catch (InvalidCredentialsException ice) {
			throw new CredentialLoginServiceException(ice.getMessage()); 
		} catch (FatalConnectionFactoryException fcfe) { // wraps the real ex.
			// First, regurgitate all
			// causes, just in case.
			String eText = makeChainedMessage(fcfe);
			// Now look for causes.
			Throwable t = fcfe.getCause();
			// The cause chain is walked from the outermost cause, and the first host or port
			// failure found decides the exception type. A chain with neither becomes a plain
			// ServiceException carrying every message in the chain.
			while (t != null) {

				// The host name is bad.
				if (t instanceof UnknownHostException) {
					throw new BadHostLoginServiceException(eText); 
				}

				// The host name is bad (NIO style exception).
				if (t instanceof UnresolvedAddressException) {
					throw new BadHostLoginServiceException(eText); 
				}

				// Bad port (or too many connects)
				if (t instanceof ConnectException) {
					throw new ConnectRefusedLoginServiceException(eText); 
				}

				t = t.getCause();
			}

			throw new ServiceException(eText); 
		} catch (Throwable t) {
			// Only the causes are examined here, not the caught throwable itself. Exceptions
			// thrown by the catch blocks above are not caught again by this block.
			String eText = makeChainedMessage(t);
			Throwable t2 = t.getCause();
			while (t2 != null) {

				// The host name is bad (NIO style exception).
				if (t2 instanceof UnresolvedAddressException) {
					throw new BadHostLoginServiceException(eText); 
				}

				if (t2 instanceof ConnectException) {
					throw new ConnectRefusedLoginServiceException(eText); 
				}

				t2 = t2.getCause();
			}

			throw new ServiceException(eText);
		}
	}


	/**
	 * Generates the xPath to the cached with our private information. The xpath
	 * looks like this:
	 * /Metadata/omi/(resolved id)/(unique id)/(host)-(port)
	 */
	protected String cachePath() throws RemoteException {
		String cacheNodePath = null;
		String id = null;
		try {
			id = _user.getResolvedUserId();
		} catch (ServiceException ex) {
			// A failed id lookup still yields a usable path under "unknown", so the cache path is
			// never left unbuilt.
			id = "unknown";
		}

		String userid = _user.getUniqueId();
		// Replace colons in the unique id with underscores
		userid = userid.replace(':', '_');

		// For example, resolved id "u1", unique id "x:y", host "h" and port "8561" give
		// "/Metadata/omi/u1/x_y/h-8561".
		cacheNodePath = new StringBuffer().append("/Metadata/omi/").append(id)
				.append("/").append(userid).append("/")
				.append(_def.getHost()).append("-").append(_def.getPort())
				.toString();

		return (cacheNodePath);
	}

	/**
	 * Configures the bridge server for the cnxn factory based upon the
	 * ServerDef.
	 * 
	 * @param def
	 *            The server definition
	 */
	private BridgeServer configureServer(ServerDef def) {
		String classID = "0217e202-b560-11db-ad91-001083ff6836";

		BridgeServer server = new BridgeServer(classID, def.getHost(),
				Integer.parseInt(def.getPort()));
		String domain = def.getDomain();
		server.setDomain(domain);


		// Set the secure options, if configured
		if (def.getIsSecure()) {
			server.setEncryptionPolicy("optional");
			server.setEncryptionContent("all");

			// set any non-mandatory algorithms if configured in the serverDef.
			String encryptionAlgorithms = (String) def.getAdvancedOptions().get(
					"encryptionalgorithms");
			// The encryption algorithms are set only when the option holds a non-empty string.
			// Otherwise the bridge server keeps its own algorithm choice.
			if (encryptionAlgorithms != null && encryptionAlgorithms.length() > 0) {
				server.setEncryptionAlgorithms(encryptionAlgorithms);
			}
		}

		// If identity propagation is configured, use host authentication with
		// the Negotiate security package
		String idpMechanism = (String) def.getAdvancedOptions().get(
				"idpropagation");
		// Any non-null value, even an empty one, switches to host authentication. The list and
		// principal options below are applied only when they are non-empty.
		if (idpMechanism != null) {
			server.setAuthService("Host");

			server.setSecurityPackage("Negotiate");

			// ok, set any non-mandatory security Package List if configured in
			// the serverDef.
			String securityPackageList = (String) def.getAdvancedOptions().get(
					"securitypackagelist");
			if (securityPackageList != null && securityPackageList.length() > 0) {
				server.setSecurityPackageList(securityPackageList);
			}

			// ok, set any non-mandatory service principal name if configured in
			// the serverDef.
			String spn = (String) def.getAdvancedOptions().get(
					"spn");
			if (spn != null && spn.length() > 0) {
				server.setSPN(spn);
			}

		}

		return server;
	}

	/**
	 * This takes a throwable object, possibly with causes, and creates a
	 * mess-o-string for use in messages to the client.
	 */
	protected String makeChainedMessage(Throwable t) {
		StringBuffer buffer = new StringBuffer(240);
		// For example, an IOException "x" caused by a ConnectException "y" gives
		// "java.io.IOException:x  java.net.ConnectException:y  ", with a trailing double space. A
		// null message appears as "null".
		while (t != null) {
			buffer.append(t.getClass().getName());
			buffer.append(":");
			buffer.append(t.getMessage());
			buffer.append("  ");

			t = t.getCause();
		}

		return (buffer.toString());
	}

	/**
	 * This tells the server that there is a new logger in town.
	 * 
	 * @param logger The new logger object.
	 * 
	 */
	public void logChangeEvent(LoggerInterface logger) throws RemoteException {
		_logger = logger;
		// Joma logging is set up again so that it follows the new logger.
		setupJomaLogging();
	}

	/**
	 * Returns a list of UserIdentityInterfaces with valid user identity
	 * information. These correspond to user names stored in the specified
	 * authentication domain. There is no guarantee that a user in this list has
	 * the ability to login (i.e. password is correct). Also, there is no
	 * guarantee that a user in this authentication domain list exists in any
	 * metadata repository.
	 * 
	 * @param domain
	 *            The authDomain name for which to list users
	 * 
	 * @return The returned list of user identities
	 */
	public List getLoginsForAuthDomain(final String domain)
			throws ServiceException, RemoteException {
		List results = null;

		pulseCheck();

		try {
			ISecurity_1_1 isec = getISecurity();

			// create the options list
			String[][] options = new String[4][2];
			options[0][0] = "MaxListLen";
			options[0][1] = "10";
			options[1][0] = "IncludeBlankPasswords";
			options[1][1] = "NO";
			options[2][0] = "PrimaryOnly";
			options[2][1] = "NO";
			options[3][0] = "IdentityInfo";
			options[3][1] = "NO";

			VariableArray2dOfStringHolder output = new VariableArray2dOfStringHolder();

			synchronized (_cnxnSync) {
				isec.GetLoginForAuthDomain("", domain, options, output);
			}
			String[][] value = output.value;

			// Each row's first two columns become the identity's first two fields, tagged with the
			// requested domain. An empty result returns the immutable shared empty list.
			if (value.length > 0) {
				results = new ArrayList(value.length);
				for (int i = 0; i < value.length; i++) {
					SimpleUserIdentity ident = new SimpleUserIdentity(
							value[i][0], value[i][1], domain);
					results.add(ident);
				}
			} else {
				results = Collections.EMPTY_LIST;
			}

			// Return the results
			return (results);
		} catch (AuthDomainDoesNotExist ex) {
			throw new ServiceException(ex, ex.getMessage());
		} catch (InvalidOptionName ex) {
			throw new ServiceException(ex, ex.getMessage());
		} catch (InvalidOptionValue ex) {
			throw new ServiceException(ex, ex.getMessage());
		} catch (InvalidCredHandle ex) {
			throw new ServiceException(ex, ex.getMessage());
		} catch (GenericError ex) {
			throw new ServiceException(ex, ex.getMessage());
		} catch (COMM_FAILURE ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	/**
	 * finds a foundation service repository
	 * 
	 * Returns a repositoryInterface for the foundation repository.
	 * 
	 */
	public RepositoryInterface getFoundationRepository()
			throws ServiceException, RemoteException {
		RepositoryInterface result = null;

		/*
		 * If we have a foundation repository cached, then get its handle.
		 * Otherwise, load the repository data first
		 */
		if (_foundationReposName != null) {
			result = getRepository(_foundationReposName);
		} else {
			loadRepositoryData();
			if (_foundationReposName != null) {
				result = getRepository(_foundationReposName);
			}
		}

		return (result);
	}

	/**
	 * Method generatePassword
	 * 
	 * convenience method to generate a password for a known user,
	 * 
	 * @param user
	 *            The id to generate the pwd for
	 * 
	 * @return the UserIdentityInterface for this user
	 * 
	 */
	public UserIdentityInterface generatePassword(String user)
			throws ServiceException, RemoteException {
		StringHolder genuser = new StringHolder();
		StringHolder genpassword = new StringHolder();

		// A null user is sent as an empty string.
		if (user == null) {
			user = "";
		}

		UserIdentityInterface result = null;
		try {
			synchronized (_cnxnSync) {
				_cnxnHandle.generatePassword(user, genuser, genpassword);
			}
		} catch (ConnectionFactoryException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}

		// The returned identity is always tagged with the domain "TRUST".
		result = new SimpleUserIdentity(genuser.value, genpassword.value,
				"TRUST");

		return (result);
	}

	/**
	 * returns the RootFolder
	 * 
	 * @return The RootFolderInterface
	 */
	public RootFolderInterface getRootFolder() throws ServiceException,
			RemoteException {
		SoftwareComponent rootComponent = getBipRoot();
		RootFolderInterface fi = (RootFolderInterface) factoryProcess(rootComponent);
		return (fi);

	}

	/**
	 * gets the Software component object for BIP by searching the metadata
	 * server for a SW comp with the defined class ID. This function is a no-op
	 * if the root has already been found.
	 * 
	 * @exception ServiceException
	 *                Thrown if either there was an error with the query, or no
	 *                root is found in the repository.
	 * @exception RemoteException
	 *                If call fails
	 */
	private SoftwareComponent getBipRoot() throws ServiceException,
			RemoteException {
		pulseCheck();

		// If we've already found it, then return it
		if (_bipRoot == null) {

			// Build a filter and an OMI filter string
			OMIRepositoryInterface ri = (OMIRepositoryInterface) getFoundationRepository();
			String repository = ri.getDefaultRepositoryId();
			Filter filter = new Filter();
			FilterComponent fc = new FilterComponent("ClassIdentifier",
					0, "E5F27790-2149-11D6-8828-AA0004006D06");
			fc.addComponent(new FilterComponent("Name",
					0, "BIP Service"));
			fc.setAggregation(0);
			filter.setFilterComponent(fc);
			String type = "SoftwareComponent";

			int flags = 0;

			// Serialize the filter into a string
			String filterString = filter.getXMLSelectString();

			// Call the metadata server
			List rootComponents = null;
			try {
				// The high bit in flags replaces the default flags
				int my_flags = 396;
				// Because flags is 0 here, my_flags keeps 396.
				if ((flags & 0x80000000) != 0) {
					flags &= 0x7fffffff;
					my_flags = 0;
				}

				synchronized (_cnxnSync) {
					rootComponents = _mdfactory.getOMIUtil()
							.getMetadataObjectsSubset(_mdstore, repository, type,
									my_flags | flags, filterString);
				}
			}

			// Trap Joma exceptions, and return the equiv type
			catch (MdException mex) {
				// if the connection failed, cycle the connection and retry
				if (isConnectionException(mex)) {
					reconnect();
					return (getBipRoot());
				}

				throw new ServiceException(mex, mex.getMessage());
			}

			// Search through the root component list for one with the right
			// name, and keep it, if found
			Iterator rootIt = rootComponents.iterator();
			// The name is checked again on each result. If several components match, the last one
			// is kept.
			while (rootIt.hasNext()) {
				SoftwareComponent folder = (SoftwareComponent) rootIt.next();
				if (folder.getName().equals("BIP Service"))
					_bipRoot = folder;
			}
		}

		// Reached both when the cache was already set and after a search. An empty search result
		// ends up here and throws.
		if (_bipRoot == null) {
			throw new ServiceException(RB.getStringResource("OMIRepository.norootfnd.msg.txt"));
		}
		return (_bipRoot);
	}

	/**
	 * ensures that the OMITypeMap has been loaded with all type info for this
	 * server.
	 * 
	 * @exception ServiceException
	 *                Thrown if the repository is unable to load the type
	 *                information.
	 * @exception RemoteException
	 *                thrown if the call to get the service info fails
	 */
	public void loadTypes() throws ServiceException, RemoteException {
		// If the types have been loaded this time around
		InformationServiceInterface iis = OMIServerRepository
				.getInformationService();
		_typeMap = iis.getTypeMap(_url);
		if (_typeMap == null) {
			// we must go to the server to get the types. Find the Foundation
			// Repos id
			String reposid = null;
			// If several entries have the type "Foundation" (compared case-insensitively), the
			// last one found wins. With none, no server call is made and _typeMap stays null
			// without an error.
			Collection values = _repositories.values();
			Iterator it = values.iterator();
			while (it.hasNext()) {
				RepositoryEntry entry = (RepositoryEntry) it.next();
				if (entry.type.equalsIgnoreCase("Foundation"))
					reposid = entry.fqid;
			}
			if (reposid != null) {
				try {
					String template = "<Templates>\n  <TypeDefinition>\n" + "    <Properties/>\n"
							+ "    <Notes/>" + "  </TypeDefinition>\n"
							+ "</Templates>";

					// Get all the Types
					List defList = null;
					synchronized (_cnxnSync) {
						defList = _mdfactory.getOMIUtil()
								.getMetadataObjectsSubset(_mdstore, reposid,
										"TypeDefinition",
										268,
										template);
					}

					// No types were returned
					if (defList.size() == 0) {
						// The empty map is not registered with the information service, so a later
						// call queries the server again.
						_typeMap = Collections.EMPTY_MAP;
						return;
					}

					// We must store the TypeDescriptor objects. So set up a map
					// big enough to hold all of them, and loop through the list
					// calling the public type factory
					int capacity = defList.size() * 4;
					_typeMap = new HashMap(capacity);
					Iterator defit = defList.iterator();
					while (defit.hasNext()) {
						TypeDefinition nextDef = (TypeDefinition) defit.next();
						TypeDescriptorInterface tdi = new TypeDescriptorImpl(
								nextDef);
						// Types with a null or empty name are dropped. A later definition with the
						// same name replaces an earlier one.
						if ((tdi.getTypeName() != null)
								&& (tdi.getTypeName().length() != 0))
							_typeMap.put(tdi.getTypeName(), tdi);
					}

					// Store the list for re-use later on.
					iis.addTypeMap(_url, _typeMap);
				} catch (MdException ex) {
					// if the connection failed, cycle the connection and retry
					if (isConnectionException(ex)) {
						reconnect();
						loadTypes();
						return;
					}

					throw new ServiceException(ex, ex.getMessage());
				}
			}
		}
	}


	/**
	 * Allows the caller to send arbitrary xml requests through the metadata
	 * server. The xml result of the request is returned to the caller. The
	 * caller should have a formatted request, with a header that is
	 * appropriate.
	 * 
	 * @param request
	 *            The xml to send
	 * 
	 * @return The string of xml result
	 * 
	 * @exception ServiceException
	 *                Thrown if the request fails.
	 * 
	 * @exception RemoteException
	 *                If the call fails
	 */
	public String executeRequest(String request) throws ServiceException, RemoteException {
		StringHolder outStringHolder = new StringHolder();
		// Unlike most calls here, this one makes no destroyed check and no retry. Both server and
		// CORBA failures are wrapped as ServiceException.
		try {
			synchronized (_cnxnSync) {
				_cnxn.DoRequest(request, outStringHolder);
			}
		} catch (GenericError ex) {
			throw new ServiceException(ex, ex.getMessage());
		} catch (SystemException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}

		return (outStringHolder.value);
	}

	/**
	 * Return the user's authorizations for an application component. Each
	 * returned row is turned into an ApplicationAuthorization.
	 * 
	 * @param app
	 *            The application to search with
	 * 
	 * @return The resulting authorizations
	 */
	public List getApplicationActionsAuthorizations(
			SoftwareComponentInterface app) throws ServiceException,
			RemoteException {
		pulseCheck();

		List results = null;

		// Errors from obtaining the security object are thrown outside the try block and are not
		// retried.
		ISecurity_1_1 isec = getISecurity();

		// create the options list
		String[][] options = new String[1][1];
		options[0][0] = "ALLATTRS";

		// Make a empty holder obj for a list of obj and auth strings
		VariableArray2dOfStringHolder authHolder = new VariableArray2dOfStringHolder();

		try {
			// Now get all the auths for this app
			synchronized (_cnxnSync) {
				isec.GetApplicationActionsAuthorizations("", app.getReposId(),
						options, authHolder);
			}
		} catch (NotTrustedUser ex) {
			throw new ServiceException(ex, ex.getMessage());
		} catch (InvalidCredHandle ex) {
			throw new ServiceException(ex, ex.getMessage());
		} catch (GenericError ex) {
			// If the connection failed, cycle the cnxn, then try again
			if (isConnectionException(ex)) {
				reconnect();
				return (getApplicationActionsAuthorizations(app));
			}

			throw new ServiceException(ex, ex.getMessage());
		} catch (InvalidResourceSpec ex) {
			throw new ServiceException(ex, ex.getMessage());
		} catch (SystemException ex) {
			// On a SystemException, reconnect and try again.
			reconnect();
			return (getApplicationActionsAuthorizations(app));
		}

		// Now dig apart the result and build the auth list
		String[][] auths = authHolder.value;
		// Each row must have at least six columns. Column 2 counts as true only for "y", ignoring
		// case.
		if (auths.length > 0) {
			results = new ArrayList(auths.length);
			for (int i = 0; i < auths.length; i++) {
				ApplicationAuthorization newAuth = new ApplicationAuthorization(
						auths[i][0], auths[i][1],
						auths[i][2].equalsIgnoreCase("y"), auths[i][3],
						auths[i][4], auths[i][5]);
				results.add(newAuth);
			}
		} else {
			// The shared empty list is immutable, so callers must not add to the result.
			results = Collections.EMPTY_LIST;
		}

		// Return the list
		return (results);
	}

	/**
	 * Get the metadataserver version number.
	 * 
	 * @return version number.
	 * 
	 * @exception ServiceException
	 */
	public int getServerVersion() throws ServiceException, RemoteException {
		try {
			int result;

			// Get version number from jom
			synchronized (_cnxnSync) {
				result = _mdfactory.getConnection().getPlatformVersion();
			}

			return (result);
		}

		// Trap Joma exceptions, and return the equiv type
		catch (MdException ex) {
			// if the connection failed, cycle the connection and retry
			if (isConnectionException(ex)) {
				// Connection failures reconnect and retry. Any other Joma error is wrapped as
				// ServiceException.
				reconnect();
				return (getServerVersion());
			}

			throw new ServiceException(ex, ex.getMessage());
		}
	}
}
