package com.ralnoro.services.security;

import com.ralnoro.services.AbstractServiceFactory;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProfile;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;

/**
 * Factory for creating authentication services or proxy interfaces to
 * AuthenticationService. AuthenticationService is responsible for providing
 * credential setup and authentication.
 *
 */
public class AuthenticationServiceFactory extends AbstractServiceFactory {
    // Service interfaces this service depends upon.
    private static final String[] DEPENDENT_SERVICE_INTERFACES = new String[] { loadClass("com.ralnoro.services.logging.LoggingServiceInterface").getName()
        };

    /**
     * No-arg constructor
     */
    public AuthenticationServiceFactory() {
        super(new ServiceProfile(null, 0, null, AuthenticationServiceInterface.class.getName(), AuthenticationService.class.getName(), null, true));
    }

    /**
     * Creates an AuthenticationService instance.
     *
     * @param sci
     *            ServiceConfigurationInterface contains configuration for the
     *            AuthenticationService
     * @param discoveryService
     *            the discovery service the AuthenticationService uses
     * @return RemoteServiceInterface
     */
    public final RemoteServiceInterface getService(ServiceConfigurationInterface sci, DiscoveryServiceInterface discoveryService) throws ServiceException {
        // Any failure, including the IllegalArgumentException for a null configuration, surfaces
        // as a plain ServiceException without the cause.
        RemoteServiceInterface service = null;
        try {
            service = AuthenticationService.defaultInstance(sci, discoveryService);
        } catch (Exception e) {
            throw new ServiceException();
        }
        return service;
    }

    /**
     * Returns the list of service interfaces that this service is dependent
     * upon.
     *
     * @return list of service interfaces.
     */
    public final String[] getDependentServiceInterfaces() {
        // The shared array itself is returned, so a caller that changes it changes what every
        // later caller sees.
        return DEPENDENT_SERVICE_INTERFACES;
    }

    /**
     * This runs during static initialization of the dependency list, so a missing logging
     * interface makes class loading fail with NoClassDefFoundError instead of a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());

        }
    }
}
