/*
 * Pairs one identity with the list of its explained permissions. Both are set only by the
 * constructor and read back through the getters, with no setters.
 */
package com.ralnoro.services.information.metadata;

import java.io.Serializable;
import java.util.List;

/**
 * The explained permissions of one identity, as built by {@link AuthorizationUtil}; it is passed
 * by value.
 */
public class AuthorizationExplainedInfo implements AuthorizationExplainedInfoInterface, Serializable {

	private static final long serialVersionUID = 1L;

	private AuthorizationIdentityInfoInterface identityInfo;
	private List<PermissionExplainedInfoInterface> permissionExplainedInfoList;

	/**
	 * The list reference itself is stored, not a copy, so later changes the caller makes to that
	 * list show through getPermissionExplainedInfoList.
	 */
	public AuthorizationExplainedInfo(AuthorizationIdentityInfoInterface identityInfo,
			List<PermissionExplainedInfoInterface> permissionExplainedInfoList) {
		this.identityInfo = identityInfo;
		this.permissionExplainedInfoList = permissionExplainedInfoList;
	}

	public AuthorizationIdentityInfoInterface getIdentityInfo() {
		return identityInfo;
	}

	public List<PermissionExplainedInfoInterface> getPermissionExplainedInfoList() {
		return permissionExplainedInfoList;
	}
}
