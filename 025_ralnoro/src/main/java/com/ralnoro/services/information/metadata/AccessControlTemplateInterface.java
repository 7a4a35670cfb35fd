/*
 * Describes remote metadata for an access control template: a use string that can be read and set,
 * and lists of its access control items and of its objects.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

public interface AccessControlTemplateInterface extends MetadataInterface {
	// Get methods
	String getUse() throws ServiceException, RemoteException;

	// Set methods
	void setUse(String use) throws ServiceException, RemoteException;

	// Collection get methods
	List getAccessControlItems() throws ServiceException, RemoteException;

	List getObjects() throws ServiceException, RemoteException;
}
