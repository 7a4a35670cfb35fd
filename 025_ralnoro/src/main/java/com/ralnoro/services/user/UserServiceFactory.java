package com.ralnoro.services.user;

import com.ralnoro.services.AbstractServiceFactory;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.text.Message;

/**
 * {@link com.ralnoro.services.ServiceFactoryInterface} implementation for the {@link com.ralnoro.services.user.UserService}.
 */
public class UserServiceFactory extends AbstractServiceFactory {
	
	/** Constructs a new <code>UserServiceFactory</code>. */
	public UserServiceFactory() {
		// The service starts from an empty configuration, with no users and no profiles.
		super(new UserServiceProfile());
	}

	/**
	 * Constructs and returns the {@link com.ralnoro.services.RemoteServiceInterface} object for the {@link com.ralnoro.services.user.UserService} described by the configuration
	 * <em>sc</em>.
	 * 
	 * @param sc The service configuration.
	 * @param discoveryService The discovery service the user service finds its dependent services with.
	 * @return The user service interface.
	 * @throws ServiceException.
	 */
	public final RemoteServiceInterface getService(ServiceConfigurationInterface sc, DiscoveryServiceInterface discoveryService) throws ServiceException {
		// getInstance may return null, which is reported as a failure below.
		UserServiceInterface service = null;
		try {
			service = UserService.getInstance(sc, discoveryService);
		}
		catch (ServiceException ex) {
			// A ServiceException is rethrown unchanged so that the generic handler below does not
			// wrap it a second time.
			throw ex;
		}
		catch (Exception ex) {
			final String msg = ex.getMessage();
			// Includes the cause's message when there is one; otherwise the generic text is used.
			final String eMsg = msg != null ? Message.format(RB.getResources(), "UserServiceFactory.unableToObtainServiceBecause.ex.fmt.txt", msg) :
				RB.getStringResource("UserServiceFactory.unableToObtainService.ex.txt");
			throw new ServiceException(ex, eMsg);
		}
		// A null service is never returned; the caller gets a ServiceException.
		if (service != null)			
			return service;
		else {
			String eMsg = RB.getStringResource("UserServiceFactory.unableToObtainService.ex.txt");
			throw new ServiceException(eMsg);
		}
	}
	
	/**
	 * Returns the dependent services interfaces list.
	 * <ol>
	 * <li>com.ralnoro.services.logging.LoggingServiceInterface</li>
	 * <li>com.ralnoro.services.security.AuthenticationServiceInterface</li>
	 * <li>com.ralnoro.services.information.InformationServiceInterface</li>
	 * </ol>
	 * 
	 * @return A String array containing the fully qualified class names for the dependent resources.
	 */
	public final String[] getDependentServiceInterfaces() {
		return DEPENDENT_SERVICE_INTERFACES;
	}
	
	/**
	 * Fully qualified names of the logging, authentication and information service interfaces, in
	 * the order listed in the javadoc above.
	 */
	private static final String[] DEPENDENT_SERVICE_INTERFACES = {
		com.ralnoro.services.logging.LoggingServiceInterface.class.getName(),
		com.ralnoro.services.security.AuthenticationServiceInterface.class.getName(),
		com.ralnoro.services.information.InformationServiceInterface.class.getName()
	};
	
}
