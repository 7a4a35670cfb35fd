package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.search.Search;

import java.rmi.RemoteException;

/**
 * A folder that exists only in the client: its members are the objects found by its search
 * (for instance all the roles of a repository) and its subfolders are other virtual folders.
 *
 * @see VirtualFolderManager
 */
public interface VirtualFolderInterface extends FolderInterface {

	/**
	 * @return the search that finds the folder's members, or null for a folder that only holds
	 *         other virtual folders
	 */
	public Search getSearchManager() throws ServiceException, RemoteException;
}
