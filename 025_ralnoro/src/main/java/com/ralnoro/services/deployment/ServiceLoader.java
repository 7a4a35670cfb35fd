/*
 * Turns deployment metadata into deployable service objects and deploys them through a discovery
 * service. deployServices and lookupRemoteDiscoveryServices both load the metadata XML into a
 * metadata object store and walk software components, their trees and the service components in
 * those trees. They filter those components by deployment group and required interface names and
 * collect the results in a set ordered by ServiceDependencyComparator. deploy then repeatedly
 * deploys the entries whose dependencies are all discoverable and removes each deployed entry from
 * the set, so whatever is left afterwards could not be deployed. Both public entry points
 * synchronize on one shared lock, so only one deployment or lookup runs at a time, and main drives
 * both paths from command-line arguments.
 */
package com.ralnoro.services.deployment;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.entities.GUID;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdOMIUtilImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.NamedService;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.net.ssl.SSLRMIConfiguration;
import com.ralnoro.net.ssl.SSLRMIConfigurationException;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.FindServiceInterface;
import com.ralnoro.services.discovery.LocalDiscoveryServiceInterface;
import com.ralnoro.services.discovery.LookupPolicyInterface;
import com.ralnoro.services.discovery.MetadataAttribute;
import com.ralnoro.services.discovery.ServiceDiscoveryConfigurationInterface;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.omg.CORBA.COMM_FAILURE;

/**
 * Reads deployment information from a metadata source and then constructs
 * and deploys the services it describes.
 */

public class ServiceLoader {

    /**
     * The newline/linefeed character(s) for this operating system.
     */
    private static final String NEW_LINE = (String)AccessController.doPrivileged(new GetPropertyAction("line.separator"));
    /** The name of this class. */
    private static final String CLASS_NAME = ServiceLoader.class.getName();    
    /** The number of milliseconds in one second. */
    private static final int MSEC_PER_SECOND = 1000;
    /** The service types that must be found in the metadata to deploy a service. */
    private static final String[] SERVICE_TYPES =
        {"com.ralnoro.services.RemoteServiceInterface"};
    /** The service types that must be found in the metadata to deploy a remote discovery service. */
    private static final String[] SERVICE_TYPES_DISCOVERY =
        {"com.ralnoro.services.discovery.FindServiceInterface", "com.ralnoro.services.RemoteServiceInterface"};
    /** The synchronization object. */
    private static final Object SYNCH_OBJECT = new Object();
    /** The logger field for this class. */
    private static final Logger LOGGER = Logger.getLogger(ServiceLoader.class);

    /**
     * Construct an instance of the <code>ServiceLoader</code> class.
     */
    private ServiceLoader() {
    }

    /**
     * Builds the ordered set of deployable services from the metadata XML. Every value in the
     * store's detail object map is tried as a SoftwareComponent, and each member of its software
     * trees that casts to ServiceComponent is kept if two checks pass. The tree's name must be
     * among the deployment group names, when that set is non-null and non-empty, and the member
     * must declare every entry of serviceTypes. A kept component becomes a DeployableService, or,
     * when isRemoteDiscoveryService is true, one RMIDeployableService per RMI binding.
     */
    private static final Set getDeployableServices(
        String xml,
        String[] serviceTypes,
        boolean isRemoteDiscoveryService,
        MetadataSourceInterface metadataSource,
        Environment environment)
        throws ServiceException
    {
        // Read once so that the debug check inside the member loop does not query the logger for
        // every member.
        final boolean isDebugLogEnabled = LOGGER.isDebugEnabled();

        // Sorted so that services come after the services they depend on.
        final Set serviceComponents = new TreeSet(new ServiceDependencyComparator());
        // Holds the failure of the whole walk; the finally block turns a non-null value into a
        // ServiceException, so a partly filled set is never returned after a failure.
        Exception ex = null;
        MdObjectStore mdStore = null;
        try {
            // A null or empty set of deployment names disables the group filter further down; see
            // numGroupRestrictions.
            final Set deploymentGroupNames = metadataSource.getServiceDeploymentNames();
            mdStore = metadataSource.getMdObjectStore();
            // The cast to MdOMIUtilImpl must succeed; otherwise the ClassCastException reaches the
            // outer catch and the whole call fails as a ServiceException.
            MdOMIUtil mdOMIUtil = mdStore.getFactory().getOMIUtil();
            ((MdOMIUtilImpl)mdOMIUtil).populateStoreFromString(
                mdStore,
                xml,
                1,
                false);
    
            // The walk starts only after the XML has been loaded into the store, and it visits
            // objects in the map's own order; the TreeSet, not this order, decides the final
            // deployment order.
            final Map map = mdStore.getDetailObjectMap();
            final Iterator iter = map.values().iterator();
    
            Object o = null;
            DeployedComponent deployedComponent = null;
            SoftwareComponent softwareComponent = null;
            Tree tree = null;
            ServiceComponent serviceComponent = null;
            // Zero both when the names set is null and when it is empty, so the contains check
            // only runs against a non-null set that has entries.
            int numGroupRestrictions = (deploymentGroupNames != null) ? deploymentGroupNames.size() : 0;
            
            while (iter.hasNext()) {
                o = iter.next();
                try {
                    // An object that casts to DeployedComponent is passed over with no further
                    // work; only objects that fail this cast are tried as SoftwareComponent in the
                    // catch.
                    deployedComponent = (DeployedComponent) o;
                    // this is a deployed component
                }
                catch (ClassCastException cce) {
                    try {
                        // If the object is neither kind, this cast throws and the cce3 handler
                        // skips the object. A ClassCastException from the Tree cast lands in the
                        // same handler, which abandons the remaining trees of this software
                        // component.
                        softwareComponent = (SoftwareComponent) o;
                        final Iterator treeIter = softwareComponent.getSoftwareTrees(false).iterator();
                        while (treeIter.hasNext()) {
                            tree = (Tree) treeIter.next();
                           
                            final Iterator memberIter = tree.getMembers(false).iterator();
                            while (memberIter.hasNext()) {

                                try {
                                    // A member that is not a ServiceComponent throws here, and the
                                    // cce2 handler skips only that member, so the loop goes on
                                    // with the next one.
                                    serviceComponent = (ServiceComponent) memberIter.next();
    
                                    // Example: with deployment names {"A"}, a service component in
                                    // a tree named "B" is logged at debug level and skipped, while
                                    // one in a tree named "A" goes on to the type check.
                                    if (numGroupRestrictions > 0) {
                                        // Filter for objects that are in the deployable group list.
                                        if (!deploymentGroupNames.contains(tree.getName())) {
                                            if (isDebugLogEnabled) {
                                                LOGGER.debug(
                                                    Message.format(RB.getResources(),
                                                                              "ServiceLoader.serviceComponentNotInDeployableGroup.fmt.txt",
                                                                              serviceComponent.getName(),
                                                                              serviceComponent.getFQID(),
                                                                              tree.getName()));
                                            }
                                            // continue restarts the member loop, not the tree loop
                                            // or the object loop.
                                            continue; // Filtered for objects that are not in a deployable group
                                        }                                                
                                    }
                                    // satisfiesServiceType requires every entry of serviceTypes;
                                    // for the discovery lookup that means both
                                    // FindServiceInterface and RemoteServiceInterface.
                                    if (!satisfiesServiceType(serviceComponent, serviceTypes)) {
                                        continue; // Filter for objects that have the required service types.
                                    }                                                
                                    if (!isRemoteDiscoveryService) {
                                        // The factory may return null, which adds nothing;
                                        // otherwise the TreeSet places the entry by dependency
                                        // order, and an entry that the comparator rates equal to
                                        // one already present is not added.
                                        final DeployableService deployableService =
                                            DeployableServiceFactory.getDeployableService(
                                                serviceComponent,
                                                serviceTypes,
                                                softwareComponent,
                                                metadataSource,
                                                environment);
                                        if (deployableService != null) {
                                            serviceComponents.add(deployableService);
                                        }
                                    }
                                    else {
                                        try {
                                            // The source is passed on only when it is an
                                            // AbstractMetadataSource; any other kind of source
                                            // reaches RMIDeployableService as null.
                                            addRemoteDiscoveryService(
                                                serviceComponent,
                                                serviceComponents,
                                                (metadataSource instanceof AbstractMetadataSource) ? (AbstractMetadataSource) metadataSource : null);
                                        }
                                        catch (ServiceException se) {
                                            // A failure for one remote discovery component is
                                            // logged and the walk continues with the next member,
                                            // so one bad component does not empty the result.
                                            final String msg = se.getLocalizedMessage();
                                            ServiceLoader.LOGGER.error(msg);
                                        }
                                    }
                                }
                                catch (ClassCastException cce2) {
                                }
                            }
                        }
                    }
                    catch (ClassCastException cce3) {
                    }
                }
            }
        }
        catch (MdException mde) {
            ex = mde;
        }
        catch (RemoteException re) {
            ex = re;
        }
        catch (ClassCastException cce) {
            // Covers ClassCastException raised outside the per-object and per-member handlers,
            // such as the MdOMIUtilImpl cast.
            ex = cce;
        }
        finally {
            if (ex != null) {
                // Throwing from finally replaces the normal return, so the set is returned only
                // when none of the three catches ran.
                throw new ServiceException(ex, RB.getStringResource("ServiceLoader.getDeployableServices.ex.txt"));
            }
        }
        // May be empty; both callers treat an empty set as an error.
        return serviceComponents;
    }

    /**
     * Turns one service component into remote discovery entries: every RMI binding from
     * getRMIBindings yields its own RMIDeployableService. Each entry holds a one-element binding
     * set and a service configuration fetched for that binding, with no service factory. Example:
     * a component reachable through two TCP/IP connections adds two entries to deployableServices.
     * A ServiceException for one binding is logged and only that binding is skipped, while a
     * RemoteException is logged as a warning and rethrown wrapped.
     */
    private static final void addRemoteDiscoveryService(
        ServiceComponent serviceComponent,
        Set deployableServices,
        AbstractMetadataSource metadataSource)
        throws ServiceException
    {
        try {
            // A null component adds nothing and raises no error.
            if (serviceComponent != null) {
                // A ServiceException from getRMIBindings is not caught in this method and goes
                // straight to the caller, which logs it and moves on.
                final Set rmiBindings = getRMIBindings(serviceComponent);
                if (rmiBindings.size() > 0) {
                   final Iterator iterRmiBindings = rmiBindings.iterator();
                    RMIBinding rmiBinding = null;
                    Set bindings = null;                
                    while (iterRmiBindings.hasNext()) {
                        rmiBinding = (RMIBinding)iterRmiBindings.next();
                        try {
                            // The configuration is fetched again for each binding, inside the
                            // per-binding try, so a failure here skips only this binding.
                            ServiceConfigurationInterface serviceConfiguration =
                                DeployableServiceFactory.getServiceConfiguration(serviceComponent, LOGGER);
                            // A separate set per entry ties each RMIDeployableService to exactly
                            // one binding.
                            bindings = new HashSet(1);
                            bindings.add(rmiBinding);
                            deployableServices.add(
                                new RMIDeployableService(
                                    serviceComponent.getFQID(),
                                    serviceConfiguration,
                                    null,  /** serviceFactory */
                                    bindings, 
                                    metadataSource));
                        }
                        catch (ServiceException se) {
                            final String msg = RB.getStringResource("ServiceLoader.invalidRmiDeployableService.ex.txt");
                            LOGGER.error(msg, se);
                        }
                    }
                }
            }
        }
        catch (RemoteException re) {
            final String msg = RB.getStringResource("ServiceLoader.invalidRmiDeployableService.ex.txt");
            LOGGER.warn(msg, re);
            throw new ServiceException(re, msg);
        }
    }

    /**
     * Look up the remote discovery services described by the metadata source,
     * using the lookup policy of the discovery service if it has one.
     * 
     * @param metadataSource The source of meta data.
     * @param discoveryService The service discovery service.
     * @return the remote discovery services that were looked up.
     * @throws ServiceException
     * @throws ServiceLookupFailedException
     */
    public static final List lookupRemoteDiscoveryServices(
        MetadataSourceInterface metadataSource,
        DiscoveryServiceInterface discoveryService)
        throws ServiceException, ServiceLookupFailedException
    {
        // The lookup policy can only come from a LocalDiscoveryServiceInterface; for any other
        // discovery service it stays null and the three-argument overload deploys without
        // policy-driven retries.
        LookupPolicyInterface lookupPolicy = null;
        if (discoveryService instanceof LocalDiscoveryServiceInterface) {
            lookupPolicy = ((LocalDiscoveryServiceInterface)discoveryService).getLookupPolicy();
        }
        return lookupRemoteDiscoveryServices(metadataSource, discoveryService, lookupPolicy);
    }

    /**
     * Look up the remote discovery services described by the metadata source,
     * using the default discovery service.
     * 
     * @param metadataSource The source of meta data.
     * @return the remote discovery services that were looked up.
     * @throws ServiceException
     * @throws ServiceLookupFailedException
     */
    public static final List lookupRemoteDiscoveryServices(MetadataSourceInterface metadataSource)
        throws ServiceException, ServiceLookupFailedException
    {
        // defaultInstance returns a LocalDiscoveryServiceInterface, so the two-argument overload
        // picks up its lookup policy.
        return lookupRemoteDiscoveryServices(metadataSource, DiscoveryService.defaultInstance());
    }

    /**
     * Look up the remote discovery services described by the metadata source.
     * The metadata source is destroyed afterwards.
     * 
     * @param metadataSourceLookup The source of meta data.
     * @param discoveryService The service discovery service.
     * @param lookupPolicy The policy deciding whether to retry the lookup; may be null.
     * @return the remote discovery services that were looked up.
     * @throws ServiceException
     * @throws ServiceLookupFailedException
     */
    public static final List lookupRemoteDiscoveryServices(
        MetadataSourceInterface metadataSourceLookup,
        DiscoveryServiceInterface discoveryService,
        LookupPolicyInterface lookupPolicy)
        throws ServiceException, ServiceLookupFailedException
    {
        // Tracks how many entries are still undeployed between retry passes.
        int numServicesToDeploy = 0;

        // Checked before taking the lock, so a null source fails without waiting on another
        // deployment or lookup.
        if (metadataSourceLookup == null) {
            throw new ServiceException(RB.getStringResource("ServiceLoader.metadataSourceMustBeSpecified.ex.txt"));
        }
        final List deployedServices = new ArrayList (5);

        // This source is destroyed in the finally block on every outcome, so callers must not
        // reuse it after this call returns or throws.
        MetadataSourceInterface metadataSource = metadataSourceLookup;
        // The same lock guards deployServices, so a lookup and a deployment never interleave their
        // passes over a discovery service.
        synchronized (SYNCH_OBJECT) {
            try {
    
                DiscoveryService.defaultInstance();
                // The discovery service's state is set before any entry is deployed into it.
                discoveryService.setServiceState(new ServiceState((short) 1));
                    
                final boolean isRemoteDiscoveryService = true;
                // Environment is null because remote discovery entries are built by
                // addRemoteDiscoveryService, which does not take one. The class-name comparison
                // matches only OMRMetadataSource itself, so a subclass takes the getMetadata
                // branch, whereas the cast in deployServices also accepts subclasses.
                final Set deployableServices =
                    getDeployableServices(
                        // Only an OMRMetadataSource supplies metadata specific to
                        // remote discovery services; other sources supply all of their metadata.
                        OMRMetadataSource.class.getName().equals(metadataSource.getClass().getName())
                            ? ((OMRMetadataSource) metadataSource).getMetadataToLocateRemoteDiscoveryServices()
                            : metadataSource.getMetadata(),
                        SERVICE_TYPES_DISCOVERY,
                        isRemoteDiscoveryService,
                        metadataSource,
                        null);
    
                // An empty result means the metadata named no usable remote discovery service; the
                // source is formatted into the message.
                if (deployableServices == null || deployableServices.size() == 0) {
                    throw new ServiceException(
                        Message.format(
                            RB.getResources(),
                            "ServiceLoader.lookupRDSInvalidConfiguration.ex.fmt.txt",
                            metadataSource));
                }
                numServicesToDeploy = deployableServices.size();
                if (lookupPolicy != null) {
                    // A new GUID identifies this lookup to the policy, which uses it to decide
                    // whether another pass is allowed.
                    final String lookupId = GUID.newGUID();
                    lookupPolicy.serviceLookupInitiated(lookupId);
                    // deploy removes each deployed entry, so the size after a pass is what is
                    // still missing. Example: with three entries and two deployed in the first
                    // pass, the size becomes 1 and the loop repeats while the policy allows it,
                    // stopping as soon as the set is empty.
                    do {
                        ServiceLoader.deploy(deployableServices, discoveryService, deployedServices);
                        numServicesToDeploy = deployableServices.size();
                    }
                    while(numServicesToDeploy > 0 && lookupPolicy.isOKToRetryLookup(lookupId));
                }
                else {
                    // No lookup policy; keep looping until we deploy all services in the list
                    // or no more services can be deployed.
                    ServiceLoader.deploy(deployableServices, discoveryService, deployedServices);
                }
                // What deploy left in the set are exactly the entries that could not be located.
                // Example: two of three remain, so the exception carries a two-element array.
                int numFailures = deployableServices.size();
                if (numFailures > 0) {
                    // toArray returns Object[], so the entries are copied into a typed array; an
                    // element that is not a DeployableService would raise ArrayStoreException.
                    DeployableService[] deployableServiceArray = new DeployableService[numFailures];
                    Object[] arr = deployableServices.toArray();
                    System.arraycopy(arr, 0, deployableServiceArray, 0, numFailures);
                    throw new ServiceLookupFailedException(deployableServiceArray);
                }
            }
            catch (ServiceException se) {
                // The failure is logged with the source's own message before the original
                // exception is rethrown unchanged.
                logDeployFailure(metadataSource);
                throw se;
            }
            catch (RemoteException re) {
                logDeployFailure(metadataSource);
                // The RemoteException is wrapped, so callers only see the declared
                // ServiceException and ServiceLookupFailedException.
                throw new ServiceException(re, RB.getStringResource("ServiceLoader.unableToLookupDiscoveryServices.ex.txt"));
            }
            finally {
                if (metadataSource != null) {
                    // Runs on success and failure alike.
                    metadataSource.destroy();
                }
            }
        }
        // Holds the services deployed across all passes, in the order they were deployed.
        return deployedServices;
    }

    /**
     * Instantiate and return a MetadataSourceInterface.
     * 
     * @param properties
     * @return the new metadata source.
     * @throws InitializationException
     */
    public static final MetadataSourceInterface newMetadataSource(
        Properties properties)
        throws InitializationException
    {
        // Delegates to MetadataSourceFactory and narrows its errors to InitializationException: an
        // InitializationException is rethrown unchanged, and any other ServiceException is wrapped
        // with its localized message.
        MetadataSourceInterface metadataSource = null;
        try {
            metadataSource = MetadataSourceFactory.newMetadataSource(properties);
        }
        catch (InitializationException ie) {
            throw ie;
        }
        catch (ServiceException se) {
            throw new InitializationException(se, se.getLocalizedMessage());
        }
        return metadataSource;
    }

    /**
     * Deploy the services described by the metadata source, using the
     * default discovery service. Deployment stops at the first service
     * that fails to deploy.
     * 
     * @param metadataSource
     * @return collection of deployed (remote) services.
     * @throws ServiceDeploymentException
     * @throws ServiceException
     */
    public static final List deployServices(MetadataSourceInterface metadataSource)
        throws ServiceDeploymentException, ServiceException
    {
        // The Environment defaults to null through the two-argument overload.
        return deployServices(metadataSource, DiscoveryService.defaultInstance());
    }

    /**
     * Deploy the services described by the metadata source. Deployment
     * stops at the first service that fails to deploy.
     * 
     * @param metadataSource
     * @param discoveryService
     * @return collection of deployed (remote) services.
     * @throws ServiceDeploymentException
     * @throws ServiceException
     */
    public static final List deployServices(
        MetadataSourceInterface metadataSource,
        DiscoveryServiceInterface discoveryService)
        throws ServiceDeploymentException, ServiceException
    {
        // Passes a null Environment to the three-argument overload, which hands it on to
        // DeployableServiceFactory.
        return deployServices(metadataSource, null, discoveryService);
    }

    /**
     * Deploy the services described by the metadata source. Deployment
     * stops at the first service that fails to deploy.
     * 
     * @param metadataSource
     * @param environment passed on when constructing the deployable services.
     * @param discoveryService
     * @return collection of deployed (remote) services.
     * @throws ServiceDeploymentException
     * @throws ServiceException
     */
    public static final List deployServices(
        MetadataSourceInterface metadataSource,
        Environment environment,
        DiscoveryServiceInterface discoveryService)
        throws ServiceDeploymentException, ServiceException
    {
        // Checked outside the lock and raised as a plain ServiceException, not a
        // ServiceDeploymentException.
        if (metadataSource == null) {
            throw new ServiceException(RB.getStringResource("ServiceLoader.metadataSourceMustBeSpecified.ex.txt"));
        }
        // Collects deployed services as deploy succeeds. On failure, this same partly filled list
        // goes into the ServiceDeploymentException, so callers can see what is already running.
        final List deployedServices = new ArrayList (10);

        synchronized (SYNCH_OBJECT) {
            Exception exception = null;
            try {
                DiscoveryService.defaultInstance();
                Set deployableServices = null;

                discoveryService.setServiceState(new ServiceState((short) 1));

                String metadataXml = null;
                try {
                    // Any OMRMetadataSource, including a subclass, supplies its
                    // deployment-specific XML; every other source fails the cast and falls back to
                    // getMetadata.
                    metadataXml = ((OMRMetadataSource)metadataSource).getMetadataToDeployServices();
                }
                catch (ClassCastException cce) {
                    metadataXml = metadataSource.getMetadata();
                }

                boolean isRemoteDiscoveryService = false;
                // Only components declaring RemoteServiceInterface are kept, and each becomes a
                // DeployableService through DeployableServiceFactory with the given environment.
                deployableServices = getDeployableServices(
                    metadataXml,
                    SERVICE_TYPES,
                    isRemoteDiscoveryService,
                    metadataSource,
                    environment);

                // This ServiceException is caught a few lines further on, so an empty result also
                // ends as a ServiceDeploymentException with an empty deployed list.
                if (deployableServices == null || deployableServices.size() == 0) {
                    throw new ServiceException(
                        Message.format(
                            RB.getResources(),
                            "ServiceLoader.noServicesToDeploy.ex.fmt.txt",
                            metadataSource));
                }

                // The listing follows the TreeSet's dependency order, numbered from 1, and each
                // line shows the entry's id and its service factory.
                if (LOGGER.isDebugEnabled()) {

                    final StringBuffer sb = new StringBuffer (
                        Message.format(
                            RB.getResources(),
                            "ServiceLoader.deploymentOrder.fmt.txt",
                            ServiceLoader.NEW_LINE));
                    String item = null;
                    final Iterator iter = deployableServices.iterator();
                    DeployableService deployableService = null;
                    int i = 1;
                    while (iter.hasNext()) {
                        deployableService = (DeployableService)iter.next();
                        if (deployableService != null) {
                            item = Message.format(
                                RB.getResources(),
                                "ServiceLoader.deploymentOrderItem.fmt.txt",
                                new Integer(i++),
                                deployableService.getId(),
                                deployableService.getServiceFactory(),
                                ServiceLoader.NEW_LINE);
                            sb.append(item);
                        }
                    }
                    LOGGER.debug(sb.toString());
                }

                if (deployableServices != null && deployableServices.size() > 0) {
                    // Entries whose dependencies cannot be discovered stay in the set without an
                    // error, so the returned list can be shorter than the set; only a failed
                    // deploy call raises an exception.
                    ServiceLoader.deploy(deployableServices, discoveryService, deployedServices);
                }
            }
            catch (ServiceException se) {
                exception = se;
            }
            catch (RemoteException re) {
                exception = re;
            }
            finally {
                if (exception != null) {
                    logDeployFailure(metadataSource);
                    // Raised from finally, so after a failure the method never reaches its return;
                    // the failure is logged before the exception is built.
                    throw new ServiceDeploymentException(
                        exception,
                        RB.getStringResource("ServiceLoader.deployFailed.ex.txt"),
                    	    deployedServices,
                        null);
                }
            }
        }        
        return deployedServices;
    }

    /**
     * Logs one error line saying why services could not be obtained from the source and returns
     * the same text. An AbstractMetadataSource supplies its own message, and any other source is
     * formatted into a generic message.
     */
    private static String logDeployFailure(MetadataSourceInterface metadataSource) {
        String msg =
            (metadataSource instanceof AbstractMetadataSource)
            ? ((AbstractMetadataSource) metadataSource).getDeployFailureMessage()
            : Message.format(
                RB.getResources(),
                "ServiceLoader.unableToObtainServicesFromMetadata.ex.fmt.txt",
                metadataSource);
        LOGGER.error(msg);
        return msg;
    }

    /**
     * Feeds each object from the iterator to determineServicesForMetadataObject in turn, and the
     * two methods recurse through software components and trees. A ServiceException from any
     * object stops the loop and leaves the remaining objects unvisited.
     */
    private static void determineServicesForMetadataObjects(
        MetadataSourceInterface metadataSource,
        Set deployableServices,
        Iterator iteratorObjects,
        String[] serviceTypes,
        SoftwareComponent softwareComponent)
        throws ServiceException
    {
        while (iteratorObjects.hasNext()) {
            determineServicesForMetadataObject(
                metadataSource, 
                deployableServices, 
                iteratorObjects.next(),
                serviceTypes,
                softwareComponent);
        }
    }

    /**
     * Classifies one metadata object. A ServiceComponent becomes a DeployableService, a
     * SoftwareComponent that passes its checks has its software trees walked, and a deployable
     * Tree has its members walked, with softwareComponent carried down as the enclosing component.
     * Other objects are ignored. MdException and RemoteException are logged and rethrown as
     * ServiceException.
     */
    private static void determineServicesForMetadataObject(
        MetadataSourceInterface metadataSource,
        Set deployableServices,
        Object object,
        String[] serviceTypes,
        SoftwareComponent softwareComponent)
        throws ServiceException
    {
        ServiceComponent aServiceComponent = null;
        Exception ex = null;
        try {
            if (object instanceof ServiceComponent) {
                aServiceComponent = (ServiceComponent) object;
    
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug(Message.format(RB.getResources(), "ServiceLoader.manufactureDeployableService.fmt.txt", aServiceComponent.getFQID(), aServiceComponent.getName()));
                }
                // This four-argument factory call passes no environment.
                DeployableService deployableService =
                    DeployableServiceFactory.getDeployableService(aServiceComponent, serviceTypes, softwareComponent, metadataSource);
                if (deployableService != null) {
                    try {
                        ServiceConfigurationInterface serviceConfiguration = deployableService.getServiceConfiguration();
                        // The metadata source is attached to the service's configuration under the
                        // metadata-source key; if that fails, only a warning is logged and the
                        // service is still added.
                        ServiceConfigurationInterface msf = new MetadataSourceConfiguration(metadataSource);
                        serviceConfiguration.addServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_METADATA_SOURCE, msf);
                    }
                    catch (InitializationException ie) {
                        LOGGER.warn(RB.getStringResource("ServiceLoader.unableToAddMetadataSourceConfiguration.ex.txt"));
                    }
                    deployableServices.add(deployableService);
                }
            }
            else if (object instanceof SoftwareComponent) {
                SoftwareComponent sc = (SoftwareComponent) object;
                
                final String softwareComponentClassId =
                    (sc != null) ? sc.getClassIdentifier() : "";
                final String softwareComponentName =
                    (sc != null) ? sc.getName()  : "";
                // Both the source's deployable check on the name and the fixed class identifier
                // must match before the trees are walked, and this component then replaces the
                // inherited softwareComponent for everything beneath it.
                final boolean isDeployable = 
                    metadataSource.isServiceDeploymentDeployable(softwareComponentName );
                if (isDeployable && "ABC1234567890".equals(softwareComponentClassId)) { 
                    determineServicesForMetadataObjects(
                        metadataSource, 
                        deployableServices, 
                        sc.getSoftwareTrees().iterator(),
                        serviceTypes,
                        sc);
                }
            }
            else if (object instanceof Tree) {
                final Tree tree = (Tree)object;
                // A tree is walked only if the source reports it deployable under its application
                // service deployment.
                final boolean isDeployable = 
                    metadataSource.isServiceDeploymentDeployable(
                        metadataSource.getApplicationServiceDeployment(), tree);
                if (isDeployable) { 
                    determineServicesForMetadataObjects(
                        metadataSource, 
                        deployableServices, 
                        tree.getMembers().iterator(),
                        serviceTypes,
                        softwareComponent);
                }
            }
        }
        catch (MdException mde) {
            ex = mde;
        }
        catch (RemoteException re) {
            ex = re;
        }
        finally {
            if (ex != null) {
                // The cause's localized message becomes the ServiceException's message, and the
                // cause itself is kept.
                String msg  = ex.getLocalizedMessage();
                LOGGER.error(msg, ex);
                throw new ServiceException(ex, msg);
            }
        }
    }

    /**
     * Collects RMI bindings by following the component's service names to NamedService objects,
     * their naming services that are DeployedComponents, and those components' TCP/IP source
     * connections. Each such connection yields one binding with its host, port and the named
     * service's name, and objects of any other type at a level are skipped. Example: one named
     * service whose naming service has two TCP/IP connections gives two bindings. With no such
     * path, the returned set is empty.
     */
    private static final Set getRMIBindings(ServiceComponent serviceComponent)
            throws ServiceException
    {
    	
        final Set rmiBindings = new HashSet (1);
        Exception ex = null;
        try {
            NamedService namedService = null;
            Object object = null;
            DeployedComponent namingService = null;

            final Iterator iterServiceNames = serviceComponent.getServiceNames().iterator();
            while (iterServiceNames.hasNext()) {
                object = iterServiceNames.next();
                if (object instanceof NamedService) {
                    namedService = (NamedService)object;

                    final Iterator iterNamingServices = namedService.getNamingServices().iterator();
                    while (iterNamingServices.hasNext()) {
                        object = iterNamingServices.next();
                        if (object instanceof DeployedComponent) {
                            namingService = (DeployedComponent)object;

                            final Iterator iterSourceConnections = namingService.getSourceConnections().iterator();
                            while (iterSourceConnections.hasNext()) {
                                object = iterSourceConnections.next();
                                if (object instanceof TCPIPConnection) {
                                    final TCPIPConnection tcpipConnection = (TCPIPConnection)object;
                                    rmiBindings.add(
                                        new RMIBinding(
                                            new RMIConfiguration(tcpipConnection.getHostName(), tcpipConnection.getPort()),
                                            namedService.getServiceName(),
                                            (short) 2));
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (MdException mde) {
            ex = mde;
        }
        catch (RemoteException re) {
            ex = re;
        }
        finally {
            // Metadata errors are logged as a warning that names the service component, then
            // rethrown as ServiceException.
            if (ex != null) {
                final String msg =
                    Message.format(
                        RB.getResources(),
                        "ServiceLoader.unableToDetermineRMIBindings.ex.fmt.txt", serviceComponent);
                LOGGER.warn(msg, ex);
                throw new ServiceException(ex, msg);
            }
        }
        return rmiBindings;
    }

    /**
     * Construct a boolean indicating whether the service types passed in match 
     * the service types for the service component passed in.
     *  
     * @param serviceComponent the service component
     * @param serviceTypes
     * @return boolean indicating whether the service types passed in match the service types 
     * @throws MdException
     * @throws RemoteException
     */
    private static final boolean satisfiesServiceType(
        ServiceComponent serviceComponent,
        String[] serviceTypes)
        throws MdException, RemoteException
    {
        // A null component yields false, while a null or empty serviceTypes array yields true for
        // any non-null component, so no type filtering happens then.
        boolean satisfiesServiceTypes = serviceComponent != null;
        if (satisfiesServiceTypes && serviceTypes != null && serviceTypes.length > 0) {
            satisfiesServiceTypes = false;
            final int numServiceTypes = serviceTypes.length;
            Iterator iterator = null;
            ServiceType serviceType = null;
            String interfaceName = null;
            String desiredService = null;
            int numMatches = 0;
            // Each desired type is searched for among all of the component's types; the inner
            // break counts each desired type at most once.
            for (int i = 0; i < numServiceTypes; i++) {
                desiredService = serviceTypes[i];
                iterator = serviceComponent.getServiceTypes().iterator();
                while (iterator.hasNext()) {
                    serviceType = (ServiceType)iterator.next();
                    interfaceName = serviceType.getInterfaceName();
                    if (interfaceName.equals(desiredService)) {
                        numMatches++;
                        break;  // We found a desired service type, go to next type
                    }
                }
                // numMatches equals i only when this type found no match, since each earlier type
                // added exactly one, so the scan stops early. Example: desired {A, B} against a
                // component declaring only B gives no match at i = 0, numMatches stays 0 and the
                // loop breaks, so the result is 0 == 2, false. A component declaring both types
                // gives 2 == 2, true.
                if (numMatches == i) {  // No match was found, not all of the types are satisifed
                    break;  // Exit outer loop
                }
            }
            satisfiesServiceTypes = numMatches == numServiceTypes;
        }
        return satisfiesServiceTypes;
    }
    
    /**
     * Makes one pass over the set, deploying each entry whose dependencies are already
     * discoverable, adding the returned remote object to deployedServices and removing the entry
     * from the set. If the pass shrank the set and something is left, the method calls itself
     * again, because entries deployed in this pass may satisfy dependencies of entries skipped
     * earlier. A ServiceException from any entry's deploy ends all passes, and a null set does
     * nothing.
     */
    private static void deploy(
        Set deployableServices,
        DiscoveryServiceInterface discoveryService,
        List deployedServices)
        throws ServiceException
    {
        if (deployableServices != null)  {
            boolean isDebugLogEnabled = LOGGER.isDebugEnabled();
            // The size before the pass, compared with the size after it to decide whether another
            // pass can make progress.
            final int initialNumServicesToDeploy = deployableServices.size();
            DeployableService deployableService = null;
            RemoteServiceInterface deployedObject = null;
            // Removal goes through this iterator, which is how an element can be removed from the
            // TreeSet while it is being iterated.
            Iterator iterator = deployableServices.iterator();
            while (iterator.hasNext()) {
                deployableService = (DeployableService)iterator.next();
                // If this deployable service has dependencies, assert that it is
                // OK to deploy by discovering any dependencies. If this service
                // cannot be deployed, skip it & continue through the list until
                // there are no more possibilities to deploy.
                if (isOkToDeploy(deployableService, discoveryService)) {
                    try {
                        // A null return leaves the entry in the set, to be retried on the next
                        // pass if there is one.
                        deployedObject = deployableService.deploy(discoveryService);
                        if (deployedObject != null) {
                            deployedServices.add(deployedObject);
                            // Removing deployed entries is what makes the set's final contents the
                            // undeployed entries that callers inspect.
                            iterator.remove();
                        }
                        // Reduce logging overhead in performance-sensitive context
                        if (isDebugLogEnabled && deployedObject != null) {
                            LOGGER.debug(Message.format(
                                RB.getResources(),
                                "ServiceLoader.deployedService.fmt.txt",
                                deployedObject,
                                deployableService.getId()));
                        }
                    }
                    catch (ServiceException e) {
                        // For informational purposes, log the failure and re-throw it.
                        if (LOGGER != null) {
                            String errorMsg = e.getMessage();
                            String msg =
                                (errorMsg != null)
                                ? Message.format(
                                    RB.getResources(),
                                    "ServiceLoader.unableToDeployBecause.fmt.txt",
                                    deployableService.getId(),
                                    errorMsg)
                                : Message.format(
                                    RB.getResources(),
                                    "ServiceLoader.unableToDeploy.fmt.txt",
                                    deployableService.getId());
                            // Logged with the entry id, plus the underlying message when there is
                            // one, then rethrown; entries after this one in the pass are not
                            // attempted.
                            LOGGER.error(msg, e);
                            throw e;
                        }
                    }
                }
            }
            // If we were able to deploy any deployable services in this pass, then
            // there are potentially more services to deploy, so try again.
            // Otherwise, we are just wasting time trying again.
            final int numberOfServicesToDeploy = deployableServices.size();
            // Example: a set of three in which one entry is deployed goes from 3 to 2, so deploy
            // runs again; a pass that deploys nothing stops the recursion, so the depth never
            // exceeds the initial size.
            if (initialNumServicesToDeploy > numberOfServicesToDeploy &&
                numberOfServicesToDeploy > 0) {
                deploy(deployableServices, discoveryService, deployedServices);
            }
        }
    }

    /**
     * Checks whether an entry's dependencies are present. Each dependency id is searched for with
     * a template that requires RemoteServiceInterface and carries a ServiceComponent metadata
     * attribute holding that id. The first id that cannot be found, or whose search throws, makes
     * the result false and ends the search. An entry with no dependencies is always OK to deploy.
     */
    private static boolean isOkToDeploy(DeployableService deployableService,
            DiscoveryServiceInterface discoveryService) {
        boolean isOkToDeploy = true;
        boolean isDebugLogEnabled = LOGGER.isDebugEnabled();
        String neededId = null;
        
        // Iterate through the dependencies for this service to look for any of them.
        final Set dependencySet = deployableService.getDependencies();
        Iterator iteratorDependencies = dependencySet.iterator();
        ServiceTemplate serviceTemplate = null;
        if (iteratorDependencies.hasNext()) {
            // The attribute is built once and its id field is overwritten for each dependency, so
            // one template serves every search.
            MetadataAttribute serviceAttribute =
                new MetadataAttribute(
                    null,
                    null,
                    "ServiceComponent",
                    "ABC1212121212");
            
            try {
                serviceTemplate =
                    new ServiceTemplate(
                        new Class[] {RemoteServiceInterface.class},
                        new ServiceAttributeInterface[] {serviceAttribute});
                while (iteratorDependencies.hasNext()) {
                    neededId = (String)iteratorDependencies.next();
                    serviceAttribute.id = neededId;
                    // Cleared before each search, so nothing from the previous search carries over
                    // to the next id.
                    serviceTemplate.clearPassport();
                    try {
                        // Only whether this throws matters; the found service itself is not kept.
                        discoveryService.findService(serviceTemplate);
                        if (isDebugLogEnabled) {
                            LOGGER.debug(
                                Message.format(
                                    RB.getResources(),
                                    "ServiceLoader.discoveredServiceId.fmt.txt",
                                    neededId));
                        }
                    }
                    catch (ServiceNotAvailableException snae) {
                        isOkToDeploy = false;
                        if (isDebugLogEnabled) {
                            LOGGER.debug(Message.format(RB.getResources(), "ServiceLoader.didNotDiscoverServiceId.fmt.txt", neededId), snae);
                        }
                        // Break out of the loop on the first needed ID that is not discovered.
                        break;
                    }
                    catch (ServiceException se) {
                        isOkToDeploy = false;
                        // Break out of the loop on the first needed ID that is not discovered.
                        break;
                    }
                    catch (RemoteException re) {
                        isOkToDeploy = false;
                        // Break out of the loop on the first needed ID that is not discovered.
                        break;
                    }
                }
            }
            catch (InitializationException ie) {
                LOGGER.error("ServiceLoader.unableToConstructServiceTemplate.txt", ie);
            }
        }

        // neededId names the last dependency examined, which is the missing one when the result is
        // false, and it is null when there were no dependencies.
        if (isDebugLogEnabled) {
            LOGGER.debug(isOkToDeploy
                ? Message.format(
                    RB.getResources(),
                    "ServiceLoader.isOkToDeploy.fmt.txt",
                    deployableService.getId())
                : Message.format(
                    RB.getResources(),
                    "ServiceLoader.notOkToDeploySinceDependsOn.fmt.txt",
                    deployableService.getId(),
                    neededId));
        }
        return isOkToDeploy;
    }

    /**
     * Test driver that deploys services or looks up remote discovery
     * services from the metadata described by the arguments.
     * 
     * @param args
     */
    public static void main(String[] args) {
        // Delegates everything to test.
        ServiceLoader.test(args);
    }

    /**
     * Command-line driver. The first argument picks the test case: 0 deploys services, and 1 looks
     * up remote discovery services and then exercises discovery. The argument count picks the
     * metadata source: 2 gives a properties file, 3 adds an SSL RMI configuration file, 4 gives a
     * URL, and 8 gives repository connection details, while any other count prints usage. Whatever
     * the outcome, the SSL stream is closed and the metadata source and default discovery service
     * are destroyed.
     */
    private static void test(String[] args) {
        final boolean isDebugLogEnabled = LOGGER.isDebugEnabled();
        final boolean isInfoLogEnabled = LOGGER.isInfoEnabled();
        // Start time for the elapsed-seconds debug line in test case 0.
        final long startTime = System.currentTimeMillis();
        
        /** The test case to load and deploy services from the Open Service Framework metadata. */
        final int testCaseLoadServices = 0;
        /** The test case to lookup and deploy remote discovery services from the Open Service Framework metadata. */
        final int testCaseLookupDiscoveryServices = 1;
        
        LocalDiscoveryServiceInterface discoveryService = DiscoveryService.defaultInstance();
        MetadataSourceInterface metadataSource = null;
        InputStream sslRMIConfigurationInputStream = null;
        
        try {
            final Properties properties = new Properties();
            String softwareComponentName = null;
            String serviceDeploymentName = null;
            int testCase = -1;
            
        switch (args.length) {
            case 2    :                // properties file
                // A non-numeric first argument makes parseInt throw NumberFormatException, which
                // is not among the exceptions caught by this method.
                testCase = Integer.parseInt(args[0]);
                final String propertiesFile = args[1];
                properties.load(new FileInputStream(propertiesFile));
                metadataSource = MetadataSourceFactory.newMetadataSource(properties);
                break;
            case 3 :                   // properties file and SSL RMI configuration file
                testCase = Integer.parseInt(args[0]);
                final String propertiesFiles = args[1];
                properties.load(new FileInputStream(propertiesFiles));
                final String sslRMIConfigurationFile = args[2];
                // Kept in a local variable so the finally block can close the stream.
                sslRMIConfigurationInputStream = new FileInputStream(sslRMIConfigurationFile);
                // Configure SSL RMI before creating the metadata source.
                SSLRMISocketFactories.getInstance().setConfiguration(new SSLRMIConfiguration(sslRMIConfigurationInputStream));
                metadataSource = MetadataSourceFactory.newMetadataSource(properties);
                break;
            default                            :
                // With four or more arguments, the second and third name the software component
                // and the service deployment used by the URL and repository sources.
                if (args.length > 3) {
                    testCase = Integer.parseInt(args[0]);
                    softwareComponentName = args[1];
                    serviceDeploymentName = args[2];
                }
                break;
        }
            
    	// The second switch builds the source from the remaining arguments; counts 2 and 3 already
    	// have one from the properties file.
    	switch (args.length) {
                case 2 :                // metadata source already created from the properties file
                case 3 :
                    break;

                case 4 :                // URLMetadataSource(url)
                    final String fileUrl = args[3];
                    // MalformedURLException is an IOException, so a bad URL is logged by the
                    // IOException catch.
                    final URL metadataUrl = new URL(fileUrl);
                    metadataSource = new URLMetadataSource(metadataUrl, softwareComponentName, serviceDeploymentName);
                    if (isDebugLogEnabled) {
                        LOGGER.debug(Message.format(RB.getResources(), "ServiceLoader.obtainMetadataFromUrl.fmt.txt", fileUrl));
                    }
                    break;

                case 8 :                // OMRMetadataSource(omrHost, omrPort, identityId, password, repositoryId)
                    final String omrHost = args[3];
                    final String omrPort = args[4];
                    final String omrIdentityId = args[5];
                    final String omrIdentityPassword = args[6];
                    final String omrRepositoryId = args[7];

                    final Set repositoryIds = new HashSet (1);
                    repositoryIds.add(omrRepositoryId);
                    metadataSource =
                        new OMRMetadataSource(
                            omrHost,
                            omrPort,
                            omrIdentityId,
                            omrIdentityPassword,
                            omrRepositoryId,
                            softwareComponentName,
                            serviceDeploymentName);
                    if (isDebugLogEnabled) {
                        LOGGER.debug(
                            Message.format(
                                RB.getResources(),
                                "ServiceLoader.obtainMetadataFromOmr.fmt.txt",
                                omrHost,
                                omrPort,
                                omrRepositoryId));
                    }
                    break;

                default :
                    // A null source is the signal for the usage branch.
                    metadataSource = null;  // No metadata source created, so flag this as signal to output usage messages
                    break;
            }  // END case
    
            // Only a source created by one of the switches reaches the test cases; all other
            // argument counts fall to the usage messages.
            if (metadataSource != null) {
    
                switch (testCase) {
                    case testCaseLoadServices :
                        if (isDebugLogEnabled) {
                            LOGGER.debug(RB.getStringResource("ServiceLoader.deployingServices.txt"));
                        }
                        if (isDebugLogEnabled) {
                            LOGGER.debug(metadataSource);
                        }
                        // A ServiceDeploymentException from here goes to handleDeploymentFailure,
                        // which reports the services deployed before the failure.
                        final List deployedServices = deployServices(metadataSource, null, discoveryService);
                        if (isDebugLogEnabled) {
                            // Integer division: 2500 ms elapsed is reported as 2 seconds.
                            LOGGER.debug(Message.format(RB.getResources(), "ServiceLoader.elapsedTime.fmt.txt",
                                new Long((System.currentTimeMillis() - startTime) / MSEC_PER_SECOND)));
    
                            RemoteServiceInterface service = null;
                            Iterator iter = deployedServices.iterator();
                            while (iter.hasNext()) {
                                service = (RemoteServiceInterface)iter.next();
                                // getEntityKey can throw RemoteException, a subclass of
                                // IOException, so such a failure is logged by the IOException
                                // catch and ends the test.
                                LOGGER.debug(getServiceDeployedMessage(service.getClass(), service.getEntityKey()));
                            }
                        }
                        break;
                        // END case test case = 0 

                        case testCaseLookupDiscoveryServices:
                            // TEST CODE STARTS
                            if (isDebugLogEnabled) {
                                LOGGER.debug(RB.getStringResource("ServiceLoader.lookingUpRemoteDiscoveryServices.txt"));
                            }
                            LookupPolicyInterface lookupPolicyIf = null;
    
                            LoggingServiceInterface loggingService = null;
                            try {
                                // With a null policy, the lookup deploys without policy-driven
                                // retries; entries still missing afterwards raise
                                // ServiceLookupFailedException.
                                final List foundServices = lookupRemoteDiscoveryServices(metadataSource, discoveryService, lookupPolicyIf);
                                if (isDebugLogEnabled) {

                                    Object o = null;
                                    Iterator iter = foundServices.iterator();
                                    while (iter.hasNext()) {
                                        o = iter.next();
                                        LOGGER.debug(getServiceDeployedMessage(o.getClass(), (o instanceof EntityKeyInterface) ? ((EntityKeyInterface) o).getEntityKey() : null));
                                    }
                                }

                                // The user service is found by its interface plus a
                                // SoftwareComponent attribute tied to the source's application
                                // service deployment.
                                Class[] userSvcInterfaces = { UserServiceInterface.class };
                                ServiceAttributeInterface[] serviceAttributes =
                                    new ServiceAttributeInterface[] { new MetadataAttribute(
                                        null,
                                        metadataSource.getApplicationServiceDeployment(),
                                        "SoftwareComponent",
                                        "ABC1234567890") };
                                ServiceTemplate userSvcTemplate = new ServiceTemplate(userSvcInterfaces, serviceAttributes);
                                UserServiceInterface aUserService =
                                    (UserServiceInterface) discoveryService.findService(userSvcTemplate);
                                try {
                                    // The state is read twice with the same handling; a
                                    // RemoteException is logged and the test continues.
                                    final int state = aUserService.getServiceState();
                                    if (isDebugLogEnabled) {
                                        LOGGER.debug(Message.format(RB.getResources(), "ServiceLoader.serviceState.fmt.txt", aUserService.getClass().getName(), new Integer(state)));
                                    }
                                }
                                catch (RemoteException re) {
                                    LOGGER.error(re.getLocalizedMessage());
                                }

                                try {
                                    final int state = aUserService.getServiceState();
                                    if (isDebugLogEnabled) {
                                        LOGGER.debug(Message.format(RB.getResources(), "ServiceLoader.serviceState.fmt.txt", aUserService.getClass().getName(), new Integer(state)));
                                    }
                                }
                                catch (RemoteException re) {
                                    LOGGER.error(re.getLocalizedMessage());
                                }

                                Class[] logSvcInterfaces = { LoggingServiceInterface.class };
                                ServiceTemplate logSvcTemplate = new ServiceTemplate(logSvcInterfaces);
                                // Found by interface only, with no attributes in the template.
                                loggingService = (LoggingServiceInterface) discoveryService.findService(logSvcTemplate);
                    
                                LoggerInterface lsLogger = loggingService.getLogger(ServiceLoader.class.getName());
                                lsLogger.info(loggingService.getClass().getName());
                                // Any value of this system property, read under a privileged
                                // action, makes the test wait for Enter between the two logger
                                // calls.
                                if (AccessController.doPrivileged(new GetPropertyAction("com.ralnoro.services.deployment.pauseServiceLoader")) != null) {
                                pauseApplication(LOGGER);
                                }
                                LoggerInterface lsLogger2 = loggingService.getLogger(ServiceLoader.class.getName());
                                lsLogger2.info(loggingService.getClass().getName());
                                
                                // The passport is cleared so the same template can be used for a
                                // second search.
                                logSvcTemplate.clearPassport();
                                LoggingServiceInterface loggingService2 = (LoggingServiceInterface) discoveryService.findService(logSvcTemplate);
                                // Discover the logging service a second time.
                                if (isDebugLogEnabled) {
                                    LOGGER.debug(loggingService2);
                                }
                                loggingService2 = null;

                                String serviceDiscoveryId = null;
                                // The discovery id comes from the logging service's configuration
                                // and stays null when there is no configuration or no
                                // service-discovery configuration of the expected type.
                                ServiceConfigurationInterface serviceConfig = loggingService.getServiceConfiguration();
                                loggingService = null;
                                if (serviceConfig != null) {
                                    ServiceConfigurationInterface serviceDiscoveryConfig =
                                        serviceConfig
                                        .getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
                                    if (serviceDiscoveryConfig != null &&
                                        (serviceDiscoveryConfig instanceof ServiceDiscoveryConfigurationInterface)) {
                                        ServiceDiscoveryConfigurationInterface serviceDiscoveryIdentityServiceConfiguration =
                                            (ServiceDiscoveryConfigurationInterface) serviceDiscoveryConfig;
                                        serviceDiscoveryId = serviceDiscoveryIdentityServiceConfiguration.getDiscoveryId();
                                    }
                                }
                        
                                // Look up the logging service by its discovery id.
                                loggingService2 = (LoggingServiceInterface) discoveryService.findServiceUsingId(serviceDiscoveryId);
                                loggingService2 = null;
                                
                                // Look up any information service.
                                Class[] infoSvcInterfaces = { InformationServiceInterface.class };
                                ServiceTemplate infoSvcTemplate = new ServiceTemplate(infoSvcInterfaces);
                                // The template names only the interface, with no attributes.
                                InformationServiceInterface infoService = (InformationServiceInterface) discoveryService.findService(infoSvcTemplate);                                

                                if (isDebugLogEnabled) {
                                    LOGGER.debug(
                                        Message.format(
                                            RB.getResources(),
                                            "ServiceLoader.discoveredServiceId.fmt.txt", infoService.getEntityKey()));
                                    LOGGER.debug(discoveryService.toString());
                                }

                                infoService = null;
                                loggingService = null;
                            }
                            catch (ServiceLookupFailedException slfe) {
                                // A failed lookup is logged, and the test goes on to log the
                                // discovery service and clean up.
                                LOGGER.error(slfe.getMessage());
                            }
                            // TEST CODE ENDS
                            break;
                            // END case testCaseLookupDiscoveryServices : 
                                    
                default :
                    // Test cases other than 0 and 1 only log an error.
                    LOGGER.error(Message.format(RB.getResources(), "ServiceLoader.invalidTestCaseSpecified.ex.fmt.txt", new Integer(testCase)));
                    break;
                }  // END switch statement

                if (isInfoLogEnabled) {
                    // Logged after either test case, showing the default discovery service's
                    // state.
                    LOGGER.info(DiscoveryService.defaultInstance());
                }
                // When deploying services, wait for Enter before shutting down.
                boolean keyEnterToExit = true;
                // Only test case 0 waits, keeping the deployed services running until a line is
                // read from standard input.
                if (testCase == 0 && keyEnterToExit) {
                    BufferedReader in = null;
                    try {
                        if (isInfoLogEnabled) {
                            LOGGER.info(RB.getStringResource("ServiceLoader.keyEnterToExitApplication.txt"));
                        }
                        in = new BufferedReader(new InputStreamReader(System.in));
                        in.readLine();
                        if (isInfoLogEnabled) {
                            LOGGER.info(RB.getStringResource("ServiceLoader.returningFromApplication.txt"));
                        }
                    }
                    catch (IOException ioe) {
                        LOGGER.error(ioe.getLocalizedMessage());                    
                    }
                    finally {
                        // Closing the reader also closes System.in.
                        if (in != null) {
                            try {
                                in.close();
                                in = null;
                            }
                            catch (IOException ioe) {
                                LOGGER.error(ioe.getLocalizedMessage());
                            }
                        }
                    }
                }
            }
            else {  // no metadata source could be created from the arguments

                // Print usage.
                LOGGER.log(Level.ALL,
                    Message.format(
                        RB.getResources(),
                        "ServiceLoader.usageLoadServicesFromUrl.fmt.txt",
                        ServiceLoader.CLASS_NAME));
                LOGGER.log(Level.ALL,
                    Message.format(
                        RB.getResources(),
                        "ServiceLoader.usageLookupDiscoveryServicesFromUrl.fmt.txt",
                        ServiceLoader.CLASS_NAME));
                LOGGER.log(Level.ALL,
                    Message.format(
                        RB.getResources(),
                        "ServiceLoader.usageLoadServicesFromOmr.fmt.txt",
                        ServiceLoader.CLASS_NAME));
                LOGGER.log(Level.ALL,
                    Message.format(
                        RB.getResources(),
                        "ServiceLoader.usageLookupDiscoveryServicesFromOmr.fmt.txt",
                        ServiceLoader.CLASS_NAME));
            }
        }
        catch (COMM_FAILURE cf) {
            // COMM_FAILURE is an unchecked CORBA exception, so it is caught explicitly and
            // reported as a failed repository connection.
            LOGGER.error(RB.getStringResource("ServiceLoader.unableToConnectToOmr.txt"), cf);
        }
        catch (ServiceDeploymentException sde) {
            // Handled apart from the general ServiceException branch, so that the services
            // deployed before the failure are reported.
            handleDeploymentFailure(sde);
        }
        catch (ServiceException se) {
            LOGGER.error(se.getMessage());
        }
        catch (SSLRMIConfigurationException sslrmie) { 
            LOGGER.error(sslrmie.getMessage());
        }
        catch (IOException ioe) {
            LOGGER.error(ioe.getMessage());
        }
        finally {
            // Closing here also covers the cases where the SSL setup or a later step throws.
            if (sslRMIConfigurationInputStream != null) {
                try {
                    sslRMIConfigurationInputStream.close();
                }
                catch (IOException ioe) {
                    LOGGER.warn(ioe.getMessage());
                }
            }
            if (metadataSource != null) {
                metadataSource.destroy();
                metadataSource = null;
            }
            if (discoveryService != null) {
                try {
                    // Runs after failures too; an error while destroying is logged, and the
                    // reference is cleared anyway.
                    discoveryService.destroy();
                    if (isDebugLogEnabled) {
                        LOGGER.debug(discoveryService);
                    }
                }
                catch (ServiceException e) {
                    LOGGER.error(e.getMessage());
                }
                catch (RemoteException e) {
                    LOGGER.error(e.getMessage());
                }
                discoveryService = null;
            }
        }
    }

    /**
     * Logs a prompt when a logger is given, then blocks until a line is read from standard input.
     * Closing the reader also closes System.in, so no later code in the process can read standard
     * input. I/O errors are logged, not thrown.
     */
    private static final void pauseApplication(Logger logger) {
        BufferedReader in = null;
        try {
            if (logger != null) {
                logger.info(RB.getStringResource("ServiceLoader.restartApplication.log"));
            }
            in = new BufferedReader(new InputStreamReader(System.in));
            in.readLine();
        }
        catch (IOException ioe) {
            if (logger != null) {
                logger.error(ioe.getLocalizedMessage());
            }
        }
        finally {
            if (in != null) {
                try {
            in.close();
            in = null;
                }
                catch (IOException ioe) {
            if (logger != null) {
                logger.error(ioe.getLocalizedMessage());
            }
                }
            }
        }
    }

    /**
     * Reports a failed deployment: first the error message, then a warning per service deployed
     * before the failure with its class and entity key, then a debug line per remote discovery
     * service the exception records. A RemoteException while reading one entity key is logged and
     * the remaining services are still reported.
     */
    private static final void handleDeploymentFailure(ServiceDeploymentException e) {

        RemoteServiceInterface service = null;
        FindServiceInterface serviceFinder = null;
        LOGGER.error(e.getLocalizedMessage());
        Iterator iter = e.getDeployedServices().iterator();
        while (iter.hasNext()) {
            service = (RemoteServiceInterface)iter.next();
            try {
                LOGGER.warn(getServiceDeployedMessage(service.getClass(), service.getEntityKey()));
            }
            catch (RemoteException re) {
                LOGGER.error(re.getLocalizedMessage());
            }
        }
        // Remote discovery services are reported without an entity key, so the class-only message
        // format is used for them.
        Iterator finderIter = e.getDeployedRemoteDiscoveryServices().iterator();
        while (finderIter.hasNext()) {
            serviceFinder = (FindServiceInterface)finderIter.next();
            LOGGER.debug(getServiceDeployedMessage(serviceFinder.getClass(), null));
        }
    }

    /**
     * Chooses between two message formats: with a null entity key only the class name is shown,
     * otherwise both the class name and the key.
     */
    private static final String getServiceDeployedMessage(Class serviceClass, String entityKey) {
        return (entityKey == null)
        ? Message.format(
            RB.getResources(),
            "ServiceLoader.serviceDeployed.fmt.txt", 
            serviceClass.getName())
        : Message.format(
            RB.getResources(),
            "ServiceLoader.serviceEntityDeployed.fmt.txt", 
            serviceClass.getName(),
            entityKey);
    }
}
