package com.ralnoro.services.information;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.ServiceConfigurationInterface;

import org.apache.log4j.Logger;

public class InformationServiceFactory extends com.ralnoro.services.AbstractServiceFactory { 

  /** **************************** Constructor/Initializer *********************************** */

  /**
   * Creates a new InformationServiceFactory instance with the default internal information service
   * profile.
   */
  public InformationServiceFactory() throws ServiceConfigurationException {
    // Every factory starts from a fresh default profile; custom configuration arrives only through
    // getService.
    super(new InformationServiceProfile());
  }


  /** ****************************************************************************************** */
  /** ********************************* Interface Methods ************************************* */
  /** ****************************************************************************************** */
  /**
   * Returns a Service object based on the given service configuration.
   * <p>
   * 
   * @return The Service object managed by the AbstractServiceFactory
   * @throw ServiceException If the service cannot be instantiated
   */
  public final RemoteServiceInterface getService(
      ServiceConfigurationInterface serviceConfiguration,
      com.ralnoro.services.discovery.DiscoveryServiceInterface discoveryService)
      throws com.ralnoro.services.ServiceException {
    InformationServiceInterface service = null;

    try {
      // Runtime failures are logged and rethrown unchanged so callers see the original exception;
      // a null result is turned into a checked ServiceException instead.
      service = InformationService.getInstance(serviceConfiguration, discoveryService);
    } catch (RuntimeException runExcp) {
      Logger.getLogger(InformationServiceFactory.class).error(
          RB.getStringResource("InformationServiceFactory.unableToObtainService.ex.txt"),
          runExcp);
      throw runExcp;
    }
    if (service == null) {
      throw new com.ralnoro.services.ServiceException(RB
          .getStringResource("InformationServiceFactory.unableToObtainService.ex.txt"));
    }
    return service;
  }

  
  /** ****************************************************************************************** */
  /** *************************************** Static Methods ********************************** */
  /** ****************************************************************************************** */
  /**
   * Retrieve an information service based on a service configuration.
   * <p>
   * 
   * @param serviceConfiguration A reference to any custom configuration data the user may wish to
   *          provide the service.
   * @return InformationServiceInterface A reference to a Service object for the InformationService.
   * @throw ServiceException If the service cannot be instantiated
   */
  public final static InformationServiceInterface createService(
      ServiceConfigurationInterface serviceConfiguration,
      com.ralnoro.services.discovery.DiscoveryServiceInterface discoveryService)
      throws com.ralnoro.services.ServiceException {
    // A new factory is built for every call, so each call also constructs a new default profile
    // before obtaining the service.
    return (InformationServiceInterface) (new InformationServiceFactory()).getService(
        serviceConfiguration, discoveryService);
  }
}
