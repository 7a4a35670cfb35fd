/*
 * Resolves service interfaces for a web application through the default discovery service of the
 * ServicesInitializer given at construction. Each typed getter passes a one-element Class array to
 * one of two private helpers. The local helper searches with the initializer's local service
 * attributes and returns the service's proxy when one exists. The remote helper searches with the
 * remote attributes and returns the discovered interface as found. The initializer is the only
 * instance state and is consulted on every call, so no lookup result is cached between calls.
 */
package com.ralnoro.webapp.components.services.impl;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.events.broker.EventBrokerServiceInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.security.AuthenticationServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.storedprocess.StoredProcessServiceInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.services.webapp.SessionHelper;
import com.ralnoro.webapp.components.services.ServicesInitializer;
import com.ralnoro.webapp.components.services.ServicesManager;

import java.rmi.RemoteException;

public class StandaloneServicesManager implements ServicesManager
{
	//----------------------------------------------------------
    // variables

	private static final Class[] matchingTypesForUserService                = { UserServiceInterface.class };
	/**
	 * Each array holds exactly one interface type and serves as the matching-type list of a
	 * ServiceTemplate; being static and final, one array per service kind is shared by every
	 * instance and reused on every lookup.
	 */
	private static final Class[] matchingTypesForLoggingService             = { LoggingServiceInterface.class };
	private static final Class[] matchingTypesForSessionService             = { SessionServiceInterface.class };
	private static final Class[] matchingTypesForInformationService         = { InformationServiceInterface.class };
	private static final Class[] matchingTypesForAuthenticationService      = { AuthenticationServiceInterface.class };
	private static final Class[] matchingTypesForStoredProcessService       = { StoredProcessServiceInterface.class };
    
    /**
     * Must be non-null by the time any getter runs, because every lookup asks it for the discovery
     * service and for the local or remote attribute set.
     */
    private ServicesInitializer         _initializer;


    //----------------------------------------------------------
    // constructor

    public StandaloneServicesManager(ServicesInitializer servicesInitializer)
    {
        _initializer = servicesInitializer;
    }


    //==========================================================
    // ---- local Service Interface retrieval methods
    //==========================================================

	public LoggingServiceInterface getLoggingService()
	throws RemoteException, InitializationException, ServiceException
	{
		// Local lookup: the result is the service proxy if the discovered service offers one,
		// otherwise the discovered interface itself; a ServiceNotAvailableException from discovery
		// reaches the caller as a ServiceException.
		return(LoggingServiceInterface) getLocalServiceInterface(matchingTypesForLoggingService);
	}

    /**
     * @return The userService of the Foundation Service
     *
     * @throws RemoteException
     * @throws InitializationException
     * @throws ServiceException
     */
	public UserServiceInterface getUserService()
	throws RemoteException, InitializationException, ServiceException
	{
		return(UserServiceInterface) getLocalServiceInterface(matchingTypesForUserService);
	}

	public SessionServiceInterface getSessionService()
	throws RemoteException, InitializationException, ServiceException
	{
		return(SessionServiceInterface)getLocalServiceInterface(matchingTypesForSessionService);
	}

	public InformationServiceInterface getInformationService()
		throws RemoteException, InitializationException, ServiceException
	{
		return(InformationServiceInterface)getLocalServiceInterface(matchingTypesForInformationService);
	}

	public AuthenticationServiceInterface getAuthenticationService()
		throws RemoteException, InitializationException, ServiceException
	{
		return(AuthenticationServiceInterface)getLocalServiceInterface(matchingTypesForAuthenticationService);
	}

	public StoredProcessServiceInterface getStoredProcessService()
	throws RemoteException, InitializationException, ServiceException
	{
		return(StoredProcessServiceInterface)getLocalServiceInterface(matchingTypesForStoredProcessService);
	}

    /**
     * Bypasses the discovery service and the initializer entirely and delegates straight to the
     * factory on each call.
     */
    public IntelligentQueryMetadataServiceInterface newIQService()
    throws ServiceException, MetadataException
    {
        return IntelligentQueryMetadataServiceFactory.newService();
    }

    //==========================================================
    // ---- remote Service Interface retrieval methods
    //==========================================================

	public SessionServiceInterface getRemoteSessionService()
		throws RemoteException, InitializationException, ServiceException
	{
        // Remote getters search with the initializer's remote attribute set and skip the proxy
        // substitution the local getters apply, so the same interface type may resolve to a
        // different service here than through getSessionService.
        return(SessionServiceInterface)getRemoteServiceInterface(matchingTypesForSessionService);
	}

	public UserServiceInterface getRemoteUserService()
		throws RemoteException, InitializationException, ServiceException
	{
        return(UserServiceInterface) getRemoteServiceInterface(matchingTypesForUserService);
	}

	public InformationServiceInterface getRemoteInformationService()
			throws RemoteException, InitializationException, ServiceException
	{
        return (InformationServiceInterface) getRemoteServiceInterface(matchingTypesForInformationService);
	}

	/**
	 * Builds its one-element type array on each call instead of using a shared static field; the
	 * result is the discovered service cast to EventBrokerServiceInterface, or null when discovery
	 * returns null.
	 */
	public EventBrokerServiceInterface getRemoteEventBrokerService()
		throws RemoteException, InitializationException, ServiceException
	{
		Object retval = null;
		Class EVENTBROKER_SERVICE_INTERFACE_CLASS = EventBrokerServiceInterface.class;
		Class[] EVENTBROKER_SERVICE = { EVENTBROKER_SERVICE_INTERFACE_CLASS };

		retval = getRemoteServiceInterface(EVENTBROKER_SERVICE);

		if (retval != null)
			return(EventBrokerServiceInterface) retval;

		return null;
	}

    //==========================================================
    // Private utility methods
    //==========================================================

    /**
     * Given an array of Class type objects, this method
     * finds the appropriate service and returns an interface
     * to the service.
     *
     * @param desiredClass   The class type being searched for
     * @return the interface to the service
     *
     * @throws RemoteException
     * @throws InitializationException
     * @throws ServiceException
     */
	private RemoteServiceInterface getLocalServiceInterface(Class[] desiredClass)
		throws RemoteException, InitializationException, ServiceException
	{
        // The discovery service is fetched from the initializer on each call, so a change to the
        // initializer's default discovery service takes effect on the next lookup.
        DiscoveryServiceInterface dsi = _initializer.getDefaultDiscoveryService();
		RemoteServiceInterface rsi = null;
		try
		{
			// The template pairs the wanted interface types with the local attribute set; a
			// ServiceNotAvailableException is rethrown as a ServiceException that carries only its
			// toString text, not the original exception as a cause.
			rsi = dsi.findService(new ServiceTemplate(desiredClass, _initializer.getLocalServiceAttributes()));
		}
		catch (ServiceNotAvailableException e)
		{
			throw new ServiceException(e.toString());
		}

		// Prefer the generic service proxy; fall back to the
		// discovered service interface if no proxy is available.
		RemoteServiceInterface retval = rsi.getServiceProxy();

		if (retval == null)
			retval = rsi;

		return retval;
	}

    private RemoteServiceInterface getRemoteServiceInterface(Class[] desiredClass)
            throws RemoteException, InitializationException, ServiceException
    {
        // Same discovery path as the local helper but with the remote attribute set and no catch,
        // so anything findService throws reaches the caller untranslated.
        DiscoveryServiceInterface dsi = _initializer.getDefaultDiscoveryService();
        return dsi.findService(new ServiceTemplate(desiredClass, _initializer.getRemoteServiceAttributes()));
    }

	/**
	 * Builds the new context by handing the source session, user service and session service to a
	 * newly created SessionHelper; the three-argument overload below does the same.
	 */
	public SessionContextInterface newSessionContext(SessionContextInterface sourceSession, UserServiceInterface userService,
		                                             SessionServiceInterface sessionService, InformationServiceInterface infoService)
	throws ServiceException, RemoteException
	{
		return new SessionHelper().newSession(sourceSession, userService, sessionService);
	}

	public SessionContextInterface newSessionContext(SessionContextInterface sourceSession, UserServiceInterface userService,
                                                     SessionServiceInterface sessionService)
	throws ServiceException, RemoteException
	{
		return new SessionHelper().newSession(sourceSession, userService, sessionService);
	}

}
