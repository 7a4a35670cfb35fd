/*
 * Starts the same standalone container as a wrapped service. main constructs the wrapper with the
 * command-line arguments, init creates a StandAloneContainerInitializer and runs it, and destroy
 * does nothing.
 */
package com.ralnoro.webapp.components.services.impl;

import com.ralnoro.midtier.components.lifecycle.impl.StandAloneContainerInitializer;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.servicewrapper.AbstractServiceWrapper;

import java.rmi.RemoteException;

public class RemoteServicesStartupAsService extends AbstractServiceWrapper
{

	protected RemoteServicesStartupAsService(String[] args)
	{
		super(args);
	}

	public void init(String[] args) throws InitializationException, ServiceException
	{
		StandAloneContainerInitializer containerInitializer = new StandAloneContainerInitializer();
		containerInitializer.init();
	}

	public void destroy() throws ServiceException, RemoteException
	{
		//No clean up code
	}

	public static void main(String[] args)
	{
		// The new instance is not stored; main does nothing further with it after construction.
		new RemoteServicesStartupAsService(args);
	}
}
