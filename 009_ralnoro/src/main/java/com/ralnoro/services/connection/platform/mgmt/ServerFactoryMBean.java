/*
 * Exposes a JMX management bean that logs in to a metadata server, lists the servers defined there
 * as open-type tabular data, and registers a per-server management bean (SpawnerMBean or
 * ServerMBean) for a chosen server. Construction either takes credentials and a user service
 * directly or reads host, port, domain, login and security properties from an XML file; initialize
 * then finds the user and logging services and either connects at once or publishes a connect
 * operation. The list and manage-by-name operations need the _areWeConnected flag set by
 * initializeConnection. Both manage operations use _mbeanServer and _objectName, which preRegister
 * sets when this bean is registered. Each connection opened while managing a server is either
 * handed to a new bean or closed.
 */
package com.ralnoro.services.connection.platform.mgmt;

import com.ralnoro.iom.SASIOMCommon.IFilteredList;
import com.ralnoro.iom.SASIOMCommon.IServerInformation;
import com.ralnoro.iom.SASIOMCommon.IServerInformationHelper;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.SecurityPackageCredential;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.ServiceLoader;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.ServerFilter;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.TCPIPConnectionInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.user.UserInitializationException;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.services.util.AbstractMBean;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;
import javax.security.auth.login.AppConfigurationEntry;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.omg.CORBA.Any;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Implements MBeanRegistration so the MBean server calls preRegister, which picks this bean's
 * object name and captures the server that the manage operations register new beans with.
 */
public class ServerFactoryMBean extends AbstractMBean implements MBeanRegistration {

	//jmx_foundation_services.xml
	private static final String SERVICES_DEPLOYMENT_FILE = "jmx_foundation_services.xml";

	/**
	 * The description and the parameter names and descriptions below are localized resource
	 * strings, so editing those resources changes what JMX clients see in the operation
	 * signatures.
	 */
	private static final String MBEAN_DESCRIPTION = RB.getStringResource("ServerFactoryMBean.mBeanDesc.txt");
	/**
	 * Yields "void", the return type name given to operations that return nothing.
	 */
	private static final String VOID_TYPE_NAME = void.class.getName();
	private final String STRING_CLASS_NAME = String.class.getName();

	/**
	 * Parameter names are static and shared, while the descriptions are per instance; both go into
	 * the MBeanParameterInfo entries built in initialize.
	 */
	private static final String SERVER_NAME_PARM_NAME = RB.getStringResource("ServerFactoryMBean.ServerNameParmName.txt");
	private final String SERVER_NAME_PARM_DESCRIPTION = RB.getStringResource("ServerFactoryMBean.NameParmDesc.txt");
	private final String SERVER_HOST_PARM_DESCRIPTION = RB.getStringResource("ServerFactoryMBean.HostParmByNameDesc.txt");

	private static final String HOST_PARM_NAME = RB.getStringResource("ServerFactoryMBean.HostParmName.txt");
	private final String HOST_PARM_DESCRIPTION = RB.getStringResource("ServerFactoryMBean.HostParmDesc.txt");

	private static final String PORT_PARM_NAME = RB.getStringResource("ServerFactoryMBean.PortParmName.txt");
	private final String PORT_PARM_DESCRIPTION = RB.getStringResource("ServerFactoryMBean.PortParmDesc.txt");

	private static final String USERNAME_PARM_NAME = RB.getStringResource("ServerFactoryMBean.UserParmName.txt");
	private final String USERNAME_PARM_DESCRIPTION = RB.getStringResource("ServerFactoryMBean.UsernameParmDesc.txt");

	private static final String PASSWORD_PARM_NAME = RB.getStringResource("ServerFactoryMBean.PasswordParmName.txt");
	private final String PASSWORD_PARM_DESCRIPTION = RB.getStringResource("ServerFactoryMBean.PasswordParmDesc.txt");

	private final String SERVER_USER_PARM_DESCRIPTION = RB.getStringResource("ServerFactoryMBean.UserParmDesc.txt");
	private final String SERVER_PASSWORD_PARM_DESCRIPTION = RB.getStringResource("ServerFactoryMBean.ServerPasswordParmDesc.txt");

    /**
     * Matched against the PropertyName attribute of Property elements in the configuration file;
     * DefaultValue names the attribute that holds each value.
     */
    private static final String SPN_PROPERTY_NAME = "SPN";
    private static final String SECURITYPACKAGE_PROPERTY_NAME = "SecurityPackage";
    private static final String SECURITYPACKAGELIST_PROPERTY_NAME = "SecurityPackageList";
    private static final String DEFAULTVALUE_PROPERTY_NAME = "DefaultValue";

	//list defined server return type
	public static String DEFINED_SERVER_DATA_NAME_HOST = "Host";
	/**
	 * Item names of one listDefinedServers row, public so clients can look items up by name.
	 */
	public static String DEFINED_SERVER_DATA_NAME_NAME = "Name";
	public static String DEFINED_SERVER_DATA_NAME_PORT = "Port";
	public static String DEFINED_SERVER_DATA_NAME_LOGICAL_SERVER = "Logical Server";
	public static String DEFINED_SERVER_DATA_NAME_TYPE = "Server Type";
	public static String DEFINED_SERVER_DATA_NAME_CLASSID = "Class Identifier";
	/**
	 * Row item order; CompositeType pairs these names with descriptions and types by index, and
	 * CompositeDataSupport pairs them with itemValues by index, so all four arrays must stay in
	 * the same order.
	 */
	private static final String[] DEFINED_SERVER_DATA_NAMES = {DEFINED_SERVER_DATA_NAME_NAME,
																DEFINED_SERVER_DATA_NAME_TYPE,
																DEFINED_SERVER_DATA_NAME_LOGICAL_SERVER,
																DEFINED_SERVER_DATA_NAME_HOST,
																DEFINED_SERVER_DATA_NAME_PORT,
																DEFINED_SERVER_DATA_NAME_CLASSID};

    //IOM Properties
    private static final String INFORMATION_CATEGORY = "Information" ;
    /**
     * Attributes read from the Information category of a running server in manageServer; only
     * IOM.ClassBase is read outside its own try block, so only its failure aborts the operation.
     */
    private static final String IOM_CLASS_BASE_PROPERTY = "IOM.ClassBase" ;
    private static final String IOM_LOGICAL_SERVERNAME_PROPERTY = "IOM.LogicalServerName" ;
    private static final String IOM_SERVER_COMPONENT_NAME_PROPERTY = "IOM.ServerComponentName" ;
    private static final String IOM_UNIQUEID_PROPERTY = "IOM.UniqueIdentifier" ;


    //instance variables
	private MBeanServer _mbeanServer = null;
	/**
	 * Set only by preRegister; the log messages in the operations call getCanonicalName on it, so
	 * logging paths assume the bean is already registered.
	 */
	private ObjectName _objectName = null;
    /**
     * Login for the user context; set by the first constructor, by parseConfig or by connect,
     * which clears user and password again when connecting fails.
     */
    private String _user = null;
	private String _password = null;
	private String _domain = null;

	/**
	 * Filled only by parseConfig from the TCPIPConnection element; a host adds host and port keys
	 * to the object name, and a port together with _environment triggers the login-module setup in
	 * initializeConnection.
	 */
	private String _host = null;
	private Integer _port = null;

	/**
	 * Authentication server of the user context; listDefinedServers and manageServerByName search
	 * metadata through it.
	 */
	private ServerInterface _omrServer = null;
	/**
	 * Created by initializeConnection; manageServerByName uses it to generate passwords for direct
	 * connections and to open logical-server connections, and SpawnerMBean instances receive it.
	 */
	private UserContextInterface _userContext = null;

	private LoggerInterface _logger = null;
	/**
	 * Open types built once by createDefinedServerTypes during initialize and reused for every
	 * listing.
	 */
	private TabularType _definedTt = null;
	private CompositeType _definedCt = null;
	private ArrayType _hostArray = null;
	private LoggingServiceInterface _loggingService = null;
	/**
	 * Becomes true only at the very end of a successful initializeConnection; listDefinedServers
	 * and manageServerByName refuse to run while it is false.
	 */
	private boolean _areWeConnected = false;
	/**
	 * Created only when this bean deploys the default services itself; initializeConnection writes
	 * the login configuration into it, so a supplied user service leaves it null and skips that
	 * step.
	 */
	private Environment _environment = null;

	/**
	 * Read from the configuration file; any non-null security package lets initialize connect
	 * without a user name or password.
	 */
	private String _securityPackage = null;
	private String _securityPackageList = null;
	private String _spn = null;

	/**
	 * Supplied by the first constructor or found through discovery in initializeServices; it
	 * creates the user context.
	 */
	private UserServiceInterface _userService = null;

	/**
	 * Takes credentials and an existing user service, so initializeServices only looks up the
	 * logger; host and port stay null, which also skips the login-module setup and the host and
	 * port keys of the object name.
	 */
	public ServerFactoryMBean(String user, String password, String domain, UserServiceInterface userService) throws Exception {

		super(MBEAN_DESCRIPTION);

		_user = user;
		_password = password;
		_domain = domain;
		_userService = userService;

		initialize();
	}

	//constructor reading the configuration from an XML file (user service is deployed locally)
	public ServerFactoryMBean(String xmlConfigFile) throws Exception {

		// parseConfig must run before initialize because initialize decides from the parsed
		// credentials and security package whether to connect; a null file name skips parsing,
		// leaves everything null, and leads to the connect operation being offered instead.
		super(MBEAN_DESCRIPTION);

		parseConfig(xmlConfigFile);

		initialize();
	}

	private void initialize() throws Exception {
		// Services must come first because initializeConnection needs the user service and logs
		// through the logger.
		initializeServices();
		//without credentials or security package, offer a connect operation instead
		if (_securityPackage != null || (_user != null && !_user.equals("") && _password != null && !_password.equals(""))) {
			// Connects now and a failure aborts construction; e.g. user "a" with password "" and
			// no security package does not qualify and falls through to the connect operation.
			initializeConnection();
		} else {
        	//connection
        	addMBeanOperation("connect",
        	                  RB.getStringResource("ServerFactoryMBean.connectToMeta.txt"),
        	                  new MBeanParameterInfo[] {
            	                  new MBeanParameterInfo(USERNAME_PARM_NAME,
                	  		      						 STRING_CLASS_NAME,
                  	    			  					 SERVER_USER_PARM_DESCRIPTION),
            	              	  new MBeanParameterInfo(PASSWORD_PARM_NAME,
                	  		      						 STRING_CLASS_NAME,
                  	    			  					 SERVER_PASSWORD_PARM_DESCRIPTION),
                          },
                          VOID_TYPE_NAME,
                          MBeanOperationInfo.ACTION);
		}
		// Fills _definedTt and _definedCt before listDefinedServers is published, since the
		// listing builds its table and rows from them.
		createDefinedServerTypes();

		//list all defined servers
		addMBeanOperation("listDefinedServers",
			              RB.getStringResource("ServerFactoryMBean.definedDesc.txt"),
		                  null,
		                  "javax.management.openmbean.TabularData",
		                  MBeanOperationInfo.INFO);

		//manage a server via the ServerMBean class
		addMBeanOperation("manageServerByName",
			              RB.getStringResource("ServerFactoryMBean.manageByNameDesc.txt"),
		                  new MBeanParameterInfo[] {
		                      new MBeanParameterInfo(SERVER_NAME_PARM_NAME,
		                  	  	  					 STRING_CLASS_NAME,
                    				  					 SERVER_NAME_PARM_DESCRIPTION),
		                      new MBeanParameterInfo(HOST_PARM_NAME,
		                  	  	  					 STRING_CLASS_NAME,
                    				  					 SERVER_HOST_PARM_DESCRIPTION)
		                                   },
		                  STRING_CLASS_NAME,
		                  MBeanOperationInfo.ACTION);

		//manage a server via the ServerMBean class
		addMBeanOperation("manageServer",
			              RB.getStringResource("ServerFactoryMBean.manageDesc.txt"),
		                  new MBeanParameterInfo[] {
		                      new MBeanParameterInfo(HOST_PARM_NAME,
		                  	  	  					 STRING_CLASS_NAME,
                    				  					 HOST_PARM_DESCRIPTION),
		                      new MBeanParameterInfo(PORT_PARM_NAME,
		                  	  	  					 Integer.class.getName(),
                    				  					 PORT_PARM_DESCRIPTION),
                              new MBeanParameterInfo(USERNAME_PARM_NAME,
                  	  								 STRING_CLASS_NAME,
                  	    		  					 USERNAME_PARM_DESCRIPTION),
		                      new MBeanParameterInfo(PASSWORD_PARM_NAME,
		                  	  	  					 STRING_CLASS_NAME,
                    				  					 PASSWORD_PARM_DESCRIPTION)
		                                   },
		                  VOID_TYPE_NAME,
                          MBeanOperationInfo.ACTION);
	}

	//method called to list defined servers from metadata
	public TabularData listDefinedServers() throws Exception {
		//will return list of metadata servers know to this service

		TabularData td = null;
		// Builds one row per metadata server whose class identifier maps to a non-empty localized
		// type, indexed by server name as _definedTt declares.
		String type = null;

		if(_logger != null && _logger.isDebugEnabled(ServerFactoryMBean.class.getName())) {
			_logger.debug(Message.format(RB.getResources(),
										 "ServerFactoryMBean.listDefined.fmt.txt",
									     _objectName.getCanonicalName()),
						  ServerFactoryMBean.class.getName());
		}

		//check to see if all parm values initialized
		if (!_areWeConnected) {
			if (_logger != null) {
				_logger.warn(Message.format(RB.getResources(),
											"ServerFactoryMBean.listDefinedNotConnected.fmt.txt",
									     	_objectName.getCanonicalName()),
							 	ServerFactoryMBean.class.getName());
			}

			// Thrown before any metadata access when neither construction nor connect has
			// connected.
			throw  new Exception(RB.getStringResource("ServerFactoryMBean.notConnected.txt"));
		}

		try {
			//get server list from Metadata
			FilterInterface filter = new ServerFilter();
			// Rows put into this table must be composite data of _definedCt, and the Name item is
			// the key; two servers with the same name make put throw a KeyAlreadyExistsException,
			// which is not caught here.
			td = new TabularDataSupport(_definedTt);

			String classid = null;
			String logicalServerName = null;

			//query metadata for list of defined servers
			com.ralnoro.services.information.metadata.ServerInterface server = null;

			Object servedObj = null;
			LogicalServerInterface ls = null;
			// The ServerFilter has no name set here, unlike in manageServerByName; each result is
			// cast to the metadata ServerInterface.
			Iterator it = _omrServer.search(filter).iterator();
			while (it.hasNext()) {
				server = (com.ralnoro.services.information.metadata.ServerInterface)it.next() ;
				classid = server.getClassIdentifier();

				//get logical server name for this server
				Iterator servedIt = server.getServed().iterator();
				// Reset for every server so one that serves no logical server gets an empty name
				// rather than the previous server's; only the first logical server found is used.
				logicalServerName = "";
				while(servedIt.hasNext()) {
					servedObj = servedIt.next();
					if(servedObj instanceof LogicalServerInterface) {
						ls = (LogicalServerInterface)servedObj;
						logicalServerName = ls.getName();
						break;
					}
				}

				//returns "" for server types that are not listed
				type = ServerMBeanUtil.getLocalizedServerType(classid);
				// Servers whose class identifier has no localized type are left out of the table
				// entirely.
				if (!type.equals("")) {
					// Copies the host list into a String array because the Hosts item is a
					// one-dimensional String ArrayType; getHosts always returns at least one
					// entry.
					List hList = getHosts(server);
					int i = 0;
					String[] hosts = new String[hList.size()];
					Iterator itor = hList.iterator();
					while(itor.hasNext()) {
						hosts[i] = (String)itor.next();
						i++;
					}
					// Values follow DEFINED_SERVER_DATA_NAMES; the port is turned into a String
					// because its open type is STRING, e.g. TCP port 1234 becomes "1234".
					Object[] itemValues = {server.getName(),
										   type,
										   logicalServerName,
										   hosts,
										   Integer.toString(server.getTcpPort()),
										   classid};
					td.put(new CompositeDataSupport(_definedCt,
													DEFINED_SERVER_DATA_NAMES,
													itemValues));
				}
			}

		} catch (ServiceException e) {

			if (_logger != null) {
				_logger.warn(Message.format(RB.getResources(),
											"ServerFactoryMBean.listDefinedErr.fmt.txt",
									     	_objectName.getCanonicalName()),
						 	 ServerFactoryMBean.class.getName(),
						 	 e);
			}

           // Only ServiceException is rewrapped; other failures, such as a RemoteException from
           // getHosts or an OpenDataException from building a row, propagate unchanged.
           throw new Exception(Message.format(RB.getResources(),
                                              "ServerFactoryMBean.listDefinedErr.ex.fmt.txt",
                                              e.getLocalizedMessage()));
		}

		if(_logger != null && _logger.isDebugEnabled(ServerFactoryMBean.class.getName())) {
			_logger.debug(RB.getStringResource("ServerFactoryMBean.definedReturn.txt"),
						  ServerFactoryMBean.class.getName());
		}

		return td;
	}

	/**
	 * Finds a metadata server by name, builds an object name from its metadata, and registers a
	 * bean for it unless that name is already registered; either way it returns the canonical
	 * object name.
	 */
	public String manageServerByName(String name, String host) throws Exception {

		com.ralnoro.services.information.metadata.ServerInterface server = null;
		String domain = null;
		List l = null;
		ObjectName on = null;
		String theHost = null;

		//check to see if all parm values initialized
		if (!_areWeConnected) {
			if (_logger != null) {
				_logger.warn(Message.format(RB.getResources(),
											"ServerFactoryMBean.manageNotConnected.fmt.txt",
									     	_objectName.getCanonicalName()),
						 	 ServerFactoryMBean.class.getName());
			}

			throw new Exception(RB.getStringResource("ServerFactoryMBean.notConnected.txt"));
		}

		if (name == null) {
			if (_logger != null) {
				_logger.warn(RB.getStringResource("ServerFactoryMBean.manageServerNullErr.txt"),
							 ServerFactoryMBean.class.getName());
			 }

			 throw new Exception(RB.getStringResource("ServerFactoryMBean.nullName.ex.txt"));
		}

		if(_logger != null && _logger.isDebugEnabled(ServerFactoryMBean.class.getName())) {
			_logger.debug(Message.format(RB.getResources(),
										 "ServerFactoryMBean.manageServer.fmt.txt",
									     name,
									     _objectName.getCanonicalName()),
						  ServerFactoryMBean.class.getName());
		}

		LogicalServerInterface logicalServer = null;


		// The filter is narrowed to the given name; only the first search result is used, and with
		// none server stays null and the not-found exception follows.
		FilterInterface filter = new ServerFilter();
		filter.setName(name);
		ConnectionInterface connection = null;
		String user = null;
		String password = null;

		try {

			Iterator itor = _omrServer.search(filter).iterator();
			if (itor.hasNext()) {
				server = (com.ralnoro.services.information.metadata.ServerInterface)itor.next();
			}

			if (server == null) {
				if(_logger != null && _logger.isDebugEnabled(ServerFactoryMBean.class.getName())) {
					_logger.debug(Message.format(RB.getResources(),
												 "ServerFactoryMBean.serverNotFound.ex.fmt.txt",
											     name));
				}

				throw new Exception(Message.format(RB.getResources(),
					                               "ServerFactoryMBean.serverNotFound.ex.fmt.txt",
										           name));
			}

			// The comparison ignores case, so identifiers in either case are refused before any
			// connection is attempted; the exception message carries the server name.
			String classid = server.getClassIdentifier();

			//do not support direct connect to Metadata Server
			//do not support direct connect to OMS
			//do not support direct connect to SessionPool
			if (classid.equalsIgnoreCase("440196d4-90f0-11d0-9f41-00a024bb830c") || //Meta Server
				classid.equalsIgnoreCase("cf7bc7e6-c7e8-11d5-87e3-00c04f38f9f6") || //OMS
	 			classid.equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c")) { //Session Pool

				if(_logger != null && _logger.isDebugEnabled(ServerFactoryMBean.class.getName())) {
					_logger.debug(Message.format(RB.getResources(),
												 "ServerFactoryMBean.directNosup.ex.fmt.txt",
											     name));
				}

				throw new Exception(Message.format(RB.getResources(),
									               "ServerFactoryMBean.directNosup.ex.fmt.txt",
									               name));
			}

			//Domain - default is server as specified in meta
			l = server.getDomains();
	        // Only the first domain is used; with no domains it stays null and is passed on as
	        // null to the bridge server and the connection.
	        if (l.size() > 0) {
	            domain = (String)l.get(0);
	        }

			//get host name from user or server
	        theHost = (host == null || host.equals("")) ? server.getHost() : host;

			//find the logical server this server belongs to
			String logicalServerName = null;
			// The first served LogicalServerInterface decides how to connect below: with one, the
			// platform factory connects through the logical server; without one, a bridge
			// connection goes straight to host and port.
			Iterator it = server.getServed().iterator();
			Object obj = null;

			while (it.hasNext()) {
				obj = it.next();
				if (obj instanceof LogicalServerInterface) {
					logicalServer = (LogicalServerInterface)obj;
					logicalServerName = logicalServer.getName();
					break;
				}
			}

			// No instance id is known from metadata, so null is passed; the host is the caller's
			// when given and not empty, otherwise the one recorded in metadata.
			on = ServerMBeanUtil.createObjectName(server.getName(),
												  logicalServerName,
												  server.getClassIdentifier(),
												  theHost,
												  server.getTcpPort(),
												  null);

		} catch (ServiceException e) {
			// Metadata failures during lookup are logged and rewrapped with the server name; the
			// not-found and unsupported-type exceptions thrown above are plain Exceptions and pass
			// through unchanged.
			if (_logger != null) {
				_logger.warn(Message.format(RB.getResources(),
										    "ServerFactoryMBean.manageServerErr.fmt.txt",
									        name,
									        _objectName.getCanonicalName()),
						     ServerFactoryMBean.class.getName(),
						     e);
			}

            throw new Exception(Message.format(RB.getResources(),
                                               "ServerFactoryMBean.manageErr.ex.fmt.txt",
                                               name,
                                               e.getLocalizedMessage()));
		}

		try {

			// An already registered name skips connecting entirely, so repeated calls return the
			// same name without opening new connections.
			boolean registered = _mbeanServer.isRegistered(on);
			if (!registered) {

				//direct connect?
				if (logicalServer == null)
				{

					Server bserver = new BridgeServer("00000000-0000-0000-0000-000000000000", theHost, server.getTcpPort());
					bserver.setDomain(domain);

					//check for IWA access
					boolean useIWA = false;
					String atype = null;
					com.ralnoro.services.information.metadata.ConnectionInterface ci = null;
					// Only the first TCP/IP source connection is inspected; its authentication
					// type must equal "IWA" exactly for the security-package credential to be
					// used.
					Iterator it = server.getSourceConnections().iterator();
					while (it.hasNext())
					{
					    ci = (com.ralnoro.services.information.metadata.ConnectionInterface)it.next();
					    if(ci instanceof TCPIPConnectionInterface) {
					    	atype = ((TCPIPConnectionInterface)ci).getAuthenticationType();
					    	if (atype != null && atype.equals("IWA")) {
					    		useIWA = true;
					    	}
					    	break;
					    }
					}

					if (useIWA) {
						// The Negotiate package goes on the bridge server and a
						// SecurityPackageCredential replaces user name and password.
						bserver.setSecurityPackage("Negotiate");
						ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(bserver);
						PlatformConnectionFactoryInterface cxf = PlatformConnectionFactoryManager.getPlatformConnectionFactory(cxfConfig);

    	        		Credential cred = SecurityPackageCredential.getInstance();
                        connection = cxf.getConnection(cred);

					} else {
						ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(bserver);
						PlatformConnectionFactoryInterface cxf = PlatformConnectionFactoryManager.getPlatformConnectionFactory(cxfConfig);

    	        		// Credentials come from generatePassword on the user's authentication
    	        		// server; when it returns null, user and password stay null and are passed
    	        		// as such.
    	        		UserIdentityInterface identity = _userContext.getAuthServer().generatePassword(null);
    	        		if (identity != null) {
    	        			user = (String)identity.getPrincipal();
    	        			password = (String)identity.getCredential();
    	        		}

                        connection = cxf.getConnection(user, password, domain);
					}

					//logical server
				} else {

					// The factory is configured from the logical-server metadata, and the
					// connection is opened for the current user context, so no credentials are
					// handled here.
					PlatformConnectionFactoryConfiguration config = new PlatformConnectionFactoryConfiguration(logicalServer);
					PlatformConnectionFactoryInterface cxf = PlatformConnectionFactoryManager.getPlatformConnectionFactory(config);
                    connection = cxf.getConnection(_userContext);
				}

				// Clearing the local reference once createMBean returns marks the connection as
				// owned by the new bean, so the handlers below never close it.
				createMBean(on, connection);
				connection = null;
			}  //register new MBean

		} catch (InstanceAlreadyExistsException e) {

			// Another registration of the same name happened between the isRegistered check and
			// registerMBean; that bean is kept and this connection is closed.
			if(_logger != null && _logger.isDebugEnabled(ServerFactoryMBean.class.getName())) {
				_logger.debug(Message.format(RB.getResources(),
											 "ServerFactoryMBean.useExisting.fmt.txt",
											 on.getCanonicalName()));
			}

			//close the connection that was not handed to an MBean
			if (connection != null)
			{
				connection.close();
				connection = null;
			}
		} catch (ConnectionFactoryException e) {
			if (_logger != null) {
				_logger.warn(Message.format(RB.getResources(),
										    "ServerFactoryMBean.manageServerErr.fmt.txt",
									        name,
									        _objectName.getCanonicalName()),
						     ServerFactoryMBean.class.getName(),
						     e);
			}

			if (connection != null)
			{
				connection.close();
				connection = null;
			}

            // Connection-factory failures are rewrapped with the server name; every other
            // exception is logged and rethrown unchanged after the same cleanup.
            throw new Exception(Message.format(RB.getResources(),
                                               "ServerFactoryMBean.connectionErr.ex.fmt.txt",
                                               name,
                                               e.getLocalizedMessage()));

        } catch (Exception e) {

			if (_logger != null) {
				_logger.warn(Message.format(RB.getResources(),
										    "ServerFactoryMBean.manageServerErr.fmt.txt",
									        name,
									        _objectName.getCanonicalName()),
						     ServerFactoryMBean.class.getName(),
						     e);
			}

			//close the connection that was not handed to an MBean
			if (connection != null)
			{
				connection.close();
				connection = null;
			}

			//unrecoverable
            throw e;

       	}

		if(_logger != null && _logger.isDebugEnabled(ServerFactoryMBean.class.getName())) {
			_logger.debug(RB.getStringResource("ServerFactoryMBean.manageServerReturn.txt"),
						  ServerFactoryMBean.class.getName());
		}

		//return name of the MBean for this server
		return on.getCanonicalName();
	}



	/**
	 * Picks the bean class from the serverType key of the object name: "Spawner" gets a
	 * SpawnerMBean that also receives the user context, anything else a ServerMBean; the name must
	 * carry a serverType key. If registration throws, the connection stays with the caller, which
	 * closes it.
	 */
	public void createMBean(ObjectName on, ConnectionInterface connection) throws Exception {
		if(on.getKeyProperty("serverType").equals("Spawner")) {
			SpawnerMBean smb = new SpawnerMBean(connection, _userContext, _logger);
            _mbeanServer.registerMBean(smb, on);
        } else {
			ServerMBean smb = new ServerMBean(null, connection, null, _logger);
            _mbeanServer.registerMBean(smb, on);
        }
	}

	/**
	 * Connects straight to a running server with the given login, asks it for its identity through
	 * the Information category, and registers a bean named from that identity; unlike
	 * manageServerByName it does not check _areWeConnected or search metadata, and it returns
	 * nothing.
	 */
	public void manageServer(String host, Integer port, String username, String password) throws Exception {

		if(_logger != null && _logger.isDebugEnabled(ServerFactoryMBean.class.getName())) {
			_logger.debug(Message.format(RB.getResources(),
										 "ServerFactoryMBean.manageServerHost.fmt.txt",
									     host,
									     port,
									     _objectName.getCanonicalName()),
						  ServerFactoryMBean.class.getName());
		}

		ObjectName on = null;
		ConnectionInterface connection = null;

		try {

      		// The connection passes a null domain, so only user name and password authenticate.
      		Server bserver = new BridgeServer("00000000-0000-0000-0000-000000000000", host, port);
			ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(bserver);
			ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(cxfConfig);
			connection = cxf.getConnection(username, password, null);

			org.omg.CORBA.Object obj = connection.getObject();
            // The connection's CORBA object is narrowed to IServerInformation; a null result
            // aborts with a message naming host and port.
            IServerInformation iServerInformation = IServerInformationHelper.narrow(obj);

			if (iServerInformation == null) {
				throw new Exception(Message.format(RB.getResources(),
						                           "ServerFactoryMBean.manageHostNoInfo.ex.fmt.txt",
                                                   host,
                                                   port ));
			}

            // The category is opened with an empty second argument; each GetAttribute call fills
            // its holder with the value sequence of one property.
            IFilteredList fl = iServerInformation.UseCategory(INFORMATION_CATEGORY, "");

			//Let's collect the server name, server class, logical server name and instance id
			//Start with the required properties
			AnySeqHolder anySeqHolder = new AnySeqHolder() ;

			//The server class is required
			fl.GetAttribute(IOM_CLASS_BASE_PROPERTY, "value", anySeqHolder);
			// Only the first value of a sequence is converted; an empty sequence leaves the class
			// null, and a failure reading this property reaches the outer handlers, which close
			// the connection.
			Any [] values = anySeqHolder.value;
            String serverClass = null;
            if (values.length >= 1) {
                serverClass = (String)ServerMBeanUtil.anyObjectToObject(values[0]);
			}

            //logical server is optional
			String logicalServerName = null;
			// Each optional read catches its own exception, so a missing property leaves only that
			// value null instead of aborting the operation.
			try {
				anySeqHolder = new AnySeqHolder() ;
				fl.GetAttribute(IOM_LOGICAL_SERVERNAME_PROPERTY, "value", anySeqHolder);
				values = anySeqHolder.value;
				if (values.length >= 1) {
               	 	logicalServerName = (String)ServerMBeanUtil.anyObjectToObject(values[0]);
				}
			} catch (Exception e) {  }

			//server component name is optional
			String serverName = null;
			try {
				anySeqHolder = new AnySeqHolder();
				fl.GetAttribute(IOM_SERVER_COMPONENT_NAME_PROPERTY, "value", anySeqHolder);
				values = anySeqHolder.value;
				if (values.length >= 1) {
               	 	serverName = (String)ServerMBeanUtil.anyObjectToObject(values[0]);
				}
			} catch (Exception e) {  }

			//instance id is optional
			String instanceId = null;
			try {
				anySeqHolder = new AnySeqHolder();
				fl.GetAttribute(IOM_UNIQUEID_PROPERTY, "value", anySeqHolder);
				values = anySeqHolder.value;
				if (values.length >= 1) {
               	 	instanceId = (String)ServerMBeanUtil.anyObjectToObject(values[0]);
				}
			} catch (Exception e) {  }

			// The name is built from the caller's host and port and the identity the server
			// reports, including its instance id.
			on = ServerMBeanUtil.createObjectName(serverName,
												  logicalServerName,
												  serverClass,
												  host,
												  port,
												  instanceId);

			// When a bean already exists under this name, the new connection is closed at once and
			// the method returns early, skipping the final debug message.
			boolean registered = _mbeanServer.isRegistered(on);
			if (!registered) {
				createMBean(on, connection);
				// Ownership passes to the registered bean, so the handlers below will not close
				// it.
				connection = null;
			} else {
				connection.close();
				connection = null;
				return;
			}

		} catch (InstanceAlreadyExistsException e) {

			// A bean with this name was registered between the isRegistered check and
			// registerMBean; the existing one is kept and this connection is closed.
			if(_logger != null && _logger.isDebugEnabled(ServerFactoryMBean.class.getName())) {
				_logger.debug(Message.format(RB.getResources(),
											 "ServerFactoryMBean.useExisting.fmt.txt",
											 on.getCanonicalName()));
			}

			//close the connection that was not handed to an MBean
			if (connection != null)
			{
				connection.close();
				connection = null;
			}

		} catch (ConnectionFactoryException e) {
			// Factory failures are rewrapped with host and port; other exceptions, including the
			// missing IServerInformation case, are rethrown unchanged after the connection is
			// closed.
			if (_logger != null) {
				_logger.warn(Message.format(RB.getResources(),
									        "ServerFactoryMBean.manageHostErr.fmt.txt",
									        host,
									        port),
						     e);
			}

			if (connection != null)
			{
				connection.close();
				connection = null;
			}

            throw new Exception(Message.format(RB.getResources(),
                                               "ServerFactoryMBean.connectionErrHostPort.ex.fmt.txt",
                                               host,
                                               port,
                                               e.getLocalizedMessage()));

        } catch (Exception e) {

			if (connection != null)
			{
				connection.close();
				connection = null;
			}

			if (_logger != null) {
				_logger.warn(Message.format(RB.getResources(),
									        "ServerFactoryMBean.manageHostErr.fmt.txt",
									        host,
									        port),
						     e);
			}

			//unrecoverable
            throw e;

       	}

		if(_logger != null && _logger.isDebugEnabled(ServerFactoryMBean.class.getName())) {
			_logger.debug(RB.getStringResource("ServerFactoryMBean.manageServerReturn.txt"),
						  ServerFactoryMBean.class.getName());
		}
	}

	/**
	 * Returns this instance; the operation names and parameter types registered in initialize
	 * match its public methods.
	 */
	protected Object getTargetObject() {
		//return instance of ServerFactoryMBean operations
		return this;
	}

	//connect to metadata server as user
	public void connect(String user, String password) throws Exception {

		// Published only when initialize found no usable credentials; once connected, further
		// calls return without reconnecting.
		if(_logger != null && _logger.isDebugEnabled(ServerFactoryMBean.class.getName())) {
			_logger.debug(Message.format(RB.getResources(),
										 "ServerFactoryMBean.connectOperation.fmt.txt",
									     _objectName.getCanonicalName()),
						  ServerFactoryMBean.class.getName());
		}

		//check to see if all parm values initialized
		if (_areWeConnected) {
			if (_logger != null && _logger.isDebugEnabled(ServerFactoryMBean.class.getName())) {
				_logger.debug(Message.format(RB.getResources(),
								             "ServerFactoryMBean.connectedAlready.fmt.txt",
								             _objectName.getCanonicalName()),
							  ServerFactoryMBean.class.getName());
			}

			return;
		}

		// Stored in the fields first because initializeConnection reads the login from them, not
		// from parameters.
		_user = user;
		_password = password;

		try {
			initializeConnection();
		} catch (Exception e) {
			if (_logger != null) {
				_logger.warn(Message.format(RB.getResources(),
										    "ServerFactoryMBean.connectOperationErr.fmt.txt",
									        _objectName.getCanonicalName()),
						     ServerFactoryMBean.class.getName(),
						     e);
			}

			// A failed attempt clears the stored login so a later connect call does not reuse it;
			// _areWeConnected stays false, so connect can be retried.
			_user = null;
			_password = null;

			throw e;
		}

		if (_logger != null && _logger.isDebugEnabled(ServerFactoryMBean.class.getName())) {
			_logger.debug(RB.getStringResource("ServerFactoryMBean.connectReturn.txt"),
						  ServerFactoryMBean.class.getName());
		}
	}

	//builds open types
	private void createDefinedServerTypes() throws OpenDataException {

		// Descriptions follow the order of DEFINED_SERVER_DATA_NAMES, because CompositeType pairs
		// names, descriptions and types by index.
		final String SERVER_NAME_DESC = RB.getStringResource("ServerFactoryMBean.serverNameDesc.txt");
		final String SERVER_TYPE_DESC = RB.getStringResource("ServerFactoryMBean.serverTypeDesc.txt");
		final String HOST_DESC = RB.getStringResource("ServerFactoryMBean.serverHostDesc.txt");
		final String PORT_DESC = RB.getStringResource("ServerFactoryMBean.serverPortDesc.txt");
		final String LOGICAL_DESC = RB.getStringResource("ServerFactoryMBean.logicalDesc.txt");
		final String CLASSID_DESC = RB.getStringResource("ServerFactoryMBean.classIdDesc.txt");
		final String[] DEFINED_SERVER_DATA_DESCRIPTIONS = {SERVER_NAME_DESC,
															SERVER_TYPE_DESC,
															LOGICAL_DESC,
		 													HOST_DESC,
		 													PORT_DESC,
		 													CLASSID_DESC};
		// The table is indexed by the Name item alone, so each server name can appear only once
		// per listing.
		final String[] SERVER_INDEX_NAME = {"Name"};

		//server list type names
		final String SERVER_LIST_COMPOSITETYPE_NAME = "com.ralnoro.services.connection.platform.DefinedServersCt";
		final String SERVER_LIST_TABULARTYPE_NAME = "com.ralnoro.services.connection.platform.DefinedServersTt";

		//server list descriptions
		final String SERVER_LIST_COMPOSITETYPE_DESCRIPTION = RB.getStringResource("ServerFactoryMBean.serverListCompositeDesc.txt");
		final String SERVER_LIST_TABULARTYPE_DESCRIPTION = RB.getStringResource("ServerFactoryMBean.serverTabularDesc.txt");

		// One dimension of SimpleType.STRING describes a String[]; the array built in
		// listDefinedServers must match it, or CompositeDataSupport throws an OpenDataException.
		_hostArray = new ArrayType(1, SimpleType.STRING);
		final OpenType[] DEFINED_SERVER_DATA_TYPES = {SimpleType.STRING,  //Name
													  SimpleType.STRING,  //Type
													  SimpleType.STRING,  //Logical Server
													   _hostArray,        //Hosts
													   SimpleType.STRING, //Port
													   SimpleType.STRING  //classid
													  };

		//create a composite type for one defined server row
		_definedCt = new CompositeType(SERVER_LIST_COMPOSITETYPE_NAME,
								   	   SERVER_LIST_COMPOSITETYPE_DESCRIPTION,
								   	   DEFINED_SERVER_DATA_NAMES,
								       DEFINED_SERVER_DATA_DESCRIPTIONS,
								       DEFINED_SERVER_DATA_TYPES);

		//build table structure for server items (not yet populated)
	    _definedTt = new TabularType(SERVER_LIST_TABULARTYPE_NAME,
								     SERVER_LIST_TABULARTYPE_DESCRIPTION,
	  								 _definedCt,
                                     SERVER_INDEX_NAME);
	}

	/**
	 * Ignores the proposed name and returns its own: com.ralnoro.services:type=ServerFactory, plus
	 * host and port keys when a host was parsed, e.g. host h1 and port 1234 add
	 * ",host=h1,port=1234". It also keeps the MBean server that both manage operations register
	 * beans with.
	 */
	public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {

		StringBuffer buf = new StringBuffer();
		buf.append("com.ralnoro.services:");
		buf.append("type");
		buf.append("=");
		buf.append("ServerFactory");

		if (_host != null) {
			buf.append(",");
			buf.append("host");
			buf.append("=");
			buf.append(_host);
			buf.append(",");
			buf.append("port");
			buf.append("=");
			buf.append(_port.toString());
		}

		_objectName = new ObjectName(buf.toString());
		_mbeanServer = server;

		return _objectName;
	}

	/**
	 * The remaining registration callbacks do nothing; the metadata server and user context are
	 * released only in finalize.
	 */
	public void postRegister(Boolean registrationDone) {
	}

	public void preDeregister() throws Exception {
	}

	public void postDeregister() {
	}

	/**
	 * Without a supplied user service, deploys the services described by the bundled file into a
	 * new Environment and finds a UserServiceInterface through the default discovery service; in
	 * both cases the logger comes from a discovered LoggingServiceInterface. Failures are
	 * rewrapped with only their localized message.
	 */
	private void initializeServices() throws Exception {
			//get local service deployment
		DiscoveryServiceInterface discoveryService = DiscoveryService.defaultInstance();
        if (_userService == null ) {
           	try {
           		//use default user service
                URL defaultServiceDeploymentUrl = ServerFactoryMBean.class.getResource(SERVICES_DEPLOYMENT_FILE);
            	MetadataSourceInterface localServiceDeployment = new URLMetadataSource(defaultServiceDeploymentUrl);
            	_environment = new Environment();
            	ServiceLoader.deployServices(localServiceDeployment, _environment, discoveryService);
            	Class[] desiredCapabilities = {UserServiceInterface.class};
	        	_userService = (UserServiceInterface) discoveryService.findService(new ServiceTemplate(desiredCapabilities, null));
			} catch (Exception e) {
				throw new Exception(Message.format(RB.getResources(),
												   "ServerFactoryMBean.deployErr.ex.fmt.txt",
												   e.getLocalizedMessage()));
			}
        }

		try {
        	//get logger
            Class[] desiredLogCapabilities = {LoggingServiceInterface.class};
	     	_loggingService = (LoggingServiceInterface) discoveryService.findService(new ServiceTemplate(desiredLogCapabilities, null));
		 	// Any failure here aborts construction, because initialize calls this before anything
		 	// else.
		 	_logger = _loggingService.getLogger(ServerFactoryMBean.class.getName());

		} catch (Exception e) {
			throw new Exception(Message.format(RB.getResources(),
											   "ServerFactoryMBean.deployErr.ex.fmt.txt",
											   e.getLocalizedMessage()));
		}
	}

	/**
	 * Builds the login configuration when services were deployed locally and a port was
	 * configured, creates the user context, and takes its authentication server as the metadata
	 * server; _areWeConnected is set only when all of that succeeds.
	 */
	private void initializeConnection() throws Exception {

		if (_environment != null && _port != null) {
			// A single OPTIONAL entry for OMILoginModule carries host, port, domain and debug; a
			// security package adds SPN and package-list options, e.g. "Kerberos" adds
			// idpropagation=sspi and sspisecuritypackagelist=Kerberos, "Negotiate" adds only
			// idpropagation=sspi, and any other name adds neither.
			AppConfigurationEntry[] entries = new AppConfigurationEntry[1];
			Map optionsMap = new HashMap(4);
			optionsMap.put("host",_host);
			optionsMap.put("port",_port.toString());
			optionsMap.put("domain",_domain);
			optionsMap.put("debug","false");

		    if (_securityPackage != null) {
		    	if (_spn != null) {
		    		optionsMap.put("sspispn", _spn);
		    	}
		    	if (_securityPackageList != null) {
		    		optionsMap.put("securitypackagelist", _securityPackageList);
		    	}
		    	if (_securityPackage.equals("Kerberos")) {
		    		optionsMap.put("idpropagation", "sspi");
		    		optionsMap.put("sspisecuritypackagelist", "Kerberos");
		    	} else if (_securityPackage.equals("NTLM")) {
		    		optionsMap.put("idpropagation", "sspi");
		    		optionsMap.put("sspisecuritypackagelist", "NTLM");
		    	} else if (_securityPackage.equals("Negotiate")) {
		    		optionsMap.put("idpropagation", "sspi");
		    	}
		    }

			AppConfigurationEntry appConfigurationEntry  = new AppConfigurationEntry(com.ralnoro.services.security.login.OMILoginModule.class.getName(),
					  																 AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL,
					  																 optionsMap);
			entries[0] = appConfigurationEntry;
			_environment.setAppConfigurationEntry(entries);
		}

		try {
       		//initialize user and connection
			if(_user != null && !_user.equals("")) {
				_userContext = _userService.newUser(_user, _password, _domain);
			} else {
				_userContext = _userService.newUser(null, this.getClass().getName());
			}
		} catch (UserInitializationException e) {

			//continue with the user context carried by the exception
			_userContext = e.getUser();

			if (_logger != null) {
				_logger.info(Message.format(RB.getResources(),
											"ServerFactoryMBean.userInitErr.fmt.txt",
											e.getLocalizedMessage()));
			}

			// Only a missing context ends the attempt; either way the exception's message has
			// already been logged at info level.
			if (_userContext == null) {
				throw new Exception(Message.format(RB.getResources(),
												   "ServerFactoryMBean.userInit.ex.fmt.txt",
												   e.getLocalizedMessage()));
			}

		} catch (ServiceException e) {
	         throw new Exception(Message.format(RB.getResources(),
			 									"ServerFactoryMBean.userInit.ex.fmt.txt",
			 										e.getLocalizedMessage()));
		}

		try {
			// This authentication server becomes _omrServer, which listDefinedServers and
			// manageServerByName search.
			_omrServer = _userContext.getAuthServer();
		} catch (ServiceException e) {
			if (_logger != null) {
				_logger.info(Message.format(RB.getResources(),
											"ServerFactoryMBean.userInitErr.fmt.txt",
											e.getLocalizedMessage()));
			}
			throw new Exception(Message.format(RB.getResources(),
											   "ServerFactoryMBean.userInit.ex.fmt.txt",
											   e.getLocalizedMessage()));
		}

		if (_omrServer == null) {
			throw new Exception(RB.getStringResource("ServerFactoryMBean.notConnected.txt"));
		}

		// Set last, so any earlier failure leaves the bean unconnected.
		_areWeConnected = true;
	}

	/**
	 * Collects item names from the first folder named MachineGroup among the server's software
	 * trees, e.g. items n1 and n2 give [n1, n2]; a server that is not a
	 * SoftwareComponentInterface, has no such folder, or has an empty one falls back to its
	 * recorded host, so the list is never empty.
	 */
	private List getHosts(com.ralnoro.services.information.metadata.ServerInterface server) throws RemoteException, ServiceException {

			List l = new ArrayList();

			if (server instanceof SoftwareComponentInterface) {
				Iterator itor = ((SoftwareComponentInterface)server).getSoftwareTrees().iterator();
				while(itor.hasNext()) {
					Object o = itor.next();
					if (o instanceof FolderInterface) {
						FolderInterface f = (FolderInterface)o;
						if (f.getName().equals("MachineGroup")) {
							List items = f.getItems();
							if (items.size() > 0) {
								Iterator it = items.iterator();
								while(it.hasNext()) {
									// Every item is cast to MetadataInterface and only its name is
									// kept.
									MetadataInterface m = (MetadataInterface)it.next();
									l.add(m.getName());
								}
							}
							break;
						}
					}
				}
			}

			if (l.size() == 0) {
				l.add(server.getHost());
			}

	  	return l;
	}

	/**
	 * Reads the first Redirect and its first LogicalServer, the security properties there, then
	 * host, port and domain from the first TCPIPConnection of the first ServerComponent, and
	 * finally domain and login from the first AuthenticationDomain in the whole document. Each
	 * missing required element raises an exception naming it; a null file name returns without
	 * setting anything.
	 */
	private void parseConfig( String filename ) throws Exception {

		if (filename == null) {
			return;
		}

        try {
			// Validation is off, and these features stop the parser from resolving external
			// entities or loading external DTDs, so only the named file is read.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setValidating(false);
			//do not resolve external entities or DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();

			// The name is treated as a file-system path, not a class-path resource.
			Document document = builder.parse(new File(filename));

			NodeList nodeList = document.getElementsByTagName("Redirect");
	        if (nodeList.getLength() == 0)
	        {
                throw new Exception(Message.format(RB.getResources(),
                                                   "ServerFactoryMBean.parseErr.ex.fmt.txt",
                                                   "Redirect"));
	        }

			Element element = (Element)nodeList.item(0);
			nodeList = element.getElementsByTagName("LogicalServer");
	        if (nodeList.getLength() == 0)
	        {
                throw new Exception(Message.format(RB.getResources(),
                                                   "ServerFactoryMBean.parseErr.ex.fmt.txt",
                                                   "LogicalServer"));
	        }

			element = (Element)nodeList.item(0);
			NodeList children = element.getChildNodes();
			Node l;
			Element propertiesElement;
			Element propertyElement;
			// Only the first Properties child of the LogicalServer is considered; the loop stops
			// after it whether or not it had content.
			for (int c = 0; c < children.getLength(); ++c) {
			    l = children.item(c);
				if( l.getNodeName().equals("Properties")) {
					propertiesElement = (Element)l;
  					NodeList properties = propertiesElement.getChildNodes();
					if (properties != null && properties.getLength() > 0)
					{
						//look for properties
			    		NodeList props = element.getElementsByTagName("Property");
						// Each Property whose PropertyName is SecurityPackage, SPN or
						// SecurityPackageList stores its DefaultValue attribute; a later matching
						// Property overwrites an earlier one.
						for (int i = 0; i < props.getLength(); ++i)
						{
							propertyElement = (Element)props.item(i);
							if (propertyElement.getAttribute("PropertyName").equals(SECURITYPACKAGE_PROPERTY_NAME))
							{
								_securityPackage = propertyElement.getAttribute(DEFAULTVALUE_PROPERTY_NAME);
							}
							else if (propertyElement.getAttribute("PropertyName").equals(SPN_PROPERTY_NAME))
							{
								_spn = propertyElement.getAttribute(DEFAULTVALUE_PROPERTY_NAME);
							}
							else if (propertyElement.getAttribute("PropertyName").equals(SECURITYPACKAGELIST_PROPERTY_NAME))
							{
								_securityPackageList = propertyElement.getAttribute(DEFAULTVALUE_PROPERTY_NAME);
							}
						}
					}
					break;
				}
			}
			//collect parameters
			nodeList = element.getElementsByTagName("UsingComponents");
	        // The UsingComponents search still starts from the LogicalServer element, since
	        // element was not reassigned in the property loop.
	        if (nodeList.getLength() == 0)
	        {
                throw new Exception(Message.format(RB.getResources(),
                                                   "ServerFactoryMBean.parseErr.ex.fmt.txt",
                                                   "UsingComponents"));
	        }

			element = (Element)nodeList.item(0);
			nodeList = element.getElementsByTagName("ServerComponent");
	        if (nodeList.getLength() == 0)
	        {
                throw new Exception(Message.format(RB.getResources(),
                                                   "ServerFactoryMBean.parseErr.ex.fmt.txt",
                                                   "ServerComponent"));
	        }
			element = (Element)nodeList.item(0);
			nodeList = element.getElementsByTagName("TCPIPConnection");
	        if (nodeList.getLength() == 0)
	        {
                throw new Exception(Message.format(RB.getResources(),
                                                   "ServerFactoryMBean.parseErr.ex.fmt.txt",
                                                   "TCPIPConnection"));
	        }
			// Only the first TCPIPConnection of the first ServerComponent supplies host and port.
			Element tcpipElement = (Element)nodeList.item(0);
			String port = tcpipElement.getAttribute("Port");
			if (port != null) {
				// The Port attribute must be a decimal integer such as "1234"; a missing or
				// non-numeric value throws a NumberFormatException, which none of the catch blocks
				// below rewrap.
				_port = new Integer(port);
			}
			_host = tcpipElement.getAttribute("HostName");

			// A domain nested under the TCPIPConnection is read first, but the document-wide
			// AuthenticationDomain lookup below replaces it whenever any AuthenticationDomain
			// exists.
			nodeList = tcpipElement.getElementsByTagName("Domain");
	        if (nodeList.getLength() > 0)
	        {
				element = (Element)nodeList.item(0);
				nodeList = element.getElementsByTagName("AuthenticationDomain");
		        if (nodeList.getLength() > 0)
		        {
					element = (Element)nodeList.item(0);
					_domain = element.getAttribute("Name");
				}
  			}

			nodeList = document.getElementsByTagName("AuthenticationDomain");
	        if (nodeList.getLength() > 0) {

				element = (Element)nodeList.item(0);
				_domain = element.getAttribute("Name");

				// User ID and password come from the first Login of the first Logins under that
				// domain; without them _user stays null and initialize offers the connect
				// operation unless a security package was found.
				nodeList = element.getElementsByTagName("Logins");
			    if (nodeList.getLength() > 0) {
					element = (Element)nodeList.item(0);
					nodeList = element.getElementsByTagName("Login");
			    	if (nodeList.getLength() > 0) {
			       		element = (Element)nodeList.item(0);
				    	_user = element.getAttribute("UserID");
				    	_password = element.getAttribute("Password");
			    	}
			    }
			}

        } catch (IOException ioe) {
            // Parser and I/O failures are rewrapped with only their message, so the original
            // exception type and stack trace are not kept.
            throw new Exception(Message.format(RB.getResources(),
                                               "ServerFactoryMBean.parseErrEx.ex.fmt.txt",
                                               ioe.getMessage()));
        } catch (ParserConfigurationException pce) {
            throw new Exception(Message.format(RB.getResources(),
                                               "ServerFactoryMBean.parseErrEx.ex.fmt.txt",
                                               pce.getMessage()));
        } catch (SAXException saxe) {
            throw new Exception(Message.format(RB.getResources(),
                                               "ServerFactoryMBean.parseErrEx.ex.fmt.txt",
                                               saxe.getMessage()));
        }
	}

	/**
	 * Releases the metadata server and user context when the bean is collected; a failure
	 * destroying the user context is ignored, while a failure destroying _omrServer skips the
	 * rest, and the finally block still calls super.finalize.
	 */
	protected void finalize() throws Throwable {

		try {
			if (_omrServer != null) {
				_omrServer.destroy();
				_omrServer = null;
			}

			if (_userContext != null) {
				try {
					_userContext.destroy();
				} catch (Exception e) { }
				_userContext = null;
			}

			_logger = null;
		}
		finally {
			super.finalize();
		}
	}
}
