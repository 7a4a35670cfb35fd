/*
 * Base factory for remote services that keeps an optional service profile and a component
 * configuration, taking the configuration from the profile when built from one. The one-argument
 * getService passes the default discovery service to the abstract two-argument version that
 * subclasses implement. Dependent interfaces and the singleton flag come from the profile, falling
 * back to an empty array and false. A configuration update is checked for null arguments, then
 * merged only when the component configuration reports itself updateable.
 */
package com.ralnoro.services;

import com.ralnoro.metadata.ServiceComponent;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.text.Message;

import org.w3c.dom.Node;


public abstract class AbstractServiceFactory implements ServiceFactoryInterface  
{
    /**
     * Null when no configuration or profile was given, or the profile supplied null; updates are
     * then refused.
     */
    private ServiceComponentConfigInterface _serviceComponentConfiguration;

    /**
     * The meta data of the services this factory creates; null for a factory built without one.
     */
    private ServiceProfile _serviceProfile;
    
    /**
     * Zero-length, so one shared instance can be handed to every caller of
     * getDependentServiceInterfaces.
     */
    private static final String[] DEPENDENT_SERVICE_INTERFACES = new String[0];
    
    
    protected AbstractServiceFactory() 
    {
    }

    protected AbstractServiceFactory(ServiceComponentConfigInterface serviceComponentConfig) {
		setServiceComponentConfiguration(serviceComponentConfig);
	}

    /**
     * The profile also supplies the component configuration and the dependent interfaces.
     */
    protected AbstractServiceFactory(ServiceProfile serviceProfile) {
		_serviceProfile = serviceProfile;
		// A null profile leaves the configuration null instead of failing here.
		setServiceComponentConfiguration(serviceProfile == null ? null : serviceProfile.getServiceComponentConfiguration());
	}
    
    
    /**
     * Obtains the service using the default discovery service.
     */
    public RemoteServiceInterface getService(ServiceConfigurationInterface config) throws ServiceException
    {
        return getService(config, DiscoveryService.defaultInstance());
    }

    public abstract RemoteServiceInterface getService(ServiceConfigurationInterface config,
                                                      DiscoveryServiceInterface discoveryService) throws ServiceException;

    
   public String[] getDependentServiceInterfaces() 
   {
       return (_serviceProfile != null) ? _serviceProfile.getDependentServiceInterfaces() : DEPENDENT_SERVICE_INTERFACES;
   }  

   public ServiceProfile getServiceProfile()
   {
       return _serviceProfile;
   }

   /**
    * A factory is a singleton factory when its profile says the service is launched as a
    * singleton in its container.
    */
   public boolean isSingletonFactory()
   {
       return (_serviceProfile != null) && _serviceProfile.isSingletonService();
   }
  
   public void updateServiceConfiguration(ServiceComponent serviceComponent, Node serviceConfigurationNode) throws ServiceException {
		// Both null checks run before the updateable check, so bad arguments give
		// IllegalArgumentException even when updates are disabled.
		if (serviceComponent == null) {
			throw new IllegalArgumentException(
					RB.getStringResource("AbstractServiceFactory.mustSpecifyServiceComponent.ex.txt"));
		}
		if (serviceConfigurationNode == null) {
			throw new IllegalArgumentException(
					RB.getStringResource("AbstractServiceFactory.mustSpecifyServiceConfiguration.ex.txt"));
		}
		// With no configuration, or one that is not updateable, a ServiceException naming the
		// component is thrown instead.
		if (isServiceConfigurationUpdateable()) {
			mergeServiceConfiguration(serviceComponent, serviceConfigurationNode);
		} 
		else {
			throw new ServiceException(Message.format(
				RB.getResources(),
				"AbstractServiceFactory.serviceConfigIsNotUpdateable.ex.fmt.txt",
				serviceComponent.getName()));
		}
	}

   /**
    * Hook for the merge; this base version always throws ServiceException, so an updateable
    * configuration still fails unless a subclass overrides it.
    */
   protected void mergeServiceConfiguration(ServiceComponent serviceComponent, Node serviceConfigurationNode) throws ServiceException {
   	throw new ServiceException();
   }
   
   public ServiceComponentConfigInterface getServiceComponentConfiguration() {
       return _serviceComponentConfiguration;
   }
   	
   private void setServiceComponentConfiguration(ServiceComponentConfigInterface serviceComponentConfiguration) 
   {
   		_serviceComponentConfiguration = serviceComponentConfiguration;
   }

   private final boolean isServiceConfigurationUpdateable() 
   {
   		return (_serviceComponentConfiguration != null ? _serviceComponentConfiguration.isConfigurationUpdateable() : false)  ;
   }
}
