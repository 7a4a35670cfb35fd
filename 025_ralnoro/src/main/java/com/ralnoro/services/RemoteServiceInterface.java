package com.ralnoro.services;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface;

/**
 * 
 * 
 * <PRE>
 * This interface must be implemented by all Remote Interfaces that can be
 * configured, and behave like services.
 * 
 * It defines a service interface that can be configured, whose state can be
 * queried and set, and that can be destroyed.
 * </PRE>
 *  
 * @see com.ralnoro.services.ServiceConfigurationInterface
 * @see com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface
 * @see com.ralnoro.services.mgmt.ServiceEvent
 * @see com.ralnoro.services.ServiceState
 * @see com.ralnoro.services.deployment.ServiceManagerInterface
 * 
 */
public interface RemoteServiceInterface 
	extends EntityKeyInterface, ServiceNotificationBroadcasterInterface {

	/**
	 * Identifier for this class.
	 */
	public final static String CLASS_IDENTIFIER = "ABC1212121212";

	/**
	 * Gets the ServiceConfigurationInterface that this service was configured with.
	 * 
	 * @return	the ServiceConfigurationInterface that this service was configured with
	 * @exception RemoteException if there is a remote communication problem. 
	 */
	public ServiceConfigurationInterface getServiceConfiguration() 
		throws java.rmi.RemoteException;

	/**
	 * Gets the configuration for the given configName from the initial
	 * configuration of this service.
	 *  
	 * @param	configName The name associated to this service configuration.
	 * @return	the service configuration associated with the name, if no such
	 * configuration exists, returns null.
	 * @exception RemoteException if there is a remote communication problem. 
	 */
	public ServiceConfigurationInterface getServiceConfiguration(Object configName) 
		throws java.rmi.RemoteException;

	/**
	 * Configures a service based on a ServiceConfigurationInterface.
	 * The initialization code that is used to set up the service object
	 * should be placed inside this method.
	 * 
	 * @param serviceConfiguration configuration reference necessary to initialize the
	 * service.
	 * 
	 * @exception InitializationException if any errors occur while the service is being 
	 * initialized.
	 * @exception RemoteException if there is a remote communication problem. 
	 * @see com.ralnoro.services.ServiceConfigurationInterface
	 */
	public void configure(ServiceConfigurationInterface serviceConfiguration) 
		throws InitializationException, java.rmi.RemoteException, ServiceException;

	/**
	 * Reconfigures a service with a new ServiceConfigurationInterface, which
	 * replaces the one the service was configured with.
	 * 
	 * @param serviceConfiguration the new configuration of the service.
	 * 
	 * @exception ServiceException if the service cannot be reconfigured.
	 * @exception RemoteException if there is a remote communication problem. 
	 * @see com.ralnoro.services.ServiceConfigurationInterface
	 */
	public void reconfigure(ServiceConfigurationInterface serviceConfiguration) 
		throws ServiceException, java.rmi.RemoteException;

	/**
	 * Used to permanently destroy a service.
	 * After calling this a service can be garbage collected, or otherwise removed.
	 * No other methods may be called after calling destroy.
	 * 
	 * @exception ServiceException if there is some problem freeing the service
	 * @exception RemoteException if there is a remote communication problem. 
	 */
	public void destroy() throws ServiceException, java.rmi.RemoteException;
	
	/**
	 * Returns a constant that defines the current known service state.
	 * See ServiceState.
	 * 
	 * @return	A constant describing the service state, see ServiceState
	 * @exception RemoteException if there is a remote communication problem. 
	 * @see ServiceState
	 */
	public short getServiceState() throws java.rmi.RemoteException;
	
	/**
	 * Sets the state of this service.
	 * 
	 * @exception ServiceException if the state can't be set.
	 * @exception RemoteException if there is a remote communication problem. 
	 * @param state
	 */
	public void setServiceState(ServiceState state) throws ServiceException, java.rmi.RemoteException;
	
	/**
	 * Gets the time at which this service was created.
	 * 
	 * Throws RemoteException (if there is a remote communication problem).
	 * 
	 * @return	The long value of this service's creation time.
	 * @exception RemoteException if there is a remote communication problem. 
	 */
	public long getCreationTime() throws java.rmi.RemoteException;
	
	/**
	 * Returns whether this service has been exported.
	 * 
	 * @return	true if this service is exported; false otherwise.
	 * @exception ServiceException if there is a problem determining export status.
	 * @exception RemoteException if there is a remote communication problem. 
	 */
	public boolean isExported() throws ServiceException, java.rmi.RemoteException;

	/**
	 * Implementers should make a best guess at determining whether or not this
	 * service is accessible to remote clients via rmi.
	 */
	public boolean isAccessibleToRemoteClients() 
		throws ServiceException, java.rmi.RemoteException;
	
	/**
	 * If the service is exported this method will return the exported proxy to this
	 * service.
	 * If the service is not exported this method will return null;
	 * 
	 * @return	The exported proxy to this service.
	 * @exception RemoteException if there is a remote communication problem. 
	 */
	public RemoteServiceInterface getServiceProxy() throws java.rmi.RemoteException;

} //=== END: public interface RemoteServiceInterface extends EntityKeyInterface, ServiceNotificationBroadcasterInterface ===
