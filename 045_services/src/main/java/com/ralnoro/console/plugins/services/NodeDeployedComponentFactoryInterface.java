package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.metadata.remote.DeployedComponent;

/**
 * The interface to a NodeDeployedComponentFactory object.
 */
public interface NodeDeployedComponentFactoryInterface
{
	/** Returns an instance of the appropriate NodeDeployedComponent subclass for the input Deployed Component. */
	NodeDeployedComponent getNodeDeployedComponent(DeployedComponent dc, PluginNavigationInterface plugin) throws InitializationException;
}
