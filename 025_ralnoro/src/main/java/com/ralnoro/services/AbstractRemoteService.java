package com.ralnoro.services;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.net.rmi.RemoteObjectExporterInterface;
import com.ralnoro.services.deployment.DeploymentApplicationMonitor;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceComponentAttribute;
import com.ralnoro.services.discovery.ServiceDiscoveryConfiguration;
import com.ralnoro.services.discovery.ServiceDiscoveryConfigurationInterface;
import com.ralnoro.services.mgmt.ServiceEvent;
import com.ralnoro.services.mgmt.ServiceNotificationBroadcaster;
import com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface;
import com.ralnoro.services.mgmt.ServiceRemoteObserverInterface;
import com.ralnoro.text.Message;

import org.apache.log4j.Logger;

/**
 * Superclass for a remote service.
 * @see com.ralnoro.services.RemoteServiceInterface
 * @see com.ralnoro.services.ServiceConfigurationInterface
 */
public abstract class AbstractRemoteService implements RemoteServiceInterface, ServiceNotificationBroadcasterInterface
{
	/**
	 * The configuration is created lazily by getServiceConfiguration(), and destroy() sets it back
	 * to null.
	 */
	private ServiceConfigurationInterface _serviceConfiguration;
	/**
	 * This is never reassigned, so the null checks on it elsewhere always see an instance.
	 */
	private final ServiceState _serviceState = new ServiceState();
	
	// implementation of an object that is an entityKey, and can return and compare it
	private final EntityKeyInterface _entityKeyIf = new DefaultEntityKeyImpl();
	
	// field for the -service- notification broadcaster
	// note that we do not allow this to be externally specified at the present time
	private transient ServiceNotificationBroadcasterInterface _notificationBroadcaster = new ServiceNotificationBroadcaster();
	
	// reference to the exporter responsible for exporting this remoteable object
	private transient RemoteObjectExporterInterface _remoteableExporter;
	
	// flag indicating if this remoteable object has been exported
	private boolean _isExported;

	// field indicating the system time when this service was instantiated.
	private final long _creationTime;

	// flag for indicating if this service is being forced to handle a JVM shutdown
	private boolean _isHandlingJVMShutdown;
	
	// the discovery service in which the service will either register with or
	// lookup. The service is not required be registered with the discovery service
	private transient DiscoveryServiceInterface _discoveryService;
	
	/**
	 * This is set only after addService() returns, and unbindFromDiscoveryService() clears it even
	 * when removal fails.
	 */
	private boolean _isBoundToDiscoveryService;

	// object used for synchronization purposes
	private final Object _syncObject = new Object();
	
   /**
    * Constructor that uses the default discovery service
    * @see com.ralnoro.services.discovery.DiscoveryService
    */
   public AbstractRemoteService()
   {
      // Uses the shared default discovery service, so services built this way register with the
      // same instance.
      this(DiscoveryService.defaultInstance());
   }

   /**
    * Constructor for an abstract service.
    * @param discoveryService the discovery service
    * @see com.ralnoro.services.discovery.DiscoveryService
    */
   public AbstractRemoteService(
      final DiscoveryServiceInterface discoveryService)
   {
      // A null discovery service is accepted, and binding then does nothing.
      _discoveryService = discoveryService;
      // set the creation time to now
      _creationTime = System.currentTimeMillis();
   }
   
   /**
    * Answer with the discovery service in which the -service- will perform lookups
    * and be bound.
    * @return the service upon which name lookups and binds for -service- will be made
    */
   public DiscoveryServiceInterface getDiscoveryService()
   {
      return _discoveryService;
   }
   
   /**
    * Bind the service to the discovery service, if there is one.
    * @exception ServiceException thrown when there is a problem binding the service
    * to the discovery service
    */
   public void bindToDiscoveryService()
      throws ServiceException
   {
      // With no discovery service this returns quietly and the bound flag stays false.
      if(_discoveryService != null)
      {
         try
         {
            _discoveryService.addService(this);
            // The flag is set only after a successful add, so a RemoteException leaves the service
            // counted as unbound.
            _isBoundToDiscoveryService = true;
            Logger logger;
    		logger = Logger.getLogger(AbstractRemoteService.class);
    		if (logger.isDebugEnabled())
               logger.debug(_discoveryService.toString());
         }
         catch(java.rmi.RemoteException re)
         {
            throw new ServiceException(re, Message.format(
               RB.getResources(),
               "AbstractRemoteService.bind.ex.fmt.txt", getClass()));
         }
      }
   }
   
   public void unbindFromDiscoveryService()
      throws ServiceException
   {
      // removeService() is called only if a bind succeeded, so an unbound service never reaches
      // the discovery service.
      if(_isBoundToDiscoveryService && _discoveryService != null)
      {
         try
         {
            _discoveryService.removeService(this);
         }
         catch(java.rmi.RemoteException re)
         {
            throw new ServiceException(re, Message.format(
               RB.getResources(),
               "AbstractRemoteService.unbind.ex.fmt.txt", getClass()));
         }
         finally
         {
            // The flag is cleared even when removal throws, so a second unbind or destroy() does
            // not retry the removal.
            _isBoundToDiscoveryService = false;
         }
      }
   }
   
   /**
    * Set the discovery service upon which name lookups and binds for -service- will be made.
    * @param discoveryService the discovery service upon which name lookups and binds for -service-
    * will be made
    * @see com.ralnoro.services.discovery.DiscoveryService
    */
   public void setDiscoveryService(
      DiscoveryServiceInterface discoveryService)
   {
      // This does not change the bound flag, so a later unbind goes to whichever discovery service
      // is set at that time.
      _discoveryService = discoveryService;
   }

	/**
	 * Set the remoteable exporter that will be responsible for late binding the service as an RMI service.
	 * @param remoteableExporter remoteable exporter that will be responsible for late binding the service as an RMI service.
	 * @exception IllegalStateException thrown if the service is in a deactived state.
	 */
	public void setRemoteableExporter(RemoteObjectExporterInterface remoteableExporter)
			throws IllegalStateException
	{
		verifyServiceNotDeactivated();
		_remoteableExporter = remoteableExporter;
	}
	
	/**
	 * Answer with the configuration of the service. A default configuration is created
	 * if none has been set.
	 * @return the <code>ServiceConfigurationInterface</code> with which the service was configured.
	 * @exception IllegalStateException thrown if the service has been deactivated.
	 * @see com.ralnoro.services.ServiceConfigurationInterface
	 */
	public ServiceConfigurationInterface getServiceConfiguration()
		throws IllegalStateException
	{
		verifyServiceNotDeactivated();
		
      // A default configuration is created on first access, so this getter does not return null
      // while the service is not deactivated.
      if(_serviceConfiguration == null)
         _serviceConfiguration = new ServiceConfiguration();
         
		return _serviceConfiguration;
	}
	
	/**
	 * Answer with the service configuration interface for the specified key.
	 * @param key the opaque object that corresponds to a service configuration.
	 * @return the <code>ServiceConfigurationInterface</code> 
	 *         corresponding to the specified key, or the service configuration itself
	 *         if the key is null.
	 * @exception IllegalStateException thrown if the service has been deactivated.
	 * @see com.ralnoro.services.ServiceConfigurationInterface
	 */
	public ServiceConfigurationInterface getServiceConfiguration(Object key)
		throws IllegalStateException
	{
		verifyServiceNotDeactivated();
		ServiceConfigurationInterface serviceConfiguration = getServiceConfiguration();
		ServiceConfigurationInterface configuration = null;
		
		// A null key returns the whole configuration instead of a sub-configuration.
		if(key == null)
			configuration = serviceConfiguration;
		else if(serviceConfiguration != null)
			configuration = serviceConfiguration.getServiceConfiguration(key);
			
		return configuration;
	}
	
	/**
	 * Set the configuration information for the -service-.
	 * @param serviceConfiguration Configuration of the service.
	 */
	private void setServiceConfiguration(ServiceConfigurationInterface serviceConfiguration)
	{
		_serviceConfiguration = serviceConfiguration;
	}

	/**
	 * Configure the default implementation of the abstract service.
	 * @param serviceConfiguration Configuration of the service.
	 * @exception InitializationException thrown if the service cannot be configured.
	 * @exception java.rmi.RemoteException thrown if there was a problem while establishing
	 * any connection to a remote object.
	 * @exception ServiceException thrown if the service cannot be exported.
	 * @see com.ralnoro.services.ServiceConfigurationInterface
	 * @see com.ralnoro.services.InitializationException
	 * @see java.rmi.RemoteException
	 */
	public void configure(ServiceConfigurationInterface serviceConfiguration)
			throws InitializationException,
				   java.rmi.RemoteException,
				   ServiceException
	{
		// The configuration is stored before the checks below, so it stays set even if exporting
		// later fails. A null argument fails on the next call.
		setServiceConfiguration(serviceConfiguration);
		// Whatever is stored under the discovery key must implement
		// ServiceDiscoveryConfigurationInterface, or this cast throws ClassCastException.
		ServiceDiscoveryConfigurationInterface svcDiscoveryConfig = (ServiceDiscoveryConfigurationInterface)
			serviceConfiguration.getServiceConfiguration(
				ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);

		// this works by setting the runtime id of the attributes based upon the entity key
		if(svcDiscoveryConfig != null)
		{
			// The entity key doubles as the runtime id, so discovery entries can be matched back
			// to this instance.
			String entityID = getEntityKey();    
			ServiceComponentAttribute sca = svcDiscoveryConfig.getServiceComponentAttribute();
		
			// An existing attribute is changed in place, so any other holder of that attribute
			// sees the new runtime id.
			if(sca == null)
				svcDiscoveryConfig.setServiceComponentAttribute(new ServiceComponentAttribute(
					getClass().getName(),
					null,
					entityID));
			else
				sca.runtimeId = entityID;

			try
			{
				// Exporting needs both an exporter and delegate registration enabled. Otherwise
				// the service is configured without being exported.
				if(_remoteableExporter != null && svcDiscoveryConfig.isDelegateRegistrationEnabled())
				{
					_remoteableExporter.exportObject();
					// This is set only after exportObject() returns, so a failed export leaves the
					// flag false.
					_isExported = true;
				}
			}
			catch(java.rmi.RemoteException re)
			{
				String msg = Message.format(
				   RB.getResources(),
				   "AbstractRemoteService.unableToExportService.ex.fmt.txt",
				   getClass().getName(),
				   "");
					
				Logger.getLogger(AbstractRemoteService.class).error(msg, re);
				// The state change and the configured log entry below are skipped on this path.
				throw new ServiceException(re, msg);		
			}
		}
		
		if(_serviceState != null)
			_serviceState.setServiceState((short) 1);
			
		DeploymentApplicationMonitor.log(this, DeploymentApplicationMonitor.ACTION_CONFIGURED);
	}
	
	/**
	 * Reconfigure the default implementation of the abstract service. By default,
	 * the specified configuration replaces the current one.
	 * @param serviceConfiguration Configuration of the service.
	 * @exception ServiceException thrown if the service cannot be configured.
    * @exception java.rmi.RemoteException thrown if there was a problem while communicating with
    * a remote object
	 * @see com.ralnoro.services.ServiceConfigurationInterface
	 */
	public void reconfigure(ServiceConfigurationInterface serviceConfiguration)
			throws ServiceException,
			       java.rmi.RemoteException
	{
		setServiceConfiguration(serviceConfiguration);
	}
	
	/**
	 * Return the unique identifer that identifies the resident service. The identifer
	 * is valid in any context.
	 * @exception java.rmi.RemoteException error resulting from a remote method invocation.
	 * @return the unique identifer that identifies the resident service.
	 */
	public String getEntityKey()
		throws java.rmi.RemoteException,
		       IllegalStateException
	{
		return _entityKeyIf.getEntityKey();
	}
	
	/**
	 * Set the unique identifer associated with this service. The identifer should
	 * valid in any context.
	 * @exception java.rmi.RemoteException error resulting from a remote method invocation.
	 * @param entityKey associated with this service. The identifer should valid in any context.
	 */
	public void setEntityKey(String entityKey)
		throws java.rmi.RemoteException,
		       IllegalStateException
	{
		_entityKeyIf.setEntityKey(entityKey);
	}
	
	/**
	 * Determine if another EntityKeyInterface instance is identical to the
	 * one that this interface represents.
	 * @return true if identical, otherwise false.
	 * @param entity entity to compare.
	 * @exception java.rmi.RemoteException error resulting from a remote method invocation.
	 * @exception IllegalStateException thrown if the service is in a deactived state.
	 */
	public boolean sameEntity(EntityKeyInterface entity)
		throws java.rmi.RemoteException,
			   IllegalStateException
	{
		verifyServiceNotDeactivated();
		return _entityKeyIf.sameEntity(entity);
	}

	
	/**
	 * Answer with the state of the service.
	 * @return the state of the service.
	 * @see com.ralnoro.services.ServiceState
	 */
	public short getServiceState()
	{
		// A missing state object reads as 0.
		return (_serviceState == null) ? (short) 0 : _serviceState.getServiceState();
	}
	
	/**
	 * Set the state of the service.
	 * @param serviceState State of the service.
	 * @exception ServiceException thrown if the service cannot be configured.
	 * @see com.ralnoro.services.ServiceState
	 */
	public void setServiceState(ServiceState serviceState)
		throws ServiceException
	{
		if(serviceState == null)
			throw new IllegalArgumentException(
			   RB.getStringResource("AbstractRemoteService.specifyServiceState.ex.txt"));
				
		// Only the short value is copied. The argument object is not kept.
		_serviceState.setServiceState(serviceState.getServiceState());
	}
	
	/**
	 * Determines if this remoteable object has been exported.
	 * @exception IllegalStateException thrown if the service is uninitialized or in a deactived state.
	 */
	public boolean isExported()
		throws IllegalStateException
	{
		verifyServiceInitialized();
		return _isExported;
	}
	
    /**
     * Return <code>true</code> if this service is accessible to remote clients.
	 * @exception IllegalStateException thrown if the service is uninitialized or in a deactived state.
     */
    public boolean isAccessibleToRemoteClients()
        throws IllegalStateException
    {
		verifyServiceInitialized();
		boolean isAccesibleToRemoteClients = false;
		
		// This reads the field directly, so no default configuration is created here, unlike
		// getServiceConfiguration().
		if(_serviceConfiguration != null)
		{
			final ServiceConfigurationInterface serviceDiscoveryConfig = _serviceConfiguration.
				getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
				
			// The instanceof check means a discovery configuration of another type reports false
			// instead of throwing.
			if(serviceDiscoveryConfig != null && serviceDiscoveryConfig instanceof ServiceDiscoveryConfigurationInterface)
			{
				isAccesibleToRemoteClients = ((ServiceDiscoveryConfigurationInterface)serviceDiscoveryConfig).
					isDelegateRegistrationEnabled();
			}
			
		}
		return isAccesibleToRemoteClients;
    }
	
	/**
	 * Handle the shutting down of the JVM. Its default implementation will
	 * destroy the service.
	 * @exception ServiceException
     * @see #destroy
	 */
	public void handleJVMShutdown()
		throws ServiceException
	{
		// This is set before destroy() so that overriding destroy() implementations can tell a JVM
		// shutdown from a normal teardown. It is never reset, even if destroy() fails.
		_isHandlingJVMShutdown = true;
		try
		{
		    destroy();
		}
		catch(java.rmi.RemoteException re)
		{
			throw new ServiceException(re,
			   RB.getStringResource("AbstractRemoteService.handleJVMShutdown.ex.txt"));
		}
	}
	
   /**
    * Answer whether this service is handling a JVM shutdown.
    * @return true if the service is handling a JVM shutdown.
    */
	public final boolean isHandlingJVMShutdown()
	{ 
		return _isHandlingJVMShutdown; 
	}
	
	/**
	 * Destroy this remoteable object. Removes the registered listeners for this
	 * service and sets all the remaining references to helper objects to null.
	 * An object should not be used after it has been destroyed.
	 * @exception java.rmi.RemoteException error resulting from a remote method invocation.
	 */
	public void destroy()
		throws java.rmi.RemoteException,
		       ServiceException
	{
		// Teardown runs under a private lock, so concurrent destroy() calls run one at a time.
		synchronized(_syncObject)
		{
			// A repeat call on a deactivated service returns here, which makes destroy()
			// idempotent.
			if(_serviceState == null || ServiceState.isStateDeactivated(_serviceState.getServiceState()))
				return; // if deactivated, do nothing, already been done

			// if bound to the discovery service, unbind the service
			if(_isBoundToDiscoveryService)
			{
                try
                {
                   // Unbind failures are logged instead of thrown, so teardown continues.
                   unbindFromDiscoveryService();	
                }
                catch(ServiceException se)
                {
                   Logger.getLogger(AbstractRemoteService.class).error(
                   Message.format(RB.getResources(), "AbstractRemoteService.destroyUnbind.ex.fmt.txt", getClass()),
                      se);
                }
			}
			
			try
			{
				try
				{
					// If no configuration was set, this lookup creates a default one first.
					ServiceConfigurationInterface cfg = getServiceConfiguration(
						ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
					
					if(cfg != null)
					{
						// This needs the concrete ServiceDiscoveryConfiguration class, not only
						// the interface.
						final ServiceDiscoveryConfiguration sdc = (ServiceDiscoveryConfiguration)cfg;
						sdc.destroy();
					}
					
					// The export flag is cleared only when unexportObject() reports success.
					if(_remoteableExporter != null && _remoteableExporter.unexportObject())
					{
						_isExported = false;
					}
				}
				catch(java.rmi.NoSuchObjectException nsoe)
				{
					String cause = nsoe.getLocalizedMessage();
					
					if(cause == null)
						cause = "";
  										
					// On this path listener removal and the terminated log entry are skipped, but
					// the finally block still runs.
					throw new ServiceException(
						nsoe, Message.format(
							RB.getResources(), 
							"AbstractRemoteService.destroy.ex.fmt.txt", 
							getClass().getName(),
							cause));
				}
				
				// remove the registered listeners from the notification broadcaster
				removeRegisteredListeners();

				// close off the activation of the service
				DeploymentApplicationMonitor.log(this, DeploymentApplicationMonitor.ACTION_TERMINATED);
			}
			finally
			{
				// This runs on every path, including failures, so the service always ends with no
				// configuration and state 2.
				_serviceConfiguration = null;
				_serviceState.setServiceState((short) 2);
			}
		}
	}
	
	/**
	 * Observers are told about the destruction before they are removed, so they still receive the
	 * final event.
	 */
	private final void removeRegisteredListeners()
	{
		if(_notificationBroadcaster != null)
		{
			ServiceEvent serviceEvent = null;
			
			try
			{
				try
				{
					serviceEvent = new ServiceEvent(
						"sas.java.service.destroyed",
						getEntityKey(),
						RB.getStringResource("AbstractRemoteService.serviceDestroyed.txt"),
						null);
						
					// fire a service event that indicates that the service is being destroyed.
					_notificationBroadcaster.notifyServiceObservers(serviceEvent);
				}
				catch(IllegalArgumentException iae)
				{
					// Failures are logged, not thrown, so removal in the finally block always
					// runs.
					Logger.getLogger(AbstractRemoteService.class).error(RB.getStringResource("AbstractRemoteService.createServiceEvent.ex.log"), iae);
				}
				catch(java.rmi.RemoteException re)
				{
					Logger.getLogger(AbstractRemoteService.class).error(Message.format(RB.getResources(), "AbstractRemoteService.fireServiceEvent.ex.fmt.log", serviceEvent), re);
				}			
			}
			finally
			{
				try
				{
					// remove all references to the registered, observing service
					_notificationBroadcaster.removeAllServiceObservers();
				}
				catch(java.rmi.RemoteException re)
				{
					Logger.getLogger(AbstractRemoteService.class).error(RB.getStringResource("AbstractRemoteService.removeServiceEventObservers.ex.log"), re);
				}
				finally
				{
					// get rid of the reference once passed all the registered listeners
					_notificationBroadcaster = null;
				}
			}
		}
	}
	
	/**
	 * Add the specified service observer so that it can receive future service events.
	 * @param serviceObserver service observer so that it can receive future service events.
	 * @exception java.rmi.RemoteException error resulting from a remote method invocation.
	 * @exception IllegalStateException thrown if the service is uninitialized or in a deactived state.
	 * @see com.ralnoro.services.ServiceStateEvent
	 * @see com.ralnoro.services.ServiceStateObserverInterface
	 */
	public final void addServiceObserver(ServiceRemoteObserverInterface serviceObserver)
	   throws java.rmi.RemoteException,
	          IllegalStateException
	{
		// Observers can be added only to an initialized service. Removal has no such check, so
		// cleanup works in any state.
		verifyServiceInitialized();
		// After destroy() the broadcaster is null, and adding an observer silently does nothing.
		if(_notificationBroadcaster != null)
			_notificationBroadcaster.addServiceObserver(serviceObserver);
	}
	
	/**
	 * Remove the specified service observer so that it no longer receives future service events.
	 * @param serviceObserver service observer that will no longer receive future service events.
	 * @exception java.rmi.RemoteException error resulting from a remote method invocation.
	 * @see com.ralnoro.services.ServiceStateEvent
	 * @see com.ralnoro.services.ServiceStateObserverInterface
	 */
	public final void removeServiceObserver(ServiceRemoteObserverInterface serviceObserver)
		throws java.rmi.RemoteException        
	{
		if(_notificationBroadcaster != null)
			_notificationBroadcaster.removeServiceObserver(serviceObserver);  
	}
    
	/**
	 * Remove all service observers.
	 * @exception java.rmi.RemoteException error resulting from a remote method invocation.
	 */
	public final void removeAllServiceObservers()
		throws java.rmi.RemoteException        
	{
		if(_notificationBroadcaster != null)
			_notificationBroadcaster.removeAllServiceObservers();  
	}
    

	/**
	 * Broadcast the state changed event to the registered service observers.
	 * @param serviceEvent Service state event that will be broadcast.
	 * @exception java.rmi.RemoteException error resulting from a remote method invocation.
	 * @exception IllegalArgumentException thrown if the service event is null.
	 * @see com.ralnoro.services.ServiceStateEvent
	 * @see com.ralnoro.services.ServiceStateObserverInterface
	 */
	public final void notifyServiceObservers(ServiceEvent serviceEvent)
		throws java.rmi.RemoteException,
		       IllegalArgumentException
	{
		// Unlike add and remove, this has no null check on the broadcaster.
		_notificationBroadcaster.notifyServiceObservers(serviceEvent);
	}
	
   /**
    * Answer with the system time when this service was instantiated.
    * @return system time when this service was instantiated.
    */
	public final long getCreationTime()
	{
		return _creationTime;
	}

	/**
	 * Answer with the default service proxy for this service. Default
	 * implementation returns null.
    * @return the default service proxy implementation
	 * @exception IllegalStateException thrown if the service is uninitialized or in a deactived state.
	 */
	public RemoteServiceInterface getServiceProxy()
		throws IllegalStateException
	{
		verifyServiceInitialized();
		return null;
	}
	
	/**
	 * Answer with a description of the remote service. Default implementation
	 * returns the string representation of the service.
	 * @return Answer with a description of the remote service.
	 */
	public String getDetails()
	{
		return toString();
	}

	/**
	 * Answer with the string representation of the remote service.
	 * @return the string representation of this service.
	 */
	public String toString()
	{
		// If the entity key cannot be read, only the default Object string is returned.
		String value = super.toString();
		
		try
		{
			value += Message.format(
				RB.getResources(),
				"AbstractRemoteServices.entry.fmt.txt",
				_entityKeyIf.getEntityKey());
		}
		catch(java.rmi.RemoteException re)
		{
			Logger.getLogger(AbstractRemoteService.class).error(
				Message.format(RB.getResources(), "AbstractRemoteService.getEntityKey.ex.fmt.log",
				getClass().getName()), re);
		}
		
		return value;
	}

	/**
	 * Answer with the execution environment for this service
	 * @return the execution environment for this service
	 */
	protected final Environment getEnvironment()
	{
		verifyServiceInitialized();
		// Reads the field directly, so the caller gets the configuration actually set and no
		// default is created.
		return _serviceConfiguration.getEnvironment();
	}
	
	/**
	 * Throw an IllegalStateException if _serviceState.isStateDeactivated(short).
	 * @exception IllegalStateException thrown if the this remoteable object is in a deactied state.
	 */
	private final void verifyServiceNotDeactivated()
			throws IllegalStateException
	{
		// This checks only for deactivation, so it also passes for an uninitialized service.
		if(ServiceState.isStateDeactivated(_serviceState.getServiceState()))
			throw new IllegalStateException(RB.getStringResource("AbstractRemoteService.serviceDestroyed.txt"));
	}
	
	/**
	 * Determines if the service is initialized.
	 * @exception IllegalStateException thrown if the service is deactivated or uninitialized.
	 */
	private final void verifyServiceInitialized()
		throws IllegalStateException
	{
		final short state = _serviceState.getServiceState();
		
		// States that are neither initialized, deactivated nor uninitialized pass without an
		// exception.
		if(!ServiceState.isStateInitialized(state))
		{	 
			if(ServiceState.isStateDeactivated(state))
				 throw new IllegalStateException(RB.getStringResource("AbstractRemoteService.serviceDestroyed.txt"));
			else if(ServiceState.isStateUninitialized(state))
				throw new IllegalStateException(RB.getStringResource("AbstractRemoteService.serviceUninitialized.txt"));
		}
	}
}
