package com.ralnoro.services.discovery;

import com.ralnoro.services.ServiceConfigurationInterface;

/**
 * Factory for creating {@link
 * com.ralnoro.services.discovery.LocalDiscoveryServiceInterface} objects.
 */
public class DiscoveryServiceFactory extends com.ralnoro.services.AbstractServiceFactory {

    /**
     * The logging service interface name is resolved once at class load time.
     */
    private static final String[] DEPENDENT_SERVICE_INTERFACES = new String[] {
        (DiscoveryServiceFactory.loggingServiceInterfaceClass == null ? (DiscoveryServiceFactory.loggingServiceInterfaceClass = classForName("com.ralnoro.services.logging.LoggingServiceInterface")) : DiscoveryServiceFactory.loggingServiceInterfaceClass).getName()};

    /**
     * Constructs a factory whose profile describes the discovery service.
     */
    public DiscoveryServiceFactory() {
        super(new RemoteDiscoveryServiceProfile());
    }

    /**
     * Returns a new discovery service for the specified configuration.
     * @param discoveryService the discovery service the new one uses.
     * @return the discovery service.
     */
    public final com.ralnoro.services.RemoteServiceInterface getService(ServiceConfigurationInterface sci,
                                                                     DiscoveryServiceInterface discoveryService)
        throws com.ralnoro.services.ServiceException {
        return getDiscoveryService(sci, discoveryService);
    }

    /**
     * Returns the interfaces the created services depend on: the logging
     * service interface.
     * @return String[]
     * @see com.ralnoro.services.logging.LoggingServiceInterface
     */
    public final String[] getDependentServiceInterfaces() {
        // The shared array is returned as is, without a copy.
        return DEPENDENT_SERVICE_INTERFACES;
    }

    /**
     * Creates an activatable service.
     */
    private final DiscoveryServiceInterface getDiscoveryService(ServiceConfigurationInterface sci,
                                                                DiscoveryServiceInterface discoveryService)
        throws com.ralnoro.services.ServiceException {

        try {
            return new ActivatableDiscoveryService(sci, discoveryService);
        } catch(IllegalArgumentException iae) {
            // Invalid configuration is turned into the factory's checked ServiceException.
            throw new com.ralnoro.services.ServiceException(iae, iae.getLocalizedMessage());
        }
    }

    static Class loggingServiceInterfaceClass;
    static Class classForName(String x0) {
	try {
	    return Class.forName(x0); 
	} catch (ClassNotFoundException x) {
	    throw new NoClassDefFoundError(x.getMessage());
	}
    }
}
