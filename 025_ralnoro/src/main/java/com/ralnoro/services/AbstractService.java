package com.ralnoro.services;

import com.ralnoro.services.discovery.DiscoveryServiceInterface;

/**
 * An abstract service that can be configured and destroyed. This class defines
 * the unifying interface that must be implemented by services, and provides 
 * base implementation, notification facilities, and peristence facilities.
 * @see com.ralnoro.services.RemoteServiceInterface
 * @see com.ralnoro.services.ServiceConfigurationInterface
 */
public abstract class AbstractService extends AbstractRemoteService
{
   /**
    * Constructor for an abstract service that uses the specified
    * discovery service.
    * @param discoveryService the discovery service
    * @see com.ralnoro.services.discovery.DiscoveryService
    */
   public AbstractService(DiscoveryServiceInterface discoveryService)
   {
      // There is no no-argument constructor here, so subclasses must pass a discovery service,
      // which may be null.
      super(discoveryService);
   }

   /**
    * Configure the default implementation of the abstract service.
    * @param serviceConfiguration Configuration of the service.
    * @exception InitializationException thrown if the service cannot be configured.
    * @see com.ralnoro.services.ServiceConfigurationInterface
    */
   public void configure(ServiceConfigurationInterface serviceConfiguration)
      throws com.ralnoro.services.InitializationException,
         com.ralnoro.services.ServiceException
   {
      try
      {
         super.configure(serviceConfiguration);
      }
      catch(java.rmi.RemoteException re)
      {
         // A RemoteException from configuring or exporting is turned into an
         // InitializationException, which narrows the throws clause.
         throw new InitializationException(re, RB.getStringResource("AbstractService.unableToConfigure.ex.txt"));
      }
   }
    

   /**
    * Return the unique identifer that identifies the resident service. The identifer
    * is valid in any context.
    * @return the unique identifer that identifies the resident service.
    */
   public String getEntityKey()
   {
      String entityKey = null;

      try
      {
         entityKey = super.getEntityKey();
      }
      catch(java.rmi.RemoteException re)
      {
         // A RemoteException yields null, so callers such as toString() and the destroy event may
         // get a null key.
         entityKey = null;
      }

      return entityKey;
   }

   /**
    * Destroy this service. Removes the registered listeners for this
    * service and sets all the remaining references to helper objects to null.
    * An object should not be used after it has been destroyed.
    * @exception ServiceException is thrown if there is a problem destroying the service.
    */
   public void destroy()
      throws com.ralnoro.services.ServiceException
   {
      try
      {
         super.destroy();
      }
      catch(java.rmi.RemoteException re)
      {
         // A RemoteException is rewrapped with its own localized message, which may be null.
         throw new ServiceException(
            re, re.getLocalizedMessage());
      }
   }
}
