package com.ralnoro.services.deployment;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceConfigurationInterface;

/**
 * Represents a SAS Foundation Service configuration attribute which is 
 * used optionally to configure a Service. The ServiceAttributeFactoryInterface 
 * implementation is supplied by the consumer of the Service. 
 * The interface allows a Service Factory to defer initialization to 
 * the ServiceAttribute implementation.
 * <p>
 * Typically, an attribute implements either the ServiceAttributeFactoryInterface 
 * OR the ServiceAttributeInterface interface. 
 * Only one interface is needed to set up the Service initialization functionality.
 * </p>
 * @see com.ralnoro.services.ServiceAttributeInterface
 * @see com.ralnoro.services.deployment.ServiceInitializerInterface
 */
public interface ServiceAttributeFactoryInterface {

    /**
     * Returns a ServiceAttribute instance from a ServiceAttributeFactoryInterface 
     * that can be used by a ServiceInitializerInterface when initializing a 
     * service configured on the server.
     * @return ServiceAttributeInterface instance for use during service 
     *     initialization or null if the factory could not create a service attribute.
     * @param serviceConfiguration Contains ServiceAttributeFactoryInterface configuration data.
     * @exception InitializationException The exception is thrown if the
     *     service attribute could not be created due to an exception when initializing its
     *     attribute fields from the configuration mapping.
     * @see com.ralnoro.services.ServiceConfigurationInterface
     * @see com.ralnoro.services.ServiceAttributeInterface
     * @see com.ralnoro.services.deployment.ServiceInitializerInterface
     */
    ServiceAttributeInterface getServiceAttribute(
            ServiceConfigurationInterface serviceConfiguration)
    throws InitializationException;
}
