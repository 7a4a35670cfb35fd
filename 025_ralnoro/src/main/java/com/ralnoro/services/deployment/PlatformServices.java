package com.ralnoro.services.deployment;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.discovery.Services;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.security.auth.login.AppConfigurationEntry;

import org.apache.log4j.Logger;

/**
 * The PlatformServices class contains the APIs that initialize and terminate
 * the foundation services hosted by a JVM (Java Virtual Machine).
 *
 * <p>The initialization process includes:</p>
 * <ol>
 * <li>Deploying the local services defined by the PlatformServicesConfiguration
 * object.
 *
 * <li>Looking up the remote discovery services defined by the
 * PlatformServicesConfiguration object.
 * </ol>
 *
 * <p>Before initializing the deployment process, the user of this class must set
 * the PlatformServicesConfiguration object that defines the services to be
 * deployed. In addition, other values such as the Environment object and JAAS
 * application configurations should also be set.
 *
 * <p>Here is a brief summary of steps to initialize platform services:</p>
 *
 * <ol>
 * <li>Establish the following values to be used during service deployment:</li>
 *   <ul>
 *      <li>PlatformServicesConfiguration object</li>
 *      <li>Environment object</li>
 *      <li>JAAS application configuration entries</li>
 *   </ul>
 * <li>Call startServices to start and deploy the services as defined in the
 * configuration object.</li>
 * </ol>
 *
 * The following is a pseudo start-up:</p>
 * <code>
 * private void startPlatformServices()
 * {
 *     // Specify platform services deployment configuration
 *     PlatformServicesConfiguration configuration;
 *
 *     // Specify environment specific values (env vars, system props, etc.)
 *     Environment environment;
 *
 *     // Specify JAAS application configuration values.
 *     AppConfigurationEntry[] appConfigurationEntries;
 * 
 *     PlatformServices.setServicesConfiguration(configuration);
 *     PlatformServices.setEnvironment(environment);
 *     PlatformServices.setJAASAppConfigurationEntry(appConfigurationEntries);
 *
 *     PlatformServices.startServices();
 * }
 * </code>
 *
 * <p>To stop and terminate the services in the JVM, invoke the terminateServices
 * method.</p>
 *
 * <p>This class includes a number of methods that deal with service discovery
 * through the local discovery service.</p>
 *
 * @see DiscoveryServiceInterface
 * @see Environment
 * @see PlatformServicesConfiguration
 * @see Services
 * @see ServicesDeploymentEvent
 * @see ServicesDeploymentEventListenerInterface
 * @see ServiceTemplate
 */
public class PlatformServices
{

    /** The current deployment state (initially "not loaded") */
    private static int _servicesDeploymentState = 1;

    /** Listeners for service deployment events. */
    private static final List SERVICE_DEPLOYMENT_LISTENERS =
        new ArrayList(5);

    /** The services configuration to be used for service deployment */
    private static PlatformServicesConfiguration _pfsConfiguration = null;

    /** The environment to be used for service deployment */
    private static Environment _environment;

    /**
     * Contructor
     *
     */
    private PlatformServices()
    {
        // Initialization is not applicable
    }

    /**
     * Sets the PlatformServicesConfiguration to be used to deploy services
     * in the local JVM.
     *
     * @param servicesConfiguration The platform services configuration to be
     * used to deploy local services.
     *
     * @exception ServiceException
     *    Thrown if the services configuration object is null.
     *
     * @see PlatformServicesConfiguration
     *
     * @see #startServices
     */
    public static final void setServicesConfiguration(
        final PlatformServicesConfiguration servicesConfiguration) 
        throws ServiceException
    {
        // A null configuration is rejected here, so once a configuration has been set it can never
        // be cleared back to null through this method.
        if (servicesConfiguration == null)
        {
            throw new ServiceException(
                RB.getStringResource(
                    "PlatformServices.invalidServiceConfiguration.ex.txt"));
        }

        // Only a later call replaces this configuration; startLocalServices and
        // lookupRemoteServices read it at the moment they run, so setting it after startServices
        // has no effect on services already deployed.
        _pfsConfiguration = servicesConfiguration;
    }


    /**
     * Sets the Environment to be used for service deployment.
     *
     * @param environment The environment to be used for deployment.
     *
     */
    public static final void setEnvironment(final Environment environment)
    {
        // Null is accepted here; it makes setJAASAppConfigurationEntry return false and is handed
        // to ServiceLoader.deployServices as it stands.
        _environment = environment;
    }


    /**
     * Sets the specified AppConfigurationEntries into the environment
     * such that the AppConfigurationEntries can be used to
     * authenticate LoginContexts with a name matching that of the provided
     * entries.
     *
     * @param ace An array of AppConfigurationEntry objects for the specified
     * name.
     *
     * @return true if the AppConfigurationEntries has been set; otherwise
     * false.
     *
     * @exception ServiceException
     *    Thrown if an exception is encountered trying to set the
     *    configuration entries.
     *
     * @see javax.security.auth.login.Configuration
     * @see javax.security.auth.login.AppConfigurationEntry
     */
    public static final boolean setJAASAppConfigurationEntry(
        final AppConfigurationEntry[] ace) throws ServiceException
    {
        // The field is read once into a local, so the null test and the call below act on the same
        // Environment even if setEnvironment runs between them.
        Environment environment = _environment;

        // Update the configuration, if we can.
        boolean aceSet = (environment != null);

        // The entries are only applied to an Environment that already exists, so setEnvironment
        // must be called before this method; otherwise the entries are dropped and false is
        // returned.
        if (aceSet)
        {
            // Update the environment.
            environment.setAppConfigurationEntry(ace);
        }

        // False means nothing was stored and no exception was thrown, so a caller must check the
        // result to learn that the entries were not set.
        return aceSet;
    }


    /**
     * Updates the deployment state of the platform services in this JVM.
     *
     * @param deploymentState The new deployment event state.
     *
     * @exception ServiceException
     *    Thrown if an error is encountered.
     *
     * @see ServicesDeploymentEvent#isValidState
     */
    static final void setDeploymentState(
        final int deploymentState) throws ServiceException
    {
        // Validate the state.
        boolean isValid = ServicesDeploymentEvent.isValidState(deploymentState);
        // Invalid states are ignored without an error, and setting the current state again sends
        // no event, so each listener hears about a state only once per change.
        if (isValid && _servicesDeploymentState != deploymentState)
        {
            // The state is stored before listeners are notified, so a listener that reads the
            // state or registers another listener during the callback already sees the new value.
            _servicesDeploymentState = deploymentState;

            // Broadcast a services deployment status event.
            notifyServicesDeploymentListeners(
                new ServicesDeploymentEvent(deploymentState));
        }
    }

    /**
     * Broadcasts service deployment events to listeners registered with the
     * PlatformServices class. If a remote exception is encountered, the
     * listener is removed.
     *
     * @param deploymentEvent The event that is broadcast to listeners notifying
     * them of services deployment status changes.
     *
     * @see ServicesDeploymentEvent
     * @see ServicesDeploymentEventListenerInterface
     */
    static void notifyServicesDeploymentListeners(
        final ServicesDeploymentEvent deploymentEvent)
    {
        // A null event is ignored, so no listener is ever called with null.
        if (deploymentEvent != null)
        {
            // The broadcast iterates over a copy because a listener that throws RemoteException is
            // removed from the shared list during the loop; removing from the list being iterated
            // would throw ConcurrentModificationException.
            List listenersCopy =
                new ArrayList(SERVICE_DEPLOYMENT_LISTENERS);

            // Make sure we have listeners before trying to broadcast an event.
            int listenerCount = listenersCopy.size();
            // With no listeners registered the copy is empty and nothing is broadcast.
            if (listenerCount > 0)
            {
                Iterator iter = listenersCopy.iterator();
                Object nextListener = null;
                ServicesDeploymentEventListenerInterface listener = null;

                // Broadcast the event to all listeners.
                while (iter.hasNext() == true)
                {
                    // The list is untyped, so each entry is checked against the listener interface
                    // before the cast; entries that do not implement it are skipped rather than
                    // causing a ClassCastException.
                    nextListener = iter.next();

                    // We need an object that implements the listener interface.
                    if (nextListener instanceof
                        ServicesDeploymentEventListenerInterface)
                    {
                        listener =
                            (ServicesDeploymentEventListenerInterface)nextListener;

                        // Only RemoteException is caught; any runtime exception from a listener
                        // stops the broadcast, and the listeners after it in the list do not get
                        // the event.
                        try
                        {
                            // Listeners are called in the order they were registered.
                            listener.handleServicesDeploymentEvent(deploymentEvent);
                        }
                        catch (RemoteException e)
                        {
                            // Assume that this listener is no longer available
                            // and remove the listener from the collection.
                            removeServicesDeploymentListener(listener);
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds a listener for notification of services deployment
     * events. If the listener to be added is already in the list of
     * listeners, no action is taken.
     *
     * @param listener A new listener for services deployment events.
     *
     * @see ServicesDeploymentEventListenerInterface
     */
    public static final void addServicesDeploymentListener(
        final ServicesDeploymentEventListenerInterface listener)
        throws ServiceException
    {
        // A RemoteException from the initial notification is wrapped in a ServiceException, but
        // the listener has already been added and stays registered.
        try
        {
            // Null and duplicate listeners are ignored; duplicates are found with List.contains,
            // which uses the listener's equals method.
            if (listener != null &&
                SERVICE_DEPLOYMENT_LISTENERS.contains(listener) == false)
            {
                // The listener is added before it is notified, so it is already registered when
                // its first callback runs.
                SERVICE_DEPLOYMENT_LISTENERS.add(listener);

                // Deliver an initial notification to the listener.
                listener.handleServicesDeploymentEvent(
                    new ServicesDeploymentEvent(_servicesDeploymentState));
            }
        }
        catch (RemoteException e)
        {
            // The RemoteException is kept as the cause of the ServiceException.
            throw new ServiceException(e);
        }
    }

    /**
     * Removes a listener for notification of services deployment events. If the
     * listener has not been registered, no action is taken.
     *
     * @param listener A listener removed from interested in services deployment
     * events.
     *
     * @see ServicesDeploymentEventListenerInterface
     */
    public static final void removeServicesDeploymentListener(
        final ServicesDeploymentEventListenerInterface listener)
    {
        // If a listener is listed use it.
        if (listener != null)
        {
            // List.remove drops only the first matching entry, but addServicesDeploymentListener
            // never stores duplicates, so this removes the listener completely.
            SERVICE_DEPLOYMENT_LISTENERS.remove(listener);
        }
    }


    /**
     * Starts the local services defined in the associated
     * PlatformServicesConfiguration object and then looks up the
     * remote services.
     *
     * @exception ServiceException
     *    Thrown if an exception is encountered trying to start
     *    the foundation services hosted in this JVM.
     *
     * @exception ServiceLookupFailedException
     *    Thrown if an exception is encountered trying to look up
     *    remote services.
     *
     * @see PlatformServicesConfiguration
     *
     * @see #terminateServices
     */
    public static void startServices()
        throws ServiceException, ServiceLookupFailedException
    {
        // Start the local services.
        startLocalServices();

        // Look up the remote services.
        lookupRemoteServices();
    }

    /**
     * Deploys services for this JVM. It initializes the services defined in the
     * configuration object as local metadata sources.
     *
     * @exception ServiceException
     *    Thrown if an exception is encountered trying to start
     *    the foundation services hosted in this JVM.
     *
     */
    public static void startLocalServices() throws ServiceException
    {
        // Set the definition state.
        setDeploymentState(2);

        // Get the class's logger.
        Logger logger = Logger.getLogger(PlatformServices.class);

        // Without a configuration no services are deployed, but the state still moves from 2 to 8,
        // so listeners see a completed start.
        if (_pfsConfiguration != null)
        {
            // Identify the services to be loaded and deploy (define) them.
            MetadataSourceInterface[] configInterfaces =
                _pfsConfiguration.getLocalMetadataSources();
            // A null array is treated like an empty one, and both lead to the "no local
            // deployments" path.
            int configCount = (configInterfaces == null) ?
                0 :
                configInterfaces.length;

            // Even when there is nothing to deploy, this only logs at debug level and is not
            // treated as an error.
            if (configCount == 0)
            {
                // The debug check avoids looking up the resource string when debug logging is off.
                if (logger.isDebugEnabled() == true)
                {
                    logger.debug(
                        RB.getStringResource(
                            "PlatformServices.noLocalDeploymentsDefined.txt"));
                }
            }
            else
            {
                if (logger.isDebugEnabled() == true)
                {
                    logger.debug(
                        RB.getStringResource(
                            "PlatformServices.startingLocalServices.txt"));
                }

                // This is declared outside the try so that the catch block can name the source
                // that failed in its log message.
                MetadataSourceInterface configInterface = null;

                // Loads local services.
                try
                {
                    // Sources are deployed in configuration order. The first failure stops the
                    // loop, leaving earlier sources deployed, and the state is not set to 8.
                    for (int index = 0; index < configCount; index++)
                    {
                            // Setting this before the deploy call means that, if the call fails,
                            // the catch block logs this source and not the one before it.
                            configInterface = configInterfaces[index];
                            // The discovery service is fetched again on every pass, so each source
                            // uses whatever default instance exists at that moment.
                            ServiceLoader.
                                  deployServices(configInterface,
                                                 _environment,
                                                 getDiscoveryService());
                        }
                }
                catch (ServiceException e)
                {
                    // The error is logged here and then rethrown as the same exception, so callers
                    // get the original type and stack trace.
                    logger.error(
                        Message.format(
                            RB.getResources(),
                            "PlatformServices.errorEncounteredStartingServices.ex.fmt.txt",
                            configInterface),
                        e);
                    // The state stays at 2, and the completion state 8 is never broadcast.
                    throw e;
                }
            }
        }

        // Set the deployment state.
        setDeploymentState(8);
    }

    /**
     * Looks up the remote discovery services defined by the remote metadata
     * sources of the configuration object.
     *
     * @exception ServiceException
     *    Thrown if an exception is encountered trying to look up
     *    the remote services.
     *
     * @exception ServiceLookupFailedException
     *    Thrown if an exception is encountered trying to look up
     *    remote services.
     *
     */
    public static void lookupRemoteServices()
        throws ServiceException, ServiceLookupFailedException
    {
        // Set the registration state.
        setDeploymentState(4);

        // Get the class's logger
        Logger logger = Logger.getLogger(PlatformServices.class);

        // Without a configuration no lookup is done, but the state still moves from 4 to 16.
        if (_pfsConfiguration != null)
        {
            // Identify the remote sources and look them up.
            MetadataSourceInterface[] configInterfaces = 
                _pfsConfiguration.getRemoteMetadataSources();
            // A null array is treated as empty.
            int configCount = (configInterfaces == null) ?
                0 :
                configInterfaces.length;

            if (configCount == 0)
            {
                // The logger null check is kept on every logging call in this method.
                if ((logger != null) && (logger.isDebugEnabled() == true))
                {
                    logger.debug(
                        RB.getStringResource(
                            "PlatformServices.noRemoteDeploymentsDefined.txt"));
                }
            }
            else
            {
                // The debug check avoids looking up the resource string when debug logging is off.
                if ((logger != null) && (logger.isDebugEnabled() == true))
                {
                    logger.debug(
                        RB.getStringResource(
                            "PlatformServices.lookingUpRemoteServices.txt"));
                }

                // This is kept outside the try so that the failing source can be named in the log.
                MetadataSourceInterface configInterface = null;

                // Looks up remote discovery services.
                try
                {
                    // Lookups run in configuration order. The first ServiceException stops the
                    // loop and the state is not set to 16.
                    for (int index = 0; index < configCount; index++)
                    {
                        // This is assigned before the call so that the catch block reports the
                        // source that failed.
                        configInterface = configInterfaces[index];
                        // This method is also called again by the find methods after a failed
                        // lookup, so each retry walks every remote source again and broadcasts
                        // states 4 and 16 again.
                        ServiceLoader.
                              lookupRemoteDiscoveryServices(configInterface,
                                                 getDiscoveryService());

                    }
                }
                catch (ServiceException e)
                {
                    // The logger null check is kept here as in the rest of this method.
                    if (logger != null)
                    {
                        logger.error(
                            Message.format(
                                RB.getResources(),
                                "PlatformServices.errorEncounteredLookingUpServices.ex.fmt.txt",
                                configInterface),
                            e);
                    }
                    // The original exception is rethrown after it has been logged.
                    throw e;
                }
            }
        }

        // Set the registration state.
        setDeploymentState(16);
    }

    /**
     * Stops this JVM, terminating and discarding deployed services by
     * destroying the local discovery service.
     *
     * @exception ServiceException
     *    Thrown if an exception is encountered trying to terminate the
     *    deployed services in this JVM.
     *
     * @see #startServices
     */
    public static void terminateServices() throws ServiceException
    {
        // Set the terminating state.
        setDeploymentState(64);


        // Get the class's logger
        Logger  logger  = Logger.getLogger(PlatformServices.class);

        // Terminating is broadcast before the discovery service is destroyed, so listeners are
        // told while services are still reachable.
        if (logger.isDebugEnabled() == true)
        {
            logger.debug(
                RB.getStringResource("PlatformServices.terminatingServices.txt"));
        }

        // This uses the same default instance that getDiscoveryService returns.
        DiscoveryServiceInterface discoverySvc = DiscoveryService.defaultInstance();
        // If there is no discovery service, nothing is destroyed, and the state still moves to
        // terminated (128).
        if(discoverySvc != null)
        {
            // If destroy fails, the state stays at terminating (64) and 128 is never broadcast.
            try
            {
                // Listeners are not removed here; they stay registered across terminate and
                // restart.
                discoverySvc.destroy();
            }
            catch (RemoteException e)
            {
                // The RemoteException is kept as the cause of the ServiceException.
                throw new ServiceException(
                    e,
                    RB.getStringResource(
                        "PlatformServices.exceptionEncounteredTerminatingSvcs.ex.txt"));
            }
        }

        // Set the terminated state.
        setDeploymentState(128);

    }

    /**
     * Returns a reference to the RemoteService instance having the specified
     * serviceId.
     *
     * @param serviceId The identifier of the service to be returned.
     *
     * @return a reference to the RemoteService instance identified by the specified
     * serviceId; otherwise null is returned.
     *
     * @exception ServiceNotAvailableException
     *    Thrown if the discovery service is not available, or if a remote
     *    exception is encountered when retrying the lookup.
     *
     * @exception ServiceException
     *    Thrown if an exception is encountered trying to obtain the service.
     */
    public static final RemoteServiceInterface findServiceUsingId(final String serviceId)
        throws ServiceException, ServiceNotAvailableException
    {
        // Null is returned when the discovery service finds no match and does not throw.
        RemoteServiceInterface  service = null;
        // The discovery service is fetched once. The retry below reuses this same instance, unlike
        // findService, which fetches it again.
        DiscoveryServiceInterface   discoverySvc = getDiscoveryService();

        // A missing local discovery service is reported at once, with no attempt to look up remote
        // services.
        if (discoverySvc == null)
        {
            // This is thrown only when there is no local discovery service.
            throw new ServiceNotAvailableException(
                RB.getStringResource(
                    "PlatformServices.noLocalDiscoveryService.ext.txt"));
        }
        else
        {
            // Any failure of the first lookup leads to one retry after the remote discovery
            // services have been looked up again; there is no second retry.
            try
            {
                // A null serviceId is passed straight to the discovery service.
                service = discoverySvc.findServiceUsingId(serviceId);
            }
            catch(RemoteException rex)
            {
                // Attempt to lookup remote services and retry local
                //  discovery.
                try
                {
                    // This can throw a ServiceException from inside the catch block; that
                    // exception propagates without being wrapped.
                    lookupRemoteServices();
                    // If the retry throws a ServiceException, it propagates unwrapped, because
                    // only RemoteException is caught around it.
                    service = discoverySvc.findServiceUsingId(serviceId);
                }
                catch (RemoteException e)
                {
                    // Only a RemoteException from the retry is converted into
                    // ServiceNotAvailableException, with the service id in the message.
                    throw new ServiceNotAvailableException(
                        e,
                        Message.format(RB.getResources(),
                                       "PlatformServices.findServiceByIdRemoteEx.ex.fmt.txt",
                                       serviceId)
                        );
                }
            }
            catch(ServiceException sex)
            {
                // Attempt to lookup remote services and retry local
                //  discovery.
                try
                {
                    // This handles a ServiceException the same way a RemoteException is handled
                    // above.
                    lookupRemoteServices();
                    // A ServiceException from this retry propagates unwrapped.
                    service = discoverySvc.findServiceUsingId(serviceId);
                }
                catch (RemoteException e)
                {
                    // The message has the same form as in the RemoteException branch.
                    throw new ServiceNotAvailableException(
                        e,
                        Message.format(RB.getResources(),
                                       "PlatformServices.findServiceByIdRemoteEx.ex.fmt.txt",
                                       serviceId)
                        );
                }
            }
        }

        // This can be null when no service matches.
        return service;
    }

    /**
     * Obtains a service identified by the specified ServiceTemplate.
     *
     * @param serviceTemplate The template defining the type of service
     * required.
     *
     * @return The service identified by the provided template, or
     * null if a suitable instance is not available.
     *
     * @exception ServiceNotAvailableException When the discovery
     * service is not able to be located or accessed locally.
     *
     * @exception ServiceException
     *    Thrown if an exception is encountered trying to obtain the service.
     *
     * @see ServiceTemplate
     */
    public static final RemoteServiceInterface findService(
        final ServiceTemplate serviceTemplate)
        throws ServiceException, ServiceNotAvailableException
    {
        // Null is returned when no suitable instance is found.
        RemoteServiceInterface  service = null;
        // This first instance is used only for the null check and the first attempt; the retries
        // below fetch the default instance again.
        DiscoveryServiceInterface   discoverySvc = getDiscoveryService();

        // When the local discovery service is missing, no remote lookup is attempted.
        if (discoverySvc == null)
        {
            // This is thrown only when there is no local discovery service.
            throw new ServiceNotAvailableException(
                RB.getStringResource(
                    "PlatformServices.noLocalDiscoveryService.ext.txt"));
        }
        else
        {
            // Any failure leads to one retry after the remote services have been looked up again.
            try
            {
                service = discoverySvc.findService(serviceTemplate);
            }
            catch(ServiceException sex)
            {
                // Attempt to lookup remote services and retry discovery
                //  using the current discovery service instance.
                try
                {
                    // Any exception thrown by the lookup itself propagates unchanged.
                    lookupRemoteServices();
                    // If the default instance has become null by now, this throws a
                    // NullPointerException rather than ServiceNotAvailableException.
                    service = getDiscoveryService().findService(serviceTemplate);
                }
                catch (RemoteException e)
                {
                    // Only a RemoteException from the retry is wrapped; a ServiceException from
                    // the retry propagates as it is.
                    throw new ServiceNotAvailableException(
                        e,
                        Message.format(RB.getResources(),
                                       "PlatformServices.findServiceByTemplateRemoteEx.ex.fmt.txt",
                                       serviceTemplate)
                        );
                }
            }
            catch(RemoteException rex)
            {
                // Attempt to lookup remote services and retry discovery
                //  using the current discovery service instance.
                try
                {
                    // This retry matches the one in the ServiceException branch.
                    lookupRemoteServices();
                    // The default instance is fetched again, as in the branch above.
                    service = getDiscoveryService().findService(serviceTemplate);
                }
                catch (RemoteException e)
                {
                    // The message has the same form as in the branch above.
                    throw new ServiceNotAvailableException(
                        e,
                        Message.format(RB.getResources(),
                                       "PlatformServices.findServiceByTemplateRemoteEx.ex.fmt.txt",
                                       serviceTemplate)
                        );
                }
            }
        }

        // This can be null.
        return service;
    }

    /**
     * Obtains one or more services list which match the provided service
     * template. The service template provided may contain interface classes
     * and/or attributes to be matched.
     *
     * @param serviceTemplate The service template used to match service
     * instances available.
     *
     * @param maxCount The maximum number of service instances which we
     * desire to be returned.
     *
     * @param services The <code>Services</code> object can be partially
     * populated with any services which were already located.
     *
     * @return The services object containing catalogued references to the
     * services matching the provided service template.
     *
     * @exception ServiceNotAvailableException
     *    ServiceNotAvailableException is thrown if the discovery service is not
     *    available, or if a remote exception is encountered when retrying the
     *    lookup.
     *
     * @exception ServiceException
     *    ServiceException is thrown if some other exception occurs.
     *
     * @see ServiceTemplate
     * @see Services
     * @see ServicesDeploymentEvent
     * @see ServicesDeploymentEventListenerInterface
     */
    public static final Services findServices(
        final ServiceTemplate serviceTemplate,
        final int             maxCount,
        Services              services)
        throws ServiceException, ServiceNotAvailableException
    {
        // Establish a collection if required.
        Services    discoveredServices =
            (services == null ? new Services() : services);

        // A missing discovery service is checked only after a new Services has been created, so
        // that object is simply discarded.
        DiscoveryServiceInterface   discoverySvc = getDiscoveryService();

        // we must have a discoverySvc instance to proceed
        if (discoverySvc == null)
        {
            // This is thrown only when there is no local discovery service.
            throw new ServiceNotAvailableException(
                RB.getStringResource(
                    "PlatformServices.noLocalDiscoveryService.ext.txt"));
        }
        else
        {
            // Any failure leads to one retry after the remote services have been looked up again.
            try
            {
                // The caller's services argument is passed on, not discoveredServices, so when the
                // caller passed null the discovery service receives null and the Services created
                // above is replaced.
                discoveredServices =
                    discoverySvc.findServices(serviceTemplate, maxCount, services);
            }
            catch(ServiceException sex)
            {
                // Attempt to lookup remote services and retry discovery
                //  using the current discovery service instance.
                try
                {
                    // Exceptions thrown by the lookup itself propagate unchanged.
                    lookupRemoteServices();
                    // The retry fetches the default instance again and passes the caller's
                    // original services argument.
                    discoveredServices =
                        getDiscoveryService().findServices(serviceTemplate, maxCount, services);
                }
                catch (RemoteException e)
                {
                    // Only a RemoteException from the retry is wrapped.
                    throw new ServiceNotAvailableException(
                        e,
                        Message.format(RB.getResources(),
                                       "PlatformServices.findServiceByTemplateRemoteEx.ex.fmt.txt",
                                       serviceTemplate)
                        );
                }
            }
            catch(RemoteException rex)
            {
                // Attempt to lookup remote services and retry discovery
                //  using the current discovery service instance.
                try
                {
                    // This retry matches the one in the ServiceException branch.
                    lookupRemoteServices();
                    // The default instance is fetched again, as in the branch above.
                    discoveredServices =
                        getDiscoveryService().findServices(serviceTemplate, maxCount, services);
                }
                catch (RemoteException e)
                {
                    // The message has the same form as in the branch above.
                    throw new ServiceNotAvailableException(
                        e,
                        Message.format(RB.getResources(),
                                       "PlatformServices.findServiceByTemplateRemoteEx.ex.fmt.txt",
                                       serviceTemplate)
                        );
                }
            }
        }

        // This is the object returned by the discovery service, or, if a call failed before
        // assigning it, the Services set at the start of the method.
        return discoveredServices;
    }

    /**
     * Returns the local service discovery service instance.
     *
     * @return The default DiscoveryServiceInterface instance which can be
     * used to locate services.
     *
     */
    public static final DiscoveryServiceInterface getDiscoveryService()
    {
        // This can be null before any services have been deployed, which is why every caller
        // checks for null.
        return DiscoveryService.defaultInstance();
    }


    /**
     * Obtains a Services object which contains all of the RemoteServices
     * that the core platform discovery service can find.
     *
     * @return A Services object which provides access to all RemoteService
     * instances found.
     *
     * @exception ServiceException
     *    Thrown if an exception is encountered trying to obtain the services.
     *
     * @see RemoteServiceInterface
     */
    public static final Services getServices() throws ServiceException
    {
        // This starts out empty, and the discovery service fills it.
        Services    services = new Services();

        // Only RemoteException is wrapped here; a ServiceException from the discovery service
        // propagates unchanged.
        try
        {
            // Matching on RemoteServiceInterface alone selects every remote service.
            ServiceTemplate template =
                new ServiceTemplate(new Class[]
                    {
                        RemoteServiceInterface.class
                    });

            // This uses CorePlatformServices rather than getDiscoveryService, and the result is
            // not checked for null.
            DiscoveryServiceInterface discoverySvc = CorePlatformServices.getDiscoveryService();

            // Integer.MAX_VALUE is passed as the count so that no limit applies to how many
            // services are returned.
            services = discoverySvc.findServices(template, Integer.MAX_VALUE, services);
        }
        catch (RemoteException e)
        {
            // The RemoteException is kept as the cause of the ServiceException.
            throw new ServiceException(e);
        }

        return services;
    }
} // PlatformServices
