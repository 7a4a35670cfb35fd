/*
 * Describes an attribute property of a prototype: its role, name, default value and an int SQL
 * type, each readable and settable remotely, with ServiceException for application errors and
 * RemoteException for communication failures.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

public interface AttributePropertyInterface extends PrototypePropertyInterface {
	public String getPropertyRole() throws ServiceException, RemoteException;
	public void setPropertyRole(String propertyRole) throws ServiceException, RemoteException;
	public String getPropertyName() throws ServiceException, RemoteException;
	public void setPropertyName(String propertyName) throws ServiceException, RemoteException;
	public String getDefaultValue() throws ServiceException, RemoteException;
	public void setDefaultValue(String defaultValue) throws ServiceException, RemoteException;
	public int getSQLType() throws ServiceException, RemoteException;
	public void setSQLType(int sqlType) throws ServiceException, RemoteException;
	

}
