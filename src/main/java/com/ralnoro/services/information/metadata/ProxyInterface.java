package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * A proxy entry of a proxy list: a metadata object that stands for a machine the list's
 * deployment is reached through.
 */
public interface ProxyInterface extends MetadataInterface
{
	/**
	 * Returns the URI the proxy is reached at.
	 */
	public String getURI() throws ServiceException, RemoteException;
}
