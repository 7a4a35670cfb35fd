/*
 * Final wizard tab for a new software component deployment: it hands the component and a prompt to
 * AbstractCompletionView, sets the services help product, and adds no summary text or store
 * resolution of its own.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;

final class ServiceDeploymentCompletionView extends AbstractCompletionView
{
	private static final long serialVersionUID = 3258411729305483314L;

	ServiceDeploymentCompletionView(com.ralnoro.metadata.remote.SoftwareComponent swComponent)
	  throws IllegalArgumentException
	{
		super(swComponent, RB.getStringResource("ServiceDeploymentCompletionView.prompt.txt")); //$NON-NLS-1$

		// Set the help product
		setHelpProduct(HelpKeys.get("p.services.help")); //$NON-NLS-1$
	}

	/**
	 * Adds nothing to the summary buffer.
	 */
	@Override
	protected void appendSummaryDetails(StringBuffer sb) throws MdException,
			RemoteException 
	{
	}

	/**
	 * Takes no action on the given object.
	 */
	@Override
	protected void resolveObjectToOwningStore(Root root) throws MdException,
			RemoteException 
	{
	}
	
	


}
