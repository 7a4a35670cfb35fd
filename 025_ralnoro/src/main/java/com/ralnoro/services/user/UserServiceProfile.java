package com.ralnoro.services.user;

import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProfile;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.security.AuthenticationServiceInterface;

import org.w3c.dom.Document;

/**
 *   The profile for the user service.
 *   
 */

final class UserServiceProfile extends ServiceProfile 
{

	private static final String USER_INTERFACE_CLASSNAME = "com.ralnoro.console.plugins.services.user.ServiceConfigurationView";

	UserServiceProfile()
	{
		// The profile declares the logging, authentication and information services as
		// dependencies along with the interface, implementation and console view class names; 7
		// and true are passed to ServiceProfile as given.
		super(new UserServiceInitObject(), 
			  7, 
			  new String[] { 	LoggingServiceInterface.class.getName() , 
			  					AuthenticationServiceInterface.class.getName(), 
			  					InformationServiceInterface.class.getName()}, 
			  UserServiceInterface.class.getName(),
			  UserService.class.getName(),
			  USER_INTERFACE_CLASSNAME,
			  true);
	}

	/**
	*   Create a UserServiceConfig for the service.
	*
	*   @param configName The name describing this config.
	*   @param document The document to be parsed.
	*   @return A config for the service.
	*/

	public AbstractServiceComponentConfig createServiceComponentConfig(String configName, Document document) throws ServiceException
	{
		// The parsed config gets the caller's name afterwards, so the name is not taken from the
		// document.
		AbstractServiceComponentConfig config = UserServiceInitializer.parse(document);
		config.setConfigName(configName);
		return config;
	}

	/**
	*   Create a default UserServiceConfig.
	*
	*   @param configName The name describing this config.
	*   @return A config for the service.
	*/

	public AbstractServiceComponentConfig getDefaultServiceConfig(String configName) throws ServiceException
	{
		// The default config is a fresh, unparsed init object named by the caller, the same type
		// used as the profile's init object.
		AbstractServiceComponentConfig config = new UserServiceInitObject();
		config.setConfigName(configName);
		return config;
	}

	/**
	*   Get the default filename for the config.
	*
	*   @return The default filename.
	*/

	protected String getDefaultFilename()
	{
		return RB.getStringResource("USP.serviceConfigFilename.txt");
	}

	/**
	*   Get the service name to be displayed to the user.
	*
	*   @return The service name.
	*/

	public String getServiceDisplayName()
	{
		return RB.getStringResource("USP.serviceName.txt");
	}

	/**
	*   Get the short service description to be displayed to the user.
	*
	*   @return The short service description.
	*/

	public String getServiceDisplayDescription()
	{
		return RB.getStringResource("USP.serviceDesc.txt");
	}
}
