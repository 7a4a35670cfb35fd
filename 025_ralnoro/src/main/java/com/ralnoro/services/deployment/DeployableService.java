package com.ralnoro.services.deployment;

import com.ralnoro.entities.GUID;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceFactoryInterface;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceDiscoveryConfigurationInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * A <code>DeployableService</code> is a wrapper for objects implementing the 
 * <code>RemoteServiceInterface</code>.
 *
 */
public class DeployableService implements Serializable, Comparable, DeployInterface {

    private static final long serialVersionUID = 1457736784494895240L;
    private static final Integer INTEGER_FALSE = new Integer(0);
    private static final Integer INTEGER_TRUE  = new Integer(1);

    /*
     * The following value is prime.  It is used as the second factor in the
     * bitwise XOR operator as the basis for an efficient and often-times
     * unique hash code.
     */
    private static final int HASH_CODE_PRIME_NUMBER = 7;
    /**
     * Name of the factory method looked up by reflection in deploy; it must take a
     * ServiceConfigurationInterface and a DiscoveryServiceInterface, in that order.
     */
    private static final String FACTORY_GET_SERVICE_METHOD = "getService";

    private String _id = null;
    private Class _factory = null;
    private Set _dependencies = null;
    private ServiceConfigurationInterface _configuration = null;

    /**
     * Initializes a <code>DeployableService</code>. 
     */
    protected DeployableService() {
        // A fresh GUID gives the no-argument form a unique id; factory and configuration stay
        // null, so deploy on such an instance fails until they are set.
        setId(GUID.newGUID());
    }

    /**
     * Constructs a <code>DeployableService</code>
     *
     * @param id The <code>RemoteServiceInterface</code> identifier.
     * @param serviceConfiguration the service configuration property settings.
     *
     * @throws ServiceException the class name of the service factory cannot be
     *         resolved or a configuration error occurred.
     */
    protected DeployableService(String id, ServiceConfigurationInterface serviceConfiguration) 
                throws ServiceException {
        setId(id);
        setConfiguration(serviceConfiguration);
    }

    /**
     * Constructs a <code>DeployableService</code>,
     * setting configuration property values from a <code>ServiceConfigurationInterface</code>
     * object and configuring a list of <code>RemoteServiceInterface</code> 
     * dependencies.
     *
     * @param id The <code>RemoteServiceInterface</code> identifier.
     * @param serviceConfiguration service configuration property values.
     * @param dependencies The <code>RemoteServiceInterface</code> dependencies.
     * 
     * @throws ServiceException the class name of the service factory cannot be
     *         resolved or a configuration error occurred.
     */
    public DeployableService(
            String id,
            ServiceConfigurationInterface serviceConfiguration,
            String dependencies[]) 
        throws ServiceException {
        
        setId(id);
        // Dependencies are set before the configuration so they are already in place if
        // setConfiguration throws partway through.
        setDependencies(dependencies);
        setConfiguration(serviceConfiguration);
    }

    /**
     * Returns the <code>ServiceConfigurationInterface</code> used to configure
     * this service.
     * 
     * @return The <code>ServiceConfigurationInterface</code> used to configure
     *         this service.
     */
    public final ServiceConfigurationInterface getServiceConfiguration() {
        return _configuration;
    }

    /*
     * Sets the service configuration to the ServiceConfigurationInterface.
     */
    private final void setConfiguration(ServiceConfigurationInterface configuration) 
            throws InitializationException {
        
        boolean configurationInitialized = false;
        
        if (configuration != null) {
            // The configuration is stored before validation, so a failure below leaves
            // _configuration set on this object.
            _configuration = configuration;
            
            ServiceDiscoveryConfigurationInterface sdc = 
                (ServiceDiscoveryConfigurationInterface)
                _configuration.getServiceConfiguration(
                        ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
            
            if (sdc != null) {

                String serviceFactory = sdc.getServiceFactory();
                // The factory class is resolved here, so a missing class fails at construction
                // rather than at deploy time.
                setFactory(serviceFactory);

                Class[] serviceTypes = sdc.getServiceTypes();
                // At least one service type is required; a null or empty array rejects the
                // configuration.
                if (serviceTypes == null || serviceTypes.length == 0) {
                    throw new InitializationException(
                        RB.getStringResource(
                            "DeployableService."
                            + "serviceMustImplementServiceType.ex.txt"));
                }
                configurationInitialized = true;
            }
        }

        // Reached with the flag false when the configuration is null or has no service discovery
        // section.
        if (!configurationInitialized) {
            throw new InitializationException(
                RB.getStringResource(
                    "DeployableService.unableInitializeServiceConfiguration."
                    + "ex.txt"));
        }        
    }

    /*
     * Sets the _dependencies value by adding each non-null dependency value
     * contained in the specified <code>dependencies</code> String array to the
     * _dependencies set.
     */
    private final void setDependencies(String dependencies[]) {
        if (dependencies != null) {
            int numDeps = dependencies.length;
            if (numDeps > 0) {
                // Null entries are skipped, so the set may end up empty; duplicate ids collapse to
                // one entry.
                _dependencies = new HashSet(numDeps);

                String dependency = null;
                for (int i = 0; i < numDeps; i++) {
                    dependency = dependencies[i];
                    if (dependency != null) {
                        _dependencies.add(dependency);
                    }
                }
            }
        }
    }

    /**
     * Returns the <code>RemoteServiceInterface</code> dependencies.
     * 
     * @return the <code>RemoteServiceInterface</code> dependencies.
     */
    public final Set getDependencies() {
        // Created lazily so callers never receive null; an all-null array from the constructor
        // leaves the field null until this runs.
        if (_dependencies == null) {
            _dependencies = new HashSet(0);
        }
        return _dependencies;
    }

    /**
     * Sets the <code>_dependencies</code> value.
     * 
     * @param dependencies The <code>_dependencies</code> value.
     */
    public final void setDependencies(Set dependencies) {
        // The set is stored as given, with no copy and no null check; a later getDependencies
        // replaces a null with an empty set.
        _dependencies = dependencies;
    }


    /*
     * Sets the class name of the <code>ServiceFactoryInterface</code>.
     */
    private final void setFactory(String factory) throws InitializationException {
        Logger logger = Logger.getLogger(DeployableService.class);
        
        try {
            
            if (factory == null) {
                throw new InitializationException(
                    RB.getStringResource(
                        "DeployableService.nonNullServiceFactoryIsRequired."
                        + "ex.txt"));
            }

            // Surrounding whitespace is trimmed from the class name before loading, using this
            // class's own loader.
            _factory = this.getClass().getClassLoader().loadClass(factory.trim());

        } catch (ClassNotFoundException e) {
            String reason = e.getLocalizedMessage();
            // A blank or missing reason from the ClassNotFoundException selects the message form
            // that names only the factory.
            String msg = (reason == null || reason.trim().length() <= 0)
                         ? Message.format(RB.getResources(),
                                          "DeployableService."
                                          + "unableToObtainServiceFactory.ex.fmt.txt",
                                          factory)
                         : Message.format(RB.getResources(),
                                          "DeployableService."
                                          + "unableToObtainServiceFactoryBecause."
                                          + "ex.fmt.txt",
                                          factory, reason);

            logger.error(msg);

            throw new InitializationException(e, msg);
        }
    }

    /*
     * Sets the deployable service identifier.
     */
    private final void setId(String id) throws IllegalArgumentException {
        if (id == null) {
            throw new IllegalArgumentException(
                RB.getStringResource(
                    "DeployableService.nonNullIdIsRequired.ex.txt"));
        }
        // The id is stored trimmed, so " a " and "a" are the same id; an id made only of blanks is
        // rejected below.
        _id = id.trim();
        if (_id.length() == 0) {
            throw new IllegalArgumentException(
                Message.format(RB.getResources(),
                               "DeployableService.invalidIdSpecified.ex.fmt.txt",
                               id));
        }
    }

    /**
     * Returns the <code>RemoteServiceInterface</code> ID.
     * 
     * @return The <code>RemoteServiceInterface</code> ID.
     */
    public final String getId() {
        return _id;
    }

    /**
     * Returns a description of this <code>DeployableService</code>.
     * 
     * @return A description of this <code>DeployableService</code>.
     */
    public String toString() {
        // Read under doPrivileged so toString works when a security manager restricts system
        // property access.
        final String lineSeparator = 
                        (String) AccessController.doPrivileged(
                                    new GetPropertyAction("line.separator"));
        
        StringBuffer buffer = new StringBuffer(
                                  Message.format(RB.getResources(),
                                                 "DeployableService.deployableServiceOpeningBrace.fmt.txt",
                                                 lineSeparator));

        buffer.append(Message.format(RB.getResources(),
                                     "DeployableService.deployableService.fmt.txt",
                                     _id,
                                     lineSeparator,
                                     _factory,
                                     lineSeparator,
                                     _configuration,
                                     lineSeparator));

        Iterator iterator = getDependencies().iterator();
        // Dependency numbering in the text starts at 1.
        int index = 1;
        
        if (iterator.hasNext()) {
            buffer.append(lineSeparator);
            while (iterator.hasNext()) {
                buffer.append(Message.format(RB.getResources(),
                                             "DeployableService.dependencyNewLine.fmt.txt",
                                             new Integer(index++),
                                             iterator.next(),
                                             lineSeparator));
            }
        } else {
            buffer.append(Message.format(RB.getResources(),
                                         "DeployableService.noneNewLine.fmt.txt",
                                         lineSeparator));
        }
        
        buffer.append(Message.format(RB.getResources(),
                                     "DeployableService.closingBraceNewLine.fmt.txt",
                                     lineSeparator));
        
        return buffer.toString();
    }


    /**
     * Instantiates an object implementing <code>RemoteServiceInterface</code>.
     *
     * @return the instantiated <code>RemoteServiceInterface</code> instance.
     *
     * @throws ServiceException the factory class could not be instantiated or
     *         service factory method invocation threw an exception.
     */
    public RemoteServiceInterface deploy() throws ServiceException {
        
        DiscoveryServiceInterface discoveryService = DiscoveryService.defaultInstance();
        return deploy(discoveryService);
    }

    /**
     * Instantiates the object implementing <code>RemoteServiceInterface</code>.
     *
     * @param discoveryService <code>DiscoveryService</code> to use while 
     *        enabling service discovery.
     *
     * @return the <code>RemoteServiceInterface</code> instance.
     *
     * @throws ServiceException the factory class could not be instantiated or
     *         service factory method invocation threw an exception.
     */
    public RemoteServiceInterface deploy(DiscoveryServiceInterface discoveryService) 
            throws ServiceException {
        Logger logger = Logger.getLogger(DeployableService.class);
        RemoteServiceInterface deployedService = null;
        Throwable throwable = null;
        boolean isDebugLogEnabled = logger.isDebugEnabled();
        
        try {
            
            if (isDebugLogEnabled) {
                logger.debug(Message.format(RB.getResources(),
                                            "DeployableService.instantiateServiceFactory.fmt.txt",
                                            _factory));
            }
            
            // create the factory instance and obtain service.
            ServiceFactoryInterface factory = (ServiceFactoryInterface) 
                                              _factory.newInstance();
            if (isDebugLogEnabled) {
                logger.debug(Message.format(RB.getResources(),
                                            "DeployableService.getServiceFromFactory.fmt.txt",
                                            factory));
            }

            RemoteServiceInterface service=null;
            // getMethod only finds public methods and throws NoSuchMethodException instead of
            // returning null, so the null branch does not fire for a missing method.
            Method method = _factory.getMethod(FACTORY_GET_SERVICE_METHOD,
                                               ServiceConfigurationInterface.class, 
                                               DiscoveryServiceInterface.class);
            if (method == null) {
                throw new ServiceException(
                    Message.format(RB.getResources(),
                                   "DeployableService.unableToObtainGetServiceMethod.ex.fmt.txt",
                                   FACTORY_GET_SERVICE_METHOD));
            }

            long startTimeMsec = System.currentTimeMillis();
            Object object = method.invoke(factory, 
                                          _configuration,
                                          discoveryService);
            // Elapsed wall-clock time of the factory call alone, used only in the debug log; for
            // example a start of 1000 and an end of 1250 logs 250.
            Long svcConfigureTimeMsec = new Long(System.currentTimeMillis() - startTimeMsec);

            // Also catches a null return, since instanceof is false for null.
            if (!(object instanceof RemoteServiceInterface)) {
                throw new ServiceException(
                                Message.format(RB.getResources(),
                                               "DeployableService.factoryGetServiceReturnedWrongType.ex.fmt.txt",
                                               FACTORY_GET_SERVICE_METHOD));
            }
            service = (RemoteServiceInterface) object;
            
            if (isDebugLogEnabled) {
                logger.debug(Message.format(RB.getResources(),
                                            "DeployableService.timeToConfigureService.fmt.txt",
                                            svcConfigureTimeMsec, factory));
                logger.debug(Message.format(RB.getResources(),
                                            "DeployableService.serviceObtainedFromFactory.fmt.txt",
                                            service, factory));
            }
            
            RemoteServiceInterface serviceProxy = service.getServiceProxy();
            // A proxy from the service, when present, is what gets deployed and returned instead
            // of the service itself.
            deployedService = (serviceProxy == null)
                              ? service
                              : serviceProxy;


            if (isDebugLogEnabled) {
                boolean isRemotelyAccessible = deployedService.isAccessibleToRemoteClients();
                String msg = isRemotelyAccessible
                             ? Message.format(RB.getResources(),
                                              "DeployableService.remoteableServiceDeployed.fmt.txt",
                                              deployedService.getClass().getName(),
                                              deployedService.isExported() ? INTEGER_TRUE: INTEGER_FALSE,
                                              isRemotelyAccessible ? INTEGER_TRUE: INTEGER_FALSE)
                             : Message.format(RB.getResources(),
                                              "DeployableService.localServiceDeployed.fmt.txt",
                                              deployedService.getClass().getName());

                logger.debug(msg);
            }
        } catch (IllegalAccessException e) {
            throwable = e;
        } catch (InstantiationException e) {
            throwable = e;
        } catch (RemoteException e) {
            throwable = e;
        } catch (NoSuchMethodException e) {
            throwable = e;
        } catch (InvocationTargetException e) {
            // The exception thrown inside getService is unwrapped so callers see the real cause,
            // not the reflection wrapper.
            throwable = e.getTargetException();
        } finally {
            // Exceptions this method throws directly, such as the wrong-type ServiceException,
            // pass through here with throwable null and propagate unchanged.
            if (throwable != null) {
                String msg = Message.format(RB.getResources(),
                                            "DeployableService.unableToObtainServiceFromFactory.ex.fmt.txt",
                                            _factory);
                // Throwing from finally replaces any exception already propagating; it only runs
                // after one of the catches above recorded a cause.
                throw new ServiceException(throwable, msg);
            }
        }

        return deployedService;
    }

	/**
	 * Returns the <code>RemoteService</code> implementation factory class name.
	 * 
	 * @return The <code>RemoteService</code> implementation factory class name.
	 */
	public final String getServiceFactory() {
		String factory = "";
	
		if (_factory != null) {
			// Class.toString gives "class " or "interface " followed by the name, not the bare
			// class name.
			factory = _factory.toString();
		}
	
		return factory;
	}

	public final int hashCode() {
	    // Uses only the id, consistent with equals; for example an id hash of 10 gives 10 ^ 7 =
	    // 13.
	    return HASH_CODE_PRIME_NUMBER ^ _id.hashCode();
	}
	
    public boolean equals(Object other) {
        boolean isEqual = false;
        
        if (other != null) {
            try {
                DeployableService otherDs = (DeployableService) other;
                // Equality depends on the id alone, so two services with different factories or
                // configurations but the same id are equal.
                isEqual = Strings.equal(_id, otherDs.getId(), false, false);
            } catch (ClassCastException e) {
                isEqual = false;
            }
        }
        return isEqual;
    }
    
    /**
     * Compares this deployable service with the specified deployable service
     * based upon service dependencies.  Returns a negative integer if the
     * specified <code>DeployableService</code> depends on this one, and a
     * positive integer if this one depends on the specified one.  Without a
     * dependency, the service with fewer dependencies is ordered first.
     * With equal numbers of dependencies, the ids decide the order, so zero
     * is returned only for a null argument or an equal id.
     * 
     * @param deployableService The <code>DeployableService</code> to compare.
     *        
     * @return A negative integer, zero, or a positive integer as described
     *         above.
     */
    public final int compareTo(Object deployableService) {
        int value = 0;
        Logger logger = Logger.getLogger(DeployableService.class);
        String otherId = null;
        
        try {
            if (deployableService != null) {
                DeployableService otherService = (DeployableService) deployableService;
                
                // Despite the javadoc, -1 means this service's id appears in the other's
                // dependencies, so this one sorts first as the service the other needs.
                if (dependsOn(_id, otherService)) {
                    value = -1;
                }
                
                otherId = otherService.getId();

                // The reverse check runs only when no dependency was found the first way; a mutual
                // dependency therefore yields -1 from both sides.
                if (value == 0 && otherId != null) {
                    if (dependsOn(otherId, this)) {
                        value = 1;
                    }
                }
                
                if (value == 0) {
                    int numDeps = getDependencies().size();
                    int numDepsOther = otherService.getDependencies().size();
                    // With no direct dependency and equal dependency counts, the ids decide.
                    value = (numDeps < numDepsOther) ? -1 : ((numDeps > numDepsOther) ? 1 : Integer.signum(_id.compareTo(String.valueOf(otherId))));
                }
            }
        } catch (ClassCastException e) {
            // A non-DeployableService argument always sorts after this one.
            value = 1;
        }
        
        if (logger.isDebugEnabled()) {
            DeployableService.logServiceDependencies(logger, _id, otherId, value);
        }
        
        return value;
    }

    /**
     * Write debug log message indicating the result of comparing two
     * <code>DeployableService</code> objects.
     * 
     * @param logger An actively initialized <code>Logger</code>.
     * @param idThis Identifier of "this" <code>DeployableService</code>.
     * @param idOther Identifier of the other <code>DeployableService</code>.
     * @param value Dependency listed by a negative value, positive value, or zero.
     */
    private static final void logServiceDependencies(Logger logger, 
                                                     String idThis, 
                                                     String idOther, 
                                                     int value) {
        if (logger != null) {
            String msg = null;
            
            // Only -1, 1 and 0 are produced by compareTo, so the default branch logs the
            // no-dependency case for a null argument or an equal id.
            switch(value) {
                case -1:
                    msg = Message.format(RB.getResources(),
                                         "DeployableService.dependsOn.fmt.txt",
                                         idOther, idThis);
                    break;

                case 1:
                    msg = Message.format(RB.getResources(),
                                         "DeployableService.dependsOn.fmt.txt",
                                         idThis, idOther);
                    break;

                default:
                    msg = Message.format(RB.getResources(),
                                         "DeployableService.noDependency.fmt.txt",
                                         idOther, idThis);
                    break;
            }
            logger.debug(msg);
        }
    }
    
    /*
     * Returns true if the specified service lists the given id among its
     * dependencies.
     */
    private final boolean dependsOn(String id, DeployableService service) {
        boolean dependsOn = false;
        
        // The check is on this object's id, not on the id argument; a null id argument with a
        // non-empty dependency set throws NullPointerException.
        if (service != null && this._id != null) {
            Set dsDependencies = service.getDependencies();

            Iterator iter = dsDependencies.iterator();
            String dependsOnId = null;

            while (iter.hasNext()) {
                // Elements are cast to String; a set passed to setDependencies with other types
                // throws ClassCastException, which compareTo maps to 1.
                dependsOnId = (String) iter.next();
                if (id.equals(dependsOnId)) {
                    dependsOn = true;
                    break;
                }
            }
        }
        return dependsOn;
    }
}
