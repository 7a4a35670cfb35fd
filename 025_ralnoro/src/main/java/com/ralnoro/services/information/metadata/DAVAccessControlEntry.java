/*
 * Holds one access control entry for a DAV resource: a single principal, a list of permissions,
 * and protected and inherited flags fixed at construction. Permission changes take effect only
 * while the entry is neither inherited nor protected; otherwise they are ignored without error.
 * The inherited-from location can be set only on an inherited entry.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.security.PermissionInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DAVAccessControlEntry extends VirtualMetadata implements AccessControlEntryInterface {
	private static final long serialVersionUID = 3978710592670283056L;
	IdentityInterface _principal = null;
	List _permissions = null;
	boolean _inherited = false;
	boolean _protected = false;
	String _inheritedfrom = null;

	public DAVAccessControlEntry(IdentityInterface principal, List permissions, boolean isprotected, boolean isinherited) {
		_principal = principal;
		// The list passed in is stored as is, not copied. The caller's later changes show up here,
		// and addPermission and removePermission change the caller's list.
		_permissions = permissions;
		_inherited = isinherited;
		_protected = isprotected;
	}

	public void setInheritedFrom(String location) throws IllegalStateException {
		if (!this._inherited) {
			// can't set this if this ACE is not inherited....
			throw new IllegalStateException();
		}
		_inheritedfrom = location;
	}

	public String getInheritedFrom() {
		if (_inherited)
			return _inheritedfrom;
		else
			return null;
	}

	public void addPermission(PermissionInterface perm) throws ServiceException, RemoteException {
		if (!_inherited && !_protected)
			_permissions.add(perm);
	}

	public List getPermissions() throws ServiceException, RemoteException {
		return _permissions;
	}

	public void setIdentities(List principals) throws ServiceException, RemoteException {
	}

	public void addIdentity(IdentityInterface principal) throws ServiceException, RemoteException {
	}

	public void removePermission(PermissionInterface perm) throws ServiceException, RemoteException {
		if (!_inherited && !_protected) {
			Iterator items = this._permissions.iterator();
			while (items.hasNext()) {
				PermissionInterface p = (PermissionInterface) items.next();
				// Every entry equal to perm is removed, not only the first. Removal goes through
				// the iterator, so the list is never changed under the loop.
				if (p.equals(perm))
					items.remove();
			}
		}
	}

	public void removeIdentity(IdentityInterface principal) throws ServiceException, RemoteException {
	}

	public void setPermissions(List theseperms) throws ServiceException, RemoteException {
		if (!_inherited && !_protected)
			this._permissions = theseperms;
	}

	public List getIdentities() throws ServiceException, RemoteException {
		// A new one-element list is built on each call, so changing it does not change the stored
		// principal.
		List identities = new ArrayList();
		identities.add(_principal);
		return identities;
	}

	public boolean isProtected() {
		return _protected;
	}

	public boolean isInherited() {
		return _inherited;
	}

	public List getAccessControlTemplates() throws ServiceException, RemoteException {
		return Collections.EMPTY_LIST;
	}
}
