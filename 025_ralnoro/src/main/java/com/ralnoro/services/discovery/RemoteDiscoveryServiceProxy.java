package com.ralnoro.services.discovery;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProxy;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * 
 *  A <code>RemoteDiscoveryServiceProxy</code>
 *  is a shim, or facade, object that represents a logical reference to a
 *  discovery service.
 *  
 *  If the discovery service cannot be reached, the proxy
 *  will attempt to find a discovery service again and retry the request.
 *  
 *  See {@link ServiceProxy}.
 *  
 */


public class RemoteDiscoveryServiceProxy extends ServiceProxy
implements RemoteDiscoveryServiceInterface, Serializable{
  
  
  /**
   * The wrapped discovery service is handed to ServiceProxy, which getService and
   * findRemoteService read back; both helpers cast the result to DiscoveryServiceInterface.
   */
  public RemoteDiscoveryServiceProxy(DiscoveryServiceInterface discoveryService) throws InitializationException {
    super(discoveryService);
  }


  /**
   * Return the proxy to use for communicating with a remote service.
   * 
   * This is just a convenience method.
   * 
   * @return The proxy object to use when communicating with a remote service.
   */
  public final RemoteServiceInterface getServiceProxy() {
    return this;
  }

  public RemoteServiceInterface findServiceUsingId(String id) 
                              throws ServiceException, ServiceNotAvailableException, RemoteException {

    RemoteServiceInterface remoteService = null;
    // A null discovery service fails at once with ServiceNotAvailableException; no lookup is
    // attempted.
    FindServiceInterface discoveryService = getDiscoveryService();
    RemoteException rEx = null;
    
    if (discoveryService == null) {
      throw new ServiceNotAvailableException();
    }

    try {
      // try to locate it; on a connection failure, look up the discovery
      // service again and retry
      remoteService = discoveryService.findServiceUsingId(id);
    }
    catch (ConnectException cnnEx) {
      rEx = cnnEx;
    }
    catch (NoSuchObjectException nsoEx) {
      rEx = nsoEx;
    }
    finally {
      // The retry runs in finally, so it happens only after a ConnectException or
      // NoSuchObjectException was caught; any other exception skips it and propagates.
      if ( rEx != null) {
        discoveryService = findDiscoveryService() ;
        if (discoveryService != null) {
          // This looks the discovery service up a second time rather than using the reference just
          // checked for null, and the retry's own exceptions propagate to the caller.
          remoteService = findDiscoveryService().findServiceUsingId(id);
        }
      }
    }

    // A null result from either the first attempt or the retry is reported as
    // ServiceNotAvailableException, so callers never receive null.
    if (remoteService == null) {
      throw new ServiceNotAvailableException();
    }
    return remoteService;
  }


  /**
   * 
   * This proxy asks the discovery service for the service.
   * If the discovery service can't be reached, this proxy looks up the discovery service again and retries.
   * 
   * @param serviceTemplate The template used to match services that support the desired service.
   * 
   * @return The service that was matched.
   * 
   * @throws ServiceNotAvailableException if there is no match.
   * @throws RemoteException
   */           
  
  public final RemoteServiceInterface  findService(ServiceTemplate serviceTemplate)
                       throws ServiceException, ServiceNotAvailableException, RemoteException {

    RemoteServiceInterface remoteService = null;
    FindServiceInterface discoveryService = getDiscoveryService();
    RemoteException rEx = null;
    
    if (discoveryService == null) {
      throw new ServiceNotAvailableException();
    }

    try {
      // try to locate it; on a connection failure, look up the discovery
      // service again and retry
      remoteService = discoveryService.findService(serviceTemplate);
    }
    catch (ConnectException cnnEx) {
      rEx = cnnEx;
    }
    catch (NoSuchObjectException nsoEx) {
      rEx = nsoEx;
    }
    finally {
      // Same single retry as findServiceUsingId: one fresh lookup, one more call, and no further
      // attempts.
      if ( rEx != null) {
        discoveryService = findDiscoveryService();
        if (discoveryService != null) {
          remoteService = discoveryService.findService(serviceTemplate);
        }
      }
    }
    
    if (remoteService == null) {
      // Unlike findServiceUsingId, the template is passed so the exception can name what failed to
      // match.
      throw new ServiceNotAvailableException(serviceTemplate);
    }
    return remoteService;
  }


  /**
   * Find multiple instances of a service that matches the ServiceTemplate, up to the
   * number specified.
   * 
   * @param serviceTemplate The kind of service to match
   * @param maxNumMatches The maximum number of instances to find.
   * @param services The set of services to add the instances.
   * 
   * @return The set of matching found, up to maxNumMatches.
   * 
   * @throws ServiceException
   * @throws ServiceNotAvailableException
   * @throws RemoteException
   */
  public final Services findServices(ServiceTemplate serviceTemplate, int maxNumMatches, Services services) 
                                throws ServiceException, ServiceNotAvailableException, RemoteException {

    // get the service, primarily to see if it's still available
    DiscoveryServiceInterface discoveryService = getDiscoveryService();
    if (discoveryService == null) {
      throw new ServiceNotAvailableException();
    }

    // initialize the service container
    Services tmpServices = null;
    Class c;

    // we don't need to do more work if we are already full
    if ((services != null) && (maxNumMatches <= services.size())) {
      return services;
    }
    if ((services != null) && (maxNumMatches > services.size())) {
      RemoteException rEx = null;
      try {
        boolean isAvailable = false;
        try {
          // if this succeeds, the service is available;
          discoveryService.sameEntity(this);
          isAvailable = true;
        } catch (RemoteException e) {
          rEx = e;
          c = remoteDiscoveryServiceProxyClass == null ? (remoteDiscoveryServiceProxyClass = loadClass("com.ralnoro.services.discovery.RemoteDiscoveryServiceProxy")) : remoteDiscoveryServiceProxyClass;
          Logger.getLogger(c).error(Message.format(RB.getResources(), "RDSP.sameEntity.ex.fmt.log",this.getEntityKey()),e);
        }
        
        if (isAvailable) {
          tmpServices = new Services();
          // Results go into a fresh container first, so services is changed only when at least one
          // match is found.
          tmpServices = discoveryService.findServices(serviceTemplate, maxNumMatches, tmpServices);
        }
      } 
      catch (ConnectException cnnEx) {
        rEx = cnnEx;
        c = remoteDiscoveryServiceProxyClass == null ? (remoteDiscoveryServiceProxyClass = loadClass("com.ralnoro.services.discovery.RemoteDiscoveryServiceProxy")) : remoteDiscoveryServiceProxyClass;
        Logger.getLogger(c).error(Message.format(RB.getResources(), "RDSP.connect.ex.fmt.log",this.getEntityKey()),cnnEx);
      }
      catch (NoSuchObjectException nsoEx) {
        rEx = nsoEx;
        c = remoteDiscoveryServiceProxyClass == null ? (remoteDiscoveryServiceProxyClass = loadClass("com.ralnoro.services.discovery.RemoteDiscoveryServiceProxy")) : remoteDiscoveryServiceProxyClass;
        Logger.getLogger(c).error(Message.format(RB.getResources(), "RDSP.noSuchObject.ex.fmt.log",this.getEntityKey()),nsoEx);
      }
      finally {
        // Reached for a failed probe as well as for a connection or missing-object failure from
        // findServices; the retry asks a newly looked-up discovery service with a fresh container.
        if (rEx != null) {
          discoveryService = findDiscoveryService();
          if (discoveryService != null) {
            tmpServices = findDiscoveryService().findServices(serviceTemplate, maxNumMatches, new Services());
          }
        }
      }
    }

    // Matches are appended to the caller's services and that same object is returned; an empty or
    // absent result throws instead of returning the unchanged set.
    if (tmpServices != null && tmpServices.size() > 0) {
      services.addAll(tmpServices);
    } else {
      // just force an exception - no matching services were found
      throw new ServiceNotAvailableException(serviceTemplate);
    }

    return services;
  }

  /**
   * 
   * Adds the delegate to the discovery service. If the discovery service
   * can't be reached, the discovery service is looked up again and the
   * delegate is added to it.
   * 
   * @param serviceFinder
   * 
   */
  public void addDiscoveryDelegate(FindServiceInterface serviceFinder) throws RemoteException {
    // get the service, primarily to see if it's still available
    DiscoveryServiceInterface discoveryService = getDiscoveryService();
    RemoteException rEx = null;
    
    // With no discovery service the delegate is silently not added and no exception is thrown.
    if (discoveryService != null) {
      
      try {
        discoveryService.addDiscoveryDelegate(serviceFinder);
      }
      catch (ConnectException cnnEx) {
        rEx = cnnEx;
      }
      catch (NoSuchObjectException nsoEx) {
        rEx = nsoEx;
      }
      finally {
        // Only connection and missing-object failures trigger a retry. If the new lookup yields
        // null or throws ServiceException, the original RemoteException is rethrown.
        if ( rEx != null) {
          try {
            discoveryService = findDiscoveryService();
            if (discoveryService != null) {
              discoveryService.addDiscoveryDelegate(serviceFinder);
            }
            else {
              throw rEx;
            }
          }
          catch (ServiceException e) {
            // whoa, we really couldn't find anything!
            throw rEx;
          }
        }      
      }
      
      
    }
  }

  /**
   * 
   * When using external discovery services, you should use
   * this method to remove forwarding of the delegate to the remote discovery service.
   * 
   * @see #addDiscoveryDelegate(FindServiceInterface)
   * 
   * @param serviceFinder
   * 
   */
  public void removeDiscoveryDelegate(FindServiceInterface serviceFinder) throws RemoteException {
    // get the service, primarily to see if it's still available
    DiscoveryServiceInterface discoveryService = getDiscoveryService();
    RemoteException rEx = null;
    if (discoveryService != null) {
      
      try {
      discoveryService.removeDiscoveryDelegate(serviceFinder);
      }
      catch (ConnectException cnnEx) {
        rEx = cnnEx;
      }
      catch (NoSuchObjectException nsoEx) {
        rEx = nsoEx;
      }
      finally {
        // Same retry rule as addDiscoveryDelegate: one fresh lookup, and the original
        // RemoteException is rethrown when none is found.
        if ( rEx != null) {
          try {
            discoveryService = findDiscoveryService();
            if (discoveryService != null) {
              discoveryService.removeDiscoveryDelegate(serviceFinder);
            }
            else {
              throw rEx;
            }
          }
          catch (ServiceException e) {
            // whoa, we really couldn't find anything!
            throw rEx;
          }
        }      
      }
      
    }
  }

  /**
   * Returns the non-local services of the discovery service.
   * 
   * The iterator has no elements unless the proxy check fails with a
   * <code>ClassCastException</code>, in which case the discovery service is asked directly.
   *  
   */
  public Iterator getRemoteServices() throws RemoteException {
    Iterator remoteServices = null;
    DiscoveryServiceInterface discoveryService = getDiscoveryService();
    
    // we may have a circular reference if the proxy is to a proxy
    if (discoveryService != null ) {
      try {
        
        // Only a ClassCastException from this check reaches the direct call below; otherwise the
        // caller gets an empty iterator.
        if (isProxyToRemoteService()) {
          remoteServices = new ArrayList(0).iterator();
        }

      } catch (ClassCastException e) {
        // accessing method directly
        remoteServices = discoveryService.getRemoteServices(); 
      }
    } 
    
    // otherwise, just return an iterator with no elements
    if (remoteServices == null) {
      remoteServices = new ArrayList(0).iterator();
    }
    
    return remoteServices;
  }

  /**
   * Returns the local services of the discovery service.
   * 
   * The iterator has no elements unless the type check fails with a
   * <code>ClassCastException</code>, in which case the discovery service is asked directly.
   */
  public final Iterator getLocalServices() throws RemoteException {
    Iterator localServices = null;
    DiscoveryServiceInterface discoveryService = getDiscoveryService();
    
    // we may have a circular reference if the proxy is to a proxy
    if (discoveryService != null ) {
      try {
        
        // instanceof cannot throw ClassCastException, so the direct call in the catch is not
        // reached here and this method returns an empty iterator.
        if (discoveryService instanceof Proxy || discoveryService instanceof RemoteObject) {
          localServices = new ArrayList(0).iterator();
        } 
        
      } catch (ClassCastException e) {
        // accessing method directly
        localServices = discoveryService.getLocalServices(); 
      }
    } 
    
    // otherwise, just return an iterator with no elements
    if (localServices == null) {
      localServices = new ArrayList(0).iterator();
    }
    
    return localServices;
  }

  /**
   * Removes the service from the this discovery service.
   * The service will no longer be available for matching by any client using this service.
   * 
   * If the discovery service is remote, this method has no effect.
   * 
   */
  public void removeService(RemoteServiceInterface service) throws RemoteException {
    DiscoveryServiceInterface discoveryService = getDiscoveryService();
    
    // we may have a circular reference if the proxy is to a proxy
    if (discoveryService != null && !this.isProxyToRemoteService()) {
            discoveryService.removeService(service);
    }  
  }

  /**
   * Returns the set of discovery services managed by this discovery service.
   * If this discovery services is a remote proxy for another discovery service,
   * this method returns an iterator no elements. 
   * 
   */
  public final Iterator getDiscoverers() throws RemoteException {

    Iterator discoverers = null;
    DiscoveryServiceInterface discoveryService = getDiscoveryService();
    
    // we may have a circular reference if the proxy is to a proxy
    if (discoveryService != null ) {
      try {
        // a proxy or remote object yields no discoverers
        if (discoveryService instanceof Proxy || discoveryService instanceof RemoteObject) {
          discoverers = new ArrayList(0).iterator();
        } else {
          discoverers = discoveryService.getDiscoverers();
        }
      } catch (ClassCastException e) {
        discoverers = discoveryService.getDiscoverers();
      }
    } 
    
    // otherwise, just return an iterator with no elements
    if (discoverers == null) {
      discoverers = new ArrayList(0).iterator();
    }
    return discoverers;
  }

  /**
   * Adds the service to the discovery service unless this proxy is to a remote service.
   */
  public void addService(RemoteServiceInterface service) throws ServiceException, RemoteException {
    DiscoveryServiceInterface discoveryService = getDiscoveryService();
    // Nothing is added when this proxy wraps a remote service, and no error is raised.
    if (discoveryService != null && !this.isProxyToRemoteService()) {
            discoveryService.addService(service);
    }
  }

  /**
   * Gets the actual service.
   * 
   * @return The discovery service this proxy refers to.
   */
  private final DiscoveryServiceInterface getDiscoveryService() {
    return (DiscoveryServiceInterface) getService();
  } 
  
  private final DiscoveryServiceInterface findDiscoveryService() throws ServiceException, RemoteException {
    return (DiscoveryServiceInterface) findRemoteService();
  }
  
  private static final long serialVersionUID = 1453316715494895240L;
  /**
   * Cached Class used only as the logger category; it is filled on first use and not synchronized,
   * which at worst loads it more than once.
   */
  static Class remoteDiscoveryServiceProxyClass;

  /**
   * Loads the class.
   * @param name
   * @return Class
   */
  static Class loadClass(String name) {
    try {
      // A missing class is rethrown as NoClassDefFoundError with the original exception kept as
      // the cause.
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
  
}
