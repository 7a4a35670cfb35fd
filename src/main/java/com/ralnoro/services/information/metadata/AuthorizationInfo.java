package com.ralnoro.services.information.metadata;

import java.io.Serializable;
import java.util.List;

/**
 * The permissions of one identity, as built by {@link AuthorizationUtil} or by a caller that
 * sets authorizations; it is passed by value.
 */
public class AuthorizationInfo implements AuthorizationInfoInterface, Serializable {

	private static final long serialVersionUID = 1L;

	private AuthorizationIdentityInfoInterface identityInfo;
	private List<PermissionInfoInterface> permissionInfoList;

	/**
	 * Both fields stay null until set, so code that fills an instance through the setters must set
	 * them before it is read.
	 */
	public AuthorizationInfo() {
	}

	public AuthorizationInfo(AuthorizationIdentityInfoInterface identityInfo, List<PermissionInfoInterface> permissionInfoList) {
		this.identityInfo = identityInfo;
		// The list is kept by reference, not copied, so later changes to it by the caller show
		// here.
		this.permissionInfoList = permissionInfoList;
	}

	public AuthorizationIdentityInfoInterface getIdentityInfo() {
		return identityInfo;
	}

	public void setIdentityInfo(AuthorizationIdentityInfoInterface identityInfo) {
		this.identityInfo = identityInfo;
	}

	public List<PermissionInfoInterface> getPermissionInfoList() {
		return permissionInfoList;
	}

	public void setPermissionInfoList(List<PermissionInfoInterface> permissionInfoList) {
		this.permissionInfoList = permissionInfoList;
	}
}
