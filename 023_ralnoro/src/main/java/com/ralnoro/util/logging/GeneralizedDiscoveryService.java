package com.ralnoro.util.logging;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.AbstractDiscoveryService;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.FindServiceInterface;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.discovery.Services;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Iterator;

public class GeneralizedDiscoveryService extends AbstractDiscoveryService implements DiscoveryServiceInterface, Serializable {
  static final long serialVersionUID = 753874093114937331L;
  private DiscoveryServiceInterface _discoveryService;

  /**
   * The constructor is package-private, so outside callers reach this facade only through
   * findDiscoveryService.
   */
  GeneralizedDiscoveryService() {
    super();

    // Every method delegates to this default instance; the facade adds nothing except the local
    // logging fallback in findService.
    _discoveryService = DiscoveryService.defaultInstance();
  }

  /**
   * Add a discovery delegate to the list of discovery delegates
   * 
   * @param discoveryDelegate
   * @throws RemoteException
   */
  public final void addDiscoveryDelegate(FindServiceInterface discoveryDelegate) throws RemoteException {
    _discoveryService.addDiscoveryDelegate(discoveryDelegate);
  }

  /**
   * Removes a discovery delegate
   * 
   * @param findServiceIf find service
   * @throws RemoteException
   */
  public final void removeDiscoveryDelegate(FindServiceInterface findServiceIf) throws RemoteException {
    _discoveryService.removeDiscoveryDelegate(findServiceIf);
  }

  /**
   * Returns an iterator of discovery delegates
   * 
   * @return iterator of discovery delegates.
   * @throws RemoteException
   */
  public final Iterator getDiscoverers() throws RemoteException {
    return _discoveryService.getDiscoverers();
  }

  /**
   * Add service to this registry's local services
   * 
   * @param service
   * @throws ServiceException
   * @throws RemoteException
   */
  public final void addService(RemoteServiceInterface service) throws ServiceException, RemoteException {
    _discoveryService.addService(service);
  }

  /**
   * Remove service from this registry
   * 
   * @param service
   * @throws RemoteException
   */
  public final void removeService(RemoteServiceInterface service) throws RemoteException {
    _discoveryService.removeService(service);
  }

  /**
   * Return the service proxies
   * 
   * @return the service proxies
   * @throws RemoteException
   */
  public Iterator getLocalServices() throws RemoteException {
    return _discoveryService.getLocalServices();
  }

  /**
   * Return the service proxies
   * 
   * @return the service proxies
   * @throws RemoteException
   */
  public Iterator getRemoteServices() throws RemoteException {
    return _discoveryService.getRemoteServices();
  }

  /**
   * Find registered service with id
   * 
   * @param serviceId
   * @return the service with the id
   * @throws ServiceNotAvailableException
   * @throws RemoteException
   */
  public RemoteServiceInterface findServiceUsingId(String serviceId) throws ServiceException, ServiceNotAvailableException, RemoteException {
    return _discoveryService.findServiceUsingId(serviceId);
  }

  /**
   * Configure the wrapped discovery service. Failures are ignored.
   * 
   * @param serviceConfiguration
   */
  public void configure(ServiceConfigurationInterface serviceConfiguration) throws InitializationException {
    // Remote and service failures are swallowed here, so configure returns normally even when the
    // wrapped service stays unconfigured.
    try {
      _discoveryService.configure(serviceConfiguration);
    } catch (RemoteException e) {
    } catch (ServiceException e) {
    }
  }

  /**
   * Find the service that matches the specified template and return a reference
   * to the service.
   * 
   * @param serviceTemplate
   * @return service
   * @throws ServiceException
   * @throws ServiceNotAvailableException
   * @throws RemoteException
   */
  public final RemoteServiceInterface findService(ServiceTemplate serviceTemplate) throws ServiceException, ServiceNotAvailableException,
      RemoteException {
    RemoteServiceInterface returnService = null;

    // try the normal discovery
    try {
      // This method falls back to a local logging service only when the template accepts it; any
      // other template rethrows the original failure unchanged.
      returnService = _discoveryService.findService(serviceTemplate);
    } catch (ServiceNotAvailableException ex) {
      // If initial service discovery fails, then try the local
      // logging service
      LocalLoggingService localLoggingService = new LocalLoggingService();
      // A new LocalLoggingService is built on every failed lookup, so callers never share one
      // fallback instance.
      if (serviceTemplate.isSatisfiedBy(localLoggingService)) {
        returnService = localLoggingService;
      } else {
        throw ex;
      }
    } catch (NoClassDefFoundError err) {
      // The discovery classes may be missing from the classpath.
      LocalLoggingService localLoggingService = new LocalLoggingService();
      if (serviceTemplate.isSatisfiedBy(localLoggingService)) {
        returnService = localLoggingService;
      } else {
        throw err;
      }
    }
    return returnService;
  }

  /**
   * Find the services matching serviceTemplate. The result is placed in
   * discoveredServices.
   * 
   * @param serviceTemplate - The find template describing desired services.
   * @param maxNumMatches - The maximum number of matches, as argued in the
   *      original find request.
   * @param discoveredServices - The services object in which to place the
   *      discovered services upon completion of a matching find.
   * @throws ServiceException
   * @throws ServiceNotAvailableException
   * @throws RemoteException
   * @return The Services object completed with any matching services.
   */
  public final Services findServices(ServiceTemplate serviceTemplate, int maxNumMatches, Services discoveredServices) throws ServiceException,
      ServiceNotAvailableException, RemoteException {
    return _discoveryService.findServices(serviceTemplate, maxNumMatches, discoveredServices);
  }

  /**
   * The interface class is resolved lazily on first use, and a failed lookup leaves this field
   * null so the load is retried next time. The field is not synchronized; a race only repeats the
   * same load.
   */
  static Class loggingServiceInterfaceClass;

  /**
   * Find the discovery service. This is the default discovery service if it
   * can find the logging service, otherwise a local facade.
   * 
   * @return discovery service.
   */
  public static DiscoveryServiceInterface findDiscoveryService() {

    // The default service is returned only if it can actually find a logging service. Any
    // Exception or Error, including a missing class from loadClass, falls back to this facade.
    DiscoveryServiceInterface dsi = null;
    try {
      // if the service is not available, then we will get an exception
      DiscoveryService.defaultInstance().findService(
          new ServiceTemplate(new Class[] { loggingServiceInterfaceClass == null ? (loggingServiceInterfaceClass = loadClass("com.ralnoro.services.logging.LoggingServiceInterface")) : loggingServiceInterfaceClass }, null));

      // we will only get here if the default discovery service works
      dsi = DiscoveryService.defaultInstance();
    } catch (Exception e) {
      // use the local discovery service facade
      dsi = new GeneralizedDiscoveryService();
    } catch (Error e) {
      // use the local discovery service facade
      dsi = new GeneralizedDiscoveryService();
    }
    return (dsi);
  }
  /**
   * A ClassNotFoundException is turned into a NoClassDefFoundError with the original as its cause,
   * so callers catching Error see it.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
