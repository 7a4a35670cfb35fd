package com.ralnoro.services;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.entities.GUID;
import com.ralnoro.services.deployment.AbstractMetadataSource;
import com.ralnoro.services.deployment.MetadataSourceConfigurationInterface;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.IsRemotelyAccessibleAttribute;
import com.ralnoro.services.discovery.MetadataAttribute;
import com.ralnoro.services.discovery.ServiceComponentAttribute;
import com.ralnoro.services.discovery.ServiceDiscoveryConfigurationInterface;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.discovery.ServiceTypes;
import com.ralnoro.services.mgmt.ServiceEvent;
import com.ralnoro.services.mgmt.ServiceRemoteObserverInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <code>ServiceProxy</code> wraps a service reference. When the wrapped service is a remote
 * reference whose entity key matches a service registered locally with the
 * <code>DiscoveryService</code>, calls are routed to that local service instance; otherwise
 * they go to the remote service, which is looked up again if the connection is lost.
 */
public class ServiceProxy
	implements RemoteServiceInterface, Serializable {
	private static final long serialVersionUID = 4813222389500798364L;
    /**
     * Made once per class load. Every proxy created in this JVM shares it, so a mismatch marks a
     * proxy that came from another JVM.
     */
    private static final String ID = GUID.newGUID();
    /**
     * Length an attribute id must have for getServiceTemplate to keep a MetadataAttribute.
     */
    private static final int METADATA_ID_LENGTH = 17;
	/**
	 * This instance field is serialized, unlike the static ID, so it keeps the creating JVM's
	 * value after the proxy crosses JVMs.
	 */
	private final String _id = ID;

	private RemoteServiceInterface _service; // actual service or remote proxy
	private transient RemoteServiceInterface _localService; // set when proxy to local service
	private String _serviceId;
	/**
	 * Transient, so a deserialized proxy initializes again and looks for a local match in its new
	 * JVM.
	 */
	private transient boolean _isProxyInitialized;
	/**
	 * True while initialize looks through the local services, which asks this proxy (among
	 * them) for its creation time and key.
	 */
	private transient boolean _isInitializing;

	private long _rmtServiceCreationTime; 
	private ServiceConfigurationInterface _rmtServiceConfiguration;	
	private MetadataSourceInterface _rmtMetadataSource;
	
	/**
	 * Indicates whether or not the proxy has been destroyed.
	 */
	private boolean _isDestroyed;	

	/**
	 * The service template used to find the remote service.
	 */
	private ServiceTemplate _serviceTemplate;

	//-----------------------------------------------------------------------------
	/** Creates a proxy for the supplied service.
	*
	*/
	public ServiceProxy(RemoteServiceInterface service) throws InitializationException
	   {
	   setService(service); 
	   }
	/**
	 * Returns the local service, if there is one, or else the wrapped service.
	 * <p>
	 * If the proxy instance has been destroyed with the previous 
	 * {@link EntityInterface#destroy() destroy()} operation, an 
	 * {@link IllegalStateException} is thrown. 
	 * 
	 * @return the service
	 * @throws IllegalStateException if this proxy instance has been 
	 * destroyed.
	 */
	protected final RemoteServiceInterface getService() 
		throws IllegalStateException {
		// A local service takes precedence over the wrapped reference. Both are null only after
		// destroy.
		RemoteServiceInterface service = (_localService == null) ? _service : _localService;
		if (service == null) 
			throw new IllegalStateException(RB.getStringResource("AbstractRemoteService.serviceDestroyed.txt"));
		return service;
		}
		
	//-----------------------------------------------------------------------------
	/** Configures the corresponding <code>RemoteService</code> with the supplied service configuration.
	*
	*  @param serviceConfiguration
	*/
	public final void configure(ServiceConfigurationInterface serviceConfiguration)
		   throws ServiceException, java.rmi.RemoteException
      {
      if (!_isProxyInitialized) initialize();

      // Only a local service can be configured. A remote one is rejected with
      // IllegalStateException.
      if (_localService == null)
		  {
		  throw new IllegalStateException(RB.getStringResource("ServiceProxy.remoteReconfigurationNotSupported.ex.txt"));
		  }
      else
         _localService.configure(serviceConfiguration);
	  }
	/** Changes the configuration of the corresponding <code>RemoteService</code> to the
	*  supplied configuration.
     *
     *  @param serviceConfiguration
     *
     *  @throws java.lang.IllegalStateException if the service is not a local service.
	*/
	public final void reconfigure(ServiceConfigurationInterface serviceConfiguration)
		   throws ServiceException, java.rmi.RemoteException, IllegalStateException
      {
      if (!_isProxyInitialized) initialize();

      if (!(_localService instanceof AbstractRemoteService))
		  {
		  throw new IllegalStateException(RB.getStringResource("ServiceProxy.remoteReconfigurationNotSupported.ex.txt"));
		  }
      else
         ((AbstractRemoteService) _localService).reconfigure(serviceConfiguration);
	  }
	/**
	 * Determines if the RMI service interface has been exported.
	 * 
	 * @return true if the RMI interface has been exported; 
	 * otherwise, false
	 * @throws ServiceException if an error occurs
	 */
	public boolean isExported()
		throws ServiceException {
		boolean isExported = false;
		RemoteServiceInterface service = getService();
		RemoteException exception = null;
		try {
			if (service != null)
				isExported = service.isExported();
		} catch (java.rmi.ConnectException e) {
			exception = e;
		}
		catch (java.rmi.NoSuchObjectException e) {
			exception = e;
		}
		catch (java.rmi.RemoteException e) {
			throw newServiceNotAvailableException(e);
		} finally {
			// ConnectException and NoSuchObjectException mean the stub is stale. Here one
			// rediscovery is tried and the call repeated. Any other RemoteException fails at once
			// with ServiceNotAvailableException.
			if (exception != null) {
				try {
					service = findRemoteService();
					if (service == null) {
						throw exception;
					}
					isExported = service.isExported();
				} catch (RemoteException e) {
					throw newServiceNotAvailableException(e);
				}
			}
		}
		return isExported;
	}
	/**
	 * Determines if the service is remotely accessible to 
	 * remote clients outside the JVM where it is running.
	 * 
	 * @return true if the service is remotely accessible; 
	 * otherwise, false.
	 * @throws ServiceException if an error occurs
	 */
	public boolean isAccessibleToRemoteClients()
		throws ServiceException {
		boolean isRemotelyAccessible = false;
		RemoteServiceInterface service = getService();
		RemoteException exception = null;
		try {
			if (service != null)
				isRemotelyAccessible = service.isAccessibleToRemoteClients();
			} catch (java.rmi.ConnectException e) {
				exception = e;
		} catch (java.rmi.NoSuchObjectException e) {
			exception = e;
		} catch (java.rmi.RemoteException e) {
			throw newServiceNotAvailableException(e);
		} finally {
			// Same single rediscovery retry as in isExported. Only a stale stub triggers it.
			if (exception != null) {
				try {
					service = findRemoteService();
					if (service == null) {
						throw exception;
					}
					isRemotelyAccessible = service.isAccessibleToRemoteClients();
				} catch (RemoteException e) {
					throw newServiceNotAvailableException(e);
				}
			}
		}
		return isRemotelyAccessible;
	}

	//-----------------------------------------------------------------------------
	/** Returns the time this service was created, or 0 if the service is no longer available.
	*/
	public final long getCreationTime()
		{
		long creationTime = 0;
		ServiceException se = null;
		RemoteException re = null;
		
		try
			{
         try {
            if (!_isProxyInitialized) initialize();

            creationTime = (_localService == null) ? _rmtServiceCreationTime
                                                   : _localService.getCreationTime();
            }

			catch(ServiceException e) { se = e; } // service is no longer available
			catch(RemoteException e) { re = e; } // service is no longer available
			}
		finally
			{
			// Any failure makes the result 0, which the contract uses to mean the service is no
			// longer available.
			if (se != null || re != null)
				creationTime = 0;
			}
		return creationTime;
		}
	//-----------------------------------------------------------------------------
	/** Returns the current state of the corresponding <code>RemoteService</code>.
	*
	*  @return a short integer representing the <code>RemoteService</code>'s
	*  current state.
	*/
	public final short getServiceState()
		throws java.rmi.RemoteException
		{
		short serviceState = 0;
		ServiceException se = null;
		RemoteException re = null;
		RemoteServiceInterface service = null;
		try {
			service = getService();
		} catch (IllegalStateException e) {
			// 2 is the state reported when getService finds this proxy destroyed. The initialize
			// and lookup below still run.
			serviceState = 2;
		}

		try
			{
         try {
            if (!_isProxyInitialized) initialize();

				if (service != null) {
					try {
						serviceState = service.getServiceState();
					} catch (IllegalStateException e) {
						serviceState = 2;
					}
				}
          }

			catch(ServiceException e) { se = e; } // service is no longer available
			catch(java.rmi.ConnectException e) { re = e; } // service is no longer available
			catch(java.rmi.NoSuchObjectException e) { re = e; } // service is no longer available
			}
		finally
			{
			// An initialization failure maps to state 0. A stale stub instead triggers one
			// rediscovery. If that finds nothing, the original RemoteException is rethrown.
			if (se != null) {
				serviceState = 0;
			} else if (re != null) {
				try {
					service = findRemoteService();
					if (service == null) {
						throw re;
					}
					try {
						serviceState = service.getServiceState();
					} catch (IllegalStateException e) {
						serviceState = 2;
					}
				} catch (ServiceException e) {
					// findRemoteService always throws ServiceNotAvailableException instead of
					// returning null, so this rethrows the original connect error in its place.
					throw re;
				}
			}
			}
		return serviceState;
		}
	//-----------------------------------------------------------------------------
	/**
     * Sets the (run-time) state of the local service to the specified state.
	 *
	 * A <code>ServiceException</code> is thrown when this proxy does not refer to a local service
	 * or when the state could not be updated.
     *
	 * @param serviceState is the new service state.
	 *
	 */
	public final void setServiceState(ServiceState serviceState)
		throws ServiceException {
      try {
         if (!_isProxyInitialized) initialize();
		 // State can only be set on a local service. RemoteExceptions are wrapped in
		 // ServiceException.
		 if (_localService == null)
			throw new ServiceException(RB.getStringResource("ServiceProxy.serviceStateNotUpdateableRemotely.ex.txt"));
		 else
			_localService.setServiceState(serviceState);
         }

      catch(java.rmi.RemoteException e) {
		throw new ServiceException(e, RB.getStringResource("ServiceProxy.serviceStateNotUpdated.ex.txt"));
		 }
	}
	//-----------------------------------------------------------------------------
	/** Returns the current configuration of the corresponding <code>RemoteService</code>, 
	*  or <code>null</code> if the service has not been configured.
	*
	*  @return the current configuration of the service, or <code>null</code> if the service
	*  has not been configured.
	*/
	public final ServiceConfigurationInterface getServiceConfiguration()
		{
		ServiceConfigurationInterface serviceConfiguration = null;
		try {
            if (!_isProxyInitialized) initialize();

            serviceConfiguration = (_localService == null) ? _rmtServiceConfiguration
                                                            : _localService.getServiceConfiguration();
      		  }
		catch(ServiceException e) { serviceConfiguration = null; } // service is no longer available
		catch(java.rmi.RemoteException e) { serviceConfiguration = null; } // service is no longer available
		return serviceConfiguration;
		}
    //----------------------------------------------------------------------------
    /** Returns the component of the current service configuration associated with
	*  <code>key</code>, or <code>null</code> if there is no such component.
    *
    *  @param key the key of the configuration object.
    *  @return the object associated with the specified key, or <code>null</code> 
	*  		   if no such object exists.
    *
    */
	public final ServiceConfigurationInterface getServiceConfiguration(Object key) {
		ServiceConfigurationInterface serviceConfiguration = null;
		try {
            if (!_isProxyInitialized) 
				initialize();
			// For a remote service this reads the configuration cached during initialize, not the
			// live one.
			serviceConfiguration = (_localService == null) ? _rmtServiceConfiguration : _localService.getServiceConfiguration();
			if (serviceConfiguration != null)
				serviceConfiguration = serviceConfiguration.getServiceConfiguration(key);
		}
		catch(ServiceException e) { serviceConfiguration = null; } // service is no longer available
		catch(java.rmi.RemoteException e) { serviceConfiguration = null; } // service is no longer available
		return serviceConfiguration;
	}
	//-----------------------------------------------------------------------------
	/** Returns <code>this</code>.
	*/
	public RemoteServiceInterface getServiceProxy()
		{
		return this;
		}
   //-----------------------------------------------------------------------------
   private final void initialize()
		   throws ServiceException
      {
      if (!_isProxyInitialized && !_isInitializing)
         {
         if (_service == null) throw new InitializationException(RB.getStringResource("ServiceProxy.nonNullServiceRequired.ex.txt"));

         // A remote reference may point at a service that is also registered locally. Matching on
         // entity key lets calls skip RMI. The key comparison uses Strings.equal with the same
         // flags as sameEntity.
         if (isProxyToRemoteService())
            {
            java.rmi.RemoteException re = null;
			try
               {
               DiscoveryServiceInterface discoverySvc = DiscoveryService.defaultInstance();
               _isInitializing = true;
               Iterator iter=discoverySvc.getLocalServices();
               Object objSvc = null;
               _serviceId = _service.getEntityKey();

			   RemoteServiceInterface localService = null;
               while (iter.hasNext())
                  {
                  objSvc = iter.next();
				  if (!(objSvc instanceof RemoteServiceInterface) || objSvc == this) continue; // a remote proxy cached as local (its configuration unreadable) is not its own local service

				  localService = (RemoteServiceInterface)objSvc;
                  if (Strings.equal(localService.getEntityKey(), _serviceId, false, false)) // same service
                     {
					 _localService = localService;
                     break;
                     }
                  }
               // Values for a remote service are captured once here, so getCreationTime and
               // getServiceConfiguration answer from these copies without a remote call. The
               // metadata source and template kept here are what findRemoteService later uses to
               // reconnect.
               if (_localService == null)
                  {
                  _rmtServiceCreationTime = _service.getCreationTime();
		  		  _rmtServiceConfiguration = _service.getServiceConfiguration();
					if (_rmtServiceConfiguration != null)
					   {
					   MetadataSourceConfigurationInterface metadataSourceConfig = (MetadataSourceConfigurationInterface)_rmtServiceConfiguration.getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_METADATA_SOURCE);
					   if (metadataSourceConfig != null)
						   {
						   _rmtMetadataSource = metadataSourceConfig.getMetadataSource();
						   }
					   ServiceDiscoveryConfigurationInterface serviceDiscoveryConfig = (ServiceDiscoveryConfigurationInterface) _rmtServiceConfiguration.getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
					   if (serviceDiscoveryConfig != null)
						   {
						   _serviceTemplate = new ServiceTemplate(serviceDiscoveryConfig.getServiceTypes(),
																  serviceDiscoveryConfig.getServiceAttributes());
						   }
					   }
				  }
               }
				
               catch(ConnectException e) { re = e; } // remote service is no longer available
               catch(NoSuchObjectException e) { re = e; } // remote service is no longer available
			   catch(java.rmi.RemoteException e) { String cause = e.getLocalizedMessage(); if (cause == null) cause = "";
										throw new ServiceException(e, Message.format(RB.getResources(), "ServiceProxy.unableToInitialize.ex.fmt.txt", cause));
											}
				finally
					{
					_isInitializing = false;
					// ConnectException and NoSuchObjectException are reported with the underlying
					// cause's message when there is one. Other RemoteExceptions are reported with
					// their own message, with an empty string when the message is null.
					if (re != null) 
						{
						Throwable th = re.getCause();
						String cause = re.getLocalizedMessage();
						if (th != null) cause = th.getLocalizedMessage();
						throw new ServiceException(re, Message.format(RB.getResources(), "ServiceProxy.unableToConnectToRemoteService.ex.fmt.txt"
								, _service, cause));
					    }
					}
            }
         else
            {
            _localService = _service;
            }
         // Set only when initialization succeeds. A failed attempt leaves the flag false, so the
         // next public call retries.
         _isProxyInitialized = true;
         }
      }
   //-----------------------------------------------------------------------------
	public final void addServiceObserver(ServiceRemoteObserverInterface serviceObserver)
		throws java.rmi.RemoteException
		{
		RemoteServiceInterface service = getService();
		if (service != null) {
			service.addServiceObserver(serviceObserver);
		}
	}
	/**
	 * Removes the supplied service observer.
	 * <p>
	 * If the proxy instance has been destroyed with the previous 
	 * {@link EntityInterface#destroy() destroy()} operation, an 
	 * {@link IllegalStateException} is thrown.
	 * 
	 * @param serviceObserver the service observer
	 * @throws IllegalStateException if this proxy instance has been 
	 * destroyed.
	 */
	public final void removeServiceObserver(ServiceRemoteObserverInterface serviceObserver)
		throws java.rmi.RemoteException
		{
		RemoteServiceInterface service = getService();
		if (service != null) service.removeServiceObserver(serviceObserver);
		}
	/**
	 * Removes all service observers of the local service, if there is one.
	 */
	public final void removeAllServiceObservers()
		throws java.rmi.RemoteException
		{
		// No getService call is made here, so this does nothing on a remote or destroyed proxy
		// instead of throwing.
		if (_localService != null) _localService.removeAllServiceObservers();
		}
	/**
	 * Notifies all service observers of the supplied service event.
	 * <p>
	 * If the proxy instance has been destroyed with the previous 
	 * {@link EntityInterface#destroy() destroy()} operation, an 
	 * {@link IllegalStateException} is thrown.
	 * 
	 * @param serviceEvent the service event
	 * @throws IllegalStateException if this proxy instance has been destroyed.
	 */
	public final void notifyServiceObservers(ServiceEvent serviceEvent)
		throws java.rmi.RemoteException
		{
		RemoteServiceInterface service = getService();
		if (service != null) service.notifyServiceObservers(serviceEvent);
		}
	/**
     * Destroys the local service, if this proxy does not refer to a remote one, and releases
	 * the service references held by this proxy.
	 *
	 */
	public final void destroy()
		{
		if (!_isDestroyed)
			{
			// Set before destroying the delegate, so re-entry through callbacks returns at once
			// and destroy runs only once.
			_isDestroyed = true; // prevent recursive entry
			Exception exception = null;
			try
				{
				// A local service reached through a remote reference is not owned by this proxy,
				// so only a service wrapped directly is destroyed.
				if (_localService != null && !isProxyToRemoteService())
					{
					_localService.destroy();
					}
				}
			catch(java.rmi.RemoteException e) { exception = e; }
			catch(ServiceException e) { exception = e; }
			finally
				{
				// References are cleared even when destroy fails. Afterwards getService throws
				// IllegalStateException.
				_localService = null;
				_isProxyInitialized = false;
				_rmtServiceConfiguration = null;
				_service = null;
				if (exception != null)
					Logger.getLogger(ServiceProxy.class).error(Message.format(RB.getResources(), "ServiceProxy.destroy.ex.fmt.txt", getClass().getName()), exception);
				}
			}
		}
    //-----------------------------------------------------------------------------
    /** Returns the entity key of the corresponding <code>RemoteService</code>, or
     *  <code>null</code> if it cannot be obtained.
     *
   */
	public final String getEntityKey()
		{
		// Caches the key lazily. On a RemoteException it stays null, so the next call tries again.
		if (_serviceId == null && _service != null)
			try {
				_serviceId = _service.getEntityKey();
				} catch(java.rmi.RemoteException e) {
					Logger.getLogger(ServiceProxy.class).error(Message.format(RB.getResources(), "ServiceProxy.getEntityKey.ex.fmt.log", getClass().getName()), e);
                                       _serviceId = null;
				}
		return _serviceId;
		}
    /** Sets the local <code>RemoteService</code>'s entity key to the specified key.
     *
     *  @param entityKey the new entity key.
   */
	public final void setEntityKey(String entityKey)
		{
		// Initialization failure is only logged. If no local service was found, the key change is
		// silently skipped.
		if (!_isProxyInitialized)
			{
			try {
            initialize();
				}
         catch(ServiceException e) { Logger.getLogger(ServiceProxy.class).error(Message.format(RB.getResources(), "ServiceProxy.initialize.ex.fmt.txt", getClass().getName()), e); }
			}

		if (_localService != null)
			{
			try {
					_localService.setEntityKey(entityKey);
				}
			catch(java.rmi.RemoteException e) { Logger.getLogger(ServiceProxy.class).error(RB.getStringResource("RemoteException.ex.log"), e); }
	  }
   }
   //--------------------------------------------------------------------------
   public final boolean sameEntity(EntityKeyInterface entity)
         {
      // Identity short-circuits. Otherwise equality rests on entity keys, and any failure counts
      // as a mismatch.
      boolean isSame = (this == entity);

      if (!isSame && entity != null)
			{
			try {
					if (!_isProxyInitialized) initialize();

               // A non-service argument raises ClassCastException, which is reported as not the
               // same entity.
               RemoteServiceInterface service = (RemoteServiceInterface)entity;
                isSame = Strings.equal(getEntityKey(), service.getEntityKey(), false, false);
					 }
				catch(java.lang.ClassCastException e) { isSame = false; }
				catch(ServiceException e) { isSame = false; }
				catch(java.rmi.RemoteException e) { isSame = false; }
            }
      return isSame;
      }
   //--------------------------------------------------------------------------
   public final boolean sameEnitityKey(String entityKey)
         {
      boolean isSame = false;

      try {
         if (!_isProxyInitialized) initialize();

         isSame = Strings.equal(getEntityKey(), entityKey, false, false);
         }
      catch(ServiceException e) { isSame = false; }

      return isSame;
      }

   //-----------------------------------------------------------------------------
   private final void setService(RemoteServiceInterface service)
		   throws InitializationException, IllegalArgumentException
      {
      // Null is rejected here, before initialize, which checks _service again.
      if (service == null)
         throw new InitializationException(RB.getStringResource("ServiceProxy.nonNullServiceRequired.ex.txt"));

      _service = service;

      try {
         // Initialization is eager, so a bad or unreachable service fails construction. Its
         // ServiceException is rewrapped as InitializationException.
         initialize();
         }
      catch(ServiceException e) { throw new InitializationException(e, e.getLocalizedMessage()); }
      }
   //---------------------------------------------------------------------------	
   public final boolean isProxyToRemoteService()
      {
		// A ServiceProxy counts as remote when its ID differs from this JVM's ID. ID is a static
		// GUID made once per class load, and _id holds a copy that travels with serialization, so
		// a proxy deserialized from another JVM carries a different ID. Dynamic proxies and
		// RemoteObject stubs always count as remote.
		return (_service != null && (_service instanceof Proxy 
				|| _service instanceof RemoteObject
                || (_service instanceof ServiceProxy && !ID.equals(((ServiceProxy)_service).getID()))
				));
		}
   //---------------------------------------------------------------------------	
	private final String getID(){
      return _id;
	}
	/**
	 * Returns a new ServiceNotAvailableException.
	 * 
	 * @param cause the cause
	 * @return a new ServiceNotAvailableException
	 */
	private final static ServiceNotAvailableException newServiceNotAvailableException(Exception cause) {
		ServiceNotAvailableException exception = new ServiceNotAvailableException();
		exception.initCause(cause);
		return exception;
		}
	public final boolean isLocalService() {return (_localService != null);}
	/**
	 * Creates a service template to find a matching remote service 
	 * instance.
	 * 
	 * @return the service template
	 */
	private final ServiceTemplate getServiceTemplate() {
		ServiceTemplate serviceTemplate = null;
		try {
			if (_serviceTemplate != null) {
				ServiceTypes serviceTypes = _serviceTemplate.getServiceTypes();
				// A template without service types yields an empty interface list rather than
				// null.
				Class[] serviceInterfaces = (serviceTypes == null) ? new Class[]{} : serviceTypes.getClasses();
				ServiceAttributeInterface[] origServiceAttributes = _serviceTemplate.getServiceAttributes();
				final int numItems = (origServiceAttributes == null) ? 0 : origServiceAttributes.length;
				List attributes = new ArrayList(numItems);
				ServiceAttributeInterface serviceAttribute = null;
				// Only attributes that identify the component are kept. A MetadataAttribute is
				// kept only for the two class identifier and element type pairs shown, with an id
				// exactly METADATA_ID_LENGTH (17) characters long. Other attribute types are kept
				// only if they are IsRemotelyAccessibleAttribute. Everything else is dropped so a
				// restarted instance can still match.
				for (int i=0; i<numItems; i++) {
					serviceAttribute = origServiceAttributes[i];
					try {
						MetadataAttribute attribute = (MetadataAttribute)serviceAttribute;
						if ("ABC1212121212".equals(attribute.classIdentifier) &&
							"ServiceComponent".equals(attribute.elementType) &&
							attribute.id != null && attribute.id.length() == METADATA_ID_LENGTH) {
							attributes.add(attribute);
						} else if ("ABC1234567890".equals(attribute.classIdentifier) &&
							"SoftwareComponent".equals(attribute.elementType) &&
							attribute.id != null && attribute.id.length() == METADATA_ID_LENGTH) {
							attributes.add(attribute);
						}
					} catch (ClassCastException e) {
						if (serviceAttribute instanceof IsRemotelyAccessibleAttribute)
							attributes.add(serviceAttribute);
						}
				}
				ServiceAttributeInterface[] serviceAttributes = new ServiceAttributeInterface[attributes.size()];
				serviceAttributes = (ServiceAttributeInterface[])(ServiceAttributeInterface[])attributes.toArray(serviceAttributes);
				serviceTemplate = new ServiceTemplate(serviceInterfaces, serviceAttributes);
			}
		}
		catch (InitializationException e) {
			serviceTemplate = null;
		}
		return serviceTemplate;
	}
	/**
	 * Finds a remote service with a matching service template.
	 * 
	 * @return a reference to a remote service instance
	 * @throws ServiceException if an error occurs
	 * @throws RemoteException if a remote error occurs
	 */
	protected RemoteServiceInterface findRemoteService()
		throws ServiceException, RemoteException {
		RemoteServiceInterface service = null;
		// Serializes reconnect attempts on this proxy, so concurrent failures do not rediscover
		// and reset _service at the same time.
		synchronized (this) {
			ServiceTemplate serviceTemplate = null;
			DiscoveryServiceInterface discoveryService = DiscoveryService.defaultInstance();
			// Rediscovery works only when the remote service's metadata source is an
			// AbstractMetadataSource. Without one, this method always throws.
			if (_rmtMetadataSource instanceof AbstractMetadataSource) {
				AbstractMetadataSource metadataSource = (AbstractMetadataSource)_rmtMetadataSource;
				try {
					// Removes this proxy from discovery before the metadata lookup. A failure to
					// remove is only logged.
					discoveryService.removeService(this);
				} catch (RemoteException e) {
					Logger.getLogger(ServiceProxy.class).error(RB.getStringResource("RemoteException.ex.log"), e);
					}
				if (metadataSource.lookupServices(discoveryService).size() > 0) {
					serviceTemplate = getServiceTemplate();
					if (serviceTemplate != null) {
						ServiceAttributeInterface[] serviceAttributes = serviceTemplate.getServiceAttributes();
						final int numAttrs = (serviceAttributes == null) ? 0 : serviceAttributes.length;
						ServiceAttributeInterface serviceAttribute = null;
						for (int i=0; i<numAttrs; i++) {
							serviceAttribute = serviceAttributes[i];
							if (serviceAttribute instanceof ServiceComponentAttribute) {
								ServiceComponentAttribute serviceComponentAttr = (ServiceComponentAttribute)serviceAttribute;
								// Clearing the runtime id makes the lookup match on metadata
								// rather than the dead instance's identity. Only the first
								// ServiceComponentAttribute is cleared.
								serviceComponentAttr.runtimeId = null; // clear to force lookup 
								break;
							}
						}
						service = discoveryService.findService(serviceTemplate);
						if (service != null) {
							// Forces setService to run initialize again, so cached remote values
							// and the local-service match are rebuilt for the new reference.
							_isProxyInitialized = false;
							setService(service);
						}
					}
				}
			}
			// Every path that finds nothing ends here, so callers never see a null return.
			if (service == null) {
				throw new ServiceNotAvailableException(serviceTemplate);
			}
		}
		return service;
	}
}
