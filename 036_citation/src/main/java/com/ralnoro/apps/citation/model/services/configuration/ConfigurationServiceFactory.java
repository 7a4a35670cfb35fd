package com.ralnoro.apps.citation.model.services.configuration;

import com.ralnoro.apps.citation.config.PropertyLogger;
import com.ralnoro.apps.citation.model.services.WRSServiceAccessError;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.sgml.ElementInterface;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigurationServiceFactory {

	// keys for property map
	private static final String _APPNAME_KEY = "appName";
	private static final String _SERVICE_NAME_KEY = "serviceName";
	private static final String _DEFAULT_SERVICE_NAME = "ConfigurationService";
	private static final String _RETRIES_KEY = "retries";
	private static final int _DEFAULT_RETRIES = 5;
	private static final int _MIN_RETRIES = 0;
	private static final String _RETRY_WAIT_KEY = "retryWaitSecs";
	private static final int _DEFAULT_RETRY_WAIT_SEC = 30;
	private static final long _MIN_RETRY_WAIT_SEC = 1L;
	private static final long _MAX_RETRY_WAIT_SEC = 60L;
	private static final String _FAIL_ON_ERROR_KEY = "failOnError";
	private static final boolean _DEFAULT_FAIL_ON_ERROR = true;
	private static final String _ALTERNATE_ATTRIBUTE = "alternate";

	private static final String _XML_ELEMENT_NAME = "configService";
	
	private ConfigurationServiceFactory() {
	}

	/**
	 * Does this class handle this service.
	 * @param element
	 * @return true if this class processes this type of service
	 */
	public static boolean processes(ElementInterface element) {
		return _XML_ELEMENT_NAME.equals(element.getName());
	}
	
	public static ConfigurationServiceProviderInterface createInstance(String softwareComponentName) {
		return SpringBasedConfiguration.createInstance(softwareComponentName);
	}
	
	public static ConfigurationServiceProviderInterface createInstance(ElementInterface element) {
		//bail if config isn't initialized
		if( !WIPBeans.isConfigurationServiceInitialized()) return new NullConfiguration();

		List<ElementInterface> children = element.getChildElements();
		Map<String, String> properties = new HashMap<String, String>(children.size());
		for(ElementInterface child: children) {
			String propertyName = child.getName();
			//don't replace an entry that is already in there.
			if( properties.get(propertyName) == null ) {
				properties.put(propertyName, child.getValue()); //put the value in so we don't have to worry about it
			}
		}
		
		// check for fail-on-error in attribute and add it to the properties
		// will be used only if value is not specified
		boolean failOnError = processFailOnError(properties, element);
		
		//appName is the one required property
		//fail on error has been taken into account
		String appName = properties.get(_APPNAME_KEY);
		if(CommonUtils.isEmpty(appName)) {
			String message = L10N.getDefaultL10N().processFormat("wrs.registered.service.missing.parameter.fmt.txt", "appName", "configService");
			PropertyLogger.log(PropertyLogger._LOG_LEVEL_ERRORS, message);
			if(failOnError) throw new WRSServiceAccessError(message, null);
			else return new NullConfiguration();
		}
		
		//set defaults and make sure values are valid
		processServiceName(properties);
		processRetryCount(properties);
		processTimeBetweenRetries(properties);
		
		//I know have a complete map so pass it to constructor
		return SpringBasedConfiguration.createInstance(properties);
	}
	
	private static boolean processFailOnError(Map properties, ElementInterface topElement) {
		/* add alternate attribute to properties, if present
		 * can only be done if topElement contains failOnError
		 * element
		 */
		List<ElementInterface> failElements = topElement.getChildElements(_FAIL_ON_ERROR_KEY);
		if(failElements.size() >= 1) {
			ElementInterface failElement = failElements.get(0);
			String file = failElement.getAttribute(_ALTERNATE_ATTRIBUTE);
			

			// Assumes the attribute comes back as an empty string, not null, when missing; an
			// all-blank name adds no alternate file.
			if (file.trim().length() != 0) {//won't be set to null if missing
				properties.put(_ALTERNATE_ATTRIBUTE,new File(file));
			}
		}

		// check for failOnError in properties
		boolean failOnError = CommonUtils.asBool((String)properties.get(_FAIL_ON_ERROR_KEY), _DEFAULT_FAIL_ON_ERROR);
		// Replaces the string with a Boolean, which getFailOnError later casts; that getter fails
		// if this step was skipped.
		properties.put(_FAIL_ON_ERROR_KEY, failOnError);
		
		return failOnError;
	}
	
	protected static File getAlternateFile(Map properties) {
		return (File)properties.get(_ALTERNATE_ATTRIBUTE);
	}
	
	private static void processTimeBetweenRetries(Map properties) {
		// Parsed as an int and widened; the value is in seconds, clamped to 1..60, then stored as
		// milliseconds, e.g. 90 becomes 60000.
		long waitSec = CommonUtils.asInt((String)properties.get(_RETRY_WAIT_KEY), _DEFAULT_RETRY_WAIT_SEC);
		if(waitSec < _MIN_RETRY_WAIT_SEC) waitSec = _MIN_RETRY_WAIT_SEC;
		else if(waitSec > _MAX_RETRY_WAIT_SEC) waitSec = _MAX_RETRY_WAIT_SEC;
		properties.put(_RETRY_WAIT_KEY, waitSec * 1000L);
	}
	
	private static void processRetryCount(Map properties) {
		int retries = CommonUtils.asInt((String)properties.get(_RETRIES_KEY), _DEFAULT_RETRIES);
		// Negative retry counts are raised to 0; there is no upper limit.
		if(retries < _MIN_RETRIES) retries = _MIN_RETRIES;
		properties.put(_RETRIES_KEY, retries);
	}
	
	private static void processServiceName(Map properties) {
		String serviceName = (String)properties.get(_SERVICE_NAME_KEY);
		if(CommonUtils.isEmpty(serviceName)) {
			serviceName = _DEFAULT_SERVICE_NAME;
			properties.put(_SERVICE_NAME_KEY, serviceName);
		}
	}

	static String getAppName(Map<? extends String, ? extends String> properties) {
		return properties.get(_APPNAME_KEY);
	}

	static String getServiceName(Map<? extends String, ? extends String> properties) {
		return properties.get(_SERVICE_NAME_KEY);
	}

	static boolean getFailOnError(Map properties) {
		return (Boolean)properties.get(_FAIL_ON_ERROR_KEY);
	}

	static int getMaxRetries(Map properties) {
		return (Integer)properties.get(_RETRIES_KEY);
	}

	static long getMillisecondsBetweenRetries(Map properties) {
		return (Long)properties.get(_RETRY_WAIT_KEY);
	}

	static String getDefaultServiceName() {
		return _DEFAULT_SERVICE_NAME;
	}
	
	static long getDefaultWaitTimeMS() {
		return 1000L * _DEFAULT_RETRY_WAIT_SEC;
	}
}
