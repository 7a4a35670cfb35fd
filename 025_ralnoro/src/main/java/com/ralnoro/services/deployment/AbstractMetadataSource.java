package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.FindServiceInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.services.util.IOUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.InputStream;
import java.rmi.AccessException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Provides the methods needed to load the services application under the
 * Foundation Services Manager Server as well as to clean up the obtained
 * resources when the server instance gets destroyed.
 */
abstract public class AbstractMetadataSource
    implements MetadataSourceInterface {
    private static final long serialVersionUID = 1388424401615764532L;
    private static final int HASH_CODE_PRIME_NUMBER = 7;

    private String _softwareComponentName;
    private final Set _serviceGroups = new HashSet(0);
    private transient RMIClientSocketFactory _rmiClientSocketFactory;
    private transient RMIServerSocketFactory _rmiServerSocketFactory;
    private final List _rmiBindings = new ArrayList(5);
    private transient MdObjectStore _mdObjectStore;
    private transient Properties _properties;

    /**
     * Creates a new metadata source without any service deployment.
     *
     * @exception IllegalArgumentException If the metadata object store
     *            cannot be created.
     */
    protected AbstractMetadataSource()
        throws IllegalArgumentException  {
        Exception tException = null;
        try {
            // The store is created with a non-RMI factory and named after the concrete subclass,
            // so each subclass gets its own store; any failure is logged and turned into an
            // unchecked exception, and construction never completes without a store.
            _mdObjectStore = (new MdFactoryImpl(false)).createObjectStore(null, getClass().getName());
        } catch (MdException e) {
            tException = e;
        } catch (RemoteException e) {
            tException = e;
        } finally {
            // The check sits in the finally block so both caught exception types share one logging
            // and rethrow path; when no exception was caught, the block does nothing.
            if (tException != null) {
                Logger
                    .getLogger(AbstractMetadataSource.class)
                    .error(
                        RB.getStringResource("AbstractMetadataSource.getObjectStore.ex.txt"),
                        tException);// $JL-EXC$
                throw new IllegalArgumentException(tException.getLocalizedMessage());
            }
        }
    }

    public static MdStore createMdStore(boolean rmiStore, Map options, Environment environment)
        throws ServiceException {
        MdStore ms = null;
        Exception tException = null;
        try {
            // The rmiStore flag picks between an RMI-backed factory and a local one; the store is
            // named after this base class rather than a subclass, since this method is static.
            ms = (new MdFactoryImpl(rmiStore)).createObjectStore(null, AbstractMetadataSource.class.getName());
            MdFactory f = ms.getFactory();
            MdOMRConnection omrConnection = f.getConnection();
            // Connection resources must be set before the connection is made; a null environment
            // is replaced by a fresh default Environment.
            omrConnection.setConnectionResources(environment == null ? new Environment() : environment);
            // CLIOptionsMeta only supplies the option key names; the values themselves come from
            // the caller's options map, and any missing key yields a null argument.
            CLIOptionsMeta options2 = new CLIOptionsMeta();
            String server = (String) options.get(options2.getNameOfOptionServer());
            String port = (String) options.get(options2.getNameOfOptionPort());
            // When a security package list option is present, it wins over user and password, and
            // the service principal name option is passed along with it; otherwise user and
            // password credentials are used.
            if (options.containsKey(options2.getNameOfOptionSecPackageList())) {
                omrConnection.makeOMRConnectionUsingSecurityPackage(server, port,
                        (String) options.get(options2.getNameOfOptionSecPackageList()),
                        (String) options.get(options2.getNameOfOptionSPN()));
            } else {
                omrConnection.makeOMRConnection(server, port,
                        (String) options.get(options2.getNameOfOptionUser()),
                        (String) options.get(options2.getNameOfOptionPassword()));
            }
        } catch (MdException e) {
            tException = e;
        } catch (RemoteException e) {
            tException = e;
        } finally {
            // Both checked metadata failures are logged, then wrapped in a ServiceException, so
            // callers see one exception type; the store is returned only when no exception was
            // caught.
            if (tException != null) {
                Logger
                    .getLogger(AbstractMetadataSource.class)
                    .error(
                        RB.getStringResource("AbstractMetadataSource.getObjectStore.ex.txt"),
                        tException);// $JL-EXC$
                throw new ServiceException(tException);
            }
        }
        return ms;
    }
    
    /**
     * Creates a new metadata source capable of
     * deploying metadata when the specified application Software Component
     * and a list of service groups match the application Software Component
     * and service group in the metadata.
     *
     * @param applicationName The <code>Software Component</code>
     *        description.
     * @param applicationServiceGroupNames The list of service group names
     *        supported as part of this deployment context. Note, if null,
     *        then any service group will be loaded.
     * @exception InitializationException If <code>applicationName</code> is
     *        null.
     * @exception IllegalArgumentException If the metadata object store
     *        cannot be created.
     * @see #getSoftwareComponentName
     * @see #getServiceDeploymentNames
     */
    public AbstractMetadataSource(
        String applicationName,
        Set applicationServiceGroupNames)
        	throws InitializationException {
        this();
        setSoftwareComponentName(applicationName);
        setServiceDeploymentNames(applicationServiceGroupNames);
    }

    /**
     * Creates a new metadata source capable of
     * deploying metadata when the specified application Software Component
     * and a list of service groups match the application Software Component
     * and service group in the metadata. This constructor does not specify a
     * Software Component. This protected constuctor requires that the
     * {@link #setApplicationServiceDeployment application name} is set.
     * 
     * @param applicationServiceGroupNames The names of the <code>Service
     *        Deployment</code> objects supported as part of this deployment
     *        context. Note, if null, then any service group will be loaded.
     * @exception InitializationException Declared for subclasses.
     * @exception IllegalArgumentException If the metadata object store
     *            cannot be created.
     */
    protected AbstractMetadataSource(Set applicationServiceGroupNames)
        throws InitializationException {
        this();
        setServiceDeploymentNames(applicationServiceGroupNames);
    }

    /**
     * Creates a new metadata source capable of
     * deploying metadata when the specified application Software Component
     * and a service group matches the application Software Component and
     * service group in the metadata.
     *
     * @param applicationName The <code>Software Component</code>.
     * @param applicationServiceGroupName The <code>Service Deployment</code>
     *        name supported as part of this deployment context.
     * @exception InitializationException If <code>applicationName</code> is
     *        null or <code>applicationServiceGroupName</code> is null or
     *        empty.
     * @see #getSoftwareComponentName
     * @see #addServiceDeploymentName
     * @see #setRMIClientSocketFactory
     * @see #setRMIServerSocketFactory
     */
    public AbstractMetadataSource(
        String applicationName,String applicationServiceGroupName)
        throws InitializationException {
        this();
        setSoftwareComponentName(applicationName);
        addServiceDeploymentName(applicationServiceGroupName);
    }

    /**
     * @return The properties that are used to configure this metadata
     *         source.
     */
    public Properties getProperties() {
    	return (_properties == null) ? new Properties() : _properties;
    }
    
    /**
     * Sets the properties that are used to configure this metadata source.
     * 
     * @param properties The properties needed to configure this metadata
     *        source.
     */
     public void setProperties(Properties properties) {
    	 _properties = properties;
     }
     
    /**
     * Indicates whether the specified Software Component description works
     * with the configured Software Component description.
     *
     * @param deploymentAppName The Software Component description to match.
     * @return True if the Software Component description matches.
     */
    final public boolean isServiceDeploymentDeployable(String deploymentAppName) {
        // The component names are compared through Strings.equal with both flags false, so two
        // null names are treated the way that helper treats them.
        return Strings.equal(deploymentAppName,
                             _softwareComponentName, false, false);
    }

    /**
     * Indicates whether the specified application and service group tree
     * are deployable by this context. Returns <code>true</code> when the
     * specified application matches the one in this context and the
     * service group named by <code>theContext</code> is supported by this
     * context (or no service groups are configured).
     *
     * @param deploymentAppName The application architecture description.
     * @param theContext The service group tree to check.
     * @return True if application and service group are controlled by this
     *         context.
     */
    final public boolean isServiceDeploymentDeployable(String deploymentAppName,
                                                       Tree theContext) {
        // The software component must match first; the service group check only runs when it does.
        boolean fSpecifiesDeployable = isServiceDeploymentDeployable(
            deploymentAppName);

        try {
            if (fSpecifiesDeployable) {
                // A null tree is never deployable, even when no service groups are configured.
                if (theContext != null) {
                    String serviceLevel = theContext.getName();
                    // An empty group set acts as a wildcard and accepts any service group name;
                    // otherwise the tree's name must be in the set, and that comparison is
                    // case-sensitive.
                    fSpecifiesDeployable =
                            (_serviceGroups.size() <= 0) ||
                         (_serviceGroups.contains(serviceLevel));
                        }else
                       fSpecifiesDeployable = false;
               }
        } catch (RemoteException e) {
            // A remote failure while reading the tree name is treated as not deployable rather
            // than passed on to the caller.
            fSpecifiesDeployable = false;
        }

        return fSpecifiesDeployable;
    }

    /**
     * Returns the Software Component description. A <code>null</code> value
     * means that the Software Component
     * description is not set.
     * 
     * @return The <code>Software Component</code> description. Can return
     *         <code>null</code>.
     */
    final public String getSoftwareComponentName() {
        return _softwareComponentName;
    }

    /**
     * Sets the name of <code>Software Component</code> description.
     *
     * @param theApplication The application description.
     * @see #getSoftwareComponentName
     */
    final public void setApplicationServiceDeployment(String theApplication) {
        _softwareComponentName = theApplication;
    }

    /**
     * Returns the set of the service groups names managed by this metadata
     * source.
     *
     * @return The list of service groups.
     */
    final public Set getServiceDeploymentNames() {
        // This returns the live internal set, not a copy; adding to or removing from it changes
        // which groups this source accepts.
        return _serviceGroups;
    }

    /**
     * Sets one or more service group names for which this metadata source
     * is responsible.
     *
     * @param theServiceLevels The list of service levels.
     * @see #getServiceDeploymentNames
     */
    final public void setServiceDeploymentNames(Set theServiceLevels) {
        // The set is cleared first, so a null argument leaves no groups, which means any service
        // group is accepted.
        _serviceGroups.clear();
        // Entries are copied into the field's own set, so later changes to the caller's set have
        // no effect here.
        if (theServiceLevels != null) _serviceGroups.addAll(theServiceLevels);
    }

    /**
     * Sets the software component of <code>Software Deployment</code>
     * description.
     *
     * @param theApplication The application description.
     * @exception InitializationException If specified
     *            <code>theApplication</code> is null.
     */
    final protected void setSoftwareComponentName(String theApplication)
        throws InitializationException {
        // Null is rejected here, unlike setApplicationServiceDeployment, which accepts any value
        // including null.
        if (theApplication == null) {
            throw new InitializationException(
                RB.getStringResource(
                    "AbstractMetadataSource.nonNullSoftwareComponentNameRequired.ex.txt"));
        }
        _softwareComponentName = theApplication;
    }
    
    /**
     * Adds a <code>Service Deployment</code> name to this context.
     *
     * @param theServiceLevel The <code>Service Deployment</code> name.
     * @exception InitializationException If <code>theServiceLevel</code> is
     *            null or empty.
     */
    final public void addServiceDeploymentName(String theServiceLevel)
        throws InitializationException {
        // Names made only of whitespace are rejected as well as null, but an accepted name is
        // stored untrimmed; a duplicate add leaves the set unchanged.
        if ((theServiceLevel == null) || (theServiceLevel.trim().length() == 0)) {
            throw new InitializationException(
                RB.getStringResource(
                    "AbstractMetadataSource.nonNullServiceDeploymentNameRequired.ex.txt"));
        }

        getServiceDeploymentNames().add(theServiceLevel);
    }

    /**
     * Removes a <code>Service Deployment</code> name from this context.
     *
     * @param theServiceLevel The <code>Service Deployment</code> name.
     */
    final public void removeServiceDeploymentName(String theServiceLevel) {
        if (theServiceLevel != null) {
            Set serviceLevels = getServiceDeploymentNames();
            serviceLevels.remove(theServiceLevel);
        }
    }
    
    /**
     * Answers the metadata that is used to load the services that are
     * associated with <code>applicationNAme</code> <code>Software Component
     * </code> described in metadata and those
     * <code>serviceGroups</code> that it supports.
     *
     * @return The metadata needed to load a set of services.
     */
    abstract public String getMetadata()
        throws ServiceException;

    /**
     * @deprecated Use {@link #getSoftwareComponentName} instead.
     */
    final public String getApplicationServiceDeployment() {
        return _softwareComponentName;
    }

    /**
     * Answers the metadata as a string given by <code>theStream</code>
     * assuming the metadata is of UTF-8 encoding.
     *
     * @param theStream The metadata to convert into a string.
     * @return The string containing the metadata.
     * @exception ServiceException Thrown when creating the string from the
     *            stream creates an I/O exception.
     */
    final static protected String getStringFromInputSource(InputStream theStream)
        throws ServiceException {
        // A stream holding only whitespace is reported as null, so callers only need to check for
        // null.
        String metadata = IOUtil.getStringUsingEncoding(theStream, "utf-8");
        if ((metadata != null) && (metadata.trim().length() == 0))
            metadata = null;

        return metadata;
    }

    /**
     * Answers the RMI client socket factory used to provide RMI binary data
     * over sockets. By default, no RMI client or server socket factories
     * are specified. If you want to do firewall config, you create a new
     * implementation that implements this interface as specified in the
     * RMI documentation.
     *
     * @return The factory that creates client sockets.
     */
    final public RMIClientSocketFactory getRMIClientSocketFactory() {
        return _rmiClientSocketFactory;
    }

    /**
     * Answers the RMI server socket factory used to provide RMI binary data
     * over sockets. By default, no RMI client or server socket factories
     * are specified. If you want to do firewall config, you create a new
     * implementation that implements this interface as specified in the
     * RMI documentation.
     *
     * @return The factory that creates server sockets.
     */
    final public RMIServerSocketFactory getRMIServerSocketFactory() {
        return _rmiServerSocketFactory;
    }

    /**
     * Sets the RMI client socket factory used to provide RMI binary data.
     * By default, no RMI client or server socket factories are specified.
     * If you want to do firewall config, you create a new implementation
     * that implements this interface as specified in the RMI documentation.
     *
     * @param theFactory The factory.
     * @see #getRMIClientSocketFactory
     * @see #setRMIServerSocketFactory
     */
    final public void setRMIClientSocketFactory(RMIClientSocketFactory
                                                theFactory) {
        _rmiClientSocketFactory = theFactory;
    }

    /**
     * Sets the RMI server socket factory used to provide RMI binary data.
     * By default, no RMI client or server socket factories are specified.
     * If you want to do firewall config, you create a new implementation
     * that implements this interface as specified in the RMI documentation.
     *
     * @param theFactory The factory.
     * @see #getRMIClientSocketFactory
     * @see #setRMIServerSocketFactory
     */
    final public void setRMIServerSocketFactory(RMIServerSocketFactory
                                                theFactory) {
        _rmiServerSocketFactory = theFactory;
    }

    final public MdObjectStore getMdObjectStore()
    	throws IllegalStateException {
    	// Null after destroy or if never created; callers get an IllegalStateException instead of
    	// a null store.
    	if (_mdObjectStore == null) {
    		throw new IllegalStateException(
                RB.getStringResource("AbstractMetadataSource.getObjectStore.ex.txt"));

    	}
    	return _mdObjectStore;
    }
    
    /**
     * @deprecated This method returns null.
     * @exception ServiceException Any exception contains an embedded
     *            exception.
     */
    final public MdObjectStore createMdObjectStore()
        throws ServiceException {
        return null;
    }

    /**
     * @deprecated This method returns null.
     * @param createIfNeeded Boolean flag.
     * @return Object store. Always returns null.
     */
    final public MdObjectStore getMdObjectStore(boolean createIfNeeded)  {
        return null;
    }

    /**
     * Cleans up (destroys) all handlers or resources that this metadata
     * source held onto while loading the services.  A metadata source must
     * call its super method to make sure it gets called.
     */
    public void destroy() {
    	_properties = null;
    	// The field is read into a local and cleared before disposal, so later calls to
    	// getMdObjectStore fail fast and a second destroy does nothing.
    	MdObjectStore ms = _mdObjectStore;
    	if (ms != null) {
    		_mdObjectStore = null;
	    	try {
	    		// Disposing the factory is preferred and is expected to release the store with it;
	    		// the store is disposed directly only when it has no factory.
	    		MdFactory factory = ms.getFactory();
	    		if (factory != null) {
	    			factory.dispose();
	    		} else {
	    			ms.dispose();
	    		}
	    	} catch (RemoteException re) {
	    		Logger
	                .getLogger(AbstractMetadataSource.class).error(
	                    RB.getStringResource("AbstractMetadataSource.destroy.ex.log"),
	                    re);// $JL-EXC$	    		
	    	}
    	}
    }

    /**
     * Adds an RMI binding to this metadata source unless it is already
     * present.
     *
     * @param theRMIBinding The services published in the RMI registry.
     * @return Returns <code>true</code> if the RMI binding is already
     *         present or has been added.
     */
    public final boolean addRMIBinding(RMIBinding theRMIBinding) {
    	// Duplicates are detected with equals on RMIBinding; the result is true both when the
    	// binding was already present and when it was just added.
    	boolean added = _rmiBindings.contains(theRMIBinding);
    	if (!added) {
    		added = _rmiBindings.add(theRMIBinding);
    	}
    	return added;
    }

    /**
     * Looks up the services of the RMI bindings in their RMI registries.
     * Each service found that is a <code>FindServiceInterface</code> is
     * added as a discovery delegate to the given discovery service and
     * returned.
     *
     * @param theDiscoveryService The local discovery interface to obtain
     *        meta-information about deployed services.
     * @return A list of the remote services added as discovery delegates.
     */
    public final List lookupServices(
        DiscoveryServiceInterface theDiscoveryService) {
        List serviceList = new ArrayList(5);
        RMIBinding binding = null;
        Registry rmiRegistry = null;
        RemoteServiceInterface rService = null;
        Exception tException = null;
		// Registries are cached per configuration URL for this call only, so bindings that share a
		// URL reuse one registry lookup.
		Map rmiRegistryMap = new HashMap(5);
		RMIConfiguration rmiConfiguration = null;
		String url = null;
        // make a copy of the list so we do not get concurrent modification
		// exception
        // when a class load service causes another service of the same
		// metadata source
        // to gain access to another bind name.
        List rmiBindings = new ArrayList(_rmiBindings);
        Iterator i = rmiBindings.iterator();
        while (i.hasNext()) {
            binding = (RMIBinding) i.next();
            // The exception holder is reset for every binding, so one failure is logged only once
            // and does not stop the remaining bindings.
            tException = null;
            try {
            	rmiConfiguration = binding.getRMIConfiguration();
            	url = rmiConfiguration.getUrl();
            	rmiRegistry = (Registry) rmiRegistryMap.get(url);
            	if (rmiRegistry == null) {
            		// The false flag is passed through to getRMIRegistry; only the result is
            		// cached under the URL.
            		rmiRegistry =
                        binding.getRMIConfiguration().getRMIRegistry(false);
            		rmiRegistryMap.put(url, rmiRegistry);
            	}

                rService = (RemoteServiceInterface) rmiRegistry.lookup(binding
                    .getBindName());
                // probe the service instance
                rService.getEntityKey();

                // Services that are not FindServiceInterface are looked up and probed, but they
                // are neither added as delegates nor returned.
                if (rService instanceof FindServiceInterface) {
                    theDiscoveryService.addDiscoveryDelegate((FindServiceInterface) rService);
                    serviceList.add(rService);
                }
            } catch (ServiceException le) {
                tException = le;
            } catch (AccessException le) {
                tException = le;
            } catch (NotBoundException le) {
                tException = le;
            } catch (RemoteException le) {
                tException = le;
            } finally {
                // Each failure is logged with its binding in the message; the returned list then
                // simply lacks that service.
                if (tException != null) {
                    Logger
                        .getLogger(AbstractMetadataSource.class)
                        .error(Message.format(
                            RB.getResources(),
                            "AbstractMetadataSource.lookupService.ex.fmt.txt",
                            binding), tException); // $JL-EXC$
                }
            }
        }

        return serviceList;
    }

    /**
     * Answers the string that gets thrown in an obtain if it cannot obtain a
     * metadata deployment context object used for
     * {@link #getApplicationServiceDeployment application} name and a
     * {@link #getServiceDeploymentNames service groups}. Override this method
     * if you need to provide specific application name or set of service or
     * service groups.
     *
     * @return The failure message text.
     */
    protected String getDeployFailureMessage() {
        return Message.format(RB.getResources(),
                "ServiceLoader.unableToObtainServicesFromMetadata.ex.fmt.txt",
                this);
    }

    /**
     * Provides a string representation of this metadata source when viewed
     * in a console or log file.
     */
    public String toString()  {
        String recSep =
            ((String) AccessController.doPrivileged(
                new GetPropertyAction("line.separator")));
        StringBuffer ret = new StringBuffer(Message.format(RB.getResources(),
                "AbstractMetadataSource.toStringSoftwareComponent.fmt.txt", _softwareComponentName, recSep));
        int serviceGroupNamesSize =
            ((_serviceGroups != null) ? _serviceGroups.size() : 0);

        // list each service group
        if (serviceGroupNamesSize > 0) {
            Iterator iter = _serviceGroups.iterator();
            Object serviceName = null;

            while (iter.hasNext()) {
                serviceName = iter.next();

                ret.append(Message.format(RB.getResources(),
                                          "AbstractMetadataSource.toStringGroup.fmt.txt",
                                          serviceName, recSep));
            }
        }

        return ret.toString();
    }

    /**
     * Provides a hash code for this context.
     *
     * @return The hash code for this context.
     */
    public int hashCode() {
    	// Each name hash is combined with XOR, so the result does not depend on set iteration
    	// order; for example, components with hashes 1 and 2 give 7 ^ 1 ^ 2 = 4 in either order.
    	int hashCode = HASH_CODE_PRIME_NUMBER;

    	if (_softwareComponentName != null) {
            hashCode ^= _softwareComponentName.hashCode();
        }

        if ((_serviceGroups != null) && (_serviceGroups.size() > 0)) {
            // The loop iterates over a copy of the set rather than over the live internal set.
            Iterator iter = new HashSet(_serviceGroups).iterator();

            while (iter.hasNext()) {
                hashCode ^= iter.next().hashCode();
            }
        }

        return hashCode;
    }

    /**
     * Indicates whether this application and service group in this context
     * equals that of the input context.
     *
     * @param theContext The context to compare.
     * @return True if two metadata deployment contexts have been determined
     *         to be equal.
     */
    public boolean equals(Object theContext) {
        boolean equals = false;

        if (theContext != null) {
            try {
                // An object of any other type raises ClassCastException, which is caught below, so
                // the result is false.
                AbstractMetadataSource context = (AbstractMetadataSource) theContext;

                // compare application names
                equals = Strings.equal(_softwareComponentName,
                                       context._softwareComponentName, false,
                                       false);

                equals = equals && (_serviceGroups.size() == context.getServiceDeploymentNames().size());

                // Only this source's groups are checked against the other's; with equal group
                // counts, that is enough for the two group sets to match.
                if ((_serviceGroups != null) && (_serviceGroups.size() > 0)) {
                    Set myGroups = new HashSet(_serviceGroups);
                    Iterator iter = myGroups.iterator();
                    Set theirGroups = new HashSet(context.getServiceDeploymentNames());
                    
                    while (iter.hasNext()) {

                        // The first group missing from the other source ends the check with false.
                        if (!theirGroups.contains(iter.next())) {
                            equals = false;
                            break;
                        }
                    }
                }
            } catch (ClassCastException cce) {
                // ignore (equals = false)
            }
        }

        return equals;
    }

    /**
     * Has no effect.
     */
    final public void setIsOKToClose(boolean isOKToDestroy) {
      // Code intentionally not implemented.
    }

    /**
     * Answers whether the metadata source can destroy (closes) the metadata
     * connection.
     *
     * @return <code>true</code> if the metadata source can close the
     *         metadata connection.
     */
    final public boolean isOKToDestroy() {
      // This always returns true; setIsOKToClose has no effect on it.
      return true;
    }

}
