package com.ralnoro.services.logging;

import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProfile;

import org.w3c.dom.Document;

/**
 * <code>LoggingServiceProfile</code> is a class used to contain and provide
 * the <code>ServiceProfile</code> needed to install the 
 * <code>LoggingService</code> in a Service Registrar instance. 
 */
final class LoggingServiceProfile extends ServiceProfile
{
	// Local constants
	private static final String USER_INTERFACE_CLASSNAME = "com.ralnoro.console.plugins.services.logging.ServiceInitializationDataView";

	/***********************************************************
	* Constructs an instance of this class.
	* Calls the superclass's constructor, passing in information
	* about the service being installed.
	***********************************************************/
	LoggingServiceProfile()
	{
		// Call the super constructor with a default logging service initialization
		// object, passing in information about the service being installed.
		super(new LoggingServiceInitObject(),
				7,
				null,
				LoggingServiceInterface.class.getName(),
				LoggingService.class.getName(),
				USER_INTERFACE_CLASSNAME,
				true);
	}
	
	/***********************************************************
	* Constructs a ServiceComponentConfig object that contains the
	* configuration data needed to construct an instance of the
	* service.
	*
	* @param configName The name of the service component configuration
	* @param document XML used to construct the ServiceComponentConfig object
	* @see com.ralnoro.services.ServiceProfile#createServiceComponentConfig(String, Document)	
	***********************************************************/
	public AbstractServiceComponentConfig createServiceComponentConfig(String configName, Document document) throws ServiceException
	{
		// The parsed config comes back without a name; setting it here ties it to the
		// configuration it was loaded under.
		AbstractServiceComponentConfig compConfig = LoggingServiceInitializer.parse(document);
		compConfig.setConfigName(configName);
		return compConfig;
	}
	
	/***********************************************************
	* Returns a ServiceComponentConfig object that contains the
	* initialization data needed to construct a configured instance
	* of the service.
	*
	* @param configName The name of the service component configuration
	* @see com.ralnoro.services.ServiceProfile#getDefaultServiceConfig(String)
	***********************************************************/
	public AbstractServiceComponentConfig getDefaultServiceConfig(String configName) throws ServiceException
	{
		// A fresh init object per call, so callers may change the returned default without
		// affecting other callers or the profile.
		AbstractServiceComponentConfig serviceComponentConfig = new LoggingServiceInitObject();
		serviceComponentConfig.setConfigName(configName);
		return serviceComponentConfig;
	}
	
	/***********************************************************
	* Returns the filename we use to store/retrieve the user's
	* custom version of the service component configuration
	* file.
	*
	* @see com.ralnoro.services.ServiceProfile#getDefaultFilename()
	***********************************************************/
	protected String getDefaultFilename()
	{
		// The file name comes from the resource bundle, so it can differ by locale.
		return RB.getStringResource("LSP.serviceConfigFilename.txt");
	}
	
	/**
	 * Returns the user readable (and internationalized) name for the service.
	 * 
	 * @return A user readable name.
	 * @see com.ralnoro.services.ServiceProfile#getServiceDisplayName()
	 */
	public String getServiceDisplayName()
	{
		return RB.getStringResource("LSP.serviceName.txt");
	}
	
	/**
	 * Returns the user readable (and internationalized) description
	 * of the service.
	 *  
	 * @return A user readable description.
	 * @see com.ralnoro.services.ServiceProfile#getServiceDisplayDescription()
	 */
	public String getServiceDisplayDescription()
	{
		return RB.getStringResource("LSP.serviceDesc.txt");
	}
	
}
