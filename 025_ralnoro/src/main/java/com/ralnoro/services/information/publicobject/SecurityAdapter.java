package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.security.Authorizer;
import com.ralnoro.services.security.PermissionInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * SecurityAdapter is skeleton implementation of the SecurityProcessorInterface interface.
 */
public class SecurityAdapter extends AbstractProcessorAdapter implements SecurityProcessorInterface {

	/**
	 * Automatically generated serial number for serializability.
	 */
	private static final long serialVersionUID = -2474791212030983271L;

	/** Creates a new SecurityAdapter associated with the given PublicObjectInterface.
	 * @param publicObject the PublicObjectInterface to associate with this SecurityAdapter.
	 * @throws RemoteException if there is a communications error.
	 */
	public SecurityAdapter(PublicObjectInterface publicObject) throws RemoteException {
		// Every method below casts the wrapped object to MetadataInterface when it is called, so a
		// wrapped object without that interface fails with ClassCastException at the first call.
		super(publicObject);
	}

	/** Returns the permission of the specified Identity for this object.
	 * @param identity the IdentityInterface for which to retrieve the permission.
	 * @param permission the PermissionInterface for which to retrieve the permission.
	 * @return the permission.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
		// Each call is passed directly to the metadata object, so results and exceptions are
		// whatever MetadataInterface produces.
		final MetadataInterface mi = (MetadataInterface) _publicObject;
		return mi.getPermission(identity, permission);
	}

	/** Sets the specified permission associated with the specified Identity to the specified permission for this object.
	 * @param identity the IdentityInterface to use.
	 * @param permission the PermissionInterface to set.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
		final MetadataInterface mi = (MetadataInterface) _publicObject;
		mi.setPermission(identity, permission);
	}

	/** Returns all of the permissions associated Identity to this object.
	 * @param identity the IdentityInterface to use.
	 * @return a List of the permissions of the identity.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
		final MetadataInterface mi = (MetadataInterface) _publicObject;
		return mi.getPermissions(identity);
	}

	/** Returns all of the Identity objects that have permissions defined on this object.
	 * @return a List<IdentityInterface>.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public List getIdentities() throws ServiceException, RemoteException {
		final MetadataInterface mi = (MetadataInterface) _publicObject;
		return mi.getIdentities();
	}

	/** Adds it to the internal security model
	* @param identities the List of IdentityInterface to which to add the corresponding permissions.
	* @param permissions the List of PermissionInterface to add.
	* @throws ServiceException if an enterprise error occurs.
	* @throws RemoteException if there is a communications error.
	*/
	public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
		// The two lists are passed through unchanged; whether they are matched by index, and what
		// happens when their sizes differ, is decided by MetadataInterface.
		final MetadataInterface mi = (MetadataInterface) _publicObject;
		mi.addPermissions(identities, permissions);
	}

	/** Removes the specified permission from the internal security model, if it exists.
	* @param identity the identity for which to remove the permissions.
	* @param permission the permission to remove.
	* @throws ServiceException if an enterprise error occurs.
	* @throws RemoteException if there is a communications error.
	*/
	public void removePermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
		final MetadataInterface mi = (MetadataInterface) _publicObject;
		// Single values are wrapped into one-element lists so that the one list-based
		// removePermissions handles both cases, and the ImpermissableInterface matching described
		// below applies here too.
		final List identityList = new ArrayList(1);
		identityList.add(identity);
		final List permissionList = new ArrayList(1);
		permissionList.add(permission);
		// A null identity or permission is still added to the list and passed on.
		mi.removePermissions(identityList, permissionList);
	}

	/** Removes the specified permissions from the internal security model for the
	 * specified identities.
	 * If a given permission has the "ImpermissableInterface", then any permission
	 * associated identically with the identity will be removed.  This allows
	 * clients to use the ImpermissableInterface to eliminate an entire role,
	 * for example, by passing in a permission that only contains an
	 * ImpermissableInterface.
	 * @param identities a List of IdentityInterface for which to remove the corresponding permission.
	 * @param permissions a List of PermissionInterface to remove for the corresponding identities.
	 * If a given permission has the "ImpermissableInterface", then it will match any
	 * permission associated with the given identity.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
		// Per the contract above, a permission that only contains an ImpermissableInterface can be
		// used to remove an entire role for the matching identity.
		final MetadataInterface mi = (MetadataInterface) _publicObject;
		mi.removePermissions(identities, permissions);
	}

	/** Returns whether the current rights have all of the supplied rights.
	 * @param permission a String containing the unique permission names separated by commas, or null for any.
	 * @return whether the current rights have all of the supplied rights.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
		// A null permission means any right, so null is passed on as is.
		final MetadataInterface mi = (MetadataInterface) _publicObject;
		return mi.isAuthorized(permission);
	}

	/** This is not yet supported; always returns false.
	 * @param identity the IdentityInterface to check.
	 * @param permission a concatenated String of all of the names of permissions to check, or null for any.
	 * @return false.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public boolean isAuthorized(IdentityInterface identity, String permission) throws ServiceException, RemoteException {
		// The metadata object is cast but never consulted; the result is false for every identity
		// and permission.
		final MetadataInterface mi = (MetadataInterface) _publicObject;
		return false;
	}

	/** This is not yet supported; always returns null.
	 * @param identity the IdentityInterface to check.
	 * @param permission the PermissionInterface to check.
	 * @return null.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public Authorizer getAuthorizerType(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
		// The result is null for every argument, so callers must handle null before using the
		// Authorizer.
		final MetadataInterface mi = (MetadataInterface) _publicObject;
		return null;
	}

}
