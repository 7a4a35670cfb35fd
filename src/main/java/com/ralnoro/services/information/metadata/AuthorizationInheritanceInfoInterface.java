package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * How a metadata object inherits authorizations: the object, the rules it inherits by, and the
 * same information for each of its parents, level by level.
 * @see AuthorizationUtilInterface#getInheritanceInfo()
 */
public interface AuthorizationInheritanceInfoInterface extends Remote {

	/** Tells whether the object is hidden from the user. */
	boolean isHidden() throws ServiceException, RemoteException;

	/** Returns the object this information is about. */
	MetadataInterface getObject() throws ServiceException, RemoteException;

	/** Tells whether the object has permissions set directly on it. */
	boolean hasDirectPermissions() throws ServiceException, RemoteException;

	/** Returns the name of the role (association) through which the object inherits. */
	String getInheritanceRoleName() throws ServiceException, RemoteException;

	/** Returns the inheritance rules that apply to the object. */
	List<String> getInheritanceRules() throws ServiceException, RemoteException;

	/** Tells whether the object has parents it inherits from. */
	boolean hasNextLevelParents() throws ServiceException, RemoteException;

	/** Returns the inheritance information of the object's parents. */
	List<AuthorizationInheritanceInfoInterface> getNextLevelParents() throws ServiceException, RemoteException;
}
