package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.security.Authorizer;
import com.ralnoro.services.security.PermissionInterface;

import java.rmi.RemoteException;
import java.util.List;

/** SecurityProcessorInterface is the interface for the security aspect of a Public Object: its permissions.
 */
public interface SecurityProcessorInterface extends ProcessorInterface {
	/** The fully qualified name of this interface.*/
	public static final String NAME = "com.ralnoro.services.information.publicobject.SecurityProcessorInterface";

	/** Returns the permission of the specified Identity for the associated PublicObject.
	 * @param identity the IdentityInterface for which to retrieve the permission.
	 * @param permission the PermissionInterface for which to retrieve the permission.
	 * @return the permission.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException;

	/** Sets the specified permission of the specified Identity on the associated PublicObject.
	 * @param identity the IdentityInterface to use.
	 * @param permission the PermissionInterface to set.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException;

	/** @param identity the IdentityInterface to use.
	 * @return a List of the permissions of the identity on the associated PublicObject.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException;

	/** @return a List of the IdentityInterface objects that have permissions defined on the associated PublicObject.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public List getIdentities() throws ServiceException, RemoteException;

	/** Adds the permissions for each of the identities.
	 * @param identities the List of IdentityInterface to which to add the permissions.
	 * @param permissions the List of PermissionInterface to add.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException;

	/** Removes the specified permission of the specified Identity.
	 * @param identity the IdentityInterface to use.
	 * @param permission the PermissionInterface to remove.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void removePermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException;

	/** Removes the permissions of each of the identities.
	 * @param identities the List of IdentityInterface from which to remove the permissions.
	 * @param permissions the List of PermissionInterface to remove.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException;

	/** @param permission the name of the permission to check.
	 * @return true if the current user has the permission on the associated PublicObject.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public boolean isAuthorized(String permission) throws ServiceException, RemoteException;

	/** @param identity the IdentityInterface to check.
	 * @param permission the name of the permission to check.
	 * @return true if the identity has the permission on the associated PublicObject.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public boolean isAuthorized(IdentityInterface identity, String permission) throws ServiceException, RemoteException;

	/** @param identity the IdentityInterface to check.
	 * @param permission the PermissionInterface to check.
	 * @return what decides the permission of the identity, or null if that is not known.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public Authorizer getAuthorizerType(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException;
}
