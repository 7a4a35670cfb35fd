package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.AbstractServiceFactory;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;

import java.rmi.RemoteException;

import org.apache.logging.log4j.LogManager;

/**
 * Factory to create an instance of an implementation of {@link EventBrokerServiceInterface}
 * based on a {@link ServiceConfigurationInterface} and a {@link DiscoveryServiceInterface}
 *
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class EventBrokerServiceFactory extends AbstractServiceFactory {

    /**
     * Default constructor.
     */
    public  EventBrokerServiceFactory() {
        // The profile passed here describes the service to the base factory class.
        super(new EventBrokerServiceProfile());
    }

    /**
     * Get/Create an instance of an implementation of a {@link EventBrokerServiceInterface}
     * based on a {@link ServiceConfigurationInterface} and a {@link DiscoveryServiceInterface}
     *
     * @param serviceConfiguration a {@link ServiceConfigurationInterface} - could be null
     * @param discoveryService an existing {@link DiscoveryServiceInterface} - could be null
     * @return an instance of an implementation of a {@link EventBrokerServiceInterface}
     * @throws ServiceException if there was an error creating the Service
     */
    @Override
    public final RemoteServiceInterface getService(final ServiceConfigurationInterface serviceConfiguration,
            final DiscoveryServiceInterface discoveryService) throws ServiceException {
        // A constructor failure never returns null from here: every failure either throws or is
        // rethrown.
        RemoteServiceInterface service = null;

        try {
            service = new EventBrokerService(serviceConfiguration, discoveryService);
        } catch (final RemoteException e) {
            final String msg = RB.getStringResource("EventBrokerServiceFactory.getService.ex.txt"); //$NON-NLS-1$
            LogManager.getLogger(EventBrokerServiceFactory.class).error(msg,e);
            throw new ServiceException(e, msg);
        } catch (final RuntimeException e) {
            LogManager.getLogger(EventBrokerServiceFactory.class).error(RB.getStringResource("EventBrokerServiceFactory.getService.ex.txt"),e); //$NON-NLS-1$
            throw e;
        }

        return service;
    }

    /**
     * Create an instance of an implementation of a {@link EventBrokerServiceInterface}
     * based on a {@link ServiceConfigurationInterface} and a {@link DiscoveryServiceInterface}
     *
     * @param serviceConfiguration a {@link ServiceConfigurationInterface} - could be null
     * @param discoveryService The DiscoveryService; may be null.
     * @return an instance of an implementation of a {@link EventBrokerServiceInterface}
     * @throws ServiceException if there is an exception creating the service
     */
    public static final EventBrokerServiceInterface createService(final ServiceConfigurationInterface serviceConfiguration,
            final DiscoveryServiceInterface discoveryService) throws ServiceException {
            // The cast holds because getService only ever returns an EventBrokerService.
            return (EventBrokerServiceInterface) new EventBrokerServiceFactory().getService(serviceConfiguration, discoveryService);
    }

}
