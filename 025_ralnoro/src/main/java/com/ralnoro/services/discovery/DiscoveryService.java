package com.ralnoro.services.discovery;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.entities.GUID;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfiguration;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServicePermission;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.security.SecurityUtil;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.services.util.JMXAgent;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.security.AccessControlException;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Default implementation of a transient, co-located {@link DiscoveryServiceInterface}.
 * <p>
 * Remote service locator delegates, if any, can be any instance implementing {@link FindServiceInterface}.
 * 
 * @see AbstractDiscoveryService
 * @see LookupPolicyInterface
 */
public class DiscoveryService extends AbstractDiscoveryService implements LocalDiscoveryServiceInterface {
  private static transient Comparator _serviceCreationTimeComparator = new ServiceCreationTimeComparator();
  /**
   * These are all the remote discovery delegates the implementing search, if unable to find the requested service
   * instances.
   */
  private final List _discoveryDelegates = new ArrayList(5);
  /**
   * These are all the "non-remote" discovery delegates the implementing search, if unable to find the requested service
   * instances from their local cache or registered remote discovery delegates.
   */
  private final transient List _serviceFinders = new ArrayList(5);
  /**
   * Caches all services, whether {@link RemoteServiceInterface#isRemote() remote} or not, that are registered with this
   * discovery service.
   */
  private final ServicesCache _servicesCache = new ServicesCache();
  /**
   * Singleton instance.
   */
  private static LocalDiscoveryServiceInterface _singletonDiscoveryService = null;
  /**
   * Lookup policy to resolve the situation when this service cannot find service(s) trying to be found.
   */
  private transient LookupPolicyInterface _lookupPolicy;
  private static final Object SYNC_OBJECT = new Object();
  /**
   * MBean object name of this discovery service's MBean.
   */
  private static String _mbeanObjectName;
  private static final transient Logger LOGGER = Logger.getLogger(DiscoveryService.class);

  public DiscoveryService() {
    super();
  }

  /**
   * Constructs a discovery service given an optional set of discovery service delegates.
   */
  public DiscoveryService(Set discoveryDelegates) throws IllegalArgumentException {
    this();
    try {
      addDiscoveryDelegates(discoveryDelegates);
    } catch (ServiceException ex) {
      throw new IllegalArgumentException(ex);
    }
  }

  /**
   * Constructs a discovery service given an optional set of discovery delegates and known services.
   */
  public DiscoveryService(Set discoveryDelegates, Set services) throws ServiceException {
    this();
    addDiscoveryDelegates(discoveryDelegates);
    addServices(services);
  }

  /**
   * Adds the optional set of known services.
   * 
   * @param services
   * @throws ServiceException
   */
  private void addServices(Set services) throws ServiceException {
    if ((services != null) && (services.size() > 0)) {
      Object o = null;
      for (Iterator iter = services.iterator(); iter.hasNext();) {
        o = iter.next();
        if (o instanceof RemoteServiceInterface) {
          addService((RemoteServiceInterface) o);
        } else {
          throw new ServiceException(Message.format(RB.getResources(),
              "IllegalArgument.classCastException.ex.fmt.txt", o.getClass().getName(), RemoteServiceInterface.class.getName()));
        }
      }
    }
  }

  /**
   * Adds any provided discovery service delegates.
   * 
   * @param discoveryDelegates
   * @throws ServiceException
   */
  private void addDiscoveryDelegates(Set discoveryDelegates) throws ServiceException {
    if ((discoveryDelegates != null) && (discoveryDelegates.size() > 0)) {
      synchronized (_discoveryDelegates) {
        Object o = null;
        try {
          for (Iterator iter = discoveryDelegates.iterator(); iter.hasNext();) {
            o = iter.next();
            if (o instanceof FindServiceInterface) {
              addDiscoveryDelegate((FindServiceInterface) o);
            } else {
              throw new ServiceException(Message.format(RB.getResources(),
                  "IllegalArgument.classCastException.ex.fmt.txt", o.getClass().getName(), FindServiceInterface.class.getName()));
            }

          }
        } catch (RemoteException ex) {
          throw new ServiceException(ex, RB.getStringResource("DiscoveryService.addDiscoveryDelegates.ex.txt"));
        }
      }
    }
  }

  /**
   * Returns the default singleton instance of a {@link DiscoveryService}.
   * 
   * @return The default/singleton instance of a {@link DiscoveryService}.
   */
  public static final LocalDiscoveryServiceInterface defaultInstance() {
    LocalDiscoveryServiceInterface localDiscoveryService = null;
    DiscoveryService discoveryService = null;
    // All access to the singleton field goes through SYNC_OBJECT so only one instance is ever
    // created and configured at a time.
    synchronized (SYNC_OBJECT) {
      localDiscoveryService = _singletonDiscoveryService;
      if (_singletonDiscoveryService == null) {
        discoveryService = new DiscoveryService();
        _singletonDiscoveryService = discoveryService;
        // The MBean is registered before configure; if configure then fails the field is cleared
        // but the MBean registration and _mbeanObjectName stay in place.
        registerMBean(discoveryService);
        Exception ex = null;
        try {
          _singletonDiscoveryService.configure(new ServiceConfiguration());
          localDiscoveryService = _singletonDiscoveryService;
        } catch (ServiceException sex) {
          ex = sex;
        } catch (RemoteException rex) {
          ex = rex;
        } finally {
          // On a configuration failure null is returned and the field is reset, so the next call
          // builds a new instance rather than handing out a half-configured one.
          if (ex != null) {
            _singletonDiscoveryService = null;
            localDiscoveryService = null;
          }
        }
      } else {
        try {
          // An existing singleton that has left the initialized state is configured again; if that
          // fails null is returned but the field keeps the old instance.
          if (!ServiceState.isStateInitialized(_singletonDiscoveryService.getServiceState())) {
            _singletonDiscoveryService.configure(new ServiceConfiguration());
          }
        } catch (RemoteException ex) {
          localDiscoveryService = null;
        } catch (ServiceException ex) {
          localDiscoveryService = null;
        }  
      }
    }
    return localDiscoveryService;
  }

  /**
   * @see DiscoveryServiceInterface#findServices(ServiceTemplate, int, Services)
   */
  public final Services findServices(ServiceTemplate serviceTemplate, int maxNumMatches, Services discoveredServices)
      throws ServiceException, ServiceNotAvailableException, IllegalStateException, RemoteException {
    // A fresh id per top-level call lets the lookup policy track retries for this request alone;
    // the five-argument overload reuses it across recursive attempts.
    String serviceRequestId = GUID.newGUID();
    if (_lookupPolicy != null) {
      // signal the lookup policy that the service lookup (thread/invocation) has
      // begun
      _lookupPolicy.serviceLookupInitiated(serviceRequestId);
    }

    Services services = null;
    // The terminated signal sits in finally so the policy always sees a matching end for every
    // initiated request, even when the lookup throws.
    try {
      services = findServices(serviceTemplate, maxNumMatches, discoveredServices, serviceRequestId, 0);
    } finally {
      if (_lookupPolicy != null) {
        // signal the lookup policy that the service lookup invocation is
        // terminating (even if an Exception occurred)
        _lookupPolicy.serviceLookupTerminated(serviceRequestId);
      }
    }

    return services;
  }

  public void destroy() {
    // Destroy without a user context skips the permission check; the one-argument overload always
    // checks it.
    destroy(null, false);
  }

  public void destroy(UserContextInterface userContext) {
    destroy(userContext, true);
    /* 
     * At debug level, log the default instance.
     */
    if (LOGGER.isDebugEnabled()) {
      // defaultInstance() is called after destroy, so when this was the singleton, debug logging
      // creates, registers and configures a new default instance.
      LOGGER.debug(defaultInstance());
    }
  }

  /**
   * @see DiscoveryServiceInterface#findServices(ServiceTemplate, int, Services, String, int)
   */
  public final Services findServices(ServiceTemplate serviceTemplate, int maxNumMatches, Services discoveredServices,
      String serviceRequestId, int attemptNumber) throws ServiceException, ServiceNotAvailableException,
      RemoteException {
    long startTime = System.currentTimeMillis();
    // The caller's collection is filled in place when given, so matches it already holds count
    // against maxNumMatches.
    Services services = (discoveredServices != null ? discoveredServices : new Services());
    try {
      boolean isDebugLogEnabled = LOGGER.isDebugEnabled();
      String discoveryServiceId = getEntityKey();
      // isOkToProcessRequest returns true only for a non-null template whose isOkToProcess(id,
      // true) is true; any other template is refused here.
      if (isOkToProcessRequest(discoveryServiceId, serviceTemplate) == false) {
        throw new ServiceNotAvailableException(Message.format(RB.getResources(),
            "DiscoveryService.processedServiceTemplate.fmt.txt", discoveryServiceId, serviceTemplate.toString()));
      }

      // Process the template
      if (isDebugLogEnabled) {
        LOGGER.debug(Message.format(RB.getResources(), "DiscoveryService.findingServices.fmt.txt", new Integer(maxNumMatches), serviceTemplate));
      }
      // Find all services requested in template if possible per maxnummatches
      int origNumElements = services.size();
      // origNumElements is passed so only matches found beyond the caller's preloaded entries are
      // counted.
      findServicesInCache(serviceTemplate, services, maxNumMatches, origNumElements);

      if (isDebugLogEnabled) {
        LOGGER.debug(Message.format(RB.getResources(), "DiscoveryService.timeToProcessRequest.fmt.txt", new Long(System.currentTimeMillis()-startTime)));
      }
      if (services.size() == 0) {
        throw new ServiceNotAvailableException(serviceTemplate);
      }
    } catch (ClassCastException ex) {
      throw new ServiceException(ex, ex.getLocalizedMessage());
    } finally {
      // The retry loop runs in the finally block, so it also runs after the
      // ServiceNotAvailableException thrown for an empty result; a successful retry returns
      // normally from finally and discards that pending exception.
      int numAttempts = attemptNumber;
      if (_lookupPolicy != null) {
        // Retries happen only while the result is empty and the lookup policy still allows a retry
        // for this request id; the policy is what bounds the loop.
        while (isRetryLookup(services, serviceRequestId)) {
          try {
            numAttempts++;
            // Each retry passes the caller's original discoveredServices, not the result of the
            // failed attempt, and bumps the attempt number so the recursive call sees how many
            // tries came before.
            services = findServices(serviceTemplate, maxNumMatches, discoveredServices, serviceRequestId, numAttempts);
            if (!isRetryLookup(services, serviceRequestId)) {
              break;
            }
          } catch (ServiceNotAvailableException ServiceNotAvailableException) {
            if (!isRetryLookup(services, serviceRequestId)) {
              throw ServiceNotAvailableException;
            }
          }
        }
      }
    }

    return services;
  }

  /**
   * Iterates through the cache of locally available services and searches each for the set of potential services
   * sought.
   */
  private final int findServicesInCache(ServiceTemplate serviceTemplate, Services services, int maxNumMatches,
      int origNumElements) {
    int numFinds = 0;
    // Nothing is searched when the caller already holds maxNumMatches or more; for example with
    // maxNumMatches 3 and 3 preloaded entries the difference is 0 and numFinds stays 0.
    if ((serviceTemplate != null) && ((maxNumMatches - origNumElements) > 0)) {
      // Search local service instances first, then remote services.
      Services cachedServices = findInCache(serviceTemplate, services, maxNumMatches);
      numFinds = cachedServices.size() - origNumElements;
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug(Message.format(RB.getResources(), "DiscoveryService.foundServices.fmt.txt", new Integer(numFinds), serviceTemplate));
      }

      // If not enough results yet, search registered, external service instance
      // locators.
      if (maxNumMatches > services.size()) {
        // External locators are consulted only when the cache left the result short of
        // maxNumMatches.
        findServices(serviceTemplate, services, maxNumMatches);
      }
      numFinds = services.size() - origNumElements;
    }
    // Every result gained from delegates is written back into the local cache so later lookups can
    // be served without remote calls.
    if (numFinds > 0) {
      _servicesCache.add(services);
    }

    return numFinds;
  }

  /**
   * This method is called after searching the local services cache for the requested service(s).
   * <p>
   * The discovery delegates are searched first followed by all other services and locators, regardless whether they are
   * remote or not.
   */
  private void findServices(ServiceTemplate serviceTemplate, Services services, int maxNumMatches) {
    // Find from all discovery delegate handlers
    findServicesUsingDelegates(true, serviceTemplate, services, maxNumMatches);

    // Find from all service instances that support the find service interface
    if (maxNumMatches > services.size()) {
      // Plain service finders are a second tier, queried only if the remote discovery delegates
      // did not fill the request.
      findServicesUsingDelegates(false, serviceTemplate, services, maxNumMatches);
    }
  }

  /**
   * Searches either _discoveryDelegates or _serviceFinders for the requested services, using the collection as
   * indicated by the flag.
   * 
   * @param isDelegates
   * @param serviceTemplate
   * @param discoveredServices
   * @param maxNumMatches
   */
  private void findServicesUsingDelegates(boolean isDelegates, ServiceTemplate serviceTemplate,
      Services discoveredServices, int maxNumMatches) {
    FindServiceInterface[] delegates = null;

    // Copy delegate array to local variable.
    if (isDelegates) {
      // The list is copied under its lock so the remote calls below run without holding it;
      // handleStaleDiscoveryService can then reorder the live list while this loop walks the copy.
      synchronized (_discoveryDelegates) {
        delegates = (FindServiceInterface[]) _discoveryDelegates.toArray(new FindServiceInterface[_discoveryDelegates
            .size()]);
      }
    } else {
      synchronized (_serviceFinders) {
        delegates = (FindServiceInterface[]) _serviceFinders
            .toArray(new FindServiceInterface[_serviceFinders.size()]);
      }
    }

    int numItems = delegates.length;
    FindServiceInterface findServiceIf = null;
    Services servicesFromDelegate = null;
    boolean isDebugLogEnabled = LOGGER.isDebugEnabled();

    // The loop stops as soon as the shared result reaches maxNumMatches, so later delegates are
    // not contacted.
    for (int i = 0; i < numItems && (maxNumMatches > discoveredServices.size()); i++) {
      Exception ex = null;
      try {
        findServiceIf = delegates[i];
        if (findServiceIf != null) {
          if (isDebugLogEnabled) {
            LOGGER.debug(Message.format(RB.getResources(),
                "DiscoveryService.findingServicesUsingDelegate.fmt.txt", findServiceIf.getClass().getName()));
          }
          try {
            // The delegate receives the result collected so far; its returned services are then
            // added to that same collection.
            servicesFromDelegate = findServiceIf.findServices(serviceTemplate, maxNumMatches, discoveredServices);
            discoveredServices.addAll(servicesFromDelegate);
          } catch (ConnectException cex) {
            // Any remote failure only demotes the delegate to the end of its list; it is not
            // removed and the search moves on to the next one.
            handleStaleDiscoveryService(findServiceIf, isDelegates);
          } catch (NoSuchObjectException nsoex) {
            handleStaleDiscoveryService(findServiceIf, isDelegates);
          } catch (RemoteException rex) {
            // The delegate appears stale; move it to the end of its list
            handleStaleDiscoveryService(findServiceIf, isDelegates);
          }
        }
      } catch (ServiceException sex) {
        ex = sex;
      } catch (ClassCastException cex) {
        ex = cex;
      } finally {
        // ServiceException and ClassCastException from one delegate are logged only at debug level
        // and never stop the search.
        if (ex != null && isDebugLogEnabled) {
          LOGGER.debug(Message.format(RB.getResources(),
              "DiscoveryService.exceptionUnableToFindService.ex.fmt.txt", ""), ex);
        }
      }
    }
  }

  /**
   * Indicates whether the lookup should be retried given the service(s) selected and the request id.
   * <p>
   * This implementation delegates the determination to the {@link LookupPolicyInterface#isOKToRetryLookup(String)
   * lookup policy}.
   * 
   * @param discoveredServices
   * @param serviceRequestId
   * @return True if the lookup should be retried; otherwise, false to indicate exit searching for the requested
   *         service(s).
   * @see LookupPolicyInterface
   */
  private final boolean isRetryLookup(Services discoveredServices, String serviceRequestId) {
    // A retry is only considered when a policy is set, the result is non-null and it is still
    // empty.
    return ((_lookupPolicy != null) && (discoveredServices != null) && (discoveredServices.size() == 0) && _lookupPolicy
        .isOKToRetryLookup(serviceRequestId));
  }

  public String getServiceName() {
    return RB.getStringResource("DiscoveryService.serviceName.txt");
  }

  /**
   * Fetches service instances that match the template from the local services cache.
   * <p>
   * The local services are searched first before the remote ones.
   * 
   * @param serviceTemplate
   * @param services
   * @return List of {@link RemoteServiceInterface} found matching the template. If none are found, the list will be
   *         empty.
   */
  private final Services findInCache(ServiceTemplate serviceTemplate, Services services, int maxNumMatches) {
    // Local entries are searched first to avoid remote calls; the remote pass only asks for what
    // is still missing, for example maxNumMatches 5 with 2 local hits asks remote for 3.
    int numServicesToFind = maxNumMatches - services.size();
    // Get local services first so we don't incur RMI overhead
    _servicesCache.getServices(serviceTemplate, numServicesToFind, services, true);

    // Get remote services now
    numServicesToFind = maxNumMatches - services.size();
    if (numServicesToFind > 0) {
      _servicesCache.getServices(serviceTemplate, numServicesToFind, services, false);
    }
    return services;
  }

  /**
   * @see DiscoveryServiceInterface#getDiscoverers()
   */
  public final Iterator getDiscoverers() {
    // The two lists are merged into a new set so the returned iterator is unaffected by later
    // changes; duplicates across the lists collapse.
    Set discoverers = new HashSet(5);
    synchronized (_discoveryDelegates) {
      discoverers.addAll(_discoveryDelegates);
    }
    synchronized (_serviceFinders) {
      discoverers.addAll(_serviceFinders);
    }
    return discoverers.iterator();
  }

  /**
   * @see DiscoveryAdminInterface#addDiscoveryDelegate(FindServiceInterface)
   */
  public final void addDiscoveryDelegate(FindServiceInterface discoveryDelegate) throws RemoteException {
    if (discoveryDelegate == null) {
      throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.nullFindServiceInterface.ex.txt"));
    }
    // A discovery service is not added as its own delegate.
    if (equals(discoveryDelegate) || sameEntity(discoveryDelegate)) {
      Logger.getLogger(DiscoveryService.class)
          .warn(Message.format(RB.getResources(),
          "IllegalArgument.alreadyRegisteredFindServiceInterface.ex.fmt.txt", getEntityKey()));
    } else {
      FindServiceInterface discoverySvc = discoveryDelegate;
      RemoteServiceInterface service = null;
      RemoteServiceInterface serviceProxy = null;
      /*
       * We need to do this to determine if the discovery delegate is a remote service or just a random service finder.
       * If it's a remote service, it goes into the delegate collection. If it's not a remote service, we just update
       * the service finders collection as they are searched secondary to remote service discovery delegates.
       */
      if (discoveryDelegate instanceof RemoteServiceInterface) {
        service = (RemoteServiceInterface) discoveryDelegate;
        // A remote delegate's proxy is stored when the proxy can find services, so later calls go
        // through the proxy rather than the object passed in.
        serviceProxy = service.getServiceProxy();
        if (serviceProxy instanceof FindServiceInterface) {
          discoverySvc = (FindServiceInterface) serviceProxy;
        }
      }

      boolean wasAdded = false;
      // Anything that is not a remote service goes to the secondary _serviceFinders list; remote
      // ones go to _discoveryDelegates.
      if (discoverySvc instanceof RemoteServiceInterface == false) {
        synchronized (_serviceFinders) {
          boolean isOKToAdd = true;
          // Skip if a registered finder is the same entity as this service
          EntityKeyInterface otherService = null;
          for (Iterator iter = _serviceFinders.iterator(); iter.hasNext();) {
            otherService = (EntityKeyInterface) iter.next();
            // sameEntity compares each registered finder against this discovery service, not
            // against the new finder.
            if (sameEntity(otherService)) {
              Logger.getLogger(DiscoveryService.class)
                  .warn(Message.format(RB.getResources(),
                  "IllegalArgument.alreadyRegisteredFindServiceInterface.ex.fmt.txt", getEntityKey()));
              isOKToAdd = false;
              break;
            }
          }
          if (isOKToAdd) {
            _serviceFinders.add(discoverySvc);
          }
        }
      } else {
        service = (RemoteServiceInterface) discoverySvc;
        synchronized (_discoveryDelegates) {
          // Duplicate remote delegates are detected by ServicesCache.isServiceInCollection, not by
          // list equality.
          if (!ServicesCache.isServiceInCollection(_discoveryDelegates, service)) {
            wasAdded = _discoveryDelegates.add(discoverySvc);
            if (wasAdded) {
              // A new delegate that can accept registrations receives every known remote and local
              // service whose discovery configuration enables delegate registration.
              if (discoverySvc instanceof DiscoveryAdminInterface) {
                DiscoveryAdminInterface discoveryAdmin = (DiscoveryAdminInterface) discoverySvc;
                registerServices(discoveryAdmin, getRemoteServices());
                registerServices(discoveryAdmin, getLocalServices());
              }
            }
          }
        }
      }
    }
  }

  /**
   * Allows DiscoveryServices to push their known services to their newly added discovery delegates.
   * 
   * @param discoveryAdmin
   * @param iterator
   */
  private static final void registerServices(DiscoveryAdminInterface discoveryAdmin, Iterator iterator) {
    RemoteServiceInterface service = null;
    ServiceDiscoveryConfigurationInterface serviceDiscoveryConfig = null;
    ServiceConfigurationInterface serviceConfiguration = null;
    // One service failing to register is logged and the rest are still pushed.
    while (iterator.hasNext()) {
      try {
        service = (RemoteServiceInterface) iterator.next();
        serviceConfiguration = service.getServiceConfiguration();
        if (serviceConfiguration != null) {
          serviceDiscoveryConfig = (ServiceDiscoveryConfigurationInterface) serviceConfiguration
              .getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
          if ((serviceDiscoveryConfig != null) && serviceDiscoveryConfig.isDelegateRegistrationEnabled()) {
            discoveryAdmin.addService(service);
          }
        }
      } catch (ServiceException ex) {
        Logger.getLogger(DiscoveryService.class)
            .error(Message.format(RB.getResources(), "DiscoveryService.registerService.ex.fmt.log", service), ex);
      } catch (RemoteException ex) {
        Logger.getLogger(DiscoveryService.class)
            .error(Message.format(RB.getResources(), "DiscoveryService.registerService.ex.fmt.log", service), ex);
      }
    }
  }

  /**
   * @see DiscoveryAdminInterface#removeDiscoveryDelegate(FindServiceInterface)
   */
  public final void removeDiscoveryDelegate(FindServiceInterface serviceLocator) {
    /*
     * Synchronized to prevent instances from being added/removed during removals. 
     */
    synchronized (_discoveryDelegates) {
      String entityKey = null;
      try {
        // Matching is by entity key; if the key cannot be fetched remotely, removal falls back to
        // object equality on the given locator.
        entityKey = serviceLocator.getEntityKey();

        FindServiceInterface nextServiceLocator = null;
        for (Iterator iter = _discoveryDelegates.iterator(); iter.hasNext();) {
          nextServiceLocator = (FindServiceInterface) iter.next();
          if (entityKey.equals(nextServiceLocator.getEntityKey())) {
            iter.remove();
            // This runs after iter.remove(), so it removes one more equal element, if any, from
            // the list.
            _discoveryDelegates.remove(nextServiceLocator);
          }
        }
      } catch (RemoteException ex) {
        _discoveryDelegates.remove(serviceLocator);
      }
    }
  }

  /**
   * @see com.ralnoro.services.discovery.DiscoveryServiceInterface#addService(com.ralnoro.services.RemoteServiceInterface)
   */
  public final void addService(RemoteServiceInterface service) throws ServiceException {
    try {
      if (service != null) {
        // A service that can find services is made a delegate before it is cached, and it is never
        // registered with other delegates itself.
        boolean isDiscoveryDelegate = service instanceof FindServiceInterface;
        if (isDiscoveryDelegate)
          addDiscoveryDelegate((FindServiceInterface) service);

        // Cache service - this is processed as any service whether
        // its a discovery delegate, if its remote, whatever
        _servicesCache.add(service);

        if (!isDiscoveryDelegate)
          registerWithDiscoveryDelegates(service);
      }
    } catch (ServiceException ex) {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug(Message.format(RB.getResources(), "DiscoveryService.unableToCacheService.ex.fmt.txt", service));
      }
      // ServiceException is rethrown unchanged; RemoteException is logged and wrapped so callers
      // see a single exception type.
      throw ex;
    } catch (RemoteException ex) {
      String msg = Message.format(RB.getResources(), "DiscoveryService.unableToCacheService.ex.fmt.txt", service);
      LOGGER.error(msg, ex);
      throw new ServiceException(ex, msg);
    }
  }

  /**
   * Registers the provided service with the discovery delegates known to this discovery service.
   * <p>
   * Only delegates implementing {@link DiscoveryAdminInterface} can be registered against; others are ignored.
   * 
   * @param service
   */
  private final void registerWithDiscoveryDelegates(RemoteServiceInterface service) {
    try {
      // Delegates are notified only when the service's discovery configuration enables delegate
      // registration.
      ServiceConfigurationInterface serviceConfiguration = service.getServiceConfiguration();
      ServiceDiscoveryConfigurationInterface serviceDiscoveryConfig = (serviceConfiguration == null) ? null
          : (ServiceDiscoveryConfigurationInterface) serviceConfiguration
              .getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
      if ((serviceDiscoveryConfig != null) && serviceDiscoveryConfig.isDelegateRegistrationEnabled()) {
        synchronized (_discoveryDelegates) {
          // Add it to all discovery service delegates that this depends on
          Iterator iterator = _discoveryDelegates.iterator();
          Object o = null;
          while (iterator.hasNext()) {
            o = iterator.next();
            if (o instanceof DiscoveryAdminInterface) {
              // A failure at one delegate is logged and the remaining delegates are still
              // notified.
              try {
                ((DiscoveryAdminInterface) o).addService(service);
              } catch (ServiceException sex) {
                // Registration with this delegate failed; log and continue.
                LOGGER.error(sex.getMessage(), sex);
              } catch (RemoteException rex) {
                LOGGER.error(rex.getMessage());
              }
            }
          }
        }
      } else if (LOGGER.isDebugEnabled()) {
        LOGGER.debug(Message.format(RB.getResources(), "DiscoveryService.doNotRegisterServiceWithDelegates.fmt.txt", service));
      }
    } catch (RemoteException rex) {
      LOGGER.error(rex.getMessage());
    }
  }

  /**
   * @see DiscoveryAdminInterface#removeService(RemoteServiceInterface)
   */
  public final void removeService(RemoteServiceInterface service) {
    if (service != null) {
      _servicesCache.remove(service);
      // A removed service that can find services is also dropped from the discovery delegates by
      // entity key.
      if (service instanceof FindServiceInterface) {
        removeDiscoveryDelegate((FindServiceInterface) service);
      }
    }
  }

  public Iterator getLocalServices() {
    List list = _servicesCache.getListOfLocalServices();
    // The cache's list is sorted in place by creation time; the comparator's order is also what
    // clearLocalServicesCache destroys in.
    Collections.sort(list, _serviceCreationTimeComparator);
    return list.iterator();
  }

  public Iterator getRemoteServices() {
    return _servicesCache.getRemoteServices();
  }

  public final String toString() {
    // The line separator is read inside doPrivileged so toString works where the caller lacks
    // property permission.
    final String lineSeparator = (String) AccessController
        .doPrivileged(new GetPropertyAction("line.separator"));
    String none = Message.format(RB.getResources(), "DiscoveryService.none.fmt.txt", lineSeparator);
    StringBuffer sb = new StringBuffer(Message.format(RB.getResources(), "DiscoveryService.toString.fmt.txt", lineSeparator, lineSeparator));
    Message messageIterationItem = new Message(RB.getResources(), "DiscoveryService.iterationItem.fmt.txt");
    Exception ex = null;
    try {
      RemoteServiceInterface service = null;
      Iterator iterator = getDiscoverers();
      sb.append(Message.format(RB.getResources(), "DiscoveryService.discoveryDelegates.fmt.txt", lineSeparator));
      int i = 1;
      if (!iterator.hasNext()) {
        sb.append(none);
      } else {
        FindServiceInterface serviceFinder = null;
        while (iterator.hasNext()) {
          serviceFinder = (FindServiceInterface) iterator.next();
          try {
            sb.append(messageIterationItem.toString(new Integer(i++), serviceFinder.getClass().getName() + " [" + serviceFinder.getEntityKey() + ']', lineSeparator));
          } catch (ClassCastException cex) {
            sb.append(messageIterationItem.toString(new Integer(i++), serviceFinder.getClass().getName(), lineSeparator));
          }
        }
      }
      sb.append(Message.format(RB.getResources(), "DiscoveryService.servicesNonRemoteable.fmt.txt", lineSeparator));
      i = 1;
      iterator = getLocalServices();
      if (!iterator.hasNext()) {
        sb.append(none);
      }
      while (iterator.hasNext()) {
        service = (RemoteServiceInterface) iterator.next();
        sb.append(messageIterationItem.toString(new Integer(i++), service.getClass().getName() + " [" + service.getEntityKey() + ']', lineSeparator));
      }
      sb.append(Message.format(RB.getResources(), "DiscoveryService.servicesRemoteable.fmt.txt", lineSeparator));
      i = 1;
      iterator = getRemoteServices();
      if (!iterator.hasNext()) {
        sb.append(none);
      }
      while (iterator.hasNext()) {
        service = (RemoteServiceInterface) iterator.next();
        sb.append(messageIterationItem.toString(new Integer(i++), service.getClass().getName() + " [" + service.getEntityKey() + ']', lineSeparator));
      }
    } catch (RemoteException rex) {
      ex = rex;
    } catch (ClassCastException cex) {
      ex = cex;
    } finally {
      if (ex != null) {
        sb.append(ex.getLocalizedMessage());
      }
      // The closing brace is appended in finally so the text is closed even after a remote or cast
      // failure.
      sb.append('}');
    }
    return sb.toString();
  }

  /**
   * Indicates whether or not the service template can be processed ("accepted and called") by the provided service.
   * 
   * @param discoveryServiceId
   * @param serviceTemplate
   * @return True if the template can be processed; false to indicate this service should not be contacted.
   */
  public static final boolean isOkToProcessRequest(String discoveryServiceId, ServiceTemplate serviceTemplate) {
    // Check the template rules limiting collaboration including scope
    return (serviceTemplate != null && serviceTemplate.isOkToProcess(discoveryServiceId, true));
  }

  /**
   * Destroys this discovery service. Local services and discovery delegates are destroyed as well.
   * 
   * @throws AccessControlException
   */
  private void destroy(UserContextInterface userContext, boolean isCheckPermission) throws AccessControlException {
    synchronized (this) {
      if (isCheckPermission) {
        SecurityUtil.checkPermission(userContext, new ServicePermission("destroy"));
      }
      // The singleton check is taken once up front so the field is only reset if this instance was
      // the singleton when destroy began.
      boolean isLocalDiscoveryService = equals(_singletonDiscoveryService);
      try {
        if (equals(_singletonDiscoveryService)) {
          // Deregister this discovery service from MBeanServer, if enabled.
          JMXAgent jmxAgent = JMXAgent.getInstance();
          String mbeanObjectName = _mbeanObjectName;
          // Unregistration happens only for the singleton and only when an MBean name was recorded
          // and is still enabled.
          if ((jmxAgent != null) && (mbeanObjectName != null) && jmxAgent.isMBeanEnabled(mbeanObjectName)) {
            try {
              jmxAgent.unregisterMBean(mbeanObjectName);
            } catch (IllegalArgumentException ex) {
              Logger.getLogger(DiscoveryService.class)
                  .error(Message.format(RB.getResources(), "DiscoveryService.unregisterMBean.ex.fmt.log", mbeanObjectName), ex);
            }
          }
        }
      } finally {
        // Destroy local services from cache first.
        clearLocalServicesCache();
        // Clear remote services; they are not destroyed here.
        clearRemoteServicesCache();
        // Get rid of all discovery delegates as a last step.
        clearDiscoveryDelegates();

        try {
          // Errors from the superclass destroy are logged, not thrown, and the singleton field is
          // still cleared afterwards.
          super.destroy();
        } catch (ServiceException ex) {
          logDestroyErrorMessage(ex);
        } finally {
          if (isLocalDiscoveryService) {
            _singletonDiscoveryService = null;
          }
        }
      }
    }
  }

  /**
   * Destroys the discovery delegates.
   */
  private void clearDiscoveryDelegates() {
    Object[] delegates = null;
    synchronized (_discoveryDelegates) {
      // The list is copied and emptied under the lock so the remote destroy calls below happen
      // without holding it.
      delegates = _discoveryDelegates.toArray();
      _discoveryDelegates.clear();
    }

    Object o = null;
    RemoteServiceInterface service = null;
    for (int i = 0, numDelegates = delegates.length; i < numDelegates; i++) {
      o = delegates[i];
      if (o instanceof RemoteServiceInterface) {
        service = (RemoteServiceInterface) o;
        try {
          if (!ServiceState.isStateDeactivated(service.getServiceState())) {
            // This service is skipped so destroying delegates never recurses into itself.
            if (!service.equals(this)) {
              service.destroy();
            }
          }
        } catch (NoSuchObjectException ex) {
          Logger logger = Logger.getLogger(DiscoveryService.class);
          if (logger.isDebugEnabled()) {
            logger.debug(Message.format(RB.getResources(), "DiscoveryService.destroy.ex.fmt.log", getClass().getName()), ex);
          }
        } catch (RemoteException ex) {
          logDestroyErrorMessage(ex);
        } catch (ServiceException ex) {
          logDestroyErrorMessage(ex);
        }
      }
    }
  }

  /**
   * Clears the cache of remote services and drops any of them that are discovery delegates.
   */
  private void clearRemoteServicesCache() {
    List services = null;
    synchronized (_servicesCache) {
      services = _servicesCache.getListOfRemoteServices();
      _servicesCache.clearRemoteServices();
    }

    int numServices = ((services != null) ? services.size() : 0);
    if (numServices > 0) {
      Object o = null;
      for (Iterator iter = services.iterator(); iter.hasNext();) {
        o = iter.next();
        if (o instanceof FindServiceInterface) {
          synchronized (_discoveryDelegates) {
            // Remote services that were also delegates are dropped from the delegate list but,
            // unlike local ones, not destroyed.
            _discoveryDelegates.remove(o);

          }
        }
      }
    }
  }

  /**
   * Destroys services, if contactable, and clears the cache of services.
   */
  private void clearLocalServicesCache() {
    List list = null;
    synchronized (_servicesCache) {
      list = _servicesCache.getListOfLocalServices();
      _servicesCache.clearLocalServices();
    }
    RemoteServiceInterface service = null;
    // Local services are destroyed in creation-time order as defined by the comparator.
    Collections.sort(list, _serviceCreationTimeComparator);
    Iterator iter = list.iterator();
    FindServiceInterface serviceFinder = null;
    while (iter.hasNext()) {
      try {
        service = (RemoteServiceInterface) iter.next();
        if (service instanceof FindServiceInterface) {
          serviceFinder = (FindServiceInterface) service;
          synchronized (_discoveryDelegates) {
            // A local finder is removed from the delegate list before it is destroyed so lookups
            // on other threads stop choosing it.
            _discoveryDelegates.remove(serviceFinder);
          }
        }
        try {
          try {
            // Already deactivated services are skipped; any destroy failure is logged where shown
            // and the loop moves on to the next service.
            if (!ServiceState.isStateDeactivated(service.getServiceState())) {
              service.destroy();
            }
          } catch (IllegalStateException ex) {
            service = null;
            continue;
          } catch (ServiceException ex) {
            logDestroyErrorMessage(ex);
            service = null;
            continue;
          } catch (RemoteException ex) {
            logDestroyErrorMessage(ex);
            service = null;
            continue;
          }
        } finally {
          service = null;
        }
      } catch (ClassCastException cex) {
        // OK, just swallow this.
      }
    }
    list.clear();
  }

  /**
   * Returns the current lookup policy
   * 
   * @return The lookup policy currently set on this discovery service or null if unspecified.
   */
  public final LookupPolicyInterface getLookupPolicy() {
    return _lookupPolicy;
  }

  /**
   * Sets the lookup policy.
   * 
   * @param lookupPolicy
   */
  public final void setLookupPolicy(LookupPolicyInterface lookupPolicy) {
    this._lookupPolicy = lookupPolicy;
  }

  /**
   * Registers an MBean for the given discovery service if its MBean is enabled.
   * 
   * @param discoveryService
   * @return True if the MBean was registered.
   */
  private static final boolean registerMBean(DiscoveryServiceInterface discoveryService) {
    boolean wasRegistered = false;
    JMXAgent jmxAgent = JMXAgent.getInstance();
    if (jmxAgent != null) {
      // The object name derives from this service, and it is recorded only when the MBean was
      // actually registered so destroy can unregister it.
      String mBeanObjectName = Names.getObjectName("DiscoveryService", discoveryService);
      if (jmxAgent.isMBeanEnabled(mBeanObjectName)) {
        DiscoveryServiceMBean mbean = new DiscoveryServiceMBean();
        mbean.setTargetObject(discoveryService);
        jmxAgent.registerMBean(mbean, mBeanObjectName);
        _mbeanObjectName = mBeanObjectName;
        wasRegistered = true;
      }
    }
    return wasRegistered;
  }

  /**
   * Handles a discovery delegate or service finder that failed remotely by moving it to the end of its list, if the
   * list holds more than one entry.
   * 
   * @param serviceLocator
   */
  private final void handleStaleDiscoveryService(FindServiceInterface serviceLocator,
      boolean isDelegates) {
    if (isDelegates) {
      synchronized (_discoveryDelegates) {
        // With one entry the move would change nothing, so the list is left alone.
        if (_discoveryDelegates.size() > 1) {
          // Move the stale delegate to the end of the list
          _discoveryDelegates.remove(serviceLocator);
          _discoveryDelegates.add(serviceLocator);
        }
      }
    } else {
      synchronized (_serviceFinders) {
        if (_serviceFinders.size() > 1) {
          // Move the stale finder to the end of the list
          _serviceFinders.remove(serviceLocator);
          _serviceFinders.add(serviceLocator);
        }
      }
    }
  }

  private final void logDestroyErrorMessage(Exception ex) {
    Logger.getLogger(DiscoveryService.class)
        .error(Message.format(RB.getResources(), "DiscoveryService.destroy.ex.fmt.log", getClass().getName()), ex);
  }
}
