package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * The permissions of one identity on a metadata object, each with where it comes from.
 * @see AuthorizationUtilInterface#getAuthorizationsExplained(IdentityInterface, List)
 */
public interface AuthorizationExplainedInfoInterface extends Remote {

	/** Returns the identity the permissions are for. */
	AuthorizationIdentityInfoInterface getIdentityInfo() throws ServiceException, RemoteException;

	/** Returns the permissions of the identity with their sources. */
	List<PermissionExplainedInfoInterface> getPermissionExplainedInfoList() throws ServiceException, RemoteException;
}
