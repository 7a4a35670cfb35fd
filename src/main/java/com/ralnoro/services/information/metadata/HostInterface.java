package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * A host: the metadata object (a Machine) that stands for a computer that software is deployed on
 * or reached through.
 */
public interface HostInterface extends MetadataInterface
{
	/**
	 * Returns the network name of the host.
	 */
	public String getHostName() throws ServiceException, RemoteException;
}
