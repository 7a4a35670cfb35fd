package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Decides which nodes a folder model adds to its tree.
 */
public interface NodeFilterInterface {

	/**
	 * @param node the node about to be added
	 * @param parentNode the container it would be added to
	 * @return true to add the node, false to leave it out of the model
	 */
	public boolean accept(PublicObjectNodeInterface node, ContainerNodeInterface parentNode)
		throws ServiceException, RemoteException;
}
