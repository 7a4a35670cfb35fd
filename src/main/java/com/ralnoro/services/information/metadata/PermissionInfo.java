package com.ralnoro.services.information.metadata;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.List;

/**
 * A permission of an identity, as built by {@link AuthorizationUtil} or by a caller that sets
 * authorizations; it is passed by value. Explained permissions also carry their indirect sources.
 */
public class PermissionInfo implements PermissionExplainedInfoInterface, Serializable {

	private static final long serialVersionUID = 1L;

	private String permission;
	private PermissionType permissionType;
	private PermissionSource permissionSource;
	private String permissionCondition;
	/**
	 * This stays null unless set; only explained permissions carry it.
	 */
	private List<IndirectPermissionInfoInterface> indirectPermissionInfo;

	/**
	 * Every field starts as null.
	 */
	public PermissionInfo() {
	}

	/**
	 * A permission to set: its name and whether it is granted, denied or removed.
	 */
	public PermissionInfo(String permission, PermissionType permissionType) {
		this.permission = permission;
		this.permissionType = permissionType;
	}

	public String getPermission() {
		return permission;
	}

	public void setPermission(String permission) throws RemoteException {
		this.permission = permission;
	}

	public PermissionType getPermissionType() {
		return permissionType;
	}

	public void setPermissionType(PermissionType permissionType) {
		this.permissionType = permissionType;
	}

	public PermissionSource getPermissionSource() {
		return permissionSource;
	}

	public void setPermissionSource(PermissionSource permissionSource) {
		this.permissionSource = permissionSource;
	}

	public String getPermissionCondition() {
		return permissionCondition;
	}

	public void setPermissionCondition(String permissionCondition) {
		this.permissionCondition = permissionCondition;
	}

	/**
	 * The list is returned as stored, not copied, so changes to it show in this object.
	 */
	public List<IndirectPermissionInfoInterface> getIndirectPermissionInfo() {
		return indirectPermissionInfo;
	}

	public void setIndirectPermissionInfo(List<IndirectPermissionInfoInterface> indirectPermissionInfo) {
		this.indirectPermissionInfo = indirectPermissionInfo;
	}

	public String toString() {
		// For example, "ReadMetadata GRANT (EXPLICIT)", or "ReadMetadata GRANT" without a source.
		// A null name or type prints as "null".
		return permission + " " + permissionType + (permissionSource == null ? "" : " (" + permissionSource + ")");
	}
}
