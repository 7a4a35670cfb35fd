package com.ralnoro.services.information.metadata.secureddata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A secured library: a library whose tables are secured tables, reached only through the
 * library's own permissions.
 */
public interface SecuredLibrary extends MetadataInterface, PublicObjectContainerInterface
{
	/** @return the secured tables of the library */
	public List<SecuredTable> getTables() throws ServiceException, RemoteException;

	/** @return the table at the given position among the library's tables */
	public PublicObjectInterface getChildAt(int index) throws ServiceException, RemoteException;

	/** @return the number of tables in the library */
	public int getChildCount() throws ServiceException, RemoteException;
}
