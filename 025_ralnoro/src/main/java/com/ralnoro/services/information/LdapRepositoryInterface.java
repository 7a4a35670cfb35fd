package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;

/**
 * The <CODE>LdapRepositoryInterface</CODE> provides the common interface for
 * all Repositories used with the Information Store class.
 *
 */
public interface LdapRepositoryInterface
extends RepositoryInterface
{
	/**
	 * Returns the repository data for the specified ID, if it exists.
	 *
	 * @param idStr the ID to be fetched
	 * @return the resulting data
	 * @exception ServiceException if an error occurs
	 * @exception RemoteException if an error occurs
	 */
	public RepositoryData fetchRepositoryData(String idStr)
	throws ServiceException, RemoteException;

	/**
	 * Deletes all objects recursively when metadata object is deleted.
	 */
	public void deleteRecursive(MetadataInterface entity)
	throws ServiceException, RemoteException;
}
