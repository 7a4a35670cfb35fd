package com.ralnoro.services.events.discovery;

import com.ralnoro.services.AbstractServiceFactory;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;

import java.rmi.RemoteException;

import org.apache.logging.log4j.LogManager;

/**
 * This is the factory implementation for getting EventBrokerDiscoveryService instances.  There
 * are static methods for applications to call and an instance creation method if
 * an application is written to use the abstract interfaces to create services.
 */
@com.ralnoro.codepolicy.SASScope ("ALL")

@com.ralnoro.codepolicy.BinaryCompatibilityOnly

public class EventBrokerDiscoveryServiceFactory
	extends AbstractServiceFactory
{
/**
 * The only constructor for the class.
 */	
	public EventBrokerDiscoveryServiceFactory ()
	{
		super (new EventBrokerDiscoveryServiceProfile ());
	}

/**
 * Connect the factory with a standard configuration.  The configuration
 * should include a DiscoveryServiceInterface proxy.
 *
 * @param serviceConfiguration The ServiceConfiguration to build from.
 * @param discoveryService The DiscoveryServiceProxy to locate discovery firat.
 * @return The (possibly local) reference to the EventBrokerDiscoveryService implementation.
 * @throws com.ralnoro.services.ServiceException
 */	
	public final RemoteServiceInterface getService (
		final ServiceConfigurationInterface serviceConfiguration,
        final DiscoveryServiceInterface discoveryService)
	throws ServiceException
	{
//
//  Initialize the service implementation reference
//
		RemoteServiceInterface service = null;
//
//  guard the call to the implementation's constructor, so we can 
//  handle exceptions
//
		try
		{
            // The two-argument constructor configures and binds the service to discovery before it
            // is returned.
            service = new EventBrokerDiscoveryService (serviceConfiguration, discoveryService);
		}
		catch (RemoteException e)
		{
			String msg = RB.getStringResource (
				"EventBrokerDiscoveryServiceFactory.getService.ex.txt");
			// Runtime failures are logged and rethrown unchanged, while RemoteException is wrapped
			// in a ServiceException.
			LogManager.getLogger (EventBrokerDiscoveryServiceFactory.class).error (msg, e);
			throw new ServiceException (e, msg);
		}
		catch (RuntimeException e)
		{
			LogManager.getLogger (EventBrokerDiscoveryServiceFactory.class).error (
				RB.getStringResource (
					"EventBrokerDiscoveryServiceFactory.getService.ex.txt"),
				e);
			throw e;
		}

		return service;
	}

/**
 * Create an instance of a EventBrokerDiscoveryService with the configuration passed.
 * A ServiceException is thrown if a problem arises creating the
 * service.
 *
 * @param serviceConfiguration The ServiceConfiguration containing initialization and discovery 
 *   info for the new EventBrokerDiscoveryService instance.
 * @param discoveryService The DiscoveryServiceProxy to locate discovery first.
 * @return The (possibly local) reference to the EventBrokerDiscoveryServiceInterface implementation.
 * @throws com.ralnoro.services.ServiceException
 */	
	public static final EventBrokerDiscoveryServiceInterface createService (
		final ServiceConfigurationInterface serviceConfiguration, 
        final DiscoveryServiceInterface discoveryService)
	throws ServiceException
    {
		// A new factory is created per call, so the static method keeps no state between services.
		return
			(EventBrokerDiscoveryServiceInterface)
			(new EventBrokerDiscoveryServiceFactory ())
				.getService (serviceConfiguration, discoveryService);
    }
}
