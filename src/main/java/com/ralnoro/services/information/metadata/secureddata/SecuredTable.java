package com.ralnoro.services.information.metadata.secureddata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;

/**
 * A secured table: a table of a {@link SecuredLibrary}.
 */
public interface SecuredTable extends MetadataInterface
{
	/** @return the secured library that holds the table */
	public SecuredLibrary getLibrary() throws ServiceException, RemoteException;
}
