/*
 * Builds and caches Application objects from metadata searches made through the information
 * service, using the injected user and protocol list. init() empties the static map shared by all
 * instances and fills it in two passes under the class lock: loadConfigurations() adds
 * configuration and settings per component and then folds in parent settings, and
 * loadRegistrations() attaches connection details, adding entries for components that have only a
 * registration. getAll() and getApplication() call init() when the map is empty, and
 * getApplication() runs a name search on a miss and caches what it builds. The information service
 * and user must be set before any of these calls.
 */
package com.ralnoro.framework.services.config.dao;

import com.ralnoro.framework.annotation.ReadOperation;
import com.ralnoro.framework.annotation.WriteOperation;
import com.ralnoro.framework.config.Application;
import com.ralnoro.framework.config.ApplicationConfiguration;
import com.ralnoro.framework.config.ApplicationRegistration;
import com.ralnoro.framework.config.dao.ApplicationDAOInterface;
import com.ralnoro.framework.services.metadata.BaseAssociationFilter;
import com.ralnoro.framework.services.metadata.BrowseMetadataUtil;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * This DAO is used to load information about an application from the metadata repository and return it as an
 * application object.  It loads all the application configurations and registrations found, caching them, and
 * allows you to fetch an application by name.  Each application maps to a single SoftwareComponent.  Only the first
 * deployed component and the first connection found are used for the registration.
 * <p>
 * The registered host and port can be overridden by system properties:
 * <ul>
 * <li>sas.midtier.machine replaces the host.</li>
 * <li>sas.developer.machine, if sas.midtier.machine is not set, makes the host "localhost".</li>
 * <li>sas.midtier.port replaces the port.</li>
 * </ul>
 * If none of these properties are set, the values stored in metadata are used.
 * <p>
 * Settings of an application are merged with the settings of its parent applications; settings already present in
 * the child are kept.
 *
 */
@Deprecated
public class MetadataApplicationDAO implements ApplicationDAOInterface {
	private static final Logger LOGGER = Logger.getLogger(MetadataApplicationDAO.class);
	private static final String LOCALHOST = "localhost";
	private static final String HTTP = "http";
	private static final String HTTPS = "https";

	/**
	 * System property names read by createRegistration() each time a registration is built; an
	 * empty value counts as unset.
	 */
	private static final String SAS_MIDTIER_MACHINE = "sas.midtier.machine";
	private static final String SAS_MIDTIER_PORT = "sas.midtier.port";
	private static final String SAS_DEVELOPER_MACHINE = "sas.developer.machine";
	/**
	 * Name of the property set whose properties become an application's settings.
	 */
	private static final String CONFIGURATION_PROPERTY_SET = "Application Configuration";
	/**
	 * Settings key holding the parent component's name; createSettings() writes it and
	 * mergeSettings() follows it upward.
	 */
	private static final String PARENT = "PARENT";
	/**
	 * Property names read from each component by createConfiguration().
	 */
	private static final String HISTORY_IDENTIFIER = "HistoryIdentifier";
	private static final String IS_DEFAULT_INSTANCE = "IsDefaultInstance";
	private static final String ASSOCIATED_APPLICATIONS = "AssociatedApplication";

	/**
	 * Both are passed to every search call, so they must be set before init(), getAll() or
	 * getApplication().
	 */
	private InformationServiceInterface info;
	private UserContextInterface user;
	/**
	 * Protocol list passed to every search; the constructor adds one entry and setProtocols() only
	 * appends to it.
	 */
	private final List protocols = new ArrayList();
	/**
	 * Static, so every instance reads and clears the same cache, keyed by component name; it is
	 * read and written only inside blocks synchronized on the class.
	 */
	private static Map map = new HashMap();

	/**
	 * Configuration template: component attributes, the implemented objects used to find the
	 * parent, and only the configuration property set with its set properties.
	 */
	private static final String CONFIGURATION_TEMPLATE = 
					"<Templates><SoftwareComponent Name=\"\" Desc=\"\" ProductIdentifier=\"\" ProductName=\"\" SoftwareVersion=\"\" SpecVendor=\"\" SpecVersion=\"\" Vendor=\"\" VendorIdentifier=\"\"><ImplementedObjects /><PropertySets search=\"@PropertySetName='Application Configuration'\"/><Properties /></SoftwareComponent><Property Name=\"\" Desc=\"\" PropertyName=\"\" DefaultValue=\"\"/><PropertySet><SetProperties/></PropertySet></Templates>";
	/**
	 * Selects only components that own a property set with the configuration set name.
	 */
	private static final String CONFIGURATION_SEARCH = 
					"<XMLSelect search=\"SoftwareComponent[PropertySets/PropertySet[@PropertySetName='Application Configuration']]\" />";
	/**
	 * Registration template: deployed components with one of three names, connections named
	 * Connection URI, and their TCP/IP attributes.
	 */
	private static final String REGISTRATION_TEMPLATE = 
					"<Templates><SoftwareComponent Name=\"\"><DeployedComponents search=\"@Name='Registered SAS Solution' or @Name='SAS Presentation Theme' or @Name='Registered SAS Application'\"/><SourceConnections search=\"@Name='Connection URI'\"/></SoftwareComponent><TCPIPConnection Name=\"\" CommunicationProtocol=\"\" HostName=\"\" Port=\"\" Service=\"\"/></Templates>";
    /**
     * Selects components having at least one deployed component with one of those names.
     */
    private static final String REGISTRATION_SEARCH = 
					"<XMLSelect search=\"SoftwareComponent[DeployedComponents/DeployedComponent[@Name='Registered SAS Solution' or @Name='SAS Presentation Theme' or @Name='Registered SAS Application']]\" />";
	/**
	 * Union of both templates, used by getApplication() so that one search result can feed
	 * createConfiguration(), createRegistration() and createSettings().
	 */
	private static final String CONFIGURATION_REGISTRATION_TEMPLATE = 
					"<Templates><SoftwareComponent Name=\"\" Desc=\"\" ProductIdentifier=\"\" ProductName=\"\" SoftwareVersion=\"\" SpecVendor=\"\" SpecVersion=\"\" Vendor=\"\" VendorIdentifier=\"\"><DeployedComponents search=\"@Name='Registered SAS Solution' or @Name='SAS Presentation Theme' or @Name='Registered SAS Application'\"/><ImplementedObjects /><PropertySets search=\"@PropertySetName='Application Configuration'\"/><Properties /><SourceConnections search=\"@Name='Connection URI'\"/></SoftwareComponent><Property Name=\"\" Desc=\"\" PropertyName=\"\" DefaultValue=\"\"/><PropertySet><SetProperties/></PropertySet><TCPIPConnection Name=\"\" CommunicationProtocol=\"\" HostName=\"\" Port=\"\" Service=\"\"/><DeployedComponent><SourceConnections search=\"@Name='Connection URI'\"/></DeployedComponent></Templates>";
	
	/**
	 * Seeds the protocol list so that searches have a protocol even when setProtocols() is never
	 * called.
	 */
	public MetadataApplicationDAO() {
		protocols.add("omi");
	}
	
	public void setInformationService(InformationServiceInterface info) {
		this.info = info;
	}
	
	public void setUser(UserContextInterface user) {
		this.user = user;
	}
	
	/**
	 * Appends only entries not already present and keeps the existing ones. Example: current [omi]
	 * plus [a, omi, a] gives [omi, a].
	 */
	public void setProtocols(List p) {
		Iterator it = p.iterator();
		while (it.hasNext()) {
			Object next = it.next();
			if (!protocols.contains(next)) {
				protocols.add(next);
			}
		}
	}
	
	/**
	 * Same as init(): the cache is dropped and rebuilt, not refreshed in place.
	 */
	@WriteOperation
	public void reload() {
		init();
	}
	
	@WriteOperation
	public void init() {
		// The cache is emptied before reloading; readers wait on the class lock until loading
		// is complete.
		synchronized (MetadataApplicationDAO.class) {
			map.clear();
			// Configurations must load first: loadConfigurations() puts a fresh Application for
			// each name, so running it second would replace the entries loadRegistrations() had
			// filled and drop their registrations.
			loadConfigurations();
			loadRegistrations();
		}
	}
	
	/**
	 * Returns a new list, so changing it leaves the cache alone, though the Application objects in
	 * it are the cached ones.
	 */
	@ReadOperation
	public List getAll() {
		synchronized (MetadataApplicationDAO.class) {
			// If metadata yields no components the map stays empty, and each call repeats both
			// searches.
			if (map.isEmpty()) {
				init();
			}
			List list = new ArrayList();
			Iterator it = map.values().iterator();
			while (it.hasNext()) {
				list.add(it.next());
			}
			return list;
		}
	}
	

	/**
	 * A cache hit returns at once; otherwise a name search builds the application, merges parent
	 * settings and caches it under the requested name. Null comes back when nothing matches or the
	 * search throws, and such misses aren't cached, so a later call searches again.
	 */
	@ReadOperation
	public Application getApplication(String name) {
		// The shared static map is guarded by the class lock, as in init() and getAll().
		synchronized(MetadataApplicationDAO.class) {
			if (map.isEmpty()) {
				init();
			}
			
			Application app = (Application)map.get(name);
			if (null != app) {
				return app;
			}
			
			// Restricts the search to SoftwareComponent objects whose Name matches, read with the
			// combined template.
			Filter f = new Filter("Name", 0, name);
			f.setOMRTemplate(CONFIGURATION_REGISTRATION_TEMPLATE);
			f.setOMRFlags(512);
			f.setType("SoftwareComponent");
			
			try {
		    	List l = info.browseSearchProtocols(user, protocols, f);
		    	if (l.isEmpty()) {
		    		return null;
		    	}
		    	// Only the first result is used; its order comes from the information service.
		    	if (l.size() > 1) {
		    		LOGGER.warn("Found more than one SoftwareComponent for the name: " + name + ". The first one will be processed and used.");
		    	}
		    	BrowseMetadataInterface bmi = (BrowseMetadataInterface)l.get(0);
		    	String scName = bmi.getName();
		    	app = new Application();
		    	app.setName(scName);
		    	app.setConfiguration(createConfiguration(bmi));
		    	app.setRegistration(createRegistration(bmi));
		    	app.setSettings(createSettings(bmi));
		    	// mergeSettings() calls back into getApplication() for each parent; the class lock
		    	// is reentrant, so the nested call doesn't block, and parents found this way are
		    	// cached too.
		    	mergeSettings(app);
		    	// Cached under the requested name, while the Application carries the name reported
		    	// by the search result.
		    	map.put(name, app);
	            return app;
			}
			catch(Exception e) {
				LOGGER.error("Unable to load application information due to exception: " + e.getMessage(), e);
				return null;
			}
		}
	}
	
	/**
	 * Walks the PARENT chain upward, copying only keys the child lacks, so nearer ancestors win.
	 * Example: child {a=1, PARENT=P}, P {a=2, b=3, PARENT=G}, G {c=4} gives child {a=1, b=3, c=4,
	 * PARENT=P}; PARENT is never copied because the child already has it.
	 */
	private void mergeSettings(Application app) {
		Properties settings = app.getSettings();
		// Applications whose settings failed to load are left unchanged.
		if (null == settings) {
			return;
		}
		String parent = settings.getProperty(PARENT);
		while (null != parent) {
			// Resolved from the cache or a fresh search; a missing parent ends the walk, keeping
			// keys already copied from nearer ancestors.
			Application daddy = getApplication(parent);
			if (null == daddy) {
				LOGGER.warn("Unable to find parent, " + parent + ", for application, " + app.getName() + ". The settings will not be merged.");
				return;
			}
			
			// If the parent's settings failed to load they are null here and the walk stops.
			Properties daddySettings = daddy.getSettings();
			if (null == daddySettings) {
				LOGGER.warn("No settings found for parent, " + parent + ", of application, " + app.getName() + ". The settings will not be merged.");
				return;
			}
			Iterator it = daddySettings.keySet().iterator();
			while (it.hasNext()) {
				String next = (String)it.next();
				if (settings.containsKey(next)) {
					continue;
				}
				settings.setProperty(next, daddySettings.getProperty(next));
			}
			
			// The next step follows the parent's own PARENT entry.
			parent = daddySettings.getProperty(PARENT);
		}
	}
	
	/**
	 * First pass of init(): one search for all configured components, each stored as a new
	 * Application that replaces any entry with the same name. Parents are merged only after every
	 * component is in the map, so parent lookups hit the cache. A failing search is logged and
	 * leaves whatever was put before the failure.
	 */
	private void loadConfigurations() {
        BaseAssociationFilter filter = new BaseAssociationFilter();
        filter.setXMLSelect(CONFIGURATION_SEARCH);
        filter.setOMRTemplate(CONFIGURATION_TEMPLATE);
        filter.setOMRFlags(512);

		try {
	    	List list = info.browseSearchProtocols(user, protocols, filter);
	    	
	    	Iterator it = list.iterator();
	    	while (it.hasNext()) {
	    		BrowseMetadataInterface bmi = (BrowseMetadataInterface)it.next();
	    		String name = bmi.getName();
	    		LOGGER.info("Loading configuration for: " + name);
	    		Application app = new Application();
	    		app.setName(name);
	    		app.setConfiguration(createConfiguration(bmi));
	    		app.setSettings(createSettings(bmi));
	    		map.put(name, app);
	    	}
	    	
	    	// Iterates over a copy because mergeSettings() can reach getApplication(), which may
	    	// put parents into the map while this loop runs.
	    	it = new ArrayList(map.values()).iterator();
	    	while (it.hasNext()) {
	    		Application app = (Application)it.next();
	    		mergeSettings(app);
	    	}
		}
		catch(Exception e) {
			LOGGER.error("Unable to load application configurations due to exception: " + e.getMessage(), e);
		}
	}

	/**
	 * Copies component attributes and properties into an ApplicationConfiguration; any exception
	 * is logged and gives null, and the Application then has no configuration.
	 */
	private ApplicationConfiguration createConfiguration(BrowseMetadataInterface bmi) {
		try {
			ApplicationConfiguration config = new ApplicationConfiguration();
			config.setName(bmi.getName());
			config.setDescription(bmi.getDescription());
	    	config.setVendor(BrowseMetadataUtil.getAttribute(bmi, "Vendor"));
	    	config.setVendorId(BrowseMetadataUtil.getAttribute(bmi, "VendorIdentifier"));
	    	config.setProductName(BrowseMetadataUtil.getAttribute(bmi, "ProductName"));
	    	config.setProductId(BrowseMetadataUtil.getAttribute(bmi, "ProductIdentifier"));
	    	config.setSpecVendor(BrowseMetadataUtil.getAttribute(bmi, "SpecVendor"));
	    	config.setSpecVersion(BrowseMetadataUtil.getAttribute(bmi, "SpecVersion"));
	    	config.setSoftwareVersion(BrowseMetadataUtil.getAttribute(bmi, "SoftwareVersion"));
	        // A missing IsDefaultInstance property counts as false.
	        Boolean defaultInstance = BrowseMetadataUtil.getBooleanProperty(bmi, IS_DEFAULT_INSTANCE);
	        if (null == defaultInstance) {
	            defaultInstance = Boolean.FALSE;
	        }
	        config.setDefaultInstance(defaultInstance);
            // A null associated-applications property is stored as an empty string.
            String associatedApps = BrowseMetadataUtil.getStringProperty(bmi, ASSOCIATED_APPLICATIONS);
            if ((null == associatedApps) || ("".equals(associatedApps))) {
                associatedApps = "";
            }
            config.setAssociatedApplications(associatedApps);
	        String historyId = BrowseMetadataUtil.getStringProperty(bmi, HISTORY_IDENTIFIER);
            // A missing HistoryIdentifier is stored as "-1".
            config.setHistoryId((null == historyId)? "-1" : String.valueOf(historyId));
	        return config;
		}
		catch(Exception e) {
			LOGGER.error("Unable to load configuration for application '" + bmi.getName() + "' due to exception: " + e.getMessage(), e);
			return null;
		}
	}
	
	/**
	 * Maps each property of the configuration set to its DefaultValue, then adds PARENT; any
	 * exception is logged and gives null, which mergeSettings() treats as no settings.
	 */
	private Properties createSettings(BrowseMetadataInterface bmi) {
		try {
			Properties props = new Properties();
			BrowseMetadataInterface group = BrowseMetadataUtil.getBrowseMetadataObjectByName(bmi, "PropertySets", CONFIGURATION_PROPERTY_SET);
			List setProperties = BrowseMetadataUtil.getAssociation(group, "SetProperties");
			if (null != setProperties) {
				Iterator it = setProperties.iterator();
				while (it.hasNext()) {
					BrowseMetadataInterface property = (BrowseMetadataInterface)it.next();
					String name = BrowseMetadataUtil.getAttribute(property, "PropertyName");
					// Properties without a PropertyName attribute are keyed by their object name.
					if (null == name) {
						name = property.getName();
					}
					props.setProperty(name, BrowseMetadataUtil.getAttribute(property, "DefaultValue"));
				}
			}
			
			// PARENT is set after the set properties, so it overrides a set property with that
			// name.
			String parent = getParent(bmi);
			if (null != parent) {
				props.setProperty(PARENT, parent);
			}
			
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Settings: " + props);
			}
			return props;
		}
		catch(Exception e) {
			LOGGER.error("Unable to load settings for application '" + bmi.getName() + "' due to exception: " + e.getMessage(), e);
			return null;
		}
	}
	
	/**
	 * Looks only at the first implemented object; it counts as the parent only when its native
	 * type is SoftwareComponent, and any other case yields null.
	 */
	private String getParent(BrowseMetadataInterface bmi) {
		List list = BrowseMetadataUtil.getAssociation(bmi, "ImplementedObjects");
		if ((null != list) && (!list.isEmpty())) {
			BrowseMetadataInterface parent = (BrowseMetadataInterface)list.get(0);
			if ("SoftwareComponent".equals(parent.getNativeType())) {
				return parent.getName();
			}
			return null;
		}
		return null;
	}
	
	/**
	 * Second pass of init(), also callable directly: attaches a registration to each component
	 * found by the registration search. Because the class lock is reentrant, calling it from
	 * inside init() doesn't block. A failing search is logged and leaves the map as it was.
	 */
	public void loadRegistrations() {
        BaseAssociationFilter filter = new BaseAssociationFilter();
        filter.setXMLSelect(REGISTRATION_SEARCH);
        filter.setOMRTemplate(REGISTRATION_TEMPLATE);
        filter.setOMRFlags(512);
		
		synchronized (MetadataApplicationDAO.class) {
		try {
	    	List list = info.browseSearchProtocols(user, protocols, filter);
	    	
	    	Iterator it = list.iterator();
	    	while (it.hasNext()) {
	    		BrowseMetadataInterface bmi = (BrowseMetadataInterface)it.next();
	    		String name = bmi.getName();
	    		LOGGER.info("Loading registration for: " + name);
	    		
	    		// Names with no configuration get a new entry; if their registration is invalid,
	    		// that entry keeps only its name.
	    		Application app = (Application)map.get(name);
	    		if (null == app) {
	    			app = new Application();
	    			app.setName(name);
	    			map.put(name, app);
	    		}
	    		
                ApplicationRegistration registration = createRegistration(bmi);
                if (null == registration) {
                	LOGGER.error("Found invalid registration for: " + name);
                	continue;
                }
                app.setRegistration(registration);
	    	}
		}
		catch(Exception e) {
			LOGGER.error("Unable to load application registrations due to exception: " + e.getMessage(), e);
		}
		}
	}
	
	/**
	 * Builds the registration from the first deployed component's first source connection; returns
	 * null when either list is missing or empty, or when any step throws.
	 */
	private ApplicationRegistration createRegistration(BrowseMetadataInterface bmi) {
		try {
            List list = (List)bmi.get("DeployedComponents");
            if ((null == list) || (list.isEmpty())) {
            	return null;
            }
            
            BrowseMetadataInterface component = (BrowseMetadataInterface)list.get(0);
            list = (List)component.get("SourceConnections");
            if ((null == list) || (list.isEmpty())) {
            	return null;
            }
            
            BrowseMetadataInterface connection = (BrowseMetadataInterface)list.get(0);
            
            String name = bmi.getName();
            ApplicationRegistration registration = new ApplicationRegistration();
            registration.setName(name);
                
            String protocol = BrowseMetadataUtil.getAttribute(connection, "CommunicationProtocol");
            registration.setProtocol(protocol);
            
            String host = BrowseMetadataUtil.getAttribute(connection, "HostName");
            // Host precedence: a non-empty midtier machine property, then a non-empty developer
            // machine property, which gives localhost, then the metadata HostName.
            String developerSystemProperty = System.getProperty(SAS_DEVELOPER_MACHINE);
    		String midtierSystemProperty = System.getProperty(SAS_MIDTIER_MACHINE);
    		if ((null != midtierSystemProperty) && (!"".equals(midtierSystemProperty))) {
    			host = midtierSystemProperty;
    		}
    		else if ((null != developerSystemProperty) && (!"".equals(developerSystemProperty))) {
    			host = LOCALHOST;
    		}
            registration.setHost(host);
            
            String portStr = BrowseMetadataUtil.getAttribute(connection, "Port");
            // A non-empty midtier port property replaces the metadata port.
            String portSystemProperty = System.getProperty(SAS_MIDTIER_PORT);
            if ((null != portSystemProperty) && (!"".equals(portSystemProperty))) {
            	portStr = portSystemProperty;
            }
            
            int port = 0;
            // With no port anywhere, the port is 443 when the protocol is exactly "https" and 80
            // otherwise, so "HTTPS" or null gets 80. The choice uses the metadata protocol before
            // it is corrected below.
            if ((null == portStr) || ("".equals(portStr))) {
            	int defaultHTTPPort = 80;
            	int defaultHTTPSPort = 443;
            	port = (HTTPS.equals(protocol)) ? defaultHTTPSPort : defaultHTTPPort; 
            }
            else {
            	// Integer.parseInt throws NumberFormatException for text such as "80a", and the
            	// catch below turns that into a null registration.
            	port = Integer.parseInt(portStr);
            }
            registration.setPort(port);
            
            registration.setContext(BrowseMetadataUtil.getAttribute(connection, "Service"));
            
            // Any protocol other than exactly "http" or "https", null included, is logged and
            // replaced with http; host, port and context are kept.
            if ((!HTTPS.equals(protocol)) && (!HTTP.equals(protocol))) {
    			LOGGER.error("The application protocol must be 'http' or 'https'. Found: '" + protocol + "' for '" + name + "'. Defaulting to HTTP.");
    			registration.setProtocol(HTTP);            	
            }
            
            if (LOGGER.isDebugEnabled()) {
            	LOGGER.debug("Registration: " + registration);
            }
            return registration;
		}
		catch(Exception e) {
			LOGGER.error("Unable to parse registration for '" + bmi.getName() + "' due to exception: " + e.getMessage(), e);
			return null;
		}
	}
}
