package com.ralnoro.services.discovery;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProxy;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 *  Caches service instances for {@link DiscoveryLookupService} instances.
 *
 *  @see DiscoveryLookupService
 */
public class ServicesCache implements Serializable 
{
    /**
     *  Serialization version ID. 
     */
    private static final long serialVersionUID = 8051223269771054636L;

    /**
     *  The typical # of services we anticipate will be stored in the services we store. 
     */
    private static final int TYPICAL_NUM_SERVICES = 10;
    /**
     *  The map of local services (the same VM as this service) keyed off of the 
     *  entity keys.  The entity key is derived from the RemoteServiceInterface 
     *  instance's <code>getEntityKey()</code> method.
     */
    private final Map _localServices = 
        Collections.synchronizedMap( new HashMap(TYPICAL_NUM_SERVICES) );

    /**
     *  The map of remote services (not the same VM as this service) keyed off of 
     *  the entity keys.  The entity key is derived from the RemoteServiceInterface 
     *  instance's <code>getEntityKey()</code> method.
     */
    private final Map _remoteServices = 
        Collections.synchronizedMap( new HashMap(TYPICAL_NUM_SERVICES) );

    /**
     *  Class logger for this class.
     */
    private static final transient Logger LOGGER = Logger.getLogger( ServicesCache.class );

    /**
     *  Get a collection of services from the cache that satisfy the
     *  specified template, up to the number of requested services.
     *
     *  @param tmpl The template that must be satisfied by services added to
     *         the returned collection.
     *  @param maxNumMatches The maximum number of matches to add to
     *         the collection of services.
     *  @param matches The collection of services to add matches to.
     *  @param isLocal Get local services if <code>true</code>, otherwise ignore 
     *         local services and get remote services.
     *
     *  @return The collection of services with the matches added.
     *
     *  @exception NullPointerException if <code>tmpl</code> or <code>matches</code>
     *             is <code>null</code>.
     */
    public final Services getServices( ServiceTemplate tmpl, int maxNumMatches, 
                                       Services matches, boolean isLocal )
    {
        // The map is picked once and its own lock is held for the whole scan, so puts and removes
        // on that map wait until the iteration ends and the iterator never sees a concurrent
        // change.
        final Map servicesMap = isLocal ? _localServices : _remoteServices;
        synchronized (servicesMap) 
        {
            int numMatches = 0;
            RemoteServiceInterface s = null;
            // The loop stops as soon as maxNumMatches services have matched; a value of zero or
            // less adds nothing and returns matches unchanged.
            for ( Iterator i=servicesMap.values().iterator(); 
                  i.hasNext() && numMatches < maxNumMatches; ) 
            {
                // Entries come back in hash order, so which services fill a limited result is not
                // predictable.
                s = (RemoteServiceInterface) i.next();
                //
                // add the service to the collection if it is not null and
                // we satify the lookup service query.
                //
                if ( (s != null) && tmpl.isSatisfiedBy(s) ) 
                {
                    // Duplicates are not checked here; if matches already holds a service it is
                    // added again, as far as Services allows.
                    matches.add( s );
                    numMatches++;
                }
            }
        }

        // The same collection passed in is returned, now holding the added matches.
        return matches;
    }

    /**
     *  Add all of the services in the specified collection of services 
     *  to the services cache.
     *
     *  <p>
     *
     *  An attempt is made to add every service in the specified
     *  collection to the cache.  Only those RemoteServiceInterface
     *  instances that are <I>not</I> already stored in the cache are
     *  actually added.  Failures are logged.
     *  
     *  @param  services  The collection of service instances to cache.
     *
     *  @exception IllegalArgumentException   Thrown if the collection
     *             of services specified is <code>null</code>.
     */
    public final void add( Services services )
    {
        Object service = null;

        // A null collection is rejected, while a null service inside the collection is left to
        // add(RemoteServiceInterface), which rejects it with a ServiceException that is logged
        // here.
        if ( services == null ) 
        {
            //
            // Was anything passed in to be cached?
            //
            throw new IllegalArgumentException();
        } 
        else 
        {
            try 
            {
                // Locking the caller's collection keeps its iterator valid while each element is
                // cached.
                synchronized (services) 
                {
                    RemoteServiceInterface next = null;
                    for (Iterator i=services.iterator(); i.hasNext();) 
                    {
                        service = i.next();
                        // A ServiceException for one element is logged and the loop goes on with
                        // the next element.
                        try {
                            // A non-service element throws ClassCastException, which is caught
                            // outside the loop, so the remaining elements are skipped after that
                            // one is logged.
                            next = (RemoteServiceInterface)service;
                            this.add( next );
                        } catch (ServiceException se) {
                            LOGGER.error( getAddServiceErrorMessage(next), se );
                        }
                    }
                }
            } catch (ClassCastException cce) {
                // service still holds the element that failed the cast, so the message names it.
                LOGGER.error( getAddServiceErrorMessage(service), cce );
            }
        }
    }

    /**
     *  Create an error messages for the add service exceptions
     */
    private static final String getAddServiceErrorMessage( Object service )
    {
        return Message.format( RB.getResources(), 
                               "ServicesCache.exceptionAddingService.ex.fmt.txt", //$NON-NLS-1$
                               service );
    }

    /**
     *  Add the service instance to the services discovery cache.
     *
     *  @param  service   the service instance to cache.
     *
     *  @exception ServiceException   Thrown if the service is not
     *             cacheable or some other error occurs when adding
     *             the service to the cache. 
     */
    public final void add( RemoteServiceInterface service ) throws ServiceException
    {
        // Stays false when service is null, so a null argument ends in the not-cacheable
        // ServiceException.
        boolean processed = false;

        try 
        {
            //
            // you need not supply a service at all.  if you do, we'll try
            // caching it.
            //
            if ( service != null ) 
            {
                //
                // Is this a remote service?
                //
                boolean cacheRemote = false;
                final ServiceDiscoveryConfigurationInterface cfg = (ServiceDiscoveryConfigurationInterface)
                    service.getServiceConfiguration( ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY );
                // Without a discovery configuration the JVM id cannot be compared, and the service
                // is treated as local.
                if ( cfg != null ) 
                {
                    //
                    // Remote services are services that are not hosted in the 
                    // same VM.
                    //
                    final String thisJVMId = new JVMAttribute().id;
                    // A service counts as remote whenever its recorded JVM id differs from this
                    // JVM's, including when getJVMId() returns null.
                    cacheRemote = ! thisJVMId.equals( cfg.getJVMId() );
                }

                //
                // Cache the service proxy when one is available; use the 
                // service's getServiceProxy() to get it if the service is not
                // already a service proxy, otherwise cache the supplied instance.
                //
                RemoteServiceInterface serviceProxy = null;
                // A service that already is a ServiceProxy is cached as it stands and
                // getServiceProxy() is never called on it.
                if ( service instanceof ServiceProxy )
                {
                    // if the service object is a service proxy, then set the
                    // service proxy object
                    serviceProxy = service;
                }
                
                // now check if the proxy is set.  if not, then ask the 
                // service for its service proxy.
                if ( serviceProxy == null ) 
                {
                    serviceProxy = service.getServiceProxy( );
                }

                // make sure we have the service proxy
                RemoteServiceInterface serviceToAdd = service;
                // If getServiceProxy() gives null or something other than a ServiceProxy, the
                // original service instance is cached instead.
                if ( serviceProxy instanceof ServiceProxy )
                {
                    // use the service proxy
                    serviceToAdd = serviceProxy;
                }

                //
                // Only cache remote and local services.  
                //
                processed = ( cacheRemote ? addRemote(serviceToAdd) : addLocal(serviceToAdd) );
            }

            // Also reached when addLocal rejects an RMI Proxy or RemoteObject that was judged
            // local, so such instances never enter the local map.
            if ( ! processed ) 
            {
                //
                // The service could not be cached.
                // Complain about it.
                //
                throw new ServiceException
                    ( Message.format
                      ( RB.getResources(), 
                        "ServicesCache.exceptionServiceNotCacheable.ex.fmt.txt", //$NON-NLS-1$
                        service ) );
            }
        } 
        catch (RemoteException re) 
        {
            // A RemoteException from any remote call above is logged here and rethrown wrapped in
            // a ServiceException.
            final String msg = getAddServiceErrorMessage( service );
            LOGGER.error( msg, re );
            throw new ServiceException( re, msg );
        }
    }

    /**
     *  Add local service instance to the service cache.
     *
     *  @param service The service to add to the local service cache.
     *
     *  @return Returns <code>true</code> when the service is in the cache;
     *          <code>false</code> otherwise.
     *
     *  @exception ServiceException   Thrown if an error occurs while
     *             adding the local service to the cache.
     */
    private final boolean addLocal( RemoteServiceInterface service ) throws ServiceException
    {
        boolean cached = false;

        // Stubs and dynamic proxies are refused in the local map; remove() relies on this, because
        // it sends such instances to the remote map.
        if ( (service != null) &&
             (!(service instanceof Proxy)) &&
             (!(service instanceof RemoteObject)) ) 
        {
            // The check and the put run under the cache's own lock so that two callers cannot both
            // find the key missing and both insert; the map's lock alone does not cover both
            // steps.
            synchronized (this) 
            {
                try 
                {
                    final String key = service.getEntityKey( ); // may throw RemoteExeption
                    // An existing entry under the same entity key wins; the new instance is not
                    // stored, yet true is returned because the key is present.
                    cached = _localServices.get( key ) != null;
                    //
                    // Determine if the specified service is in the cache
                    //
                    if ( ! cached ) 
                    {
                        //
                        // It was not found in the cache. Associate the 
                        // given key with the given value.
                        // 
                        _localServices.put( key, service );
                        // true means the key is in the cache, whether or not this call stored it.
                        cached = true;
                        if ( LOGGER.isDebugEnabled() ) 
                        {
                            LOGGER.debug( Message.format
                                          ( RB.getResources(), 
                                            "ServicesCache.addedServiceToCache.fmt.txt", //$NON-NLS-1$
                                            RB.getStringResource("ServicesCache.local.txt"), //$NON-NLS-1$
                                            service ) );
                        }
                    }
                } 
                catch (RemoteException re) 
                {
                    // The message names only the class, so the failing call on this service is not
                    // repeated.
                    throw new ServiceException
                        ( re, Message.format( RB.getResources(), 
                                              "ServicesCache.exceptionAddingService.ex.fmt.txt", //$NON-NLS-1$
                                              service.getClass().getName() ) );
                }
            }
        }

        return cached;
    }

    /**
     *  Add a remote service instance to the service cache.
     *
     *  @param service The service to add to the remote service cache.
     *
     *  @return Returns <code>true</code> when the service is in the cache;
     *          <code>false</code> otherwise.
     *
     *  @exception ServiceException   Thrown if an error occurs while
     *             adding the remote service to the cache.
     */
    private final boolean addRemote( RemoteServiceInterface service ) throws ServiceException 
    {
        boolean cached = false;
            
        // Unlike addLocal, any non-null service is accepted here, including stubs and proxies.
        if ( service != null ) 
        {
            synchronized (this) 
            {
                try 
                {
                    final String key = service.getEntityKey( ); // may throw RemoteExeption
                    // An existing entry under the same entity key is kept and the new instance is
                    // dropped; the result is still true.
                    cached = _remoteServices.get( key ) != null;
                    //
                    // Determine if the specified service is in the cache
                    //
                    if ( ! cached ) 
                    {
                        //
                        // It was not found in the cache. Associate the 
                        // given key with the given value.
                        // 
                        _remoteServices.put( key, service );
                        cached = true;
                        if ( LOGGER.isDebugEnabled() && cached ) 
                        {
                            LOGGER.debug( Message.format
                                          ( RB.getResources(), 
                                            "ServicesCache.addedServiceToCache.fmt.txt", //$NON-NLS-1$
                                            RB.getStringResource("ServicesCache.remoteStub.txt"), //$NON-NLS-1$
                                            service ) );
                        }
                    }
                } 
                catch (RemoteException re) 
                {
                    throw new ServiceException
                        ( re, Message.format
                          ( RB.getResources(), 
                            "ServicesCache.exceptionAddingService.ex.fmt.txt", //$NON-NLS-1$
                            service.getClass().getName() ) );
                }
            }
        }

        return cached;
    }

    /**
     *  Remove the service from the cache.  The service may be a
     *  local or a remote service.  Determine which map to look
     *  up the service in by using properties of the service
     *  interface.
     *
     *  @param service The service to remove from the cache.
     */
    public final void remove( RemoteServiceInterface service )
    {
        // Stubs, dynamic proxies and service proxies choose the map from their type; a plain
        // service object chooses it from its JVM id, as add(RemoteServiceInterface) does.
        if ( service != null) 
        {
            boolean isRemoteService = 
                service instanceof Proxy ||
                service instanceof RemoteObject;

            // A ServiceProxy reports for itself whether it stands for a remote service.
            if (!isRemoteService && service instanceof ServiceProxy )
            {
                // determine if the service represents a remote service
                isRemoteService =
                    ((ServiceProxy)service).isProxyToRemoteService();
            }

            // Removing a key that is not in the map does nothing.
            try 
            {
                if ( !isRemoteService && !(service instanceof ServiceProxy) )
                {
                    final ServiceDiscoveryConfigurationInterface cfg = (ServiceDiscoveryConfigurationInterface)
                        service.getServiceConfiguration( ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY );
                    isRemoteService = ( cfg != null ) && ! new JVMAttribute().id.equals( cfg.getJVMId() );
                }

                // Determine what map to use
                final Map servicesMap =
                    isRemoteService ? _remoteServices : _localServices;

                //
                // Remove the service from the given map
                //
                servicesMap.remove( service.getEntityKey() );
            } 
            catch (RemoteException re) 
            {
                // A failure to read the entity key is logged and not rethrown, so callers cannot
                // tell that the entry may still be cached.
                Logger.getLogger( ServicesCache.class ).error
                    ( Message.format( RB.getResources(), 
                                      "ServicesCache.remove.ex.fmt.txt", //$NON-NLS-1$
                                      service.getClass().getName() ), re );
                //
                // eat the exception, then.
                // 
            }
        }
    }

    /**
     *  Get an iterator for the local services in the cache.
     *
     *  @return Get an iterator for the local services in the cache.
     */
    public final java.util.Iterator getLocalServices()
    {
        java.util.Iterator iter = null;

        // The values are copied under the map's lock, so the returned iterator is a snapshot:
        // later cache changes do not show in it, and it cannot throw
        // ConcurrentModificationException.
        synchronized (_localServices) 
        {
            iter = (new HashMap(_localServices)).values().iterator(); 
        }
        return iter;
    }

    /**
     *  Get an iterator for the remote services in the cache.
     *
     *  @return Get an iterator for the remote services in the cache.
     */
    public final java.util.Iterator getRemoteServices() 
    {
        java.util.Iterator iter = null;
        // The values are copied under the map's lock, so the returned iterator is a snapshot that
        // later cache changes do not affect.
        synchronized (_remoteServices) 
        {
            iter = (new HashMap(_remoteServices)).values().iterator(); 
        }
        return iter;
    }

    /**
     *  Get the local services as a list of {@link RemoteServiceInterface}s.
     *
     *  <p>
     *
     *  This is useful when the list needs to be sorted.  The list represents
     *  a snapshot view.  Changes to the local service cache will not be 
     *  reflected in this list.
     *
     *  @return Returns a list of local services.
     */
    final List getListOfLocalServices()
    {
        // The synchronized map's lock is not held here, so a concurrent change during the copy is
        // not excluded.
        return new ArrayList( _localServices.values() );
    }

    /**
     *  Get the remote services as a list of {@link RemoteServiceInterface}s.
     *
     *  <p>
     *
     *  This is useful when the list of remote services needs to be sorted.
     *  The list represents a snapshot view.  Changes to the remote service 
     *  cache will not be reflected in this list.
     *
     *  @return Returns a list of remote services.
     */
    final List getListOfRemoteServices()
    {
        return new ArrayList( _remoteServices.values() );
    }

    /**
     *  Clear local services.
     */
    final void clearLocalServices()
    {
        _localServices.clear();
    }

    /**
     *  Clear remote services.
     */
    final void clearRemoteServices()
    {
        _remoteServices.clear();
    }

    /**
     *  Determines if the service instance argument is already cached in
     *  the specified set of service instances.  This method performs a 
     *  quick check by checking to see if the set contains the service.
     *  If it does not, then it looks for the same service in the 
     *  specified set by comparing the entity keys.
     *
     *  @param   set   The set of services to test.
     *  @param   service   the service instance to cache.
     *
     *  @return  <code>true</code> if the service instance argument is already
     *           cached in the <code>set</code> argument; 
     *           <code>false</code> otherwise.
     */
    public static final boolean isAlreadyCached( Set set, RemoteServiceInterface service ) 
    {
        // Although the parameter is a Set, the check matches by entity key as well as by equality.
        return isServiceInCollection( set, service );
    }

    /**
     * 
     *  @param  col   The collection to examine.  The objects in the 
     *                collection should implement the 
     *                {@link RemoteServiceInterface} interface; otherwise
     *                <code>false</code> is returned.
     *  @param service   the service instance to examine for uniqueness.
     *
     *  @return  <code>true</code> if the service instance argument is already
     *           in the <code>col</code> argument; 
     *           <code>false</code> otherwise.
     */
    static final boolean isServiceInCollection( Collection col, 
                                                RemoteServiceInterface service )
    {
        boolean cached = false;
        Set workingSet = null;

        try 
        {
            // return false if the object to check is null
            if ( col != null && service != null )
            {
                // A copy is made under the collection's own lock, so the scan below does not hold
                // that lock while it makes remote getEntityKey calls.
                synchronized (col) 
                {
                    workingSet = new HashSet( col );
                }
                //
                // Try the easy way first. See if the work set contains the service 
                // argument. if not, then look for the another instance of the same
                // service in the collection.
                //
                cached = workingSet.contains( service );
                // if not found, then do a more extensive check using the 
                // entity key values (descriptive data)
                if ( ! cached && workingSet.size() > 0 )
                {
                    // iterate over the set to see if another instance is present.
                    RemoteServiceInterface aService = null;
                    // Called only after the plain contains() check fails, so a matching instance
                    // costs no remote call.
                    final String serviceEntityID = service.getEntityKey();
                    for (java.util.Iterator iter=workingSet.iterator(); iter.hasNext(); )
                    {
                        aService = (RemoteServiceInterface)iter.next( );
                        // compare the entity keys
                        if ( Strings.equal(serviceEntityID, aService.getEntityKey(), false, false) )
                        {
                            cached = true;
                            break; /*__________ BREAK __________*/
                        }
                    }
                }
            }
        } 
        catch (RemoteException e) 
        {
            // A remote failure on either side counts as "not cached", so a caller may add a
            // duplicate.
            cached = false;
        } 
        catch (ClassCastException e) 
        {
            // A non-service element found in the collection also makes the result false, even if a
            // later element would have matched.
            cached = false;
        } finally
        {
            // Clears only the private copy; the caller's collection is untouched.
            if ( workingSet != null ) workingSet.clear();
        }

        return cached;
    }
}
