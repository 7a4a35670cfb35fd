package com.ralnoro.services.deployment.ioc.spring;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.DeploymentDescriptorContext;

import java.util.Properties;

/**
 * Spring Deployment Descriptor Context.
 * 
 * Named item & creation strategy implementation for Spring deployment descriptors.
 * Uses DeploymentStrategy to provide Spring specific implementation to
 * DeploymentDescriptorContext.
 *  
 *
 */
public class DeploymentContext extends DeploymentDescriptorContext {

	/**
	 * The supplied properties go straight to the Spring DeploymentStrategy, which supplies all
	 * Spring-specific naming and creation behaviour to the base context.
	 */
	public DeploymentContext(final Properties props) throws ServiceException {
		super( new DeploymentStrategy (props) );
	}

}
