package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * An identity that has authorizations on a metadata object, and how it gets them.
 * @see AuthorizationUtilInterface#getIdentityInfo()
 */
public interface AuthorizationIdentityInfoInterface extends Remote {

	/** Returns the identity (person or group). */
	IdentityInterface getIdentity() throws ServiceException, RemoteException;

	/** Tells whether the identity was added to the object's authorizations and is not saved yet. */
	boolean isNew() throws ServiceException, RemoteException;

	/** Tells whether the identity has permissions set directly on the object. */
	boolean isDirect() throws ServiceException, RemoteException;

	/** Tells whether the identity gets permissions inherited from the object's parents. */
	boolean isInherited() throws ServiceException, RemoteException;

	/** Tells whether the identity is in the unrestricted users role. */
	boolean isInUnrestricedRole() throws ServiceException, RemoteException;

	/** Tells whether the identity is in the user administrators role. */
	boolean isInUserAdminsRole() throws ServiceException, RemoteException;

	/** Tells whether the identity is in the operators role. */
	boolean isInOperatorsRole() throws ServiceException, RemoteException;
}
