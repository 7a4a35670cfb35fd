package com.ralnoro.services;

import com.ralnoro.services.deployment.Environment;

import java.io.Serializable;
import java.util.Iterator;

/**
 * The configuration a service is deployed with. A configuration holds nested configurations,
 * each under a key (for example the service discovery configuration under
 * {@link #CONFIGURATION_SERVICE_DISCOVERY}), and the object the service is initialized from.
 * It is sent along with remote services, so it is serializable; the initialization object is
 * local only.
 */
public interface ServiceConfigurationInterface extends Serializable
{
    /**
     * Key of the service discovery configuration.
     */
    public static final String CONFIGURATION_SERVICE_DISCOVERY =
        "com.ralnoro.services.discovery.ServiceDiscoveryConfigurationInterface";

    /**
     * Key of the metadata source configuration.
     */
    public static final String CONFIGURATION_METADATA_SOURCE =
        "com.ralnoro.services.deployment.MetadataSourceConfigurationInterface";

    /**
     * Adds (or replaces) the nested configuration held under the key.
     *
     * @throws IllegalArgumentException if the key or the configuration is null, or the key is
     *         not serializable
     */
    void addServiceConfiguration(Object serviceInterfaceName, ServiceConfigurationInterface serviceConfiguration);

    /**
     * Removes the nested configuration held under the key, the same kind of key
     * addServiceConfiguration takes.
     */
    void removeServiceConfiguration(Object serviceInterfaceName);

    /**
     * @return the nested configuration held under the key, or null
     */
    ServiceConfigurationInterface getServiceConfiguration(Object serviceInterfaceName);

    /**
     * @return the nested configurations, as a copy taken at the call
     */
    Iterator getServiceConfigurations();

    /**
     * The object the service is initialized from. It is local only and is not sent with a remote
     * service.
     */
    Object getInitializationObject();

    void setInitializationObject(Object initializationObject);

    /**
     * @return the execution environment the service is deployed in, or null
     */
    Environment getEnvironment();

    /**
     * The environment may be left null; getEnvironment then returns null.
     */
    void setEnvironment(Environment environment);
}
