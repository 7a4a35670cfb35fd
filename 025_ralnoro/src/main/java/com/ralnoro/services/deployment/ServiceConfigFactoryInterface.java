package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;

/**
 * Interface to be implemented by classes that can create
 * ServiceConfigurationInterface objects from a given source.
 * <p>
 * This interface relies on two lower level interfaces,
 * ServiceConfigurationInterface and MetadataSourceInterface. To create
 * a ServiceConfigurationInterface, a MetadataSourceInterface provides
 * the necessary properties of the service including namespace and family
 * tree in which to read the properties from. For documentation on
 * additional properties, see the ServiceConfigurationInterface.
 * <p>
 * Callers should typically use the factory implementations, such as:
 * <ul>
 *  <li>{@link URLServiceConfigFactory}
 *  <li>{@link OMRServiceConfigFactory}
 * </ul>
 * to create ServiceConfigurationInterface objects.
 * <p>
 * Following is an example showing usage of a ServiceConfigFactoryInterface
 * with a OMRServiceConfigFactory.
 * <pre>
 * IOMI iomi = null;
 * String reposID = null;
 * ServiceConfigFactoryInterface factory;
 * factory = new OMRServiceConfigFactory(reposID, iomi);
 * MetadataSourceInterface metadataSource = null;
 * ServiceConfigurationInterface config;
 * config = factory.createConfigForService(
 *     "TestService", "application/octet-stream", null,
 *     metadataSource, true);
 * </pre>
 *
 * Following is an example showing usage of a ServiceConfigFactoryInterface
 * with a URLServiceConfigFactory.
 * <pre>
 * ServiceConfigFactoryInterface factory;
 * factory = new URLServiceConfigFactory(propertiesLocation); 
 * ServiceConfigurationInterface config = null;
 * config = factory.createConfigForService(
 *     "TestService", "application/octet-stream", null,
 *     null, true);
 * </pre>
 */
public interface ServiceConfigFactoryInterface {
    /**
     * Creates the ServiceConfigurationInterface based on the given name
     * and properties from the underlying metadata source. 
     * 
     * @param serviceName the filename portion of the URL identifying the
     * service to lookup.
     * @param type the type of resolver.
     *
     * @param location optionally the location of the service. It can be
     * null, in which case the default service location is used.
     *
     * @param metadataSource the underlying generic source for the
     * metadata used by the factory to retrieve configuration information to
     * create the ServiceConfigurationInterface object.
     *
     * @param useCache true indicates to use a cache if available. False
     * indicates that the service configuration needs to be read fresh from
     * the service's metadata. This is a suggestion, in that the
     * ServiceConfigFactoryInterface can choose to ignore, enforce, or add
     * caching logic.
     *
     * @return ServiceConfigurationInterface representing the configuration
     * information read from the underlying source.
     *
     * @exception ServiceException Thrown if a generic error occurs.
     */
    public ServiceConfigurationInterface createConfigForService(
                String serviceName,
                String type,
                String location,
                MetadataSourceInterface metadataSource,
                boolean useCache)
            throws ServiceException;
}
