package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.DirectoryInterface;

import java.rmi.RemoteException;

/** A PublishDirectoryInterface defines the PublishedDirectory API.
* 
*/			
public interface PublishDirectoryInterface extends DirectoryInterface

{

	/** Creates a new Archive.
	 * 
	 * @exception ServiceException
	 * @exception RemoteException
	 */
	ArchiveInterface createArchive(String name)
		  throws RemoteException, ServiceException;


}
