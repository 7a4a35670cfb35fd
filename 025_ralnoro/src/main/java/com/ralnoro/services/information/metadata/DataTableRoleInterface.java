/*
 * Declares a table role as metadata: a context string, an object-role string, and getRoleObject,
 * which returns a DataTableInterface and links the role back to a table.
 */
package com.ralnoro.services.information.metadata;

public interface DataTableRoleInterface extends MetadataInterface
{
	java.lang.String getContext() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
	void setContext(java.lang.String newValue) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
	java.lang.String getObjectRole() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
	void setObjectRole(java.lang.String newValue) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
	com.ralnoro.services.information.metadata.DataTableInterface getRoleObject() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;
}
