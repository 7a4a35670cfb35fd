/*
 * Extends the data table contract with remote get and set access to the file that owns the table.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

public interface ExternalTableInterface extends DataTableInterface
{
	public void setOwningFile(FileInterface file)
	throws ServiceException, RemoteException;
	
	public FileInterface getOwningFile()
	throws ServiceException, RemoteException;
}
