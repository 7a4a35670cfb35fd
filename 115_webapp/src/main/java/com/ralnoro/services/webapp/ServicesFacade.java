package com.ralnoro.services.webapp;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.IsRemotelyAccessibleAttribute;
import com.ralnoro.services.discovery.LocalDiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.events.broker.EventBrokerServiceInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.security.AuthenticationServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.storedprocess.StoredProcessServiceInterface;
import com.ralnoro.services.user.UserServiceInterface;

import java.rmi.RemoteException;

import org.apache.log4j.Logger;

/**
 * <p>Title: JSDK ServicesFacade</p>
 * <p>Description: Finds services such as the LoggingService
 *  through the discovery service, so callers don't have to
 *  do the discovery themselves.
 * </p>
 */

public final class ServicesFacade {
	
	private static final String _loggingContext = ServicesFacade.class.getName();
	private static final Class USER_SERVICE_INTERFACE_CLASS = UserServiceInterface.class;
	private static final Class LOGGING_SERVICE_INTERFACE_CLASS = LoggingServiceInterface.class;
	private static final Class SESSION_SERVICE_INTERFACE_CLASS = SessionServiceInterface.class;
	private static final Class INFORMATION_SERVICE_INTERFACE_CLASS = InformationServiceInterface.class;
	private static final Class AUTHENTICATION_SERVICE_INTERFACE_CLASS = AuthenticationServiceInterface.class;
	private static final Class STOREDPROCESS_SERVICE_INTERFACE_CLASS = StoredProcessServiceInterface.class;

	
	private static final Class[] USER_SERVICE = {USER_SERVICE_INTERFACE_CLASS};
	private static final Class[] LOGGING_SERVICE = {LOGGING_SERVICE_INTERFACE_CLASS};
	private static final Class[] SESSION_SERVICE = {SESSION_SERVICE_INTERFACE_CLASS};
	private static final Class[] INFORMATION_SERVICE = {INFORMATION_SERVICE_INTERFACE_CLASS};
	private static final Class[] AUTHENTICATION_SERVICE = {AUTHENTICATION_SERVICE_INTERFACE_CLASS};
	private static final Class[] STOREDPROCESS_SERVICE = {STOREDPROCESS_SERVICE_INTERFACE_CLASS};
	
	/**
	 * The facade shares this one static instance. setDiscoveryService replaces it for all later
	 * local and remote lookups.
	 */
	private static LocalDiscoveryServiceInterface _dsi = 
		DiscoveryService.defaultInstance();
	
	private ServicesFacade() {
		
	}
	
	/**
	 * <p>
	 * Sets the discovery service used to find local and remote services
	 * </P>
	 * @param dsi
	 */
	
	public static void setDiscoveryService(LocalDiscoveryServiceInterface dsi) {
		_dsi = dsi;
	}
	/**
	 * <p>
	 * </p>
	 * @return DiscoveryServiceInterface
	 */
	
	public static DiscoveryServiceInterface getDiscoveryService() {
		return _dsi;
	}
	
	/**
	 * <p>
	 * Returns the LoggingServiceInterface
	 * </P>
	 * @return LoggingServiceInterface
	 */
	
	public static LoggingServiceInterface getLoggingService() 
	throws RemoteException, InitializationException, ServiceException {
		return (LoggingServiceInterface)getLocalServiceInterface(LOGGING_SERVICE);
	}
	
	/**
	 * <p>
	 * Returns the UserServiceInterface
	 * </P>
	 * @return UserServiceInterface
	 */
	
	public static UserServiceInterface getUserService() 
	throws RemoteException, InitializationException, ServiceException {
		return (UserServiceInterface)getLocalServiceInterface(USER_SERVICE);
	}
	
	/**
	 * <p>
	 * Returns the SessionServiceInterface
	 * </P>
	 * @return SessionServiceInterface
	 */
	
	public static SessionServiceInterface getSessionService() 
	throws RemoteException, InitializationException, ServiceException {
		return (SessionServiceInterface)getLocalServiceInterface(SESSION_SERVICE);
	}
	
	public static InformationServiceInterface getInformationService()
		throws  RemoteException, InitializationException, ServiceException {
		return (InformationServiceInterface)getLocalServiceInterface(INFORMATION_SERVICE);
	}
	
	public static AuthenticationServiceInterface getAuthenticationService() 
		throws RemoteException, InitializationException, ServiceException {
		return (AuthenticationServiceInterface)getLocalServiceInterface(AUTHENTICATION_SERVICE);
	}
	
	public static StoredProcessServiceInterface getStoredProcessService() 
		throws RemoteException, InitializationException, ServiceException {
		return (StoredProcessServiceInterface)getLocalServiceInterface(STOREDPROCESS_SERVICE);
	}
	
	

	/**
	 * <p>This method returns a logger for the given logging context
	 * from the logging service, or null if the logging service
	 * could not be obtained.</p>
	 *
	 *
	 * @param loggingContext
	 * @return LoggerInterface
	 */

	public static LoggerInterface getLogger( String loggingContext ) {
		LoggerInterface logger = null;
		try {
			logger = getLoggingService().getLogger(loggingContext);
		} catch (RemoteException re) {
			Logger.getLogger(_loggingContext).warn("ServicesFacade : " + re );
		} catch (InitializationException ie) {
			Logger.getLogger(_loggingContext).warn("ServicesFacade : " + ie );
		} catch (ServiceException se) {
			Logger.getLogger(_loggingContext).warn("ServicesFacade : " + se );
		}
		return logger;
	}
	
	
	
	/**
	 * <p>
	 * Helper method to obtain the remotely accessible session service
	 * </P>
	 * @return SessionServiceInterface
	 */
	
	public static SessionServiceInterface getRemoteSessionService() throws RemoteException, InitializationException, ServiceException {
		return (SessionServiceInterface)getRemoteServiceInterface(SESSION_SERVICE);
	}
	
	public static  UserServiceInterface getRemoteUserService() throws RemoteException, InitializationException, ServiceException {
		return (UserServiceInterface)getRemoteServiceInterface(USER_SERVICE);
	}
	
	public static InformationServiceInterface getRemoteInformationService() throws RemoteException, InitializationException, ServiceException {
		return (InformationServiceInterface)getRemoteServiceInterface(INFORMATION_SERVICE);
	}
	
	/**
	 * <p>
	 * Helper method to obtain the remotely accessible EventBrokerServiceInterface
	 * </P>
	 * @return EventBrokerServiceInterface
	 */
	
	public static EventBrokerServiceInterface getRemoteEventBrokerService() throws RemoteException, InitializationException, ServiceException {
		Object retval = null;
		
		final Class EVENTBROKER_SERVICE_INTERFACE_CLASS = EventBrokerServiceInterface.class;
		final Class[] EVENTBROKER_SERVICE = {EVENTBROKER_SERVICE_INTERFACE_CLASS};
		
		retval = getRemoteServiceInterface(EVENTBROKER_SERVICE);
		
		if (retval != null) 
			return (EventBrokerServiceInterface)retval;
		else
			return null;
	}
	/**
	 * Helper method which creates a new instance of the IntelligentQueryMetadataServiceInterface
	 * 
	 * @return a new IntelligentQueryMetadataServiceInterface
	 * @throws ServiceException
	 * @throws MetadataException
	 */
	public static IntelligentQueryMetadataServiceInterface newIQService() throws ServiceException, MetadataException {
		return IntelligentQueryMetadataServiceFactory.newService();
	}
	
	
	// Helper method to get Service Interfaces
	
	
	private static RemoteServiceInterface getLocalServiceInterface(Class[] desiredClass)  throws RemoteException, InitializationException, ServiceException {
		RemoteServiceInterface rsi = null;
		Bootstrap bootstrap = Bootstrap.getInstance();
		if ( bootstrap.isInitialized() ) {
		    try {
			    rsi = _dsi.findService(new ServiceTemplate(desiredClass,bootstrap.getLocalServiceAttributes()));
			} catch (ServiceNotAvailableException e) {
				// A missing service is rethrown as a ServiceException, so callers see the
				// exception type they already declare.
				throw new ServiceException(e.toString());
			}
		}else {
			rsi = getServiceInterface(desiredClass);
		}
		// If getServiceProxy returns null then the service is in process
		// and is used as its own proxy
		RemoteServiceInterface retval = rsi.getServiceProxy();
		if (retval == null) {
			retval = rsi;
		}
		return retval;
	}
	
	/**
	 * Unlike the local lookup, this returns what discovery gives back, with no proxy substitution.
	 */
	private static RemoteServiceInterface getRemoteServiceInterface(Class[] desiredClass ) throws RemoteException, InitializationException, ServiceException {
		RemoteServiceInterface retval = null;
		// Check to see if bootstrap is initialized
		Bootstrap bootstrap = Bootstrap.getInstance();
		if ( bootstrap.isInitialized() ) {
			// If the jvm is remote, we need to reestablish the binding
			bootstrap.bindRemoteIfNeeded();
		    // Only services marked remotely accessible match this template.
		    ServiceTemplate serviceTemplate = new ServiceTemplate(desiredClass,new ServiceAttributeInterface[] { new IsRemotelyAccessibleAttribute(Boolean.TRUE) });
			// request the service from the discovery service
		    retval = 
			  _dsi.findService(
			  serviceTemplate);
  	    } else {
  	    	retval = getServiceInterface(desiredClass);
	    }
		return retval;
	}
	
	private static RemoteServiceInterface getServiceInterface(Class[] desiredClass ) throws RemoteException, InitializationException, ServiceException {
	    // use the discovery service this process knows by default
	    RemoteServiceInterface serviceInterface = 
		DiscoveryService.defaultInstance().findService(
		new ServiceTemplate(desiredClass));
		return serviceInterface;
	}
	
	
	
	
	/**
	 * infoService is ignored. This overload gives the same result as the three-argument one.
	 */
	public static SessionContextInterface newSessionContext(SessionContextInterface sourceSession,UserServiceInterface userService,SessionServiceInterface sessionService,InformationServiceInterface infoService) throws ServiceException, RemoteException {
		// A new helper is made on each call, so the credential and session it records are thrown
		// away.
		return new SessionHelper().newSession(sourceSession,userService,sessionService);
	}
	
	public static SessionContextInterface newSessionContext(SessionContextInterface sourceSession,UserServiceInterface userService,SessionServiceInterface sessionService) throws ServiceException, RemoteException {
		return new SessionHelper().newSession(sourceSession,userService,sessionService);
	}
	
}
