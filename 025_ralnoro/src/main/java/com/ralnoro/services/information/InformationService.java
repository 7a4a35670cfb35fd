package com.ralnoro.services.information;

import EDU.oswego.cs.dl.util.concurrent.ConcurrentHashMap;
import EDU.oswego.cs.dl.util.concurrent.SyncList;
import EDU.oswego.cs.dl.util.concurrent.WriterPreferenceReadWriteLock;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.net.rmi.UnicastRemoteObjectExporter;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.AbstractRemoteService;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceInitializationObject;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.FilteredRepository;
import com.ralnoro.services.information.metadata.FilteredRepositoryInterface;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.HttpServerInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.LoginInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.ServerFilter;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.util.ISEntityKey;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.security.AuthenticationServiceInterface;
import com.ralnoro.services.security.LoginCallbackHandler;
import com.ralnoro.services.user.SimpleUserIdentity;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.services.util.IOUtil;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.rmi.server.RemoteStub;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

import javax.security.auth.login.AppConfigurationEntry;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *  The information service manages the connections of users to repositories
 *  and servers, searches across the connected repositories and creates
 *  metadata objects through the configured factories.
 *  A single instance is obtained through {@link #getInstance(Object)}.
 */
public class InformationService extends AbstractRemoteService implements InformationServiceInterface
{

    /**
     * Logger name passed to the logging service in configure; it has the same text as
     * InformationService.class.getName(), which the logging calls pass as their context.
     */
    private static final String INFOSVC_CONTEXT = "com.ralnoro.services.information.InformationService";
    /**
     * Initial capacity of each per-URL listener list created in addMetadataChangeListener.
     */
    static private final int LISTENER_INIT_VALUE    = 16;
    static private final int TIMER_CLIENT_INIT_VALUE= 64;
    static private final int SMARTDEF_MAP_INIT_VALUE= 128;
    static private final int REPOSDEF_MAP_INIT_VALUE= 16;
    /**
     * Sixteen times the definition map size, so 256 slots, for the map of live repositories keyed
     * by unique id.
     */
    static private final int REPOSMAP_INIT_VALUE    = REPOSDEF_MAP_INIT_VALUE * 16;
    static private final int RESULT_ARRAY_INIT_VALUE= 8;
    static private final int URL_BUFFER_INIT        = 32;
    static private final String FACTORY_CONFIG_FILENAME = "factory_config.xml";
    /**
     * Five minutes in milliseconds (5*60*1000 = 300000); initialize uses it as both the first
     * delay and the period of InformationServiceTimer.
     */
    static private final int TIMER_VALUE = 5*60*1000;
    /**
     * Joins protocol and type into the keys of _factoryTypes; addFactory turns protocol "DAV" and
     * type "Folder" into "dav:folder".
     */
    static private final String TOKEN_SEPARATOR = ":";
    static private final String ENCODING_UTF_8 = "UTF-8";

    /**
     * Set by setService from the discovery service and cleared by destroy; while it is null,
     * configure leaves _logger null, so every log call here does nothing.
     */
    public static LoggingServiceInterface logService = null; 
    private LoggerInterface   _logger;
    /**
     * The one instance, created under the class lock in setService and reset to null by destroy or
     * by a failed binding.
     */
    private static InformationService _service = null;
    private Timer _timer;
    /**
     * Only setIsolated writes this, and only to true.
     */
    private boolean _isIsolated;
    /**
     * One listener object attached to every repository makeRepository creates and detached again
     * by cleanReposMap.
     */
    private EventListener _listener;
    /**
     * Set by destroy so that a second call returns at once; initialize clears it again.
     */
    private boolean _destroyed;
    /**
     * Option 3 of setOption switches this; while false, addTypeMap ignores new type maps but
     * getTypeMap still returns maps stored earlier.
     */
    private boolean _cacheTypeDefs = true;
    
	/**
	 * Protocol to implementation class name. Entries from factory_config.xml are stored under the
	 * lowercased protocol; protocols from the init object are stored as given and only when that
	 * exact key is still free, so for an equal key the XML class wins.
	 */
	private HashMap _repositories;
	/**
	 * Factory key ("protocol:type", lowercased) to one FactoryAction or a List of them with
	 * different filters; keys built from a ctor:: action instead map "protocol:smartName" to a
	 * type String. The Factory is configured with this same map object.
	 */
	private HashMap _factoryTypes;
	/**
	 * Smart type name to SmartDef, filled from SmartObject elements and then from the init object,
	 * whose entries replace parsed ones with the same name.
	 */
	private Map _smartDefs;
	/**
	 * Repository definitions keyed by the uppercased name, so every lookup by name ignores case.
	 */
	private HashMap _reposDefs;
	/**
	 * Server definitions keyed by their name exactly as given, unlike the repository definitions.
	 */
	private HashMap _serverDefs;
	private Factory _factory;
	/**
	 * Repositories created by makeRepository, keyed by unique id; destroy closes each one and
	 * EventListener removes one when its event arrives.
	 */
	private Map _reposMap;
	/**
	 * Stays null until the first initialize and again after cleanTimers; the add and remove
	 * methods for timer clients do nothing while it is null.
	 */
	private List _timerClients;
	/**
	 * Service-wide repository groups by name; searchGroupName looks here only when the user
	 * context has no group of that name.
	 */
	private Map _reposGroups;
	private Map _listeners;
	/**
	 * Server URL to cached type map; every access synchronizes on this map itself because a plain
	 * HashMap is used.
	 */
	private Map _typeMapMap;
	
    /**
     * Constructor for the information service.
     * 
     * @param serviceConfiguration The configuration from which the service will derive its initialization.
     */
    private InformationService(ServiceConfigurationInterface serviceConfiguration, DiscoveryServiceInterface discoveryService) throws RemoteException, ServiceException {
        super(discoveryService);
        // A null configuration fails before any exporter is set or any state is built.
        if (serviceConfiguration == null) {
            throw new InitializationException();
        }
        SSLRMISocketFactories sslRMISocketFactories = SSLRMISocketFactories.getInstance();
        Class theClass = this.getClass();
            // The port and both RMI socket factories are chosen for this concrete class, and the
            // exporter exists before configure runs.
            setRemoteableExporter(new UnicastRemoteObjectExporter(this,
                 sslRMISocketFactories.getPortForClass(0, theClass),
                 sslRMISocketFactories.getRMIClientSocketFactoryForClass(theClass),
                 sslRMISocketFactories.getRMIServerSocketFactoryForClass(theClass),
                 true));
        // Configuration comes last; if configure throws, the constructor fails and setService
        // never stores the half-built object in _service.
        configure(serviceConfiguration);
    }

    /**
     * Convenience method that fronts for InformationService.setService using the DiscoveryService.defaultInstance() method.
     *
     * @return com.ralnoro.services.information.InformationServiceInterface
     * @param initObject the service configuration
     * @exception com.ralnoro.services.ServiceException if the service cannot be created
     */
    public static InformationServiceInterface getInstance(Object initObject) throws ServiceException {
        // Uses the process-wide default discovery service both for the logging-service lookup and
        // for the binding.
        return getInstance(initObject, DiscoveryService.defaultInstance());
    }

    /**
     * Convenience method that fronts for InformationService.setService. A service configuration
     * is passed in and the single instance of the service is initialized or returned.
     *
     * @return com.ralnoro.services.information.InformationServiceInterface
     * @param initObject the service configuration
     * @param discoveryService the discovery service the service binds to
     * @exception com.ralnoro.services.ServiceException if the service cannot be created
     */
    public static InformationServiceInterface getInstance(Object initObject, DiscoveryServiceInterface discoveryService) throws ServiceException {
        // After setService returns normally _service is set, either by this call or by an earlier
        // one whose configuration then stays in force.
        setService(initObject, discoveryService);
        return _service;
    }

    /**
     * setService This is the method that sets the service into the single InformationService instance.
     *
     * @param initObject the service configuration
     * @param discoveryService the discovery service the service binds to
     * @exception com.ralnoro.services.ServiceException if the service cannot be created
     */
    private final static synchronized void setService(Object initObject, DiscoveryServiceInterface discoveryService) throws ServiceException {
		try {
		    // The logging service is looked up on every call, even when the instance already
		    // exists; a failed lookup is only printed, leaving logService as it was, possibly
		    // null.
		    logService = (LoggingServiceInterface)discoveryService.findService(new ServiceTemplate(new Class[]{com.ralnoro.services.logging.LoggingServiceInterface.class}));
		} catch (RemoteException rex) { 
		    rex.printStackTrace(System.out);
		} catch (ServiceException t) { 
		    t.printStackTrace(System.out);
		}

        try {
            // Any object that is not a ServiceConfigurationInterface, null included, ends in the
            // same InitializationException.
            ServiceConfigurationInterface serviceConfiguration = initObject instanceof ServiceConfigurationInterface ? (ServiceConfigurationInterface) initObject : null;
            if (serviceConfiguration == null) {
                throw new InitializationException(RB.getStringResource("InformationService.specifyConfig.ex.txt"));
            }
            // The method is static synchronized, so the null check and the creation cannot
            // interleave between two callers of setService.
            if (_service == null) {
                _service = new InformationService(serviceConfiguration, discoveryService);
                try {
                    // Binding is the last step; if it fails the new instance is destroyed and
                    // _service is cleared in the finally block, so the next call starts over.
                    _service.bindToDiscoveryService();
                } catch (ServiceException e) {
                    if (_service != null) {
                        try {
                            _service.destroy();
                        } catch (ServiceException e2) {
                            // If destroy itself fails, the original binding exception is rethrown
                            // unwrapped instead of the wrapped one below.
                            throw e;
                        } catch (RemoteException re) {
                            throw e;
                        } finally {
                            _service = null;
                        }
                    }
                    throw new ServiceException(e, RB.getStringResource("InformationService.uhoh.ex.txt"));
                }
            } else if (logService != null) {
                try {
                    logService.getLogger(InformationService.class.getName()).warn(RB.getStringResource("InformationService.alreadyConfigured.ex.txt"));
                } catch (RemoteException e) {
                }
            }
        } catch (RemoteException e) {
            // A RemoteException from the constructor or from configure is wrapped in
            // ServiceException.
            throw new ServiceException(e, RB.getStringResource("InformationService.uhoh.ex.txt"));
        }
    }

    /**
     * This is a support method for configure that sets all of the local data.
     *
     * @exception com.ralnoro.services.ServiceException if the factory configuration cannot be read
     */
    public void initialize(InformationServiceInitObject init) throws ServiceException {
        // A null init object is rejected before any state changes.
        if (init == null) { throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.nullConfig.ex.txt")); }
        // Clearing the flag lets a later destroy run its cleanup again.
        _destroyed = false;
        
		// The timer and its client list are created only on the first call; later calls to
		// initialize keep both, and with them any registered clients.
		if (_timerClients == null) {
			_timerClients = new SyncList(new ArrayList(TIMER_CLIENT_INIT_VALUE), new WriterPreferenceReadWriteLock());
			InformationServiceTimer ist = new InformationServiceTimer();
			Environment environment = getEnvironment();
			// The environment may supply the timer; without one a daemon Timer is used, so it does
			// not keep the JVM alive.
			_timer  = (environment != null) ? environment.createTimer() : new Timer(true);
			_timer.schedule(ist, TIMER_VALUE, TIMER_VALUE);
		} // if

		// We need the factory_config.xml here.
        String factoryXml = IOUtil.getStringFromResourceUsingEncoding(InformationService.class, FACTORY_CONFIG_FILENAME, "utf-8");

        // All lookup maps are rebuilt on each call, discarding earlier content; they must exist
        // before parseConfig, which writes into _repositories, _factoryTypes and _smartDefs.
        _factoryTypes = new HashMap(SMARTDEF_MAP_INIT_VALUE);
        _smartDefs = new HashMap(SMARTDEF_MAP_INIT_VALUE);
        _repositories = new HashMap(RESULT_ARRAY_INIT_VALUE);
        _reposMap = new ConcurrentHashMap(REPOSMAP_INIT_VALUE);
        _listener = new EventListener();
        _typeMapMap = new HashMap();
        
        if (factoryXml != null)
        {
            Document doc = XMLUtil.convertStringToDocument(factoryXml);
            try {
                NodeList nodeList = doc.getChildNodes();
                int nodelistlength = nodeList.getLength();
                // Each top-level node goes to parseConfig, which recurses through the whole
                // document.
                for (int i = 0; i < nodelistlength; ++i) {
                    Node node = nodeList.item(i);
                    parseConfig(node);
                } //for
            } catch (InitializationException ex) {
                // Both kinds of parse failure end in the same ServiceException.
                throw new ServiceException(RB.getStringResource("InformationService.badconfig.ex.txt"));
            } catch (RemoteException ex) {
                throw new ServiceException(RB.getStringResource("InformationService.badconfig.ex.txt"));
            } // try
        } //if
        
		RepositoryProtocol repositoryProtocol = null;
		// Protocols from the init object are added only when the exact key is missing, so an XML
		// entry under the same lowercased name is kept; "DAV" from here and "dav" from the XML
		// would both be stored.
		Iterator repIt = init.getRepositoryProtocols().iterator();

		while (repIt.hasNext()) {
			repositoryProtocol = (RepositoryProtocol)repIt.next();
			String protocol = repositoryProtocol.getProtocol();
			Object o = _repositories.get(protocol);
			if (o == null) {
			    _repositories.put(protocol, repositoryProtocol.getClassName());
			} // if
		} // while

		_reposDefs = new HashMap(REPOSDEF_MAP_INIT_VALUE);
        if (init.reposDefs != null) {
            Iterator vit = init.reposDefs.values().iterator();
            while (vit.hasNext()) {
                RepositoryDef def = (RepositoryDef)vit.next();
                // Uppercasing here matches the uppercased lookups in getRepositoryUrl,
                // connectByName and removeRepositoryDef.
                _reposDefs.put(def.getName().toUpperCase(), def);
            } // while
        } // if

        // Copies are made so that addServerDef and the group methods change the service's maps and
        // not the init object's.
        _serverDefs = (init.serverDefs != null) ? new HashMap(init.serverDefs) : new HashMap(REPOSDEF_MAP_INIT_VALUE);
        _reposGroups = (init.repositoryGroups != null) ? new ConcurrentHashMap(init.repositoryGroups) : new ConcurrentHashMap(1);

		// Init entries overwrite parsed SmartDefs with the same smart type.
		_smartDefs.putAll(init.smartDefs);
		// Factory actions are registered in a fixed order: XML type elements during parsing, then
		// the actions of every SmartDef, then the init object's factory types; addFactory lets a
		// later action replace an earlier one with the same filter.
		processSmartDefs(_smartDefs.values());
		processFactoryTypes(init.getFactoryTypes());
		
		// The factory is configured only after every addFactory call above, with the live
		// _factoryTypes map.
		_factory = Factory.getInstance();
		_factory.configure(_factoryTypes);
		// Listener registrations are created last and, like the other maps, reset on each call.
		_listeners = new ConcurrentHashMap(10);
    } // initialize

	/**
	 * This method retrieve the log in configuration.
	 *
	 * @return java.util.Map The Map, which maps logon domain names to logon alias domain names.
	 */
	private Map getAppLoginConfig() throws ServiceException {
		String loginConfigAppName = null;
		try {
			// The authentication service is found through the default discovery service, not the
			// one given to getInstance; a RemoteException becomes an InitializationException with
			// it as cause.
			DiscoveryServiceInterface discoService = DiscoveryService.defaultInstance();
			Class[] authServiceClassArr = new Class[] {com.ralnoro.services.security.AuthenticationServiceInterface.class};
			ServiceTemplate serviceTemplate = new ServiceTemplate(authServiceClassArr);
			AuthenticationServiceInterface authService = (AuthenticationServiceInterface) discoService.findService(serviceTemplate);
			loginConfigAppName = authService.getLoginConfigAppName();
		} catch (RemoteException re) {
			InitializationException ie = new InitializationException();
			ie.initCause(re);
			throw ie;
		} // try

		Map domainMap = new HashMap(8);
		Environment environment = getEnvironment();
		// Entries are read for the login application named by the authentication service; with no
		// entries the map stays empty.
		List entries = environment.getAppConfigurationEntry(loginConfigAppName);
		if (entries != null) {
			for (int i = 0; i < entries.size(); i++) {
			    AppConfigurationEntry entry = (AppConfigurationEntry) entries.get(i);
			    Map map = entry.getOptions();
			    // The options go through LoginCallbackHandler.getDelegateOptionMap before the
			    // "domain" and "aliasdomain" keys are read.
			    map = LoginCallbackHandler.getDelegateOptionMap(map);
			    String mapDomain = (String) map.get("domain");
			    String aliasDomain = (String) map.get("aliasdomain");
	            // A domain without alias is still stored, mapped to null, so getIdents sees null
	            // both for it and for a domain that is not listed. Example: options domain=A and
	            // aliasdomain=B store A mapped to B.
	            if (aliasDomain != null) {
	            	domainMap.put(mapDomain, aliasDomain);
	            } else {
	            	domainMap.put(mapDomain, null);
	            } // if
			} // for
		}

		return domainMap;
	} // getAppLoginConfig
	
	/**
	 * Registers every action of every SmartDef through addFactory; a value in the action map is
	 * either one ActionDef or a List of them, and each is registered with its own protocol, type,
	 * action and filter.
	 */
	private void processSmartDefs(Collection defs) throws InitializationException {
	    Iterator defIter = defs.iterator();
	    
	    while (defIter.hasNext()) {
	        SmartDef nextDef = (SmartDef)defIter.next();
	        Map defActions = nextDef.getActions();
	        Collection actions = defActions.values();
	        Iterator actionIt = actions.iterator();
	        
	        while (actionIt.hasNext()) {
	            Object o = actionIt.next();
	            if (o instanceof com.ralnoro.services.information.SmartDef.ActionDef) {
	                SmartDef.ActionDef actionDef = (SmartDef.ActionDef)o;
	                addFactory(actionDef.getProtocol(), actionDef.getType(), actionDef.getAction().getAction(), actionDef.getAction().getFilter());
	            } else {
		            // Any value that is not an ActionDef must be a List of ActionDefs; anything
		            // else fails the cast.
		            List list = (List)o;
		            Iterator subIt = list.iterator();
	                while (subIt.hasNext()) {
		                SmartDef.ActionDef actionDef = (SmartDef.ActionDef)subIt.next();
		                addFactory(actionDef.getProtocol(), actionDef.getType(), actionDef.getAction().getAction(), actionDef.getAction().getFilter());
	                } //while
	            } //if
	        } //while
	    } //while
	} //processSmartDefs
	
	/**
	 * Registers each action of each FactoryType from the init object under that type's protocol
	 * and type.
	 */
	private void processFactoryTypes(Collection factoryTypes) throws InitializationException {
	    String protocol = null;
	    String type = null;
	    FactoryType factoryType = null;
	    FactoryAction factoryAction = null;
	    Iterator iter = factoryTypes.iterator();

	    while (iter.hasNext()) {
            factoryType = (FactoryType)iter.next();
            protocol = factoryType.getProtocol();
            type = factoryType.getType();
            for (Iterator iterFactoryAction = factoryType.getFactoryActionSet().iterator(); iterFactoryAction.hasNext(); ) {
                factoryAction = (FactoryAction)iterFactoryAction.next();
                addFactory(protocol, type, factoryAction.getAction(), factoryAction.getFilter());
            } //for
	    } // while

	}

	/**
	 * Walks the factory configuration DOM depth-first; only element, entity, document, fragment
	 * and doctype nodes are handled, so text and comment nodes are skipped.
	 */
	private void parseConfig(Node node) throws InitializationException, RemoteException {
		NodeList nodeList;
		int nodelistlength;
		Node child;

		switch (node.getNodeType()) {
		case Node.ELEMENT_NODE:
		case Node.ENTITY_NODE:
			{
				String elementName = node.getNodeName();

				// The root element only groups other elements, so its children are parsed and
				// nothing else is done.
				if ("InformationService".equalsIgnoreCase(elementName)) {
					nodeList = node.getChildNodes();
					nodelistlength = nodeList.getLength();
					for (int i = 0; i < nodelistlength; ++i) {
						child = nodeList.item(i);
						parseConfig(child);
					} // for
					break;
				}
				
				// A repository element maps its lowercased protocol attribute to its class
				// attribute, then falls through to parse its children like any other element.
				if ("repository".equalsIgnoreCase(elementName)) {
					Element element = (Element)node;
					String protocol = element.getAttribute("protocol");
					String className = element.getAttribute("class");
					_repositories.put(protocol.toLowerCase(), className);
				} else if ("Factory".equalsIgnoreCase(elementName)) {
					// Factory elements are handled entirely by parseFactory, so their children are
					// not walked again below.
					parseFactory(node);
					break;
				}

				// Any other element is not interpreted itself; only its descendants are searched
				// for known elements.
				NodeList nodeList1 = node.getChildNodes();
				int nodelistlength1 = nodeList1.getLength();
				for (int i = 0; i < nodelistlength1; ++i) {
					child = nodeList1.item(i);
	    			parseConfig(child);
				}
			}
			break;
		case Node.DOCUMENT_NODE:
		case Node.DOCUMENT_FRAGMENT_NODE:
			nodeList = node.getChildNodes();
			nodelistlength = nodeList.getLength();
			for (int i = 0; i < nodelistlength; ++i) {
				child = nodeList.item(i);
				parseConfig(child);
			}
			break;
		case Node.DOCUMENT_TYPE_NODE:
			// Entities declared in the doctype are parsed before the doctype's own children.
			NamedNodeMap map = ((DocumentType)node).getEntities();
			int maplength = map.getLength();
			for (int i = 0; i < maplength; ++i) {
		    		parseConfig(map.item(i));
		    	} // for
			
			nodeList = node.getChildNodes();
			nodelistlength = nodeList.getLength();
			for (int i = 0; i < nodelistlength; ++i) {
				child = nodeList.item(i);
				parseConfig(child);
			}
			break;

		} // switch
	} // parseConfig

	/**
	 * Handles only direct element children of a Factory element: type elements become factory
	 * actions, and SmartObject elements become SmartDefs through parseAction.
	 */
	private final void parseFactory(Node node) throws RemoteException {
		NodeList nodeList = node.getChildNodes();
		Node child = null;
		String elementName = null;

		int nodelistlength = nodeList.getLength();
		for (int i = 0; i < nodelistlength; ++i) {
			child = nodeList.item(i);
			if (child.getNodeType() != Node.ELEMENT_NODE) { continue; }

			elementName = child.getNodeName();
			if ("type".equalsIgnoreCase(elementName)) {
				Element element = (Element)child;
				String protocol = element.getAttribute("protocol");
				String type = element.getAttribute("type");
				String action = element.getAttribute("action");
				String filter = element.getAttribute("filter");

				// getAttribute returns an empty string for a missing attribute, so an absent
				// filter is stored as null.
				if (filter.length() == 0) {
				    filter = null;
				}
				
				addFactory(protocol, type, action, filter);
			} else if ("SmartObject".equalsIgnoreCase(elementName)) {
				parseAction(child);
			} //if
		} // for
	} // parseFactory

	/**
	 * Builds one SmartDef from a SmartObject element. Action children add FactoryActions to the
	 * definition, and here, unlike parseFactory, a missing filter stays an empty string. A filter
	 * child sets the definition's filter class.
	 */
	private final void parseAction(Node child) throws RemoteException {

		Element element = (Element)child;
		String smartType = element.getAttribute("smartType");
		String interfaceClass = element.getAttribute("interface");
		
		SmartDef definition = new SmartDef(smartType, interfaceClass);
		NodeList smartKids = element.getChildNodes();
		int smartkidlength = smartKids.getLength();

		for (int k = 0; k < smartkidlength; ++k) {
			FactoryAction fact = null;
			Node smartChild = smartKids.item(k);
			String smartChildName = smartChild.getNodeName();
			if ("Action".equalsIgnoreCase(smartChildName)) {
				Element smartAction = (Element)smartChild;
				String protocol = smartAction.getAttribute("protocol");
				String type = smartAction.getAttribute("type");
				String action = smartAction.getAttribute("action");
				String filter = smartAction.getAttribute("filter");
				
				fact = new FactoryAction(action, filter);
				// A refused action is only logged; parsing goes on with the next child.
				if (!definition.addAction(protocol, type, fact))
				{
				    logMessage (10000, 
		                    Message.format(RB.getResources(), "InformationService.actionNotAdded.fmt.txt",
		                            protocol, type, definition.getID()));
				} //if
			} else if ("filter".equalsIgnoreCase(smartChildName)) {
				Element smartFilter = (Element)smartChild;
				String filterClass = smartFilter.getAttribute("class");
				definition.setFilterClass(filterClass);
			} // if
		} // for
		
		// A second SmartObject with the same smartType replaces the first; its actions reach
		// _factoryTypes later, through processSmartDefs in initialize.
		_smartDefs.put(smartType, definition);
	} // parseAction

	/**
	 * Registers a factory action for a protocol and type. An action with the
	 * same filter replaces the one already registered for that key.
	 */
	public final void addFactory(String protocol, String type, String action, String filter) {
	    
		// A null type gives an empty type part, so the key ends with the separator, for example
		// "dav:".
		String factoryType = (type != null) ? type.toLowerCase() : "";
		FactoryAction fact = new FactoryAction(action, filter);
		// Both parts are lowercased, so protocol "DAV" and type "Folder" give "dav:folder".
		String key = protocol.toLowerCase() + TOKEN_SEPARATOR + factoryType;
		
		// The stored value grows from one FactoryAction to a List once a second filter appears; an
		// action with an equal filter replaces the earlier one in either form.
		Object o = _factoryTypes.get(key);
		if (o != null) {
			// In a List every action with the same filter is removed before the new one is
			// appended, so the list holds at most one action per filter.
			if (o instanceof List) {
				List factList = (List)o;
				Iterator factIt = factList.iterator();
				while (factIt.hasNext()) {
					FactoryAction inFact = (FactoryAction)factIt.next();
					String infilter = inFact.getFilter();
					// Both filters are read through getFilter(), which gives "" for a null filter, so
					// an action without a filter replaces a stored action without one.
					if (infilter.equals(fact.getFilter())) {
						factIt.remove();
					}
				} //while
				((List)o).add(fact);
			} //if
			// A single action with the same filter is replaced; with another filter both go into a
			// new List, old one first. A String value from the ctor:: mapping takes neither branch
			// and is left as it is.
			if (o instanceof FactoryAction) {
				FactoryAction inFact = (FactoryAction)o;
				String inFilter = inFact.getFilter();
				if (inFilter.equals(fact.getFilter())) {
					_factoryTypes.put(key, fact);
				} else {
					List l = new ArrayList(RESULT_ARRAY_INIT_VALUE);
					l.add(o);
					l.add(fact);
					_factoryTypes.put(key, l);
				}//if
			} //if
		} else {
			_factoryTypes.put(key, fact);
		} // if

		// we add an action here for when ctors are found by smart 
		// name rather than by object.
		if (action.startsWith("ctor::")) {
			// Six is the length of "ctor::".
			String smartName = action.substring(6);
			key = protocol + TOKEN_SEPARATOR + smartName;
			_factoryTypes.put(key, type);
		}//if
	} // addFactory
	
    /**
     * This method configures the service from the given service configuration.
     * 
     * @param serviceConfiguration The service configuration instance
     * 
     * @exception ServiceException if the configuration is not usable
     */
    public void configure(ServiceConfigurationInterface serviceConfiguration) throws RemoteException, ServiceException {
        // The superclass is configured first; initialize then runs before _logger is looked up, so
        // anything logged while initializing is dropped on the first configure.
        super.configure(serviceConfiguration);
        Object initObject = serviceConfiguration.getInitializationObject();
        InformationServiceInitObject informationServiceInitObject = null;
        try {
            // The init object is either an InformationServiceInitObject itself or a
            // ServiceInitializationObject converted by InformationServiceInitializer; anything
            // else ends in InitializationException.
            informationServiceInitObject = (InformationServiceInitObject)initObject;
        } catch (ClassCastException e) {
        	try {
        		informationServiceInitObject = (InformationServiceInitObject)((ServiceInitializationObject)initObject).getConfiguration(
        		        new InformationServiceInitializer());
        	} catch (ClassCastException cce) {
        		throw new InitializationException(Message.format(RB.getResources(),"IllegalArgument.config.ex.fmt.txt", initObject));
        	} // try
        } // try
        
        initialize(informationServiceInitObject);
        if (logService != null) {
            _logger = logService.getLogger(INFOSVC_CONTEXT);
        } // if
    } // configure
    
    /**
     * Destroys the service and frees all the resources over which it has direct control.
     *
     * @exception com.ralnoro.services.ServiceException if the service cannot be destroyed
     */
    public void destroy() throws ServiceException, RemoteException {

        // The flag makes repeated calls return at once until initialize runs again.
        if (_destroyed) {
            return;
        }
        
        _destroyed = true;

        short serviceState = getServiceState();
        // Cleanup runs only when the service is not already deactivated; the static references at
        // the end are cleared in both cases.
        if (!ServiceState.isStateDeactivated(serviceState))
        {
            try
            {
                // Logged before _logger is cleared below, which would silence it.
                logMessage(10000, RB.getStringResource("InformationService.destroy.txt"));

                // Repositories are closed first, while _listener is still attached to them.
                cleanReposMap();

                if (_factoryTypes != null) { _factoryTypes.clear(); }
				if (_smartDefs != null) { _smartDefs.clear(); }
				if (_repositories != null) { _repositories.clear(); }
				if (_listeners != null) { _listeners.clear(); }
				if (_reposDefs != null) { _reposDefs.clear(); }

				_logger = null;
				cleanTimers();
                // The static clearInformationService hooks of these classes run before the factory
                // is destroyed.
                OMIRepository.clearInformationService();
                OMIServerRepository.clearInformationService();
                LdapRepository.clearInformationService();
                DAVRepository.clearInformationService();
                Metadata.clearInformationService();
				_factory.destroy();
            }
            finally
            {
                // The superclass is destroyed even when a step above throws.
                super.destroy();
            }
        }
        
        // information cannot be referenced after this point
        logService = null;
        _service = null;
    }

    /**
     * cleanReposMap removes the listener from and closes every tracked
     * repository, then discards the repository map.
     */
    private void
    cleanReposMap() throws RemoteException {
        if (_reposMap != null) {
            Collection repos = _reposMap.values();
            // The values are copied to an array first, so entries removed from the map while
            // repositories close do not disturb the loop.
            Object[] reposArray = repos.toArray();
            for (int i=0; i < reposArray.length; ++i) {
                RepositoryInterface r = (RepositoryInterface)reposArray[i];
                removeListener(r);
            } // for
            _reposMap.clear();
            // With the map set to null, a later cleanReposMap does nothing.
            _reposMap = null;
        } // if
    } // cleanReposMap

    /**
     * A ServiceException from detaching or closing is logged and the next repository is handled; a
     * RemoteException propagates and ends the loop in cleanReposMap.
     */
    private void removeListener(RepositoryInterface r) throws RemoteException {
        try { 
            r.removeListener(_listener);
            r.close();
        } catch (ServiceException ex) {
            logMessage(20000, "", 
                        InformationService.class.getName(), ex);
        } // try 
    } //removeListener
    
    /**
     * cleanTimers cancels the timer that is running in the current 
     * instance of the Information Service and drops all of its timer clients.
     *
     */
	private void cleanTimers() {
		// Nothing is done when no timer exists; otherwise the client list is emptied and nulled
		// before the timer is canceled, so a task that starts afterwards sees null and returns.
		if (_timer != null) {
			if (_timerClients != null) {
				_timerClients.clear();
				_timerClients = null;
            } // if
            
            _timer.cancel();
            _timer = null;
        } // if
    } // cleanTimers
    
    /**
     * This method sets the options available to the user.
     * 
     * @param option The option index.
     * @param o The value used to configure the specified option.
     */
	public void setOption(int option, Object o) throws IllegalArgumentException, ServiceException, RemoteException {
        // Options 0 to 2 set the static refresh intervals of Metadata and Folder, converted by
        // object2Int; option 3 takes a Boolean for type-map caching; any other value throws
        // IllegalArgumentException.
        switch (option) {
            case 0:
		{
			int interval = object2Int(o);
			Metadata.setTreeRefresh(interval);
		}
                break;
            case 1:
		{
			int interval = object2Int(o);
			Folder.setItemRefresh(interval);
		}
                break;
            case 2:
		{
			int interval = object2Int(o);
			Folder.setFolderRefresh(interval);
		}
                break;
	    case 3:
        // Option 3 rejects anything that is not a Boolean, including the string "true".
        if (!(o instanceof Boolean)) {
            throw new IllegalArgumentException();
        }
        if (((Boolean)o).booleanValue()) {
            _cacheTypeDefs = true;
        }
        else {
            _cacheTypeDefs = false;
        }
		break;
            default:
		throw new IllegalArgumentException(Message.format(RB.getResources(), "InformationService.invalidOption.ex.fmt.txt", new Integer(option)));
        }
    } // setOption

	/**
	 * Accepts an Integer or a decimal String, so "30" gives 30; "3.5" or "abc" throws
	 * IllegalArgumentException, as does any other type such as a Long. A null argument makes
	 * o.getClass() throw NullPointerException.
	 */
	private int object2Int(Object o) throws IllegalArgumentException {
		if (o instanceof Integer) {
			Integer i = (Integer)o;
			return i.intValue();
		}

		if (o instanceof String) {
			String s = (String)o;
			try {
				int i = Integer.valueOf(s).intValue();
				return i;
			} catch (NumberFormatException e) {
				throw new IllegalArgumentException(Message.format(RB.getResources(), "IllegalArgument.integerString.ex.fmt.txt", s));
			}
		}

		throw new IllegalArgumentException(Message.format(RB.getResources(), "IllegalArgument.integer.ex.fmt.txt", o.getClass().getName()));
	} // object2Int
	
    /**
     * This method gets an Option. An IllegalArgumentException is thrown for an unknown option. 
     */
    public Object getOption(int option) throws IllegalArgumentException, ServiceException, RemoteException {
        // There is no case 3 here, so the caching flag set through setOption cannot be read back
        // and asking for it throws.
        switch (option) {
            case 0:
		{
                long refresh = Metadata.getTreeRefresh();
			// The long interval is narrowed with a cast, so values above Integer.MAX_VALUE do not
			// survive.
			return new Integer((int)refresh);
		}
            case 1:
                return new Integer((int) Folder.getItemRefresh());
            case 2:
                return new Integer((int) Folder.getFolderRefresh());
        default:
                throw new IllegalArgumentException(Message.format(RB.getResources(), "InformationService.invalidOption.ex.fmt.txt", new Integer(option)));
        }
    } // getOption

    /**
     * Returns the map of factory keys to the factory actions configured for them.
     */
    public HashMap getFactoryConfig() throws RemoteException {
        // The field itself is returned, not a copy, so a caller that changes the map changes
        // _factoryTypes.
        return _factoryTypes;
    } // getFactoryConfig

    public String getRepositoryUrl(String name) throws ServiceException, RemoteException {
        // The name lookup ignores case; an unknown name gives null.
        RepositoryDef rd = (RepositoryDef)_reposDefs.get(name.toUpperCase());
        if (rd == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer(URL_BUFFER_INIT);
        buffer.append(rd.getProtocol() + "://" + rd.getHost() + ':' + rd.getPort());
        if (rd.getBase() != null) {
            if (rd.getBase().charAt(0) == '/') {
                buffer.append(rd.getBase());
            } else {
                buffer.append('/' + rd.getBase());
            }
        }
        return buffer.toString();
	} //getRepositoryUrl

    /**
     * This method will allow user to query the available servers.
     * 
     * @param user The UserContext representing the user who searches for servers.
     * @return a List of RepositoryDef objects for the servers found
     * 
     * @exception ServiceException if the search fails
     */
	public List findServers(UserContextInterface user) throws ServiceException, RemoteException {
		// Runs search with a ServerFilter and turns each ServerInterface result into a
		// RepositoryDef; other results, HttpServerInterface ones included, are dropped.
		UserContextInterface localUser = getLocalUserContext(user);
		ArrayList result = new ArrayList(RESULT_ARRAY_INIT_VALUE);
		ServerFilter filter = new ServerFilter();
		filter.setServerType(7);
		// A PartialListResultsException from search propagates, so no definitions are returned
		// when any repository fails.
		List list = search(localUser, filter);
		Iterator it = list.iterator();
		while (it.hasNext()) {
			Object o = it.next();
			if (o instanceof com.ralnoro.services.information.metadata.ServerInterface) {
				com.ralnoro.services.information.metadata.ServerInterface server = (com.ralnoro.services.information.metadata.ServerInterface)o;
				String host = server.getHost();
				String port = String.valueOf(server.getTcpPort());
				String domain = "";
				List domains = server.getDomains();
                if (domains.size() > 0) {
                    // default to the 1st one
                    domain = (String) domains.get(0);
                }//if
                String protocol = server.getApplicationProtocol();
				RepositoryDef reposDef = new RepositoryDef(host, port, domain, null, protocol);
				result.add(reposDef);
			} else if (o instanceof HttpServerInterface) {
			} // if
		} // while
		
        return result;
	} // findServers

	/**
	 * Tracked objects are not supported; this method always returns null.
	 *
	 * @param user
	 * @param trackingId
	 * @return MetadataInterface always null
	 */
	public MetadataInterface getTrackedObject(UserContextInterface user, int trackingId) throws RemoteException {
		MetadataInterface mi = null;
		
		return mi;
	} // getTrackedObject

    /**
     * This method will return a MetadataInterface representing the entity key,
     * or null if it cannot be found.
     *
     * @param user
     * @param key
     * @return MetadataInterface the entity, or null
     */
	public MetadataInterface fetchEntityByKey(UserContextInterface user, String key) throws RemoteException, ServiceException {
		// A null user or key gives null; a key without '+' throws ServiceException.
		MetadataInterface mi = null;
		if (user == null) { return null; }
		if (key == null) { return null; }

		UserContextInterface localUser = getLocalUserContext(user);
		int index = key.indexOf("+");
		if (index < 0) { throw new ServiceException(Message.format(RB.getResources(), 
		        "InformationService.badkey.ex.fmt", key)); }
		// Everything after the first '+' is the entity URL; the text before it is read only
		// through ISEntityKey below.
		String entityUrl = key.substring(index + 1);
		String testUrl = entityUrl;
		String hostport = null;
		try {
			URI entityURI = new URI(entityUrl);
			String authority = entityURI.getAuthority();
			index = authority.indexOf(";");
			if (index > 0) {
				hostport = URLDecoder.decode(authority.substring(0, index), ENCODING_UTF_8);
				testUrl = entityURI.getScheme() + "://" + hostport + entityURI.getRawPath();
			} else {
				hostport = URLDecoder.decode(authority, ENCODING_UTF_8);
				testUrl = entityUrl;
			} // if
		} catch (URISyntaxException t) {
			testUrl = entityUrl;
		} catch (UnsupportedEncodingException t) {
			testUrl = entityUrl;
		} // try
		
		ISEntityKey isKey = new ISEntityKey(key);
		String reposName = isKey.getRepository();
		// The repository named in the key is taken from the user or connected by name; a failure
		// there gives null instead of an exception.
		RepositoryInterface repos = getRepository(localUser, reposName);
		if (repos != null) {
			try {
				// With a known repository, testUrl is rebuilt from the repository's own host, port
				// and base plus the entity path, and that is what the prefix test below compares
				// with the repository URL.
				URI entityURI = new URI(entityUrl); // relative portion
				testUrl = entityURI.getScheme() + "://" + repos.getHost() + ':' + repos.getPort();
				String b = repos.getBase();
				if (b.length() > 0) {
					// The multi-argument URI constructor quotes characters not allowed in a path,
					// so a base "my docs" becomes "my%20docs" before it is appended.
					URI baseURI = new URI(null, null, b, null);
					b = baseURI.toASCIIString();
					testUrl = URIUtil.addSegment(testUrl, b);
				} // if
				String p = entityURI.getRawPath();
				if (p != null && p.length() > 0) {
					testUrl = URIUtil.addSegment(testUrl, p);
				} // if
			} catch (URISyntaxException t) {
				testUrl = entityUrl;
			} // try
		} else {
			// This may be absolute, so let's just try to connect to it 
			repos = getRepositoryByURL(localUser, testUrl);
		} // if
	
		if (repos == null) {
			// As a last resort a connection is opened from the URL itself, with the domain read
			// from its ";domain=" parameter.
			repos = connectRepositoryByURL(localUser, entityUrl, null);
		} // if

		if (repos == null) {
        	logFormat(20000, 
		        InformationService.class.getName(), RB.getResources(),
				"InformationService.nosuchrepos.msg.fmt.txt",
            	testUrl);
			return null;
		} // if

		String reposUrl = repos.getUrl();
		String relpath = null;
		// A null result from URIUtil.url1StartsWithUrl2 ends the lookup with null; otherwise its
		// text, minus the first character, is the id passed to fetch.
		relpath = URIUtil.url1StartsWithUrl2(testUrl, reposUrl);
		if (relpath == null) {
			return null;
		} // if

		// A remainder "/a/b" gives the id "a/b"; an empty remainder gives the empty id.
		String id = (relpath.length() > 0) ? relpath.substring(1) : "";
		mi = repos.fetch(id);

		if (mi == null) {
        	logFormat(20000, 
		        InformationService.class.getName(), RB.getResources(),
				"InformationService.nosuchkey.msg.fmt.txt",
            	id);
		} // if

		return mi;
	} // fetchEntityByKey
	
	/**
	 * Tries three sources in turn: the user's connected repositories, a repository matched by URL,
	 * and a new connection made from the URL. A RepositoryUrlMismatchException from a repository
	 * is ignored and the next repository or source is tried.
	 */
	public MetadataInterface fetchEntityByUrl(UserContextInterface user, String url, String domain) throws RemoteException, ServiceException {
	    MetadataInterface mi = null;
	    boolean foundRepository = false;
	    
	    if (user == null) { return null; }
	    if (url == null) { return null; }

	    UserContextInterface localUser = getLocalUserContext(user);
	    Iterator it = localUser.getRepositories().iterator();
	    
	    while (it.hasNext()) {
	        RepositoryInterface ri = (RepositoryInterface)it.next();
	        try {
	            mi = ri.fetchByUrl(url, false);
	            foundRepository = true;
	            // A repository that accepted the URL but found nothing sets foundRepository, so if
	            // no other connected repository returns the object the method ends with null
	            // without trying to connect.
	            if (mi == null) {
	                continue;
	            }
	            return mi;
	        } catch (RepositoryUrlMismatchException ex) {
	        }
	    }
	    
	    // This may be absolute, so let's just try to connect to it 
	    if (!foundRepository) {
	        RepositoryInterface ri = getRepositoryByURL(user, url);
	        if (ri != null) {
	        	try {
	        		mi = ri.fetchByUrl(url, false);
	        		foundRepository = true;
	        	} catch (RepositoryUrlMismatchException ex) {
	        	}
	        }
	    } // if
	    
	    if (!foundRepository) {
	        RepositoryInterface ri = connectRepositoryByURL(localUser, url, domain);
	        foundRepository = true;
	        if (ri != null) {
	        	try {
	        		mi = ri.fetchByUrl(url, false);
	        	} catch (RepositoryUrlMismatchException ex) {
	        	}
	        }
	    } // if

	    return mi;
	} // fetchEntityByUrl
	
	/**
	 * Returns the first connected repository whose URL URIUtil.url1StartsWithUrl2 accepts for url;
	 * failing that, connects to the first configured definition, in name order, that it accepts. A
	 * failing connection is logged and the next definition tried; null when none works.
	 */
	private RepositoryInterface getRepositoryByURL(UserContextInterface user, String url) throws ServiceException, RemoteException {
	    RepositoryInterface ri = null;
	    Iterator it = user.getRepositories().iterator();
	    boolean found_repos = false;
	    
		while (it.hasNext()) {
			RepositoryInterface repos = (RepositoryInterface)it.next();
			String reposUrl = repos.getUrl();
			String relpath = URIUtil.url1StartsWithUrl2(url, reposUrl);
			if (relpath == null) {
				continue;
			}
			found_repos = true;
			return repos;
		} // while

        if (!found_repos) {
	        List reposList = getReposDefs();
		    it = reposList.iterator();
		    while (it.hasNext()) {
	    		RepositoryDef nextDef = (RepositoryDef)it.next();
				String reposUrl = nextDef.getUrl();
				String relpath = URIUtil.url1StartsWithUrl2(url, reposUrl);
		        if (relpath != null) {
				    try {
					    RepositoryInterface repos = connect(user, nextDef);
					    return repos;
		        	} catch (RemoteException ex) {
            		    logMessage(30000, "", InformationService.class.getName(), ex);
    				} catch (ServiceException ex){
            		    logMessage(30000, "", InformationService.class.getName(), ex);
            		} // try
		        } //if
		    } //while
        } // if

	    return ri;
	} // getRepositoryByURL
	
	/**
	 * Parses a URL into host, port, domain and protocol and connects to it; every failure, a parse
	 * error included, is logged and gives null.
	 */
	private RepositoryInterface connectRepositoryByURL(
	UserContextInterface user, String url, String domain) throws RemoteException  {
    
	    RepositoryInterface ri = null;
	    String host = null;
	    String port = null;
	    
	    try {
			URI entityURI = new URI(url);
			String protocol = entityURI.getScheme();
			// Scheme names are mapped to repository protocols: "http" to "dav" and "sas-oma" to
			// "omi"; "https" is kept as it is.
			if ("http".equalsIgnoreCase(protocol)) {
				protocol = "dav"; // HTTP is handled as DAV
			} // if
			if ("sas-oma".equalsIgnoreCase(protocol)) {
				protocol = "omi"; // SAS-OMA is OMI
			} // if
			String authority = entityURI.getAuthority();
			int index = authority.indexOf(";");
			if (index > 0) {
				String tcpInfo = authority.substring(0, index);
				int index2 = tcpInfo.indexOf(":");
				if (index2 > 0) {
					host = tcpInfo.substring(0, index2);
					port = tcpInfo.substring(index2 + 1);
				} else {
					host = tcpInfo;
					port = "-1";
				} // if
				if (domain == null) {
					StringTokenizer st = new StringTokenizer(authority, ";");
					while (st.hasMoreTokens()) {
						String nextToken = st.nextToken();
						index = nextToken.indexOf("=");
						if (index > -1) {
							String tokenType = nextToken.substring(0, index);
							if (tokenType.toLowerCase().startsWith("domain")) {
								if (index > 0) {
									domain = nextToken.substring(index + 1);
								} // if
							} // if
						} // if
					} // while
				} //if
			} else {
				// Without parameters the URI supplies host and port, -1 when no port is written; a
				// missing host throws, which the catch below logs.
				host = entityURI.getHost();
				if (host == null) {
				     throw new ServiceException(RB.getStringResource("InformationService.badkeyhost.ex.txt"));
				} // if
				port = String.valueOf(entityURI.getPort());
			} // if
			
			// Nothing is connected unless both host and domain are known, so a URL without
			// parameters and with no domain argument gives null.
			if (host != null && domain != null) {
				try {
					// A host name that cannot be resolved gives null without any connection
					// attempt.
					InetAddress.getByName(host);
				} catch(UnknownHostException ex) {
					// Just return null here....
					return null;
				} // try
			
				// An unknown port takes a default from the URL's start: 80 for "http:", 443 for
				// "https:" and 8561 for "sas-oma"; other schemes keep "-1".
				if ("-1".equals(port)) {
					// Provide defaults if none are set
					if (url.startsWith("http:")) {
						port = "80";
					} // if
					if (url.startsWith("https:")) {
						port = "443";
					} // if
					if (url.startsWith("sas-oma")) {
						port = "8561";
					} // if
				} // if
				// DAV URLs go through doDavConnect, which searches the path for the repository
				// base; other protocols connect with no base.
				if ("dav".equals(protocol)) {
				    ri = doDavConnect(user, entityURI, host, port, domain, protocol);
					return ri;
				} // if
				
				RepositoryDef reposDef = new RepositoryDef(host, port, domain, null, protocol);
				ri = connect(user, reposDef);
                return ri;
			} // if
			
			return null;
		} catch (URISyntaxException ex) {
            logMessage(30000, "", 
	                    InformationService.class.getName(), ex);			
		} catch(ServiceException ex) {
            logMessage(30000, "", 
	                    InformationService.class.getName(), ex);
		} catch(RemoteException ex) {
            logMessage(30000, "", 
	                    InformationService.class.getName(), ex);
	    } // try
	    
	    return ri;
	} // connectRepositoryByURL
	
	// Connects to a DAV repository, moving the base down the path one segment at a time until root folders can be read
	private RepositoryInterface doDavConnect(UserContextInterface user, URI uri, String host, String port, String domain, String protocol) throws ServiceException, RemoteException {
	    boolean found_repos = false;
	    RepositoryInterface ri = null;
	    
    	// Trace for path "/a/b/c": the leading slash is removed, then connections are tried with
    	// base null, "a" and "a/b"; the last segment never becomes part of the base.
    	String path = uri.getPath();
		// An empty path is left as it is.
		if (path.length() > 0 && path.charAt(0) == '/') {
			path = path.substring(1);
		} // if
		String base = null;
		
		int ptr = 0;
		while (!found_repos && ptr >= 0) {
    		RepositoryDef reposDef = new RepositoryDef(host, port, domain, base, protocol);
    		// Each try connects, or reuses an existing connection, and counts as found only when
    		// reading the root folders succeeds.
    		ri = connect(user, reposDef);
    		if (ri != null) {
    			try {
    				ri.getRootFolders();
    				found_repos = true;
    			} catch (ServiceException ex) {
    			} catch (RemoteException ex) {
    			} // try
    		} // if
    		// A slash left over from a doubled "//" gives ptr 0; it is removed and the same base
    		// is tried once more.
    		ptr = path.indexOf('/');
    		if (ptr > 0) {
				base = (base == null) ? path.substring(0, ptr) : base + '/' + path.substring(0, ptr);
				path = path.substring(ptr + 1);
    		} else if (ptr == 0) {
    			path = path.substring(1);
    		} // if
		} // while
		
		// When no base worked, the result of the last try is returned even though its root folders
		// could not be read.
		return ri;
	} // doDavConnect
	
    /**
     * Creates an object of the given type inside a folder. The class comes first from the server's
     * type descriptor, then from the SmartDef for the type and the repository's protocol; without
     * a class the repository creates the object and it is added to the folder, with a class the
     * Factory builds it from (repository, name, folder).
     */
    public MetadataInterface newMetadataInFolder(FolderInterface folder, RepositoryInterface repos, String type, String name)
            throws ServiceException, RemoteException {
        String smartClassName = null;

        if (repos == null) { throw new ServiceException(RB.getStringResource("InformationService.nononull.ex.txt")); }
        if (type == null) { throw new ServiceException(RB.getStringResource("InformationService.nulltype.ex.txt")); }
		// The name is checked by Names.validateOMRObjectName before any repository call.
		Names.validateOMRObjectName(name, true);
		
		// We need the local repository here
		repos = getLocalRepository(repos);
		
		// We check the TypeDefinition for the class name first.
		ServerInterface server = repos.getServer();
		if (server != null) {
			TypeDescriptorInterface tdi = server.getTypeDescriptor(type);
			if (tdi != null) {
				smartClassName = tdi.getClassName();
				if (smartClassName != null) {
					// A blank class name counts as none, so the configured SmartDef decides.
					if (smartClassName.trim().length() == 0) {
						smartClassName = null;
					} // if
				} // if
			} // if
		} // if

		if (smartClassName == null) {
		    String url = repos.getUrl();
		    String protocol = url.substring(0, url.indexOf(":"));
		    SmartDef smartDef = (SmartDef)_smartDefs.get(type);
		    if (smartDef == null) {
				MetadataInterface mi = newMetadata(null, name, repos, type);
				folder.addItem(mi);
				return mi;
			} //if
		    Map actions = smartDef.getActions();
		    Object o = actions.get(protocol);
		    if (o == null) {
		        // A SmartDef without an action for this protocol creates nothing and returns null.
		        return null;
		    } //if
		
			if (o instanceof com.ralnoro.services.information.SmartDef.ActionDef) {
			    smartClassName = ((SmartDef.ActionDef)o).getAction().getActionClassName();
		    } else if (o instanceof List) {
		        // With several actions for the protocol, only the first one's class is used.
		        SmartDef.ActionDef actionDef = (SmartDef.ActionDef)((List)o).get(0);
		        FactoryAction action = actionDef.getAction();
		        if (action != null) {
		            smartClassName = action.getActionClassName();
		        } //if
		    } // if
		} // if		

		// No smart class found - let the repository create the object
		if (smartClassName == null) {
			MetadataInterface mi = newMetadata(null, name, repos, type);
			folder.addItem(mi);
			return mi;
		} // if

		Class[] parms = new Class[] {RepositoryInterface.class, String.class, FolderInterface.class };
		Object[] args = new Object[] { repos, name, folder };

		try {
			// folder.addItem is not called on this path; the object receives the folder as its
			// constructor argument.
			return (MetadataInterface)_factory.newInstance(smartClassName, parms, args);
		} catch (ClassNotFoundException cnfe) {
			throw new ServiceException(cnfe, Message.format(RB.getResources(), "InformationService.clsntfnd.ex.fmt", smartClassName));
		} // try

    } // newMetadataInFolder
    
    /**
     * Asks the repository to create the object, swapping the type for one stored by a ctor::
     * action: with "omi:Widget" mapped to "T", type "Widget" on an omi repository is created as
     * "T". Unlike newMetadata, the name is not checked and the local repository is not looked up.
     */
    public MetadataInterface newMetadata913(String reposId, String name, RepositoryInterface repos, String type)
                                         throws RemoteException, ServiceException {
                                                                                      
        if (repos == null) {
            throw new ServiceException(RB.getStringResource("InformationService.nononull.ex.txt"));
        } //if
            
        if (type == null) {
            throw new ServiceException(RB.getStringResource("InformationService.nulltype.ex.txt"));
        } //if
        
        String url = repos.getUrl();
        String protocol = url.substring(0, url.indexOf(":"));
            
        String key = protocol + TOKEN_SEPARATOR + type;
        Object typeObject = _factoryTypes.get(key);
        String reposType = null;
        // Only String values count; a FactoryAction stored under the same key is ignored and the
        // type is used as given.
        if (typeObject instanceof String) {
            reposType = (String)typeObject;
        }
        if (reposType == null) {
            return repos.newMetadata(reposId, name, type);
        } else {
            return repos.newMetadata(reposId, name, reposType);
        }
    } // newMetadata913

	/**
	 * Creates a new metadata object in the repository. 
	 * The object is created through the smart object factory if a smart class is configured
	 * for the type, otherwise the repository creates it.
	 * 
	 * @param reposId New object's repository id, may be null
     * @param name New object's name
     * @param repos Target repository, may not be null
     * @param type New object's type, may not be null
     * 
     * @exception RemoteException RMI reports exception
     * @exception ServiceException Repository or type was null, or the object could not be created
	 */
	public MetadataInterface newMetadata(String reposId, String name, RepositoryInterface repos, String type) throws RemoteException, ServiceException { 
		String smartClassName = null;
		if (repos == null) {
			throw new ServiceException(RB.getStringResource("InformationService.nononull.ex.txt"));
		} // if

		if (type == null) {
			throw new ServiceException(RB.getStringResource("InformationService.nulltype.ex.txt"));
		} // if
		
		Names.validateOMRObjectName(name, true);
		
		// We need the local repository here
		repos = getLocalRepository(repos);
		
		// We check the TypeDefinition for the class name first.
		ServerInterface server = repos.getServer();
		// The type descriptor of the repository's server is consulted first; a blank class name
		// there counts as none.
		if (server != null) {
			TypeDescriptorInterface tdi = server.getTypeDescriptor(type);
			if (tdi != null) {
				smartClassName = tdi.getClassName();
				if (smartClassName != null) {
					if (smartClassName.trim().length() == 0) {
						smartClassName = null;
					} // if
				} // if
			} // if
		} // if

		if (smartClassName == null) {
		    String url = repos.getUrl();
		    String protocol = url.substring(0, url.indexOf(":"));
		    SmartDef smartDef = (SmartDef)_smartDefs.get(type);
		    // Without a SmartDef the repository creates the object, using the ctor:: type mapping
		    // in the same way as newMetadata913.
		    if (smartDef == null) {
				String key = protocol + ':' + type;
				Object typeObject = _factoryTypes.get(key);
				String reposType = null;
				if (typeObject instanceof String) {
					reposType = (String)typeObject;
				} // if

				// No tdi and no smart definition - let the repository create the object
				return (reposType == null) ? repos.newMetadata(reposId, name, type) : repos.newMetadata(reposId, name, reposType);
			} //if
		    Map actions = smartDef.getActions();
		    Object o = actions.get(protocol);
		    // A SmartDef without an action for the protocol returns null rather than throwing.
		    if (o == null) {
		        return null;
		    } //if

			if (o instanceof com.ralnoro.services.information.SmartDef.ActionDef) {
			    smartClassName = ((SmartDef.ActionDef)o).getAction().getActionClassName();
		    } else if (o instanceof List) {
		        SmartDef.ActionDef actionDef = (SmartDef.ActionDef)((List)o).get(0);
		        FactoryAction action = actionDef.getAction();
		        if (action != null) {
		            smartClassName = action.getActionClassName();
		        } //if
		    } // if
		} // if		

		// A SmartDef whose action yields no class is treated as a configuration error and throws.
		if (smartClassName == null) {
			throw new ServiceException(Message.format(RB.getResources(), "InformationService.nosmrtcfg.msg.fmt.txt",
									type));
		} // if

		Class[] parms = new Class[] {RepositoryInterface.class, String.class, FolderInterface.class };
		// No folder is passed; the smart class receives null as its FolderInterface argument.
		Object[] args = new Object[] { repos, name, null };

		try {
			return (MetadataInterface)_factory.newInstance(smartClassName, parms, args);
		} catch (ClassNotFoundException cnfe) {
			throw new ServiceException(cnfe, Message.format(RB.getResources(), "InformationService.clsntfnd.ex.fmt", smartClassName));
		} // try

	} // newMetadata

	/**
	 * This method takes a MetadataInterface as a model for constructing a new object.
	 *
	 * @param model
	 * @param name
	 * @return MetadataInterface The newly constructed object
	 */
	public MetadataInterface newMetadataByModel(MetadataInterface model, String name) throws RemoteException, ServiceException {
		if (model == null) {
			throw new ServiceException(RB.getStringResource("InformationService.nullmodel.ex.txt"));
		} // if
		
		// The model's own repository creates the copy; no local-repository lookup or name check
		// happens here.
		RepositoryInterface repos = model.getRepository();
		return repos.newMetadataByModel(model, name);
	} // newMetadataByModel

	// ----------------------------------------------------------------------
	
    public List searchFilterArray(UserContextInterface user, FilterInterface[] filters)
	   	throws ServiceException, RemoteException {
		// Created only at the first partial failure, with that failure's message; later failures
		// add their exceptions to it.
		PartialListResultsException plre = null;
		List results = new ArrayList(RESULT_ARRAY_INIT_VALUE);
		
		UserContextInterface localUser = user;
		// Only RemoteStub contexts are replaced by the local one, and only when the lookup finds
		// it.
		if (user instanceof RemoteStub) {
			UserContextInterface uci = getLocalUserContext(user);
			if (uci != null) {
				localUser = uci;
			}
		}

		for (int i = 0; i < filters.length; ++i) {
	    	if (filters[i] == null) {
				continue;
			} // if
				
			try {
				// Each filter is searched over all of the user's repositories; a ServiceException
				// that is not a partial result stops the loop and propagates.
				List temp = search(localUser, filters[i]);
				results.addAll(temp);
			} catch (PartialListResultsException except) {
			    if (plre == null) {
					plre = new PartialListResultsException(results, except.getMessage());
				} //if
				// The results of the failing search are still appended before its exceptions are
				// merged.
				List list = except.getResults();
				results.addAll(list);
				Throwable [] exceptions = except.getExceptions();
				for (int j = 0; j < exceptions.length; ++j) {
		    		plre.addException(exceptions[j]);
				} // for
			} // try
		} //for

		// The merged results are returned normally only when no filter produced a partial failure.
		if (plre != null) { throw plre; }
		return results;
    } // searchFilterArray
	
	/**
	 * Searches all of the user's repositories with the filter, collecting the
	 * exceptions of repositories that failed into a PartialListResultsException.
	 */
    public List search(UserContextInterface user, FilterInterface filter) throws ServiceException, RemoteException {
		// Built up front on the result list and thrown only if some repository failed, so the
		// results gathered travel inside the exception.
		ArrayList result = new ArrayList(RESULT_ARRAY_INIT_VALUE);
		PartialListResultsException plre = new PartialListResultsException(result, "");
		
		// Stubs are resolved to the local context before the user's repositories are read.
		UserContextInterface localUser = getLocalUserContext(user);
        logFormat(10000, 
		        InformationService.class.getName(), RB.getResources(),
				"InformationService.srchuser.ex.fmt",localUser.getName());

		// A null filter still logs the search and returns the empty list.
		if (filter == null) {
		    return result;
		} // if

		boolean found_a_repos = false;
		Iterator it = localUser.getRepositories().iterator();
		while (it.hasNext()) {
	    	RepositoryInterface repos = (RepositoryInterface)it.next();
	    	// A repository's failure goes into plre instead of stopping the loop; found_a_repos
	    	// only drives the warning below.
	    	if (searchRepos(repos, filter, result, plre)) {
				found_a_repos = true;
			} // if
		} // while
		
		if (!found_a_repos) {
        	logFormat(20000, 
		            InformationService.class.getName(), RB.getResources(),
					"InformationService.usernorepos.msg.fmt",
                	localUser.getName());
		} // if

		// One failed repository is enough to throw, even when others returned results.
		if (plre.getExceptions().length > 0) {
	    	throw plre;
		} // if

		return result;
    } //search

	/**
	 * Searches the user's repositories whose protocol is in the given list,
	 * collecting the exceptions of repositories that failed.
	 */
    public List searchProtocols(UserContextInterface user, List protocols, FilterInterface filter)
	    throws ServiceException, RemoteException {
		
		PartialListResultsException plre = new PartialListResultsException(new ArrayList(RESULT_ARRAY_INIT_VALUE), "");
		
		boolean did_search = false;
		UserContextInterface localUser = getLocalUserContext(user);

        logFormat(10000, 
		        InformationService.class.getName(), RB.getResources(),
				"InformationService.srchuser.ex.fmt",
                localUser.getName());
		
		ArrayList result = new ArrayList(RESULT_ARRAY_INIT_VALUE);
		plre = new PartialListResultsException(result, "");

		Iterator it = localUser.getRepositories().iterator();
		while (it.hasNext()) {
			RepositoryInterface repos = (RepositoryInterface)it.next();
			String url = repos.getUrl();
			// The protocol is the URL text before the first ':', compared case-sensitively through
			// List.contains, so "dav" in the list does not select a repository whose URL starts
			// with "DAV:".
			int index = url.indexOf(":");
			String protocol = url.substring(0, index);
			if (protocols.contains(protocol)) {
			    // With a null filter searchRepos returns false for every repository, so only the
			    // warning is logged and the empty list returned.
			    if (searchRepos(repos, filter, result, plre)) {
					did_search = true;
				} // if
			} // if
		} // while
		
		if (!did_search) {
        	logFormat(20000, 
		        InformationService.class.getName(), RB.getResources(),
				"InformationService.usernorepos.msg.fmt",
                localUser.getName());
		} // if

		if (plre.getExceptions().length > 0) {
		    throw plre;
		} // if

		return result;
    } //searchProtocols

	/**
	 * Searches the user's repositories whose protocol is in the given list
	 * with each of the filters, collecting the exceptions of repositories that failed.
	 */
    public List searchProtocolsWithFilterArray(UserContextInterface user, List protocols, FilterInterface[] filters)
	    throws ServiceException, RemoteException {
		
		List result = new ArrayList(RESULT_ARRAY_INIT_VALUE);
		PartialListResultsException plre = new PartialListResultsException(result, "");
		
		// A null user, an empty protocol list or an empty filter array returns the empty list
		// before the user context is resolved.
		if (user == null) {
		    return result;
		} // if
		
		if (protocols == null || protocols.size() == 0) {
			return result;
		} // if
			
		if (filters == null || filters.length == 0) {
			return result;
		} // if 
			
		UserContextInterface localUser = getLocalUserContext(user);

		boolean did_search = false;
		Iterator it = localUser.getRepositories().iterator();
		while (it.hasNext()) {
			RepositoryInterface repos = (RepositoryInterface)it.next();
			String url = repos.getUrl();
			int index = url.indexOf(":");
			String protocol = url.substring(0, index);
			if (protocols.contains(protocol)) {
			    // Every filter runs against each matching repository; the repository counts as
			    // searched if any filter ran.
			    if (searchReposFilterArray(repos, filters, result, plre)) {
					did_search = true;
				} // if
			} // if
		} // while
		
		if (!did_search) {
        	logFormat(20000, 
	            InformationService.class.getName(), RB.getResources(),
				"InformationService.usernorepos.msg.fmt",
                localUser.getName());
		} // if

		if (plre.getExceptions().length > 0) {
		    throw plre;
		} // if

		return result;
    } //searchProtocolsWithFilterArray

	// Searches a specific repository
	// Returns true if it did a search, false otherwise...
    private boolean searchRepos(RepositoryInterface ri, FilterInterface filter, List results, PartialListResultsException plre) throws ServiceException, RemoteException {
        // Runs one filter on one repository and appends what it returns. With a non-null plre
        // failures are recorded there, with a null plre they are rethrown. Returns true when the
        // repository was searched, partial results included.
        boolean did_search = false;
        // Any null argument means no search and a false result.
        if (ri == null) { return false; }
        if (results == null) { return false; }
        if (filter == null) { return false; }
        
        logFormat(10000, 
		        InformationService.class.getName(), RB.getResources(),
				"InformationService.srchrepos.msg.fmt.txt",
				ri.getUrl());
	    try {
	    	// For OMI repositories, a filter naming an OMR repository skips every repository whose
	    	// base differs.
	    	if (ri instanceof OMIRepositoryInterface) {
	    		String repository = filter.getOMRRepository();
	    		if (repository != null) {
	    			if (!ri.getBase().equals(repository)) {
	    				return false;
	    			} // if
	    		} // if
			} // if
			
	    	List list = ri.search(filter);
	    	results.addAll(list);
	    	did_search = true;
		} catch (PartialListResultsException partial) {
		    if (plre == null) {
				throw partial;
			} // if
			Throwable[] exceptions = partial.getExceptions();
			for (int i = 0; i < exceptions.length; ++i) {
		    	plre.addException(exceptions[i]);
			} // for
			List list = partial.getResults();
			results.addAll(list);
			did_search = true;
		} catch (ServiceException svcEx) {
		    if (plre == null) {
				throw svcEx;
			} // if
			// A full failure is recorded but does not count as a search.
			plre.addException(svcEx);
			did_search = false;
		} // try
		
		return did_search;
	} // searchRepos

	// Searches a specific repository with an array of filters.
	// Returns true if the repository was searched, false otherwise
    private boolean searchReposFilterArray(RepositoryInterface ri, FilterInterface[] filters, List results, PartialListResultsException plre) throws ServiceException, RemoteException {
        // Returns true when at least one of the filters searched the repository.
        boolean did_search = false;
		for (int i = 0; i < filters.length; ++i) {
		    if (searchRepos(ri, filters[i], results, plre)) {
				did_search = true;
			} // if
		} //for
		
		return did_search;
    } //searchReposFilterArray
	//----------------------------------------------------------------------
	public List searchTree(UserContextInterface user, FilterInterface filter)
	    throws ServiceException, RemoteException {
        // Searches each root folder of each repository and wraps the matching folder trees in one
        // FilteredRepository per repository; repositories with no matching folder are left out.
        // Failures are gathered into one PartialListResultsException created at the first failure.
        PartialListResultsException plre = null;
        
        List result = new ArrayList(RESULT_ARRAY_INIT_VALUE);

		UserContextInterface localUser = user;
	    if (user instanceof RemoteStub) {
			UserContextInterface uci = getLocalUserContext(user);
			if (uci != null) {
				localUser = uci;
			}
		}
		
		List repositories = localUser.getRepositories();
		Iterator repositoryIt = repositories.iterator();
		
		while (repositoryIt.hasNext()) {
			RepositoryInterface ri = (RepositoryInterface)repositoryIt.next(); 
	
			// Create the repository wrapper
			FilteredRepositoryInterface fr = new FilteredRepository(ri);
			boolean hasResults = false;
			
			try {
			    List folders = ri.getRootFolders();
				Iterator folderIt = folders.iterator();
	    			
				while (folderIt.hasNext()) {
		    		FolderInterface nextFolder = (FolderInterface)folderIt.next();
		    	
		    		FilteredFolderInterface ffi = null;
		    		try {
						// A partial folder result is still used: its results are taken as the
						// folder's FilteredFolderInterface.
						ffi = ri.searchTreeFromBase(nextFolder, filter);
					} catch (PartialFolderResultsException pfre) {
					    if (plre == null) {
							plre = new PartialListResultsException(result, pfre.getMessage());
						} // if
						Throwable[] exceptions = pfre.getExceptions();
						for (int j = 0; j < exceptions.length; ++j) {
			    			plre.addException(exceptions[j]);
						} // for
						ffi = (FilteredFolderInterface)pfre.getResults();
					} // try
			    
					if (ffi != null) {
			    		fr.addSubfolder(ffi);
			    		hasResults = true;
					} // if
				} // while
				
				if (hasResults) {
					result.add(fr);
				} // if
			} catch (ServiceException svcex) {
			    // If the root folders cannot be read, that repository is skipped and its exception
			    // recorded.
			    if (plre == null) {
					plre = new PartialListResultsException(result, svcex.getMessage());
				} // if
				plre.addException(svcex);
			} 
		} // while
	
	    if (plre != null) {
			throw plre;
		} // if

	    return result;
	} // searchTree

	public List searchGroupName(UserContextInterface user, String groupName, FilterInterface filter)
	    throws ServiceException, RemoteException {
		// A group defined on the user context takes precedence over a service-wide group of the
		// same name; no group at all throws.
		RepositoryGroup group = user.getRepositoryGroup(groupName);
		if (group == null) {
		    group = getRepositoryGroup(groupName);
		} // if
		if (group == null) {
			throw new ServiceException(Message.format(RB.getResources(),
					"InformationService.nosuchgroup.ex.fmt.txt",
					groupName));
		} // if

		return searchGroup(user, group, filter);
    } //searchGroupName

    public List searchGroup(UserContextInterface user, RepositoryGroup group, FilterInterface filter)
			throws ServiceException, RemoteException {
		// Each name in the group is resolved through getRepository, which may connect by name; a
		// name that cannot be resolved is recorded as a failure and the rest of the group is still
		// searched.
		PartialListResultsException plre = null;
		List results = new ArrayList(RESULT_ARRAY_INIT_VALUE);
		List names = group.getGroupNames();
		Iterator it = names.iterator();
		UserContextInterface localUser = user;
		if (user instanceof RemoteStub) {
			UserContextInterface uci = getLocalUserContext(user);
			if (uci != null) {
				localUser = uci;
			}
		}

		while (it.hasNext()) {
	    	String nextrepos = (String)it.next();
	    	RepositoryInterface ri = getRepository(localUser, nextrepos);
			if (ri == null) {
			    if (plre == null) {
					plre = new PartialListResultsException(results, "");
				} // if
				plre.addException(new ServiceException(Message.format(RB.getResources(), "InformationService.grpnocnct.ex.fmt.txt", nextrepos)));
            } // if

			if (ri != null) {
			    try {
			    	// ri.search is called directly, so the OMR-repository check of searchRepos
			    	// does not apply here.
			    	List list = ri.search(filter);
			    	results.addAll(list);
				} catch (PartialListResultsException partial) {
				    if (plre == null) {
						plre = new PartialListResultsException(results, "");
					} // if
					Throwable[] exceptions = partial.getExceptions();
					for (int i = 0; i < exceptions.length; ++i) {
			    		plre.addException(exceptions[i]);
					} // for
					List list = partial.getResults();
					results.addAll(list);
				} catch (ServiceException svcEx) {
				    if (plre == null) {
						plre = new PartialListResultsException(results, "");
					} // if
					plre.addException(svcEx);
				} // try
			} // if
		} // while

		if (plre != null) {
	    	throw plre;
		} // if

		return results;
	} // searchGroup

    /**
     * Runs searchGroup() once per filter and merges the results. The first partial failure
     * creates one exception on the merged results, and every failure adds its exceptions to it.
     */
    public List searchGroupWithFilterArray(UserContextInterface user, RepositoryGroup group, FilterInterface [] filterArray)
    	throws ServiceException, RemoteException {
    	PartialListResultsException ohcrap = null;
    	List results = new ArrayList(RESULT_ARRAY_INIT_VALUE);
    	for (int i = 0; i < filterArray.length; ++i) {
    	    FilterInterface nextFilter = filterArray[i];
	    	List stuff = null;
	    	try {
				stuff = searchGroup(user, group, nextFilter);
	    	} catch (PartialListResultsException plre) {
				// The results of a partially failed group search are kept and merged like a full
				// result.
				stuff = plre.getResults();
				if (ohcrap == null) {
		    		ohcrap = new PartialListResultsException(results, plre.getMessage());
				} // if
				Throwable[] exceptions = plre.getExceptions();
				for (int j = 0; j < exceptions.length; ++j) {
					ohcrap.addException(exceptions[j]);
				} // for
	    	} // try
	    	Iterator it = stuff.iterator();
	    	while (it.hasNext()) {
				results.add(it.next());
			} // while
		} // for
		
		if (ohcrap != null) {
			throw ohcrap;
		} // if
		
		return results;
    } //searchGroupWithFilterArray

    public List searchGroupNameWithFilterArray(UserContextInterface user, String groupName, FilterInterface[] filterArray)
    	throws ServiceException, RemoteException {
		// Resolves the group as searchGroupName does, user context first, then the service-wide
		// groups.
		RepositoryGroup group = user.getRepositoryGroup(groupName);
		if (group == null) {
		    group = getRepositoryGroup(groupName);
		} // if
		if (group == null) {
			throw new ServiceException(Message.format(RB.getResources(), "InformationService.nosuchgroup.ex.fmt.txt", groupName));
		} // if

		return searchGroupWithFilterArray(user, group, filterArray);
    } //searchGroupNameWithFilterArray

	public List browseSearch(UserContextInterface user, Filter filter) throws ServiceException, RemoteException {
		
		PartialListResultsException plre = null;
		List results = new ArrayList(RESULT_ARRAY_INIT_VALUE);
		
		// Runs on the user context exactly as passed; it is not converted to a local one here.
		Iterator reposIt = user.getRepositories().iterator();
		while (reposIt.hasNext()) {
			try {
			    RepositoryInterface ri = (RepositoryInterface)reposIt.next();

			    // A repository that throws adds nothing; its exception is recorded and the loop
			    // goes on.
			    List output = ri.browseSearch(filter);
			    results.addAll (output);
			} catch (ServiceException ex) {
			    if (plre == null) {
					plre = new PartialListResultsException(results, "");
				} // if
				plre.addException(ex);
			} // try
		} // while
		
		if (plre != null) {
			throw plre;
		} // if

		return results;
	}//browseSearch

	public List browseSearchWithFilterArray(UserContextInterface user, Filter[] filters) throws ServiceException, RemoteException {

		PartialListResultsException plre = null;
		List results = new ArrayList(RESULT_ARRAY_INIT_VALUE);

		Iterator reposIt = user.getRepositories().iterator();
		while (reposIt.hasNext()) {
			try {
			    RepositoryInterface ri = (RepositoryInterface)reposIt.next();
			    // A failure on one filter skips that repository's remaining filters; results from
			    // its earlier filters are kept.
			    for (int i = 0; i < filters.length; ++i) {
			    	List output = ri.browseSearch(filters[i]);
			    	results.addAll (output);
				} // for
				
			} catch (ServiceException ex) {
			    if (plre == null) {
					plre = new PartialListResultsException(results, "");
				} // if
				plre.addException(ex);
			} // try

		} // while

		if (plre != null) {
			throw plre;
		} // if

		return results;
	}//browseSearchWithFilterArray

	public List browseSearchProtocols(UserContextInterface user, List protocols, Filter filter)
		throws ServiceException, RemoteException {

		PartialListResultsException plre = null;
		List results = new ArrayList(RESULT_ARRAY_INIT_VALUE);

		Iterator reposIt = user.getRepositories().iterator();
		while (reposIt.hasNext()) {
		    try {
			    RepositoryInterface ri = (RepositoryInterface)reposIt.next();
					
			    // The protocol is taken and compared as in searchProtocols, case-sensitively.
			    String url = ri.getUrl();
			    int index = url.indexOf(":");
			    String protocol = url.substring(0, index);
			    if (protocols.contains(protocol)) {
			    	List output = ri.browseSearch(filter);
			    	results.addAll (output);
				} // if
			} catch (ServiceException ex) {
			    if (plre == null) {
					plre = new PartialListResultsException(results, "");
				} // if
				plre.addException(ex);
			} // try
			
		} // while

		if (plre != null) {
			throw plre;
		} // if

		return results;
	}//browseSearchProtocols

    public List browseSearchProtocolsWithFilterArray(UserContextInterface user, List protocols, Filter[] filters)
    	throws ServiceException, RemoteException {
		PartialListResultsException plre = null;
		List results = new ArrayList(RESULT_ARRAY_INIT_VALUE);

		Iterator reposIt = user.getRepositories().iterator();
		while (reposIt.hasNext()) {
		    try {
			    RepositoryInterface ri = (RepositoryInterface)reposIt.next();
					
			    String url = ri.getUrl();
			    int index = url.indexOf(":");
			    String protocol = url.substring(0, index);
			    if (protocols.contains(protocol)) {
				    // As in browseSearchWithFilterArray, a failing filter ends the work on that
				    // repository.
				    for (int i = 0; i < filters.length; ++i) {
				    	List output = ri.browseSearch(filters[i]);
				    	results.addAll (output);
					} // for
				} // if
			} catch (ServiceException ex) {
			    if (plre == null) {
					plre = new PartialListResultsException(results, "");
				} // if
				plre.addException(ex);
			} // try
		} // while

		if (plre != null) {
			throw plre;
		} // if

		return results;
    } //browseSearchProtocolsWithFilterArray

    public List browseSearchGroupName(UserContextInterface user, String groupName, Filter filter)
	    throws ServiceException, RemoteException {
		List results = new ArrayList(RESULT_ARRAY_INIT_VALUE);
		// Created up front and thrown only if at least one exception was added to it.
		PartialListResultsException plre = new PartialListResultsException(results, "");
		
		// Only service-wide groups are searched; unlike searchGroupName, groups on the user
		// context are not consulted.
		RepositoryGroup group = getRepositoryGroup(groupName);
		if (group == null) {
			throw new ServiceException(Message.format(RB.getResources(), "InformationService.nosuchgroup.ex.fmt.txt", groupName));
		} // if
		
		List names = group.getGroupNames();
		Iterator it = names.iterator();
		UserContextInterface localUser = user;
		if (user instanceof RemoteStub) {
			UserContextInterface uci = getLocalUserContext(user);
			if (uci != null) {
				localUser = uci;
			}
		}
		
		while (it.hasNext()) {
	    	String nextrepos = (String)it.next();
	    	RepositoryInterface ri = getRepository(localUser, nextrepos);
			if (ri == null) {
			    if (plre == null) {
					plre = new PartialListResultsException(results, "");
				} // if
				plre.addException(new ServiceException(Message.format(RB.getResources(), "InformationService.grpnocnct.ex.fmt.txt", nextrepos)));
			} // if
			
			if (ri != null) {
				// browseSearchRepos merges partial results and records failures in plre, so one
				// repository's failure does not stop the group.
				browseSearchRepos(ri, filter, results, plre);
			} // if
		} // while
		
		if (plre.getExceptions().length > 0) {
			throw plre;
		} // if
		
		return results;
	} //browseSearchGroupName

    public List browseSearchGroupNameWithFilterArray(UserContextInterface user, String groupName, Filter[] filters)
    	throws ServiceException, RemoteException {
		List results = new ArrayList(RESULT_ARRAY_INIT_VALUE);
		PartialListResultsException plre = new PartialListResultsException(results, "");
		
		RepositoryGroup group = getRepositoryGroup(groupName);
		if (group == null) {
			throw new ServiceException(Message.format(RB.getResources(), "InformationService.nosuchgroup.ex.fmt.txt", groupName));
		} // if
		
		List names = group.getGroupNames();
		Iterator it = names.iterator();
		UserContextInterface localUser = user;
		if (user instanceof RemoteStub) {
			UserContextInterface uci = getLocalUserContext(user);
			if (uci != null) {
				localUser = uci;
			}
		}
		
		while (it.hasNext()) {
	    	String nextrepos = (String)it.next();
	    	RepositoryInterface ri = getRepository(localUser, nextrepos);
			if (ri == null) {
			    if (plre == null) {
					plre = new PartialListResultsException(results, "");
				} // if
				plre.addException(new ServiceException(Message.format(RB.getResources(), "InformationService.grpnocnct.ex.fmt.txt", nextrepos)));
			} // if
			
			if (ri != null) {
				// Each filter runs against each resolved repository; failures are merged as in
				// browseSearchGroupName.
				browseSearchReposFilterArray(ri, filters, results, plre);
			} // if
		} // while
		
		if (plre.getExceptions().length > 0) {
			throw plre;
		} // if
		
		return results;
    } //browseSearchGroupNameWithFilterArray

    private void browseSearchReposFilterArray(RepositoryInterface ri, FilterInterface[] filters, List results, PartialListResultsException plre) throws ServiceException, RemoteException {
       	for (int i = 0; i < filters.length; ++i) {
	    	browseSearchRepos(ri, filters[i], results, plre);
		} //for
    } //browseSearchReposFilterArray

    /**
     * Same rules as searchRepos without the OMR check: with a null plre failures are rethrown,
     * otherwise recorded, with partial results still appended.
     */
    private void browseSearchRepos(RepositoryInterface ri, FilterInterface filter, List results, PartialListResultsException plre) throws ServiceException, RemoteException {
		try {
	    	List list = ri.browseSearch(filter);
	    	results.addAll(list);
	    } catch (PartialListResultsException partial) {
	    	if (plre == null) {
		    	throw partial;
		    } // if
			Throwable[] exceptions = partial.getExceptions();
			for (int i = 0; i < exceptions.length; ++i) {
		    	plre.addException(exceptions[i]);
			} // for
			List list = partial.getResults();
			results.addAll(list);
	    } catch (ServiceException svcEx) {
	    	if (plre == null) {
	    		throw svcEx;
	    	} // if
	    	plre.addException(svcEx);
	    } // try
	} // browseSearchRepos

    public void connectAuto(UserContextInterface user) throws ServiceException, RemoteException {

		// Holds only the latest failure; every auto definition is attempted first, and then that
		// one exception is thrown.
		ServiceException servExcept = null;

		UserContextInterface localUser = user;
		if (user instanceof RemoteStub) {
			UserContextInterface uci = getLocalUserContext(user);
			if (uci != null) {
				localUser = uci;
			}
		}

		// Connect the servers marked for automatic connection
		Iterator srvIt = _serverDefs.values().iterator();
        while (srvIt.hasNext()) {
            ServerDef sd = (ServerDef)srvIt.next();
            // Servers flagged auto are connected before repositories flagged auto.
            if (sd.getAuto()) {
                try {
                    // A null result counts as a failure just like an exception.
                    if (connect((localUser), sd) == null) {
						servExcept = new com.ralnoro.services.information.AutoConnectException(Message.format(RB.getResources(),
								"InformationService.autocnctfail.ex.fmt",
								sd));
					} // if
				} catch (ServiceException ex) {
					servExcept = new com.ralnoro.services.information.AutoConnectException(ex, ex.getMessage());
				} // try
			} // if
		} // while
		
		// Connect the repositories marked for automatic connection
		Collection defs = _reposDefs.values();
		Iterator defIter = defs.iterator();
		while (defIter.hasNext()) {
	    	RepositoryDef rd = (RepositoryDef)defIter.next();
			if (rd.getAuto()) {
			    try {
			        logFormat(10000, 
			                InformationService.class.getName(), RB.getResources(),
							"InformationService.autocnct.msg.fmt",
		                	localUser.getName(), rd);
					if (connect((localUser), rd) == null) {
			    		servExcept = new com.ralnoro.services.information.AutoConnectException(Message.format(RB.getResources(), "InformationService.autocnctfail.ex.fmt", rd));
					} // if
				} catch (ServiceException svcex) {
			    	servExcept = new com.ralnoro.services.information.AutoConnectException(svcex,  
			    	        Message.format(RB.getResources(), "InformationService.autocnctfail.ex.fmt", rd));
				} // try
			} // if
		} //while
		
		if (servExcept != null) {
		    throw servExcept;
		} // if
    } // connectAuto

    public RepositoryInterface connectByName(UserContextInterface user, String name) throws ServiceException, RemoteException {
        try {
	    	// A connection the user already has is reused; a ServiceException from that lookup is
	    	// ignored and a new connection is tried.
	    	RepositoryInterface ri = ((UserContextInterface)user).getRepository(name);
	    	if (ri != null) {
		    	return ri;
			} // if
		} catch (ServiceException ex) {
		} // try
		
		// Unknown names, compared ignoring case, throw ServiceException.
		RepositoryDef rd = (RepositoryDef)_reposDefs.get(name.toUpperCase());
		if (rd == null) {
			throw new ServiceException(Message.format(RB.getResources(),
					"InformationService.noreposdef.ex.fmt",
					name));
		} // if
		return connect(user, rd);
    } //connectByName

	// ---- SERVERS ----------------------------------------------------------
	
	// We have a ServerDef at this point
	public ServerInterface connect(UserContextInterface user, ServerDef serverDef) throws ServiceException, RemoteException {
       UserContextInterface localUser = 
            getLocalUserContext(user);
		
		// Prefer the configured server definition that matches host, port, domain and protocol
		ServerDef defToUse = serverDef;
		Iterator it = _serverDefs.values().iterator();
		while (it.hasNext()) {
			ServerDef myDef = (ServerDef)it.next();
			// Host and domain are compared ignoring case, port and protocol exactly; if several
			// configured definitions match, the last one iterated wins.
			if (serverDef.getHost().equalsIgnoreCase(myDef.getHost())) {
				if (serverDef.getPort().equals(myDef.getPort())) {
					if (serverDef.getDomain().equalsIgnoreCase(myDef.getDomain())) {
						if (serverDef.getProtocol().equals(myDef.getProtocol())) {
							defToUse = myDef;
						} // if
					} // if
				} // if
			} // if
		} // while
		
		logFormat(10000, 
		        InformationService.class.getName(), RB.getResources(),
				"InformationService.cncnting.msg.fmt",
                localUser.getName(),
                serverDef);

        // An existing connection of the user, by name or by protocol, host and port, is returned
        // without reconnecting.
        ServerInterface si = getUserServer(localUser, defToUse); 
		if (si != null) {
			return si;
		} // if
        
        String protocol = defToUse.getProtocol();
		// The class is found by the exact protocol string, so a protocol must match a lowercased
		// key from factory_config.xml or a key as given in the init object.
		String serverClassName = (String)_repositories.get(protocol);
		
		if (serverClassName == null) {
			logFormat(10000, 
				    InformationService.class.getName(), RB.getResources(),
					"InformationService.noclsdef.ex.fmt",
                    protocol); 
			throw new ServiceException(Message.format(RB.getResources(), "InformationService.noclsdef.ex.fmt", protocol)); 
		} // if
		
      	try {
	    	return makeServer(localUser, serverClassName, defToUse);
		} catch (ClassCastException ex) {
	    	_logger.fatal(Message.format(RB.getResources(), 
	    	        "InformationService.notserver.ex.fmt.txt", protocol));
	    	throw ex;
		} // try
	} // connect
	
	// ---- REPOSITORIES -----------------------------------------------------
	
	// We have a RepositoryDef at this point
	public RepositoryInterface connect(UserContextInterface user, RepositoryDef reposDef) throws ServiceException, RemoteException {
		// Resolves the user, reuses an existing matching repository, then gathers identities and
		// builds a new repository through makeRepository.
		UserContextInterface localUser = getLocalUserContext(user);
		
		logFormat(10000, 
		        InformationService.class.getName(), RB.getResources(),
				"InformationService.cncnting.msg.fmt",
                localUser.getName(),
                reposDef);
		
		RepositoryInterface ri = getUserRepos(localUser, reposDef);
		if (ri != null) {
			return ri;
		} // if
		
		String domain = reposDef.getDomain();
		List idents = getIdents(localUser, domain);
		// No identities is only a warning; tryConnect then connects anonymously.
		if (idents.size() == 0) {
			logFormat(20000, 
		                InformationService.class.getName(), RB.getResources(),
						"InformationService.nocred.ex.fmt",
                    	localUser.getName(),
                    	reposDef.getDomain());
		} // if
        
        String protocol = reposDef.getProtocol();
		String reposClassName = (String)_repositories.get(protocol);
		
		if (reposClassName == null) {
			logFormat(10000, 
				    InformationService.class.getName(), RB.getResources(),
					"InformationService.noclsdef.ex.fmt",
                    protocol); 
			throw new ServiceException(Message.format(RB.getResources(), "InformationService.noclsdef.ex.fmt", protocol)); 
		} // if

		return makeRepository(localUser, reposClassName, reposDef, idents);
	} // connect

    private ServerInterface makeServer(UserContextInterface localUser, String serverClassName, ServerDef serverDef) throws ServiceException, RemoteException {
    	ServerInterface result = null;

		// OMIServer is created directly rather than by reflection
		if ("com.ralnoro.services.information.OMIServer".equals(serverClassName)) {
		    result = new OMIServer();
		} //if

		if (result == null) {
	    	try {
				// Other classes are loaded with this class's class loader and built through their
				// public no-argument constructor.
				ClassLoader cl = this.getClass().getClassLoader();
				Class reposClass = cl.loadClass(serverClassName);
				Constructor ctor = reposClass.getConstructor(null);
		
		    	if (ctor == null) {
					logFormat(10000, 
						    InformationService.class.getName(), RB.getResources(),
							"InformationService.noctrdef.ex.fmt",
                            serverClassName); 
					throw new ServiceException(Message.format(RB.getResources(),
							"InformationService.noctrdef.ex.fmt",
                            serverClassName)); 
		    	} //if

				try {
			    	result = (ServerInterface)ctor.newInstance(null);
				} catch (ClassCastException ex) {
			    	_logger.fatal(Message.format(RB.getResources(), 
			    	        "InformationService.clsnotserver.ex.fmt.txt", serverClassName));
			    	throw ex;
				} // try
			} catch (ClassNotFoundException cnfe) {
		    	throw new ServiceException(cnfe, Message.format(RB.getResources(),
						"InformationService.clsntfnd.ex.fmt",
                        serverClassName));
			} catch (NoSuchMethodException nsme) {
		    	throw new ServiceException(nsme, Message.format(RB.getResources(),
						"InformationService.noctor.ex.fmt",
                        serverClassName));
			} catch (IllegalAccessException e) {
				logMessage (40000, RB.getStringResource("InformationService.repoexcpt.ex.txt"), InformationService.class.getName(), e);
				throw new com.ralnoro.services.ServiceException(e, RB.getStringResource("InformationService.repoexcpt.ex.txt"));
			} catch (InvocationTargetException e) {
				logMessage (40000, RB.getStringResource("InformationService.repoexcpt.ex.txt"), InformationService.class.getName(), e);
				throw new com.ralnoro.services.ServiceException(e, RB.getStringResource("InformationService.repoexcpt.ex.txt"));
			} catch (InstantiationException e) {
				logMessage (40000, RB.getStringResource("InformationService.repoexcpt.ex.txt"), InformationService.class.getName(), e);
				throw new com.ralnoro.services.ServiceException(e, RB.getStringResource("InformationService.repoexcpt.ex.txt"));
			} // try
		} // if
		
		// The server is added to the user only after connect returns; if connect throws, the new
		// server is not registered.
		result.connect(serverDef, localUser);
		localUser.addServer(result);
	
		return result;
	} // makeServer

    // This is the internal routine for creating a repository object.
	private RepositoryInterface makeRepository(UserContextInterface localUser, String reposClassName, RepositoryDef reposDef, List idents) throws ServiceException, RemoteException {

		ConnectionInterface cx = null;
	    RepositoryInterface ri = null;
	    String protocol = reposDef.getProtocol();
	    
	    try {
			ClassLoader cl = this.getClass().getClassLoader();
			Class reposClass = cl.loadClass(reposClassName);
			// getInterfaces lists only interfaces the class declares directly, so a server class
			// is recognized only when it names ServerInterface or MetadataServerInterface itself.
			Class [] rcXfaces = reposClass.getInterfaces();
	    
			int i = 0;
			while (i < rcXfaces.length) {
		    	Class c = rcXfaces[i];
		    	if (c == com.ralnoro.services.information.ServerInterface.class || c == com.ralnoro.services.information.MetadataServerInterface.class) {
					// The server name is the host up to the first dot, so host "alpha.beta" gives
					// "alpha".
					String sdName = reposDef.getHost();
					int index = sdName.indexOf('.');
					if (index > -1) {
			    		sdName = sdName.substring(0, index);
					} // if
					ServerDef sd = new ServerDef(sdName, reposDef.getProtocol(), reposDef.getHost(), reposDef.getPort());
					sd.setDomain(reposDef.getDomain());
					// An existing server connection of the user supplies the repository for the
					// definition's base without a new connection.
					ServerInterface si = getUserServer(localUser, sd);
					if (si != null) {
			    		ri = si.getRepository(reposDef.getBase());
			    		return ri;
					} // if
					// Otherwise a configured ServerDef with the same protocol and host, both
					// ignoring case, and an equal port is connected and asked for the repository,
					// which is given the definition's name.
					Iterator it = _serverDefs.values().iterator();
					while (it.hasNext()) {
			    		ServerDef nextServer = (ServerDef)it.next();
				    	if (!nextServer.getProtocol().equalsIgnoreCase(reposDef.getProtocol())) {
							continue;
						} // if
				    	if (!nextServer.getHost().equalsIgnoreCase(reposDef.getHost())) {
							continue;
						} // if
				    	if (!Objects.equals(nextServer.getPort(), reposDef.getPort())) {
							continue;
						} // if
						
				    	si = connect(localUser, nextServer);
				    	ri = si.getRepository(reposDef.getBase());
						ri.setISName(reposDef.getName());
				    	return ri;
					} //while
		    
					// With no configured server, the repository class itself is instantiated as
					// the server, using the definition built above.
					si = makeServer(localUser, reposClassName, sd);
					ri = si.getRepository(reposDef.getBase());
		    		return ri;
				} // if
				++i;
			} //while

			// This is for non-servers only -->
			Constructor ctor = reposClass.getConstructor(null);
	    
			if (ctor == null) {
	    		logFormat(10000, 
		                InformationService.class.getName(), RB.getResources(),
						"InformationService.noctrdef.ex.fmt",
                    	reposClassName);
				throw new ServiceException(Message.format(RB.getResources(), 
						"InformationService.noctrdef.ex.fmt", 
						reposClassName)); 
			} // if
	
			// Non-server repositories are built through the public no-argument constructor and get
			// the user context before connecting.
			ri = (RepositoryInterface)ctor.newInstance(null);
		
			ri.setUserContext(localUser);
		
			// For DAV this may replace the identity list with one merged identity before the
			// tries.
			doDavProcess(protocol, idents);
			boolean result = false;
                result = tryConnect(ri, reposDef, idents);
		
			if (cx != null) {
				cx.close();
			} //if

			// On success the domain comes from the first identity, or from the definition when
			// connecting anonymously; the repository is then added to the user, named if the
			// definition has a name, given the listener and tracked in _reposMap.
			if (result) {
	    		if (idents.size() > 0) {
					UserIdentityInterface uii = (UserIdentityInterface)idents.get(0);
					ri.setDomain(uii.getDomain());
				} else {
		    		ri.setDomain(reposDef.getDomain());
				} // if
				localUser.addRepository(ri);
				String reposName = reposDef.getName();
				if (reposName != null && reposName.length() > 0) {
	    			ri.setISName(reposDef.getName());
				} // if

				ri.addListener(_listener);
				_reposMap.put(ri.getUniqueId(), ri);
				return ri;
			} //if
	
            logFormat(20000, 
		            InformationService.class.getName(), RB.getResources(),
					"InformationService.cnctfailed.msg.fmt",
                    reposDef, localUser.getName());

			// A failed connection is logged and gives null; only class-loading and construction
			// problems throw.
			return null;
		} catch (ClassNotFoundException cnfe) {
			throw new ServiceException(cnfe, Message.format(RB.getResources(),
					"InformationService.clsntfnd.ex.fmt",
                    reposClassName));
		} catch (NoSuchMethodException nsme) {
			throw new ServiceException(nsme, Message.format(RB.getResources(), 
					"InformationService.noctor.ex.fmt",
                    reposClassName));
		} catch (IllegalAccessException e) {
			logMessage (40000, RB.getStringResource("InformationService.repoexcpt.ex.txt"), InformationService.class.getName(), e);
			throw new com.ralnoro.services.ServiceException(e, RB.getStringResource("InformationService.repoexcpt.ex.txt"));
		} catch (InvocationTargetException e) {
			logMessage (40000, RB.getStringResource("InformationService.repoexcpt.ex.txt"), InformationService.class.getName(), e);
			throw new com.ralnoro.services.ServiceException(e, RB.getStringResource("InformationService.repoexcpt.ex.txt"));
		} catch (InstantiationException e) {
			logMessage (40000, RB.getStringResource("InformationService.repoexcpt.ex.txt"), InformationService.class.getName(), e);
			throw new com.ralnoro.services.ServiceException(e, RB.getStringResource("InformationService.repoexcpt.ex.txt"));
		} // try
	} //makeRepository

	// Method should abort after success
	private boolean tryConnect(RepositoryInterface ri, RepositoryDef reposDef, List idents) throws ServiceException, RemoteException {
		// Tries each identity in list order and stops at the first that connects, marking it
		// authenticated. A ServiceException from one identity moves on to the next; a
		// RemoteException propagates. Example: identities A and B, A refused and B accepted, gives
		// true with B marked.
		boolean result = false;
		if (idents.size() == 0) {
	    	logFormat(20000, 
                InformationService.class.getName(), RB.getResources(),
				"InformationService.tryanon.msg.fmt.txt",
                reposDef.getDomain());
	    	// With no identities a single anonymous attempt is made with null principal and
	    	// credential.
	    	result = ri.connect(null, null, reposDef);
	    	return result;
		} //if
	
        int identsSize = idents.size();
		for (int i = 0; i < identsSize; i++) {
		    UserIdentityInterface ident = (UserIdentityInterface)idents.get(i);
	    	String principal = (String)ident.getPrincipal();
	    	if (principal == null) {
				principal = (String)ident.getPrincipal();
			} // if
	    	String credential = (String)ident.getCredential();
	    	try {
				result = ri.connect(principal, credential, reposDef);
			} catch (ServiceException svcex) {
			} // try
			
			if (result) {
			    if (ident != null) {
					ident.setAuthenticated(true);
				} //if
				// went-a-ok
				break;
			} //if
		} // for
		return result;
	} // tryConnect
	
	/**
	 * For DAV with two or more identities, looks for a later identity whose principal is the
	 * primary principal qualified by a domain; if found, the whole list becomes one identity with
	 * that principal and the primary's credential and domain. Example: principals "user1" and
	 * "user1@corp" become one identity "user1@corp" with user1's credential.
	 */
	private void doDavProcess(String protocol, List idents) {

		// NOT HTTP, or only one identity, do nothing
		if ((!"dav".equalsIgnoreCase(protocol)) || (idents.size() <= 1)) {
		    return;
		} // if
		
		// both @ and \ in primary, do nothing
		UserIdentityInterface priIdent = (UserIdentityInterface)idents.get(0);
		String priPrin = (String)priIdent.getPrincipal();
		// A primary principal that already holds both an at sign and a backslash is left alone.
		if ((priPrin.indexOf('@') != -1) && (priPrin.indexOf('\\') != -1)) {
			return;
		} // if
		
		int identsSize = idents.size();
		for (int j = 1; j < identsSize; ++j) {
			UserIdentityInterface dIdent = (UserIdentityInterface)idents.get(j);
			String dPrin = (String)dIdent.getPrincipal();
			// The match ignores case and accepts either form: "primary@something" or
			// "something\primary".
			if (dPrin.toLowerCase().startsWith(priPrin.toLowerCase() + '@') || 
				dPrin.toLowerCase().endsWith('\\' + priPrin.toLowerCase())) {
				String principal = dPrin;
				String credential = (String)priIdent.getCredential();
				String domain = priIdent.getDomain();
				// The list passed in is changed in place, so the caller's identities shrink to
				// this one.
				idents.clear();
				idents.add(new SimpleUserIdentity(principal, credential, domain));
				return;
			} // if
		} // for
	} // doDavProcess

	// Looks for a repository the user is already connected to, either
	// directly or through one of the user's servers
	private RepositoryInterface getUserRepos(UserContextInterface localUser, RepositoryDef reposDef) throws ServiceException, RemoteException {
		// Returns an existing repository: first one the user holds that isEqual the definition,
		// then the repository for the definition's base on a user server with the same protocol,
		// host and port.
		RepositoryInterface result = null;
		Iterator reps = localUser.getRepositories().iterator();
		while (reps.hasNext()) {
	    	RepositoryInterface rep = (RepositoryInterface)reps.next();
	    	if (rep.isEqual(reposDef)) {
				logMessage (10000, RB.getStringResource("InformationService.alrdycnct.msg.txt"));
				result = rep;
				break;
	    	} //if
		} //while

		// User not found - check protocol, host and port in RepositoryDef
		if (result == null) {
	    	String host = reposDef.getHost();
	    	String protocol = reposDef.getProtocol();
	    	// The port must be numeric text, or Integer.parseInt throws NumberFormatException;
	    	// "-1" parses and then matches only servers reporting -1.
	    	int port = Integer.parseInt(reposDef.getPort());
	    	Iterator it = localUser.getServers().iterator();
	    	while (it.hasNext()) {
				ServerInterface si = (ServerInterface)it.next();
				if (!si.getProtocol().equalsIgnoreCase(protocol)) {
			    	continue;
				} //if
				if (!si.getHost().equalsIgnoreCase(host)) {
			    	continue;
				} // if
				if (si.getPort() != port) {
			    	continue;
				} // if
				
				result = si.getRepository(reposDef.getBase());
				break;
	    	} // while
		} // if
		
		return result;
	} // getUserRepos
	
	// Looks for a server the user is already connected to, by name or
	// by protocol, host and port
	private ServerInterface getUserServer(UserContextInterface user, ServerDef serverDef) throws ServiceException, RemoteException {
	   	// Matches by the definition's name first, then by protocol and host ignoring case and an
	   	// equal numeric port; the first matching server is returned.
	   	ServerInterface result = null;
	   	
	   	String defName = serverDef.getName();
	   	
	    result = user.getServer(defName);
	    
		if (result == null) {
	    	String protocol = serverDef.getProtocol();
	    	String host = serverDef.getHost();
	    	int port = Integer.parseInt(serverDef.getPort());

	    	Iterator it = user.getServers().iterator();
	    	while (it.hasNext()) {
				ServerInterface si = (ServerInterface)it.next();
				if (!si.getProtocol().equalsIgnoreCase(protocol)) {
			    	continue;
				} //if
				if (!si.getHost().equalsIgnoreCase(host)) {
			    	continue;
				} // if
				if (si.getPort() != port) {
			    	continue;
				} // if
				
				result = si;
				break;
	    	} // while
		} // if
		
		return result;
	} //getUserServer

	private List getIdents(UserContextInterface localUser, String domain) throws ServiceException, RemoteException {
		// A null domain or user yields the immutable empty list, which callers treat as no
		// identities.
		if (domain == null) {
	    	return Collections.EMPTY_LIST;
		} //if
		if (localUser == null) {
	    	return Collections.EMPTY_LIST;
		} //if
		String primaryDomain = null;

		ServerInterface server = localUser.getAuthServer();
		// The authentication server's domain counts as the primary domain.
		primaryDomain = server.getDomain();

		PrivilegedExceptionAction action = null;
		String rdomain = null;
		List idents = new ArrayList(4);		
		// The login configuration is read on every call, before the primary-domain check, so
		// failing to reach the authentication service ends the call with InitializationException
		// even for the primary domain.
		Map domainMap = getAppLoginConfig();
		rdomain = (String)domainMap.get(domain);
		// Identities for the primary domain are returned directly; failures are rethrown,
		// RemoteException and SecurityException as they are and anything else wrapped.
		if (domain.equalsIgnoreCase(primaryDomain)) {
            action = new PrivGetIdentities(localUser, domain);
            try {
            	idents = (List)AccessController.doPrivileged(action);
            	return idents;
            } catch (PrivilegedActionException pae) {
				Throwable t = pae.getCause();
				if (t instanceof RemoteException) {
					throw (RemoteException)t;
				}
				if (t instanceof SecurityException) {
					throw (SecurityException)t;
				}
				throw new ServiceException(t, t.getMessage());
            }
		} else {
			// For another domain the alias from the login configuration is tried first, with
			// failures ignored. Example: domain D2 aliased to D1 asks for D1 identities and falls
			// back to D2 when that gives none.
			if (rdomain == null) {
			} else {
   				// Send the delegate domain name
				action = new PrivGetIdentities(localUser, rdomain);
				try {
					idents = (List)AccessController.doPrivileged(action);
				} catch (PrivilegedActionException pae) {
				}
			} // if
		} // if
		
		// Falls back to the requested domain itself when the alias was missing or gave nothing;
		// here failures are rethrown.
		if (idents == null || idents.size() == 0) {
			rdomain = domain;
		    action = new PrivGetIdentities(localUser, rdomain);
		    try {
				idents = (List)AccessController.doPrivileged(action);
			} catch (PrivilegedActionException pae) {
				Throwable t = pae.getCause();
				if (t instanceof RemoteException) {
					throw (RemoteException)t;
				}
				if (t instanceof SecurityException) {
					throw (SecurityException)t;
				}
				throw new ServiceException(t, new String());
			} // try
		} // if
		
		if (idents == null) {
			idents = new ArrayList(0);
		} // if
		
		return idents;
	} // getIdents( UserContextInterface, String )

	// Fetches the user's identities inside a privileged block
	private class PrivGetIdentities implements java.security.PrivilegedExceptionAction {
		
		/**
		 * Holds the user and domain so the lookup can run inside AccessController.doPrivileged,
		 * which wraps checked exceptions in PrivilegedActionException.
		 */
		private UserContextInterface _user;
		private String _domain;
		
		PrivGetIdentities(UserContextInterface user, String domain) {
			_user = user;
			_domain = domain;
		} // constructor
		
		public Object run() throws Exception {
            Object list = null; 
    		// With a domain, a null result becomes an empty list; a null domain asks for every
    		// identity of the user.
    		if (_domain != null) {
				list = _user.getIdentitiesByDomain(_domain, false, new String());
				if (list == null) { list = new ArrayList(0); }
		    } else {
    			list = _user.getIdentities();
    		} // if
			return list;
		} // run
	} // PrivGetIdentities
	
	//------------------------------------------------------------------------------

    public boolean addRepositoryDef(RepositoryDef repositoryDef) throws RemoteException {
	    boolean wasAdded = false;
	    // Returns false for a null definition or before initialize; a definition whose name
	    // matches an existing one ignoring case replaces it.
	    if ((repositoryDef != null) && (_reposDefs != null)) {
			_reposDefs.put(repositoryDef.getName().toUpperCase(), repositoryDef);
			wasAdded = true;
	    } // if
	    return wasAdded;
    } // addRepositoryDef


    public boolean removeRepositoryDef(RepositoryDef repositoryDef) throws RemoteException {
	    boolean wasRemoved = false;
	    if ((repositoryDef != null) && (_reposDefs != null)) {
			// Removal uses the same uppercased key, so names differing only in case refer to the
			// same entry.
			Object removedObj = _reposDefs.remove(repositoryDef.getName().toUpperCase());
			wasRemoved = removedObj != null;
	    } // if
	    return wasRemoved;
    } // removeRepositoryDef

    public void clearRepositoryDefs() {
	    if (_reposDefs != null) {
			_reposDefs.clear();
	    } // if
	}


    public List getReposDefs() throws RemoteException {
        ArrayList result = new ArrayList(_reposDefs.values());
		// Sorts by name ignoring case and breaks ties case-sensitively, so "b", "A", "a" become
		// "A", "a", "b".
		Collections.sort(result, new Comparator() {
	    	public int compare(Object o1, Object o2) {
			RepositoryDef r1 = (RepositoryDef)o1;
			RepositoryDef r2 = (RepositoryDef)o2;
			int iresult = r1.getName().compareToIgnoreCase(r2.getName());
			if (iresult == 0) {
		    	return r1.getName().compareTo(r2.getName());
			} // if
			return iresult;
	    	} // compare
            public boolean
            equals(Object o) {
                // This equals only compares comparators with each other and does not affect the
                // sort.
                return false;
            }
		});
		
		return result;
    } //getReposDefs


    public boolean addServerDef(ServerDef serverDef) throws RemoteException {
	    boolean wasAdded = false;
	    if ((serverDef != null) && (_serverDefs != null)) {
			// Server definitions are keyed by the exact name, so names differing in case are
			// separate entries.
			_serverDefs.put(serverDef.getName(), serverDef);
			wasAdded = true;
	    } // if
	    return wasAdded;
    } // addServerDef

    public boolean removeServerDef(ServerDef serverDef) throws RemoteException {
	    boolean wasRemoved = false;
	    if ((serverDef != null) && (_serverDefs != null)) {
		   	Object removedObj = _serverDefs.remove(serverDef.getName());
			wasRemoved = removedObj != null;
	    } // if
	    return wasRemoved;
    } // removeServerDef
        
    public void clearServerDefs() {
	    if (_serverDefs != null) {
			_serverDefs.clear();
	    } // if
	} //clearServerDefs

    public List getServerDefs() throws RemoteException {
        ArrayList result = new ArrayList(_serverDefs.values());
		// Same ordering as getReposDefs: ignoring case, with ties broken case-sensitively.
		Collections.sort(result, new Comparator() {
		    public int compare(Object o1, Object o2) {
				ServerDef r1 = (ServerDef)o1;
				ServerDef r2 = (ServerDef)o2;
				int iresult = r1.getName().compareToIgnoreCase(r2.getName());
				if (iresult == 0) {
			    	return r1.getName().compareTo(r2.getName());
				} // if
				return iresult;
		    } //compare

            public boolean
            equals(Object o) {
                return false;
            }
		});
		return result;
    } //getServerDefs

    public List getRepositoryGroups() throws ServiceException, RemoteException {
		// Returns a new list, so callers cannot change the group map through it.
		return new ArrayList(_reposGroups.values());
	} //getRepositoryGroups

    public RepositoryGroup getRepositoryGroup(String name) throws ServiceException, RemoteException {
		return (RepositoryGroup)_reposGroups.get(name);
	} //getRepositoryGroup

    public boolean addRepositoryGroup(RepositoryGroup group) throws ServiceException, RemoteException {
		if (group == null) { return false; }
		// An existing group of the same name is kept and false is returned.
		if (_reposGroups.get( group.getName()) != null) { return false; }
		_reposGroups.put(group.getName(), group);
		return true;
	} //addRepositoryGroup

    public boolean removeRepositoryGroup(RepositoryGroup group) throws ServiceException, RemoteException {
		if (group == null) { return false; }
		// Returns false when the group is null or no group has its name; removal goes by name, not
		// by the object passed in.
		if (_reposGroups.get(group.getName()) == null) { return false; }
		_reposGroups.remove(group.getName());
		return true;
	} //removeRepositoryGroup

    public void clearRepositoryGroups() throws ServiceException, RemoteException {
		_reposGroups.clear();
	} //clearRepositoryGroups

	public void addMetadataChangeListener(MetadataChangeListener listener, String url) throws ServiceException, RemoteException {

        int index = url.indexOf("://");
        if (index < 0) {
            throw new IllegalArgumentException();
        } // if
		index = url.indexOf('/', index + 3);
		if (index > 0) {
		    url = url.substring(0, index);
		} // if
        
        List listenerList = (List) _listeners.get(url);
        if (listenerList == null) {
            // The first listener for a key creates its list.
            listenerList = new SyncList(new ArrayList(LISTENER_INIT_VALUE), new WriterPreferenceReadWriteLock());
            _listeners.put(url, listenerList);
        }

        listenerList.add(listener);
        
    } //addMetadataChangeListener

	public void removeMetadataChangeListener(MetadataChangeListener listener, String url) throws RemoteException {

        // The URL is cut the same way as when adding, so any URL on the same authority finds the
        // list.
        int index = url.indexOf("://");
        if (index < 0) {
            throw new IllegalArgumentException();
        } //if
		index = url.indexOf('/', index + 3);
		if (index > 0) {
	    	url = url.substring(0, index);
		} // if
        
        List listenerList = (List) _listeners.get(url);
        if (listenerList == null) {
            return;
        } // if

        // The list itself stays in the map even when it becomes empty.
        listenerList.remove(listener);
        
    } //removeMetadataChangeListener
    
    public void metadataChange(MetadataChangeEvent event) throws RemoteException {
        String url = event.getUrl();
		// The event URL is cut to scheme and authority like the registration keys; a URL without
		// "://" throws IllegalArgumentException.
		int index = url.indexOf("://");
		if (index < 0) {
	    	throw new IllegalArgumentException();
		} // if
		index = url.indexOf('/', index + 3);
		if (index > 0) {
	    	url = url.substring(0, index);
		} // if
        
        List listenerList = (List)_listeners.get(url);
        if (listenerList == null) {
            return;
        } // if
        
        Iterator it = listenerList.iterator();
        while (it.hasNext()) {
	    	MetadataChangeListener mcl = (MetadataChangeListener)it.next();
	    	// A RemoteException from one listener stops the remaining ones and reaches the caller.
	    	mcl.metadataChange(event);
		} // while
    } //metadataChange

	public final RemoteServiceInterface getServiceProxy() {
        RemoteServiceInterface proxy = null;
        try {
            // The proxy wraps the static instance; an InitializationException while building it
            // gives null.
            proxy = new InformationServiceProxy(_service);
        } catch (com.ralnoro.services.InitializationException e) {
            proxy = null;
        } // try
        return proxy;
    } //getServiceProxy


	/**
	 * This method checks to see if a specified user is authorized
	 * to perform an action on an object.  It does this using the
	 * credentials of some privileged system user (who must be connected
	 * to the OMI repository from which the user is being drawn) and first
	 * obtaining a credential handle for the user to whom authorization
	 * checking is being performed on behalf of.
	 *
	 * @param superUser
	 * @param plainUser
	 * @param objectToCheck
	 * @param permission
	 * @return true if the user holds the permission, false otherwise or for non-OMI repositories
	 * @throws java.rmi.RemoteException
	 */
	public boolean isAuthorized(UserContextInterface superUser, IdentityInterface plainUser,
			MetadataInterface objectToCheck, String permission) throws ServiceException, RemoteException {
		RepositoryInterface reposI = objectToCheck.getRepository();
		if (reposI instanceof OMIRepositoryInterface) {
			OMIRepositoryInterface omiReposI = (OMIRepositoryInterface)reposI;
			String reposName = omiReposI.getISName();
			// The privileged user's repository is found by the IS name of the object's repository,
			// connecting by name if needed; connectByName throws for an unknown name.
			OMIRepositoryInterface privOmi = (OMIRepositoryInterface)superUser.getRepository(reposName);
			if (privOmi == null) {
				privOmi = (OMIRepositoryInterface)connectByName(superUser, reposName);
			} // if
			if (privOmi == null) {
				throw new ServiceException(RB.getStringResource("OMIRepository.noprivcnxn.ex.txt"));
			} // if
			List loginList = plainUser.getLogins();
			String subject = null;
			if ((loginList != null) && (loginList.size() > 0)) {
	    		// Only the first login of the user supplies the subject.
	    		LoginInterface login = (LoginInterface)loginList.get(0);
	    		subject = login.getUserId();
			} // if
			if (subject == null) {
	    		throw new ServiceException(Message.format(RB.getResources(), "OMIRepository.nologinsforuser.ex.fmt.txt", plainUser.getRepositoryEntity().toString())); 
			} // if
	    	String credHandle = privOmi.getCredentials(subject);
	    	boolean result = false;
		    try {
				// The resource is "OMSOBJ:" followed by the object's metadata type, a slash, and
				// its repository id.
				String resource = "OMSOBJ:" + ((Root)objectToCheck.getRepositoryEntity()).getCMetadataType() + '/' + objectToCheck.getReposId();
	    		result = privOmi.isAuthorized(credHandle, resource, permission);
		    } finally {
	    		// The credential handle is freed even when the authorization check throws.
	    		privOmi.freeCredentials(credHandle);
			} // finally
			return result;
		} // if
		return false;
	} // isAuthorized

	public String getReposKey(String entityKey) throws ServiceException, RemoteException {
		// Takes the entity URL after the first '+' and derives the repository key by scheme; other
		// schemes give the empty string.
		int index = entityKey.indexOf("+");
		if (index < 0) { throw new ServiceException(Message.format(RB.getResources(), 
				"InformationService.badkey.ex.fmt", entityKey)); }
		String entityUrl = entityKey.substring(index + 1);
		if (entityUrl.startsWith("omi:")) {
			index = entityUrl.lastIndexOf("/");
			if (index < 0) {
				throw new ServiceException(Message.format(RB.getResources(), 
						"InformationService.badkey.ex.fmt", entityKey));
			} // if
			String result = entityUrl.substring(index + 1);
			return result;
		} // if
		
		if (entityUrl.startsWith("ldap:") || entityUrl.startsWith("LDAP:")) {
			entityUrl = entityUrl.substring(7);
			index = entityUrl.indexOf("/");
			entityUrl = entityUrl.substring(index + 1);
			return entityUrl;
		} // if
		
		if (entityUrl.startsWith("dav:") || entityUrl.startsWith("DAV:")) {
			entityUrl = entityUrl.substring(6);
			index = entityUrl.indexOf("/");
			entityUrl = entityUrl.substring(index + 1);
			return entityUrl;
		} // if
		
		return "";
	} // getReposKey
	
	public void addInformationServiceTimerClient(InformationServiceTimerClient client) throws ServiceException, RemoteException {
		// Before the first initialize and after destroy the client is not registered.
		if (_timerClients == null) { return; }
		_timerClients.add(client);
	} // addInformationServiceTimerClient
	
	public void removeInformationServiceTimerClient(InformationServiceTimerClient client) throws ServiceException, RemoteException {
		if (_timerClients == null) { return; }
		_timerClients.remove(client);
	} // removeInformationServiceTimerClient
	
	private class InformationServiceTimer extends TimerTask {
		/**
		 * Runs every registered client once on each timer tick.
		 */
		public void run() {
			if (_timerClients == null) { return; }
			List temp = null;
			// A copy is iterated, so clients may add or remove themselves during the run.
			temp = new ArrayList(_timerClients);

			Iterator it = temp.iterator();
			try {
					while(it.hasNext()) {
						InformationServiceTimerClient istc = (InformationServiceTimerClient)it.next();
						istc.runInformationServiceTimer();
					} // while
			} catch (RemoteException t) {
			    try {
			        logMessage(10000, 
				                RB.getStringResource("InformationService.timer.ex.txt"));
			    } catch (RemoteException rex) {
			        System.out.println(RB.getStringResource("InformationService.timer.ex.txt"));
			    }
			} // try
		} // run
	} // InformationServiceTimer

	public void setIsolated() throws RemoteException {
		_isIsolated = true;
	} // setIsolated
	
	public boolean isIsolated() throws RemoteException {
		return _isIsolated;
	} // isIsolated

	/**
	 * This method gets a RepositoryInterface for
	 * a user, connecting by name if the user does not
	 * have it yet.
	 */
	private final RepositoryInterface getRepository(UserContextInterface user, String reposName) throws ServiceException, RemoteException {
		
		// The user's own repository comes first; a failed connection by name yields null instead
		// of an exception.
		RepositoryInterface ri = user.getRepository(reposName);
		if (ri == null) {
			try { 
    			ri = connectByName(user, reposName);
    		} catch (ServiceException ex) {
    			ri = null;
    		} // try
		} // if
		
		return ri;
	} // getRepository

	/**
	 * This method gets the Local
	 * RepositoryInterface or itself
	 * if it is the local repository.
	 * @param repos RepositoryInterface
	 * 
	 * @return RepositoryInterface
	 */
	private final RepositoryInterface getLocalRepository(RepositoryInterface repos) {
		// Local objects are returned as they are; a stub is replaced by the repository with the
		// same IS name on the local user context, and any lookup failure keeps the stub.
		if (!(repos instanceof RemoteStub)) {
			return (RepositoryInterface)repos;
		} // if
		RepositoryInterface localRepos = (RepositoryInterface)repos;
		
		try {
			UserContextInterface user = repos.getUserContext();
			user = getLocalUserContext(user);
			String name = repos.getISName();
			RepositoryInterface myrepos = user.getRepository(name);
			if (myrepos != null) {
				localRepos = myrepos;
			} // if
		} catch (RemoteException ex) {
		} catch (ServiceException ex) {
		} // try
		
		return localRepos;
	} // getLocalRepository
    
    /**
     * Give us the a local userContext
     * @param remoteUserContext  can be RemoteStub or an actual UserContext
     * 
     * @return a local userContext
     */
    private final UserContextInterface getLocalUserContext(
            UserContextInterface remoteUserContext)
    {
        UserContextInterface userContext = null;
        if (!(remoteUserContext instanceof RemoteStub))
        {
            //if we passed in a local userContext then just return the context
            return remoteUserContext;
        }
        
        try
        {
            // The user service is found through the default discovery service and asked, in a
            // privileged block, for the user with the stub's unique id.
            ServiceTemplate serviceTemplate = new ServiceTemplate(new Class[] { com.ralnoro.services.user.UserServiceInterface.class }, null);
            final UserServiceInterface userService = (UserServiceInterface) DiscoveryService.defaultInstance().findService(serviceTemplate);
            PrivilegedExceptionAction action = new PrivilegedExceptionAction()
            {
                public Object run() throws Exception
                {
                    return userService.getUser(remoteUserContext, remoteUserContext.getUniqueId());
                }
            };

            try 
            {
                UserContextInterface userContextFromUserService = (UserContextInterface) AccessController.doPrivileged(action);
                // A result that is itself a stub is not used; the caller gets back the context it
                // passed.
                if (!(userContextFromUserService instanceof RemoteStub))
                {
                    userContext = userContextFromUserService;
                }
            } catch (PrivilegedActionException pae) {
                // Causes other than RemoteException are dropped and the passed context is
                // returned.
                Throwable t = pae.getCause();
                if (t instanceof RemoteException) {
                  throw (RemoteException)t;
                }
            }
        }
        catch (RemoteException e)
        {
            userContext = null;
        }
        catch (ServiceException e)
        {
            userContext = null;
        }

        return (userContext == null) ? remoteUserContext : userContext;
    }

    public void logFormat(int level, String context, ResourceBundle bundle, String key, Object arg0) throws RemoteException {
        // The message is formatted only when a logger exists and the level is enabled for the
        // context, so disabled levels cost no formatting.
        if ((_logger != null) && (_logger.isLevelEnabled(level, context))) {
            String message = Message.format(bundle, key, arg0);
            logMessage(level, message, context, null);
        } // if
    } // logFormat

    public void logFormat(int level, String context, ResourceBundle bundle, String key, Object arg0, Object arg1) throws RemoteException {
        if ((_logger != null) && (_logger.isLevelEnabled(level, context))) {
            String message = Message.format(bundle, key, arg0, arg1);
            logMessage(level, message, context, null);
        } // if
    } // logFormat

    public void logFormat(int level, String context, ResourceBundle bundle, String key, Object arg0, Object arg1, Object arg2) throws RemoteException {
        if ((_logger != null) && (_logger.isLevelEnabled(level, context))) {
            String message = Message.format(bundle, key, arg0, arg1, arg2);
            logMessage(level, message, context, null);
        } // if
    } // logFormat

    public void logFormat(int level, String context, ResourceBundle bundle, String key, Object arg0, Object arg1, Object arg2, Object arg3) throws RemoteException {
        if ((_logger != null) && (_logger.isLevelEnabled(level, context))) {
            String message = Message.format(bundle, key, arg0, arg1, arg2, arg3);
            logMessage(level, message, context, null);
        } // if
    } // logFormat

    public void logMessage(int level, String message) throws RemoteException {
        // Logs under this class's name as context, without a throwable.
        logMessage(level, message, InformationService.class.getName(), null);
    } // logMessage

    public void logMessage(int level, String message, String context, Throwable t) throws RemoteException {
        // Without a logger, as before configure or after destroy, messages are dropped.
        if ((_logger != null) && (_logger.isLevelEnabled(level, context))) {
            if (t == null) {
               _logger.log(level, message, context);
            } else {
               _logger.log(level, message, context, t);
            } //if
        } // if
    } // logMessage

    public Map getSmartObjectDefinitions() throws RemoteException { 
        // A shallow copy: the map can be changed freely, but the SmartDef objects are shared with
        // the service.
        Map map = new HashMap(_smartDefs);
        return map;
    }

	/**
	 * Returns the object at the given path, looked up through the matching server
	 * or, failing that, through the user's repository of that name.
	 */
	public MetadataInterface getObjectByPath(UserContextInterface user, PathUrl path) throws ServiceException, RemoteException {
	    ServerInterface server = getServerForPath( user, path );
	    if ( server != null ) {
	        return server.getObjectByPath( path );
	    }
	    
	    // Only when no server fits is the repository named in the path looked up on the user.
	    RepositoryInterface ri = user.getRepository( path.getRepository() );
	    if ( ri != null ) {
	        return ri.getObjectByPath( path );
	    }
	    
	    return null;
	}
	
	public ServerInterface getServerForPath( UserContextInterface user, PathUrl path ) throws ServiceException, RemoteException {
	    // The repository part of the path is tried first as the name of one of the user's servers.
	    String servername = path.getRepository();
	    
	    ServerInterface server = user.getServer( servername );
	    if ( server != null ) {
	        return server;
	    }
	    
	    List serverList = user.getServers();
	    // With exactly one server, it is returned if one of its repositories has that IS name;
	    // otherwise the method falls through and returns null.
	    if (serverList.size() == 1)
	    {
		    server = (ServerInterface) serverList.get( 0 );
		    List reposList = server.getRepositories( true );
		    Iterator it = reposList.iterator();
		    while ( it.hasNext() ) {
		        RepositoryInterface repository = (RepositoryInterface) it.next();
		        if ( repository.getISName().equals( servername ) ) {
		            return server;
		        }
		    }
	    }
	    
	    // With several servers the IS name must match exactly one repository among them; none or
	    // more than one throws ServiceException.
	    if ( serverList.size() > 1 ) {
	        Iterator it = serverList.iterator();
	        RepositoryInterface repos = null;
	        while ( it.hasNext() ) {
	            server = (ServerInterface) it.next();
	            List reposList = server.getRepositories( true );
	            Iterator rit = reposList.iterator();
	            while ( rit.hasNext() ) {
	                RepositoryInterface myrepos = (RepositoryInterface) rit.next();
	                if ( myrepos.getISName().equals( servername ) ) {
	                    if ( repos == null ) {
	                        repos = myrepos;
	                    } else {
	                        throw new ServiceException( Message.format( RB.getResources(), "InformationService.ambigpath.ex.fmt.txt", path.toString() ) );
	                    }
	                }
	            }
	        }
	        
	        if ( repos == null ) {
	            throw new ServiceException( Message.format( RB.getResources(), "InformationService.ambigpath.ex.fmt.txt", path.toString() ) );
	        } else {
	            // The server of the single match is returned; a null server there leads to null.
	            server = repos.getServer();
	            if ( server != null ) {
			        return server;
	            }
	        } // if
	    } // if
	    
	    return null;
	}

	/**
	 * @see com.ralnoro.services.information.InformationServiceInterface#addTypeMap(java.lang.String, java.util.Map)
	 */
	public void addTypeMap(String serverUrl, Map typeMap) throws RemoteException {
	    // Ignored while caching is off; a later map for the same URL replaces the earlier one.
	    if (!_cacheTypeDefs) {
	    	return;
	    }
		synchronized( _typeMapMap ) {
			_typeMapMap.put( serverUrl, typeMap );	
		}
	}

	/**
	 * @see com.ralnoro.services.information.InformationServiceInterface#getTypeMap(java.lang.String)
	 */
	public Map getTypeMap(String serverUrl) throws RemoteException {
		// Returns null for an unknown URL; turning caching off does not hide maps stored earlier.
		synchronized( _typeMapMap ) {
			return (Map) _typeMapMap.get( serverUrl );
		}
	}

    /** Drops disconnected repositories from the repository map. **/
    private class EventListener implements RepositoryListenerInterface {
        public void
        repositoryCallback(RepositoryEvent event) throws RemoteException {
            // Only this event kind removes the repository from _reposMap; other events are
            // ignored.
            if (event.getEvent() == 3) {
                RepositoryInterface ri = event.getRepository();
                _reposMap.remove(ri.getUniqueId());
            } // if
        } // repositoryCallback
    } // EventListener
} // InformationService
