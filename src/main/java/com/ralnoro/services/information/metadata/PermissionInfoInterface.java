package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * One permission of an identity on a metadata object: granted, denied or (when setting) removed,
 * and where it comes from.
 */
public interface PermissionInfoInterface extends Remote {

	/** Whether the permission is granted, denied, or to be removed. */
	public static enum PermissionType {
		/**
		 * Enums are serialized by constant name, so renaming a constant breaks reading
		 * PermissionInfo objects written before.
		 */
		GRANT,
		DENY,
		/**
		 * REMOVE belongs to permissions being set: it takes a grant or deny away instead of
		 * stating one.
		 */
		REMOVE
	}

	/** Where the permission comes from. */
	public static enum PermissionSource {
		/** set directly on the object */
		EXPLICIT,
		/** from an access control template applied to the object */
		ACT,
		/** from a group membership or from the object's parents */
		INDIRECT
	}

	/** Returns the name of the permission, for example "ReadMetadata". */
	String getPermission() throws ServiceException, RemoteException;

	/** Returns whether the permission is granted, denied or to be removed. */
	PermissionType getPermissionType() throws ServiceException, RemoteException;

	/** Returns where the permission comes from. */
	PermissionSource getPermissionSource() throws ServiceException, RemoteException;

	/** Returns the condition the permission is subject to, or null. */
	String getPermissionCondition() throws ServiceException, RemoteException;
}
