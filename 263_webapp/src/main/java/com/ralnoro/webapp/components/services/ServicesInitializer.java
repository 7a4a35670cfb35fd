package com.ralnoro.webapp.components.services;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;

/**
 * Supplies the service attributes and discovery service used to deploy local services and look up
 * remote ones.
 */
public interface ServicesInitializer {

	/**
	 * Returns the ServiceAttributeInterface[] for the remote ServiceLoader.deployServices
	 * method.
	 * <p>
	 * Throws an InitializationException if no remote metadata source is configured.
	 * </p>
	 * @return ServiceAttributeInterface[].  The ServiceAttributesInterface will be based on the
	 * metadata provided through application_config.xml for the remote SoftwareComponent.
	 * @throws InitializationException
	 * @throws ServiceException
	 */
	public ServiceAttributeInterface[] getRemoteServiceAttributes()
			throws InitializationException, ServiceException;

	/**
	 * Returns the ServiceAttributeInterface[] for the local ServiceLoader.deployServices method.
	 * <p> 
	 * Services deployed locally will use this ServiceAttributeInterface[].
	 * @return ServiceAttributeInterface[].  The ServiceAttributesInterface will be based on the 
	 * metadata provided through application_config.xml for the local SoftwareComponent.
	 */
	public ServiceAttributeInterface[] getLocalServiceAttributes();

	/**
	 * Returns the DiscoveryServiceInterface.
	 * @return DiscoveryServiceInterface.
	 */
	public DiscoveryServiceInterface getDefaultDiscoveryService();
}
