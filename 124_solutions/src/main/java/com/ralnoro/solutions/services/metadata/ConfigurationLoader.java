package com.ralnoro.solutions.services.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.information.metadata.BaseAssociationFilter;
import com.ralnoro.solutions.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.solutions.services.util.MetadataUtil;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/** <p> Utility class for loading configurations from Metadata.</p> */
@SuppressWarnings("unchecked")
public class ConfigurationLoader {
	/**
	 * This is the property group name that marks a SoftwareComponent as holding application
	 * configuration. It is used in both the XMLSelect query and the error message.
	 */
	private final static String APPLICATION_CONFIG = "Application Configuration";
	
	/** <p>The classname.</p> */
	public static final String className = "com.ralnoro.solutions.services.metadata.ConfigurationLoader";
	
	/** The base of the resource keys used in bundles */
	public static final String RB_KEY = "ConfigurationLoader.";
	
	
	/**
	 * Loads the configuration specified by the <b>SoftwareComponent name</b> parameter.
	 * This routine will examine the
	 * metadata and return a Properties object with the appropriate configuration properties for
	 * your application.
	 *
	 * @param uci
	 *            UserContext
	 * @param applicationName
	 *            the key for this application's configuration record
	 * @return
	 *            A Properties object with the configuration properties for your application.
	 * @throws ConfigurationException
	 *             If there is a communication problem with the metadata server or if there are any problems
	 *             locating the specified SoftwareComponent object.
	 */
	public static Properties load(UserContextInterface uci, String applicationName)
	throws ConfigurationException
	{
		return load(uci, applicationName, null);
	}
	
	/**
	 * Loads the configuration specified by the <b>SoftwareComponent name</b> parameter.
	 * This routine will examine the
	 * metadata and return a Properties object with the appropriate configuration properties for
	 * your application.
	 *
	 * Default properties can be passed in as a Properties object.
	 *
	 * @param uci
	 *            UserContext
	 * @param applicationName
	 *            the key for this application's configuration record
	 * @param defaultProperties
	 *            if this configuration is missing, the default properties will be used instead
	 * @return
	 *            A Properties object with the configuration properties for your application.
	 * @throws ConfigurationException
	 *             If there is a communication problem with the metadata server or if there are any problems
	 *             locating the specified SoftwareComponent object.
	 */
	public static Properties load(UserContextInterface uci, String applicationName,
			Properties defaultProperties)
	throws ConfigurationException
	{
		Properties returnProperties = null;
		if (defaultProperties != null) {
			// The defaults are wrapped rather than copied. getProperty falls back to them, but
			// putAll and the map view do not see them.
			returnProperties = new Properties(defaultProperties);
		} else {
			returnProperties = new Properties();
		}
		
		List list = null;
		try {
			
			// Create a filter to locate the Software Component by name
			Filter filter = new Filter("Name", 1, applicationName);
			filter.setType("SoftwareComponent");
			
			// Execute the find
			list = MetadataUtil.find(uci, filter);
			
			
			// When the component is not found, no exception is thrown. The caller gets an empty
			// Properties object, or one backed only by the defaults.
			if (!(list.isEmpty())) {
				// Copy the application properties of the first match
				returnProperties.putAll(((SoftwareComponentInterface) list.get(0)).getApplicationProperties());
			}
		} catch (ServiceException e) {
			// A ServiceException is reported as a missing component. RemoteException and
			// SASServicesException are both reported as a connection failure.
			throw new ConfigurationException(RB.formatString(RB_KEY + "no.software.component.txt", applicationName), e);
		} catch (RemoteException e) {
			throw new ConfigurationException(RB.getString(RB_KEY + "cannot.connect.txt"), e);
		} catch (SASServicesException e)	{
			// We can't talk to the Metadata Server...
			throw new ConfigurationException(RB.getString(RB_KEY + "cannot.connect.txt"), e);
		}
		
		return returnProperties;
	}
	
	
	/**
	 * Loads all <B>application configuration</B> Metadata. This gets all the properties for all of the
	 * applications whose SoftwareComponent has the "Application Configuration" property group.
	 *
	 * @param uci
	 *            UserContext
	 * @return
	 *            Map of application names to their configuration properties
	 * @throws ConfigurationException
	 *             If there is a communication problem with the metadata server or the metadata cannot be read.
	 */
	public static Map loadAll(UserContextInterface uci)
			throws ConfigurationException
	{
		
		// Set the initial time - this is used in the timing log below (since this can be an expensive operation)
		long firstTime = System.currentTimeMillis();
		
		List list = null;
		Map retMap = new HashMap();
		
		try {
			// This is better than just filtering for a SoftwareComponent - that just returns ALL of
			// them...
			BaseAssociationFilter baf = new BaseAssociationFilter();
			
			// This query selects only SoftwareComponents that have a PropertyGroup with this name,
			// so the server filters them instead of returning every component.
			baf
			.setXMLSelect("<XMLSelect search=\"*[PropertyGroups/PropertyGroup[@Name='"
					+ APPLICATION_CONFIG
					+ "']]\" />");
			
			baf.setType("SoftwareComponent");
			
			// execute find (all software components) that have PropertyGroup="Application
			// Configuration"
			list = MetadataUtil.find(uci, baf);
			
		} catch (ServiceException e) {
			throw new ConfigurationException(RB.formatString(RB_KEY
					+ "cannot.locate.group.txt", APPLICATION_CONFIG), e);
		} catch (RemoteException e) {
			throw new ConfigurationException(RB.getString(RB_KEY + "cannot.connect.txt"), e);
		} catch (SASServicesException e) {
			// We can't talk to the Metadata Server...
			throw new ConfigurationException(RB.getString(RB_KEY + "cannot.connect.txt"), e);
		}
		
		// At this point in the code we have all software components associated with the metadata
		// property group "Application Configuration".
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			SoftwareComponentInterface sci = (SoftwareComponentInterface) iterator.next();
			String appName = null;
			Properties appProps = null;
			
			try {
				appName = sci.getName();
				appProps = sci.getApplicationProperties();
				
			} catch (RemoteException e) {
				// A failure on any one component aborts the whole load, and no partial map is
				// returned.
				throw new ConfigurationException(RB.getString(RB_KEY + "cannot.connect.txt"),e);
			} catch (ServiceException e) {
				throw new ConfigurationException(RB.getString(RB_KEY + "metadata.error.txt"),e);
			}
			// Components with the same name overwrite each other, so the last one iterated wins.
			retMap.put(appName, appProps);
		}
		
		// Set the final time and log it to help us determine performance of this operation
		long nowTime = System.currentTimeMillis();
		SASServicesFactory
		.info("Loaded application configuration in "
				+ (nowTime - firstTime) + "ms");
		
		// Return the map that has all the software components (application) as key and their
		// properties as value.
		return retMap;
	}
	
	
	/**
	 * Validates expected configuration properties. If any expected property cannot be found, an error is logged and the number of errors is returned.
	 * @param appName             the key for this application's configuration record
	 * @param config              the properties set for this application configuration
	 * @return                    the number of configuration errors discovered
	 */
	public static int validate(String appName, Properties config) {
		// All four checks always run, so every problem is logged in one pass. Two of the checks
		// also rewrite config with normalized values.
		int errCount = 0;
		
		errCount += checkDefaultResourceBundles(appName, config);
		errCount += checkVersionClass(appName, config);
		errCount += checkMailProperties(appName, config);
		errCount += checkDefaultCharacterEncoding(appName, config);
		
		return errCount;
	}
	
	
	
	/** Check that all the properties are set correctly for the e-mail service.
	 *
	 * @param appName the key for this application's configuration record
	 * @param config the properties set for this application configuration
	 * @return int the number of errors encountered
	 */
	private static int checkMailProperties(String appName, Properties config)
	{
		int errCount = 0;
		
		// This method has side effects. All six Email properties are written back trimmed or
		// defaulted, so config changes even when errors are counted.
		String SMTPHost = config.getProperty("Email.SMTPHost");
		String fromValue = config.getProperty("Email.DefaultFromValue");
		String admin = config.getProperty("Email.AdminEmailAddress");
		String errorList = config.getProperty("Email.ErrorNotificationList");
		String isHTML = config.getProperty("Email.HTMLFormatFlag");
		String charset = config.getProperty("Email.Charset");
		
		// check that SMTPHost is set
		if (SMTPHost == null || "".equals(SMTPHost.trim())) {
			SASServicesFactory.fatal(RB.formatString("ConfigurationLoader.property.missing.txt", appName, "Email.SMTPHost"));
			// The missing value is replaced with "" so the trim and the placeholder comparison
			// below cannot throw on null.
			SMTPHost = "";
			errCount++;
		}
		SMTPHost = SMTPHost.trim();
		// check default from value is set
		if (fromValue == null || "".equals(fromValue.trim())) {
			// not critical, can use the default
			fromValue = "SAS.Solutions.Application";
		}
		fromValue = fromValue.trim();
		
		// check that AdminEmailAddress is set
		if (admin == null || "".equals(admin.trim())) {
			SASServicesFactory.fatal(RB.formatString("ConfigurationLoader.property.missing.txt", appName, "Email.AdminEmailAddress"));
			admin = "";
			errCount++;
		}
		admin = admin.trim();
		// check that ErrorNotificationList is set
		if (errorList == null || "".equals(errorList.trim())) {
			SASServicesFactory.fatal(RB.formatString("ConfigurationLoader.property.missing.txt", appName, "Email.ErrorNotificationList"));
			errorList = "";
			errCount++;
		}
		errorList = errorList.trim();
		
		// check that HTMLFormatFlag is empty or is "true" or "false"
		if (isHTML == null || "".equals(isHTML.trim())) {
			// if missing set to default
			isHTML = "true";
		}
		// Any value other than true or false, compared without case, becomes "true". For example,
		// "YES" becomes "true" and " False " becomes "false".
		isHTML = isHTML.trim().toLowerCase();
		if (!"true".equals(isHTML) && !"false".equals(isHTML)) {
			isHTML = "true";
		}
		
		// check that the charset value is empty or is set to something
		if (charset == null || "".equals(charset.trim())) {
			// if missing set to default
			charset = "UTF-8";
		}
		charset = charset.trim();
		
		
		
		/*
		 * Finally, count as errors any values that are still the shipped placeholder defaults.
		 */
		if (isDefaultEmailProperty(SMTPHost, "mailhost.mycompany.com")) {
			SASServicesFactory.fatal(RB.formatString("ConfigurationLoader.still.default.txt", appName, "Email.SMTPHost"));
			errCount++;
		}
		if (isDefaultEmailProperty(admin, "FirstName.LastName@mycompany.com")) {
			SASServicesFactory.fatal(RB.formatString("ConfigurationLoader.still.default.txt", appName, "Email.AdminEmailAddress"));
			errCount++;
		}
		if (isDefaultEmailProperty(errorList, "FirstName.LastName@mycompany.com")) {
			SASServicesFactory.fatal(RB.formatString("ConfigurationLoader.still.default.txt", appName, "Email.ErrorNotificationList"));
			errCount++;
		}
		
		// put back the whitespace trimmed values
		config.setProperty("Email.SMTPHost", SMTPHost);
		config.setProperty("Email.DefaultFromValue", fromValue);
		config.setProperty("Email.AdminEmailAddress", admin);
		config.setProperty("Email.ErrorNotificationList", errorList);
		config.setProperty("Email.HTMLFormatFlag", isHTML);
		config.setProperty("Email.Charset", charset);
		
		return errCount;
	}
	
	private static boolean isDefaultEmailProperty(String testValue, String defaultValue) {
		// testValue must not be null. Callers pass only values that have already been trimmed and
		// had null replaced.
		if (testValue.equals(defaultValue)) {
			return true;
		}
		return false;
	}
	
	
	
	/** Ensure that default character encodings are set.<br>
	 * If the input encoding is missing, use the system default. If the output encoding is missing, use UTF8
	 *
	 * @param appName the key for this application's configuration record
	 * @param config the properties set for this application configuration
	 * @return int the number of errors encountered
	 */
	private static int checkDefaultCharacterEncoding(String appName, Properties config) {
		// Missing encodings are filled in with a warning only, so this check always returns 0.
		int errCount = 0;
		
		String incoding = config.getProperty("CharacterEncoding.Input");
		String outcoding = config.getProperty("CharacterEncoding.Output");
		
		if (incoding == null || "".equals(incoding.trim())) {
			// The input fallback is the JVM's file.encoding, which can differ from host to host.
			// The output fallback is always "UTF8".
			incoding = System.getProperty("file.encoding");
			SASServicesFactory.warn(RB.formatString("ConfigurationLoader.missing.incoding.txt", appName, incoding));
		}
		config.setProperty("CharacterEncoding.Input", incoding.trim());
		
		if (outcoding == null || "".equals(outcoding.trim())) {
			outcoding = "UTF8";
			SASServicesFactory.warn(RB.formatString("ConfigurationLoader.missing.outcoding.txt", appName, outcoding));
		}
		config.setProperty("CharacterEncoding.Output", outcoding.trim());
		
		return errCount;
	}
	
	
	/** See if there are default resouce bundles are set. If not then trigger an error.
	 *
	 * @param appName the key for this application's configuration record
	 * @param config the properties set for this application configuration
	 * @return int the number of errors encountered
	 */
	private static int checkDefaultResourceBundles(String appName, Properties config) {
		int errCount = 0;
		
		String resource = config.getProperty("WebApp.Resources");
		// The two resource properties are checked independently. Each missing or blank one adds
		// one error.
		if (resource == null || "".equals(resource.trim())) {
			SASServicesFactory.fatal(RB.formatString("ConfigurationLoader.no.app.resources.txt", appName));
			errCount++;
		}
		resource = config.getProperty("WebApp.Actions");
		if (resource == null || "".equals(resource.trim())) {
			SASServicesFactory.fatal(RB.formatString("ConfigurationLoader.no.action.resources.txt", appName));
			errCount++;
		}
		
		return errCount;
	}
	
	
	/** See if there is a Version.Class property defined. If not then trigger an error.
	 * @param appName the key for this application's configuration record
	 * @param config the properties set for this application configuration
	 * @return int the number of errors encountered
	 */
	private static int checkVersionClass(String appName, Properties config) {
		int errCount = 0;
		
		String versionClass = config.getProperty("Version.Class");
		// A value made only of whitespace counts as missing.
		if (versionClass == null || "".equals(versionClass.trim())) {
			SASServicesFactory.fatal(RB.formatString("ConfigurationLoader.no.version.class.txt", appName));
			errCount++;
		}
		
		return errCount;
	}
	
	
	
}
