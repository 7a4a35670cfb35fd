/*
 * Contract for factories that produce remote services from a configuration, optionally through a
 * given discovery service, and expose their dependent interfaces, component configuration, profile
 * and singleton status.
 */
package com.ralnoro.services;

import com.ralnoro.services.discovery.DiscoveryServiceInterface;

public interface ServiceFactoryInterface
{
   public RemoteServiceInterface getService(ServiceConfigurationInterface config)
   	throws ServiceException;
   	
   public RemoteServiceInterface getService(ServiceConfigurationInterface config,
                                            DiscoveryServiceInterface discoveryService)
   	throws ServiceException;
   	
   public String[] getDependentServiceInterfaces();
   
   
   public ServiceComponentConfigInterface getServiceComponentConfiguration();

   public ServiceProfile getServiceProfile();

   public boolean isSingletonFactory();
}
