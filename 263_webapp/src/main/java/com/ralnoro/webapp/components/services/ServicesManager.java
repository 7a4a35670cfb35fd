package com.ralnoro.webapp.components.services;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.events.broker.EventBrokerServiceInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.security.AuthenticationServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.storedprocess.StoredProcessServiceInterface;
import com.ralnoro.services.user.UserServiceInterface;

import java.rmi.RemoteException;

/**
 * the interface for developing an object that manages Foundation Services lookup
 * and delivery to requesting clients.
 */
public interface ServicesManager
{
	/**
	 * Each getter may contact the services layer, so any of them can fail with a remote,
	 * initialization or service error.
	 */
	public LoggingServiceInterface getLoggingService()		
		throws RemoteException, InitializationException, ServiceException;

	/**
	 * Used by UserContextFactoryImpl to create user contexts for configured names.
	 */
	public UserServiceInterface getUserService()
		throws RemoteException, InitializationException, ServiceException;
	
	public SessionServiceInterface getSessionService()
		throws RemoteException, InitializationException, ServiceException;
	
	public InformationServiceInterface getInformationService()
		throws RemoteException, InitializationException, ServiceException;
	
	public AuthenticationServiceInterface getAuthenticationService()
		throws RemoteException, InitializationException, ServiceException;
	
	public StoredProcessServiceInterface getStoredProcessService()
		throws RemoteException, InitializationException, ServiceException;

	/**
	 * Returns the remote session service.
	 * 
	 * @return the remote session service
	 */
	public SessionServiceInterface getRemoteSessionService() 
		throws  RemoteException, InitializationException, ServiceException;


	/**
	 * Returns the remote user service.
	 */
	public UserServiceInterface getRemoteUserService() 
		throws  RemoteException, InitializationException, ServiceException;

	/**
	 * Returns the remote information service.
	 */
	public InformationServiceInterface getRemoteInformationService() 
		throws  RemoteException, InitializationException, ServiceException;
	
	
	/**
	 * Returns the remote event broker service.
	 */
	public EventBrokerServiceInterface getRemoteEventBrokerService()
		throws  RemoteException, InitializationException, ServiceException;
	
	
	/**
	 * just creates a IntelligentQueryMetadataServiceInterface
	 * @throws MetadataException 
	 * @throws ServiceException 
	 */
	public IntelligentQueryMetadataServiceInterface newIQService()
		throws ServiceException, MetadataException ;

	/**
	 * this creates a new SessionContextInterface
	 * @param parentSessionContext
	 * @param userService
	 * @param sessionService
	 * @param informationService
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public SessionContextInterface newSessionContext(
		SessionContextInterface parentSessionContext
		, UserServiceInterface userService
		, SessionServiceInterface sessionService
		, InformationServiceInterface informationService)
	    throws ServiceException, RemoteException;

}
