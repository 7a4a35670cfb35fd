package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * The permissions of one identity on a metadata object.
 * @see AuthorizationUtilInterface#getAuthorizations(IdentityInterface, List)
 */
public interface AuthorizationInfoInterface extends Remote {

	/** Returns the identity the permissions are for. */
	AuthorizationIdentityInfoInterface getIdentityInfo() throws ServiceException, RemoteException;

	/** Returns the permissions of the identity. */
	List<PermissionInfoInterface> getPermissionInfoList() throws ServiceException, RemoteException;
}
