package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A permission with the indirect sources (groups, parents, templates) it comes from.
 * @see AuthorizationUtilInterface#getAuthorizationsExplained(IdentityInterface, List)
 */
public interface PermissionExplainedInfoInterface extends PermissionInfoInterface {

	/** Returns the indirect sources of the permission, or null when it has none. */
	List<IndirectPermissionInfoInterface> getIndirectPermissionInfo() throws ServiceException, RemoteException;
}
