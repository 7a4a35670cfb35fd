package com.ralnoro.services;

/**
 * Creates services and reports the interfaces they depend on.
 */
public interface ServiceFactoryInterface
{
   public RemoteServiceInterface getService(ServiceConfigurationInterface config)
   	throws ServiceException;
   	
   public String[] getDependentServiceInterfaces();
   
   
   public ServiceComponentConfigInterface getServiceComponentConfiguration();
}
