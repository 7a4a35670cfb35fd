/*
 * Static helpers that gather status and configuration data for a site status view: startup and
 * per-application properties with passwords masked, application facts bound in JNDI, themes,
 * custom alert types, directives, stored-process and content-type metadata, connection and
 * repository details, product versions, locks and OLAP dimension data. Most metadata reads run as
 * the read-only metadata user from ObjectCacheFactory, go through MetadataUtil.find or the
 * information service's search, and cast each result's repository entity to the type the query
 * selects. Custom alert types live as one comma-separated string in a single metadata Property:
 * getAlertString reads it, addAlert and removeAlert edit the string, and saveAlertString writes it
 * back, creating the Property on first save. Most failures are wrapped in SolutionsException, but
 * the dimension and validation helpers print the stack trace and return what they hold instead.
 */
package com.ralnoro.solutions.status;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.ConfiguredComponent;
import com.ralnoro.metadata.remote.ContentType;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Report;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.appcontext.ApplicationContext;
import com.ralnoro.solutions.cache.ODCSWrapper;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.directives.DirectivesInterface;
import com.ralnoro.solutions.lock.ejbs.Lock;
import com.ralnoro.solutions.lock.ejbs.interfaces.LockManagerLocalHome;
import com.ralnoro.solutions.security.client.SystemCheckDelegate;
import com.ralnoro.solutions.security.dto.ProductDTO;
import com.ralnoro.solutions.security.dto.SiteDTO;
import com.ralnoro.solutions.services.information.metadata.BaseAssociationFilter;
import com.ralnoro.solutions.services.metadata.SoftwareComponentInfo;
import com.ralnoro.solutions.services.metadata.SoftwareComponentRegistry;
import com.ralnoro.solutions.services.util.MetadataUtil;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.EJBHomeFactory;
import com.ralnoro.solutions.util.JNDIUtil;
import com.ralnoro.solutions.util.NameKey;
import com.ralnoro.solutions.util.SolutionsException;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.servlet.ServletException;

/**
 * Provides common helper methods for site status information.
 */
public class StatusUtil 
{

	private static final String RB_KEY = "SiteStatus.";
	/**
	 * Passed to SASServicesFactory.isDebugEnabled before each logException call, so debug logging
	 * for every method here is switched by this one class name.
	 */
	static final String className = StatusUtil.class.getName();

	/**
	 * Separator of the stored alert list; an alert name that itself holds a comma would come back
	 * from getAlerts as two entries.
	 */
	static final String COMMA = ",";
	/**
	 * Name looked up by getAlertProperty's XMLSelect and also given to the Property that
	 * saveAlertString creates when none exists, so both must stay in step.
	 */
	static final String ALERT_PROPERTY_NAME = "Notifications.CustomAlertTypes";
	
	/**
	 * Every metadata read here runs under this read-only user, and saveAlertString also creates
	 * and updates the alert Property through it.
	 */
	private static UserContextInterface getApplicationUserContext() throws IOException {
		return ObjectCacheFactory.getReadOnlyMetadataUser();
	}
	
	/**
	 * Returns a copy of the startup properties with password values masked.
	 */
	public static Properties getStartupConfiguration() throws IOException {
		Properties p = ObjectCacheFactory.getApplicationConfiguration();
		//build a new set of properties
		Properties output = new Properties();
		// propertyNames also yields keys that exist only in the defaults of p, so those are copied
		// into output as plain entries.
		Enumeration enumeration = p.propertyNames();
		while (enumeration.hasMoreElements()) {
			String key = (String)enumeration.nextElement();
			String value = p.getProperty(key);
			// The match is a case-insensitive substring test, so keys such as "omr-password" or
			// "PasswordFile" are both masked while every other value is copied unchanged.
			if (key.toLowerCase().indexOf("password") >= 0) {
				value = "********";
			}
			output.setProperty(key, value);
		}
		return output;
	}
	/**
	 * JNDI name of the registry whose keys getApplications turns into the application list.
	 */
	static final String SOFTWARERCOMPONENT_REGISTRY = "sas/solutions/core/SoftwareComponentRegistry"; 
	/**
	 * Prefix for per-application JNDI entries; getApplicationInfo appends the deblanked
	 * application name and the info name directly after it.
	 */
	static final String APPCONTEXT_PREF = "sas/solutions/core/";
	/**
	 * JNDI name under which a Properties object with the "startup-timestamp" entry is expected.
	 */
	static final String STARTUP_PROPERTIES_JNDINAME = "sas/solutions/core/StartupInformation";


	public static String getStartupTime() throws SolutionsException {
		Properties p = null;
		try {
			Context context = JNDIUtil.getInitialContext();
			// A new initial context is obtained on every call; the bound object is cast straight
			// to Properties.
			Object o = context.lookup(STARTUP_PROPERTIES_JNDINAME);
			p = (Properties)o;
			if (p == null) {
				throw new SolutionsException("No startup properties are bound.");
			}
			// Returns null when the bound Properties exist but carry no timestamp entry.
			String timestamp = p.getProperty("startup-timestamp");
			return timestamp;
		}
		catch (NamingException e) {
			throw new SolutionsException("Unable to obtain SoftwareComponentRegistry.", e);
		}
	}
	
	public static String getApplicationName(String appName) throws SolutionsException {
		return getApplicationInfo(appName, "AppName");
	}
	
	public static String getApplicationVersion(String appName) throws SolutionsException {
		return getApplicationInfo(appName, "Version");
	}
	
	public static String getApplicationBuildDate(String appName) throws SolutionsException {
		return getApplicationInfo(appName, "BuildDate");
	}

	/**
	 * Returns the value of the JNDI lookup "sas/solutions/core/<app-name><info-name>",
	 * where the application name has its blanks removed.
	 */
	private static String getApplicationInfo(String appName, String infoName) throws SolutionsException {
		Context context = null;
		// No separator is added between the parts: application "My App" and info "Version" give
		// "sas/solutions/core/MyAppVersion", so a name ending in another's prefix cannot be told
		// apart by key.
		String keyName = APPCONTEXT_PREF + NameKey.deblank(appName) + infoName;
		try {
			String value = JNDIUtil.getString(keyName);
			return value;
		}
		catch (NamingException e) {
			throw new SolutionsException(e);
		}
	}
	
	/**
	 * Returns a List of applications that have registered with the shared SoftwareComponentRegistry.
	 * @return a List of all the deployed applications.
	 * @throws SolutionsException if the registry was not found.
	 */
	public static List getApplications() throws SolutionsException {
		ArrayList apps = new ArrayList();

		// Copying the registry into a TreeMap puts the keys in natural sort order, so the returned
		// names come out alphabetically.
		TreeMap map = new TreeMap(getSoftwareComponentRegistry());
		if (map == null) {
			return null;
		}
		Iterator keys = map.keySet().iterator();
		while (keys.hasNext()) {
			Object key = keys.next();
			// Only String keys count as application names; keys of any other type are skipped.
			if (key instanceof String) {
				apps.add(key); //Keys are the simple names of the components
			}
		}
		return apps;
	}
	
	public static SoftwareComponentRegistry getSoftwareComponentRegistry() throws SolutionsException {
		Context context = null;
		
		try {
			// The bound object is cast to SoftwareComponentRegistry without a type check; only a
			// NamingException is turned into SolutionsException.
			Object o = JNDIUtil.getInitialContext().lookup(SOFTWARERCOMPONENT_REGISTRY);
			
			
			SoftwareComponentRegistry reg = (SoftwareComponentRegistry)o;
			return reg;
		}
		catch (NamingException e) {
			throw new SolutionsException("Unable to obtain SoftwareComponentRegistry.", e);
		}
	}

	/**
	 * Returns the properties of the application's context, with password values masked.
	 */
	public static Properties getPropertiesForApp(String appName) throws SolutionsException {
		Properties output = new Properties();
		// An application without a context gives an empty Properties object rather than an error.
		ApplicationContext ac = getApplicationContext(appName);
		if (ac == null) {
			return output;
		}
		Properties p = ac.getPropertiesFile();
		Enumeration enumeration = p.propertyNames();
		while (enumeration.hasMoreElements()) {
			String key = (String)enumeration.nextElement();
			String value = p.getProperty(key);
			// Same case-insensitive "password" substring masking as getStartupConfiguration.
			if (key.toLowerCase().indexOf("password") >= 0)
				value = "********";
			output.setProperty(key, value);
		}
		return output;
	}
	
	public static List findThemeMetadata(UserContextInterface uci) 
		throws SASServicesException, RemoteException, ServiceException {
		// Builds the same filter as getThemes, but runs it with the caller's user context and
		// returns the raw metadata list instead of a name-to-URL map.
		Filter themeFilter = new Filter("Name", 0, "SAS Presentation Theme");
		themeFilter.setType("DeployedComponent");
		// The extra bit is OR'd into the filter's existing OMR flags so the flags already set by
		// the constructor are kept.
		themeFilter.setOMRFlags(themeFilter.getOMRFlags() | 0x200);
		return MetadataUtil.find(uci, themeFilter);
	}

	/**
	 * This method loads themes from the repository.
	 * A theme is a Deployed Component named SAS Presentation Theme whose
	 * TCPIPConnection gives the service to be used.
	 * @return a Map of themes where the key is the name of the theme as shown to users and the value is the URL of the theme's service
	 */	
	public static Map getThemes() throws SolutionsException {
		Map output = null;
		List l = null;

		try {
			
			Filter themeFilter = new Filter("Name", 0, "SAS Presentation Theme");
			themeFilter.setType("DeployedComponent");
			themeFilter.setOMRFlags(themeFilter.getOMRFlags() | 0x200);
			// Get theme data
			l = MetadataUtil.find(getApplicationUserContext(), themeFilter);
		} catch (Exception e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			// A failure of the query itself aborts the whole call; only failures on single themes
			// below are tolerated.
			throw new SolutionsException("Cannot read theme metadata: " + e.getMessage(), e);
		}
		SolutionsException ex = null;
		// Output initialization
		output = new HashMap();
		// Iterate through the provided collection of themes and place them in the map
		Iterator it = l.iterator();
		while (it.hasNext()) {
			try {
				MetadataInterface mi = (MetadataInterface)it.next();
				DeployedComponent dc = (DeployedComponent)mi.getRepositoryEntity();
				String key = dc.getDescriptiveComponent().getName();
				String value = "";
				// Only the first source connection is looked at; a theme whose first connection is
				// missing or not a TCPIPConnection is still put in the map with an empty URL.
				Iterator source = dc.getSourceConnections().iterator();
				if (source.hasNext()) {
					Object object = source.next();
					if (object instanceof com.ralnoro.metadata.remote.TCPIPConnection) {
						TCPIPConnection conn = (TCPIPConnection)object;
						StringBuffer serviceURI = new StringBuffer();
						String endpointHost = conn.getHostName();
						// Without a host name no scheme, host or port is written, leaving just the
						// service path as a relative URL.
						if (null!=endpointHost && !"".equals(endpointHost)) {
							serviceURI.append(conn.getCommunicationProtocol()).append("://");
							serviceURI.append(endpointHost);
							int port = conn.getPort();
							if ( port==-1 ) {port = 80;}
							serviceURI.append(":").append(port);
						}
						String service = conn.getService();
						// Adds a slash only when the service lacks one, so "theme" and "/theme"
						// both yield ".../theme" after the port.
						if ( !service.startsWith("/") ) {
							serviceURI.append("/");
						}
						serviceURI.append(service);
						value = serviceURI.toString();
					}
				}
				// Themes sharing a displayed name overwrite each other in the HashMap, the last
				// one read winning.
				output.put(key,value);
			} catch (NullPointerException e) {
				if (SASServicesFactory.isDebugEnabled(className)) {
					SASServicesFactory.logException(e);
				}
				// Per-theme failures are remembered rather than thrown, and a later failure
				// replaces an earlier one, so only the last error survives.
				ex = new SolutionsException("Error occurred reading theme metadata: " + e.getMessage(), e);
			} catch (MdException e) {
				if (SASServicesFactory.isDebugEnabled(className)) {
					SASServicesFactory.logException(e);
				}
				ex = new SolutionsException(e.getMessage(), e);
			} catch (RemoteException e) {
				if (SASServicesFactory.isDebugEnabled(className)) {
					SASServicesFactory.logException(e);
				}
				ex = new SolutionsException(e.getMessage(), e);
			}
		}
		// Only throw an exception if no theme could be read
		if (output.isEmpty()&ex!=null) {
			throw ex;
		}
		return output;
	}
	
	
	/**
	 * Returns the themes of getThemes() sorted by name.
	 * @return a SortedMap of themes where the key is the name of the theme and the value 
	 * is the URL of the theme's service.
	 */	
	public static Map getThemesSorted() throws SolutionsException
	{
		// getThemes either returns a map or throws, so the copy below always has a map to read;
		// the TreeMap orders themes by name.
		Map themeMap = getThemes();
		Iterator themeIT = themeMap.keySet().iterator();
		SortedMap output = new TreeMap();
		while (themeIT.hasNext()) {
			String key = (String)themeIT.next();
			Object value = themeMap.get(key);
			output.put(key,value);
		}
		return output;
	}
	
	private static Property getAlertProperty() throws SolutionsException {
		List l = null;
		try {
			BaseAssociationFilter alertFilter = new BaseAssociationFilter();
			alertFilter.setOMRFlags(alertFilter.getOMRFlags() | 0x200);
			// Selects the Property with the alert name that belongs to the application
			// configuration PropertyGroup customizing the shared software component.
			alertFilter.setXMLSelect("<XMLSelect search=\"Property[@Name='"+ALERT_PROPERTY_NAME+"'][AssociatedPropertyGroup/PropertyGroup[@Name='Application Configuration']/Customizers/SoftwareComponent[@Name='Solutions Common']]\"/> ");
			// Get alert data
			l = MetadataUtil.find(getApplicationUserContext(), alertFilter);
			if (l.isEmpty()) {
				// null tells saveAlertString that the Property does not exist yet and must be
				// created, and tells getAlertString to report no alerts.
				return null;
			}
			
		} catch (Exception e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			throw new SolutionsException("Cannot read theme metadata: " + e.getMessage(), e);
		}
		SolutionsException ex = null;
		// Take the first matching property
		Iterator it = l.iterator();
		Property p = null;
		try {
			// Only the first match is used; any further matches are ignored.
			MetadataInterface mi = (MetadataInterface)it.next();
			p = (Property)mi.getRepositoryEntity();
		} catch (NullPointerException e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			ex = new SolutionsException("Error occurred reading theme metadata: " + e.getMessage(), e);
		} catch (RemoteException e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			ex = new SolutionsException(e.getMessage(), e);
		}
		if (ex!=null) {
			throw ex;
		}
		return p;
	}
	
	private static PropertyType getStringPropertyType() throws SolutionsException {
		try {
			BaseAssociationFilter alertFilter = new BaseAssociationFilter();
			alertFilter.setOMRFlags(alertFilter.getOMRFlags() | 0x200);
			// Finds the String PropertyType that owns the alerts-type property of the same
			// configuration group; saveAlertString uses it as the owning type of a newly created
			// alert Property.
			alertFilter.setXMLSelect("<XMLSelect search=\"PropertyType[@Name='String']/TypedProperties/Property[@Name='Notifications.AlertsType']/AssociatedPropertyGroup/PropertyGroup[@Name='Application Configuration']/Customizers/SoftwareComponent[@Name='Solutions Common']]\"/>");
			// Get alert data - should only be 1
			List l = MetadataUtil.find(getApplicationUserContext(), alertFilter);
			// An empty result makes next() throw NoSuchElementException, which the catch below
			// turns into SolutionsException like any other failure.
			MetadataInterface mi = (MetadataInterface)l.iterator().next();
			PropertyType propType = (PropertyType)mi.getRepositoryEntity();
			return propType;
		} catch (Exception e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			throw new SolutionsException("Cannot read alert metadata: " + e.getMessage(), e);
		}
	}
	
	
	private static PropertyGroup getAlertPropertyGroup() throws SolutionsException {
		List l = null;
		try {
			BaseAssociationFilter alertFilter = new BaseAssociationFilter();
			alertFilter.setOMRFlags(alertFilter.getOMRFlags() | 0x200);
			// Selects the configuration PropertyGroup of the shared software component, the group
			// a new alert Property is attached to.
			alertFilter.setXMLSelect("<XMLSelect search=\"PropertyGroup[@Name='Application Configuration']/Customizers/SoftwareComponent[@Name='Solutions Common']]\"/> ");
			// Get alert data
			l = MetadataUtil.find(getApplicationUserContext(), alertFilter);
			
		} catch (Exception e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			throw new SolutionsException("Cannot read theme metadata: " + e.getMessage(), e);
		}
		SolutionsException ex = null;
		// Take the first matching property group
		Iterator it = l.iterator();
		PropertyGroup pg = null;
		try {
			// Only the first matching group is used.
			MetadataInterface mi = (MetadataInterface)it.next();
			pg = (PropertyGroup)mi.getRepositoryEntity();
		} catch (NullPointerException e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			ex = new SolutionsException("Error occurred reading theme metadata: " + e.getMessage(), e);
		} catch (RemoteException e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			ex = new SolutionsException(e.getMessage(), e);
		}
		if (ex!=null) {
			throw ex;
		}
		return pg;
	}
	
	private static String getAlertString() throws SolutionsException
	{
		Property property = getAlertProperty();
		if ( property==null ) {
			// A missing Property and an unreadable value both give the empty string, so callers
			// see "no alerts" in either case.
			return "";
		}
		try {
			return property.getDefaultValue();
		} catch (Exception e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			return "";
		}
	}
	
	private static void saveAlertString(String alertString) throws SolutionsException
	{
		Property property = getAlertProperty();
		try {
			if (property==null) {
				//create it
				UserContextInterface userContext = getApplicationUserContext();
				InformationServiceInterface infoService = SASServicesFactory.getInformationService();
				// A new Property is created in the "Solutions" repository under the alert name;
				// the group and owning type are looked up only afterwards, so a failed lookup ends
				// the call after the object was made but before anything is written.
				MetadataInterface mi = infoService.newMetadata(null, ALERT_PROPERTY_NAME, userContext.getRepository("Solutions"), "Property");
				property = (Property)mi.getRepositoryEntity();
				property.setDefaultValue(alertString);
				property.setAssociatedPropertyGroup(getAlertPropertyGroup());
				property.setOwningType(getStringPropertyType());
			}
			// Runs for both new and existing Properties; updateMetadataAll then writes the changed
			// value, and for a new Property its associations, to the repository.
			property.setDefaultValue(alertString);
			property.updateMetadataAll();
		} catch (RemoteException e) {
			throw new SolutionsException("RemoteException while trying to set new alert string on Property.");
		} catch (MdException e) {
			throw new SolutionsException("MdException while trying to write out alert string on Property to metadata.");
		} catch (ServiceException e) {
			throw new SolutionsException("ServiceException while trying to create alert Property.");
		} catch (IOException e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			// Only the IOException keeps its cause; the other three branches throw a message
			// alone.
			throw new SolutionsException(e);
		}
	}
	
	public static Collection getAlerts() throws SolutionsException
	{
		Collection alerts = new ArrayList();
		String alertString = getAlertString();
		//remove commas and add the elements to the collection
		StringTokenizer st = new StringTokenizer(alertString, COMMA);
		while ( st.hasMoreElements() ) {
			String temp = st.nextToken();
			if (temp!=null && !temp.equals("")) {
				alerts.add(temp);
			}
		}
		return alerts;
	}
	
	public static Collection getAlertsSorted() throws SolutionsException
	{
		//actually fill a collection sorted
		Collection alerts = getAlerts();
	    // The TreeSet sorts the alerts and drops repeats: a stored "b,a,b" comes back as "a" then
	    // "b".
	    SortedSet sorted = new TreeSet();
		String alert;
		Iterator it = alerts.iterator();
	    while (it.hasNext()) {
			alert = (String)it.next();
	    	sorted.add(alert);
	    }
		return sorted;
	}
	
	public static void addAlert(String alert) throws SolutionsException
	{
		// Nothing is checked for duplicates: with "a,b" stored, adding "c" saves "a,b,c" and
		// adding "a" saves "a,b,a"; a null or empty alert causes no save at all.
		String alertString = getAlertString();
		// add the alert if its valid
		if (alert!=null && !alert.equals("")) {
			// if there's already a String with alerts then append, else save as is
			if (alertString!=null&&!alertString.equals("")) {
				saveAlertString(alertString+COMMA+alert);
			} else {
				// With no stored alerts the new one is saved alone, so the string never begins
				// with a comma.
				saveAlertString(alert);
			}
		}
		return;
	}
	
	public static void removeAlert(String alert) throws SolutionsException
	{
		// don't remove if its null
		if (alert==null&&alert.equals("")) {
			throw new SolutionsException("specified an invalid alert to remove.");
		}
		String alertString = getAlertString();
		// find the alert & remove it and its separator if found
		//    and then reset the property
		String beginning = "";
		String end = "";
		int len = alert.length();
		// Only the first occurrence of the alert text is removed.
		int alertIndex = alertString.indexOf(alert);
		// At index 0 the alert and the comma after it are skipped: "a,b,c" minus "a" leaves "b,c";
		// when the alert is the whole string, len equals its length and nothing is left.
		if (alertIndex==0) {
			//then move forward len + 1 to get after the comma
			// there maybe one alert & so nothing left
			if (len==alertString.length())
				end = "";
			else
				end = alertString.substring(len+1);
			
		} else if (alertIndex>0) {
			//then get the beginning, without the comma and add on the rest of the string
			beginning = alertString.substring(0, alertIndex-1);
			// beginning drops the comma before the alert and end keeps the one after it: "a,b,c"
			// minus "b" gives "a" + ",c" = "a,c", and "a,b" minus "b" gives "a" + "" = "a".
			end = alertString.substring(alertIndex+len);
		}
		alertString = beginning+end;
		//save it
		saveAlertString(alertString);
		return;
	}
	
	/**
	* Returns all the user directives for an application
	*/
	public static Collection getUserDirectives(String applicationName) throws SolutionsException {
		// "visible" selects user directives and "hidden" system directives in the cache's
		// directive lookup.
		return getDirectives(applicationName, "visible");
	}
	
	/**
	* Returns all the system directives for an application
	*/
	public static Collection getSystemDirectives(String applicationName) throws SolutionsException {
		return getDirectives(applicationName, "hidden");
	}
	
	/**
	* Returns a specific directive from the application passed in or the shared SolutionsCommon.
	* If the provided directiveName is not found for the application, it will attempt to
	* retrieve it from the shared resources under the "Solutions Common" key. 
	*/
	public static DirectivesInterface getSpecificDirective(String applicationName, String directiveName) throws IOException {	
	
		// The application's own directive wins; only when the cache returns null is the same name
		// looked up under the shared "Solutions Common" key.
		DirectivesInterface di = ObjectCacheFactory.getDirective(applicationName, directiveName);
		if (di != null) return di;
		
		// If we haven't found the directive, look for it in the shared area 
		return ObjectCacheFactory.getDirective("Solutions Common", directiveName);
	}
	
	/**
	* Returns the user directives for all applications.
	*/
	public static Collection getUserDirectives() throws SolutionsException {
		// getApplications returns names in sorted order, so the combined collection lists each
		// application's directives grouped by application name.
		Iterator apps = getApplications().iterator();
		Collection directives = new ArrayList();
		while (apps.hasNext()) {
			String appName = (String)apps.next();
			directives.addAll(getDirectives(appName, "visible"));
		}
		return directives;
	}

	/**
	* Returns the system directives for all applications.
	*/	
	public static Collection getSystemDirectives() throws SolutionsException {
		Iterator apps = getApplications().iterator();
		Collection directives = new ArrayList();
		while (apps.hasNext()) {
			String appName = (String)apps.next();
			directives.addAll(getDirectives(appName, "hidden"));
		}
		return directives;
	}
	
	/**
	 * Returns the directives of the given visibility for one application.
	 */
	private static Collection getDirectives(String applicationName, String visibility) throws SolutionsException {
		try {
			// Reads from the object cache; its IOException is wrapped so callers handle only
			// SolutionsException.
			return ObjectCacheFactory.getDirectives(applicationName, visibility);
		} catch (IOException e) {
			throw new SolutionsException(e);
		}
	}
	
	public static Collection getStoredProcessInfo() throws SolutionsException {
		InformationServiceInterface service = SASServicesFactory.getInformationService();
		// Selects every ClassifierMap whose TransformRole is StoredProcess; one
		// StoredProcessInfoTO is built for each match.
		Filter filter  = new Filter("TransformRole", 0, "StoredProcess");
		filter.setType("ClassifierMap");
		
		UserContextInterface uci = null;
		try {
			uci = getApplicationUserContext();
		} catch (IOException e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			throw new SolutionsException(e);
		}
		Collection c = new ArrayList();
		try {
			Collection collection = service.search(uci, filter);
			Iterator it = collection.iterator();
			while (it.hasNext()) {
				StoredProcessInfoTO to = new StoredProcessInfoTO();
				MetadataInterface mi = (MetadataInterface)it.next();
				ClassifierMap cm = (ClassifierMap)mi.getRepositoryEntity();
				to.setName(cm.getName());
				
				//Only picking up the first target.
				if (cm.getClassifierTargets().size() > 0) {
					// The first classifier target is cast to Report; a map without targets keeps
					// no target name.
					Report report = (Report)cm.getClassifierTargets().get(0);
					to.setTransformationTarget(report.getName());
				}
							
				
				//Only picking up the first location.
				AssociationList locations = cm.getComputeLocations();
				if (locations.size() > 0) {
					// The first compute location is cast to LogicalServer; a map without locations
					// keeps no location.
					LogicalServer server = (LogicalServer)locations.get(0);
					to.setComputeLocation(server.getName());
				}
				//SourceCode is a file which MAY have Directory as well.
				File sourceFile = (File)cm.getSourceCode();
				// A stored process without source code keeps no file or directory; a source file
				// without a directory keeps only its file name.
				if (sourceFile != null) {
					AssociationList dirs = sourceFile.getDirectories();
					if (dirs.size() > 0) {
						Directory dir = (Directory)dirs.get(0);
						to.setDirectory(dir.getDirectoryName());
					}
					to.setSourceFile(sourceFile.getFileName());
				}
				c.add(to);
			}
		}
		catch (RemoteException e) {
			// The stack trace is printed and a new SolutionsException carrying only a message is
			// thrown, so callers do not get the original cause.
			e.printStackTrace();
			throw new SolutionsException("RemoteException in Connections.");
		}
		catch (ServiceException e) {
			e.printStackTrace();
			throw new SolutionsException("ServiceException in Connections.");
		}
		catch (MdException e) {
			e.printStackTrace();
			throw new SolutionsException("MdException in Connections.");
		}
		
		return c;
	}

	
	/**
	 * Returns the content types of the Solutions Common software component
	 * together with their manager and filter. 
	 */
	public static Collection getContentTypeInfo() throws SolutionsException {
		//Obtain a handle into the Metadata Repositories
		InformationServiceInterface service = SASServicesFactory.getInformationService();
		// Searches for software components named "Solutions Common"; every match is scanned, so
		// content types of several matching components are all collected.
		Filter filter  = new Filter("Name", 0, "Solutions Common");
		filter.setType("SoftwareComponent");
		
		UserContextInterface uci = null;
		try {
			uci = getApplicationUserContext();
		} catch (IOException e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			throw new SolutionsException(e);
		}

		Collection contentTypeInfos = new ArrayList();
		try {
			Collection collection = service.search(uci, filter);
			Iterator softwareComps = collection.iterator();
			//loop to find the SW Component
			while (softwareComps.hasNext()) {	//loop thru the SoftwareComponent(s)
				MetadataInterface mi = (MetadataInterface)softwareComps.next();
				SoftwareComponent sc = (SoftwareComponent)mi.getRepositoryEntity();
				Iterator sitrees = sc.getSoftwareTrees().iterator();
				//loop to find the Trees (the ContentTypes tree is wanted)
				while (sitrees.hasNext()){
					Tree t = (Tree)sitrees.next();
					// Only the tree named "ContentTypes" is walked; its members that are not
					// ContentType objects are skipped.
					if("ContentTypes".equals(t.getName())) {  //loop to get to the Roots in the Tree	
						Iterator itr = t.getMembers().iterator();
						while ( itr.hasNext() ) {
							Root r = (Root)itr.next();	
							if ( r instanceof ContentType) { //Make sure it's a content type.
								ContentTypeInfoTO to = new ContentTypeInfoTO();
								ContentType c = (ContentType)r;
								to.setName(c.getName());
								Iterator reps = c.getImplementors().iterator();
								while (reps.hasNext()) {	//loop to navigate the ServiceComponent(s)
									SoftwareComponent temp = (SoftwareComponent)reps.next();	
									if (temp instanceof ServiceComponent ){
										String name = temp.getName();
										// Implementors are classified by name suffix: a service
										// component ending in "Manager" sets the manager and one
										// ending in "Filter" sets the filter; with several matches
										// the last one read wins, and other implementors are
										// ignored.
										if (name.endsWith("Manager")) {
											to.setManager(name);
										} else if (name.endsWith("Filter")) {
											to.setFilter(name);
										} 
									}
								}
								// A content type is added even when no manager or filter was
								// found, leaving those fields unset.
								contentTypeInfos.add(to);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new SolutionsException("----error in getContentTypeInfo, see log for stackTrace.");
		}
		return contentTypeInfos;
	}
	
	protected static ApplicationContext getApplicationContext(String appName) throws SolutionsException {
		Context context = null;
		try {
			// The cache may return null for an unknown application, which getPropertiesForApp
			// turns into empty properties.
			ApplicationContext ac = ObjectCacheFactory.getApplicationContext(appName);
			return ac;
		}
		catch (IOException e) {
			throw new SolutionsException(e);
		}
	}
    /**
     * Returns connection information for the TCP/IP connections in metadata,
     * the metadata server and the remote services.
     */
	public static List getConnectionInformation() throws SolutionsException {
		
		ArrayList connections = new ArrayList();
		UserContextInterface uci = null;
		try {
			uci = getApplicationUserContext();
		} catch (IOException e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			throw new SolutionsException(e);
		}
		try {
			//get all TCP/IP connections and the components they belong to
			InformationServiceInterface service = SASServicesFactory.getInformationService();
			// A filter with only a type set, so every TCPIPConnection in the searched repositories
			// is returned.
			Filter filter  = new Filter();
			filter.setType("TCPIPConnection");
			Collection deployedComponentsObjects = service.search(uci, filter);
			Iterator iterator = deployedComponentsObjects.iterator();
			while(iterator.hasNext()) {
				ConnectionInfoTO connection = new ConnectionInfoTO();
				MetadataInterface uDeployedComponent = (MetadataInterface)iterator.next();
				TCPIPConnection ti = (TCPIPConnection)uDeployedComponent.getRepositoryEntity();
				DeployedComponent parent = ti.getSource();
				// Details are copied only for connections whose source is one of these five
				// component kinds.
				if (parent instanceof ConfiguredComponent ||
					parent instanceof ServerComponent || 
					parent instanceof LogicalServer ||
					parent instanceof ServerContext ||
					parent instanceof ServiceComponent
					) {
					String name = ti.getName();
					String deployedComponent = parent.getName();
					String host = ti.getHostName();
					int port = ti.getPort();
					// Connections without a name, without a component name or with port 0 are
					// skipped entirely; a missing host is not checked.
					if (name == null || deployedComponent == null || 
							name.equals("") || deployedComponent.equals("") || 
							port == 0) {
						continue;
					}
					connection.setName(name);
					connection.setDeployedComponent(deployedComponent);
					connection.setHost(host);
					connection.setPort(port);
					connection.setProtocol(ti.getApplicationProtocol());
				}
				connections.add(connection);
			}
		} catch (SASServicesException e) {
			e.printStackTrace();
			throw new SolutionsException("SASServicesException in Connections.");
		}
		catch (RemoteException e) {
			e.printStackTrace();
			throw new SolutionsException("RemoteException in Connections.");
		}
		catch (ServiceException e) {
			e.printStackTrace();
			throw new SolutionsException("ServiceException in Connections.");
		}
		catch (MdException e) {
			e.printStackTrace();
			throw new SolutionsException("MdException in Connections.");
		}
		
		
		//add metadata server to connections
		try {
			// The metadata server entry comes from the startup configuration's omr-host and
			// omr-port values; the port is passed as the string read from the properties.
			Properties props = ObjectCacheFactory.getApplicationConfiguration();
			
			ConnectionInfoTO to  = new ConnectionInfoTO();
			to.setHost(props.getProperty("omr-host"));
			to.setPort(props.getProperty("omr-port"));
			to.setName("SAS Metadata Server");
			to.setDeployedComponent("SAS Metadata Server");
			to.setProtocol("omi");
			connections.add(to);
				
		} catch (IOException e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			throw new SolutionsException("Error retrieving metadata server connection.", e);
		}
		
		// add rmi connection
		try {
			// The RMI entry is read from the metadata source XML: the first TCPIPConnection's
			// host, port and application protocol are used.
			String metadataSource = ObjectCacheFactory.getMetadataSourceXML(); 
			XmlParserUtil x = new XmlParserUtil();
			
			List hosts = x.parseMultiple(metadataSource, "TCPIPConnection", "HostName");
			// No entry is added when the XML has no TCPIPConnection host or the first host is
			// blank after trimming.
			if (hosts.size() > 0) {	//only call this if there was metadata in the repository configured for RMI
				ConnectionInfoTO to  = new ConnectionInfoTO();
				List ports = x.parseMultiple(metadataSource, "TCPIPConnection", "Port");
				List protos = x.parseMultiple(metadataSource, "TCPIPConnection", "ApplicationProtocol");
				String host = hosts.get(0).toString();
				host = host.trim();
				if (host.length() > 0) {
					// The protocol is optional; without one the entry keeps whatever protocol
					// ConnectionInfoTO starts with.
					if (protos.size() > 0)
						to.setProtocol(protos.get(0).toString());
					to.setHost(host);
					to.setPort(ports.get(0).toString());
					to.setDeployedComponent("Remote Services");
					to.setName("SAS Foundation Services");
					connections.add(to);
				}
			}
			
		
		} catch (Exception e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			// Any failure while reading or parsing the XML, such as a host list longer than the
			// port list, becomes one SolutionsException.
			throw new SolutionsException("Error retrieving RMI connection.", e);
		}
		return connections;
	}
	
	public static SiteDTO getSiteInformation() throws SolutionsException {
		SiteDTO site = new SiteDTO();
		try {
			SystemCheckDelegate sys = new SystemCheckDelegate();
			// The empty SiteDTO created above is replaced by the delegate's result; any delegate
			// failure is wrapped.
			site = sys.getSiteInformation();
		}
		catch (Exception e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			throw new SolutionsException(e);
		}
		return site;
	}

	public static ProductDTO getProductInformation(String productName) throws SolutionsException {
		// getSiteInformation runs first, so a failed site lookup throws before the product is
		// queried; the DTO built from it is then replaced by the delegate's product result.
		ProductDTO p = new ProductDTO(getSiteInformation());
		try {
			SystemCheckDelegate sys = new SystemCheckDelegate();
			p = sys.getProductInformation(productName);
		}
		catch (Exception e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			throw new SolutionsException(e);
		}
		return p;
	}
	
	public static SoftwareComponentInfo getSoftwareComponentInfo(String name) throws SolutionsException {
		UserContextInterface uci = null;
		SoftwareComponentInfo info = null;
		try {
			//Use cache
			info = ObjectCacheFactory.getSoftwareComponentInfo(name);
			String infoName = info.getName();
			if ("BIP Service".equals(infoName)) {
				info.setDescription("SAS Information Delivery Portal");
			}
			if ("SASDoc".equals(infoName)) {   
				info.setDescription("SAS Documentation"); 
			}
			
		} catch (IOException e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			throw new SolutionsException(e);
		}
		return info;
	}
	/**
	 * @return an integer for the number of users logged in
	 * @throws SolutionsException
	 */
	public static int getUserCount() throws SolutionsException {
		List results = getUsersFromSessionService();
		// A null list is reported as an error, while an empty list gives a count of 0.
		if (results == null) {
			throw new SolutionsException("No users to report.");
		}
		return results.size();
	}
	
	/**
	 * @return a list of the session service's summary data
	 */
	public static List getUsersFromSessionService() throws SolutionsException {
		try {
			// Summary data is requested with the read-only metadata user as the caller.
			List results = SASServicesFactory.getSessionService().getSummaryData(ObjectCacheFactory.getReadOnlyMetadataUser());
			return results;
		}
		catch (IOException e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			throw new SolutionsException(e);
		}
	}
	
	/**
	 * Reads the repository definitions of the Information Service from the metadata source
	 * and gets the protocol, name, host, port, domain, base & auto-connect setting
	 */ 
	public static List getRepositoryInfo() throws SolutionsException {
		ArrayList repositories = new ArrayList();
		
		try {
			String metadataSource = ObjectCacheFactory.getMetadataSourceXML(); 
			XmlParserUtil x = new XmlParserUtil();
			// Collects every TextStore's StoredText and keeps only those that mention
			// "InformationService", which hold the repository definitions.
			List stored = x.parseMultiple(metadataSource, "TextStore", "StoredText");
			
			//Only want the service def
			for (int i=0;i<stored.size();i++) {
				if (stored.get(i).toString().indexOf("InformationService") > -1) {
					String temp = stored.get(i).toString();
					//Since the results only have one of each type of these elements we can setup lists that can be referenced by common index.
					List protocols = x.parseMultiple(temp, "ReposDef", "protocol");				
					List names = x.parseMultiple(temp, "ReposDef", "name");
					List hosts = x.parseMultiple(temp, "ReposDef", "host");
					List ports = x.parseMultiple(temp, "ReposDef", "port");
					List domains = x.parseMultiple(temp, "ReposDef", "domain");
					List bases = x.parseMultiple(temp, "ReposDef", "base");
					List autoconnects = x.parseMultiple(temp, "ReposDef", "auto");
					try {
						for (int c=0;c<protocols.size();c++) {
							RepositoryInfoTO r = new RepositoryInfoTO();
							r.setProtocol(protocols.get(c).toString());
							r.setRepositoryName(names.get(c).toString());
							r.setHost(hosts.get(c).toString());
							// A port that is not a number throws NumberFormatException, which the
							// outer catch wraps.
							r.setPort(Integer.parseInt(ports.get(c).toString()));
							r.setDomain(domains.get(c).toString());
							r.setBase(bases.get(c).toString());
							r.setAutoConnect(Boolean.valueOf(autoconnects.get(c).toString()));
							repositories.add(r);
						}
					}
					catch (IndexOutOfBoundsException e) {
						if (SASServicesFactory.isDebugEnabled(className)) {
							SASServicesFactory.logException(e);
						}
						// Raised when one list is shorter than the protocol list; the outer
						// catch(Exception) wraps it again, so callers see "Error retrieving
						// repository information." with this exception as cause.
						throw new SolutionsException("Repositories are incorrectly configured." , e);
					}
				}
			}
		} catch (Exception e) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(e);
			}
			throw new SolutionsException("Error retrieving repository information." , e); 
		}
		return repositories;
		
	}
	
	/**
	 * Returns the version of the given product, or null if it is not known.
	 */
	public static String getVersionForProduct(String product) {
		// Uses the class loader of this class, as getPackage does when obj is null.
		return getVersionForProduct(product, null);
	}
	
	public static String getVersionForProduct(String product, Object obj) {
		if (product==null) {
			return null;
		}
		String output = null;
		try {
			// Exact name matches map two products to a marker class whose package's implementation
			// version is read, and one product to a fixed string; any other name gives null.
			if (product.equals("BIP Service")) {
				output = getImplementationVersion("com.ralnoro.portal.PortalContext", obj);
			}
			if (product.equals("Preference Manager")) {
				output = getImplementationVersion("com.ralnoro.preferences.SASProfile", obj);
			}
			if (product.equals("SASDoc")) {
				output = "9.1.3";
			}
		} catch (SolutionsException se) {
			if (SASServicesFactory.isDebugEnabled(className)) {
				SASServicesFactory.logException(se);
			}			
		}
		return output;
	}
	
	public static String getImplementationVersion(String className,Object obj) throws SolutionsException { 
		Package p = getPackage(className, obj);
		if (p==null) {
			//the class could not be loaded
			throw new SolutionsException("Unable to retrieve package information for " + className + ".");
		}
		// May still be null when the package carries no implementation version.
		return p.getImplementationVersion();
	}
	
	public static Lock[] getLocks() throws ServletException
	{
		Lock[] locks = null;
		try {
        	// Looks up the local home of the lock manager bean, creates a bean and asks it for the
        	// current locks.
        	LockManagerLocalHome home = (LockManagerLocalHome) EJBHomeFactory.getFactory().lookUpLocalHome(
	        		LockManagerLocalHome.class, "ejb/sas/solutions/LockManagerLocal");
			locks = home.create().getLocks();
		}
		catch (Exception e) { 
			// Any failure is rethrown as ServletException; initCause keeps the original exception,
			// which the message-only constructor would not.
			ServletException se = new ServletException(e.getMessage());
			se.initCause(e);
			throw se; 
		}
		return locks;
	}

	public static String[] getDimensions() {
		String[] output = null;
		try {
			Integer[] dimensionIDs = ODCSWrapper.getDimensionIDs();
			// Each dimension ID is turned into its decimal string; if getDimensionIDs fails, null
			// is returned after the stack trace is printed.
			output = new String[dimensionIDs.length];
			for (int i=0;i<dimensionIDs.length;i++) {
				output[i] = dimensionIDs[i].toString();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return output;
	}
	
	public static String[] getDimensionsNames() {
		String[] names = null;
		try {
			// Returns null when the wrapper call fails.
			names = ODCSWrapper.getDimensionNames();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return names;
	}
	
	/**
	 * Returns a List of results from validating the OLAP cube
	 * @param repairMode whether the user wants the cube to be repaired.
	 * @param reportMode the type of report to be generated and returned.
	 * @return a List of validate results
	 */
	public static List getValidateResults(String repairMode, String reportMode) {
		List list = new ArrayList();
		try {
			// The empty list created above is returned when the wrapper call fails; otherwise the
			// wrapper's list is returned as is.
			list = ODCSWrapper.getResults(repairMode, reportMode);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	//loads the class through the given object's class loader, if any, and returns its package
	private static Package getPackage(String className, Object obj) {
		Package p = null;
		try {
			Class c = null;
			if (obj==null) {
				// Without obj the class is loaded through this class's own loader; with obj,
				// through obj's loader, so classes visible only to that object's application can
				// be found.
				c = Class.forName(className);
			} else {
				c = obj.getClass().getClassLoader().loadClass(className);
			}
			// A class whose loader defined no package information gives null here, which
			// getImplementationVersion turns into SolutionsException.
			p = c.getPackage();
		} catch (ClassNotFoundException cnfe) {
			cnfe.printStackTrace();
		}
		return p;
	}
	
}
