/*
 * Extends the relational schema contract with a remote call that returns the schema's name.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

public interface DatabaseSchemaInterface extends RelationalSchemaInterface
{
	public String getSchemaName() throws ServiceException, RemoteException;
}
